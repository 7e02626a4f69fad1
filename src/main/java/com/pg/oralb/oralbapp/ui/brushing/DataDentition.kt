/*
 * Draws a scalable tooth diagram for a brushing session, layering a background, zone outlines,
 * per-zone pressure or coverage overlays and two corner labels. Zone states arrive as two optional
 * EnumMaps, one keyed by Dentition.Zone and one by CominoZone. dataDentition walks both maps and,
 * for each entry, calls pressureZone or coverageZone, which look up a drawable in the matching
 * private icon table. Coverage overlays are tinted through resolveZoneColor, which picks one of
 * two palette functions. Every overlay fills the same scaled canvas, so the sprites must share the
 * canvas frame to line up, and a zone missing from a table is simply not drawn.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.Dentition
import com.pg.oralb.oralbapp.ui.components.compose.DentitionIdentifier
import java.util.EnumMap
import kotlin.math.min

/**
 * Maps [Dentition.Zone] to the base tooth sprite.
 */
private val baseIcons: EnumMap<Dentition.Zone, Int> =
    EnumMap<Dentition.Zone, Int>(Dentition.Zone::class.java).apply {
        // Each Dentition.Zone that callers pass needs an entry here, because coverageZone draws
        // nothing for a key whose lookup returns null.
        put(Dentition.Zone.BOTTOM_RIGHT, R.drawable.ic_teeth_base_br)
        put(Dentition.Zone.BOTTOM_LEFT, R.drawable.ic_teeth_base_bl)
        put(Dentition.Zone.BOTTOM_CENTER, R.drawable.ic_teeth_base_bc)
        put(Dentition.Zone.TOP_RIGHT, R.drawable.ic_teeth_base_tr)
        put(Dentition.Zone.TOP_LEFT, R.drawable.ic_teeth_base_tl)
        put(Dentition.Zone.TOP_CENTER, R.drawable.ic_teeth_base_tc)
    }

/**
 * Sixteen entries keyed by CominoZone, with ONSIDE variants only for the left and right sides; any
 * CominoZone not listed here gets no coverage overlay.
 */
private val cominoBaseIcons: EnumMap<CominoZone, Int> =
    EnumMap<CominoZone, Int>(CominoZone::class.java).apply {
        put(CominoZone.BOTTOM_RIGHT_OUTSIDE, R.drawable.ic_teeth_base_br_outside)
        put(CominoZone.BOTTOM_RIGHT_INSIDE, R.drawable.ic_teeth_base_br_inside)
        put(CominoZone.BOTTOM_RIGHT_ONSIDE, R.drawable.ic_teeth_base_br_onside)
        put(CominoZone.BOTTOM_LEFT_OUTSIDE, R.drawable.ic_teeth_base_bl_outside)
        put(CominoZone.BOTTOM_LEFT_INSIDE, R.drawable.ic_teeth_base_bl_inside)
        put(CominoZone.BOTTOM_LEFT_ONSIDE, R.drawable.ic_teeth_base_bl_onside)
        put(CominoZone.BOTTOM_CENTER_OUTSIDE, R.drawable.ic_teeth_base_bc_outside)
        put(CominoZone.BOTTOM_CENTER_INSIDE, R.drawable.ic_teeth_base_bc_inside)
        put(CominoZone.TOP_RIGHT_OUTSIDE, R.drawable.ic_teeth_base_tr_outside)
        put(CominoZone.TOP_RIGHT_INSIDE, R.drawable.ic_teeth_base_tr_inside)
        put(CominoZone.TOP_RIGHT_ONSIDE, R.drawable.ic_teeth_base_tr_onside)
        put(CominoZone.TOP_LEFT_OUTSIDE, R.drawable.ic_teeth_base_tl_outside)
        put(CominoZone.TOP_LEFT_INSIDE, R.drawable.ic_teeth_base_tl_inside)
        put(CominoZone.TOP_LEFT_ONSIDE, R.drawable.ic_teeth_base_tl_onside)
        put(CominoZone.TOP_CENTER_OUTSIDE, R.drawable.ic_teeth_base_tc_outside)
        put(CominoZone.TOP_CENTER_INSIDE, R.drawable.ic_teeth_base_tc_inside)
    }

/**
 * Six-zone pressure sprites, read by pressureZone only when the state is HIGH_PRESSURE.
 */
