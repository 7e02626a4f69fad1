/*
 * Builds the home screen from view model state and turns user actions into navigation calls.
 * HomeScreen stores the mission card waiting for deletion and routes card and routines clicks,
 * then passes everything to HomeScreenContent. HomeScreenContent observes the HomeViewModel
 * LiveData and the DevicesViewModel brush head flow, and builds two tracker tiles through the
 * remember helpers. It then hosts the same HomePageContent inside either the welcome page or the
 * dentition page. Removing a mission card takes two steps: the remove request only stores the
 * card, which opens MissionCardDeleteDialog, and the view model removal runs only after the user
 * confirms.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.JourneyDisplay
import com.pg.oralb.oralbapp.ui.components.compose.Dialog
import com.pg.oralb.oralbapp.ui.home.BrushHeadUiState
import com.pg.oralb.oralbapp.ui.home.DevicesViewModel
import com.pg.oralb.oralbapp.ui.home.HomeViewModel
import com.pg.oralb.oralbapp.ui.home.SessionRoutinesWithStatus
import com.pg.oralb.oralbapp.ui.home.carousel.components.BrushingTutorialMission
import com.pg.oralb.oralbapp.ui.home.carousel.components.CheckForWearMission
import com.pg.oralb.oralbapp.ui.home.carousel.components.MissionCard
import com.pg.oralb.oralbapp.ui.home.carousel.components.RefillTrackerMission
import com.pg.oralb.oralbapp.ui.home.carousel.components.ReplaceRefillMission
import com.pg.oralb.oralbapp.ui.styles.getBrushHeadTrackerGradient
import com.pg.oralb.oralbapp.ui.styles.getGoalTrackerGradient
import kotlinx.collections.immutable.toPersistentList

/**
 * Root of the home screen. It owns the pending-deletion card state and the click routing.
 * Rendering is delegated to HomeScreenContent, and the confirmation dialog is layered on top
 * inside the same Box.
 */
@Composable
fun HomeScreen(
    navigateToBrushNow: () -> Unit,
    navigateToTutorials: () -> Unit,
    navigateToRefillTracker: () -> Unit,
    navigateToCheckForWear: () -> Unit,
    navigateToReplaceBrushHead: () -> Unit,
    navigateToBrushHeadDetails: () -> Unit,
    navigateToBrushingTutorial: (String) -> Unit,
    navigateToSessionSummary: (recoId: String, displayType: DisplayType) -> Unit,
    navigateToGoals: () -> Unit,
    devicesViewModel: DevicesViewModel,
    modifier: Modifier = Modifier,
    homeViewModel: HomeViewModel = viewModel()
) {
    // Passed down as isReady for HomePageContent.
    val isDataCached = homeViewModel.isDataCached
    // The card the user asked to remove. While it is non-null the delete dialog is shown. Plain
    // remember keeps it across recompositions but not across configuration changes.
    var currentMissionCard by remember { mutableStateOf<MissionCard?>(null) }
    // Remembered without keys so the lambda keeps one identity. It only records the card, and
    // nothing is deleted here.
    val onSelectMissionCard: (MissionCard) -> Unit = remember {
        { currentMissionCard = it }
    }
    // Remembered without keys, so it keeps the navigate lambdas and homeViewModel captured on the
    // first composition.
    val onMissionCardClick: (MissionCard) -> Unit = remember {
        {
            // Dispatches on the MissionCard subtype. The tutorial id is read from the view model
            // at click time, not at composition time.
            when (it) {
                is RefillTrackerMission -> navigateToRefillTracker.invoke()
                is CheckForWearMission -> navigateToCheckForWear.invoke()
                is ReplaceRefillMission -> navigateToReplaceBrushHead.invoke()
                is BrushingTutorialMission -> navigateToBrushingTutorial.invoke(homeViewModel.brushingTutorialId)
            }
        }
    }

    // Opens the summary of the last session if there is one, otherwise starts brushing
    val onBrushNow : () -> Unit = remember(homeViewModel, navigateToBrushNow, navigateToSessionSummary) {
        {
            // A null uuid becomes empty, so a null uuid and an empty uuid both start brushing.
            val sessionUuid = homeViewModel.sessionUuid.value.orEmpty()
            // Defaults to NON_PD when no display type is known. For example, uuid "abc" with a
            // null type opens the summary for "abc" as NON_PD.
            val displayType = homeViewModel.displayType.value ?: DisplayType.NON_PD
            if (sessionUuid.isEmpty()) {
                navigateToBrushNow()
            } else {
                navigateToSessionSummary(sessionUuid, displayType)
            }
        }
    }

    // The caller's modifier is applied to both Surface and Box.
    Surface(modifier = modifier, color = OBColors.grayLight) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            HomeScreenContent(
                homeViewModel = homeViewModel,
                devicesViewModel = devicesViewModel,
                navigateToBrushNow = navigateToBrushNow,
                navigateToTutorials = navigateToTutorials,
                navigateToSetupRefillReminder = navigateToRefillTracker,
                navigateToReplaceBrushHead = navigateToReplaceBrushHead,
                navigateToBrushHeadDetails = navigateToBrushHeadDetails,
                navigateToGoals = navigateToGoals,
                onRemoveMissionCard = onSelectMissionCard,
                onClickCard = onMissionCardClick,
                onRoutinesCardClick = onBrushNow,
                isReady = isDataCached
            )

            // Copied to a local val because a delegated var cannot be smart-cast to non-null.
            val currentMissionUiState = currentMissionCard
            if (currentMissionUiState != null) {
                // The confirm lambda is keyed on the card, so a different pending card gets a
                // fresh lambda that captures the right card.
                MissionCardDeleteDialog(
                    currentMissionUiState,
                    remember(homeViewModel, currentMissionUiState) {
                        {
                            // State is cleared before removal so the dialog closes whatever
                            // removeMissionCard does. The card's showOnce flag is passed as
                            // isAltTutorials.
                            currentMissionCard = null
                            homeViewModel.removeMissionCard(
                                isAltTutorials = currentMissionUiState.showOnce,
                                missionCard = currentMissionUiState
                            )
                        }
                    }) {
                    // Dismissing or answering No only clears the pending card, and the card stays
                    // in place.
                    currentMissionCard = null
                }
            }
        }
    }
}

