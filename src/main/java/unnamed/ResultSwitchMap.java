/*
 * Lookup table from ResultType ordinal to a switch case number: SUCCESS is 1, FAILURE 2, and any
 * other constant 0.
 */
package unnamed;

public abstract class ResultSwitchMap {
   public static final int[] $SwitchMap$unnamed$ResultType;

   static {
      int[] values = new int[ResultType.values().length];

      try {
         values[ResultType.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         values[ResultType.FAILURE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      // The static field is assigned only after the table is filled.
      $SwitchMap$unnamed$ResultType = values;
   }
}
