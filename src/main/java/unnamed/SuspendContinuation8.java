/*
 * Continuation state for the owner's suspend function. On resume it stores the result and
 * re-enters the owner with itself.
 */
package unnamed;

public final class SuspendContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final DispatchingSuspendBlock owner;

   public SuspendContinuation8(DispatchingSuspendBlock owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this object as resumed, so the owner reuses it instead of
      // creating a new continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.invokeSuspend(null, this);
   }
}
