/*
 * Continuation that stores the resumed result, sets the sign bit of suspendState, and re-enters
 * the owner's invokeSuspend with itself so it can resume from its saved state.
 */
package unnamed;

public final class SuspendResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int suspendState;
   public final SuspendDispatcher owner;

   public SuspendResumeContinuation2(SuspendDispatcher owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendState |= Integer.MIN_VALUE;
      return this.owner.invokeSuspend(null, this);
   }
}
