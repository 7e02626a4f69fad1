/*
 * Value object for an event that names a deleted session; its equality, hash and text all use
 * sessionId alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeletedSessionAppEvent {
   public String sessionId;

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         if (obj instanceof DeletedSessionAppEvent other) {
            // Intrinsics.areEqual lets two null sessionIds compare as equal.
            if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
               return false;
            } else {
               return true;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // Needs a non-null sessionId; a null one throws here.
      return this.sessionId.hashCode();
   }

   @Override
   public String toString() {
      return SqlStrings.concat("DeletedSessionAppEvent(sessionId=", this.sessionId, ")");
   }
}