/**
 * Reads all home state and chooses the page layout. Both layouts show the same HomePageContent,
 * which receives the tiles and routines built here.
 */
@Composable
fun HomeScreenContent(
    homeViewModel: HomeViewModel,
    devicesViewModel: DevicesViewModel,
    navigateToBrushNow: () -> Unit,
    navigateToTutorials: () -> Unit,
    navigateToReplaceBrushHead: () -> Unit,
    navigateToSetupRefillReminder: () -> Unit,
    navigateToBrushHeadDetails: () -> Unit,
    navigateToGoals: () -> Unit,
    onRemoveMissionCard: (MissionCard) -> Unit,
    onClickCard: (MissionCard) -> Unit,
    onRoutinesCardClick: () -> Unit,
    modifier: Modifier = Modifier,
    isReady: Boolean = false
) {
    // Starts as false until the LiveData emits, so a first-time user briefly gets the dentition
    // page unless homeDisplay asks for the friendly page.
    val isFirstTimeApp by homeViewModel.isFirstTimeApp.observeAsState(false)
    // Falls back to the view model's defaultHomeDisplay until the LiveData emits a value.
    val homeDisplay = homeViewModel.homeDisplay.observeAsState(homeViewModel.defaultHomeDisplay).value
    // Either condition is enough: when isFirstTimeApp is false but showFriendlyPage is true, the
    // welcome page is still chosen.
    val shouldShowFriendlyPage =
        isFirstTimeApp || (homeDisplay.showFriendlyPage)

    // Collected only while the lifecycle is at least STARTED.
    val deviceViewState = devicesViewModel.brushHeadUiState.collectAsStateWithLifecycle()

    // Rebuilt whenever a new BrushHeadUiState is emitted.
    val brushHeadTrackerTileData = rememberBrushHeadTrackerTileState(
        deviceViewState.value,
        navigateToReplaceBrushHead,
        navigateToBrushHeadDetails,
        navigateToSetupRefillReminder
    )

    // journeyDisplay is read as a plain property and acts as the remember key inside the helper.
    val goalTileData = rememberGoalTrackerState(
        homeViewModel.journeyDisplay,
        navigateToGoals
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both branches build an identical HomePageContent, so any change to its arguments has to
        // be made in both.
        if (shouldShowFriendlyPage) {
            WelcomePage(
                homeViewModel,
                navigateToBrushNow,
                modifier.weight(1f)
            ) {
                // Observed inside the page's content lambda, with an empty status set until the
                // first emission.
                val routinesWithStatus by homeViewModel.sessionRoutinesWithStatus
                    .observeAsState(SessionRoutinesWithStatus.empty())

                val routineNullable by homeViewModel.routines.observeAsState(emptyList())
                val routines =
                    remember(routineNullable) {
                        // Converted only when the observed list instance changes, so the
                        // persistent list is reused across recompositions.
                        routineNullable.toPersistentList()
                    }

                // Unlike routines, this conversion runs again on every recomposition of the
                // lambda.
                val routineStatusList =
                    routinesWithStatus.routinesWithStatus.toPersistentList()

                HomePageContent(
                    onRemoveMissionCard = onRemoveMissionCard,
                    onRoutinesCardClick = onRoutinesCardClick,
                    brushHeadTrackerTileData = brushHeadTrackerTileData,
                    goalTrackerTileData = goalTileData,
                    onClickCard = onClickCard,
                    isReady = isReady,
                    navigateToTutorials = navigateToTutorials,
                    routinesStatusList = routineStatusList,
                    routines = routines,
                )
            }
        } else {
            // Dentition page host, given the same weight and brush-now action as the welcome page.
            renderDentitionPage(homeViewModel, modifier.weight(1f), navigateToBrushNow) {
                val routinesWithStatus by homeViewModel.sessionRoutinesWithStatus
                    .observeAsState(SessionRoutinesWithStatus.empty())

                val routineNullable by homeViewModel.routines.observeAsState(emptyList())
                val routines =
                    remember(routineNullable) {
                        routineNullable.toPersistentList()
                    }
                val routineStatusList =
                    routinesWithStatus.routinesWithStatus.toPersistentList()
                HomePageContent(
                    onRemoveMissionCard = onRemoveMissionCard,
                    onRoutinesCardClick = onRoutinesCardClick,
                    brushHeadTrackerTileData = brushHeadTrackerTileData,
                    goalTrackerTileData = goalTileData,
                    onClickCard = onClickCard,
                    isReady = isReady,
                    navigateToTutorials = navigateToTutorials,
                    routinesStatusList = routineStatusList,
                    routines = routines,
                )
            }
        }
    }
}

