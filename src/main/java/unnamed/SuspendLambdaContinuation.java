/*
 * Lets the suspending collectResponse resume. It stores each result and re-enters the owner with
 * this continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ServiceHub owner;

   public SuspendLambdaContinuation(ServiceHub owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectResponse(null, this);
   }
}
