/*
 * Drives the brush-connect onboarding step. The top-level screen turns BrushConnectViewModel
 * LiveData into Compose state and picks a one-pane or two-pane layout from the window width class.
 * It then stacks the troubleshooting carousel and modal dialogs on top of that layout. User
 * actions inside the content go out as lambdas that call the view model, so screen state changes
 * there and comes back through the observed streams. The layout composables hold no state of their
 * own: they receive the UI model, the device state and flags worked out once at the top, and both
 * layouts are built from the same header, image or animation, status, try-again and action pieces.
 */
package com.pg.oralb.oralbapp.ui.onboarding.brushconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.window.core.layout.WindowWidthSizeClass
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.data.onboarding.ioSenseTroubleshootingCarouselContent
import com.pg.oralb.oralbapp.ui.areAnimationsDisabled
import com.pg.oralb.oralbapp.ui.components.compose.OBCodeField
import com.pg.oralb.oralbapp.ui.components.compose.OBDialog
import com.pg.oralb.oralbapp.ui.components.compose.appBar.OnboardingAppBar
import com.pg.oralb.oralbapp.ui.onboarding.InformationCarousel
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing24
import com.pg.oralb.oralbapp.util.theme.spacing32
import com.pg.oralb.oralbapp.util.theme.spacing48
import org.koin.androidx.compose.koinViewModel
import unnamed.DevicesResetBrushDialogs
import unnamed.AppTheme

/**
 * Every view model stream is collected with observeAsState, so a new value on any of them
 * recomposes this screen. The defaults cover the first frame before a LiveData has emitted: false
 * for each dialog flag, ZeroState for the view model's state and null for the device state. The
 * content, carousel and dialogs are siblings in one centered Box, so anything later in the block
 * draws over what comes before it. Each OBDialog gets an empty onDismissRequest, and its buttons
 * are what call the view model to hide it.
 */
