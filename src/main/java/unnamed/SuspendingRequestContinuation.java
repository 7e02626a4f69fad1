/*
 * Suspension frame for SuspendRequests.dispatch that keeps the client, request, session, resume
 * result and label. On resume it records the result, sets the label's sign bit and calls dispatch
 * again with itself and null arguments.
 */
package unnamed;

public final class SuspendingRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PlaybackListener client;
   public TouchScopeDelegate request;
   public AuthSession2 session;
   public Object result;
   public int label;

   public SuspendingRequestContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendRequests.dispatch(null, null, null, this);
   }
}
