/*
 * Builds two int tables, indexed by enum ordinal, that map each listed SonosMetadata.Model and
 * Brush.Type constant to a fixed 1-based case number. The static initializer fills both tables
 * once, when the class loads. Each store has its own guard, so a missing constant only leaves its
 * slot unset.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

// Ordinal lookup tables used when switching over the SDK's enums.
public abstract class BrushSwitchMaps {
    /**
     * Indexed by SonosMetadata.Model ordinal: M4 through M10 map to 1 through 7 and UNDEFINED to
     * 8. Any ordinal not assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model;
    /**
     * Indexed by Brush.Type ordinal, holding case numbers 1 through 32 in the order assigned
     * below. An unassigned ordinal reads as 0.
     */
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type;

    static {
        // Sized from values().length, so every ordinal of the runtime enum is a valid index even
        // if it has more constants than are listed here.
        int[] models = new int[SonosMetadata.Model.values().length];
        // A NoSuchFieldError is swallowed so that a constant absent from the enum at runtime skips
        // only its own entry and the rest of the table is still filled.
        try {
            models[SonosMetadata.Model.M4.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            models[SonosMetadata.Model.M5.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            models[SonosMetadata.Model.M6.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            models[SonosMetadata.Model.M7.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            models[SonosMetadata.Model.M8.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            models[SonosMetadata.Model.M9.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            models[SonosMetadata.Model.M10.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // UNDEFINED takes the last case number, 8, after the seven numbered models.
            models[SonosMetadata.Model.UNDEFINED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The field is published only after every entry is written, so readers never see a partly
        // filled table.
        $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model = models;
        // Built the same way as the model table: one guarded store per constant, with case numbers
        // given by position in this list.
        int[] brushTypes = new int[Brush.Type.values().length];
        try {
            // The D21 types take 1 to 5 and the D36 types 7 to 10, with the D21 4-mode type at 6.
            // The D601, D700, D701 and D706 groups follow, then the SONOS types take 28 to 32.
            brushTypes[Brush.Type.D21_1_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D21_2A_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D21_2B_MODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D21_3_MODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D21_3_MODE_WHITENING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D21_4_MODE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D36_5_MODE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D36_6_MODE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D36_X_MODE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D36_EXPERIMENTAL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D601_1_MODE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D601_2A_MODE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D601_2B_MODE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D601_3A_MODE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D601_3B_MODE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D601_4_MODE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D601_5_MODE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D601_X_MODE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D700_4_MODE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D700_5_MODE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D700_6_MODE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D701_5_MODE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D701_6_MODE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D701_X_MODE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D706_5_MODE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D706_6_MODE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.D706_X_MODE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: the SONOS constant's ordinal slot gets 28, so a switch case for SONOS looks
            // up its ordinal and finds 28.
            brushTypes[Brush.Type.SONOS.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.SONOS_BIG_TI.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.SONOS_G4.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.SONOS_G5.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            brushTypes[Brush.Type.SONOS_EPLATFORM.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        // After this assignment both tables are complete and are never written again.
        $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type = brushTypes;
    }
}
