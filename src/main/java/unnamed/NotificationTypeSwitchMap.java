package unnamed;

import com.pg.oralb.oralbapp.ui.banners.BannerType;

public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$com$pg$oralb$oralbapp$ui$banners$BannerType;

    static {
        // Maps each BannerType ordinal to a case number starting at 1, and unlisted
        // constants keep 0. Each lookup is guarded separately, so a constant missing at run time
        // leaves only its own slot at 0.
        int[] ordinals = new int[BannerType.values().length];
        try {
            ordinals[BannerType.PowerHabitsEducationalContent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BannerType.ChallengeStarted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BannerType.PointsEarned.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BannerType.IoSenseWifiNotConnected.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BannerType.LowBattery.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BannerType.D701Migration.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pg$oralb$oralbapp$ui$banners$BannerType = ordinals;
    }
}
