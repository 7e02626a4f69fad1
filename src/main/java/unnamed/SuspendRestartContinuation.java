package unnamed;

public final class SuspendRestartContinuation extends ContinuationBase {
   public RestartState stateMachine;
   public Continuation dispatcher;
   public Object result;
   public int label;
   public final OwnerHolder owner;

   public SuspendRestartContinuation(OwnerHolder owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // This sets the sign bit while keeping the lower label bits, then re-enters owner.run with
      // this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
