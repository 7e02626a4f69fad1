/*
 * Renders the live brushing session screen and picks one of three layouts from the chosen
 * experience. A dentition experience goes to showDentition and the manual timer goes to
 * ManualScreen. Every other experience goes through LiveBrushingContainer, which turns the window
 * width into a one-pane or two-pane layout. Both layouts put a zone or timer display beside status
 * panels, a pressure warning and an end-session button. The paused and pressure flags decide what
 * fades in and out. An optional coverage warning toast is drawn over everything.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.window.core.layout.WindowWidthSizeClass

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.livebrushing.MajesticTimer
import com.pg.oralb.oralbapp.application.livebrushing.ManualScreen
import com.pg.oralb.oralbapp.application.livebrushing.PauseTimer
import com.pg.oralb.oralbapp.application.livebrushing.brushingTimeText
import com.pg.oralb.oralbapp.application.livebrushing.modeIcon
import com.pg.oralb.oralbapp.application.livebrushing.showDentition
import com.pg.oralb.oralbapp.ui.components.compose.MajesticDentition
import com.pg.oralb.oralbapp.ui.components.compose.SwipeToDismissToast
import com.pg.oralb.oralbapp.ui.components.compose.brushTimer
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.extensions.isTongueMode
import com.pg.oralb.oralbapp.util.extensions.modeTimes
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing24
import com.pg.oralb.oralbapp.util.theme.spacing4
import com.pg.oralb.oralbapp.util.theme.spacing8

import java.util.Locale

/**
 * Entry composable that builds the progress, pressure and info holders from brushingData and hands
 * them to the chosen layout. Its pause input is endSessionClicked, because the container's
 * isPaused is fed from that flag and not from isPaused. The isPaused parameter reaches only the
 * manual timer screen.
 */
