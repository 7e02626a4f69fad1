/*
 * Value-style event that carries a list of invalid session data. Equality and hash depend only on
 * that list, so two events with equal lists compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class InvalidGuidedSessionDataEvent implements SessionDataEvent {
   public ArrayList invalidSessionData;

   @Override
   public final String toString() {
      return "InvalidLYGuidedSessionDataDetectedEvent(invalidGuidedSessionData=" + this.invalidSessionData + ")";
   }

   @Override
   public final int hashCode() {
      // The list must be set: a null list makes both hashCode and equals throw
      // NullPointerException.
      return this.invalidSessionData.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InvalidGuidedSessionDataEvent) {
            InvalidGuidedSessionDataEvent event = (InvalidGuidedSessionDataEvent) other;
            if (this.invalidSessionData.equals(event.invalidSessionData)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
