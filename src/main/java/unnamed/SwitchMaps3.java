package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

/**
 * Maps each enum ordinal to a 1-based case number for switch statements. A slot left at 0 means no
 * case matches.
 */
public abstract class SwitchMaps3 {
    public static final int[] $SwitchMap$unnamed$OnboardingStep;
    public static final int[] $SwitchMap$unnamed$HandleChargerColor;
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$a;
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Charger$BodyColor;

    static {
        // Sized by values().length so every ordinal of the enum at run time has a slot, including
        // constants not listed below.
        int[] steps = new int[OnboardingStep.values().length];
        try {
            // Each store is guarded by NoSuchFieldError, so a constant missing from the enum at
            // run time leaves only its slot at 0 and class initialization still succeeds.
            steps[OnboardingStep.ZeroState.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            steps[OnboardingStep.FavoriteMode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            steps[OnboardingStep.Pressure.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            steps[OnboardingStep.SenseFeedback.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            steps[OnboardingStep.SensePressure.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            steps[OnboardingStep.Account.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            steps[OnboardingStep.OneDevice.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            steps[OnboardingStep.Complete.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            steps[OnboardingStep.ChooseSmartRingColor.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            steps[OnboardingStep.BrushHeadReminder.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            steps[OnboardingStep.Celebration.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            steps[OnboardingStep.Battery.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Case numbers follow the listed order, not the ordinals. For example, Battery is case 12
        // whatever its ordinal is.
        $SwitchMap$unnamed$OnboardingStep = steps;
        int[] handleColors = new int[HandleChargerColor.values().length];
        try {
            handleColors[HandleChargerColor.WHITE_HANDLE_WHITE_CHARGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            handleColors[HandleChargerColor.BLACK_HANDLE_BLACK_CHARGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            handleColors[HandleChargerColor.SPECKLED_WHITE_HANDLE_WHITE_CHARGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            handleColors[HandleChargerColor.SPECKLED_BLACK_HANDLE_BLACK_CHARGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            handleColors[HandleChargerColor.GOLD_HANDLE_WHITE_CHARGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            handleColors[HandleChargerColor.GOLD_HANDLE_BLACK_CHARGER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            handleColors[HandleChargerColor.ROSE_HANDLE_WHITE_CHARGER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HandleChargerColor = handleColors;
        // The same rules apply to SonosMetadata.a: six constants get cases 1 to 6 and any other
        // constant stays 0.
        int[] metadataColors = new int[SonosMetadata.a.values().length];
        try {
            metadataColors[SonosMetadata.a.ROSE_GOLD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            metadataColors[SonosMetadata.a.SPECKLED_WHITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            metadataColors[SonosMetadata.a.AURORA_GOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            metadataColors[SonosMetadata.a.WHITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            metadataColors[SonosMetadata.a.ONYX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            metadataColors[SonosMetadata.a.SPECKLED_BLACK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$a = metadataColors;
        // Only WHITE and BLACK get cases here, so any other body color falls through to no case.
        int[] bodyColors = new int[Charger.BodyColor.values().length];
        try {
            bodyColors[Charger.BodyColor.WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bodyColors[Charger.BodyColor.BLACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Charger$BodyColor = bodyColors;
    }
}
