/*
 * Renders the end-of-brushing summary as a Compose screen. A scaffold holds an app bar showing the
 * session's date with a time-of-day icon. Below it, the same content is laid out in one scrolling
 * column on compact-width windows, or in two side-by-side panes otherwise. All data arrives in one
 * BrushingSummaryUiState and every user action is passed upward through lambdas, so these
 * functions keep no state beyond scroll positions. The top-level function measures the window, the
 * container picks a pane function, and both panes reuse SummaryTitle, SummaryBrushScore and the
 * shared summary components with identical arguments.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.window.core.layout.WindowWidthSizeClass

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DisplayPage
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ToggleState
import com.pg.oralb.oralbapp.ui.components.compose.BrushingSummaryRoutines
import com.pg.oralb.oralbapp.ui.components.compose.summaryComponentDisplay
import com.pg.oralb.oralbapp.ui.components.compose.summaryComponentText
import com.pg.oralb.oralbapp.ui.components.compose.summaryToggleButton
import com.pg.oralb.oralbapp.ui.components.compose.timeIconRes
import com.pg.oralb.oralbapp.ui.components.compose.appBar.SummaryAppBar
import com.pg.oralb.oralbapp.ui.styles.gradientBackground
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing24
import com.pg.oralb.oralbapp.util.theme.spacing48
import com.pg.oralb.oralbapp.util.theme.spacing8

/**
 * info defaults to currentWindowAdaptiveInfo(), so the layout follows the live window size; a
 * caller can pass its own value to fix the layout regardless of the window.
 */
@Composable
fun BrushingSummaryScreen(
    uiState: BrushingSummaryUiState,
    onScoreInfoClick: () -> Unit,
    getDateString: (Long) -> String,
    onCloseSummary: () -> Unit,
    onPageSelected: (DisplayPage) -> Unit,
    editGumBleeding: (ToggleState) -> Unit,
    editTongueClean: (ToggleState) -> Unit,
    editFlossed: (ToggleState) -> Unit,
    editRinsed: (ToggleState) -> Unit,
    modifier: Modifier = Modifier,
    info: WindowAdaptiveInfo = currentWindowAdaptiveInfo()
) {
    // Only COMPACT width gives the one-pane layout; MEDIUM and EXPANDED widths both take the
    // two-pane branch.
    val isOnePane = info.windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT

    // The caller's formatter turns the Long timestamp into the bar text, and the same dateTime
    // also picks the bar icon through timeIconRes, so both always describe one session time.
    val dateString = getDateString(uiState.summaryDisplay.dateTime)

    // Scaffold's innerPadding is passed to the body below so the content starts beneath the top
    // bar instead of being drawn under it.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            SummaryAppBar(
                dateText = dateString,
                iconRes = uiState.summaryDisplay.dateTime.timeIconRes(),
                onBackAction = onCloseSummary
            )
        },
        containerColor = OBColors.white,
    ) { innerPadding ->

        BrushingSummaryContainer(
            isOnePane = isOnePane,
            uiState = uiState,
            onScoreInfoClick = onScoreInfoClick,
            onPageSelected = onPageSelected,
            editGumBleeding = editGumBleeding,
            editTongueClean = editTongueClean,
            editFlossed = editFlossed,
            editRinsed = editRinsed,
            modifier = Modifier.padding(innerPadding)
        )
    }
}

/**
 * Both branches receive the same state and callbacks, so any new parameter must be threaded
 * through both pane functions to keep the layouts equivalent.
 */
@Composable
fun BrushingSummaryContainer(
    isOnePane: Boolean,
    uiState: BrushingSummaryUiState,
    onScoreInfoClick: () -> Unit,
    onPageSelected: (DisplayPage) -> Unit,
    editGumBleeding: (ToggleState) -> Unit,
    editTongueClean: (ToggleState) -> Unit,
    editFlossed: (ToggleState) -> Unit,
    editRinsed: (ToggleState) -> Unit,
    modifier: Modifier = Modifier
) {
    // TopStart anchors whichever pane is drawn at the top-left of the padded area.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        if (isOnePane) {
            BrushingSummaryOnePane(
                uiState = uiState,
                onScoreInfoClick = onScoreInfoClick,
                onPageSelected = onPageSelected,
                editGumBleeding = editGumBleeding,
                editTongueClean = editTongueClean,
                editFlossed = editFlossed,
                editRinsed = editRinsed
            )
        } else {
            BrushingSummaryTwoPane(
                uiState = uiState,
                onScoreInfoClick = onScoreInfoClick,
                onPageSelected = onPageSelected,
                editGumBleeding = editGumBleeding,
                editTongueClean = editTongueClean,
                editFlossed = editFlossed,
                editRinsed = editRinsed
            )
        }
    }
}

