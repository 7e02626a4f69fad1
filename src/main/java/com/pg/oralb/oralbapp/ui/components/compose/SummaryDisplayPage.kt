/*
 * Builds the brushing-summary screens in Compose: a coverage view, a pressure view and a
 * brush-time view, each placing statistic text over either a dentition map or a timer ring.
 * SummaryComponentDisplay picks one view from the current DisplayPage, and for the pressure page
 * it also checks the DisplayType. SummaryToggleButton maps a pair of pages onto a start/end toggle
 * and reports the chosen page back to the caller. Every view reads from one SummaryDisplay, while
 * the zone maps feed only the dentition drawings. Text styles switch on the box's own width (300
 * dp) or the screen height (480 dp), and traversal indexes make screen readers announce the stats
 * before the dentition.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.BrushingSummaryDisplay
import com.pg.oralb.oralbapp.data.model.DisplayPage
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.SummaryDisplay
import com.pg.oralb.oralbapp.ui.brushing.HorizontalDividerNeutral350
import com.pg.oralb.oralbapp.ui.brushing.Zone
import com.pg.oralb.oralbapp.ui.brushing.ZoneState
import com.pg.oralb.oralbapp.ui.brushing.dataDentition
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.BrushingSummaryToggleButton
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.BrushingSummaryToggleState
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.obtime.OBTime
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing4
import com.pg.oralb.oralbapp.util.theme.spacing8
import java.util.EnumMap

/**
 * Centres the brush time above a divider and a labelled date row. The time string is shown on
 * screen, timeDescription is what accessibility services announce for it, and timeMillis drives
 * the date row below.
 */
@Composable
fun BrushTimeStats(
    time: String,
    timeDescription: String,
    timeMillis: Long,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // maxWidth is the incoming constraint of this BoxWithConstraints, not the screen width.
        // For example, a 320 dp box gets display42Semibold and a 280 dp box gets display30Light;
        // exactly 300 dp takes the smaller branch.
        val textStyle = if (maxWidth > 300.dp) {
            OBTypography.display42Semibold
        } else {
            OBTypography.display30Light
        }
        Column(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalArrangement = Arrangement.spacedBy(spacing12),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The contentDescription replaces the visible time string for screen readers, so a
            // compact display string can still be announced in a readable form.
            Text(
                text = time,
                modifier = Modifier.semantics { contentDescription = timeDescription },
                color = OBColors.white,
                style = textStyle
            )
            HorizontalDividerNeutral350()
            // The label comes from R.string.minutes; PressureTimeStats reuses BrushTimeDescription
            // with a different label resource.
            BrushTimeDescription(
                descriptionRes = R.string.minutes,
                time = timeMillis
            )
        }
    }
}

/**
 * Uses display30Light only when the screen is taller than 480 dp. At 480 dp or less, it builds a
 * 23 sp bold style in the theme font family so the time fits short screens.
 */
@Composable
fun BrushingTimeText(
    brushingTime: String,
    brushingTimeDescription: String,
    modifier: Modifier = Modifier,
) {
    val textStyle = if (LocalConfiguration.current.screenHeightDp > 480) {
        OBTypography.display30Light
    } else {
        TextStyle(
            fontSize = 23.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = OBTypography.fontFamily,
        )
    }
    Text(
        text = brushingTime,
        modifier = modifier.semantics { contentDescription = brushingTimeDescription },
        color = OBColors.white,
        style = textStyle
    )
}

/**
 * Shows the coverage number with a smaller percent sign beside it and an uppercase label below.
 * coverageString must parse as an Int, because toInt throws NumberFormatException for text such as
 * "85%" or an empty string.
 */
