/*
 * Continuation for BrushSyncRepository.syncLastSyncTime. On resume it saves the result, sets the
 * sign bit of label and calls syncLastSyncTime again with itself.
 */
package unnamed;

public final class SuspendContinuation17 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final BrushSyncRepository owner;

   public SuspendContinuation17(BrushSyncRepository owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.syncLastSyncTime(this);
   }
}
