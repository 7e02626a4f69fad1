/*
 * Identifies a work item by its spec id and a generation number. Two ids are equal only when both
 * parts match, and the hash combines both parts, so the class works as a map key.
 */
package unnamed;

public final class WorkGenerationalId {
   public final String workSpecId;
   public final int generation;

   public WorkGenerationalId(String workSpecId, int generation) {
      this.workSpecId = workSpecId;
      this.generation = generation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkGenerationalId)) {
         return false;
      } else {
         WorkGenerationalId that = (WorkGenerationalId)other;
         if (!EqualityUtil.areEqual(this.workSpecId, that.workSpecId)) {
            return false;
         } else {
            return this.generation == that.generation;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so the hash is the id hash times 31 plus the
      // generation; generation 2 adds exactly 2.
      int result = this.workSpecId.hashCode() * 31;
      return Integer.hashCode(this.generation) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WorkGenerationalId(workSpecId=");
      return AppUtils.appendAndClose(builder.append(this.workSpecId).append(", generation="), this.generation, ')');
   }
}