@Suppress("LongMethod")
@Composable
fun BrushConnectScreen(
    logo: Logo,
    onCancelResetCharger: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BrushConnectViewModel = koinViewModel(),
    windowAdaptiveInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo()
) {
    val context = LocalContext.current
    val isInformationCarouselVisible by viewModel.factoryResetDialogVisible.observeAsState(false)
    // Only the COMPACT width class gets the single scrolling column; medium and expanded widths
    // get the side-by-side layout.
    val isCompactScreen =
        windowAdaptiveInfo.windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT
    val deviceState by viewModel.deviceState.observeAsState()
    // Because a ZeroState default is given, brushConnectUI is never null, and the layouts can read
    // its fields directly from the first frame.
    val brushConnectUI by viewModel.viewState.observeAsState(BrushConnectUI(BrushConnectViewState.ZeroState))
    val isChargerResetDialogVisible by viewModel.chargerResetDialogVisible.observeAsState(false)
    val isChargerConnectDialogVisible by viewModel.chargerDialogVisible.observeAsState(false)
    val isLocationDialogVisible by viewModel.locationDialogVisible.observeAsState(false)
    val isDeviceDialogVisible by viewModel.deviceDialogVisible.observeAsState(false)
    // This is read from the context on every recomposition. When it is true, showAnimationContent
    // stays true no matter what isDialogShown holds, so the action buttons are never held back
    // behind the model animation.
    val isAnimatorDurationDisabled: Boolean = context.areAnimationsDisabled

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        val brushConnectViewState = brushConnectUI.viewState
        // Only the four ShowBrushModel states count as visible; every other view state, ZeroState
        // included, gives false, and the layouts then show the static image instead of the
        // animation.
        val isBrushModelVisible = brushConnectViewState is BrushConnectViewState.ShowBrushModelGenius ||
            brushConnectViewState is BrushConnectViewState.ShowBrushModelGeniusNoModeDisplay ||
            brushConnectViewState is BrushConnectViewState.ShowBrushModelNonPD ||
            brushConnectViewState is BrushConnectViewState.ShowBrushModelIO
        // Restarts from the current brush model visibility whenever the view state changes
        var isDialogShown by remember(brushConnectViewState) { mutableStateOf(isBrushModelVisible) }
        // Actions show when animations are off or once the model animation's dialog is gone. For
        // example, with animations on, entering ShowBrushModelIO sets isDialogShown to true, which
        // hides the actions; onBackPressed sets it to false, which shows them; switching to a
        // state without a model resets the key and shows them at once.
        val showAnimationContent = isAnimatorDurationDisabled || !isDialogShown
        // remember has no key here, so the value is read once when this part first composes and is
        // then kept across recompositions.
        var isLocationEnabled by remember { mutableStateOf(viewModel.isLocationEnabled()) }
        // Every action lambda forwards straight to a view model call. onBackPressed is the only
        // one that changes local state, by clearing isDialogShown.
        BrushConnectScreenContent(
            logo = logo,
            isCompact = isCompactScreen,
            brushConnectUI = brushConnectUI,
            deviceState = deviceState,
            onSkip = { viewModel.skip() },
            onClickTroubleShootingTips = { viewModel.showIoSenseConnectionTipsCarousel() },
            onSearchForBrush = { viewModel.checkBluetoothEnabledBeforeConnect() },
            onAcceptBrushConnection = { viewModel.yesGoAheadClicked() },
            onDenyBrushConnection = { viewModel.backFromBrushFound() },
            onCancelBrushConnection = { viewModel.cancelScan() },
            onConfirmFactoryReset = { viewModel.showFactoryResetDialogForConfirmation() },
            onDenyFactoryReset = { viewModel.denyFactoryReset() },
            showAnimationContent = showAnimationContent,
            isBrushModelVisible = isBrushModelVisible,
            isDialogShown = isDialogShown,
            isLocationEnabled = isLocationEnabled,
            onBackPressed = { isDialogShown = false },
            modifier = modifier
        )
        // The carousel is drawn over the content. onComplete asks the view model to hide it, and
        // that comes back as false on the observed flag.
        InformationCarousel(
            content = ioSenseTroubleshootingCarouselContent(),
            isVisible = isInformationCarouselVisible,
            onComplete = { viewModel.hideIoSenseConnectionTipsCarousel() }
        )
        if (isLocationDialogVisible) {
            AppTheme {
                OBDialog(
                    onDismissRequest = {},
                    title = ContextCompat.getString(context, R.string.oobe_device_connect_charger_found_title),
                    description = ContextCompat.getString(
                        context,
                        R.string.oobe_device_connect_charger_found_description
                    ),
                    confirmText = ContextCompat.getString(context, R.string.global_yes),
                    dismissText = ContextCompat.getString(context, R.string.global_no),
                    onConfirm = {
                        viewModel.confirmConnectToCharger()
                        viewModel.hideChargerDialog()
                    },
                    onDismiss = {
                        viewModel.denyConnectToCharger()
                        viewModel.hideChargerDialog()
                    },
                )
            }
        }

        // Both values are rememberSaveable and declared outside the if. The typed code and the
        // confirm state therefore survive configuration changes and remain when the dialog is
        // hidden and shown again.
        var codeInput by rememberSaveable { mutableStateOf("") }
        // This stays a MutableState object rather than a delegated property because the state
        // itself is passed as isConfirmEnabled, while onValueChange writes .value.
        val isCodeValid = rememberSaveable { mutableStateOf(false) }
        if (isChargerResetDialogVisible) {
            AppTheme {
                // Every keystroke stores the input and rechecks it with isResetCodeValid, so
                // confirm stays enabled only while the latest input passed that check. The confirm
                // button sends the code through confirmResetCode, and the keyboard Done action
                // sends it through submitResetCode; both then hide the dialog. Cancel runs the
                // caller's onCancelResetCharger before hiding. OBCodeField receives maxLength = 4
                // and maxLines = 2.
                OBDialog(
                    onDismissRequest = {},
                    title = ContextCompat.getString(context, R.string.oobe_device_connect_charger_reset_title),
                    description = ContextCompat.getString(
                        context,
                        R.string.oobe_device_connect_charger_reset_description
                    ),
                    confirmText = ContextCompat.getString(context, R.string.dialog_action_confirm),
                    dismissText = ContextCompat.getString(context, R.string.cancel),
                    isConfirmEnabled = isCodeValid,
                    onConfirm = {
                        viewModel.confirmResetCode(codeInput)
                        viewModel.hideChargerResetDialog()
                    },
                    onDismiss = {
                        onCancelResetCharger()
                        viewModel.hideChargerResetDialog()
                    },
                    content = {
                        OBCodeField(
                            value = codeInput,
                            onValueChange = { input ->
                                codeInput = input
                                isCodeValid.value = viewModel.isResetCodeValid(codeInput)
                            },
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    viewModel.submitResetCode(codeInput)
                                    viewModel.hideChargerResetDialog()
                                }
                            ),
                            maxLength = 4,
                            maxLines = 2
                        )
                    }
                )
            }
        }
        if (isChargerConnectDialogVisible) {
            AppTheme {
                OBDialog(
                    onDismissRequest = {},
                    title = ContextCompat.getString(context, R.string.oobe_device_connect_charger_invalid_code_title),
                    description = ContextCompat.getString(
                        context,
                        R.string.oobe_device_connect_charger_invalid_code_description
                    ),
                    confirmText = ContextCompat.getString(context, R.string.close_button_label),
                    onConfirm = { viewModel.hideDeviceDialog() },
                )
            }
        }

        if (isDeviceDialogVisible) {
            AppTheme {
                DevicesResetBrushDialogs(
                    onDismiss = { viewModel.hideLocationDialog() },
                    onConfirm = { viewModel.confirmFactoryReset() },
                )
            }
        }
    }
}

