/*
 * Reacts to a view's attach and detach events with behavior chosen by kind, acting on the object
 * stored in target; that object's type must match the kind, or the cast throws ClassCastException.
 * Kind 0 registers a pool's cache for component callbacks on the application context while
 * attached and unregisters it on detach, and pool.enabled stops a second registration or removal.
 * Kinds 1 and 2 remove this listener on detach and attach respectively, so each acts once. Kinds 3
 * and 4 drop a touch exploration listener on detach, and any other kind calls c() on a compose
 * view on detach.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AbstractComposeView;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   /**
    * Fixed at construction, while target is assigned afterwards; the events that use target
    * dereference it, so it must be set before they arrive.
    */
   public final int kind;

   public Object target;

   public AttachStateListener(int kind) {
      this.kind = kind;
   }

   private final void handleAttachA(View view) {
   }

   private final void handleAttachB(View view) {
   }

   private final void handleAttachC(View view) {
   }

   private final void handleAttachD(View view) {
   }

   private final void handleAttachE(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      switch(this.kind) {
      case 0:
         RenderNodePool pool = (RenderNodePool)this.target;
         Context context = view.getContext();
         if (!pool.enabled) {
            context.getApplicationContext().registerComponentCallbacks(pool.cache);
            pool.enabled = true;
         }
         break;
      case 1:
         break;
      case 2:
         // Kind 2 uses the stored view, not the event's view argument, both to remove this
         // listener and as the argument to xmc.b.
         View targetView = (View)this.target;
         targetView.removeOnAttachStateChangeListener(this);
         WeakHashMap viewMap = gnc.a;
         xmc.b(targetView);
      }

   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      switch(this.kind) {
      case 0:
         RenderNodePool pool = (RenderNodePool)this.target;
         Context context = view.getContext();
         if (pool.enabled) {
            context.getApplicationContext().unregisterComponentCallbacks(pool.cache);
            pool.enabled = false;
         }
         break;
      case 1:
         ik1 popup = (ik1)this.target;
         // A stored observer can be dead once the view tree has changed, and removing a listener
         // from a dead observer throws IllegalStateException, so it is first replaced by the
         // view's current observer.
         ViewTreeObserver observer = popup.x;
         if (observer != null) {
            if (!observer.isAlive()) {
               popup.x = view.getViewTreeObserver();
            }

            popup.x.removeGlobalOnLayoutListener(popup.i);
         }

         view.removeOnAttachStateChangeListener(this);
         break;
      case 2:
         break;
      case 3:
         HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior)this.target;
         TouchExplorationListener bottomListener = bottomBehavior.h;
         if (bottomListener != null) {
            AccessibilityManager bottomManager = bottomBehavior.g;
            // The field is cleared only when a manager was present, so a listener with no manager
            // stays stored.
            if (bottomManager != null) {
               bottomManager.removeTouchExplorationStateChangeListener(bottomListener);
               bottomBehavior.h = null;
            }
         }
         break;
      case 4:
         HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior)this.target;
         TouchExplorationListener listener = behavior.c;
         if (listener != null) {
            AccessibilityManager manager = behavior.b;
            if (manager != null) {
               manager.removeTouchExplorationStateChangeListener(listener);
               behavior.c = null;
            }
         }
         break;
      default:
         ((AbstractComposeView)this.target).c();
      }

   }
}
