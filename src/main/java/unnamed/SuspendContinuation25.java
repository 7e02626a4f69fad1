/*
 * Suspension state for SuspendInvokerHolder.execute; it holds the label and the latest result
 * between resumptions.
 */
package unnamed;

public final class SuspendContinuation25 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final SuspendInvokerHolder owner;

   public SuspendContinuation25(SuspendInvokerHolder owner, em2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets the sign bit of label while keeping its low bits, then resumes execute with a null
      // first argument and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
