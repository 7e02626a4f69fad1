/*
 * Lookup table turning TimeRange ordinals into switch cases: MONTH maps to 1 and every other range
 * to 0.
 */
package unnamed;

public abstract class TimeRangeSwitchMap {
    public static final int[] $SwitchMap$unnamed$TimeRange;

    static {
        int[] map = new int[TimeRange.values().length];
        // NoSuchFieldError is ignored, so a missing MONTH constant leaves the table all zero.
        try {
            map[TimeRange.MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TimeRange = map;
    }
}
