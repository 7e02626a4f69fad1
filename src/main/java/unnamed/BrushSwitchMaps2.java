/*
 * Builds five lookup tables when the class loads. Each table turns an enum constant into a small
 * positive case number, for Brush.Type, ModeVersion, BrushMode, SonosMetadata.Model and
 * SonosMetadata.Color. Each table is an int array indexed by ordinal(), so code can pick a branch
 * with table[value.ordinal()] instead of comparing constants. The static block fills the tables
 * one after another and assigns each public field only once its array is complete. Constants
 * missing from an enum at runtime are skipped, and any ordinal not listed reads 0.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

/**
 * Holds only static tables and is abstract, so it cannot be instantiated directly. Touching any
 * one field runs the static block, which builds all five tables together.
 */
public abstract class BrushSwitchMaps2 {
    /**
     * Brush.Type to case number: the 39 constants listed below get 1 to 39 in listing order.
     * UNKNOWN is 19 and EXPERIMENTAL is 20, not the last numbers, so a case number says nothing
     * about the constant's own ordinal.
     */
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type;
    /**
     * ModeVersion to case number: V001 through V009 get 1 through 9, and UNKNOWN gets 10.
     */
    public static final int[] $SwitchMap$unnamed$ModeVersion;
    /**
     * BrushMode to case number for 18 constants, with each older mode directly followed by a V006_
     * mode. For example, OFF is 1 and V006_OFF is 2, DAILY_CLEAN is 3 and V006_CLEAN is 4, up to
     * SMART_ADAPT_MODE 17 and V006_SETTINGS 18.
     */
    public static final int[] $SwitchMap$unnamed$BrushMode;
    /**
     * SonosMetadata.Model to case number: UNDEFINED is 1, M9 down to M4 are 2 to 7, and M10 comes
     * last as 8. SonosMetadataSwitchTable builds the same numbering separately.
     */
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model;
    /**
     * SonosMetadata.Color to case number: 19 colors numbered 1 to 19 in listing order, with
     * UNDEFINED at 5 between ROSE_GOLD and DARK_BLUE.
     */
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color;

    static {
        // The array is sized by values().length, so each ordinal is a valid index. Slots for
        // constants not listed stay 0, and since case numbers start at 1, a lookup that yields 0
        // matches no case. For example, if SONOS had ordinal 4, is[4] would become 2, and a lookup
        // for SONOS would return 2 no matter where it sits in the enum.
        int[] is = new int[Brush.Type.values().length];
        // Each entry sits in its own try block. If the named constant does not exist in Brush.Type
        // when this runs, the field access throws NoSuchFieldError. The catch swallows it, so only
        // that slot stays 0 and the following entries are still filled.
        try {
            is[Brush.Type.SONOS_X_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.SONOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.SONOS_BIG_TI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.SONOS_G4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.SONOS_G5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.SONOS_EPLATFORM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.HCB_EPLATFORM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.HCB_G5.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D701_5_MODE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D701_6_MODE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D701_X_MODE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D706_5_MODE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D706_6_MODE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D706_X_MODE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D36_EXPERIMENTAL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D36_X_MODE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D36_6_MODE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D36_5_MODE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN gets a number here, between the D36 and D601 groups, so it is a regular case
            // rather than the unmatched value 0.
            is[Brush.Type.UNKNOWN.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.EXPERIMENTAL.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D601_1_MODE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D601_X_MODE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D601_5_MODE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D601_4_MODE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D601_3A_MODE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D601_2A_MODE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D601_2B_MODE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D601_3B_MODE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D21_EXPERIMENTAL.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D21_X_MODE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D21_4_MODE.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D21_3_MODE.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D21_3_MODE_WHITENING.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D21_2A_MODE.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D21_2B_MODE.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D21_1_MODE.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D700_5_MODE.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D700_4_MODE.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.D700_6_MODE.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        // Stored in the final field only after all 39 entries have been attempted, so the field
        // does not point at an array that is still being filled.
        $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type = is;
        // Second table, same pattern: sized by ModeVersion.values().length, filled with 1 to 10,
        // then stored in its field.
        int[] is1 = new int[ModeVersion.values().length];
        try {
            is1[ModeVersion.V001.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModeVersion.V002.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModeVersion.V003.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModeVersion.V004.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModeVersion.V005.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModeVersion.V006.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModeVersion.V007.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModeVersion.V008.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModeVersion.V009.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModeVersion.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeVersion = is1;
        // Third table, for BrushMode; a BrushMode constant not listed here stays 0, as in the
        // other tables.
        int[] is2 = new int[BrushMode.values().length];
        try {
            is2[BrushMode.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.V006_OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.DAILY_CLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.V006_CLEAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.SENSITIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.V006_SOFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.MASSAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.V006_MASSAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.WHITENING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.V006_POLISH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.TONGUE_CLEAN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.V006_TONGUE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.PRO_CLEAN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.V006_TURBO.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.DEEP_CLEAN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.V006_SOFT_PLUS.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.SMART_ADAPT_MODE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is2[BrushMode.V006_SETTINGS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BrushMode = is2;
        // Fourth table, for SonosMetadata.Model. Its numbers match those in
        // SonosMetadataSwitchTable, so either table gives the same case number for a model.
        int[] is3 = new int[SonosMetadata.Model.values().length];
        try {
            is3[SonosMetadata.Model.UNDEFINED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[SonosMetadata.Model.M9.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is3[SonosMetadata.Model.M8.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is3[SonosMetadata.Model.M7.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is3[SonosMetadata.Model.M6.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is3[SonosMetadata.Model.M5.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is3[SonosMetadata.Model.M4.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is3[SonosMetadata.Model.M10.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model = is3;
        // Last table, for SonosMetadata.Color: 19 entries, stored in its field at the end of the
        // static block.
        int[] is4 = new int[SonosMetadata.Color.values().length];
        try {
            is4[SonosMetadata.Color.SPECKLED_WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.SPECKLED_BLACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.STORMY_GREY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.ROSE_GOLD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.UNDEFINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.DARK_BLUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.LIGHT_ROSE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.LIGHT_BLUE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.PURPLE_RAIN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.VIOLET.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.DEEP_BLACK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.FOREST_GREEN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.AURORA_GOLD.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.WHITE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.LEOPARD_PRINT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.ONYX.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.ICE_BLUE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.LILAC_MIST.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is4[SonosMetadata.Color.OCEAN_BLUE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color = is4;
    }
}