/**
 * Confirmation dialog for removing a mission card. Dismissing the dialog is treated the same as
 * answering No.
 */
@Composable
fun MissionCardDeleteDialog(
    missionCard: MissionCard,
    onRemoveMissionCard: (MissionCard) -> Unit,
    onKeepMissionCard: () -> Unit
) {
    val title = stringResource(id = R.string.confirm_delete)
    val message = stringResource(id = R.string.confirm_delete_mission)
    val positiveText = stringResource(id = R.string.global_yes)
    val negativeText = stringResource(id = R.string.global_no)

    // Keyed on both inputs so the yes action always removes the card currently shown.
    val onClickYes: () -> Unit = remember(onRemoveMissionCard, missionCard) {
        {
            onRemoveMissionCard.invoke(missionCard)
        }
    }
    Dialog(
        onDismiss = onKeepMissionCard,
        positiveText = positiveText,
        onClickYes = onClickYes,
        title = title,
        message = message,
        negativeText = negativeText,
        onClickNo = onKeepMissionCard
    )
}

/**
 * Builds the brush head tile. Strings are resolved outside remember because stringResource is
 * composable and cannot run inside remember's calculation.
 */
@Composable
private fun rememberBrushHeadTrackerTileState(
    deviceViewState: BrushHeadUiState,
    navigateToReplaceBrushHead: () -> Unit,
    navigateToBrushHeadDetails: () -> Unit,
    navigateToSetupRefillReminder: () -> Unit,
): TrackerTileState {
    val brushHeadText = stringResource(id = R.string.brush_head_tracker_brush_head_text)
    val brushHeadSetupLabel =
        stringResource(id = R.string.brush_head_tracker_tile_setup_today_label)
    // Missing displayDays counts as 0 days left. A paired head with no displayDays therefore
    // routes its click to replacement.
    val brushHeadDaysLeft = deviceViewState.displayDays?.daysLeft ?: 0
    // Resolved on every composition, but the remembered tile only picks it up when deviceViewState
    // changes.
    val brushHeadPluralsLabel = pluralStringResource(
        id = R.plurals.goals_challenge_days_left,
        count = brushHeadDaysLeft,
        brushHeadDaysLeft,
    )

    // Keyed only on deviceViewState, so the labels and navigate lambdas captured here stay as they
    // were when the state last changed.
    return remember(deviceViewState) {
        // A head counts as paired whenever brushHead is non-null. Title, subtitle, image, active
        // flag and click target all depend on this.
        val isBrushHeadPaired = deviceViewState.brushHead != null
        val trackerTitle = if (isBrushHeadPaired) brushHeadText else brushHeadSetupLabel
        val subTitle = if (isBrushHeadPaired) {
            brushHeadPluralsLabel
        } else {
            null
        }
        val brushHeadDrawable = if (isBrushHeadPaired) {
            // A paired head with no image resource shows the same not_set_up drawable as an
            // unpaired head.
            deviceViewState.displayDays?.imageRes ?: R.drawable.not_set_up
        } else {
            R.drawable.not_set_up
        }
        // Order matters: pairing is checked first, so an unpaired head with 0 days goes to setup,
        // not replacement. For example, paired with 0 days goes to replace, and paired with 12
        // days goes to details.
        val tileClickAction = when {
            !isBrushHeadPaired -> navigateToSetupRefillReminder
            brushHeadDaysLeft == 0 -> {
                navigateToReplaceBrushHead
            }
            else -> {
                navigateToBrushHeadDetails
            }
        }
        // The ring is measured against a fixed maximum of 90 days.
        TrackerTileState(
            onClick = tileClickAction,
            daysLeft = brushHeadDaysLeft,
            maxDays = 90,
            ringFillColor = getBrushHeadTrackerGradient(),
            title = trackerTitle,
            subTitle = subTitle,
            isActive = isBrushHeadPaired,
            imageSource = brushHeadDrawable
        )
    }
}

