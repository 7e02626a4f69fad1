/*
 * Text span that applies the same change when drawing and when measuring: kind 0 shifts the
 * baseline by the ascent times scale, rounded up, and any other kind adds scale to the text skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaleSpan extends MetricAffectingSpan {
   public final int kind;
   public float scale;

   public ScaleSpan(int kind) {
      this.kind = kind;
   }

   @Override
   public final void updateDrawState(TextPaint tp) {
      switch(this.kind) {
         case 0:
            // Ascent is negative, so with ascent -20 and scale 0.5 the shift is ceil(-10), which
            // is -10.
            tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * this.scale);
            return;
         default:
            tp.setTextSkewX(tp.getTextSkewX() + this.scale);
      }
   }

   @Override
   public final void updateMeasureState(TextPaint tp) {
      if (this.kind != 0) {
         tp.setTextSkewX(tp.getTextSkewX() + this.scale);
      } else {
         tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * this.scale);
      }
   }
}
