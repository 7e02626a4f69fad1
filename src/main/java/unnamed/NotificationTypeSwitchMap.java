package unnamed;

public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$NotificationType;

    static {
        // Maps each NotificationType ordinal to a case number starting at 1, and unlisted
        // constants keep 0. Each lookup is guarded separately, so a constant missing at run time
        // leaves only its own slot at 0.
        int[] ordinals = new int[NotificationType.values().length];
        try {
            ordinals[NotificationType.PowerHabitsEducationalContent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationType.ChallengeStarted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationType.PointsEarned.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationType.IoSenseWifiNotConnected.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationType.LowBattery.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationType.D701Migration.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NotificationType = ordinals;
    }
}
