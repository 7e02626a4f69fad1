/*
 * Value type for a color and blend-mode pair, with equals, hashCode and toString built over those
 * two fields. colorFilter is ignored by all three, so two values that hold different filter
 * objects but the same color and blend mode are equal.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class BlendModeColorFilterValue {
   public BlendModeColorFilter colorFilter;
   public long color;
   public int blendMode;


   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      BlendModeColorFilterValue that;
      if(this == other) {
         result = true;
      } else {
         match: {
            if(other instanceof BlendModeColorFilterValue) {
               long color = this.color;
               that = (BlendModeColorFilterValue)other;
               long otherColor = that.color;
               int stable = ShapeUtils.stable;
               // Both the color, checked with ULong.isEqual, and the blend mode must match before
               // result is set to true.
               if(ULong.isEqual(color, otherColor) && this.blendMode == that.blendMode) {
                  break match;
               }
            }

            return result;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long color = this.color;
      int stable = ShapeUtils.stable;
      int hash = Long.hashCode(color) * 31;
      return Integer.hashCode(this.blendMode) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
      DateTimeUtilsKt.appendColor(this.color, ", blendMode=", builder);
      return builder.append((Object)BlendModeUtils.describe(this.blendMode)).append(')').toString();
   }
}
