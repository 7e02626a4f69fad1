/*
 * Adapts an Android Drawable to the painter interface: alpha, color filter and layout direction
 * are forwarded to the drawable, and onDraw sizes it to the surface and draws it onto the platform
 * canvas. show and hide bracket its time on screen: show attaches the callback from
 * callbackHolder, makes it visible and starts any animation; hide stops the animation, hides it
 * and detaches the callback. dispose just calls hide, and the intrinsic size comes from sizeState.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import androidx.compose.runtime.MutableState;

public final class DrawablePainter extends Painter3 implements Painter {
   public Drawable drawable;
   public Lazy2 callbackHolder;
   public MutableState scaleState;
   public MutableState sizeState;

   @Override
   public final boolean applyAlpha(float alpha) {
      // Scales 0..1 to 0..255 and clamps the result, e.g. alpha 1.2 scales to 306 and is clamped
      // to 255, while -0.1 clamps to 0.
      this.drawable.setAlpha(MathUtils2.clamp(KeyHolder.roundToInt(alpha * 255.0F), 0, 255));
      return true;
   }

   @Override
   public final void dispose() {
      this.hide();
   }

   @Override
   public final void hide() {
      Drawable drawable = this.drawable;
      if (drawable instanceof Animatable) {
         ((Animatable)drawable).stop();
      }

      drawable.setVisible(false, false);
      // The callback is cleared last, so the drawable holds no reference to it while hidden.
      drawable.setCallback((Drawable.Callback)null);
   }

   @Override
   public final void show() {
      Drawable drawable = this.drawable;
      drawable.setCallback((Drawable.Callback)this.callbackHolder.getValue());
      drawable.setVisible(true, true);
      if (drawable instanceof Animatable) {
         ((Animatable)drawable).start();
      }
   }

   @Override
   public final boolean applyColorFilter(BlendModeColorFilterValue colorFilter) {
      this.drawable.setColorFilter(colorFilter != null ? colorFilter.colorFilter : null);
      return true;
   }

   @Override
   public final void onLayoutDirectionChanged(LayoutDirection2 layoutDirection) {
      layoutDirection.getClass();
      Drawable drawable = this.drawable;

      // Ltr maps to 0 and Rtl to 1, the Android View layout direction constants.
      switch(layoutDirection) {
         case Ltr:
            drawable.setLayoutDirection(0);
            return;
         case Rtl:
            drawable.setLayoutDirection(1);
            return;
         default:
            Logger2.unexpectedValue();
            return;
      }
   }

   @Override
   public final long getIntrinsicSize() {
      // The size is packed into a single long held in a PackedSize stored in sizeState.
      return ((PackedSize)this.sizeState.getValue()).packedValue;
   }

   @Override
   public final void onDraw(DrawingSurface surface) {
      CanvasOps canvas = surface.getDrawContext().getCanvas();
      // the value itself is unused
      ((Number)this.scaleState.getValue()).intValue();
      Drawable drawable = this.drawable;
      // Bounds are reset on every draw from the current surface size, rounded to whole pixels, so
      // the drawable follows resizes.
      drawable.setBounds(0, 0, KeyHolder.roundToInt(PackedSize.width(surface.getSize())), KeyHolder.roundToInt(PackedSize.height(surface.getSize())));

      try {
         canvas.reset();
         Canvas sharedCanvas = CanvasAccessor.sharedCanvas;
         drawable.draw(((PlatformCanvas)canvas).canvas);
      } finally {
         // restore runs in finally, so it happens even when draw throws.
         canvas.restore();
      }

   }

}