@Composable
fun LiveBrushingScreen(
    brushingData: LiveBrushingData,
    currentLiveBrushingExperience: LiveBrushingExperience,
    topAppBar: @Composable () -> Unit,
    onDoneClick: () -> Unit,
    startManualTimer: () -> Unit,
    startPauseTimer: () -> Unit,
    pacerSections: Int,
    totalPressureTime: Int,
    isPaused: Boolean,
    hideCoverageWarning: () -> Unit,
    showWarning: Boolean = false,
    endSessionClicked: Boolean = false,
    windowInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
    ) {
    // True only for a COMPACT width class. The container uses it to choose the single-column
    // layout, and the manual screen receives it as its last argument.
    val isCompact = windowInfo.windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT
    // Only ever set to true, when the container's done callback runs, and it lasts while this
    // composable stays in composition. It is passed down as endSessionClicked so the pressure
    // gradient and warning stay hidden after the user ends the session.
    var isComplete by remember { mutableStateOf(false) }

    val backgroundColor = OBColors.peach

    Scaffold(
        topBar = topAppBar,
        containerColor = backgroundColor
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize()){
            // The inner padding keeps the content below the top bar. The toast sits outside this
            // Box so it can align to the top of the full-size Box on its own terms.
            Box(modifier = Modifier.padding(innerPadding)) {


                // Experiences are checked in a fixed order: dentition first, then manual timer,
                // then everything else through the container.
                if (currentLiveBrushingExperience == LiveBrushingExperience.ExperimentalDentition) {
                    showDentition(
                        brushingData,
                        pacerSections,
                        Modifier.fillMaxSize(),
                        onDoneClick
                    )
                } else if (currentLiveBrushingExperience == LiveBrushingExperience.ManualTimer) {
                    // The manual screen gets a BrushingInfo with coverage, mode and pressure time
                    // set to null, because the manual flow has no sensor data for them. It takes
                    // pacerSections from brushingData for the first argument and the separate
                    // pacerSections parameter inside BrushingInfo.
                    ManualScreen(
                        brushingData.pacerSections,
                        BrushingInfo(
                            coverageScore = null,
                            currentBrushingMode = null,
                            brushingTime = brushingData.brushingTime,
                            savedBrushTime = brushingData.savedBrushTime,
                            pacerSections = pacerSections,
                            totalPressureTime = null
                        ),
                        isPaused,
                        startManualTimer,
                        startPauseTimer,
                        onDoneClick,
                        Modifier.fillMaxSize(),
                        endSessionClicked,
                        isCompact
                    )
                } else {
                    // Wraps onDoneClick so isComplete flips before the caller's callback runs.
                    // That way the recomposition that follows already suppresses the pressure
                    // visuals.
                    LiveBrushingContainer(
                        experience = currentLiveBrushingExperience,
                        onDoneClick = {
                            isComplete = true
                            onDoneClick()
                        },
                        isPaused = endSessionClicked,
                        progress = BrushingProgress(
                            progressSixZone = brushingData.progressSixZone,
                            progressSixteenZone = brushingData.progressSixteenZone,
                            activeZone = brushingData.activeZone
                        ),
                        info = PressureInfo(
                            pressureSixZone = brushingData.pressureSixZone,
                            pressureSixteenZone = brushingData.pressureSixteenZone,
                            showHighPressure = brushingData.showHighPressure,
                            showLowPressure = brushingData.showLowPressure
                        ),
                        brushingInfo = BrushingInfo(
                            coverageScore = brushingData.coverageScore,
                            currentBrushingMode = brushingData.currentBrushingMode,
                            brushingTime = brushingData.brushingTime,
                            savedBrushTime = brushingData.savedBrushTime,
                            pacerSections = pacerSections,
                            totalPressureTime = totalPressureTime
                        ),
                        deviceState = brushingData.deviceState,
                        modifier = Modifier.fillMaxSize(),
                        isCompact = isCompact,
                        endSessionClicked = isComplete,
                        pacerSections = brushingData.pacerSections
                    )
                }
            }
            // Draws the toast last inside the outer Box so it lies over the brushing content. It
            // is offset by the top-bar padding so it appears just below the bar and not under it.
            if (showWarning) {
                SwipeToDismissToast(
                    R.string.modal_title_were_sorry,
                    R.string.modal_content_text_cant_keep_track,
                    hideCoverageWarning,
                    Modifier
                        .padding(top = innerPadding.calculateTopPadding())
                        .align(Alignment.TopCenter)
                )
            }
        }
    }
}

/**
 * Chooses the background and the pane layout for sensor-driven experiences. It also works out the
 * pressure time shown in the paused status, which depends on whether the experience tracks six or
 * sixteen zones.
 */
