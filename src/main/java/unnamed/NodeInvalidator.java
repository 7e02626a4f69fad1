/*
 * Queues one call to invalidateNodes on the compose view and uses scheduled to skip any further
 * queueing.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class NodeInvalidator {
   public ComposeViewFocus owner;
   public CompareTarget invalidateNodesRequest;
   public CompareTarget measureRequest;
   public boolean scheduled;
   public AndroidComposeView composeView;


   public final void scheduleInvalidation() {
      if(!this.scheduled) {
         AndroidComposeView view = this.composeView;
         // Reference to invalidateNodes(), queued once on the view's pending callbacks.
         MethodReference invalidate = new MethodReference(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 14);
         CompareSentinel pending = view.u0;
         // An entry already found by indexOf is not added a second time.
         if(pending.indexOf(invalidate) < 0) {
            pending.add(invalidate);
         }

         // scheduled is set even when the reference was already pending.
         this.scheduled = true;
      }

   }
}