@Composable
fun BrushingSummaryOnePane(
    uiState: BrushingSummaryUiState,
    onScoreInfoClick: () -> Unit,
    onPageSelected: (DisplayPage) -> Unit,
    editGumBleeding: (ToggleState) -> Unit,
    editTongueClean: (ToggleState) -> Unit,
    editFlossed: (ToggleState) -> Unit,
    editRinsed: (ToggleState) -> Unit,
    modifier: Modifier = Modifier
) {
    // The toggle offers only the pages listed by the current display type, with
    // uiState.currentPage marked as selected.
    val availablePages = uiState.displayType.availablePages

    // The whole pane scrolls as one unit. spacedBy(spacing24) places equal gaps only between
    // children that are actually emitted, so a skipped child leaves no empty gap.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = spacing20, vertical = spacing24),
        verticalArrangement = Arrangement.spacedBy(spacing24),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SummaryTitle()

        // The score badge is hidden for NON_PD display types; thanks to spacedBy, the card below
        // moves up without a stray gap.
        if (uiState.displayType != DisplayType.NON_PD) {
            SummaryBrushScore(
                brushScore = uiState.summaryDisplay.brushScoreText,
                onClick = onScoreInfoClick
            )
        }

        // Rounded card grouping the summary text, the zone display and its page toggle. A page
        // picked in the toggle goes out through onPageSelected and only takes effect when a new
        // uiState with a changed currentPage comes back.
        Column(
            modifier = Modifier
                .background(
                    color = OBColors.blueGradientTail,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(horizontal = spacing20, vertical = spacing16),
            verticalArrangement = Arrangement.spacedBy(spacing20),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            summaryComponentText(uiState.summaryDisplay)

            // All four zone-state sets are passed on every page, together with currentPage and
            // displayType.
            summaryComponentDisplay(
                currentPage = uiState.currentPage,
                displayType = uiState.displayType,
                summaryDisplay = uiState.summaryDisplay,
                sixZoneCoverageStates = uiState.sixZoneCoverageStates,
                sixteenZoneCoverageStates = uiState.sixteenZoneCoverageStates,
                sixZonePressureStates = uiState.sixZonePressureStates,
                sixteenZonePressureStates = uiState.sixteenZonePressureStates
            )

            summaryToggleButton(
                availablePages = availablePages,
                selectedPage = uiState.currentPage,
                onPageSelected = onPageSelected

            )
        }

        // The four routine values are only read here; changes are reported through the matching
        // edit callback with a ToggleState, and the display updates only when a new uiState
        // arrives.
        BrushingSummaryRoutines(
            gumBleeding = uiState.gumBleeding,
            tongueCleaned = uiState.tongueCleaningCompleted,
            flossingCompleted = uiState.flossingCompleted,
            rinsedCompleted = uiState.rinsingCompleted,
            editGumBleeding = editGumBleeding,
            editTongueClean = editTongueClean,
            editFlossed = editFlossed,
            editRinsed = editRinsed
        )
    }
}

/**
 * Wide layout: the zone display is on the left, and the title, score, card and routines are on the
 * right. Both sides have weight 1f, so they split the row width evenly after the spacing48 padding
 * and gap.
 */