@Composable
private fun LiveBrushingContainer(
    experience: LiveBrushingExperience,
    onDoneClick: () -> Unit,
    isPaused: Boolean,
    progress: BrushingProgress,
    info: PressureInfo,
    brushingInfo: BrushingInfo,
    deviceState: DeviceState.State,
    pacerSections: Int,
    modifier: Modifier = Modifier,
    isCompact: Boolean = true,
    endSessionClicked: Boolean = false,
) {
    // Both gradients are remembered because they never change, so a new Brush is not created on
    // every recomposition during live updates. The high-pressure gradient stays white down to 55%
    // of the height, and the low one down to 50%, before blending to their colours at the bottom.
    val highPressureBrush = remember {
        Brush.verticalGradient(0.55f to Color.White, 1.0f to Color(0xB3F12C62))
    }
    val lowPressureBrush = remember {
        Brush.verticalGradient(0.5f to Color.White, 1.0f to Color(0xA377CEF3))
    }
    // High pressure takes priority over low pressure when both flags are set.
    val backgroundModifier =
        if (info.showHighPressure) {
            highPressureBrush
        } else if (info.showLowPressure) {
            lowPressureBrush
        } else {
            Brush.verticalGradient(listOf(Color.White))
        }
    // A null pressure holder counts as 0.0 seconds, so the paused status always gets a number from
    // this composable.
    val sixZonePressureTime = info.pressureSixZone?.getTotalSeconds() ?: 0.0
    var totalPressureTime = info.pressureSixteenZone?.getTotalSeconds() ?: 0.0
    // Six-zone experiences replace the sixteen-zone total with the six-zone total. For example,
    // with usesSixteenZones false, a six-zone total of 12.5 and a sixteen-zone total of 20.0, the
    // value passed on is 12.5.
    if (!experience.usesSixteenZones) {
        totalPressureTime = sixZonePressureTime
    }

    // The gradient is only drawn while a pressure warning is shown during an active session
    val sizeModifier = Modifier
        .fillMaxHeight()
        .fillMaxWidth()
    // Requires that a warning flag is set, that the end-session flag arriving as isPaused is
    // false, and that done has not been tapped.
    val containerModifier = if((info.showHighPressure || info.showLowPressure) && !isPaused && !endSessionClicked){
        sizeModifier.then(Modifier.background(brush = backgroundModifier))
    } else{
        sizeModifier.then(Modifier)
    }
    Box(modifier = containerModifier) {
        // The compact-width flag selects the stacked one-pane layout. Other widths get the
        // side-by-side two-pane layout.
        if (isCompact) {
            LiveBrushingOnePane(
                onDoneClick = onDoneClick,
                brushingProgress = progress,
                pressureInfo = info,
                brushingInfo = brushingInfo,
                deviceState = deviceState,
                pacerSections = pacerSections,
                modifier = modifier,
                totalPressureTime = totalPressureTime,
                isPaused = isPaused,
                endSessionClicked = endSessionClicked,
                currentLiveBrushingExperience = experience
            )
        } else {
            LiveBrushingTwoPane(
                onDoneClick = onDoneClick,
                progress = progress,
                info = info,
                brushingInfo = brushingInfo,
                deviceState = deviceState,
                pacerSections = pacerSections,
                modifier = modifier,
                totalPressureTime = totalPressureTime,
                isPaused = isPaused,
                endSessionClicked = endSessionClicked,
                experience = experience
            )
        }
    }
}


/**
 * Lays out the compact screen with ConstraintLayout around a centred display. The paused label
 * sits above it, and the status panel and end-session area are both anchored to its bottom edge.
 * Timer experiences show the large timer under the display, and other experiences show animated
 * coverage and pause status there.
 */
