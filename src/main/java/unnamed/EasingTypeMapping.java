/*
 * Fills, at class initialization, an array indexed by InterpolationType ordinal: the four listed
 * constants get 1 to 4, and other ordinals keep 0.
 */
package unnamed;

// Ordinal lookup table for switches over InterpolationType.
public abstract class EasingTypeMapping {
    public static final int[] $SwitchMap$unnamed$InterpolationType = new int[InterpolationType.values().length];

    static {
        // A missing constant throws NoSuchFieldError, which is caught, so its slot stays 0 and the
        // remaining entries still get set.
        try {
            $SwitchMap$unnamed$InterpolationType[InterpolationType.LINEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InterpolationType[InterpolationType.STEPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InterpolationType[InterpolationType.CUBIC_BEZIER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InterpolationType[InterpolationType.HORIZONTAL_BEZIER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
