/*
 * Continuation that resumes CollectorStub.collect, saving the resumed result and flagging label so
 * collect continues where it suspended instead of starting over.
 */
package unnamed;

public final class SuspendContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   
   public Object result;
   public int label;
   
   public final CollectorStub owner;

   public SuspendContinuation6(CollectorStub owner1, ResumableContinuation continuation) {
      super(continuation);
      this.owner = owner1;
   }

   @Override
   public final Object invokeSuspend(Object result1) {
      this.result = result1;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
