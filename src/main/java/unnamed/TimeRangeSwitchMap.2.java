package unnamed;

public abstract class TimeRangeSwitchMap {
   public static final int[] $SwitchMap$unnamed$TimeRange;

   static {
      // Only MONTH maps to 1; every other ordinal stays 0.
      int[] map = new int[TimeRange.values().length];

      try {
         map[TimeRange.MONTH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$TimeRange = map;
   }
}