@Composable
fun CoverageText(
    coverageString: String,
    modifier: Modifier = Modifier
) {
    // The announced text puts the number, formatted by StringConstants.formatNumber, into the
    // live_brush_dentition_percent_covered resource, so for "85" it is that sentence rather than
    // the raw digits.
    val formattedCoverage = `$InternalALPlugin`.c(
        R.string.live_brush_dentition_percent_covered,
        arrayOf(StringConstants.formatNumber(coverageString.toInt()))
    )
    val isTallScreen = LocalConfiguration.current.screenHeightDp > 480
    // The same 480 dp height rule as BrushingTimeText applies here. Short screens get a smaller
    // bold number, and the percent sign and label drop to the 17 and 15 styles.
    val percentStyle = if (isTallScreen) OBTypography.display42Semibold else TextStyle(
        fontSize = OBTypography.display30Light.fontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = OBTypography.fontFamily,
    )
    val percentageSymbolTextStyle = if (isTallScreen) OBTypography.text22Regular else OBTypography.text17Regular
    val coveredTextSpSize = if (isTallScreen) OBTypography.text20Regular else OBTypography.text15Regular

    // clearAndSetSemantics discards the semantics of the three child texts. A screen reader
    // therefore hears one formattedCoverage phrase instead of "85", "%" and "COVERED" separately.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .clearAndSetSemantics { contentDescription = formattedCoverage },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = coverageString,
                color = OBColors.white,
                style = percentStyle
            )
            // The Row aligns children to the top, so the spacing8 top padding moves the smaller
            // percent glyph down beside the large number.
            Text(
                modifier = Modifier
                    .padding(top = spacing8),
                text = "%",
                color = OBColors.white,
                style = percentageSymbolTextStyle
            )
        }
        // uppercase() with no argument uses the default locale's casing rules.
        Text(
            text = `$InternalALPlugin`.b(R.string.covered).uppercase(),
            color = OBColors.white,
            style = coveredTextSpSize
        )
    }
}

/**
 * Stacks BrushTimeStats, centred in a Box, on top of a non-animated timer ring filled to
 * brushingTimeProgress. The ring comes first, so the text draws over it.
 */
@Composable
fun SummaryBrushTime(summaryDisplay: SummaryDisplay, modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.Center
    ) {

        brushTimer(
            modifier = null,
            progress = summaryDisplay.brushingTimeProgress,
            animate = false,
            progressRange = null,
            invertTickMarks = false,
            isLeftDirection = true,
            supportedOverpressureTimeMs = 12000,
            forceDashedBlueLine = false,
        )

        BrushTimeStats(
            summaryDisplay.brushingTimeText,
            summaryDisplay.brushingTimeDescription,
            summaryDisplay.timeMillis
        )
    }

}

/**
 * Picks the view for currentPage; the when covers COVERAGE, PRESSURE and BRUSH_TIME. Only the
 * pages that draw a dentition use their zone maps, and the brush-time page ignores all four maps.
 */
@Composable
fun SummaryComponentDisplay(
    currentPage: DisplayPage,
    displayType: DisplayType,
    summaryDisplay: SummaryDisplay,
    coverageZones: EnumMap<Zone, ZoneState>,
    coverageZoneIcons: EnumMap<Zone, ZoneState>,
    pressureZones: EnumMap<Zone, ZoneState>,
    pressureZoneIcons: EnumMap<Zone, ZoneState>,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when (currentPage) {
            DisplayPage.COVERAGE -> {
                SummaryCoverage(
                    coverageZones = coverageZones,
                    coverageZoneIcons = coverageZoneIcons,
                    summaryDisplay = summaryDisplay
                )
            }

            DisplayPage.PRESSURE -> {
                // NON_PD shows the pressure time on a timer ring. Every other DisplayType shows
                // the pressure zones on a dentition.
                if (displayType == DisplayType.NON_PD) {
                    SummaryPressureTime(summaryDisplay = summaryDisplay)
                } else {
                    SummaryPressureDentition(
                        pressureZones = pressureZones,
                        pressureZoneIcons = pressureZoneIcons,
                        summaryDisplay = summaryDisplay
                    )
                }
            }

            DisplayPage.BRUSH_TIME -> {
                SummaryBrushTime(summaryDisplay = summaryDisplay)
            }
        }
    }
}

/**
 * Builds a two-option toggle whose start label is the first page's string and whose end label is
 * the second page's string.
 */
@Composable
fun SummaryToggleButton(
    availablePages: Pair<DisplayPage, DisplayPage>,
    currentPage: DisplayPage,
    onPageSelected: (DisplayPage) -> Unit,
    modifier: Modifier = Modifier
) {
    BrushingSummaryToggleButton(
        state = currentPage.toggleStateFor(availablePages),
        textStart = availablePages.first.string,
        textEnd = availablePages.second.string,
        onToggleStateChange = { state ->
            onPageSelected(if (state == BrushingSummaryToggleState.START) availablePages.first else availablePages.second)
        }
    )
}

