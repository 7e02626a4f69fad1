/*
 * Gates one animation batch's listener: the start callback fires once per run, and the completion
 * callback fires once all animators finish, after which the state resets.
 */
package unnamed;

public final class BatchAnimationGate extends FocusTraversal {
   public boolean started;
   public int completedCount;
   public AnimationBatch group;

   @Override
   public final void onStart() {
      // Later starts in the same run are ignored until completion clears this flag.
      if (!this.started) {
         this.started = true;
         BatchListener it = this.group.listener;
         if (it != null) {
            it.onStart();
         }
      }

   }

   @Override
   public final void onComplete() {
      int completed = ++this.completedCount;
      AnimationBatch it = this.group;
      // the batch ends once every animator has completed
      if (completed == it.animators.size()) {
         BatchListener listener = it.listener;
         if (listener != null) {
            listener.onComplete();
         }

         // Example: with three animators, the third completion notifies the listener and then
         // resets these so the batch can run again.
         this.completedCount = 0;
         this.started = false;
         it.running = false;
      }

   }
}
