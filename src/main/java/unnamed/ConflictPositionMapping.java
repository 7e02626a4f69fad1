/*
 * Table from ConflictKind ordinals to case numbers 1 to 3, filled once when the class initializes;
 * ordinals not listed stay 0.
 */
package unnamed;

public abstract class ConflictPositionMapping {
    // Maps ConflictPosition constants to switch case indexes.
    public static final int[] $SwitchMap$unnamed$ConflictKind = new int[ConflictKind.values().length];

    static {
        // Each store has its own try, so a constant missing at run time only leaves its slot at 0.
        try {
            $SwitchMap$unnamed$ConflictKind[ConflictKind.OUT_IN_IN_POSITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ConflictKind[ConflictKind.IN_IN_OUT_POSITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ConflictKind[ConflictKind.NO_CONFLICT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }

    public ConflictPositionMapping() {
    }
}