@Composable
fun LiveBrushingOnePane(
    onDoneClick: () -> Unit,
    brushingProgress: BrushingProgress,
    pressureInfo: PressureInfo,
    brushingInfo: BrushingInfo,
    deviceState: DeviceState.State,
    pacerSections: Int,
    modifier: Modifier = Modifier,
    totalPressureTime: Double? = null,
    isPaused: Boolean = false,
    endSessionClicked: Boolean = false,
    currentLiveBrushingExperience: LiveBrushingExperience = LiveBrushingExperience.ManualTimer,
) {
    ConstraintLayout(
        modifier
            .fillMaxSize()
            .padding(horizontal = spacing20)
    ) {
        // Each reference names a region, and each one is bound to a Box by constrainAs below.
        val (display, pausedText, endSessionButton, status) = createRefs()


        // The 44dp minimum height keeps space for the paused label even while it is faded out, so
        // the display does not shift when pause toggles.
        Box(
            modifier = Modifier
                .constrainAs(pausedText) {
                    bottom.linkTo(display.top)
                    centerHorizontallyTo(parent)
                }
                .heightIn(min = 44.dp)
        ) {
                LiveBrushingVisibility(
                    visible = isPaused,
                    content = {
                        PausedBrushing()
                    }
                )
        }
        // Centring on the parent puts the display in the middle of the screen, and the other
        // regions are placed relative to it.
        Box(
            modifier = Modifier
                .constrainAs(display) {
                    centerTo(parent)
                }
        ) {
                LiveBrushingDisplay(
                    experience = currentLiveBrushingExperience,
                    progress = brushingProgress,
                    info = pressureInfo,
                    brushingInfo = brushingInfo,
                    pacerSections = pacerSections,
                    deviceState = deviceState,
                    isOnePane = true,
                    isPaused = isPaused
                )
        }

        Box(
            modifier = Modifier.constrainAs(status) {
                top.linkTo(display.bottom)
                centerHorizontallyTo(parent)
            }
        ) {
            // Timer experiences show the timer with the mode duration and label, and skip the
            // coverage and pause panels.
            if (currentLiveBrushingExperience.isTimer) {
                TimersMajesticTimer(
                    brushingTime = brushingInfo.brushingTime,
                    modeTime = getModeDurationSeconds(brushingInfo.currentBrushingMode),
                    modeName = getModeLabelRes(brushingInfo.currentBrushingMode)
                )
            } else {
                // Cross-fades between the running and paused status over 250ms. SizeTransform
                // without clipping lets the panels change size during the fade without being cut
                // off.
                AnimatedContent(
                    targetState = isPaused,
                    transitionSpec = {
                        (fadeIn(animationSpec = tween(250)) togetherWith
                            fadeOut(animationSpec = tween(250))) using SizeTransform(clip = false)
                    }
                ) { paused ->
                    when {
                        // Tongue mode is checked first, so it replaces both the paused and running
                        // panels whatever the pause state.
                        brushingInfo.currentBrushingMode?.isTongueMode == true ->
                            TongueBrushingStatus(brushingInfo, true)
                        paused -> PausedBrushingStatus(
                            info = brushingInfo,
                            totalPressureTime = totalPressureTime
                        )
                        !paused -> BrushingStatus(brushingInfo = brushingInfo)
                    }
                }
            }
        }

        // This region is anchored to the display bottom like the status region, and it holds both
        // the pressure warning and the end-session button.
        Box(
            modifier = Modifier
                .constrainAs(endSessionButton) {
                    top.linkTo(display.bottom)
                    centerHorizontallyTo(parent)
                }
                .heightIn(min = 44.dp),
            contentAlignment = Alignment.Center
        ) {
            // The warning never shows in the manual timer experience, while paused, or after done
            // is tapped. Within those limits, high pressure wins over low pressure.
            PressureWarning(
                showAny = !currentLiveBrushingExperience.isManualTimer && !isPaused && !endSessionClicked,
                showHigh = pressureInfo.showHighPressure,
                showLow = pressureInfo.showLowPressure
            )
            // The end-session button is only visible while paused.
            LiveBrushingVisibility(
                visible = isPaused,
                content = {
                    EndSessionButton(onDoneClick = onDoneClick)
                }
            )
        }
    }
}

/**
 * Wide-screen layout that puts the display and the status column side by side in two equal-width
 * columns. The status column stacks the paused label and pause timer, the status panel and the
 * end-session button.
 */
