/*
 * Maps each PeriodType ordinal to a switch case number: WEEK to 1, MONTH to 2, YEAR to 3, and any
 * other constant to 0.
 */
package unnamed;

public abstract class PeriodTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$PeriodType;

    static {
        int[] is = new int[PeriodType.values().length];
        // Each slot is guarded separately, so a constant absent at run time leaves its slot at
        // zero without failing class setup.
        try {
            is[PeriodType.WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PeriodType.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PeriodType.YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PeriodType = is;
    }
}
