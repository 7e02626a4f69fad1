/*
 * Gives each OutsideAlignment constant a switch case number: CENTER_OUTSIDE 1, LEFT_OUTSIDE 2,
 * RIGHT_OUTSIDE 3. Any other ordinal keeps 0.
 */
package unnamed;

public abstract class AlignmentSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$OutsideAlignment;

    static {
        int[] map = new int[OutsideAlignment.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is caught and its slot stays 0.
        try {
            map[OutsideAlignment.CENTER_OUTSIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[OutsideAlignment.LEFT_OUTSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[OutsideAlignment.RIGHT_OUTSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OutsideAlignment = map;
    }
}
