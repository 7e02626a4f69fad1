/*
 * Continuation for the owner's collect: on resume it stores the result, sets the top bit of label,
 * and calls collect again with a null first argument and itself.
 */
package unnamed;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Object result;
   public int label;
   public final FlowAdapter owner;

   public FlowCollectContinuation(FlowAdapter owner, ResumableContinuation completion) {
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