@Composable
fun BrushingSummaryTwoPane(
    uiState: BrushingSummaryUiState,
    onScoreInfoClick: () -> Unit,
    onPageSelected: (DisplayPage) -> Unit,
    editGumBleeding: (ToggleState) -> Unit,
    editTongueClean: (ToggleState) -> Unit,
    editFlossed: (ToggleState) -> Unit,
    editRinsed: (ToggleState) -> Unit,
    modifier: Modifier = Modifier
) {
    val availablePages = uiState.displayType.availablePages

    // Children are centred vertically, so a short right column sits level with the middle of the
    // display.
    Row(
        modifier = modifier.padding(horizontal = spacing48, vertical = spacing20),
        horizontalArrangement = Arrangement.spacedBy(spacing48, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the one-pane layout, the display sits outside the card, so it carries its own
        // rounded blueGradientTail background to match the card's look.
        summaryComponentDisplay(
            currentPage = uiState.currentPage,
            displayType = uiState.displayType,
            summaryDisplay = uiState.summaryDisplay,
            sixZoneCoverageStates = uiState.sixZoneCoverageStates,
            sixteenZoneCoverageStates = uiState.sixteenZoneCoverageStates,
            sixZonePressureStates = uiState.sixZonePressureStates,
            sixteenZonePressureStates = uiState.sixteenZonePressureStates,
            modifier = Modifier
                .weight(1f)
                .background(OBColors.blueGradientTail, RoundedCornerShape(6.dp))
        )

        // Only this column scrolls, so on short windows the routines stay reachable while the
        // left-hand display stays in place.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(horizontal = spacing20, vertical = spacing20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            SummaryTitle()

            // Arrangement.Top adds no gaps, so spacing here comes from explicit Spacers, with the
            // same sizes used in the one-pane layout.
            Spacer(modifier = Modifier.size(spacing24))

            // The Spacer after the score sits inside this check, so hiding the score for NON_PD
            // also removes its gap and the title is followed by one spacing24 only.
            if (uiState.displayType != DisplayType.NON_PD) {
                SummaryBrushScore(
                    brushScore = uiState.summaryDisplay.brushScoreText,
                    onClick = onScoreInfoClick
                )

                Spacer(modifier = Modifier.size(spacing24))
            }

            Column(
                modifier = Modifier
                    .background(OBColors.blueGradientTail, RoundedCornerShape(6.dp))
                    .padding(horizontal = spacing20, vertical = spacing16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                summaryComponentText(uiState.summaryDisplay)

                // This Spacer replaces the card's spacedBy(spacing20) from the one-pane layout;
                // the zone display is absent here, so the text sits directly above the toggle.
                Spacer(modifier = Modifier.size(spacing20))

                summaryToggleButton(
                    availablePages = availablePages,
                    selectedPage = uiState.currentPage,
                    onPageSelected = onPageSelected
                )
            }

            // The gap before the routines is spacing16 here, while the one-pane layout uses
            // spacing24 through spacedBy.
            Spacer(modifier = Modifier.size(spacing16))

            BrushingSummaryRoutines(
                gumBleeding = uiState.gumBleeding,
                tongueCleaned = uiState.tongueCleaningCompleted,
                flossingCompleted = uiState.flossingCompleted,
                rinsedCompleted = uiState.rinsingCompleted,
                editGumBleeding = editGumBleeding,
                editTongueClean = editTongueClean,
                editFlossed = editFlossed,
                editRinsed = editRinsed
            )
        }
    }
}

/**
 * The badge and its label form one clickable target. Role.Button makes accessibility services
 * announce it as a button, and a tap reports onClick, which the panes wire to onScoreInfoClick.
 */
@Composable
fun SummaryBrushScore(
    brushScore: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.clickable(
            onClick = onClick,
            role = Role.Button
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // clip comes before gradientBackground, so the gradient is cut to the 80dp circle instead
        // of filling a square.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(80.dp)
                .gradientBackground(),
            contentAlignment = Alignment.Center,
        ) {
            // brushScore is drawn unchanged in white over the gradient, so any formatting must
            // already be in the string.
            Text(
                text = brushScore,
                color = OBColors.white,
                style = OBTypography.display42Semibold
            )
        }

        Spacer(modifier = Modifier.size(spacing8))

        Text(
            text = stringResource(R.string.summary_brush_score),
            color = OBColors.greenSoft,
            style = OBTypography.text17Semibold
        )
    }
}

/**
 * Heading shared by both layouts. The text is centred so wrapped lines stay balanced, and
 * lineHeight 36.sp is passed explicitly, which takes precedence over the line height in
 * text28Semibold.
 */
@Composable
fun SummaryTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.brushing_complete_title),
        modifier = modifier,
        color = OBColors.greenSoft,
        textAlign = TextAlign.Center,
        lineHeight = 36.sp,
        style = OBTypography.text28Semibold
    )
}
