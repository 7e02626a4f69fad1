/*
 * Accessibility delegate that layers a RecyclerView's layout manager over the default handling:
 * events, node info and actions first go through the base delegate and are then passed on to the
 * layout manager. Each forwarding step runs only when Q() returns false on recyclerView and a
 * layout manager is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAccessibilityDelegate2 extends AccessibilityDelegateWrapper {
   public RecyclerView recyclerView;
   public RecyclerAccessibilityDelegate delegateHelper;

   @Override
   public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      super.onInitializeAccessibilityEvent(host, event);
      if (host instanceof RecyclerView && !recyclerView.Q()) {
         RecyclerView recycler = (RecyclerView)host;
         if (recycler.getLayoutManager() != null) {
            recycler.getLayoutManager().U(event);
         }
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      // The wrapped delegate gets info.a first, and only afterwards does the layout manager
      // receive the compat info.
      delegate.onInitializeAccessibilityNodeInfo(host, info.a);
      RecyclerView recycler = recyclerView;
      if (!recycler.Q() && recycler.getLayoutManager() != null) {
         androidx.recyclerview.widget.e layoutManager = recycler.getLayoutManager();
         RecyclerView owner = layoutManager.b;
         layoutManager.V(owner.c, owner.h0, info);
      }
   }

   @Override
   public final boolean performAccessibilityAction(View host, int action, Bundle args) {
      RecyclerView recycler = recyclerView;
      // A true result from the base handler wins; the layout manager is asked only when the base
      // declines.
      if (super.performAccessibilityAction(host, action, args)) {
         return true;
      } else if (recycler.Q() || recycler.getLayoutManager() == null) {
         return false;
      }

      return recycler.getLayoutManager().i0(action, args);
   }
}