/**
 * Builds the goal tile from journeyDisplay. The days-left label is resolved during composition,
 * outside remember.
 */
@Composable
private fun rememberGoalTrackerState(
    journeyDisplay: JourneyDisplay,
    navigateToGoals: () -> Unit,
): TrackerTileState {
    val goalTrackerLabelText = stringResource(id = R.string.dental_care_goal_tracker_label)
    val journeyDays = journeyDisplay.daysCompleted
    val journeyDaysMax = journeyDisplay.totalDays
    // Days left is total minus completed. For example, totalDays 30 and daysCompleted 12 give 18,
    // which also selects the plural form.
    val journeyDaysLeft = journeyDaysMax - journeyDays
    val journeyLeftPluralsLabel = pluralStringResource(
        id = R.plurals.brush_head_tracker_days_left,
        count = journeyDaysLeft,
        journeyDaysLeft,
    )
    // Rebuilt only when a different journeyDisplay is passed in.
    return remember(journeyDisplay) {
        // A known journey shows its own title, image and remaining days. A null title becomes an
        // empty string.
        if (journeyDisplay.journeyType != JourneyDisplay.JourneyType.UNKNOWN) {
            TrackerTileState(
                onClick = navigateToGoals,
                daysLeft = journeyDaysLeft,
                maxDays = journeyDaysMax,
                ringFillColor = getGoalTrackerGradient(),
                title = journeyDisplay.title.orEmpty(),
                subTitle = journeyLeftPluralsLabel,
                imageSource = journeyDisplay.imageRes
            )
        } else {
            // For an UNKNOWN journey the tile shows the generic label and star icon with 0 days
            // left, but maxDays still comes from totalDays. Clicking still opens goals.
            TrackerTileState(
                onClick = navigateToGoals,
                daysLeft = 0,
                maxDays = journeyDisplay.totalDays,
                ringFillColor = getGoalTrackerGradient(),
                title = goalTrackerLabelText,
                subTitle = null,
                imageSource = R.drawable.ic_goals_star
            )
        }
    }
}
