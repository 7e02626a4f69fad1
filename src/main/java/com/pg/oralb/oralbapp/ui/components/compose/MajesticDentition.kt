/*
 * Draws a scaled live-brushing dentition diagram. MajesticDentition measures the space it is given
 * and works out one scale factor against a 335 by 491 dp design size. DentitionLayout stacks one
 * DentitionZone for each six-zone entry inside a shared Box and pins left and right labels to that
 * Box. Each DentitionZone stacks its drawables in order: active highlight, pressure overlays while
 * paused, shadow, then coverage tinted by progress. A flag chooses between the six-zone and
 * sixteen-zone display resources, and nothing is remembered between recompositions.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone
import com.pg.oralb.oralbapp.application.livebrushing.Dentition6Zone
import com.pg.oralb.oralbapp.application.livebrushing.SixZoneDisplay
import com.pg.oralb.oralbapp.application.livebrushing.SixteenZoneDisplay
import com.pg.oralb.oralbapp.application.livebrushing.ZoneDisplay
import com.pg.oralb.oralbapp.application.livebrushing.coverageLevelColor
import com.pg.oralb.oralbapp.application.livebrushing.coverageLevelForProgress
import com.pg.oralb.oralbapp.application.livebrushing.isExactlyOneSecond
import com.pg.oralb.oralbapp.application.livebrushing.isMoreThanOneSecond
import com.pg.oralb.oralbapp.application.livebrushing.sixZoneDisplays
import com.pg.oralb.oralbapp.application.livebrushing.sixteenZoneDisplays
import com.pg.oralb.oralbapp.application.livebrushing.toCominoZone
import com.pg.oralb.oralbapp.application.livebrushing.toDentition6Zones
import com.pg.oralb.oralbapp.application.livebrushing.toUiZone
import com.pg.oralb.oralbapp.application.livebrushing.zoneProgressFraction
import com.pg.oralb.oralbapp.data.pressure.CominoZonePressureData
import com.pg.oralb.oralbapp.data.pressure.DentitionZonePressureData
import com.pg.oralb.oralbapp.ui.components.Dentition
import com.pg.oralb.oralbapp.util.CoverageCalculator
import kotlin.math.min

/**
 * Draws a dentition label whose font size is text17Semibold multiplied by fontScale. The text is
 * blueIce when highlighted and white otherwise. Accessibility services read textDescription rather
 * than the visible text.
 */
@Suppress("MagicNumber")
@Composable
fun DentitionIdentifier(
    text: String,
    textDescription: String,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    fontScale: Float = 1f,
) {
    val baseStyle = OBTypography.text17Semibold
    // Only fontSize is scaled and the rest of the style is kept, so fontScale 0.8 turns the base
    // size into 80% of itself.
    val scaledStyle =
        baseStyle.copy(
            fontSize = baseStyle.fontSize * fontScale,
        )
    Text(
        text = text,
        modifier =
            modifier.semantics(mergeDescendants = false) {
                // Setting contentDescription here makes screen readers announce textDescription
                // instead of the visible label text.
                textDescription.let {
                    contentDescription = it
                }
            },
        color = if (isHighlighted) OBColors.blueIce else OBColors.white,
        style = scaledStyle,
    )
}

/**
 * Lays out the six zone stacks in one full-width Box and places two labels inside its top corners.
 * All sizes and margins grow or shrink with fontScale.
 */
