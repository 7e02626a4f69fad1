/*
 * Sets an axis's lower and upper bounds from a data range, padding each side that is not fixed by
 * 10% of the span, and measures a label's width for layout.
 */
package unnamed;

import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class AxisRangeComputer extends ChartAxis {
   public LabelPosition labelPosition = LabelPosition.OUTSIDE_CHART;
   public final AxisConfig axisConfig;

   @Override
   public void computeAxis(float min, float max) {
      float adjustedMax = max;
      float adjustedMin = min;
      // an empty range is widened so the axis still has a span
      if (Math.abs(max - min) == 0.0F) {
         adjustedMax = max + 1.0F;
         adjustedMin = min - 1.0F;
      }

      float span = Math.abs(adjustedMax - adjustedMin);
      float bound;
      // Example: min 0, max 50 gives span 50, bounds -5 and 55, range 60; min = max = 3 first
      // becomes 2..4, giving 1.8 and 4.2.
      if (this.lowerFixed) {
         bound = this.lowerBound;
      } else {
         bound = adjustedMin - span / 100.0F * 10.0F;
      }

      this.lowerBound = bound;
      if (this.upperFixed) {
         bound = this.upperBound;
      } else {
         bound = adjustedMax + span / 100.0F * 10.0F;
      }

      this.upperBound = bound;
      this.range = Math.abs(this.lowerBound - this.upperBound);
   }

   public final float measureLabelWidth(Paint labelPaint) {
      labelPaint.setTextSize(this.labelTextSize);
      String label = this.formatLabel();
      DisplayMetrics metrics = DensityUtils.metrics;
      // Width is truncated to whole pixels, padded on both sides and clamped at zero, so 37.6 with
      // padding 4 gives 45.
      float width = (float)((int)labelPaint.measureText(label));
      return Math.max(0.0F, Math.min(width + this.labelPadding * 2.0F, Float.POSITIVE_INFINITY));
   }

   public AxisRangeComputer(AxisConfig axisConfig) {
      this.axisConfig = axisConfig;
      this.offset = 0.0F;
   }
}
