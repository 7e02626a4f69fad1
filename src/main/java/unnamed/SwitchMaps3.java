/*
 * Builds four static int tables, one per imported enum: quick-guide steps, handle and charger
 * combinations, metadata colors and charger body colors. Each table turns a constant's ordinal
 * into a small case number. The static initializer fills all four once, when the class loads. A
 * lookup indexes a table by ordinal() and reads the case number. Because the ordinals come from
 * the enums loaded at run time, the case numbers stay attached to the named constants even if an
 * enum's order changes.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.onboarding.quickguide.QuickGuideId;
import com.pg.oralb.oralbapp.ui.onboarding.quickguide.StargateCombinations;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

public abstract class SwitchMaps3 {
    /**
     * Each array has one slot per constant of its enum; a slot holds that constant's case number,
     * and 0 marks a constant with no assigned case.
     */
    public static final int[] $SwitchMap$com$pg$oralb$oralbapp$ui$onboarding$quickguide$QuickGuideId;
    public static final int[] $SwitchMap$com$pg$oralb$oralbapp$ui$onboarding$quickguide$StargateCombinations;
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color;
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Charger$BodyColor;

    static {
        // The table is sized from values().length at load time, so an enum that gains constants
        // still gets a large enough table, and the new constants simply stay 0. For example,
        // Pressure's slot receives 3, so a lookup through its ordinal yields case 3.
        int[] steps = new int[QuickGuideId.values().length];
        try {
            // Each store has its own try block. A constant that is missing from the enum at run
            // time throws NoSuchFieldError only for its own store; the error is swallowed, that
            // slot stays 0, and the remaining constants are still mapped.
            steps[QuickGuideId.ZeroState.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            steps[QuickGuideId.FavoriteMode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            steps[QuickGuideId.Pressure.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            steps[QuickGuideId.SenseFeedback.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            steps[QuickGuideId.SensePressure.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            steps[QuickGuideId.Account.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            steps[QuickGuideId.OneDevice.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            steps[QuickGuideId.Complete.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            steps[QuickGuideId.ChooseSmartRingColor.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            steps[QuickGuideId.BrushHeadReminder.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            steps[QuickGuideId.Celebration.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            steps[QuickGuideId.Battery.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The twelve listed steps map to 1 through 12 in the order shown, and any other step stays
        // 0.
        $SwitchMap$com$pg$oralb$oralbapp$ui$onboarding$quickguide$QuickGuideId = steps;
        // The seven listed handle and charger combinations get cases 1 to 7, each store guarded on
        // its own as above.
        int[] handleColors = new int[StargateCombinations.values().length];
        try {
            handleColors[StargateCombinations.WHITE_HANDLE_WHITE_CHARGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            handleColors[StargateCombinations.BLACK_HANDLE_BLACK_CHARGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            handleColors[StargateCombinations.SPECKLED_WHITE_HANDLE_WHITE_CHARGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            handleColors[StargateCombinations.SPECKLED_BLACK_HANDLE_BLACK_CHARGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            handleColors[StargateCombinations.GOLD_HANDLE_WHITE_CHARGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            handleColors[StargateCombinations.GOLD_HANDLE_BLACK_CHARGER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            handleColors[StargateCombinations.ROSE_HANDLE_WHITE_CHARGER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pg$oralb$oralbapp$ui$onboarding$quickguide$StargateCombinations = handleColors;
        // The same rules apply to SonosMetadata.Color: six constants get cases 1 to 6 and any other
        // constant stays 0.
        int[] metadataColors = new int[SonosMetadata.Color.values().length];
        try {
            metadataColors[SonosMetadata.Color.ROSE_GOLD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            metadataColors[SonosMetadata.Color.SPECKLED_WHITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            metadataColors[SonosMetadata.Color.AURORA_GOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            metadataColors[SonosMetadata.Color.WHITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            metadataColors[SonosMetadata.Color.ONYX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            metadataColors[SonosMetadata.Color.SPECKLED_BLACK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color = metadataColors;
        // Only WHITE and BLACK get cases, 1 and 2; every other body color reads 0.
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