@Composable
private fun LiveBrushingTwoPane(
    onDoneClick: () -> Unit,
    progress: BrushingProgress,
    info: PressureInfo,
    brushingInfo: BrushingInfo,
    deviceState: DeviceState.State,
    pacerSections: Int,
    modifier: Modifier = Modifier,
    totalPressureTime: Double? = null,
    isPaused: Boolean = false,
    endSessionClicked: Boolean = false,
    experience: LiveBrushingExperience = LiveBrushingExperience.ManualTimer
) {

    // Arranges children with 24dp between them and centres the group horizontally and vertically.
    Row(
        modifier = modifier.padding(
            spacing20
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing24, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal weights split the width evenly between the display and the status column.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
                LiveBrushingDisplay(
                    experience = experience,
                    progress = progress,
                    info = info,
                    brushingInfo = brushingInfo,
                    pacerSections = pacerSections,
                    deviceState = deviceState,
                    isOnePane = false,
                    isPaused = isPaused
                )
        }

        // Capped at 500dp so on tall windows the status column stays compact around the vertical
        // centre, with 8dp between its parts.
        Column(
            modifier = Modifier
                .weight(1f)
                .heightIn(max = 500.dp),
            verticalArrangement = Arrangement.spacedBy(spacing8, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The 44dp minimum keeps space for the paused label and the pressure warning, which
            // share this Box and fade in turn. Because of that space, the status panel below does
            // not move when they toggle.
            Box(
                modifier = Modifier.heightIn(min = 44.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                    // Only the two-pane layout shows the pause timer under the paused label. It is
                    // driven by pacerSections from brushingInfo.
                    LiveBrushingVisibility(
                        visible = isPaused,
                        content = {
                            Column(
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                PausedBrushing()
                                PauseTimer(brushingInfo.pacerSections)
                            }
                        }
                    )
                    // Drawn in the same Box as the paused content. When paused, showAny is false,
                    // so the two do not show at once.
                    PressureWarning(
                        showAny = !experience.isManualTimer && !isPaused && !endSessionClicked,
                        showHigh = info.showHighPressure,
                        showLow = info.showLowPressure,
                        modifier = Modifier
                    )
            }

            // Takes the remaining column height between the top and bottom boxes and centres the
            // status content in it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Same choice as the one-pane layout, but the timer is drawn non-compact.
                if (experience.isTimer) {

                    TimersMajesticTimer(
                        brushingTime = brushingInfo.brushingTime,
                        modeTime = getModeDurationSeconds(brushingInfo.currentBrushingMode),
                        modeName = getModeLabelRes(brushingInfo.currentBrushingMode),
                        isCompact = false
                    )
                } else {

                    // Same 250ms cross-fade as the one-pane layout, with the horizontal variants
                    // of the status panels.
                    AnimatedContent(
                        targetState = isPaused,
                        transitionSpec = {
                            (fadeIn(animationSpec = tween(250)) togetherWith
                                fadeOut(animationSpec = tween(250))) using SizeTransform(clip = false)
                        }
                    ) { paused ->
                        when {
                            // Tongue mode wins here too, and the false argument selects the layout
                            // that fits the wider pane.
                            brushingInfo.currentBrushingMode?.isTongueMode == true ->
                                TongueBrushingStatus(brushingInfo, false)
                            paused -> PausedBrushingStatus(
                                info = brushingInfo,
                                totalPressureTime = totalPressureTime,
                                isVertical = false
                            )
                            !paused -> BrushingStatus(
                                brushingInfo = brushingInfo,
                                isVertical = false
                            )
                        }
                    }
                }
            }

            // The 36dp minimum keeps the bottom space steady while the end-session button fades in
            // and out.
            Box(
                modifier = Modifier.heightIn(min = 36.dp),
                contentAlignment = Alignment.Center
            ) {
                    LiveBrushingVisibility(
                        visible = isPaused,
                        content = {
                            EndSessionButton(onDoneClick = onDoneClick)
                        }
                    )
            }
        }
    }
}

/**
 * Draws either the brushing timer or the dentition zone map, faded to half opacity when brushing
 * is paused or in tongue mode.
 */
@Composable
private fun LiveBrushingDisplay(
    experience: LiveBrushingExperience,
    progress: BrushingProgress,
    info: PressureInfo,
    brushingInfo: BrushingInfo,
    pacerSections: Int,
    deviceState: DeviceState.State,
    isOnePane: Boolean,
    isPaused: Boolean = false
) {
    // Paused and tongue mode both dim to 0.5. Any other state is fully opaque, so the live display
    // stands out only while brushing.
    val displayAlpha = when {
        isPaused -> 0.5f
        brushingInfo.currentBrushingMode?.isTongueMode == true -> 0.5f
        else -> 1f
    }

    // Timer experiences get the timer graphic. Every other experience gets the zone-by-zone
    // dentition view.
    if (experience.isTimer) {

        val isManualTimer = experience.isManualTimer
        // Takes saved and current brushing time, the high-pressure flag and the pacer section
        // count. isOnePane switches between the compact and wide forms.
        brushTimer(
            brushingInfo.savedBrushTime,
            brushingInfo.brushingTime,
            info.showHighPressure,
            pacerSections,
            isManualTimer,
            Modifier.alpha(displayAlpha),
            isOnePane
        )
    } else {
        // Gets both the six- and sixteen-zone progress and pressure. The sixteen-zone flag of the
        // experience goes in as isLiveBrushing, and tongue mode is derived from the current mode,
        // with null mode counting as false.
        MajesticDentition(
            progressSixZone = progress.progressSixZone,
            progressSixteenZone = progress.progressSixteenZone,
            pressureSixZone = info.pressureSixZone,
            pressureSixteenZone = info.pressureSixteenZone,
            activeZone = progress.activeZone,
            deviceState = deviceState,
            isPaused = isPaused,
            isLiveBrushing = experience.usesSixteenZones,
            tongueMode = brushingInfo.currentBrushingMode?.isTongueMode == true,
            modifier = Modifier
                .alpha(displayAlpha)
        )
    }
}

/**
 * Shared fade-in/fade-out wrapper used for every toggled element on this screen. The 250ms default
 * matches the cross-fade in the status AnimatedContent blocks, so all transitions run in step.
 */
@Composable
fun LiveBrushingVisibility(
    visible: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    durationMillis: Int = 250
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(durationMillis = durationMillis)
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = durationMillis)
        )
    ) {content()}
}

