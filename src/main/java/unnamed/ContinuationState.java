/*
 * Continuation used by owner.run, holding the resumed result, the resume label and a step state
 * between suspensions.
 */
package unnamed;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public StepState step;
   public final SessionHolder3 owner;

   public ContinuationState(SessionHolder3 owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call.
      this.label |= -2147483648;
      // Re-enters run with this same object, so run reads label and result to pick up where it
      // stopped.
      return this.owner.run(this);
   }
}
