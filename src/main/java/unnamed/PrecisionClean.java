/*
 * Singleton NamedValue2 keyed "precision_clean". Equality depends only on type, so any two
 * PrecisionClean objects are equal, which matches the constant hashCode and the fixed toString.
 */
package unnamed;

public final class PrecisionClean extends NamedValue2 {
   public static final PrecisionClean PRECISION_CLEAN = new PrecisionClean("precision_clean");

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PrecisionClean)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 531155252;
   }

   @Override
   public final String toString() {
      return "PrecisionClean";
   }

   public PrecisionClean(String key) {
      super(key);
   }
}
