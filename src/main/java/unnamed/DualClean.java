/*
 * Singleton named value with the name "dual_clean". Equality depends only on type, so any two
 * DualClean objects are equal, and the fixed hash code keeps that consistent.
 */
package unnamed;

public final class DualClean extends NamedValue2 {
   public static final DualClean INSTANCE = new DualClean("dual_clean");

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DualClean)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -998815548;
   }

   @Override
   public final String toString() {
      return "DualClean";
   }

   public DualClean(String name) {
      super(name);
   }
}