/**
 * A 1dp vertical divider in OBColors.blueIce, used between the horizontal status items.
 */
@Composable
internal fun VerticalDividerNeutral350(modifier: Modifier = Modifier) {
    VerticalDivider(
        modifier = modifier,
        thickness = 1.dp,
        color = OBColors.blueIce
    )
}

/**
 * A 1dp horizontal divider in OBColors.blueIce, used between the stacked status items.
 */
@Composable
fun HorizontalDividerNeutral350(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        thickness = 1.dp,
        color = OBColors.blueIce
    )
}

/**
 * Summary shown while paused: coverage, brushing time, total high-pressure time and the current
 * mode. It comes in a stacked form for one pane and a row form for two panes.
 */
@Composable
private fun PausedBrushingStatus(
    info: BrushingInfo,
    totalPressureTime: Double? = null,
    isVertical: Boolean = true
) {

    if (isVertical) {
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.spacedBy(spacing12),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A missing coverage score is shown as 0%.
            CoverageText(coverage = info.coverageScore ?: 0)
            HorizontalDividerNeutral350()
            brushingTimeText(
                seconds = info.brushingTime,
                isFaulty = false
            )
            HorizontalDividerNeutral350()
            // Without a pressure time the value is left out, but the dividers on both sides are
            // still drawn.
            if(totalPressureTime != null) {
                PressureTime(
                    seconds = totalPressureTime,
                )
            }
            HorizontalDividerNeutral350()
            // The mode icon appears only when a mode is known. Its label is looked up as a string
            // resource through getModeLabelRes.
            info.currentBrushingMode?.let { mode ->
                modeIcon(
                    modeTime = getModeDurationSeconds(mode),
                    modeName = stringResource(getModeLabelRes(mode))
                )
            }
        }
    } else {
        // IntrinsicSize.Min height lets the vertical dividers stretch to the height of the tallest
        // item in the row.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(spacing16, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CoverageText(coverage = info.coverageScore ?: 0)
            VerticalDividerNeutral350()
            // Passing isHorizontal = false stacks the pressure value over its label so it fits
            // beside the other row items.
            if(totalPressureTime != null){
                PressureTime(
                    seconds = totalPressureTime,
                    isHorizontal = false
                )
            }
            VerticalDividerNeutral350()
            Column (
                verticalArrangement = Arrangement.spacedBy(spacing8),
                horizontalAlignment = Alignment.CenterHorizontally
            ){

                brushingTimeText(
                    seconds = info.brushingTime,
                    isFaulty = false
                )
                info.currentBrushingMode?.let { mode ->
                    modeIcon(
                        modeTime = getModeDurationSeconds(mode),
                        modeName = stringResource(getModeLabelRes(mode))
                    )
                }
            }
        }
    }

}

