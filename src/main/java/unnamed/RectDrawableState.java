/*
 * Drawable state that adds a RectF bounds field to DrawableStateBase; newDrawable creates a
 * RectDrawable tied to this state object.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawableState extends DrawableStateBase {
   public RectF bounds;

   public RectDrawableState(ResourcesSource settings) {
      super(settings);
   }

   public RectDrawableState(DrawableStateBase state) {
      super(state);
   }

   @Override
   public final Drawable newDrawable() {
      RectDrawable drawable = new RectDrawable(this);
      // Assigns the state again after construction and then calls invalidateSelf, so a redraw is
      // requested with this state in place.
      drawable.state = this;
      drawable.invalidateSelf();
      return drawable;
   }
}
