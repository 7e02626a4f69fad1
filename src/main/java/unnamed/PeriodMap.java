/*
 * Switch table for TimePeriod giving WEEK, MONTH and YEAR the case numbers 1, 2 and 3; a constant
 * missing at runtime is skipped and its slot stays 0.
 */
package unnamed;

public abstract class PeriodMap {
    public static final int[] $SwitchMap$unnamed$TimePeriod;

    // maps each TimePeriod ordinal to its switch case number
    static {
        int[] map = new int[TimePeriod.values().length];
        try {
            map[TimePeriod.WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimePeriod.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimePeriod.YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TimePeriod = map;
    }

    public PeriodMap() {
    }
}
