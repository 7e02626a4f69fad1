/*
 * Translates a brush's type, model, color and charger body color into integer constants for an
 * icon, a title and a description, and decides which cleaning modes a brush offers. Each lookup
 * turns an enum into a case number by indexing a BrushSwitchMaps2 array with the enum's ordinal,
 * then walks nested switches: brush type first, then model, then color, with body color only
 * breaking a single tie. getAvailableModes builds its lists from getV006Modes and trims them with
 * withoutTongueMode and a second filter. In getIconResId, getTitleResId and getDescriptionResId, a
 * case number that no branch lists goes to Logger2.logUnexpected and yields 0; getAvailableModes
 * yields null instead. The shared state is the static final lists built once in the static
 * initializer, beside small helpers that format firmware text, device ids and display names.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.PostBrushingStatisticsConfiguration;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Abstract and made only of static members, so the code here never creates an instance; the state
 * it keeps is the three public static final lists below.
 */
public abstract class BrushMappings {
    /**
     * Holds PRESSURE_COMPLETE, PRESSURE_HIGH_LOW and PRESSURE_DEFAULT in that order, assigned once
     * in the static initializer; the raw List type means readers must cast each element to
     * PostBrushingStatisticsConfiguration.Screen.
     */
    public static final List pressureScreens;
    /**
     * The two week layouts followed by the day layout, in array order; whether the list can be
     * changed depends on what AppUtils3.listOf returns.
     */
    public static final List sessionTrackerScreens;
    /**
     * Fifteen ModeConfig entries, all Availability.ENABLED. Legacy and V006 modes that go together
     * share their first two numbers, e.g. DAILY_CLEAN and V006_CLEAN both use 2131235296 and
     * 2131235297, and each first number reappears as an icon value in getModeResources.
     */
    public static final List modeConfigs;

    static {
        AppUtils3.listOf(
             new PostBrushingStatisticsConfiguration.Screen[]{PostBrushingStatisticsConfiguration.Screen.SMILEY, PostBrushingStatisticsConfiguration.Screen.BATTERY, PostBrushingStatisticsConfiguration.Screen.REFILL_STATUS});
        pressureScreens = AppUtils3.listOf(new PostBrushingStatisticsConfiguration.Screen[]{PostBrushingStatisticsConfiguration.Screen.PRESSURE_COMPLETE, PostBrushingStatisticsConfiguration.Screen.PRESSURE_HIGH_LOW, PostBrushingStatisticsConfiguration.Screen.PRESSURE_DEFAULT});
        sessionTrackerScreens = AppUtils3.listOf(new PostBrushingStatisticsConfiguration.Screen[]{PostBrushingStatisticsConfiguration.Screen.SESSION_TRACKER_WEEK, PostBrushingStatisticsConfiguration.Screen.SESSION_TRACKER_WEEK_BARS, PostBrushingStatisticsConfiguration.Screen.SESSION_TRACKER_DAY});
        // PRO_CLEAN, DEEP_CLEAN and V006_TURBO share the first two numbers, but DEEP_CLEAN's third
        // number is 2132018995 where the other two use 2132018997. SMART_ADAPT_MODE's third
        // number, 2132018959, also appears as a name value in getModeResources.
        modeConfigs = AppUtils3.listOf(
            new ModeConfig[]{new ModeConfig(2131235296, 2131235297, 2132018994, Availability.ENABLED, CleaningMode.DAILY_CLEAN), new ModeConfig(2131235296, 2131235297, 2132018994, Availability.ENABLED, CleaningMode.V006_CLEAN), new ModeConfig(2131235302, 2131235303, 2132018998, Availability.ENABLED, CleaningMode.SENSITIVE), new ModeConfig(2131235302, 2131235303, 2132018998, Availability.ENABLED, CleaningMode.V006_SOFT), new ModeConfig(2131235298, 2131235299, 2132018996, Availability.ENABLED, CleaningMode.MASSAGE), new ModeConfig(2131235298, 2131235299, 2132018996, Availability.ENABLED, CleaningMode.V006_MASSAGE), new ModeConfig(2131235310, 2131235311, 2132019001, Availability.ENABLED, CleaningMode.WHITENING), new ModeConfig(2131235310, 2131235311, 2132019001, Availability.ENABLED, CleaningMode.V006_POLISH), new ModeConfig(2131235300, 2131235301, 2132018997, Availability.ENABLED, CleaningMode.PRO_CLEAN), new ModeConfig(2131235300, 2131235301, 2132018995, Availability.ENABLED, CleaningMode.DEEP_CLEAN), new ModeConfig(2131235300, 2131235301, 2132018997, Availability.ENABLED, CleaningMode.V006_TURBO), new ModeConfig(2131235306, 2131235307, 2132018999, Availability.ENABLED, CleaningMode.V006_SOFT_PLUS), new ModeConfig(2131235308, 2131235309, 2132019000, Availability.ENABLED, CleaningMode.TONGUE_CLEAN), new ModeConfig(2131235308, 2131235309, 2132019000, Availability.ENABLED, CleaningMode.V006_TONGUE), new ModeConfig(2131235304, 2131235305, 2132018959, Availability.ENABLED, CleaningMode.SMART_ADAPT_MODE)});
    }