private val highPressureIcons: EnumMap<Dentition.Zone, Int> =
    EnumMap<Dentition.Zone, Int>(Dentition.Zone::class.java).apply {
        put(Dentition.Zone.BOTTOM_RIGHT, R.drawable.ic_teeth_hp_br)
        put(Dentition.Zone.BOTTOM_LEFT, R.drawable.ic_teeth_hp_bl)
        put(Dentition.Zone.BOTTOM_CENTER, R.drawable.ic_teeth_hp_bc)
        put(Dentition.Zone.TOP_RIGHT, R.drawable.ic_teeth_hp_tr)
        put(Dentition.Zone.TOP_LEFT, R.drawable.ic_teeth_hp_tl)
        put(Dentition.Zone.TOP_CENTER, R.drawable.ic_teeth_hp_tc)
    }

private val cominoHighPressureIcons: EnumMap<CominoZone, Int> =
    EnumMap<CominoZone, Int>(CominoZone::class.java).apply {
        put(CominoZone.BOTTOM_RIGHT_OUTSIDE, R.drawable.ic_teeth_hp_br_outside)
        put(CominoZone.BOTTOM_RIGHT_INSIDE, R.drawable.ic_teeth_hp_br_inside)
        put(CominoZone.BOTTOM_LEFT_OUTSIDE, R.drawable.ic_teeth_hp_bl_outside)
        put(CominoZone.BOTTOM_LEFT_INSIDE, R.drawable.ic_teeth_hp_bl_inside)
        put(CominoZone.BOTTOM_CENTER_OUTSIDE, R.drawable.ic_teeth_hp_bc_outside)
        put(CominoZone.BOTTOM_CENTER_INSIDE, R.drawable.ic_teeth_hp_bc_inside)
        put(CominoZone.TOP_RIGHT_OUTSIDE, R.drawable.ic_teeth_hp_tr_outside)
        put(CominoZone.TOP_RIGHT_INSIDE, R.drawable.ic_teeth_hp_tr_inside)
        put(CominoZone.TOP_LEFT_OUTSIDE, R.drawable.ic_teeth_hp_tl_outside)
        put(CominoZone.TOP_LEFT_INSIDE, R.drawable.ic_teeth_hp_tl_inside)
        put(CominoZone.TOP_CENTER_OUTSIDE, R.drawable.ic_teeth_hp_tc_outside)
        put(CominoZone.TOP_CENTER_INSIDE, R.drawable.ic_teeth_hp_tc_inside)
        // The four ONSIDE entries point at the base onside sprites rather than hp variants, so a
        // high-pressure state on those zones draws the plain onside outline in its own colours,
        // since pressureZone applies no tint.
        put(CominoZone.BOTTOM_RIGHT_ONSIDE, R.drawable.ic_teeth_base_br_onside)
        put(CominoZone.BOTTOM_LEFT_ONSIDE, R.drawable.ic_teeth_base_bl_onside)
        put(CominoZone.TOP_LEFT_ONSIDE, R.drawable.ic_teeth_base_tl_onside)
        put(CominoZone.TOP_RIGHT_ONSIDE, R.drawable.ic_teeth_base_tr_onside)
    }

/**
 * Read by pressureZone for every state other than HIGH_PRESSURE; dataDentition only routes
 * LOW_PRESSURE here.
 */
private val lowPressureIcons: EnumMap<Dentition.Zone, Int> =
    EnumMap<Dentition.Zone, Int>(Dentition.Zone::class.java).apply {
        put(Dentition.Zone.BOTTOM_RIGHT, R.drawable.ic_teeth_lp_br)
        put(Dentition.Zone.BOTTOM_LEFT, R.drawable.ic_teeth_lp_bl)
        put(Dentition.Zone.BOTTOM_CENTER, R.drawable.ic_teeth_lp_bc)
        put(Dentition.Zone.TOP_RIGHT, R.drawable.ic_teeth_lp_tr)
        put(Dentition.Zone.TOP_LEFT, R.drawable.ic_teeth_lp_tl)
        put(Dentition.Zone.TOP_CENTER, R.drawable.ic_teeth_lp_tc)
    }

