/*
 * Pairs a manager trophy with an optional room trophy and provides value equality, hashing and
 * text over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrophyWithProgress {
   public final ManagerTrophy managerTrophy;
   public final RoomTrophy roomTrophy;

   public TrophyWithProgress(ManagerTrophy managerTrophy, RoomTrophy roomTrophy) {
      super();
      this.managerTrophy = managerTrophy;
      this.roomTrophy = roomTrophy;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof TrophyWithProgress)) {
         result = false;
      } else {
         TrophyWithProgress that = (TrophyWithProgress)other;
         // Both fields are compared null-safely through Intrinsics.areEqual.
         if (!Intrinsics.areEqual(this.managerTrophy, that.managerTrophy)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.roomTrophy, that.roomTrophy)) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // managerTrophy must be non-null here; a null roomTrophy adds 0, so in that case the hash is
      // just managerTrophy's hash times 31.
      int hash = this.managerTrophy.hashCode() * 31;
      RoomTrophy roomTrophy = this.roomTrophy;
      return hash + (roomTrophy == null ? 0 : roomTrophy.hashCode());
   }

   @Override
   public final String toString() {
      return "TrophyWithProgress(managerTrophy=" + this.managerTrophy + ", roomTrophy=" + this.roomTrophy + ')';
   }
}
