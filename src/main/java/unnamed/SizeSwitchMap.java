/*
 * Maps SizeVariant ordinals to case numbers for a switch: SIXTEEN to 1, SIX to 2 and every other
 * constant to 0.
 */
package unnamed;

public abstract class SizeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SizeVariant;

    static {
        int[] ordinals = new int[SizeVariant.values().length];
        try {
            ordinals[SizeVariant.SIXTEEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SizeVariant.SIX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SizeVariant = ordinals;
    }
}
