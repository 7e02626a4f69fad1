/*
 * Continuation for owner.run: on resume it stores the result and the resumed flag in label, then
 * re-enters run with itself.
 */
package unnamed;

public final class SuspendRestartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public RestartState stateMachine;
   public Continuation dispatcher;
   public Object result;
   public int label;
   public final OwnerHolder owner;

   public SuspendRestartContinuation(OwnerHolder owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumed call while the lower bits keep the suspension
      // point.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