/**
 * A Scaffold wraps the chosen layout. Its app bar shows Skip only while
 * brushConnectUI.showNotFoundSubtitle is true, so the skip button follows that flag. The
 * Scaffold's paddingValues are appended to the caller's modifier, so the layout starts below the
 * bar. Every other parameter is passed through to either layout unchanged.
 */
@Composable
fun BrushConnectScreenContent(
    logo: Logo,
    isCompact: Boolean,
    brushConnectUI: BrushConnectUI,
    deviceState: DeviceState.State?,
    onSkip: () -> Unit,
    onAcceptBrushConnection: () -> Unit,
    onDenyBrushConnection: () -> Unit,
    onCancelBrushConnection: () -> Unit,
    onConfirmFactoryReset: () -> Unit,
    onDenyFactoryReset: () -> Unit,
    onClickTroubleShootingTips: () -> Unit,
    onSearchForBrush: () -> Unit,
    modifier: Modifier = Modifier,
    isLocationEnabled: Boolean = false,
    showAnimationContent: Boolean = false,
    isBrushModelVisible: Boolean = false,
    isDialogShown: Boolean = false,
    onBackPressed: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            OnboardingAppBar(
                logo = logo,
                showSkipButton = brushConnectUI.showNotFoundSubtitle,
                onSkip = onSkip
            )
        },
        containerColor = OBColors.white,
        contentColor = OBColors.blueMistAlias
    ) { paddingValues ->
        if (isCompact) {
            BrushConnectScreenOnePaneContent(
                brushConnectUI = brushConnectUI,
                deviceState = deviceState,
                onAcceptBrushConnection = onAcceptBrushConnection,
                onDenyBrushConnection = onDenyBrushConnection,
                onSearchForBrush = onSearchForBrush,
                onCancelBrushConnection = onCancelBrushConnection,
                onConfirmFactoryReset = onConfirmFactoryReset,
                onDenyFactoryReset = onDenyFactoryReset,
                onClickTroubleshootingTips = onClickTroubleShootingTips,
                modifier = modifier.padding(paddingValues),
                isLocationEnabled = isLocationEnabled,
                showAnimationContent = showAnimationContent,
                isBrushModelVisible = isBrushModelVisible,
                isDialogShown = isDialogShown,
                onBackPressed = onBackPressed,
            )
        } else {
            BrushConnectScreenTwoPaneContent(
                brushConnectUI = brushConnectUI,
                deviceState = deviceState,
                onAcceptBrushConnection = onAcceptBrushConnection,
                onDenyBrushConnection = onDenyBrushConnection,
                onSearchForBrush = onSearchForBrush,
                onCancelBrushConnection = onCancelBrushConnection,
                onConfirmFactoryReset = onConfirmFactoryReset,
                onDenyFactoryReset = onDenyFactoryReset,
                onClickTroubleshootingTips = onClickTroubleShootingTips,
                modifier = modifier.padding(paddingValues),
                isLocationEnabled = isLocationEnabled,
                showAnimationContent = showAnimationContent,
                isBrushModelVisible = isBrushModelVisible,
                isDialogShown = isDialogShown,
                onBackPressed = onBackPressed,
            )
        }
    }
}

/**
 * Everything is laid out in one scrolling column, top to bottom: header, visual box, status, an
 * optional try-again row and optional actions. With the default of false for isBrushModelVisible
 * the static image is drawn. With the default of false for showAnimationContent the actions are
 * left out until a caller opts in.
 */
