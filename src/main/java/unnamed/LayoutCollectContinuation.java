/*
 * Continuation for the owner's collect: each resume records the result, ORs Integer.MIN_VALUE into
 * label, and re-enters collect with a null first argument and this continuation.
 */
package unnamed;

public final class LayoutCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Object result;
   public int label;
   public final FieldSelectingCollector owner;

   public LayoutCollectContinuation(FieldSelectingCollector owner, ResumableContinuation completion) {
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