private val cominoLowPressureIcons: EnumMap<CominoZone, Int> =
    EnumMap<CominoZone, Int>(CominoZone::class.java).apply {
        put(CominoZone.BOTTOM_RIGHT_OUTSIDE, R.drawable.ic_teeth_lp_br_outside)
        put(CominoZone.BOTTOM_RIGHT_INSIDE, R.drawable.ic_teeth_lp_br_inside)
        put(CominoZone.BOTTOM_LEFT_OUTSIDE, R.drawable.ic_teeth_lp_bl_outside)
        put(CominoZone.BOTTOM_LEFT_INSIDE, R.drawable.ic_teeth_lp_bl_inside)
        put(CominoZone.BOTTOM_CENTER_OUTSIDE, R.drawable.ic_teeth_lp_bc_outside)
        put(CominoZone.BOTTOM_CENTER_INSIDE, R.drawable.ic_teeth_lp_bc_inside)
        put(CominoZone.TOP_RIGHT_OUTSIDE, R.drawable.ic_teeth_lp_tr_outside)
        put(CominoZone.TOP_RIGHT_INSIDE, R.drawable.ic_teeth_lp_tr_inside)
        put(CominoZone.TOP_LEFT_OUTSIDE, R.drawable.ic_teeth_lp_tl_outside)
        put(CominoZone.TOP_LEFT_INSIDE, R.drawable.ic_teeth_lp_tl_inside)
        put(CominoZone.TOP_CENTER_OUTSIDE, R.drawable.ic_teeth_lp_tc_outside)
        put(CominoZone.TOP_CENTER_INSIDE, R.drawable.ic_teeth_lp_tc_inside)
        // As in the high-pressure table, ONSIDE zones reuse the base onside sprites, so high and
        // low pressure look the same on those four zones.
        put(CominoZone.BOTTOM_RIGHT_ONSIDE, R.drawable.ic_teeth_base_br_onside)
        put(CominoZone.BOTTOM_LEFT_ONSIDE, R.drawable.ic_teeth_base_bl_onside)
        put(CominoZone.TOP_LEFT_ONSIDE, R.drawable.ic_teeth_base_tl_onside)
        put(CominoZone.TOP_RIGHT_ONSIDE, R.drawable.ic_teeth_base_tr_onside)
    }

/**
 * Overlay highlighting a single zone that has reported coverage.
 *
 * @param zone The dentition zone to render.
 * @param state The coverage state of the zone.
 * @param isDarkTheme Whether the dark theme is active, used to pick the tint color.
 * @param modifier Optional [Modifier] applied to the overlay image.
 */
@Composable
fun coverageZone(
    zone: CominoZone,
    state: ZoneState,
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier,
) {
    // EnumMap.get returns null for an absent key, so an unmapped zone composes nothing instead of
    // failing. The whole sprite is tinted, so its shape comes from the drawable and its colour
    // from resolveZoneColor.
    cominoBaseIcons[zone]?.let { iconRes ->
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = modifier.fillMaxSize(),
            colorFilter = ColorFilter.tint(colorResource(id = resolveZoneColor(state, isDarkTheme))),
        )
    }
}

/**
 * Overlay highlighting a single zone that has reported coverage.
 *
 * @param zone The dentition zone to render.
 * @param state The coverage state of the zone.
 * @param isDarkTheme Whether the dark theme is active, used to pick the tint color.
 * @param modifier Optional [Modifier] applied to the overlay image.
 */
@Composable
fun coverageZone(
    zone: Dentition.Zone,
    state: ZoneState,
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier,
) {
    // Same lookup-and-tint path as the CominoZone overload, reading the six-zone baseIcons table
    // instead.
    baseIcons[zone]?.let { iconRes ->
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = modifier.fillMaxSize(),
            colorFilter = ColorFilter.tint(colorResource(id = resolveZoneColor(state, isDarkTheme))),
        )
    }
}

/**
 * Complete dentition rendering: the base background, the zone outlines, the
 * per-zone pressure and coverage overlays and the "left" / "right" labels.
 *
 * The 240 × 351 dp canvas is scaled uniformly to fit the available space.
 *
 * @param zoneStates Legacy coverage states keyed by [Dentition.Zone].
 * @param cominoZoneStates Comino coverage states keyed by [CominoZone].
 * @param modifier Optional [Modifier] applied to the outermost [BoxWithConstraints].
 * @param leftComplete Selects the completed background together with [rightComplete];
 *   also forwarded as the theme flag of the coverage overlays.
 * @param rightComplete Selects the completed background together with [leftComplete].
 * @param highlighted Whether the corner labels are highlighted.
 */
