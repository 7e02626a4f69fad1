/*
 * Value holder pairing window bounds, wrapped in RectBounds, with a display density. Equality
 * needs the exact same class, equal bounds and the same density, and hashCode combines those two
 * fields so equal objects hash alike.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class WindowMetrics {
   public RectBounds bounds;
   public float density;

   public WindowMetrics(Rect bounds, float density) {
      this.bounds = new RectBounds(bounds);
      this.density = density;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Comparing exact classes also covers null, whose class is taken as null, so no separate
         // null check is needed.
         if (!WindowMetrics.class.equals(otherClass)) {
            return false;
         }
         WindowMetrics metrics = (WindowMetrics) other;
         if (!Intrinsics.areEqual(this.bounds, metrics.bounds)) {
            return false;
         }
         return this.density == metrics.density;
      }
   }

   @Override
   public final int hashCode() {
      // The bounds hash times 31 plus the density hash, e.g. a bounds hash of 2 and a density hash
      // h give 62 + h.
      int boundsHash = this.bounds.hashCode() * 31;
      return Float.hashCode(this.density) + boundsHash;
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.appendWithSuffix(new StringBuilder("WindowMetrics(_bounds=").append(this.bounds).append(", density="), this.density, ')');
   }

   /**
    * Leaves bounds null, so hashCode throws NullPointerException until bounds is set.
    */
   public WindowMetrics() {
   }
}
