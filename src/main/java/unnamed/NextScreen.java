/*
 * Navigation state that carries an optional brush and charger, with value-based equality, hashing
 * and text.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

public final class NextScreen extends NavigationState {
   public final Brush brush;
   public final Charger charger;

   public NextScreen(Brush brush, int defaultsMask) {
      // When bit 0 of defaultsMask is set, the brush is replaced with null. This constructor
      // always leaves the charger null.
      this((defaultsMask & 1) != 0 ? null : brush, null);
   }

   public NextScreen(Brush brush, Charger charger) {
      this.brush = brush;
      this.charger = charger;
   }

   @Override
   public final String toString() {
      return "NextScreen(brush=" + this.brush + ", charger=" + this.charger + ")";
   }

   @Override
   public final int hashCode() {
      // Null fields hash as 0, giving 31 × brushHash + chargerHash. With both fields null, the
      // hash is 0.
      int result = this.brush == null ? 0 : this.brush.hashCode();
      return result * 31 + (this.charger != null ? this.charger.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NextScreen)) {
         return false;
      } else {
         NextScreen screen = (NextScreen)other;
         // Two screens are equal only when both brush and charger match, nulls included.
         if (!Equality.areEqual(this.brush, screen.brush)) {
            return false;
         } else {
            return Equality.areEqual(this.charger, screen.charger);
         }
      }
   }
}
