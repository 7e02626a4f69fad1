/*
 * Holds a single BodyColor and exposes it through BodyColorProvider. It gives value equality,
 * hashing and a toString of the form Error(bodyColor=...).
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

public final class ErrorState2 implements BodyColorProvider {
   public Charger.BodyColor bodyColor;


   @Override
   public final Charger.BodyColor getBodyColor() {
      return this.bodyColor;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof ErrorState2)) {
            result = false;
         } else {
            ErrorState2 that = (ErrorState2)other;
            // Colors are compared with !=, so two states match only when they hold the same
            // BodyColor instance or when both are null.
            if(this.bodyColor != that.bodyColor) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A null bodyColor hashes to zero, as equals accepts two nulls.
      return this.bodyColor != null ? this.bodyColor.hashCode() : 0;
   }

   @Override
   public final String toString() {
      return "Error(bodyColor=" + this.bodyColor + ')';
   }
}