@Composable
fun BrushConnectScreenOnePaneContent(
    brushConnectUI: BrushConnectUI,
    onClickTroubleshootingTips: () -> Unit,
    deviceState: DeviceState.State?,
    onAcceptBrushConnection: () -> Unit,
    onDenyBrushConnection: () -> Unit,
    onSearchForBrush: () -> Unit,
    onCancelBrushConnection: () -> Unit,
    onConfirmFactoryReset: () -> Unit,
    onDenyFactoryReset: () -> Unit,
    modifier: Modifier = Modifier,
    isLocationEnabled: Boolean = false,
    isBrushModelVisible: Boolean = false,
    showAnimationContent: Boolean = false,
    isDialogShown: Boolean = false,
    onBackPressed: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = spacing24, start = spacing20, end = spacing20, bottom = spacing24),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        brushConnectHeader(brushConnectUI, isBrushModelVisible = isLocationEnabled)
        Spacer(modifier = Modifier.padding(spacing20))
        // heightIn caps the visual area at 400dp, and the image or animation is centered inside
        // it.
        Box(
            modifier = Modifier
                .weight(1f)
                .heightIn(max = 400.dp),
            contentAlignment = Alignment.Center,
        ) {
            // With no brush model to show, a square image fills the width. Otherwise the animation
            // receives isDialogShown and onBackPressed; that callback is how closing the
            // animation's dialog reaches isDialogShown in BrushConnectScreen.
            if (isBrushModelVisible.not()) {
                brushConnectImage(
                    brushConnectUI = brushConnectUI,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                )
            } else {
                brushConnectAnimation(
                    brushConnectUI = brushConnectUI,
                    isDialogShown = isDialogShown,
                    onBackPressed = onBackPressed
                )
            }
        }
        brushConnectStatus(
            brushConnectUI = brushConnectUI,
            deviceState = deviceState,
            onClickTroubleshootingTips = onClickTroubleshootingTips
        )
        // The try-again element appears only while brushConnectUI.isScanning is true.
        if (brushConnectUI.isScanning) {
            brushConnectTryAgain()
        }
        // While scanning, the try-again element already sits just above the actions, so the spacer
        // collapses to 0dp. Otherwise the spacer uses spacing32.
        val actionPadding = if (brushConnectUI.isScanning) 0.dp else spacing32
        // The spacer and the actions are shown or hidden together, so no empty gap is left while
        // the actions are held back.
        if (showAnimationContent) {
            Spacer(modifier = Modifier.padding(actionPadding))
            brushConnectActions(
                brushConnectUI = brushConnectUI,
                onAcceptBrushConnection = onAcceptBrushConnection,
                onDenyBrushConnection = onDenyBrushConnection,
                onSearchForBrush = onSearchForBrush,
                onConfirmFactoryReset = onConfirmFactoryReset,
                onDenyFactoryReset = onDenyFactoryReset,
                onCancelBrushConnection = onCancelBrushConnection,
            )
        }
    }
}

/**
 * A Row splits the width into two equal weight(1f) columns. The left column centers the image or
 * animation vertically. The right column scrolls and holds the header, status, try-again and
 * actions in that order. Unlike the one-pane layout there is no scanning-dependent spacer before
 * the actions; the status's bottom padding of spacing48 separates them instead.
 */
@Suppress("LongParameterList")
@Composable
fun BrushConnectScreenTwoPaneContent(
    brushConnectUI: BrushConnectUI,
    onClickTroubleshootingTips: () -> Unit,
    deviceState: DeviceState.State?,
    onAcceptBrushConnection: () -> Unit,
    onDenyBrushConnection: () -> Unit,
    onSearchForBrush: () -> Unit,
    onCancelBrushConnection: () -> Unit,
    onConfirmFactoryReset: () -> Unit,
    onDenyFactoryReset: () -> Unit,
    modifier: Modifier = Modifier,
    isLocationEnabled: Boolean = false,
    isBrushModelVisible: Boolean = false,
    showAnimationContent: Boolean = false,
    isDialogShown: Boolean = false,
    onBackPressed: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = spacing20, vertical = spacing20),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(horizontal = spacing20, vertical = spacing20),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            if (isBrushModelVisible.not()) {
                brushConnectImage(
                    brushConnectUI = brushConnectUI,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .padding(spacing20)
                )
            } else {
                // The animation takes 70% of the pane's width and is kept square by
                // aspectRatio(1f).
                brushConnectAnimation(
                    brushConnectUI = brushConnectUI,
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .aspectRatio(1f),
                    isDialogShown = isDialogShown,
                    onBackPressed = onBackPressed
                )
                // Only the animation branch adds this trailing spacer; the image branch gets its
                // margin from padding(spacing20) on its own modifier.
                Spacer(modifier = Modifier.padding(spacing20))
            }
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The inner column groups the right-side items into one block that is centered
            // horizontally inside the scrolling column.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                brushConnectHeader(brushConnectUI, isBrushModelVisible = isLocationEnabled)
                Spacer(modifier = Modifier.padding(spacing20))
                brushConnectStatus(
                    brushConnectUI = brushConnectUI,
                    deviceState = deviceState,
                    onClickTroubleshootingTips = onClickTroubleshootingTips,
                    modifier = Modifier.padding(bottom = spacing48)
                )
                if (brushConnectUI.isScanning) {
                    brushConnectTryAgain()
                }
                // The same showAnimationContent gate as the one-pane layout applies, so the
                // actions stay hidden while the model animation's dialog is shown and animations
                // are on.
                if (showAnimationContent) {
                    brushConnectActions(
                        brushConnectUI = brushConnectUI,
                        onAcceptBrushConnection = onAcceptBrushConnection,
                        onDenyBrushConnection = onDenyBrushConnection,
                        onSearchForBrush = onSearchForBrush,
                        onConfirmFactoryReset = onConfirmFactoryReset,
                        onDenyFactoryReset = onDenyFactoryReset,
                        onCancelBrushConnection = onCancelBrushConnection,
                    )
                }
            }
        }
    }
}