    /**
     * Picks the icon constant for a brush. brushType must be non-null because its ordinal() is
     * read directly; model and color may be null and then take the -1 case. Outer cases 1, 2, 3, 6
     * and 7 let the model choose a color table, cases 4, 5 and 8 go straight to a color table, and
     * cases 9 to 39 return one value per group. Example: model case 3 with color case 13 returns
     * 2131235168 when bodyColor is BLACK and 2131235169 otherwise.
     */
    public static final int getIconResId(Brush.Type brushType, SonosMetadata.Model model, SonosMetadata.Color2 color, Charger.BodyColor bodyColor) {
        // Case numbers are the values BrushSwitchMaps2 stores at each ordinal, not the ordinals
        // themselves; every method here indexes the same array, so a case number means the same
        // brush type throughout the file.
        switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type[brushType.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
                // A null model maps to -1 and shares the break of model case 1, so both skip the
                // color tables and end at the return after this switch.
                switch (model == null ? -1 : BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model[model.ordinal()]) {
                    case -1:
                    case 1:
                        break;
                    case 2:
                        // Model case 2 table. A null color falls in the first group with colors 5,
                        // 8, 11, 12, 14, 17, 18 and 19. It differs from the table for models 3, 4,
                        // 5 and 8 only at color 13, where this one ignores bodyColor.
                        switch (color != null ? BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()] : -1) {
                            case -1:
                            case 5:
                            case 8:
                            case 11:
                            case 12:
                            case 14:
                            case 17:
                            case 18:
                            case 19:
                                return 2131235177;
                            case 1:
                                return 2131235174;
                            case 2:
                                return 2131235173;
                            case 3:
                                return 2131235175;
                            case 4:
                                return 2131235172;
                            case 6:
                                return 2131235167;
                            case 7:
                                return 2131235170;
                            case 9:
                                return 2131235171;
                            case 10:
                                return 2131235176;
                            case 13:
                                return 2131235168;
                            case 15:
                            case 16:
                                return 2131235166;
                            default:
                                // A color case number that no branch lists is logged and gives 0,
                                // so callers receive 0 rather than an icon.
                                Logger2.logUnexpected();
                                return 0;
                        }
                    // Models 3, 4, 5 and 8 share one table: the model 2 table except that color 13
                    // is split by bodyColor.
                    case 3:
                    case 4:
                    case 5:
                    case 8:
                        switch (color != null ? BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()] : -1) {
                            case -1:
                            case 5:
                            case 8:
                            case 11:
                            case 12:
                            case 14:
                            case 17:
                            case 18:
                            case 19:
                                return 2131235177;
                            case 1:
                                return 2131235174;
                            case 2:
                                return 2131235173;
                            case 3:
                                return 2131235175;
                            case 4:
                                return 2131235172;
                            case 6:
                                return 2131235167;
                            case 7:
                                return 2131235170;
                            case 9:
                                return 2131235171;
                            case 10:
                                return 2131235176;
                            case 13:
                                // Only BLACK selects the first value; since the test is ==, any
                                // other bodyColor, null included, returns 2131235169.
                                if (bodyColor == Charger.BodyColor.BLACK) {
                                    return 2131235168;
                                }
                                return 2131235169;
                            case 15:
                            case 16:
                                return 2131235166;
                            default:
                                Logger2.logUnexpected();
                                return 0;
                        }
                    // Model 6 uses exactly the same table as outer brush cases 5 and 8 further
                    // down, so edits to one should be mirrored in the other to keep them in step.
                    case 6:
                        switch (color != null ? BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()] : -1) {
                            case -1:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 13:
                            case 14:
                            case 17:
                            case 18:
                                return 2131235163;
                            case 7:
                                return 2131235160;
                            case 12:
                                return 2131235159;
                            case 15:
                            case 16:
                                return 2131235162;
                            case 19:
                                return 2131235161;
                            default:
                                Logger2.logUnexpected();
                                return 0;
                        }
                    // Model 7 matches the outer case 4 table except at color 7, which here returns
                    // its own value 2131235154 instead of 2131235158.
                    case 7:
                        switch (color != null ? BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()] : -1) {
                            case -1:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                return 2131235158;
                            case 7:
                                return 2131235154;
                            case 15:
                            case 16:
                                return 2131235157;
                            case 17:
                                return 2131235153;
                            case 18:
                                return 2131235155;
                            case 19:
                                return 2131235156;
                            default:
                                Logger2.logUnexpected();
                                return 0;
                        }
                    // Model case numbers other than -1 and 1 to 8 are logged and return 0.
                    default:
                        Logger2.logUnexpected();
                        return 0;
                }
                // Reached only through the break for a null model or model case 1; it gives the
                // same value as the default color group of the model 2 table.
                return 2131235177;
            // Brush case 4 ignores model and bodyColor; only color matters, and a null color joins
            // the first group.
            case 4:
                switch (color != null ? BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()] : -1) {
                    case -1:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        return 2131235158;
                    case 15:
                    case 16:
                        return 2131235157;
                    case 17:
                        return 2131235153;
                    case 18:
                        return 2131235155;
                    case 19:
                        return 2131235156;
                    default:
                        Logger2.logUnexpected();
                        return 0;
                }
            // Brush cases 5 and 8 also ignore model; their table is the one used for model 6
            // above.
            case 5:
            case 8:
                switch (color != null ? BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()] : -1) {
                    case -1:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 13:
                    case 14:
                    case 17:
                    case 18:
                        return 2131235163;
                    case 7:
                        return 2131235160;
                    case 12:
                        return 2131235159;
                    case 15:
                    case 16:
                        return 2131235162;
                    case 19:
                        return 2131235161;
                    default:
                        Logger2.logUnexpected();
                        return 0;
                }
            // From case 9 on, each group of brush cases maps to one fixed value and model, color
            // and bodyColor are never read; e.g. case 20 returns 2131235145.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return 2131235147;
            case 15:
            case 16:
            case 17:
            case 18:
                return 2131235144;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                return 2131235145;
            case 37:
            case 38:
            case 39:
                return 2131235146;
            default:
                // Any brush case number not listed, such as one above 39, is logged and returns 0.
                Logger2.logUnexpected();
                return 0;
        }
    }

    /**
     * Same brush, model and color routing as getIconResId, yielding title constants, but with
     * stricter inputs: model is read without a null check on brush cases 1, 2, 3, 6 and 7, and
     * color wherever a color table is reached, so a null there throws NullPointerException.
     * Groupings differ from the icon lookup too: model 5 has a table of its own, and only model
     * 8's color 13 depends on bodyColor.
     */
    public static final int getTitleResId(Brush.Type brushType, SonosMetadata.Model model, SonosMetadata.Color2 color, Charger.BodyColor bodyColor) {
        switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type[brushType.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
                // Model case 1 breaks out and returns the value after this switch without reading
                // color, so color may be null only on that path.
                switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model[model.ordinal()]) {
                    case 1:
                        break;
                    case 2:
                        // Model case 2: colors 1, 2, 3 and 7 fall into the shared group here,
                        // although the icon lookup gives each of them its own value.
                        switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                            case 5:
                            case 7:
                            case 8:
                            case 11:
                            case 12:
                            case 14:
                            case 17:
                            case 18:
                            case 19:
                                return 2131234666;
                            case 4:
                                return 2131234664;
                            case 6:
                                return 2131234639;
                            case 9:
                                return 2131234663;
                            case 10:
                                return 2131234665;
                            case 13:
                                return 2131234662;
                            case 15:
                            case 16:
                                return 2131234638;
                            default:
                                Logger2.logUnexpected();
                                return 0;
                        }
                    // Models 3 and 4 differ from model 2 only at color 13, which joins the shared
                    // group instead of getting 2131234662.
                    case 3:
                    case 4:
                        switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                            case 5:
                            case 7:
                            case 8:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 17:
                            case 18:
                            case 19:
                                return 2131234666;
                            case 4:
                                return 2131234664;
                            case 6:
                                return 2131234639;
                            case 9:
                                return 2131234663;
                            case 10:
                                return 2131234665;
                            case 15:
                            case 16:
                                return 2131234638;
                            default:
                                Logger2.logUnexpected();
                                return 0;
                        }
                    // Model 5 has its own table: besides the shared value, only color 3, color 7
                    // and the pair 15 and 16 get distinct titles.
                    case 5:
                        switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()]) {
                            case 1:
                            case 2:
                            case 4:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 17:
                            case 18:
                            case 19:
                                return 2131234661;
                            case 3:
                                return 2131234660;
                            case 7:
                                return 2131234659;
                            case 15:
                            case 16:
                                return 2131234658;
                            default:
                                Logger2.logUnexpected();
                                return 0;
                        }
                    // Model 6 matches the outer brush cases 5 and 8 table; unlike the icons,
                    // colors 15 and 16 get separate titles here.
                    case 6:
                        switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 13:
                            case 14:
                            case 17:
                            case 18:
                                return 2131234645;
                            case 7:
                                return 2131234650;
                            case 12:
                                return 2131234647;
                            case 15:
                                return 2131234648;
                            case 16:
                                return 2131234646;
                            case 19:
                                return 2131234649;
                            default:
                                Logger2.logUnexpected();
                                return 0;
                        }
                    // Model 7 is identical to the outer brush case 4 table, including color 7,
                    // which the icon lookup treats differently.
                    case 7:
                        switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                return 2131234640;
                            case 15:
                            case 16:
                                return 2131234641;
                            case 17:
                                return 2131234642;
                            case 18:
                                return 2131234644;
                            case 19:
                                return 2131234643;
                            default:
                                Logger2.logUnexpected();
                                return 0;
                        }
                    // Model 8 is the only model whose title depends on bodyColor: color 13 returns
                    // 2131234652 for BLACK and 2131234653 for anything else, null included.
                    case 8:
                        switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()]) {
                            case 1:
                                return 2131234656;
                            case 2:
                                return 2131234655;
                            case 3:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 17:
                            case 18:
                            case 19:
                                return 2131234657;
                            case 4:
                                return 2131234654;
                            case 13:
                                if (bodyColor == Charger.BodyColor.BLACK) {
                                    return 2131234652;
                                }
                                return 2131234653;
                            case 15:
                            case 16:
                                return 2131234651;
                            default:
                                Logger2.logUnexpected();
                                return 0;
                        }
                    default:
                        Logger2.logUnexpected();
                        return 0;
                }
                // Model case 1 lands here with the same value as the shared color group of models
                // 2, 3 and 4.
                return 2131234666;
            // Brush case 4 reads only color, which must therefore be non-null; model is not
            // consulted.
            case 4:
                switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()]) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        return 2131234640;
                    case 15:
                    case 16:
                        return 2131234641;
                    case 17:
                        return 2131234642;
                    case 18:
                        return 2131234644;
                    case 19:
                        return 2131234643;
                    default:
                        Logger2.logUnexpected();
                        return 0;
                }
            case 5:
            case 8:
                switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color2[color.ordinal()]) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 13:
                    case 14:
                    case 17:
                    case 18:
                        return 2131234645;
                    case 7:
                        return 2131234650;
                    case 12:
                        return 2131234647;
                    case 15:
                        return 2131234648;
                    case 16:
                        return 2131234646;
                    case 19:
                        return 2131234649;
                    default:
                        Logger2.logUnexpected();
                        return 0;
                }
            // Fixed title per group of brush cases; the groups 9–14, 15–18, 19–36 and 37–39 are
            // the same as in the icon lookup.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return 2131234637;
            case 15:
            case 16:
            case 17:
            case 18:
                return 2131234634;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                return 2131234635;
            case 37:
            case 38:
            case 39:
                return 2131234636;
            default:
                Logger2.logUnexpected();
                return 0;
        }
    }

    /**
     * Returns the CleaningMode list a brush type offers, in the order written. A null brushType is
     * treated as Brush.Type.SONOS. Outer cases 2 to 8 depend on the model: without one the result
     * is EmptyListHolder.INSTANCE, with one it is a trimmed copy of getV006Modes. An unlisted case
     * logs and returns null, so callers must handle both an empty list and null.
     */
    public static final List getAvailableModes(Brush.Type brushType, SonosMetadata.Model model) {
        // Substituting SONOS lets the ordinal() call below run without a null check; which case
        // SONOS lands in is decided by the BrushSwitchMaps2 array.
        Brush.Type resolvedType = brushType == null ? Brush.Type.SONOS : brushType;

        switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type[resolvedType.ordinal()]) {
            case 1:
                // Case 1 ignores model entirely and offers V006_CLEAN alone.
                return AppUtils3.singletonList(CleaningMode.V006_CLEAN);
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // A null model skips the inner switch and reaches the empty-list return at the end
                // of this case.
                if (model != null) {
                    switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model[model.ordinal()]) {
                        // Model cases 2 and 8 keep all seven V006 modes, V006_TONGUE included.
                        case 2:
                        case 8:
                            return getV006Modes();
                        // Model case 3 drops only V006_TONGUE and keeps six.
                        case 3:
                            return withoutTongueMode(getV006Modes());
                        // Every other model case, including 1 and 4 to 7, also drops
                        // V006_SOFT_PLUS. Trace: getV006Modes gives 7 entries, withoutTongueMode
                        // leaves 6, this loop leaves 5, namely V006_CLEAN, V006_SOFT,
                        // V006_MASSAGE, V006_POLISH and V006_TURBO in that order.
                        default: {
                            ArrayList modes = withoutTongueMode(getV006Modes());
                            ArrayList filtered = new ArrayList<>();
                            for (Object mode : modes) {
                                // Elements are appended in iteration order, so the surviving modes
                                // keep their original order; identity comparison suffices for enum
                                // constants.
                                if ((CleaningMode) mode != CleaningMode.V006_SOFT_PLUS) {
                                    filtered.add(mode);
                                }
                            }
                            return filtered;
                        }
                    }
                }

                // Reached only when model is null; callers get EmptyListHolder.INSTANCE rather
                // than null here.
                return EmptyListHolder.INSTANCE;
            // Cases from 9 on ignore model. Example: cases 10, 13 and 39 give the five modes of
            // cases 9, 12, 23 and 37 plus TONGUE_CLEAN, while cases 17 and 18 use DEEP_CLEAN where
            // those lists use PRO_CLEAN.
            case 9:
            case 12:
            case 23:
            case 37:
                return AppUtils3.listOf(new CleaningMode[]{CleaningMode.DAILY_CLEAN, CleaningMode.PRO_CLEAN, CleaningMode.SENSITIVE, CleaningMode.WHITENING, CleaningMode.MASSAGE});
            case 10:
            case 13:
            case 39:
                return AppUtils3.listOf(new CleaningMode[]{CleaningMode.DAILY_CLEAN, CleaningMode.PRO_CLEAN, CleaningMode.SENSITIVE, CleaningMode.WHITENING, CleaningMode.MASSAGE, CleaningMode.TONGUE_CLEAN});
            case 11:
            case 14:
            case 15:
            case 16:
            case 19:
            case 20:
            case 21:
            case 22:
            case 29:
            case 30:
            case 36:
                // Eleven brush cases offer DAILY_CLEAN alone.
                return AppUtils3.singletonList(CleaningMode.DAILY_CLEAN);
            case 17:
                return AppUtils3.listOf(new CleaningMode[]{CleaningMode.DAILY_CLEAN, CleaningMode.DEEP_CLEAN, CleaningMode.SENSITIVE, CleaningMode.WHITENING, CleaningMode.MASSAGE, CleaningMode.TONGUE_CLEAN});
            case 18:
                return AppUtils3.listOf(new CleaningMode[]{CleaningMode.DAILY_CLEAN, CleaningMode.DEEP_CLEAN, CleaningMode.SENSITIVE, CleaningMode.WHITENING, CleaningMode.MASSAGE});
            case 24:
            case 31:
                return AppUtils3.listOf(new CleaningMode[]{CleaningMode.DAILY_CLEAN, CleaningMode.SENSITIVE, CleaningMode.WHITENING, CleaningMode.MASSAGE});
            case 25:
            case 32:
                return AppUtils3.listOf(new CleaningMode[]{CleaningMode.DAILY_CLEAN, CleaningMode.SENSITIVE, CleaningMode.MASSAGE});
            case 26:
            case 34:
                return AppUtils3.listOf(new CleaningMode[]{CleaningMode.DAILY_CLEAN, CleaningMode.SENSITIVE});
            case 27:
            case 35:
                return AppUtils3.listOf(new CleaningMode[]{CleaningMode.DAILY_CLEAN, CleaningMode.MASSAGE});
            case 28:
            case 33:
                return AppUtils3.listOf(new CleaningMode[]{CleaningMode.DAILY_CLEAN, CleaningMode.SENSITIVE, CleaningMode.WHITENING});
            case 38:
                return AppUtils3.listOf(new CleaningMode[]{CleaningMode.DAILY_CLEAN, CleaningMode.PRO_CLEAN, CleaningMode.SENSITIVE, CleaningMode.WHITENING});
            default:
                // Any brush case number not listed above is logged and returns null, not an empty
                // list.
                Logger2.logUnexpected();
                return null;
        }
    }

    /**
     * Returns a new ArrayList with the input's elements in order minus every V006_TONGUE;
     * TONGUE_CLEAN is kept, unlike isTongueMode which matches both. The input list is only read.
     * modes must be non-null, and each element is cast to CleaningMode, so an element of another
     * type throws ClassCastException while a null element passes the cast and is kept.
     */
    public static final ArrayList withoutTongueMode(List modes) {
        Iterable iterable = (Iterable) modes;
        ArrayList filtered = new ArrayList<>();
        for (Object mode : iterable) {
            if ((CleaningMode) mode != CleaningMode.V006_TONGUE) {
                filtered.add(mode);
            }
        }

        return filtered;
    }

    /**
     * For Sonos brushes, joins the second-controller, software and media-content versions with
     * dots, each padded to at least two digits: 1, 12 and 3 give "01.12.03", and 123 prints in
     * full as "123". Other brushes get the software version alone via String.valueOf. brush must
     * be non-null. %02d needs integer values, otherwise String.format throws
     * IllegalFormatConversionException; the copy to length 3 leaves the three values as they are.
     */
    public static final String getFirmwareVersionText(Brush brush) {
        return brush.isSonos() ? String.format("%02d.%02d.%02d", Arrays.copyOf(new Object[]{brush.getSecondControllerVersion(), brush.getSoftwareVersion(), brush.getMediaContentVersion()}, 3)) : String.valueOf(brush.getSoftwareVersion());
    }

    /**
     * Picks the description constant, and both arguments may be null: a null brushType takes -1,
     * grouped with brush cases 15 to 20, and a null model is grouped with model cases 1 and 2.
     * Only brush cases 1 to 8 read model, and model cases 3 to 8 each have their own value. Brush
     * groups here differ from the icon and title lookups, where 19 and 20 go with 21 to 36 rather
     * than with 15 to 18.
     */
    public static final int getDescriptionResId(Brush.Type brushType, SonosMetadata.Model model) {
        switch (brushType == null ? -1 : BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type[brushType.ordinal()]) {
            case -1:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                return 2132017249;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                switch (model != null ? BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model[model.ordinal()] : -1) {
                    case -1:
                    case 1:
                    case 2:
                        return 2132017278;
                    case 3:
                        return 2132017277;
                    case 4:
                        return 2132017276;
                    case 5:
                        return 2132017275;
                    case 6:
                        return 2132017274;
                    case 7:
                        return 2132017273;
                    case 8:
                        return 2132017272;
                    default:
                        Logger2.logUnexpected();
                        return 0;
                }
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return 2132017252;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                return 2132017250;
            case 37:
            case 38:
            case 39:
                return 2132017251;
            default:
                Logger2.logUnexpected();
                return 0;
        }
    }

    // Device UUID (or MAC address as fallback) without separators.
    public static final String getDeviceId(Brush brush) {
        // A null brush yields the empty string instead of throwing.
        if (brush == null) {
            return "";
        }
        UUID deviceUuid = brush.getDeviceUUID();
        String id;
        // UUID.toString never returns null, so the MAC address is used only when getDeviceUUID
        // returns null; the assignment inside the condition leaves id holding the UUID text on the
        // usual path.
        if (deviceUuid == null || (id = deviceUuid.toString()) == null) {
            id = brush.getMacAddress();
        }
        // The inner call handles "-" and the outer ":", and both run whichever source was chosen:
        // "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", and a UUID string loses its four hyphens,
        // leaving 32 hex digits.
        return RegionMatcher.replaceAll(RegionMatcher.replaceAll(id, "-", ""), ":", "");
    }

    /**
     * brush must be non-null because isSonos() is called first. A Sonos brush yields the device
     * name, " - ", and the model's string form, with "UNKNOWN" when metadata or its model is null,
     * so a brush named "X" with no metadata gives "X - UNKNOWN". Other brushes get the device name
     * unchanged and metadata is ignored.
     */
    public static final String getDisplayName(Brush brush, SonosMetadata metadata) {
        if (brush.isSonos()) {
            String deviceName = brush.getDeviceName();
            // Declared as Object so it can hold either the model or the "UNKNOWN" fallback; string
            // concatenation then uses its toString.
            Object model;
            if (metadata == null || (model = metadata.getModel()) == null) {
                model = "UNKNOWN";
            }
            return deviceName + " - " + model;
        }
        return brush.getDeviceName();
    }

    /**
     * Decides from getDeviceType through the switch-map array, independently of Brush.isSonos(),
     * which getFirmwareVersionText and getDisplayName use instead. Returns true only for brush
     * cases 9, 10 and 11; a null brush or null device type maps to -1 and gives false.
     */
    public static final boolean isSonosBrush(Brush brush) {
        Brush.Type deviceType;
        if (brush != null) {
            deviceType = brush.getDeviceType();
        } else {
            deviceType = null;
        }

        switch (deviceType == null ? -1 : BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type[deviceType.ordinal()]) {
            case 9:
            case 10:
            case 11:
                return true;
            default:
                return false;
        }
    }

    /**
     * Matches both tongue constants, the legacy and the V006 one; a null mode returns false.
     */
    public static final boolean isTongueMode(CleaningMode mode) {
        return mode == CleaningMode.V006_TONGUE || mode == CleaningMode.TONGUE_CLEAN;
    }

    /**
     * Returns a ValuePair3 built from an icon constant and then a name constant. Modes in the same
     * case pair share both values. Unlike the other lookups, an unlisted case is not logged and
     * falls back to icon 2131235296 with name 2132018962. mode must be non-null because its
     * ordinal() is read.
     */
    public static final ValuePair3 getModeResources(CleaningMode mode) {
        int iconResId;
        int nameResId;
        switch (BrushSwitchMaps2.$SwitchMap$unnamed$CleaningMode[mode.ordinal()]) {
            case 1:
            case 2:
                iconResId = 2131235296;
                nameResId = 2132018956;
                break;
            case 3:
            case 4:
                iconResId = 2131235296;
                nameResId = 2132018952;
                break;
            case 5:
            case 6:
                iconResId = 2131235302;
                nameResId = 2132018957;
                break;
            case 7:
            case 8:
                iconResId = 2131235298;
                nameResId = 2132018954;
                break;
            case 9:
            case 10:
                iconResId = 2131235310;
                nameResId = 2132018963;
                break;
            case 11:
            case 12:
                iconResId = 2131235308;
                nameResId = 2132018961;
                break;
            case 13:
            case 14:
                iconResId = 2131235300;
                nameResId = 2132018955;
                break;
            // Case 15 keeps the icon of cases 13 and 14 but gets a name of its own.
            case 15:
                iconResId = 2131235300;
                nameResId = 2132018953;
                break;
            case 16:
                iconResId = 2131235306;
                nameResId = 2132018960;
                break;
            case 17:
                iconResId = 2131235304;
                nameResId = 2132018959;
                break;
            case 18:
                iconResId = 2131235296;
                nameResId = 2132018958;
                break;
            default:
                iconResId = 2131235296;
                nameResId = 2132018962;
        }

        return new ValuePair3(iconResId, nameResId);
    }

    /**
     * True for brush cases 1 to 3 and 5 to 14, false for case 4, for 15 onward and for any
     * unlisted case; brushType must be non-null. It is not derived from getAvailableModes: case 4
     * returns false here yet still gets a model-based list there.
     */
    public static final boolean supportsModes(Brush.Type brushType) {
        switch (BrushSwitchMaps2.$SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type[brushType.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return true;
            default:
                return false;
        }
    }

    /**
     * Seven V006 modes with V006_SOFT_PLUS next to last and V006_TONGUE last; withoutTongueMode
     * and the filter in getAvailableModes remove modes by value, not by position, so reordering
     * this list only reorders their results.
     */
    public static final List getV006Modes() {
        return AppUtils3.listOf(new CleaningMode[]{CleaningMode.V006_CLEAN, CleaningMode.V006_SOFT, CleaningMode.V006_MASSAGE, CleaningMode.V006_POLISH, CleaningMode.V006_TURBO, CleaningMode.V006_SOFT_PLUS, CleaningMode.V006_TONGUE});
    }
}