/**
 * Running-state status panel that shows coverage above or beside the timer, with the mode duration
 * and label. A null mode is resolved as OFF by the helpers.
 */
@Composable
fun BrushingStatus(
    brushingInfo: BrushingInfo,
    modifier: Modifier = Modifier,
    isVertical: Boolean = true
) {
    // Content is centred in the Box so the panel stays centred inside the cross-fade container as
    // it resizes.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        if (isVertical) {
            Column(
                modifier = Modifier.width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.spacedBy(spacing12),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In the stacked form, horizontal padding on the coverage text widens the column.
                // The IntrinsicSize.Max width then sets the divider and timer to that width.
                CoverageText(
                    coverage = brushingInfo.coverageScore ?: 0,
                    modifier = Modifier.padding(horizontal = spacing12)
                )
                HorizontalDividerNeutral350()
                MajesticTimer(
                    seconds = brushingInfo.brushingTime,
                    modeTime = getModeDurationSeconds(brushingInfo.currentBrushingMode),
                    modeName = getModeLabelRes(brushingInfo.currentBrushingMode)
                )
            }
        } else {
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(spacing16, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CoverageText(coverage = brushingInfo.coverageScore ?: 0)
                VerticalDividerNeutral350()
                MajesticTimer(
                    seconds = brushingInfo.brushingTime,
                    modeTime = getModeDurationSeconds(brushingInfo.currentBrushingMode),
                    modeName = getModeLabelRes(brushingInfo.currentBrushingMode)
                )
            }
        }
    }
}

/**
 * Shows a coverage percentage as a large number, a smaller percent sign and an uppercase label. It
 * exposes them to accessibility as one description.
 */
@Composable
fun CoverageText(coverage: Int, modifier: Modifier = Modifier) {
    // The spoken description uses a formatted coverage value, which can differ from the raw
    // integer drawn on screen.
    val description = stringResource(
        R.string.live_brush_dentition_percent_covered,
        StringConstants.formatCoverage(coverage)
    )
    // clearAndSetSemantics drops the three child texts from accessibility, so a screen reader
    // reads the one description and not the number, the symbol and the label separately.
    Column(
        modifier = modifier.clearAndSetSemantics { contentDescription = description },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(horizontalArrangement = Arrangement.End) {
            Text(
                text = coverage.toString(),
                color = OBColors.primary,
                style = OBTypography.headlineLarge
            )
            Text(
                text = "%",
                modifier = Modifier.padding(top = spacing4),
                color = OBColors.primary,
                style = OBTypography.bodyLarge
            )
        }
        // Uppercasing with Locale.ROOT gives the same result on every device locale, so
        // language-specific casing rules cannot change the letters.
        Text(
            text = stringResource(R.string.covered).uppercase(Locale.ROOT),
            color = OBColors.primary,
            style = OBTypography.labelSmall
        )
    }
}

/**
 * Primary-coloured button that calls onDoneClick. The callers show it only while paused.
 */
@Composable
fun EndSessionButton(onDoneClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(
        onClick = onDoneClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = OBColors.primary,
            contentColor = OBColors.onPrimary,
            disabledContainerColor = OBColors.disabled,
            disabledContentColor = OBColors.primary
        )
    ) {
        Text(text = stringResource(R.string.end_session))
    }
}

/**
 * Warning text that asks the user to reduce brushing pressure.
 */
@Composable
private fun HighPressureText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.live_brush_reduce_pressure_title),
        modifier = modifier,
        color = OBColors.primary,
        style = OBTypography.bodyLarge
    )
}

/**
 * Warning text that asks the user to increase brushing pressure.
 */
@Composable
private fun LowPressureText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.live_brush_increase_pressure_title),
        modifier = modifier,
        color = OBColors.primary,
        style = OBTypography.bodyLarge
    )
}

/**
 * Label shown while brushing is paused. Both layouts fade it with LiveBrushingVisibility.
 */