/**
 * Returns START only when the receiver equals the pair's first page, and END for anything else.
 * For example, with the pair (COVERAGE, PRESSURE), BRUSH_TIME maps to END even though it is not in
 * the pair. If both members of the pair are the same page, that page always maps to START.
 */
fun DisplayPage.toggleStateFor(availablePages: Pair<DisplayPage, DisplayPage>) =
    when (this) {
        availablePages.first -> BrushingSummaryToggleState.START
        else -> BrushingSummaryToggleState.END
    }

/**
 * Draws the coverage dentition filling the box, with a centred column of coverage and
 * brushing-time stats layered above it.
 */
@Composable
fun SummaryCoverage(
    coverageZones: EnumMap<Zone, ZoneState>,
    coverageZoneIcons: EnumMap<Zone, ZoneState>,
    summaryDisplay: SummaryDisplay
) {
    Box(
        modifier = Modifier
            .semantics { isTraversalGroup = true }
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // averageIconPressure is passed as true here, the same as in the pressure dentition.
        dataDentition(
            zones = coverageZones,
            zoneIcons = coverageZoneIcons,
            modifier = Modifier
                .semantics { isTraversalGroup = true }
                .fillMaxSize(),
            averageIconPressure = true,
        )

        // The column is a fixed 450 dp wide, and each stat box takes half of that (225 dp). A
        // traversalIndex of -1f sorts the column before siblings at the default index of 0.
        Column(
            modifier = Modifier
                .width(450.dp)
                .height(IntrinsicSize.Max)
                .semantics {
                    isTraversalGroup = true
                    // Read the stats before the dentition
                    traversalIndex = -1f
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(0.5f),
                contentAlignment = Alignment.BottomCenter
            ) {
                // When coverageText is null, this box stays empty while the divider and brushing
                // time still render.
                summaryDisplay.coverageText?.let { CoverageText(it) }
            }
            HorizontalDividerNeutral350(modifier = Modifier.padding(vertical = spacing12))

            Box(
                modifier = Modifier.fillMaxWidth(0.5f),
                contentAlignment = Alignment.TopCenter
            ) {
                BrushingTimeText(summaryDisplay.brushingTimeText, summaryDisplay.brushingTimeDescription)
            }
        }
    }
}

/**
 * Uses the same layering as SummaryCoverage but fed with the pressure zones. The stats show the
 * high-pressure time in the highPressure colour above a divider and the brushing time.
 */
@Composable
fun SummaryPressureDentition(
    pressureZones: EnumMap<Zone, ZoneState>,
    pressureZoneIcons: EnumMap<Zone, ZoneState>,
    summaryDisplay: SummaryDisplay,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .semantics { isTraversalGroup = true },
        contentAlignment = Alignment.Center
    ) {
        dataDentition(
            zones = pressureZones,
            zoneIcons = pressureZoneIcons,
            modifier = Modifier
                .semantics { isTraversalGroup = true }
                .fillMaxSize(),
            averageIconPressure = true,
        )

        Column(
            modifier = Modifier
                .semantics {
                    isTraversalGroup = true
                    // Read the stats before the dentition
                    traversalIndex = -1f
                }
                .height(IntrinsicSize.Max),
            verticalArrangement = Arrangement.spacedBy(spacing12, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // mergeDescendants makes the pressure time and the "high" label a single accessibility
            // focus, announced together.
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val highText = summaryDisplay.pressureTimeText
                Text(
                    text = highText,
                    modifier = Modifier.semantics { contentDescription = summaryDisplay.pressureTimeDescription },
                    color = OBColors.highPressure,
                    lineHeight = 36.sp,
                    style = OBTypography.text28Regular
                )
                Text(
                    text = `$InternalALPlugin`.b(R.string.high),
                    color = OBColors.white,
                    lineHeight = 26.sp,
                    style = OBTypography.text17Light
                )
            }
            HorizontalDividerNeutral350()
            BrushingTimeText(summaryDisplay.brushingTimeText, summaryDisplay.brushingTimeDescription)
        }
    }
}

