/*
 * Value type wrapping a long colour, compared through o8c.a and printed with a rippleAlpha that is
 * always null.
 */
package unnamed;

public final class RippleConfiguration {
   public long color;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RippleConfiguration)) {
         return false;
      } else {
         long ownColor = this.color;
         long otherColor = ((RippleConfiguration)other).color;
         // Equality delegates entirely to o8c.a for the two colour values.
         if (!o8c.a(ownColor, otherColor)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // The hash depends only on the raw colour bits.
      return Long.hashCode(color) * 31;
   }

   public String toString() {
      return "RippleConfiguration(color=" + ShapeUtils.describe(color) + ", rippleAlpha=" + (Object)null + ")";
   }
}
