/*
 * Resumes the owner's collect: it saves the incoming result, sets the sign bit of label, and calls
 * collect with null and this continuation.
 */
package unnamed;

public final class ScopeLaunchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Object result;
   public int label;
   public final CollectorStub owner;

   public ScopeLaunchContinuation(CollectorStub owner, ResumableContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
