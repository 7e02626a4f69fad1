/*
 * Holds the state of one suspended ClipboardViewModel.process call. Each resumption stores the
 * result and re-enters process with this object.
 */
package unnamed;

public final class SuspendContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ClipboardViewModel owner;

   public SuspendContinuation9(ClipboardViewModel owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumed call rather than a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(this);
   }
}
