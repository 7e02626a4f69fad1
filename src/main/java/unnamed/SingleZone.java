/*
 * Value object that wraps one ToothPosition. Equality compares zones by reference, and hashCode
 * requires the zone to be non-null.
 */
package unnamed;

public final class SingleZone extends ContextHelper {
   public ToothPosition zone;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SingleZone)) {
         return false;
      } else {
         SingleZone singleZone = (SingleZone) other;
         return this.zone == singleZone.zone;
      }
   }

   @Override
   public final int hashCode() {
      return this.zone.hashCode();
   }

   @Override
   public final String toString() {
      return "SingleZone(zone=" + this.zone + ")";
   }
}
