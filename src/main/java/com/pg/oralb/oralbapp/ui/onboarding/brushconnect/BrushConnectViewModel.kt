/*
 * Drives a device-connection screen. scanForBrush collects connection notifications from
 * deviceConnectionInteractor, and handleNotification maps each one to a BrushConnectViewState
 * posted to viewState, sometimes also posting a navigation event. User choices such as confirming,
 * denying, cancelling, submitting a charger code or factory reset are forwarded to
 * deviceConnectionUserActions or deviceInteractor in viewModelScope coroutines, and the running
 * collection then reports the outcome as further notifications. Dialog visibility lives in
 * separate boolean LiveData flags toggled by show/hide pairs, and factoryResetBrush carries a
 * brush from one notification to a later user action.
 */
package com.pg.oralb.oralbapp.ui.onboarding.brushconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.ChargerConnectionError
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionUserActions
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.OBDeviceConnectionUserActions
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.navigation.deviceconnection.DeviceConnectionNavPath
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.onboarding.brushconnect.BrushConnectViewState.Companion.fromBrush
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The background and main dispatchers are constructor parameters defaulting to Default and Main,
 * so every launch below runs on whatever is passed in.
 */
class BrushConnectViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val embraceService: EmbraceService,
    private val deviceConnectionInteractor: DeviceConnectionInteractor,
    private val deviceConnectionUserActions: DeviceConnectionUserActions = OBDeviceConnectionUserActions,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val locationUtility: LocationUtility,
) : BaseViewModel() {

    /**
     * One-shot navigation targets delivered through navigationEvent.
     */
    sealed class ViewNavigation {
        data class NextScreen(
            val brush: Brush? = null,
            val charger: Charger? = null
        ) : ViewNavigation()
        {
            /**
             * Either brush or charger may be null here; navigateToNextScreen builds a NextScreen
             * with both null.
             */
            fun toNavPath(): DeviceConnectionNavPath {
                return DeviceConnectionNavPath(DeviceConnectionNavPath.Route.FINISH_BRUSH_CONNECT(brush, charger))
            }
        }
        data object CheckPhoneSettings: ViewNavigation()
    }

    val navigationEvent = NavigationEvent<ViewNavigation>()
    /**
     * Starts in ZeroState so observers have a state before any scan begins.
     */
    private val mutableViewState = MutableLiveData(BrushConnectUI(BrushConnectViewState.ZeroState))
    val viewState: LiveData<BrushConnectUI> = mutableViewState

    /**
     * Read once from the interactor when the view model is built.
     */
    val deviceState = deviceInteractor.deviceStateLive

    /**
     * Default logo; backFromBrushFound restores it after showIoLogo has switched it.
     */
    private val mutableLogo = MutableLiveData(Logo(R.drawable.ic_oralb_logo_blue, R.string.accessibility_oralb_logo))
    val logo: LiveData<Logo> = mutableLogo

    /**
     * Kept so stopScanAndReset can cancel the collection; each scanForBrush call overwrites it
     * with the newest job.
     */
    private var scanJob: Job? = null
    val factoryResetDialogVisible = MutableLiveData(false)
    val chargerResetDialogVisible = MutableLiveData(false)
    val chargerDialogVisible = MutableLiveData(false)
    val locationDialogVisible = MutableLiveData(false)
    val deviceDialogVisible = MutableLiveData(false)
    /**
     * Set by a ShowFactoryResetBrushScreen notification and consumed by confirmFactoryReset; null
     * means no reset is pending.
     */
    private var factoryResetBrush: Brush? = null

    fun scanForBrush() {
        // The flow is collected on dispatcher, so handleNotification runs off the main thread,
        // which is why it uses postValue rather than setValue.
        scanJob = viewModelScope.launch(dispatcher) {
            deviceConnectionInteractor.connect().collect(::handleNotification)
        }
        // Opens the "handle_connect" moment that cancelScan closes with a "User cancelled"
        // message.
        embraceService.startEvent("handle_connect")
    }

    /**
     * Handle state notification from the connection interactor.
     */
    private fun handleNotification(notification: DeviceConnectionNotification) {
        // Used as an expression with no else branch, so every notification type must map to
        // exactly one state here.
        val brushConnectViewState: BrushConnectViewState = when (notification) {
            DeviceConnectionNotification.ScanningStarted -> BrushConnectViewState.Scanning
            is DeviceConnectionNotification.BrushFound -> BrushConnectViewState.BrushFound(notification.brush)
            is DeviceConnectionNotification.BrushConnectionComplete -> {
                // Completion both sends the brush on to the next screen and leaves this screen in
                // Finished.
                navigationEvent.postValue(ViewNavigation.NextScreen(brush = notification.brush))
                BrushConnectViewState.Finished
            }

            is DeviceConnectionNotification.ORBrushConnected -> notification.brush.fromBrush()
                ?: error("Could not go to next viewState")

            is DeviceConnectionNotification.SonosBrushConnected -> BrushConnectViewState.ShowBrushModelIO(
                notification.brush, notification.sonosMetadata
            )

            is DeviceConnectionNotification.ChargerFound -> BrushConnectViewState.IOSenseChargerFound(notification.charger)

            is DeviceConnectionNotification.ChargerConnected -> BrushConnectViewState.ShowIOSenseBundle(
                notification.charger, notification.brush, notification.sonosMetadata
            )

            is DeviceConnectionNotification.BrushNeedsChargerPaired -> BrushConnectViewState.BrushFoundChargerNotFoundTryAgain
            is DeviceConnectionNotification.ChargerNeedsBrushPaired -> BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain
            is DeviceConnectionNotification.ConfirmConnectToIo -> BrushConnectViewState.ChargerFoundIncorrectServerMode

            // Cancelling and denying both return to the initial state, matching stopScanAndReset.
            DeviceConnectionNotification.ScanCancelled,
            DeviceConnectionNotification.DeniedDevice -> {
                BrushConnectViewState.ZeroState
            }

            // A timeout shows the same try-again state as a non-charger error.
            DeviceConnectionNotification.ScanTimedOut -> BrushConnectViewState.NotFoundTryAgain

            is DeviceConnectionNotification.Error -> {
                // Only a ChargerConnectionError gets the charger-specific retry state; any other
                // throwable maps to NotFoundTryAgain.
                if (notification.throwable is ChargerConnectionError) {
                    BrushConnectViewState.ChargerConnectionErrorTryAgain
                } else {
                    BrushConnectViewState.NotFoundTryAgain
                }
            }
            is DeviceConnectionNotification.M10Found -> BrushConnectViewState.BrushSearchCharger
            DeviceConnectionNotification.WaitingForBrushData -> BrushConnectViewState.ChargerSearchBrush

            is DeviceConnectionNotification.ChargerConnectionComplete -> {
                // Unlike BrushConnectionComplete, this passes both brush and charger into
                // NextScreen.
                navigationEvent.postValue(ViewNavigation.NextScreen(brush = notification.brush, charger = notification.charger))
                BrushConnectViewState.Finished
            }

            is DeviceConnectionNotification.ShowChargerCode -> BrushConnectViewState.ShowChargerConnectConfirmationCode
            is DeviceConnectionNotification.IncorrectChargerCode -> BrushConnectViewState.IncorrectChargerCode

            is DeviceConnectionNotification.FactoryResetCharger -> BrushConnectViewState.FactoryResetCharger

            is DeviceConnectionNotification.ShowFactoryResetBrushScreen -> {
                // Remembered because confirmFactoryReset needs this brush after the user answers
                // the prompt.
                factoryResetBrush = notification.brush
                BrushConnectViewState.ShowFactoryResetBrushScreen
            }

        }

        // Each notification replaces the whole UI object; several quick postValue calls before the
        // main thread runs deliver only the last one to observers.
        mutableViewState.postValue( BrushConnectUI(
            viewState = brushConnectViewState,
        ))
    }

    fun showChargerDialog() {
        // setValue must run on the main thread, so these show/hide methods are for main-thread
        // callers.
        chargerDialogVisible.setValue(true)
    }

    fun confirmConnectToCharger() {
        viewModelScope.launch(mainDispatcher) {
            // Passes true for accepting the charger; ignoreCharger passes false for the opposite
            // choice.
            deviceConnectionUserActions.setAttemptingToConnect(true)
        }
    }

    /**
     * Only length is checked: "1234" and "abcd" pass, while "123" and "12345" fail.
     */
    fun isValidConfirmationCode(confirmationCode: String): Boolean = confirmationCode.length == 4

    fun backFromBrushFound() {
        viewModelScope.launch(dispatcher) {
            // The deny is sent in the background while the logo reset is posted at once, without
            // waiting for it.
            deviceConnectionUserActions.denyDevice()
        }

        mutableLogo.postValue(Logo(R.drawable.ic_oralb_logo_blue, R.string.accessibility_oralb_logo))
    }

    /**
     * Suspends the caller until confirmConnection returns on the IO dispatcher.
     */
    suspend fun resetChargerAbandoned() {
        withContext(Dispatchers.IO) {
            deviceConnectionUserActions.confirmConnection()
        }
    }

    fun showFactoryResetDialog() {
        factoryResetDialogVisible.setValue(true)
    }

    fun showChargerResetDialog() {
        chargerResetDialogVisible.setValue(true)
    }

    fun showLocationDialog() {
        deviceDialogVisible.setValue(true)
    }

    fun hideDeviceDialog() {
        deviceDialogVisible.setValue(false)
    }

    fun hideChargerDialog() {
        chargerDialogVisible.setValue(false)
    }

    fun hideLocationDialog() {
        locationDialogVisible.setValue(false)
    }

    fun hideFactoryResetDialog() {
        factoryResetDialogVisible.setValue(false)
    }

    fun hideChargerResetDialog() {
        chargerResetDialogVisible.setValue(false)
    }

    fun showLocationPrompt() {
        locationDialogVisible.setValue(true)
    }

    fun ignoreCharger() {
        viewModelScope.launch(mainDispatcher) {
            deviceConnectionUserActions.setAttemptingToConnect(false)
        }
    }

    fun submitConfirmationCode(confirmationCode: String): Boolean {
        val valid = isValidConfirmationCode(confirmationCode)
        if(valid) {
            // Only a four-character code reaches the user actions; submitConfirmationCode("12")
            // launches nothing and returns false so the caller can react.
            verifyChargerResetCode(confirmationCode)
        }
        return valid
    }

    fun verifyChargerResetCode(code: String) {
        viewModelScope.launch(mainDispatcher) {
            // Runs on mainDispatcher; the outcome comes back as an IncorrectChargerCode or later
            // notification through the running collection.
            deviceConnectionUserActions.submitChargerCode(code)
        }
    }

    fun navigateToNextScreen() {
        // Both fields stay null, so the finish route receives null brush and charger.
        navigationEvent.setValue(ViewNavigation.NextScreen())
    }

    fun yesGoAheadClicked() {
        // Uses viewModelScope's own main dispatcher; the open brush and charger connections are
        // dropped before cancelScan is sent.
        viewModelScope.launch {
            deviceInteractor.resetConnections()
            deviceConnectionUserActions.cancelScan()
        }
    }

    fun stopScanAndReset() {
        // Cancelling the job stops collection, so later notifications no longer reach viewState;
        // the reset is posted without waiting for cancellation.
        scanJob?.cancel()
        mutableViewState.postValue(BrushConnectUI(BrushConnectViewState.ZeroState))
    }

    fun showIoLogo() {
        mutableLogo.postValue(Logo(R.drawable.ic_oralb_io_logo_blue, R.string.accessibility_oralb_io_logo))
    }

    fun cancelScan() {
        // Sends retryConnection to the user actions and ends the handle_connect moment with a
        // cancellation message.
        viewModelScope.launch(dispatcher) {
            deviceConnectionUserActions.retryConnection()
        }

        embraceService.endEvent("handle_connect", properties = mapOf("message" to "User cancelled"))
    }

    fun confirmFactoryReset() {
        viewModelScope.launch {
            // Does nothing if no brush is pending, for example on a second tap after a successful
            // reset.
            val brush = factoryResetBrush ?: return@launch
            val result = deviceInteractor.factoryReset(brush)
            // On success the pending brush is cleared and a new collection job starts; on failure
            // the brush is kept, so another confirm retries the same brush.
            if (result.isSuccess) {
                factoryResetBrush = null
                hideDeviceDialog()
                scanForBrush()
            } else {
                Timber.e("Factory Reset Failure during device connection")
                hideDeviceDialog()
            }
        }
    }

    fun denyFactoryReset() {
        viewModelScope.launch {
            // Declining resumes scanning through the user actions instead of resetting the brush.
            deviceConnectionUserActions.startScan()
        }
    }

    fun showCheckPhoneSettings() {
        // Uses postValue, so this can be called from any thread.
        navigationEvent.postValue(ViewNavigation.CheckPhoneSettings)
    }

    fun isLocationEnabled(): Boolean {
        // True when either location provider is on; false only when GPS and network location are
        // both off.
        return (locationUtility.isGpsEnabled() || locationUtility.isNetworkLocationEnabled())
    }
}
