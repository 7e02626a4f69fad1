/*
 * Shared animator listener whose kind picks which target, held in field, is reset when an
 * animation ends; kind 0 is also reset when the animation is cancelled. Each kind must be paired
 * with a field of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetAnimationListener extends AnimatorListenerAdapter {
   public final Object field;
   public final int kind;

   public SheetAnimationListener(int kind, Object field) {
      this.kind = kind;
      this.field = field;
   }

   @Override
   public void onAnimationCancel(Animator animation) {
      // Only kind 0 reacts to cancel, clearing the same two layout fields as on end; other kinds
      // fall through to the adapter's empty default.
      switch (kind) {
      case 0:
         ActionBarOverlayLayout layout = (ActionBarOverlayLayout)field;
         layout.w = null;
         layout.j = false;
         break;
      default:
         super.onAnimationCancel(animation);
      }
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      switch (kind) {
      case 0: {
         ActionBarOverlayLayout layout = (ActionBarOverlayLayout)field;
         layout.w = null;
         layout.j = false;
         break;
      }
      case 1: {
         BottomSheetBehavior behavior = (BottomSheetBehavior)field;
         // After L(5), the view in W is laid out again only if the reference is set and still
         // holds a view.
         behavior.L(5);
         Reference viewRef = behavior.W;
         if (viewRef != null && viewRef.get() != null) {
            ((View) behavior.W.get()).requestLayout();
         }
         break;
      }
      case 2:
         ((HideBottomViewOnScrollBehavior)field).k = null;
         break;
      case 3:
         ((HideViewOnScrollBehavior)field).k = null;
         break;
      case 4: {
         ViewTranslationHelper helper = (ViewTranslationHelper)field;
         // Puts the translated view back at its rest position and sets the helper's progress to 0.
         helper.view.setTranslationY(0.0F);
         helper.setProgress(0.0F);
         break;
      }
      case 5: {
         SideSheetBehavior behavior = (SideSheetBehavior)field;
         // Works like kind 1 for the side sheet, using x(5) and the view held in p.
         behavior.x(5);
         Reference viewRef = behavior.p;
         if (viewRef != null && viewRef.get() != null) {
            ((View) behavior.p.get()).requestLayout();
         }
         break;
      }
      default:
         ((AnimatedViewController)field).onAnimationFinished();
         animation.removeListener(this);
      }
   }
}
