/*
 * Runs the brush and charger connection step of onboarding. It scans through DeviceInteractor,
 * picks a found brush or Stargate charger, and moves BrushConnectViewState through searching,
 * found, try-again and brush-model states before saving or releasing the chosen devices and
 * posting a navigation event. Found devices arrive through combinedLiveData, and the current view
 * state decides which handler takes each update. Two main-looper handlers run the timeouts: a 20 s
 * search timeout that ends in a try-again state, and an 8 s scan timeout that catches a Sonos M10
 * brush without a charger or a brush whose Sonos metadata never came. onResume attaches the
 * observers and onPause detaches them, so the two must be called in pairs.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Brush.Type.*
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.comino.CominoFactory
import com.pg.oralb.oralbapp.comino.CominoTestComplete
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewState.ViewState
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest2
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.extensions.isSonosG4OrG5
import com.pg.oralb.oralbapp.util.extensions.isSonosType
import com.pg.oralb.oralbapp.util.extensions.isStargateCharger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * cominoTestScope and backgroundDispatcher have defaults, and callers may pass others to control
 * where startCominoTestIfSupported runs its work.
 */
class BrushConnectViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val userRepository: UserRepository,
    private val cominoManager: CominoFactory,
    private val oralBPreferences: OralBPreferences,
    private val embraceService: EmbraceService,
    private val userProgressInteractor: UserProgressInteractor,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase,
    private val cominoTestScope: CoroutineScope = MainScope(),
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel() {

    /**
     * One-shot destinations posted on navigationEvent. NextScreen comes from skipSetup and
     * navigateToNextScreen, CheckPhoneSettings from navigateToPhoneSettings and resetAndRefresh,
     * and BackFromBrushFound from onBackFromBrushFound.
     */
    sealed class ViewNavigation {
        object NextScreen : ViewNavigation()
        object CheckPhoneSettings : ViewNavigation()
        object BackFromBrushFound : ViewNavigation()
    }

    /**
     * Set only by the found handlers and cleared by clearFoundDevices. While it is null, the brush
     * predicates below return false. Every write notifies through notifyPropertyChanged, even when
     * the value does not change.
     */
    var selectedBrush: Brush? = null
        set(value) {
            field = value
            notifyPropertyChanged(18)
        }

    /**
     * During Scanning only a Stargate charger is taken. In BrushSearchCharger,
     * onChargerFoundForVerify accepts any non-null charger.
     */
    var selectedCharger: Charger? = null
        set(value) {
            field = value
            notifyPropertyChanged(53)
        }

    /**
     * Written by sonosMetadataObserver and may be null. Both clearFoundDevices and releaseDevices
     * reset it.
     */
    var sonosMetadata: SonosMetadata? = null
        set(value) {
            field = value
            notifyPropertyChanged(379)
        }

    /**
     * Filled from chargerDeviceIdData while Scanning observers are attached. isReadyToPair needs
     * it to be non-null, and clearFoundDevices does not reset it.
     */
    var deviceName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(54)
        }

    /**
     * Read only by isStartOrRetryState, where true makes the result true in any state.
     */
    var manualRetryEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(332)
        }

    /*
    Reference tracker so that we know if a scan has already been started
    because of this flag, the timeout logic does not restart once it is cancelled
     */
    private var scanTimeoutStarted: Boolean = false

    /*
    Set when a brush was found while scanning and its Sonos metadata is still awaited
     */
    private var brushFoundFlag: Boolean = false

    /**
     * The single view state. Every handler reads currentViewState to decide what to do, and the
     * observer added in onResume reacts to each setViewState.
     */
    val viewState: BrushConnectViewState = BrushConnectViewState()

    val navigationEvent: NavigationEvent<ViewNavigation> = NavigationEvent()

    /**
     * The combiner gets the charger first but builds Pair(brush, charger), matching the
     * destructuring order in foundDeviceObserver. For example, charger C with no brush becomes
     * Pair(null, C).
     */
    private val combinedLiveData = LiveDataCombineLatest2(
           deviceInteractor.connectedChargerData,
           deviceInteractor.connectedBrushData)
    { charger, brush ->  Pair(brush, charger) }

    /**
     * Acts only while Scanning. Once the brush link reaches a GATT or advertisement connection, it
     * cancels the 20 s search timeout so the search does not end as not-found. It also clears the
     * scan results.
     */
    val primaryConnectionObserver = Observer<ConnectionState> { connectionState ->
        if (viewState.currentViewState != BrushConnectViewState.ViewState.Scanning) return@Observer
        when (connectionState) {
            ConnectionState.GATT_CONNECTED -> {
                this.timeoutHandler.removeCallbacks(timeoutRunnable)
                deviceInteractor.clearScanResults()
            }

            ConnectionState.ADVERTISEMENT_CONNECTED -> {
                this.timeoutHandler.removeCallbacks(timeoutRunnable)
                deviceInteractor.clearScanResults()
            }

            else -> {}
        }
    }

    /**
     * Does the same as primaryConnectionObserver, but for the charger connection state.
     */
    val secondaryConnectionObserver = Observer<ConnectionState> { connectionState ->
        if (viewState.currentViewState != BrushConnectViewState.ViewState.Scanning) return@Observer
        when (connectionState) {
            ConnectionState.GATT_CONNECTED -> {
                this.timeoutHandler.removeCallbacks(timeoutRunnable)
                deviceInteractor.clearScanResults()
            }

            ConnectionState.ADVERTISEMENT_CONNECTED -> {
                this.timeoutHandler.removeCallbacks(timeoutRunnable)
                deviceInteractor.clearScanResults()
            }

            else -> {}
        }
    }

    /**
     * Any metadata update, including null, clears brushFoundFlag, so the 8 s scan timeout no
     * longer reports missing metadata. For an M10 brush with no charger yet, the flow moves on to
     * searching for the charger.
     */
    val sonosMetadataObserver = Observer<SonosMetadata?> { metadata ->
        brushFoundFlag = false
        this.sonosMetadata = metadata

        val isM10 = metadata?.model == SonosMetadata.Model.M10
        val brushSelected = selectedBrush != null
        val chargerNotSelected = selectedCharger == null

        if (isM10 && brushSelected && chargerNotSelected) {
            // Makes sure BrushFound is emitted before BrushSearchCharger, even when the metadata
            // arrives while another state is current.
            if (viewState.currentViewState != ViewState.BrushFound) {
                viewState.setViewState(ViewState.BrushFound)
            }
            viewState.setViewState(ViewState.BrushSearchCharger)
            deviceInteractor.resetWhiteScan()
        }
    }

    val nameObserver = Observer<String?> { s ->
        deviceName = s
    }

    /**
     * Dispatches found-device updates by view state. Only the five listed states act on them, and
     * all other states ignore the update.
     */
    private val foundDeviceObserver = Observer<Pair<Brush?, Charger?>> { (foundBrush, foundCharger) ->

        // Ignore updates where neither a brush nor a charger was found
        if (foundBrush == null && foundCharger == null) {
            return@Observer
        }

        when (viewState.currentViewState) {
            // In Scanning, a Stargate charger wins over a brush in the same update; see
            // onChargerOrBrushFound.
            ViewState.Scanning -> onChargerOrBrushFound(foundCharger, foundBrush)
            ViewState.IOSenseChargerFound -> onSenseBrushFound(foundBrush)
            ViewState.BrushSearchCharger -> onChargerFoundForVerify(foundCharger)
            ViewState.ChargerSearchBrush -> onBrushFoundForSense(foundBrush)
            ViewState.IOSenseVerifyChargerBrushPaired -> onBrushFoundForPairing(foundBrush)
            else -> {}
        }
        // The scan is stopped after every non-empty update, even when no handler selected
        // anything.
        deviceInteractor.stopScan()
    }

    /**
     * Starts as UNKNOWN and mirrors deviceStateLive only between onResume and onPause.
     */
    val mutableDeviceState: MutableLiveData<DeviceState.State> = MutableLiveData(DeviceState.State.UNKNOWN)

    val deviceState: LiveData<DeviceState.State> = mutableDeviceState

    private val deviceStateObserver = Observer<DeviceState.State> { deviceState ->
        mutableDeviceState.value = deviceState
    }

    val pairingLiveData = deviceInteractor.errorFlagState

    /**
     * Runs only the 8 s scan timeout. Keeping it separate from timeoutHandler means removing
     * callbacks from one never cancels the other. Both use the main looper, so the runnables and
     * the LiveData observers touch the fields on the same thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The M10 check comes first. It cannot overlap with brushFoundFlag, because metadata is needed
     * for the M10 check and clears the flag when it arrives. If neither case holds, the state is
     * left unchanged.
     */
    private val scanTimeoutRunnable = object : Runnable {
        override fun run() {
            if (isSonosM10WithoutCharger()) {
                viewState.setViewState(ViewState.BrushFoundChargerNotFoundTryAgain)
            } else if (brushFoundFlag) {
                brushFoundFlag = false
                viewState.setViewState(ViewState.BrushFoundSonosMetadataNotReceived)
            }
            // The flag is always reset here, so a later startScanTimeout can arm the timeout
            // again.
            scanTimeoutStarted = false
        }
    }

    /**
     * Holds the 20 s search timeout. startSearch and restartTimeout arm it, and the found
     * handlers, connection observers, cancelSearch and onSearchNotFound remove it.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable { onSearchNotFound() }

    /**
     * Used in IOSenseChargerFound. The event ends before the guard, so even an ignored update ends
     * it.
     */
    private fun onSenseBrushFound(foundBrush: Brush?) {
        embraceService.endEvent("handle_connect", properties = mapOf("message" to "Brush found"))
        // Keeps only the first brush. Later brushes are ignored until clearFoundDevices runs.
        if (foundBrush == null || selectedBrush != null) return
        selectedBrush = foundBrush
        timeoutHandler.removeCallbacks(timeoutRunnable)
        viewState.setViewState(ViewState.IOSenseBundleFound)
    }

    /**
     * Used in IOSenseVerifyChargerBrushPaired, after an M10 brush was selected and a charger
     * found. It checks that the brush seen now is the one selected earlier.
     */
    private fun onBrushFoundForPairing(foundBrush: Brush?) {
        // Verify found brush matches the already-selected brush for paired flow
        if (foundBrush != null && selectedBrush != null) {
            // Matching MAC addresses count as the same brush, and the newer Brush object replaces
            // the stored one.
            if (selectedBrush!!.macAddress == foundBrush.macAddress) {
                embraceService.endEvent("handle_connect", properties = mapOf("message" to "Brush found"))
                selectedBrush = foundBrush
                timeoutHandler.removeCallbacks(timeoutRunnable)
                viewState.setViewState(ViewState.IOSenseBundleFound)
            } else {
                // The state is set before the runnable is posted. When onSearchNotFound runs on
                // the next loop pass, it sees ChargerFoundBrushNotPairedToChargerTryAgain and
                // keeps it, instead of replacing it with tryAgainState.
                timeoutHandler.removeCallbacks(timeoutRunnable)
                viewState.setViewState(ViewState.ChargerFoundBrushNotPairedToChargerTryAgain)
                timeoutHandler.post(timeoutRunnable)
            }
            // Returns here so that a mismatched brush never falls through to the fallback below.
            return
        }
        // Fallback: no brush previously selected, treat like a fresh brush discovery
        if (foundBrush != null && selectedBrush == null) {
            // onBrushFoundForSense repeats the null and already-selected guard.
            onBrushFoundForSense(foundBrush)
        }
    }

    /**
     * Charger first: Pair(brush B, Stargate charger C) selects only C. A non-Stargate charger
     * together with a brush takes the brush branch, and a non-Stargate charger alone selects
     * nothing.
     */
    private fun onChargerOrBrushFound(foundCharger: Charger?, foundBrush: Brush?) {
        when {
            foundCharger != null && foundCharger.isStargateCharger -> {
                embraceService.endEvent("handle_connect", properties = mapOf("message" to "Charger found"))
                selectedCharger = foundCharger
                // IOSenseChargerFound is emitted and then replaced at once by ChargerSearchBrush,
                // so the next update is handled as a brush search. The 20 s timeout stays armed,
                // and if no brush follows, tryAgainState picks ChargerFoundBrushNotFoundTryAgain.
                viewState.setViewState(ViewState.IOSenseChargerFound)
                viewState.setViewState(ViewState.ChargerSearchBrush)
            }

            foundBrush != null -> {
                embraceService.endEvent("handle_connect", properties = mapOf("message" to "Brush found"))
                selectedBrush = foundBrush
                // Marks the metadata as awaited, so the 8 s scan timeout can report
                // BrushFoundSonosMetadataNotReceived.
                brushFoundFlag = true
                viewState.setViewState(ViewState.BrushFound)
            }
        }
    }

    /**
     * Maps the selected brush type to one of four model states. No selection counts as
     * ShowBrushModelNonPD, and any type not listed leaves the state unchanged.
     */
    private fun updateBrushModelState() {
        when (selectedBrush?.deviceType) {
            null,
            UNKNOWN,
            EXPERIMENTAL,

            D36_EXPERIMENTAL,
            D36_X_MODE,
            D36_6_MODE,
            D36_5_MODE,

            D601_1_MODE,
            D601_X_MODE,
            D601_5_MODE,
            D601_4_MODE,
            D601_3A_MODE,
            D601_2A_MODE,
            D601_2B_MODE,
            D601_3B_MODE,

            D21_EXPERIMENTAL,
            D21_X_MODE,
            D21_4_MODE,
            D21_3_MODE,
            D21_3_MODE_WHITENING,
            D21_2A_MODE,
            D21_2B_MODE,
            D21_1_MODE -> viewState.setViewState(ViewState.ShowBrushModelNonPD)

            // These D700 types get the Genius state without a mode display.
            D700_5_MODE,
            D700_4_MODE,
            D700_6_MODE -> viewState.setViewState(ViewState.ShowBrushModelGeniusNoModeDisplay)

            D706_X_MODE_CHINA,
            D706_6_MODE_CHINA,
            D706_5_MODE_CHINA,
            D706_X_MODE,
            D706_6_MODE,
            D706_5_MODE,
            D701_X_MODE,
            D701_6_MODE,
            D701_5_MODE -> viewState.setViewState(ViewState.ShowBrushModelGenius)

            // Sonos types share the io model state, which is the same one showSenseOrBrushStep
            // sets for a completed sense bundle.
            SONOS_X_MODE,
            SONOS,
            SONOS_BIG_TI,
            SONOS_G4,
            SONOS_G5,
            SONOS_EPLATFORM -> viewState.setViewState(ViewState.ShowBrushModelIO)
            else -> {}
        }
    }

    private fun applyClockDisplayMode(context: Context) {
        // Follows the phone setting: a 24-hour phone saves MODE_24_HOUR, and any other setting
        // saves MODE_12_HOUR.
        val clockDisplayMode =
            if (DateFormat.is24HourFormat(context)) ClockDisplayMode.MODE_24_HOUR else ClockDisplayMode.MODE_12_HOUR
        // Saves the current brush and charger as they are; either may be null.
        deviceInteractor.saveDevices(selectedBrush, selectedCharger, clockDisplayMode)
    }

    /**
     * The charger is checked first. A charger with a Sonos brush gives
     * ChargerFoundBrushNotFoundTryAgain, a Sonos brush alone gives
     * BrushFoundChargerNotFoundTryAgain, and a non-Sonos brush or nothing gives NotFoundTryAgain.
     */
    private fun tryAgainState() = when {
        selectedCharger != null -> ViewState.ChargerFoundBrushNotFoundTryAgain
        selectedBrush != null && isSonosBrushSelected() -> ViewState.BrushFoundChargerNotFoundTryAgain
        else -> ViewState.NotFoundTryAgain
    }

    /**
     * Clears the selections and the 20 s timeout but leaves the view state and the 8 s scan
     * timeout alone. Callers set the next state themselves.
     */
    private fun cancelSearch() {
        clearFoundDevices()
        embraceService.endEvent("handle_connect", properties = mapOf("message" to "User cancelled"))
        deviceInteractor.resetWhiteScan()
        timeoutHandler.removeCallbacks(timeoutRunnable)
    }

    /**
     * brushFoundFlag and deviceName are not reset here.
     */
    private fun clearFoundDevices() {
        selectedBrush = null
        sonosMetadata = null
        selectedCharger = null
        revealedBrush = null
    }

    /**
     * Used in BrushSearchCharger, where an M10 brush is waiting for its charger. The next brush
     * update is then checked against the selected brush in onBrushFoundForPairing.
     */
    private fun onChargerFoundForVerify(foundCharger: Charger?) {
        if (foundCharger == null || selectedCharger != null) return
        embraceService.endEvent("handle_connect", properties = mapOf("message" to "Charger found"))
        selectedCharger = foundCharger
        timeoutHandler.removeCallbacks(timeoutRunnable)
        clearChargerState()
        viewState.setViewState(ViewState.IOSenseVerifyChargerBrushPaired)
    }

    /**
     * Used in ChargerSearchBrush. The first brush after the Stargate charger completes the bundle.
     */
    private fun onBrushFoundForSense(foundBrush: Brush?) {
        if (foundBrush == null || selectedBrush != null) return
        embraceService.endEvent("handle_connect", properties = mapOf("message" to "Brush found"))
        selectedBrush = foundBrush
        timeoutHandler.removeCallbacks(timeoutRunnable)
        viewState.setViewState(ViewState.IOSenseBundleFound)
    }

    private fun clearChargerState() {
        deviceInteractor.clearChargerState()
    }

    private fun showBrushModelIo() {
        viewState.setViewState(ViewState.ShowBrushModelIO)
    }

    /**
     * Reached from timeoutRunnable as well as directly. For example, a selected charger with no
     * brush after 20 s gives ChargerFoundBrushNotFoundTryAgain, while a not-paired state already
     * on screen is kept.
     */
    fun onSearchNotFound() {
        embraceService.endEvent("handle_connect", properties = mapOf("message" to "Not Found"))
        deviceInteractor.resetWhiteScan()
        timeoutHandler.removeCallbacks(timeoutRunnable)
        if (viewState.currentViewState != ViewState.ChargerFoundBrushNotPairedToChargerTryAgain) {
            viewState.setViewState(tryAgainState())
        }
    }

    /**
     * False whenever the metadata is null, so it becomes true only after sonosMetadataObserver has
     * stored M10 metadata.
     */
    fun isSonosM10WithoutCharger(): Boolean =
        selectedBrush?.isSonos() == true
                && sonosMetadata?.model == SonosMetadata.Model.M10
                && selectedCharger == null

    /**
     * Skip makes the view-state observer detach the connection, metadata and name observers.
     * postValue delivers NextScreen on a later main-thread pass.
     */
    fun skipSetup(disconnectFromDevice: Boolean = false) {
        clearFoundDevices()
        if (disconnectFromDevice) deviceInteractor.resetConnections()
        deviceInteractor.resetScanState()
        viewState.setViewState(ViewState.Skip)
        navigationEvent.postValue(ViewNavigation.NextScreen)
    }

    /**
     * The flag stops repeated calls from queuing more than one runnable. Only the runnable itself
     * and onRetryShown clear it. onPause removes the runnable without clearing the flag.
     */
    fun startScanTimeout() {
        if (!scanTimeoutStarted) {
            scanTimeoutStarted = true
            mainHandler.postDelayed(scanTimeoutRunnable, 8000L)
        }
    }

    fun startCominoTestIfSupported(context: Context) {
        // Runs on cominoTestScope rather than viewModelScope, and selectedBrush is read when the
        // coroutine runs, not when it is launched.
        cominoTestScope.launch(backgroundDispatcher) {
            val deviceType = selectedBrush?.deviceType ?: Brush.Type.UNKNOWN
            // With no brush selected, the type falls back to UNKNOWN, and nothing runs unless that
            // counts as a Sonos type.
            if (deviceType.isSonosType) {
                val cominoData = cominoManager.runCominoTest(
                    context,
                    deviceType
                ) as CominoTestComplete

                oralBPreferences.setCominoTestResult(cominoData.cominoTestResult)
                // Clears the alert-shown flag whenever a new comino result is stored.
                oralBPreferences.cominoPerformanceAlertShown = false
            }
        }
    }

    fun restartTimeout() {
        // Removes any pending run first, so only one 20 s timeout is ever queued, counted from
        // this call.
        timeoutHandler.removeCallbacks(timeoutRunnable)
        timeoutHandler.postDelayed(timeoutRunnable, 20000L)
    }

    fun resetAndRefresh() {
        // Releasing first saves whatever is still selected; see releaseDevices.
        releaseDevices()
        navigateToPhoneSettings()
    }

    /**
     * In this version the io and the other brush-model states show the same description text
     * (BrushConnectUI.descriptionResId).
     */
    fun getModelDescriptionResId(): Int = if (viewState.currentViewState == ViewState.ShowBrushModelIO)
        com.pg.oralb.oralbapp.R.string.brush_connect_is_this_your_brush_description
    else
        com.pg.oralb.oralbapp.R.string.brush_connect_is_this_your_brush_description

    /**
     * Among the states this file sets, only BrushFound and Skip give false.
     */
    fun isPairingFlowVisible(): Boolean =
        viewState.currentViewState == ViewState.ZeroState
                || viewState.currentViewState == ViewState.Scanning
                || viewState.currentViewState == ViewState.IOSenseChargerFound
                || viewState.currentViewState == ViewState.IOSenseVerifyChargerBrushPaired
                || viewState.currentViewState == ViewState.BrushSearchCharger
                || viewState.currentViewState == ViewState.ChargerSearchBrush
                || viewState.currentViewState == ViewState.NotFoundTryAgain
                || viewState.currentViewState == ViewState.ChargerFoundBrushNotFoundTryAgain
                || viewState.currentViewState == ViewState.BrushFoundChargerNotFoundTryAgain
                || viewState.currentViewState == ViewState.BrushFoundSonosMetadataNotReceived
                || viewState.currentViewState == ViewState.ChargerFoundBrushNotPairedToChargerTryAgain
                || viewState.currentViewState == ViewState.IOSenseBundleFound
                || viewState.currentViewState == ViewState.ShowBrushModelGenius
                || viewState.currentViewState == ViewState.ShowBrushModelIO
                || viewState.currentViewState == ViewState.ShowBrushModelNonPD
                || viewState.currentViewState == ViewState.ShowBrushModelGeniusNoModeDisplay

    /**
     * isRetryState is true for all three listed states, so the result is true for exactly those.
     * NotFoundTryAgain and the not-paired state give false.
     */
    fun isRetryAvailable(): Boolean = when (viewState.currentViewState) {
        ViewState.ChargerFoundBrushNotFoundTryAgain,
        ViewState.BrushFoundChargerNotFoundTryAgain,
        ViewState.BrushFoundSonosMetadataNotReceived -> isRetryState()
        else -> false
    }

    /**
     * Among the states this file sets, only Skip gives false.
     */
    fun isSearchActive(): Boolean =
        viewState.currentViewState == ViewState.ZeroState
                || viewState.currentViewState == ViewState.Scanning
                || viewState.currentViewState == ViewState.IOSenseChargerFound
                || viewState.currentViewState == ViewState.IOSenseBundleFound
                || viewState.currentViewState == ViewState.IOSenseVerifyChargerBrushPaired
                || viewState.currentViewState == ViewState.BrushFound
                || viewState.currentViewState == ViewState.ShowBrushModelGenius
                || viewState.currentViewState == ViewState.ShowBrushModelIO
                || viewState.currentViewState == ViewState.ShowBrushModelNonPD
                || viewState.currentViewState == ViewState.ShowBrushModelGeniusNoModeDisplay
                || viewState.currentViewState == ViewState.BrushSearchCharger
                || viewState.currentViewState == ViewState.ChargerSearchBrush
                || viewState.currentViewState == ViewState.NotFoundTryAgain
                || viewState.currentViewState == ViewState.ChargerFoundBrushNotFoundTryAgain
                || viewState.currentViewState == ViewState.BrushFoundChargerNotFoundTryAgain
                || viewState.currentViewState == ViewState.BrushFoundSonosMetadataNotReceived
                || viewState.currentViewState == ViewState.ChargerFoundBrushNotPairedToChargerTryAgain

    /**
     * ShowBrushModelIO is not in this list, unlike the other three brush-model states.
     */
    fun isStartOrRetryState(): Boolean =
        viewState.currentViewState == ViewState.ZeroState
                || viewState.currentViewState == ViewState.NotFoundTryAgain
                || viewState.currentViewState == ViewState.ChargerFoundBrushNotFoundTryAgain
                || viewState.currentViewState == ViewState.BrushFoundChargerNotFoundTryAgain
                || viewState.currentViewState == ViewState.BrushFoundSonosMetadataNotReceived
                || viewState.currentViewState == ViewState.ChargerFoundBrushNotPairedToChargerTryAgain
                || viewState.currentViewState == ViewState.ShowBrushModelGenius
                || viewState.currentViewState == ViewState.ShowBrushModelNonPD
                || viewState.currentViewState == ViewState.ShowBrushModelGeniusNoModeDisplay
                || manualRetryEnabled

    /**
     * Needs a Stargate charger, its device name and a brush, so a brush alone is never ready.
     */
    fun isReadyToPair(): Boolean =
        isChargerCompatible() && deviceName != null && selectedBrush != null

    fun onPause() {
        // stopSearch sets ZeroState while the view-state observer is still attached, so that
        // observer already detaches the Scanning observers. The explicit removals below cover the
        // rest, and removing an observer that is not attached does nothing.
        stopSearch()

        deviceInteractor.connected.removeObserver(primaryConnectionObserver)
        deviceInteractor.chargerConnectionStateData.removeObserver(secondaryConnectionObserver)
        combinedLiveData.removeObserver(foundDeviceObserver)
        deviceInteractor.sonosMetadataData.removeObserver(sonosMetadataObserver)
        deviceInteractor.chargerDeviceIdData.removeObserver(nameObserver)
        deviceInteractor.deviceStateLive.removeObserver(deviceStateObserver)
        // The 8 s scan timeout is cancelled here, but the 20 s timeout was already removed by
        // stopSearch.
        mainHandler.removeCallbacks(scanTimeoutRunnable)
        // Drops the observer added in onResume. Without this, each onResume would stack another
        // one.
        viewState.removeAllObservers()
    }

    fun onResume() {
        // Resets to ZeroState and cancels the search timeout before any observer is attached, so a
        // resumed screen always starts from the beginning.
        stopSearch()
        combinedLiveData.observeForever(foundDeviceObserver)
        deviceInteractor.deviceStateLive.observeForever(deviceStateObserver)

        // Stateful observers managed by ViewState
        viewState.addObserver(Observer<ViewState> { state ->
            when (state) {
                // In try-again, Skip and zero states, the connection, metadata and name observers
                // are detached, so late device updates cannot change the state.
                ViewState.NotFoundTryAgain,
                ViewState.ChargerFoundBrushNotFoundTryAgain,
                ViewState.BrushFoundChargerNotFoundTryAgain,
                ViewState.BrushFoundSonosMetadataNotReceived,
                ViewState.ChargerFoundBrushNotPairedToChargerTryAgain,
                ViewState.Skip,
                ViewState.ZeroState -> {
                    deviceInteractor.connected.removeObserver(
                        primaryConnectionObserver
                    )
                    deviceInteractor.chargerConnectionStateData.removeObserver(
                        secondaryConnectionObserver
                    )
                    deviceInteractor.sonosMetadataData.removeObserver(sonosMetadataObserver)
                    deviceInteractor.chargerDeviceIdData.removeObserver(nameObserver)
                }

                // Attached only when Scanning begins. Found and model states leave them attached,
                // which is how M10 metadata that arrives after BrushFound still moves the flow to
                // BrushSearchCharger.
                ViewState.Scanning -> {
                    deviceInteractor.connected.observeForever(
                        primaryConnectionObserver
                    )
                    deviceInteractor.chargerConnectionStateData.observeForever(
                        secondaryConnectionObserver
                    )
                    deviceInteractor.sonosMetadataData.observeForever(sonosMetadataObserver)
                    deviceInteractor.chargerDeviceIdData.observeForever(nameObserver)
                }

                else -> {}
            }
            // Runs for every emitted state, including those the when above ignores.
            notifyPropertyChanged(416)
        })
    }

    /**
     * Selections are cleared before releaseDevices, so releaseDevices saves no brush or charger on
     * this path, and the brush stored when its versions were read is dropped as well, so it is not
     * reconnected in the background while the user searches again.
     */
    fun onBackFromBrushFound() {
        // ZeroState is set first, so the view-state observer detaches the connection observers
        // before connections are reset.
        viewState.setViewState(ViewState.ZeroState)
        clearFoundDevices()
        releaseDevices()
        oralBPreferences.clearBrush()
        deviceInteractor.resetWhiteScan()
        deviceInteractor.resetConnections()
        navigationEvent.postValue(ViewNavigation.BackFromBrushFound)
    }

    fun navigateToNextScreen(context: Context? = null) {
        // The clock mode, and with it the device save, is skipped on the Skip path or when no
        // context is given.
        if (viewState.currentViewState != ViewState.Skip && context != null) applyClockDisplayMode(context)
        // These requests are not awaited; the navigation below is emitted right away.
        viewModelScope.launch(Dispatchers.IO) {
            deviceInteractor.requestBrushUpdate()
            deviceInteractor.onPressureReceived()
        }

        navigationEvent.setValue(ViewNavigation.NextScreen)
    }

    fun retrySearch() {
        // Clears the previous selections so the new scan starts empty. startSearch then arms a
        // fresh 20 s timeout.
        cancelSearch()
        startSearch()
    }

    fun stopSearch() {
        cancelSearch()
        viewState.setViewState(ViewState.ZeroState)
    }

    fun releaseDevices() {
        // The selections themselves stay set; only sonosMetadata is cleared.
        deviceInteractor.resetConnections()
        oralBPreferences.clearCharger()
        deviceInteractor.clearChargerState()
        deviceInteractor.clearBrushState()
        sonosMetadata = null
        // Saves whatever is selected at this moment, so clearing the selections first makes this
        // save nothing.
        selectedBrush?.let { userProgressInteractor.saveBrush(it) }
        selectedCharger?.let { userProgressInteractor.saveCharger(it) }
    }

    fun startSearch() {
        // Scanning is set before the scan starts, so foundDeviceObserver routes the first results
        // to onChargerOrBrushFound.
        viewState.setViewState(ViewState.Scanning)
        deviceInteractor.startScan()

        embraceService.startEvent("handle_connect")
        // If the brush is already connected, no 20 s timeout is armed, because the connection
        // observers would only cancel it.
        if (deviceInteractor.connected.value != ConnectionState.GATT_CONNECTED
            && deviceInteractor.connected.value != ConnectionState.ADVERTISEMENT_CONNECTED
        ) {
            timeoutHandler.postDelayed(timeoutRunnable, 20000L)
        }
    }

    /**
     * Clears the selections and scan state but leaves the view state and both timeouts unchanged.
     */
    fun resetConnection() {
        clearFoundDevices()
        deviceInteractor.resetScanState()
    }

    fun clearOnboardingState() {
        userRepository.setIntroCompleted(false)
    }

    /**
     * A completed sense bundle always shows the io model. Otherwise the state follows the brush
     * type.
     */
    fun showSenseOrBrushStep(senseBundleComplete: Boolean) {
        if (senseBundleComplete) {
            showBrushModelIo()
        } else {
            updateBrushModelState()
        }
    }

    fun isBrushModelIoState(): Boolean = when (viewState.currentViewState) {
        ViewState.ShowBrushModelIO -> true
        else -> false
    }

    /**
     * Also true in IOSenseChargerFound, even though only a charger is selected in that state.
     */
    fun isBrushFoundState(): Boolean = viewState.currentViewState == ViewState.IOSenseChargerFound
            || viewState.currentViewState == ViewState.BrushFound

    fun isChargerVerifyState(): Boolean = viewState.currentViewState == ViewState.ChargerSearchBrush
            || viewState.currentViewState == ViewState.IOSenseVerifyChargerBrushPaired

    /**
     * The charger_found text is shown only while the brush is still being searched after the
     * charger.
     */
    fun getChargerFoundMessageRes(): Int = when (viewState.currentViewState) {
        ViewState.ChargerSearchBrush, ViewState.IOSenseChargerFound -> com.pg.oralb.oralbapp.R.string.charger_found
        else -> com.pg.oralb.oralbapp.R.string.oobe_connect_postpairing_turnoff1_description
    }

    fun getErrorMessageRes(): Int = when (viewState.currentViewState) {
        ViewState.ChargerFoundBrushNotFoundTryAgain -> com.pg.oralb.oralbapp.R.string.oobe_device_connect_error_charger_found
        ViewState.BrushFoundChargerNotFoundTryAgain -> com.pg.oralb.oralbapp.R.string.oobe_device_connect_error_brush_found
        else -> com.pg.oralb.oralbapp.R.string.empty_string
    }

    /**
     * For example, BrushFoundSonosMetadataNotReceived gives the pairing-interrupted text, and
     * NotFoundTryAgain falls through to brush_not_found_v2.
     */
    fun getNotFoundMessageRes(): Int = when (viewState.currentViewState) {
        ViewState.BrushFoundChargerNotFoundTryAgain -> com.pg.oralb.oralbapp.R.string.charger_not_found
        ViewState.ChargerFoundBrushNotPairedToChargerTryAgain -> com.pg.oralb.oralbapp.R.string.charger_not_paired
        ViewState.BrushFoundSonosMetadataNotReceived -> com.pg.oralb.oralbapp.R.string.oobe_device_connect_state_error_brush_pairing_interrupted
        else -> com.pg.oralb.oralbapp.R.string.brush_not_found_v2
    }

    fun getHowToConnectRes(): Int = when (viewState.currentViewState) {
        ViewState.ZeroState -> com.pg.oralb.oralbapp.R.string.how_to_connect_press_start
        else -> com.pg.oralb.oralbapp.R.string.how_to_connect
    }

    /**
     * Covers all five try-again states that onSearchNotFound, onBrushFoundForPairing and the scan
     * timeout can set.
     */
    fun isRetryState(): Boolean {
        return viewState.currentViewState == ViewState.ChargerFoundBrushNotFoundTryAgain
                || viewState.currentViewState == ViewState.BrushFoundChargerNotFoundTryAgain
                || viewState.currentViewState == ViewState.ChargerFoundBrushNotPairedToChargerTryAgain
                || viewState.currentViewState == ViewState.BrushFoundSonosMetadataNotReceived
                || viewState.currentViewState == ViewState.NotFoundTryAgain
    }

    fun isChargerRetryState(): Boolean {
        // The metadata retry state is not included here.
        return viewState.currentViewState == ViewState.ChargerFoundBrushNotFoundTryAgain
                || viewState.currentViewState == ViewState.BrushFoundChargerNotFoundTryAgain
                || viewState.currentViewState == ViewState.ChargerFoundBrushNotPairedToChargerTryAgain
    }

    fun hasCompletedOnboarding(): Boolean =
        userRepository.isOnboardingComplete()

    fun isOnboardingSkipped(): Boolean =
        userRepository.isPrivacyAccepted()

    /**
     * False while the metadata is null, even for a Sonos brush.
     */
    fun hasSonos16BitPosition(): Boolean = selectedBrush?.isSonos() == true
            && sonosMetadata?.positionResolution == 16

    fun hasUserProgress(): Boolean =
        userRepository.isLocationEnabled()

    fun isBrushSupported(): Boolean =
        selectedBrush.isSonosG4OrG5()

    fun isSonosOrStargate(): Boolean = isSonosBrushSelected() || isStargateChargerSelected()

    fun isNonSonosBrushSelected(): Boolean {
        return !isSonosBrushSelected() && selectedBrush != null
    }

    fun isSonosBrushSelected(): Boolean {
        return selectedBrush?.isSonos() == true
    }

    /**
     * True once metadata has arrived for a Sonos brush, except when isSonosM10WithoutCharger
     * holds.
     */
    fun isSonosMetadataPending(): Boolean {
        return isSonosBrushSelected() && sonosMetadata != null && !isSonosM10WithoutCharger()
    }

    fun isAuthUnavailable(): Boolean =
        !authAvailabilityUseCase.isAuthAvailable()

    fun isStargateChargerSelected(): Boolean =
        selectedCharger?.deviceType === Charger.Type.STARGATE

    fun navigateToPhoneSettings() {
        navigationEvent.postValue(ViewNavigation.CheckPhoneSettings)
    }

    fun isChargerCompatible(): Boolean {
        // The local copy lets the smart cast work, since selectedCharger is a mutable property
        // with a custom setter.
        val charger = selectedCharger
        return charger != null && charger.isStargateCharger
    }

    /**
     * The brush whose reveal was last started. A selected brush other than this one is new, so a
     * repeated BrushFound state or metadata update for the same brush does not replay the reveal.
     * It is dropped with the found devices, so the next search reveals the same brush again.
     */
    private var revealedBrush: Brush? = null

    /**
     * The comparison goes through Brush equality. After clearNewBrushFound, the same brush reads
     * as not new until clearFoundDevices resets revealedBrush.
     */
    fun isNewBrushFound(): Boolean = selectedBrush != null && selectedBrush != revealedBrush

    /**
     * Call this when the reveal starts, so later BrushFound or metadata updates do not replay it.
     */
    fun clearNewBrushFound() {
        revealedBrush = selectedBrush
    }

    fun isBundleFound(): Boolean = viewState.currentViewState == ViewState.IOSenseBundleFound

    /**
     * A Stargate charger with the brush paired to it.
     */
    fun isStargateBundle(): Boolean = isStargateChargerSelected() && selectedBrush != null

    /**
     * Once a try-again state is on screen, the 8 s scan timeout of the failed search may no longer
     * change the state; disarming it lets the next search arm it again.
     */
    fun onRetryShown() {
        // Only the scan timeout is removed; the 20 s search timeout on timeoutHandler is
        // untouched.
        mainHandler.removeCallbacks(scanTimeoutRunnable)
        scanTimeoutStarted = false
    }

    /**
     * Brushes with modes report their brush head usage, so the brush head tracker is set up by
     * syncing from the brush; the others set the brush head age by hand.
     */
    fun isBrushHeadSyncSupported(): Boolean = deviceInteractor.isBrushModeSupported()

    /**
     * The headline of each state, as BrushConnectFragment writes it: how to connect at the start,
     * the power-button prompt while searching (kept through the charger and retry states), and the
     * request to confirm once a brush or bundle is shown.
     */
    fun getHeadlineTextRes(): Int = when (viewState.currentViewState) {
        // The zero state uses the plain how_to_connect text, not the press-start variant returned
        // by getHowToConnectRes.
        ViewState.ZeroState -> com.pg.oralb.oralbapp.R.string.how_to_connect
        ViewState.BrushFound,
        ViewState.IOSenseBundleFound,
        ViewState.ShowBrushModelNonPD,
        ViewState.ShowBrushModelGeniusNoModeDisplay,
        ViewState.ShowBrushModelGenius,
        ViewState.ShowBrushModelIO,
        ViewState.Skip -> com.pg.oralb.oralbapp.R.string.please_confirm_to_continue
        else -> com.pg.oralb.oralbapp.R.string.press_power_button_to_connect
    }

    /**
     * The io reveal states show a white background (BrushConnectFragment.showSonosReveal), so the
     * logo is blue there and white on the dark background of the other states; the io logo is used
     * once a Sonos brush or Stargate charger is selected.
     */
    fun getToolbarLogoRes(): Int = if (isBrushModelIoState() || isBundleFound())
        ResourceConstants.getLogoIconRes(isSonosOrStargate())
    else
        ResourceConstants.getWhiteLogoRes(isSonosOrStargate())

    companion object
}