@Composable
fun DentitionLayout(
    progressSixZone: Map<Dentition6Zone, Int>,
    progressSixteenZone: Map<Dentition16Zone, Int>,
    pressureSixZone: DentitionZonePressureData?,
    pressureSixteenZone: CominoZonePressureData?,
    activeZone: Dentition.Zone,
    deviceState: DeviceState.State,
    useSixteenZoneResources: Boolean,
    isPaused: Boolean,
    isUsingTongueCleanMode: Boolean,
    modifier: Modifier = Modifier,
    fontScale: Float = 1f,
) {
    // Both maps are read by Dentition6Zone below, and getValue throws if the chosen map lacks any
    // of the six entries.
    val displays =
        if (useSixteenZoneResources) {
            sixteenZoneDisplays
        } else {
            sixZoneDisplays
        }
    // The label margins scale with the diagram: at fontScale 1 they are 30 dp horizontal and 15 dp
    // vertical, and at 0.8 they become 24 dp and 12 dp.
    val paddingHorizontal = 30 * fontScale
    val paddingVertical = 15 * fontScale
    ConstraintLayout(
        modifier =
            modifier
                .fillMaxSize()
                .semantics(mergeDescendants = false) {
                    // Marking the layout as a traversal group keeps screen-reader focus order
                    // within this diagram before it moves on.
                    isTraversalGroup = true
                },
    ) {
        // The two labels are constrained to the box, not to the parent, so they follow the zone
        // stack's position.
        val (box, leftDentition, rightDentition) = createRefs()
        Box(
            modifier =
                Modifier.constrainAs(box) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The box width spans from the parent's start to its end, while top and bottom
                    // links centre it vertically.
                    width = Dimension.fillToConstraints
                },
            contentAlignment = Alignment.TopStart, // Align children to top start
        ) {
            // Every zone is drawn into the same TopStart Box, so their full-size layers overlap,
            // and zones later in entries order draw above earlier ones.
            Dentition6Zone.entries.forEach { zone ->
                val display = displays.getValue(zone)
                // A zone is highlighted only when three things hold: toDentition6Zones of
                // activeZone contains it, the device is in RUN, and tongue-clean mode is off. A
                // paused or idle device therefore shows no highlight.
                val active =
                    toDentition6Zones(activeZone).contains(zone) &&
                        deviceState == DeviceState.State.RUN &&
                        !isUsingTongueCleanMode
                // Six-zone coverage is computed here from the UI zone. The sixteen-zone progress
                // map and both pressure sources are passed through unchanged for sub-zone drawing.
                DentitionZone(
                    display = display,
                    coverage = CoverageCalculator.zoneCoverage(progressSixZone, zone.toUiZone()),
                    isActive = active,
                    isPaused = isPaused,
                    isUsingTongueCleanMode = isUsingTongueCleanMode,
                    progressSixteenZone = progressSixteenZone,
                    pressureSixZone = pressureSixZone,
                    pressureSixteenZone = pressureSixteenZone,
                )
            }
        }

        // The visible text and the spoken description come from separate string resources fetched
        // through `$InternalALPlugin`.b. This label sits at the box's top-start corner, offset by
        // the scaled margins.
        DentitionIdentifier(
            text = `$InternalALPlugin`.b(R.string.left_dentition),
            textDescription = `$InternalALPlugin`.b(R.string.left),
            modifier =
                Modifier.constrainAs(leftDentition) {
                    top.linkTo(box.top, margin = paddingVertical.dp)
                    bottom.linkTo(box.bottom)
                    start.linkTo(box.start, margin = paddingHorizontal.dp)
                },
        )
        // Mirrors the left label: same top margin, but pinned to the box's end edge.
        DentitionIdentifier(
            text = `$InternalALPlugin`.b(R.string.right_dentition),
            textDescription = `$InternalALPlugin`.b(R.string.right),
            modifier =
                Modifier.constrainAs(rightDentition) {
                    top.linkTo(box.top, margin = paddingVertical.dp)
                    bottom.linkTo(box.bottom)
                    end.linkTo(box.end, margin = paddingHorizontal.dp)
                },
        )
    }
}

/**
 * Draws one zone as stacked full-size images in a centred Box, where each later child paints over
 * the earlier ones. The active, shadow and coverage layers are always composed, and only the
 * pressure layers depend on isPaused.
 */