@Composable
fun dataDentition(
    zoneStates: EnumMap<Dentition.Zone, ZoneState>?,
    cominoZoneStates: EnumMap<CominoZone, ZoneState>?,
    modifier: Modifier = Modifier,
    leftComplete: Boolean = false,
    rightComplete: Boolean = false,
    highlighted: Boolean = false,
) {
    // BoxWithConstraints exposes maxWidth and maxHeight, which the scale below needs; centring the
    // content splits any spare space evenly on the axis that does not limit the scale.
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Scale the canvas to fit while keeping its aspect ratio.
        val dentitionWidth = 240.dp
        val dentitionHeight = 351.dp
        // Dp divided by Dp gives a plain Float, and taking the smaller ratio keeps the whole
        // canvas inside the bounds. With 480 × 351 dp available the ratios are 2.0 and 1.0, so
        // scale is 1.0 and the canvas stays 240 × 351 dp. With 120 × 702 dp, scale is 0.5 and the
        // canvas becomes 120 × 175.5 dp.
        val scale = min(maxWidth / dentitionWidth, maxHeight / dentitionHeight)
        // Label offsets use the same scale so the labels stay on the same spot of the artwork; at
        // scale 0.5 the side inset is 17 dp and the top inset 6.5 dp.
        val labelInset = (34 * scale).dp
        val labelTopInset = (13 * scale).dp

        // One complete side is enough to pick the completed background; the uncomplete one is used
        // only when both flags are false.
        val backgroundRes = if (leftComplete || rightComplete) R.drawable.bg_all_bases else R.drawable.bg_all_bases_uncomplete

        // Children are stacked in order, so later images paint over earlier ones: background, then
        // outlines, then overlays, then the labels on top.
        Box(
            modifier = Modifier.size(dentitionWidth * scale, dentitionHeight * scale),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(backgroundRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )

            // Zone outlines sit above the background and below every overlay, so coloured zones
            // cover them.
            Image(
                painter = painterResource(R.drawable.bg_all_zones),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )

            // Pressure warnings take precedence over cumulative coverage.
            zoneStates?.forEach { (zone, state) ->
                if (state == ZoneState.HIGH_PRESSURE || state == ZoneState.LOW_PRESSURE) {
                    // Both pressure states go to pressureZone, which draws an untinted pressure
                    // sprite. DEFAULT draws nothing, and every remaining state becomes a tinted
                    // coverage overlay.
                    pressureZone(
                        zone = zone,
                        state = state,
                    )
                } else if (state != ZoneState.DEFAULT) {
                    // Each map entry holds one state, so a zone shows either a pressure sprite or
                    // a coverage tint, never both.
                    coverageZone(
                        zone = zone,
                        state = state,
                        isDarkTheme = leftComplete,
                    )
                }
            }
            // EnumMap iterates in enum declaration order, so overlays within each map are composed
            // in a fixed order. The CominoZone overlays come after the legacy ones and paint over
            // them where they overlap. A null map is skipped, so either map or both may be absent.
            cominoZoneStates?.forEach { (zone, state) ->
                if (state == ZoneState.HIGH_PRESSURE || state == ZoneState.LOW_PRESSURE) {
                    pressureZone(zone = zone, state = state)
                } else if (state != ZoneState.DEFAULT) {
                    coverageZone(zone = zone, state = state, isDarkTheme = leftComplete)
                }
            }

            // Strings are read during composition, so they follow the current locale. The
            // accessibility label goes to contentDescription, while the short text is what is
            // displayed.
            val leftDentitionAccessibilityLabel = stringResource(R.string.accessibility_dentition_left_position)
            val leftDentitionText = stringResource(R.string.left_dentition)
            // Pinned to the top-start corner and inset by the scaled offsets. In a right-to-left
            // layout, start and end swap, so this label and its padding move to the opposite
            // corner.
            DentitionIdentifier(
                text = leftDentitionText,
                contentDescription = leftDentitionAccessibilityLabel,
                modifier =
                    Modifier
                        .padding(start = labelInset, top = labelTopInset)
                        .align(Alignment.TopStart),
                highlighted = highlighted,
                paddingRatio = 0.7164179f,
            )

            val rightDentitionAccessibilityLabel = stringResource(R.string.accessibility_dentition_right_position)
            val rightDentitionText = stringResource(R.string.right_dentition)
            // Mirrors the left label, with the same paddingRatio and highlighted flag, so the two
            // render alike; only the alignment and the padded edge differ.
            DentitionIdentifier(
                text = rightDentitionText,
                contentDescription = rightDentitionAccessibilityLabel,
                modifier =
                    Modifier
                        .padding(top = labelTopInset, end = labelInset)
                        .align(Alignment.TopEnd),
                highlighted = highlighted,
                paddingRatio = 0.7164179f,
            )
        }
    }
}

/**
 * Overlay rendering a pressure warning for [zone], using the dedicated
 * pressure outline icons from the resource pack:
 *
 * - [ZoneState.HIGH_PRESSURE] → `@drawable/ic_teeth_hp_*`
 * - any other state → `@drawable/ic_teeth_lp_*`
 *
 * Parameters:
 * - [zone] — jaw + side target for the overlay.
 * - [state] — selects the high-pressure or low-pressure icon.
 * - [modifier] — optional [Modifier]; the image fills the parent.
 */
