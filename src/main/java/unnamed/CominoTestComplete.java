/*
 * Value holder for a test outcome, its average calculation time and its error count, with
 * equality, hashing and text built from all three fields.
 */
package unnamed;

public final class CominoTestComplete {
   public ConnectResult cominoTestResult;
   public long averageCalculationTime;
   public int errorCount;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      check: {
         if (this != other) {
            if (other instanceof CominoTestComplete) {
               CominoTestComplete that = (CominoTestComplete)other;
               // cominoTestResult is compared by reference, so two results match only when they
               // are the same object; time and count compare by value.
               if (this.cominoTestResult == that.cominoTestResult
                  && this.averageCalculationTime == that.averageCalculationTime
                  && this.errorCount == that.errorCount) {
                  result = true;
                  break check;
               }
            }

            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // cominoTestResult must be non-null here, since its hashCode is called directly; the error
      // count hash is added to the combined value.
      return Integer.hashCode(this.errorCount)
         + DateTimeUtilsKt.combineLongHash(this.averageCalculationTime, this.cominoTestResult.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      return "CominoTestComplete(cominoTestResult=" + this.cominoTestResult + ", averageCalculationTime=" + this.averageCalculationTime + ", errorCount=" + this.errorCount + ')';
   }
}
