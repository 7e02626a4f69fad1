package unnamed;

/**
 * Maps each enum ordinal to a switch case number: Impulse 1, Lsq2 2, any other constant 0.
 */
public abstract class VelocityStrategySwitchMap {
    public static final int[] $SwitchMap$unnamed$VelocityStrategy;

    static {
        int[] ordinals = new int[VelocityStrategy.values().length];
        // A missing enum constant leaves its slot at 0 instead of failing class initialisation.
        try {
            ordinals[VelocityStrategy.Impulse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VelocityStrategy.Lsq2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VelocityStrategy = ordinals;
    }
}