@Composable
fun PausedBrushing(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.paused_brushing),
        modifier = modifier,
        color = OBColors.primary,
        style = OBTypography.bodyLarge
    )
}

/**
 * Fades a single pressure message in or out, with showAny as the gate and showHigh taking priority
 * over showLow.
 */
@Composable
fun PressureWarning(
    showAny: Boolean,
    showHigh: Boolean,
    showLow: Boolean,
    modifier: Modifier = Modifier
) {
    LiveBrushingVisibility(
        visible = showAny,
        content = {
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                // If showAny is true but both flags are false, the Box is empty and takes no
                // content size.
                if (showHigh) {
                    HighPressureText()
                } else if (showLow) {
                    LowPressureText()
                }
            }
        }
    )
}

// Shows the value and its label side by side, or stacked when isHorizontal is false
@Composable
private fun PressureTime(seconds: Double, isHorizontal: Boolean = true) {
    // The context is read once here because the semantics lambdas below run outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    if (isHorizontal) {
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // mergeDescendants on the parent joins the value and the high label into one
            // accessibility node.
            Text(
                text = StringConstants.formatPressureTime(seconds),
                modifier = Modifier.semantics {
                    // The spoken description comes from ResourceConstants and replaces the
                    // formatted time text, which may read poorly aloud.
                    contentDescription = ResourceConstants.getPressureTimeDescription(seconds, context)
                },
                color = OBColors.highPressure,
                lineHeight = 36.sp,
                style = OBTypography.headlineMedium
            )
            // A 4dp gap between value and label in the side-by-side form. The stacked form has
            // none.
            Spacer(modifier = Modifier.width(spacing4))
            Text(
                text = stringResource(R.string.high),
                color = OBColors.primary,
                lineHeight = 26.sp,
                style = OBTypography.titleSmall
            )
        }
    } else {
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = StringConstants.formatPressureTime(seconds),
                modifier = Modifier.semantics {
                    contentDescription = ResourceConstants.getPressureTimeDescription(seconds, context)
                },
                color = OBColors.highPressure,
                lineHeight = 36.sp,
                style = OBTypography.headlineMedium
            )
            Text(
                text = stringResource(R.string.high),
                color = OBColors.primary,
                lineHeight = 26.sp,
                style = OBTypography.titleSmall
            )
        }
    }
}

/**
 * Thin wrapper that reorders arguments for MajesticTimer and always passes true as its fifth
 * argument. Compact by default, and the two-pane layout sets isCompact to false.
 */
@Composable
fun TimersMajesticTimer(
    brushingTime: Int,
    modeTime: Int?,
    modeName: Int?,
    modifier: Modifier = Modifier,
    isCompact: Boolean = true
) {
    MajesticTimer(brushingTime, modifier, modeTime, modeName, true, isCompact)
}

/**
 * Looks up the pair from modeTimes. The first element is read as the mode duration and the second
 * as the mode label resource.
 */
private fun getModeResources(mode: BrushingMode.Mode): Pair<Int, Int> {
    return mode.modeTimes()
}

@DrawableRes
private fun getModeDurationSeconds(
    mode: BrushingMode.Mode?,
): Int {
    // A null mode is resolved as BrushingMode.Mode.OFF, so callers always get a value even before
    // the brush reports a mode.
    val times = getModeResources(mode ?: BrushingMode.Mode.OFF)
    return times.first
}

/**
 * True only for the manual timer experience. The pressure warnings use it to stay hidden in that
 * case.
 */
private val LiveBrushingExperience.isManualTimer: Boolean
    get() = this == LiveBrushingExperience.ManualTimer

/**
 * Returns the second element of the mode pair as a string resource id. A null mode falls back to
 * OFF, as for the duration.
 */
@StringRes
private fun getModeLabelRes(
    mode: BrushingMode.Mode?,
): Int {
    val times = getModeResources(mode ?: BrushingMode.Mode.OFF)
    return times.second
}
