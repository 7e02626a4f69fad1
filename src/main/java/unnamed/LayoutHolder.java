/*
 * Implements a view binding whose root is the container field, cast according to layoutType.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class LayoutHolder implements ViewBinding {
   public final int layoutType;
   /**
    * getRoot ignores these public view fields.
    */
   public View body;
   public ViewGroup container;
   public View footer;
   public View header;
   public LinearLayout content;
   public TextView subtitle;
   public TextView title;
   public View toolbar;

   public LayoutHolder(int layoutType) {
      this.layoutType = layoutType;
   }

   @Override
   public final View getRoot() {
      // layoutType 0 expects an AppBarLayout container and every other value expects a
      // ConstraintLayout. A container of another class throws ClassCastException, and a null
      // container returns null.
      switch(this.layoutType) {
      case 0:
         return (AppBarLayout)this.container;
      default:
         return (ConstraintLayout)this.container;
      }
   }
}
