/*
 * Builds a switch lookup table for Severity2, mapping WARNING, ERROR and HIDDEN to cases 1, 2 and
 * 3.
 */
package unnamed;

public abstract class SeverityOrdinalMap {
    // Maps each Severity2 ordinal to its switch case index.
    public static final int[] $SwitchMap$unnamed$Severity2;

    static {
        int[] ordinals = new int[Severity2.values().length];
        // A missing constant is skipped through NoSuchFieldError, leaving its slot at 0.
        try {
            ordinals[Severity2.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Severity2.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Severity2.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Severity2 = ordinals;
    }
}