@Composable
fun DentitionZone(
    display: ZoneDisplay,
    coverage: Int,
    isActive: Boolean,
    isPaused: Boolean,
    isUsingTongueCleanMode: Boolean,
    progressSixteenZone: Map<Dentition16Zone, Int>,
    pressureSixZone: DentitionZonePressureData?,
    pressureSixteenZone: CominoZonePressureData?,
    modifier: Modifier = Modifier,
    isPreview: Boolean = false,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The highlight stays composed and is hidden with alpha 0 when inactive, so the layer
        // stack stays the same whether or not the zone is active.
        Image(
            painter = painterResource(display.activeDrawable),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .alpha(if (isActive) 1f else 0f),
        )

        // Pressure overlays appear only while paused, between the highlight and the shadow.
        if (isPaused) {
            when (display) {
                is SixZoneDisplay -> {
                    // Missing pressure data, or a null pressureSixZone, counts as 0 seconds, so no
                    // overlay is drawn.
                    val zoneData = pressureSixZone?.getPressureData(display.zone.toUiZone())
                    val seconds = zoneData?.seconds ?: 0.0
                    if (seconds > 0) {
                        val pressureResource =
                            when {
                                // Seconds are truncated with toInt before the checks, so 1.9 is
                                // tested as 1. The high-pressure drawable is checked first. If
                                // neither helper matches, the result is null and nothing is drawn.
                                seconds.toInt().isMoreThanOneSecond() -> display.highPressureDrawable
                                seconds.toInt().isExactlyOneSecond() -> display.lowPressureDrawable
                                else -> null
                            }
                        pressureResource?.let {
                            Image(
                                painter = painterResource(id = it),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    }
                }
                is SixteenZoneDisplay -> {
                    // Only the keys of subZoneHighPressure are visited. A sub-zone with no entry
                    // in subZoneLowPressure gets null from that lookup and draws no low overlay.
                    display.subZoneHighPressure.keys.forEach { zone ->
                        val zoneData = pressureSixteenZone?.getPressureData(zone.toCominoZone())
                        val seconds = zoneData?.seconds ?: 0.0
                        if (seconds > 0) {
                            val pressureResource =
                                when {
                                    seconds.toInt().isMoreThanOneSecond() -> display.subZoneHighPressure[zone]
                                    seconds.toInt().isExactlyOneSecond() -> display.subZoneLowPressure[zone]
                                    else -> null
                                }

                            pressureResource?.let {
                                Image(
                                    painter = painterResource(id = it),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                )
                            }
                        }
                    }
                }
            }
        }

        // Render shadow drawable on top of active and pressure drawables and below coverage drawables
        Image(
            painter = painterResource(display.shadowDrawable),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .then(if (isUsingTongueCleanMode) Modifier.alpha(0f) else Modifier),
        )

        // Coverage is drawn last so it sits above the shadow. Six-zone displays draw one tinted
        // layer, and sixteen-zone displays draw one tinted layer per sub-zone.
        when (display) {
            is SixZoneDisplay -> {
                // In tongue-clean mode the tint is always grayPale, whatever the coverage.
                // Otherwise the coverage value is mapped to a level and then to that level's
                // colour.
                val coverageFilterColor =
                    if (isUsingTongueCleanMode) {
                        ColorFilter.tint(OBColors.grayPale)
                    } else {
                        ColorFilter.tint(coverageLevelColor(coverageLevelForProgress(coverage)))
                    }

                Image(
                    painter = painterResource(display.coverageDrawable),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    colorFilter = coverageFilterColor,
                )
            }

            is SixteenZoneDisplay -> {
                // Nested Box to preserve coverage z-ordering
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    // Each sub-zone's progress fraction becomes a whole percent, so 0.456 gives
                    // 45, which then picks the coverage colour. In tongue-clean mode every
                    // sub-zone is tinted grayHaze, which differs from the six-zone grayPale.
                    display.subZoneCoverage.forEach { (zone, drawable) ->
                        val progress =
                            zoneProgressFraction(
                                zone = zone.toCominoZone(),
                                progressSixteenZone = progressSixteenZone,
                            ).toPercent()
                        val filter =
                            if (isUsingTongueCleanMode) {
                                ColorFilter.tint(OBColors.grayHaze)
                            } else {
                                ColorFilter.tint(coverageLevelColor(coverageLevelForProgress(progress)))
                            }

                        Image(
                            painter = painterResource(drawable),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            colorFilter = filter,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A composable that displays a dentition model with coverage progress visualization.
 *
 * This component renders a dentition model where zones display their brushing coverage progress.
 * It supports both 6-zone and 16-zone visualization modes, and handles pause states by displaying
 * pressure indicators over appropriate zones.
 *
 * @param progressSixZone Coverage for each 6-zone
 * @param progressSixteenZone Coverage for each 16-zone
 * @param pressureSixZone Pressure data for 6-zone visualization
 * @param pressureSixteenZone Pressure data for 16-zone visualization
 * @param activeZone Currently active brushing zone
 * @param deviceState Current state of the brushing device
 * @param isPaused Whether brushing is currently paused
 * @param useSixteenZoneResources Whether to use 16-zone visualization mode
 * @param isUsingTongueCleanMode Whether tongue cleaning mode is active
 * @param modifier Modifier for customizing the composable's layout and appearance
 */
@Suppress("LongMethod")
@Composable
fun MajesticDentition(
    progressSixZone: Map<Dentition6Zone, Int>,
    progressSixteenZone: Map<Dentition16Zone, Int>,
    pressureSixZone: DentitionZonePressureData?,
    pressureSixteenZone: CominoZonePressureData?,
    activeZone: Dentition.Zone,
    deviceState: DeviceState.State,
    isPaused: Boolean,
    useSixteenZoneResources: Boolean,
    isUsingTongueCleanMode: Boolean,
    modifier: Modifier = Modifier,
) {
    // fontScale is the smaller of the width and height ratios to the 335 by 491 dp design, so the
    // diagram fits and keeps its aspect ratio. For example, 670 by 491 dp gives min(2, 1) = 1, and
    // 300 by 600 dp gives about 0.896, which is roughly 300 by 440 dp.
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        val fontScale = min(maxWidth / 335.dp, maxHeight / 491.dp)
        // The same factor sizes the layout and is passed down to scale the label fonts and
        // margins, which keeps text in proportion to the drawings.
        DentitionLayout(
            modifier =
                Modifier
                    .size(335.dp * fontScale, 491.dp * fontScale),
            progressSixZone = progressSixZone,
            progressSixteenZone = progressSixteenZone,
            pressureSixZone = pressureSixZone,
            pressureSixteenZone = pressureSixteenZone,
            activeZone = activeZone,
            deviceState = deviceState,
            useSixteenZoneResources = useSixteenZoneResources,
            isPaused = isPaused,
            isUsingTongueCleanMode = isUsingTongueCleanMode,
            fontScale = fontScale,
        )
    }
}

/**
 * Truncates toward zero rather than rounding, so 0.999 becomes 99 and only a fraction of at least
 * 1.0 reaches 100.
 */
@Suppress("MagicNumber")
private fun Double.toPercent(): Int = (this * 100).toInt()