/**
 * Draws an animated ring filled to pressureTimeProgress, with PressureTimeStats centred on top.
 * This is the view used for the NON_PD pressure page.
 */
@Composable
fun SummaryPressureTime(summaryDisplay: SummaryDisplay, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        brushTimer(
            modifier = null,
            progress = summaryDisplay.pressureTimeProgress,
            animate = true,
            progressRange = null,
            invertTickMarks = false,
            isLeftDirection = true,
            supportedOverpressureTimeMs = 10,
            forceDashedBlueLine = false,
        )

        PressureTimeStats(
            summaryDisplay.pressureTimeText,
            summaryDisplay.pressureTimeDescription,
            summaryDisplay.timeMillis
        )
    }
}

/**
 * Mirrors BrushTimeStats with the same 300 dp width rule, but labels the date row with
 * R.string.summary_pressure and shows the pressure time string.
 */
@Composable
fun PressureTimeStats(
    seconds: String,
    secondsDescription: String,
    timeMillis: Long,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        val textStyle = if (maxWidth > 300.dp) {
            OBTypography.display42Semibold
        } else {
            OBTypography.display30Light
        }
        Column(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalArrangement = Arrangement.spacedBy(spacing12),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = seconds,
                modifier = Modifier.semantics { contentDescription = secondsDescription },
                color = OBColors.white,
                style = textStyle
            )
            HorizontalDividerNeutral350()
            BrushTimeDescription(
                descriptionRes = R.string.summary_pressure,
                time = timeMillis,
            )
        }
    }
}

/**
 * Always shows the summary title. The post-brushing tip appears only when summaryDisplay is a
 * BrushingSummaryDisplay, and the smart cast inside the check gives access to postBrushingTip.
 */
@Composable
fun SummaryComponentText(summaryDisplay: SummaryDisplay, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = `$InternalALPlugin`.b(R.string.brush_head_tracker_setup_title_summary),
            color = OBColors.white,
            textAlign = TextAlign.Center,
            style = OBTypography.text20Semibold
        )
        if (summaryDisplay is BrushingSummaryDisplay) {
            Text(
                text = summaryDisplay.postBrushingTip,
                color = OBColors.white,
                textAlign = TextAlign.Center,
                style = OBTypography.label17Regular
            )
        }
    }
}

/**
 * Stacks a label, resolved from descriptionRes, above the date row with a 4 dp gap between them.
 */
@Composable
fun BrushTimeDescription(
    @StringRes descriptionRes: Int,
    time: Long,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = `$InternalALPlugin`.b(descriptionRes),
            color = OBColors.white,
            style = OBTypography.text15Semibold
        )
        Spacer(modifier = Modifier.size(4.dp))
        DateTimeRow(time)
    }
}

/**
 * Formats timeMillis through StringConstants built from the composition's Context. The row shows a
 * 12 dp icon chosen by timeIconRes, then the date text. selected tints both grayPale instead of
 * white.
 */
@Composable
fun DateTimeRow(
    timeMillis: Long, modifier: Modifier = Modifier, selected: Boolean = false
) {
    val context = LocalContext.current
    val dateFormatter = StringConstants(context)
    val date = dateFormatter.formatDateTime(timeMillis)
    val description = date
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's contentDescription is null, so screen readers skip it and read only the date
        // text.
        Icon(
            painter = painterResource(timeIconRes(timeMillis)), contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = if (selected) OBColors.grayPale else OBColors.white
        )
        Text(
            text = description,
            color = if (selected) OBColors.grayPale else OBColors.white,
            style = OBTypography.text13Semibold
        )
    }
}

/**
 * Checks daytime first: timestamps where OBTime.isDaytime is true get the morning icon, and every
 * other timestamp gets the night icon.
 */
@DrawableRes
fun timeIconRes(timeMillis: Long): Int = when {
    with(OBTime) { timeMillis.isDaytime() } -> R.drawable.ic_morning_time_icon
    with(OBTime) { timeMillis.isNight() } -> R.drawable.ic_night_time_icon
    else -> R.drawable.ic_night_time_icon
}
