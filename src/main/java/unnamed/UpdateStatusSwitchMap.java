/*
 * Maps each UpdateStatus ordinal to a case number for switch statements: 1 for UPDATE_REQUIRED, 2
 * for UPDATE_RECOMMENDED and 0 for any other constant.
 */
package unnamed;

/**
 * Ordinal lookup table used by switches over {@link UpdateStatus}.
 */
public abstract class UpdateStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$UpdateStatus;

    static {
        // Sized from values() so every ordinal has a slot, and unlisted constants default to 0.
        int[] ordinals = new int[UpdateStatus.values().length];
        try {
            ordinals[UpdateStatus.UPDATE_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UpdateStatus.UPDATE_RECOMMENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$UpdateStatus = ordinals;
    }
}
