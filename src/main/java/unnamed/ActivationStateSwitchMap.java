package unnamed;

public abstract class ActivationStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ActivationState;

    static {
        // Maps each constant's ordinal to a 1-based case number. A zero means no mapping.
        int[] ordinals = new int[ActivationState.values().length];
        try {
            // Catching NoSuchFieldError lets the table still build if a constant is absent at run
            // time.
            ordinals[ActivationState.Captured.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActivationState.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActivationState.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActivationState.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ActivationState = ordinals;
    }
}
