/*
 * Draws mouth-zone and tooth-position images in Jetpack Compose from fixed tables of drawable
 * resource ids. The static initializer fills six EnumMaps once: plain and high-pressure images
 * keyed by MouthPosition and by ToothPosition, plus coverage images for both. zoneIcon and
 * toothIcon choose the high-pressure or standard table by ZoneState and draw the image untinted.
 * tintedZoneIcon and tintedToothIcon draw the coverage image tinted with the colour resource from
 * coverageColor. coverageOverlay hands the state maps and flags to a CoverageOverlayContent lambda
 * placed in a centred Box. Every composable computes dirty flags, runs or skips its body, then
 * registers a restart block that re-invokes it with the same arguments.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;
import java.util.EnumMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class IconResourceMaps {
    /**
     * Holds six MouthPosition entries; zoneIcon reads it when the state is HIGH_PRESSURE.
     */
    public static final EnumMap highPressureIcons;
    /**
     * Uses the same six keys as highPressureIcons; zoneIcon reads it for every other state.
     */
    public static final EnumMap standardIcons;
    /**
     * Holds inside and outside entries for six zones plus four ONSIDE corner entries; toothIcon
     * reads it when the state is HIGH_PRESSURE.
     */
    public static final EnumMap highPressureDetailedIcons;
    /**
     * Uses the same keys as highPressureDetailedIcons and shares its four ONSIDE ids; toothIcon
     * reads it for every other state.
     */
    public static final EnumMap standardDetailedIcons;
    /**
     * Read by tintedZoneIcon, which tints the image by coverage level instead of choosing a table
     * by state.
     */
    public static final EnumMap coverageIcons;
    /**
     * Read by tintedToothIcon; its four ONSIDE entries reuse the ids from
     * highPressureDetailedIcons.
     */
    public static final EnumMap coverageDetailedIcons;

    static {
        // EnumMap looks up keys by ordinal, and get returns null for any key that was never put;
        // the drawing methods rely on that null to draw nothing.
        EnumMap highPressure = new EnumMap<>(MouthPosition.class);
        // These MouthPosition locals are reused below as the keys of standardIcons and
        // coverageIcons.
        MouthPosition bottomRight = MouthPosition.BOTTOM_RIGHT;
        highPressure.put(bottomRight, Integer.valueOf(2131235470));
        MouthPosition bottomLeft = MouthPosition.BOTTOM_LEFT;
        highPressure.put(bottomLeft, Integer.valueOf(2131235464));
        MouthPosition bottomCenter = MouthPosition.BOTTOM_CENTER;
        highPressure.put(bottomCenter, Integer.valueOf(2131235458));
        MouthPosition topRight = MouthPosition.TOP_RIGHT;
        highPressure.put(topRight, Integer.valueOf(2131235488));
        MouthPosition topLeft = MouthPosition.TOP_LEFT;
        highPressure.put(topLeft, Integer.valueOf(2131235482));
        MouthPosition topCenter = MouthPosition.TOP_CENTER;
        highPressure.put(topCenter, Integer.valueOf(2131235476));
        highPressureIcons = highPressure;
        EnumMap standard = new EnumMap<>(MouthPosition.class);
        standard.put(bottomRight, Integer.valueOf(2131235506));
        standard.put(bottomLeft, Integer.valueOf(2131235500));
        standard.put(bottomCenter, Integer.valueOf(2131235494));
        standard.put(topRight, Integer.valueOf(2131235524));
        standard.put(topLeft, Integer.valueOf(2131235518));
        standard.put(topCenter, Integer.valueOf(2131235512));
        standardIcons = standard;
        EnumMap highPressureDetailed = new EnumMap<>(ToothPosition.class);
        ToothPosition bottomRightOutside = ToothPosition.BOTTOM_RIGHT_OUTSIDE;
        highPressureDetailed.put(bottomRightOutside, Integer.valueOf(2131235473));
        ToothPosition bottomRightInside = ToothPosition.BOTTOM_RIGHT_INSIDE;
        highPressureDetailed.put(bottomRightInside, Integer.valueOf(2131235471));
        ToothPosition bottomLeftOutside = ToothPosition.BOTTOM_LEFT_OUTSIDE;
        highPressureDetailed.put(bottomLeftOutside, Integer.valueOf(2131235467));
        ToothPosition bottomLeftInside = ToothPosition.BOTTOM_LEFT_INSIDE;
        highPressureDetailed.put(bottomLeftInside, Integer.valueOf(2131235465));
        ToothPosition bottomCenterOutside = ToothPosition.BOTTOM_CENTER_OUTSIDE;
        highPressureDetailed.put(bottomCenterOutside, Integer.valueOf(2131235461));
        ToothPosition bottomCenterInside = ToothPosition.BOTTOM_CENTER_INSIDE;
        highPressureDetailed.put(bottomCenterInside, Integer.valueOf(2131235459));
        ToothPosition topRightOutside = ToothPosition.TOP_RIGHT_OUTSIDE;
        highPressureDetailed.put(topRightOutside, Integer.valueOf(2131235491));
        ToothPosition topRightInside = ToothPosition.TOP_RIGHT_INSIDE;
        highPressureDetailed.put(topRightInside, Integer.valueOf(2131235489));
        ToothPosition topLeftOutside = ToothPosition.TOP_LEFT_OUTSIDE;
        highPressureDetailed.put(topLeftOutside, Integer.valueOf(2131235485));
        ToothPosition topLeftInside = ToothPosition.TOP_LEFT_INSIDE;
        highPressureDetailed.put(topLeftInside, Integer.valueOf(2131235483));
        ToothPosition topCenterOutside = ToothPosition.TOP_CENTER_OUTSIDE;
        highPressureDetailed.put(topCenterOutside, Integer.valueOf(2131235479));
        ToothPosition topCenterInside = ToothPosition.TOP_CENTER_INSIDE;
        highPressureDetailed.put(topCenterInside, Integer.valueOf(2131235477));
        // Only the four corner zones get an ONSIDE entry; no table puts an ONSIDE key for a centre
        // zone.
        ToothPosition bottomRightOnside = ToothPosition.BOTTOM_RIGHT_ONSIDE;
        // The ONSIDE ids are kept in locals so that all three detailed tables map these four keys
        // to the same ids.
        Integer bottomRightOnsideIcon = 2131235445;
        highPressureDetailed.put(bottomRightOnside, bottomRightOnsideIcon);
        ToothPosition bottomLeftOnside = ToothPosition.BOTTOM_LEFT_ONSIDE;
        Integer bottomLeftOnsideIcon = 2131235441;
        highPressureDetailed.put(bottomLeftOnside, bottomLeftOnsideIcon);
        ToothPosition topLeftOnside = ToothPosition.TOP_LEFT_ONSIDE;
        Integer topLeftOnsideIcon = 2131235452;
        highPressureDetailed.put(topLeftOnside, topLeftOnsideIcon);
        ToothPosition topRightOnside = ToothPosition.TOP_RIGHT_ONSIDE;
        Integer topRightOnsideIcon = 2131235456;
        highPressureDetailed.put(topRightOnside, topRightOnsideIcon);
        highPressureDetailedIcons = highPressureDetailed;
        EnumMap standardDetailed = new EnumMap<>(ToothPosition.class);
        // The outside and inside ids for each zone are added through CommonHelpers.putPair; the
        // shared ONSIDE ids follow as direct puts.
        CommonHelpers.putPair(2131235509, standardDetailed, bottomRightOutside, 2131235507, bottomRightInside);
        CommonHelpers.putPair(2131235503, standardDetailed, bottomLeftOutside, 2131235501, bottomLeftInside);
        CommonHelpers.putPair(2131235497, standardDetailed, bottomCenterOutside, 2131235495, bottomCenterInside);
        CommonHelpers.putPair(2131235527, standardDetailed, topRightOutside, 2131235525, topRightInside);
        CommonHelpers.putPair(2131235521, standardDetailed, topLeftOutside, 2131235519, topLeftInside);
        CommonHelpers.putPair(2131235515, standardDetailed, topCenterOutside, 2131235513, topCenterInside);
        standardDetailed.put(bottomRightOnside, bottomRightOnsideIcon);
        standardDetailed.put(bottomLeftOnside, bottomLeftOnsideIcon);
        standardDetailed.put(topLeftOnside, topLeftOnsideIcon);
        standardDetailed.put(topRightOnside, topRightOnsideIcon);
        standardDetailedIcons = standardDetailed;
        EnumMap coverage = new EnumMap<>(MouthPosition.class);
        coverage.put(bottomRight, Integer.valueOf(2131235443));
        coverage.put(bottomLeft, Integer.valueOf(2131235439));
        coverage.put(bottomCenter, Integer.valueOf(2131235436));
        coverage.put(topRight, Integer.valueOf(2131235454));
        coverage.put(topLeft, Integer.valueOf(2131235450));
        coverage.put(topCenter, Integer.valueOf(2131235447));
        coverageIcons = coverage;
        EnumMap coverageDetailed = new EnumMap<>(ToothPosition.class);
        // This table mixes putPair calls with direct puts; the bottom-left and top-left inside and
        // outside entries are put one at a time.
        CommonHelpers.putPair(2131235446, coverageDetailed, bottomRightOutside, 2131235444, bottomRightInside);
        coverageDetailed.put(bottomRightOnside, bottomRightOnsideIcon);
        coverageDetailed.put(bottomLeftOutside, Integer.valueOf(2131235442));
        coverageDetailed.put(bottomLeftInside, Integer.valueOf(2131235440));
        coverageDetailed.put(bottomLeftOnside, bottomLeftOnsideIcon);
        CommonHelpers.putPair(2131235438, coverageDetailed, bottomCenterOutside, 2131235437, bottomCenterInside);
        CommonHelpers.putPair(2131235457, coverageDetailed, topRightOutside, 2131235455, topRightInside);
        coverageDetailed.put(topRightOnside, topRightOnsideIcon);
        coverageDetailed.put(topLeftOutside, Integer.valueOf(2131235453));
        coverageDetailed.put(topLeftInside, Integer.valueOf(2131235451));
        coverageDetailed.put(topLeftOnside, topLeftOnsideIcon);
        CommonHelpers.putPair(2131235449, coverageDetailed, topCenterOutside, 2131235448, topCenterInside);
        coverageDetailedIcons = coverageDetailed;
    }

    /**
     * Draws the coverage image for one tooth position, tinted with coverageColor(state, selected);
     * a position with no coverage entry draws nothing.
     */
    public static final void tintedToothIcon(ToothPosition position, ZoneState state, boolean selected, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // The key identifies this call site's slots, and both branches below reach the matching
        // endRestartGroup.
        impl.startRestartGroup(1535827004);
        // Each parameter takes three bits above bit 0: 4 or 2 for position changed or same, 32 or
        // 16 for state, 256 or 128 for selected. The constant 0xc00 marks the modifier slot as
        // fixed, so the modifier is never compared.
        int dirty = changed | (impl.changed(position.ordinal()) ? 4 : 2) | (impl.changed(state.ordinal()) ? 32 : 16) | (impl.changed(selected) ? 256 : 128) | 0xc00;
        Modifier appliedModifier;
        // Mask 0x493 keeps bit 0 and the low bit of each of the four slots. 1170 (2|16|128|1024)
        // means every slot reported same and no run was forced, and only in that case may
        // shouldExecute skip.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Number number = (Integer) IconResourceMaps.coverageDetailedIcons.get(position);
            int colorRes = coverageColor(state, selected);
            // When the body runs it uses EmptyModifier in place of the modifier argument, and that
            // value is what the restart block captures.
            appliedModifier = EmptyModifier.INSTANCE;
            if (number == null) {
                // Separate replace-group keys for the empty branch and the drawing branch keep
                // their slot contents apart when the lookup switches between null and an id.
                impl.startReplaceGroup(-464083347);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-464083346);
                Painter painter = PainterResources.painterResource(number.intValue(), impl, 0);
                // The colour resource is resolved to a packed colour and then converted to ARGB,
                // the form the Android BlendModeColorFilter takes.
                long color = ColorResources.colorResource(impl, colorRes);
                int argb = Colors.toArgb(color);
                BlendMode mode = BlendModes.toAndroidBlendMode(5);
                BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                // TintFilter carries the native filter together with the colour and blend mode
                // code 5 it was built from, so all three describe one tint.
                TintFilter tint = new TintFilter();
                tint.nativeFilter = filter;
                tint.color = color;
                tint.blendMode = 5;
                // The fence orders the field writes before tint is handed on, so any thread that
                // later obtains the reference sees the filled fields.
                VarHandle.storeStoreFence();
                Images.image(painter, null, androidx.compose.foundation.layout.d.d(appliedModifier, 1.0F), null, null, 0.0F, tint, impl, 48, 56);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
            appliedModifier = modifier;
        }
        // When a scope is returned, it gets a restart block holding these arguments, so
        // recomposition can re-run just this function.
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            TintedToothIconRestart restart = new TintedToothIconRestart(1);
            restart.position = position;
            restart.state = state;
            restart.selected = selected;
            restart.modifier = appliedModifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Follows the same flow as tintedToothIcon, but is keyed by MouthPosition and reads
     * coverageIcons.
     */
    public static final void tintedZoneIcon(MouthPosition position, ZoneState state, boolean selected, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-877011501);
        int dirty = changed | (impl.changed(position.ordinal()) ? 4 : 2) | (impl.changed(state.ordinal()) ? 32 : 16) | (impl.changed(selected) ? 256 : 128) | 0xc00;
        Modifier appliedModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Number number = (Integer) coverageIcons.get(position);
            int colorRes = coverageColor(state, selected);
            appliedModifier = EmptyModifier.INSTANCE;
            if (number == null) {
                impl.startReplaceGroup(-763319946);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-763319945);
                Painter painter = PainterResources.painterResource(number.intValue(), impl, 0);
                long color = ColorResources.colorResource(impl, colorRes);
                int argb = Colors.toArgb(color);
                BlendMode mode = BlendModes.toAndroidBlendMode(5);
                BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                TintFilter tint = new TintFilter();
                tint.nativeFilter = filter;
                tint.color = color;
                tint.blendMode = 5;
                VarHandle.storeStoreFence();
                Images.image(painter, null, androidx.compose.foundation.layout.d.d(appliedModifier, 1.0F), null, null, 0.0F, tint, impl, 48, 56);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
            appliedModifier = modifier;
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            TintedZoneIconRestart restart = new TintedZoneIconRestart(2);
            restart.position = position;
            restart.state = state;
            restart.selected = selected;
            restart.modifier = appliedModifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Places a CoverageOverlayContent lambda, given both state maps and the three flags, inside a
     * Box that is centred and uses the caller's modifier.
     */
    public static final void coverageOverlay(EnumMap zoneStates, EnumMap toothStates, Modifier modifier, boolean detailed, boolean showPressure, boolean showCoverage, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(849879768);
        int dirty;
        // When the caller has already set a slot's bits (for example, changed & 6 is nonzero for
        // zoneStates), that slot is settled; the composer is asked only when the slot is 0.
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(zoneStates) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(toothStates) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        // Bits 8, 0x10 and 0x20 of defaults mark detailed, showPressure and showCoverage as
        // omitted. An omitted slot is marked fixed with both bits set, and its value becomes false
        // inside the body.
        int detailedDefault = defaults & 8;
        if (detailedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(detailed) ? 2048 : 1024;
        }
        int pressureDefault = defaults & 0x10;
        if (pressureDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(showPressure) ? 16384 : 8192;
        }
        int coverageDefault = defaults & 0x20;
        // 196608 equals 0x30000, the fixed pattern for the showCoverage slot; it is applied when
        // that argument is omitted.
        int coverageBits = 196608;
        if (coverageDefault == 0) {
            if ((0x30000 & changed) == 0) {
                coverageBits = impl.changed(showCoverage) ? 131072 : 65536;
                dirty |= coverageBits;
            }
        } else {
            dirty |= coverageBits;
        }
        // Mask 0x12493 keeps bit 0 and the low bit of all six slots. 74898 means every slot
        // reported same, which is the only case in which skipping is allowed.
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (detailedDefault != 0) {
                detailed = false;
            }
            if (pressureDefault != 0) {
                showPressure = false;
            }
            if (coverageDefault != 0) {
                showCoverage = false;
            }
            Alignment alignment = Alignments.CENTER;
            CoverageOverlayContent content = new CoverageOverlayContent();
            content.detailed = detailed;
            content.showPressure = showPressure;
            content.zoneStates = zoneStates;
            content.toothStates = toothStates;
            content.showCoverage = showCoverage;
            VarHandle.storeStoreFence();
            // The lambda is remembered under a fixed key, so its instance is reused across
            // recompositions. dirty >> 6 & 0xe moves the modifier slot (bits 7 to 9) into Box's
            // first slot, so a changed modifier (256) becomes 4. The constant 0xc30 marks two more
            // of Box's slots as fixed.
            Boxes.box(modifier, alignment, ComposableLambdas.rememberComposableLambda(-2069174610, content, impl), impl, dirty >> 6 & 0xe | 0xc30, 4);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed and defaults values, so a re-run
            // applies the same defaults again.
            CoverageOverlayRestart restart = new CoverageOverlayRestart();
            restart.zoneStates = zoneStates;
            restart.toothStates = toothStates;
            restart.modifier = modifier;
            restart.detailed = detailed;
            restart.showPressure = showPressure;
            restart.showCoverage = showCoverage;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws the untinted image for one tooth position, using the high-pressure table when state is
     * HIGH_PRESSURE and the standard table otherwise.
     */
    public static final void toothIcon(ToothPosition position, ZoneState state, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(65289059);
        // The constant 0x180 marks the modifier slot as fixed. Mask 0x93 compared with 146 checks
        // bit 0 and the same bits of the position, state and modifier slots.
        int dirty = (impl.changed(position.ordinal()) ? 4 : 2) | changed | (impl.changed(state.ordinal()) ? 32 : 16) | 0x180;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Number number;
            if (state == ZoneState.HIGH_PRESSURE) {
                number = (Integer) IconResourceMaps.highPressureDetailedIcons.get(position);
            } else {
                number = (Integer) IconResourceMaps.standardDetailedIcons.get(position);
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // A position missing from the chosen table produces an empty group and draws nothing.
            if (number == null) {
                impl.startReplaceGroup(-593551371);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-593551370);
                Images.image(PainterResources.painterResource(number.intValue(), impl, 0), null, androidx.compose.foundation.layout.d.d(empty, 1.0F), null,
                        null, 0.0F, null, impl, 48, 120);
                impl.end(false);
            }
            // After the body runs, the restart block captures EmptyModifier instead of the
            // argument; on the skip path it keeps the argument.
            modifier = empty;
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            ToothIconRestart restart = new ToothIconRestart(7);
            restart.position = position;
            restart.state = state;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Follows the same flow as toothIcon, choosing between the MouthPosition tables
     * highPressureIcons and standardIcons.
     */
    public static final void zoneIcon(MouthPosition position, ZoneState state, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1001824826);
        int dirty = (impl.changed(position.ordinal()) ? 4 : 2) | changed | (impl.changed(state.ordinal()) ? 32 : 16) | 0x180;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Number number;
            if (state == ZoneState.HIGH_PRESSURE) {
                number = (Integer) IconResourceMaps.highPressureIcons.get(position);
            } else {
                number = (Integer) IconResourceMaps.standardIcons.get(position);
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (number == null) {
                impl.startReplaceGroup(-364076450);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-364076449);
                Images.image(PainterResources.painterResource(number.intValue(), impl, 0), null, androidx.compose.foundation.layout.d.d(empty, 1.0F), null,
                        null, 0.0F, null, impl, 48, 120);
                impl.end(false);
            }
            modifier = empty;
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            ZoneIconRestart restart = new ZoneIconRestart(8);
            restart.position = position;
            restart.state = state;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    // Tint colour resource for a zone's coverage level.
    public static final int coverageColor(ZoneState state, boolean selected) {
        // Both branches return the same id for each level, so selected does not change the result.
        // Any state other than the five COVERAGE values, HIGH_PRESSURE included, falls through to
        // the final id.
        if (selected) {
            switch (state) {
                case COVERAGE_1:
                    return 2131100663;
                case COVERAGE_2:
                    return 2131100662;
                case COVERAGE_3:
                    return 2131100661;
                case COVERAGE_4:
                    return 2131100660;
                case COVERAGE_CLEAN:
                    return 2131100659;
                default:
                    break;
            }
        } else {
            switch (state) {
                case COVERAGE_1:
                    return 2131100663;
                case COVERAGE_2:
                    return 2131100662;
                case COVERAGE_3:
                    return 2131100661;
                case COVERAGE_4:
                    return 2131100660;
                case COVERAGE_CLEAN:
                    return 2131100659;
                default:
                    break;
            }
        }
        return 2131100664;
    }
}
