/*
 * Maps Overridability ordinals to switch case numbers: OVERRIDABLE becomes 1 and every other
 * constant stays 0.
 */
package unnamed;

public abstract class OverridableSwitchMap {
    public static final int[] $SwitchMap$unnamed$Overridability;

    static {
        int[] ordinals = new int[Overridability.values().length];
        try {
            ordinals[Overridability.OVERRIDABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Overridability = ordinals;
    }
}
