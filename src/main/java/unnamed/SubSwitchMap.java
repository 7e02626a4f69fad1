/*
 * Precomputes a ProgramDay lookup table for switch statements: the DAY_THIRTY_THREE slot holds 1
 * and every other slot stays 0.
 */
package unnamed;

public abstract class SubSwitchMap {
    public static final int[] $SwitchMap$unnamed$ProgramDay;

    // Maps enum ordinals to switch case labels
    static {
        int[] ordinals = new int[ProgramDay.values().length];
        try {
            ordinals[ProgramDay.DAY_THIRTY_THREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ProgramDay = ordinals;
    }
}