@Composable
fun pressureZone(
    zone: CominoZone,
    state: ZoneState,
    modifier: Modifier = Modifier,
) {
    // The elvis operator applies to the whole if/else result, so a zone absent from the chosen
    // table returns early and composes no Image. Pressure sprites carry their own colours and get
    // no tint.
    val iconRes =
        if (state == ZoneState.HIGH_PRESSURE) {
            cominoHighPressureIcons[zone]
        } else {
            cominoLowPressureIcons[zone]
        } ?: return

    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier.fillMaxSize(),
    )
}

/**
 * Overlay rendering a pressure warning for [zone], using the dedicated
 * pressure outline icons from the resource pack:
 *
 * - [ZoneState.HIGH_PRESSURE] → `@drawable/ic_teeth_hp_*`
 * - any other state → `@drawable/ic_teeth_lp_*`
 *
 * Parameters:
 * - [zone] — jaw + side target for the overlay.
 * - [state] — selects the high-pressure or low-pressure icon.
 * - [modifier] — optional [Modifier]; the image fills the parent.
 */
@Composable
fun pressureZone(
    zone: Dentition.Zone,
    state: ZoneState,
    modifier: Modifier = Modifier,
) {
    // Same selection over the six-zone tables: HIGH_PRESSURE reads highPressureIcons, and any
    // other state reads lowPressureIcons.
    val iconRes =
        if (state == ZoneState.HIGH_PRESSURE) {
            highPressureIcons[zone]
        } else {
            lowPressureIcons[zone]
        } ?: return

    // Fills the parent like every other layer, so the sprite lines up with the background only if
    // it is drawn in the same frame.
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier.fillMaxSize(),
    )
}

/**
 * Resolves the overlay color resource for the combination of [isDarkTheme]
 * and [state], selecting coverage colors for [ZoneState.COVERAGE_1] through
 * [ZoneState.COVERAGE_CLEAN] and falling back to [R.color.ob_live600] for all other states.
 *
 * @param state The [ZoneState] to resolve color for.
 * @param isDarkTheme Whether the dark theme is active.
 * @return An Android color resource ID to tint the zone overlay.
 */
@ColorRes
private fun resolveZoneColor(
    state: ZoneState,
    isDarkTheme: Boolean,
): Int {
    // Only dispatches to one of the two palette functions; coverageZone applies the returned
    // colour through ColorFilter.tint.
    return if (isDarkTheme) {
        darkThemeZoneColor(state)
    } else {
        lightThemeZoneColor(state)
    }
}

/**
 * Returns the dark-theme overlay color for a coverage [state].
 *
 * @param state The [ZoneState] to map to a dark-theme color.
 * @return An Android color resource ID.
 */
@ColorRes
private fun darkThemeZoneColor(state: ZoneState): Int {
    // Coverage steps map to resource numbers falling from 500 to 100, so COVERAGE_1 gets
    // ob_live500 and COVERAGE_CLEAN gets ob_live100. Any state not listed, such as DEFAULT or a
    // pressure state, falls back to ob_live600. dataDentition filters DEFAULT and pressure states
    // out before calling coverageZone, so from there the fallback is reached only by other
    // ZoneState values.
    return when (state) {
        ZoneState.COVERAGE_1 -> R.color.ob_live500
        ZoneState.COVERAGE_2 -> R.color.ob_live400
        ZoneState.COVERAGE_3 -> R.color.ob_live300
        ZoneState.COVERAGE_4 -> R.color.ob_live200
        ZoneState.COVERAGE_CLEAN -> R.color.ob_live100
        else -> R.color.ob_live600
    }
}

/**
 * Returns the light-theme overlay color for a coverage [state].
 *
 * @param state The [ZoneState] to map to a light-theme color.
 * @return An Android color resource ID.
 */
@ColorRes
private fun lightThemeZoneColor(state: ZoneState): Int {
    // Holds exactly the same mapping as darkThemeZoneColor, so the isDarkTheme flag does not
    // change the resulting tint. The flag takes visible effect only once one of the two palettes
    // differs from the other.
    return when (state) {
        ZoneState.COVERAGE_1 -> R.color.ob_live500
        ZoneState.COVERAGE_2 -> R.color.ob_live400
        ZoneState.COVERAGE_3 -> R.color.ob_live300
        ZoneState.COVERAGE_4 -> R.color.ob_live200
        ZoneState.COVERAGE_CLEAN -> R.color.ob_live100
        else -> R.color.ob_live600
    }
}
