/*
 * Maps TimePeriod ordinals to the case labels 1, 2 and 3 used by switches over the enum. Missing
 * constants leave a 0 entry instead of failing class initialization.
 */
package unnamed;

public abstract class TimePeriodSwitchMap {
   public static final int[] $SwitchMap$unnamed$TimePeriod;

   static {
      int[] mapping = new int[TimePeriod.values().length];
      try {
         mapping[TimePeriod.WEEK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TimePeriod.MONTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TimePeriod.YEAR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$TimePeriod = mapping;
   }
}
