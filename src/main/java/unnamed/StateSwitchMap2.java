package unnamed;

// Ordinal lookup table used by switches over LifecycleState
public abstract class StateSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$LifecycleState;

    static {
        int[] is = new int[LifecycleState.values().length];
        // Each constant is stored in its own try, so one missing at run time leaves its slot 0 and
        // that case falls to the default branch.
        try {
            is[LifecycleState.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleState.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleState.DESTROYED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleState.INITIALIZED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleState = is;
    }
}
