/*
 * Builds a lookup from LayoutDirection ordinal to a switch case number: Ltr maps to 1, Rtl to 2,
 * and any other constant stays 0. NoSuchFieldError is caught, so a constant missing at runtime
 * simply leaves its slot at 0.
 */
package unnamed;

public abstract class TextDirectionMap {
    public static final int[] $SwitchMap$unnamed$LayoutDirection;

    static {
        int[] map = new int[LayoutDirection.values().length];
        try {
            map[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutDirection = map;
    }
}
