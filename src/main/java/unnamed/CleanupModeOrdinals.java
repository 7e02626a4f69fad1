package unnamed;

public abstract class CleanupModeOrdinals {
    public static final int[] $SwitchMap$unnamed$AppCleanupMode;

    static {
        // Each AppCleanupMode ordinal maps to a case number starting at 1, and modes not listed stay
        // 0. NoSuchFieldError is caught per entry, so a missing constant only leaves its own slot
        // at 0.
        int[] ordinals = new int[AppCleanupMode.values().length];
        try {
            ordinals[AppCleanupMode.LOCALE_CLEANUP_WITH_RESTART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppCleanupMode.LOG_OUT_AND_LOCALE_CLEANUP_WITH_RESTART.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppCleanupMode.NO_CLEANUP_NEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AppCleanupMode = ordinals;
    }
}
