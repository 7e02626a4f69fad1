/*
 * Registers itself as the scan, brush and charger listener of WhiteScan and WhiteTooth,
 * republishes what the devices report as LiveData and flows for screens, and turns app requests
 * into WhiteTooth commands on the brush or charger saved in BrushRepository and ChargerRepository.
 * Scanning collects found devices into two lists; a delayed task ranks them by signal strength and
 * then configureBrush or configureCharger connects the winner, and pendingConnectionApply
 * publishes it once its connection state arrives. Connection callbacks start self-reposting
 * Handler tasks that extend the link, wait for a device to be saved, hold back sync while the
 * brush runs and retry reconnection. Offline sync runs from startOfflineSync through
 * getAllSessionDataSinceLastSync to onSessionDataList, which stores the sessions and moves
 * syncStatusData to SYNC_COMPLETE. Most callbacks use postValue, so a read of .value made straight
 * after a post still returns the older value until the main looper runs.
 */
package com.pg.oralb.oralbapp.bluetooth

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.client.WhiteScan
import codes.alchemy.oralb.blesdk.client.WhiteScanListener
import codes.alchemy.oralb.blesdk.client.WhiteTooth
import codes.alchemy.oralb.blesdk.client.WhiteToothBrushListener
import codes.alchemy.oralb.blesdk.client.WhiteToothChargerListener
import codes.alchemy.oralb.blesdk.data.characteristic.CharacteristicParser
import codes.alchemy.oralb.blesdk.data.characteristic.model.BatteryLevel
import codes.alchemy.oralb.blesdk.data.characteristic.model.BlePairStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushConnectionPolicy
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushTimer
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ButtonState
import codes.alchemy.oralb.blesdk.data.characteristic.model.CalibrationData
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdate
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdateTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerClockBrightness
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerClockText
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDateShowMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDemoMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDiscoveryToken
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDiscoveryUrl
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerHardwareVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerLogItem
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerNightLightMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerNightLightSchedule
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerRingColor
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerTimezone
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerTouchpadValue
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerUptime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ConfigureDashboard
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardDataStreamChunk
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import codes.alchemy.oralb.blesdk.data.characteristic.model.FreeHeapMemory
import codes.alchemy.oralb.blesdk.data.characteristic.model.HighResolutionMotionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.InternetType
import codes.alchemy.oralb.blesdk.data.characteristic.model.IoTStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.MqttPort
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAInfo
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.Pressure
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateZeroAlt
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataA
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataB
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.Smiley
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.data.characteristic.model.ToothbrushQuadrant
import codes.alchemy.oralb.blesdk.data.characteristic.model.WdataBufferSize
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiTestResult
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.BrushData
import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralb.blesdk.scan.model.BrushFilterFactory
import codes.alchemy.oralb.blesdk.scan.model.ChargerFilterFactory

import com.pg.oralb.oralbapp.AppEventNotifier
import com.pg.oralb.oralbapp.BuildConfig
import com.pg.oralb.oralbapp.OBAppEventNotifier
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.bluetooth.charger.ChargerDisplayProperties
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.HandleBatteryStatus
import com.pg.oralb.oralbapp.data.model.analytics.ServiceData
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.ChargerRepository
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.StargateOTAInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsEvent
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.platform.PlatformEnvironmentInteractor
import com.pg.oralb.oralbapp.util.BrushHeadCentral
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import com.pg.oralb.oralbapp.util.extensions.hasCalibrationData
import com.pg.oralb.oralbapp.util.extensions.hasDisplay
import com.pg.oralb.oralbapp.util.extensions.isAutoSyncEnabled
import com.pg.oralb.oralbapp.util.extensions.isConnected
import com.pg.oralb.oralbapp.util.extensions.isGattConnected
import com.pg.oralb.oralbapp.util.extensions.isActive
import com.pg.oralb.oralbapp.util.extensions.isStargateCharger
import com.pg.oralb.oralbapp.util.extensions.displayName
import com.pg.oralb.oralbapp.util.extensions.getBrushModes
import com.shopify.livedataktx.MutableLiveDataKtx

import io.embrace.android.embracesdk.Embrace

import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.time.Duration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Must be constructed on a thread with a Looper, because several handlers below are built with
 * Looper.myLooper()!!, which throws when the current thread has none. Brush callbacks arrive
 * through WhiteToothBrushListener, charger callbacks through WhiteToothChargerListener and scan
 * results through WhiteScanListener, all wired in init.
 */
class DeviceInteractor(
    internal val whiteTooth: WhiteTooth,
    private val whiteScan: WhiteScan,
    private val userProgressInteractor: UserProgressInteractor,
    private val analytics: AnalyticsService,
    private val telephonyManager: TelephonyManager,
    private val brushRepository: BrushRepository,
    private val chargerRepository: ChargerRepository,
    private val journeyRepository: JourneyRepository,
    private val platformEnvironmentInteractor: PlatformEnvironmentInteractor,
    private val stargateOTAInteractor: StargateOTAInteractor,
    private val appEventNotifier: AppEventNotifier = OBAppEventNotifier,
    private val oralBPreferences: OralBPreferences,
): WhiteScanListener, WhiteToothBrushListener, WhiteToothChargerListener {
    /**
     * Last button and device state received, so onButtonState and onDeviceState act only when a
     * new value differs from the previous one; both start null, so the first callback always
     * counts as a change.
     */
    private var buttonStateLast: ButtonState? = null
    private var deviceStateLast: DeviceState? = null
    /**
     * Set by handleBrushConnected when it starts the connect-time sync and cleared only by
     * saveDevices; while it is true, later calls of handleBrushConnected skip the sync block.
     */
    private var syncInProgress = false
    /**
     * Guards rssiScanTask so the devices found in the first 250 ms go into one selection; cleared
     * by clearBrushState, clearChargerState, clearScanResults and continueScan, not by the task
     * itself.
     */
    private var scanScheduled = false
    /**
     * Makes applyBrushModes send the mode list even when it matches brushModeListData; set by
     * resetBrushForFirmware and cleared after that send.
     */
    private var brushSettingsResetting = false
    /**
     * Set by deferBrushConnection while the brush has no GATT link and cleared by onSessionData;
     * syncTask keeps waiting while it is true.
     */
    private var waitingForSessionId = false
    /**
     * Makes handleBrushConnected skip its sync block; onPressureReceived clears it and reposts
     * brushSaveTask.
     */
    private var waitingForBrushSave = false
    /**
     * Set when configureBrush or configureCharger starts a connection to a found device; the next
     * brush GATT_CONNECTED or ADVERTISEMENT_CONNECTED, or charger GATT_CONNECTED, consumes it and
     * publishes the pending device. Brush and charger share it, so whichever of those callbacks
     * comes first clears it.
     */
    private var pendingConnectionApply = false
    /**
     * Readable by screens, set only by onPressureReceived and never reset here.
     */
    var pressureReceived = false
        private set
    /**
     * One-shot wait before connectToSavedBrush connects, set by setConnectDelay and zeroed once
     * used.
     */
    private var connectDelayMs = 0L

    /**
     * Strongest brush and charger chosen by rssiScanTask; saveBrush and removeAndSaveCharger set
     * them back to null, and isReconnecting reads pendingBrush.
     */
    var pendingBrush: Brush? = null
    var pendingCharger: Charger? = null

    /**
     * Devices found during a scan, kept until rssiScanTask ranks them; onBrushFound and
     * onChargerFound append without removing duplicates, and clearScanResults empties both.
     */
    private var pendingList: MutableList<Brush> = ArrayList()
    private var chargerList: MutableList<Charger> = ArrayList()

    /**
     * Starts as the opposite of isChargerReady, becomes true on a brush GATT_CONNECTED without a
     * pending connection or on any session status, and is recomputed by toggleScanTimer;
     * isAutoSyncEnabled returns it.
     */
    private var isAutoSyncFlag = !isChargerReady()

    val brushData = brushRepository.brushLiveData
    val chargerData = chargerRepository.chargerLiveData
    /**
     * Brush and charger found by a scan and connected but not necessarily saved, unlike brushData
     * and chargerData from the repositories; getActiveBrush prefers the connected brush.
     */
    val connectedBrushData = MutableLiveData<Brush>()
    val connectedChargerData = MutableLiveData<Charger>()
    /**
     * Last BrushData the charger reported, kept so onBrushData can ignore a report equal to it.
     */
    private val chargerBrushData = MutableLiveDataKtx<BrushData?>()

    /**
     * Set true by onError and back to false only when configureCharger starts a charger
     * connection; both use setValue, so both must run on the main thread.
     */
    private val errorFlag = MutableLiveData(false)
    val errorFlagState: LiveData<Boolean> = errorFlag

    /**
     * refreshTask re-enables motion acquisition, and scheduleMotionRefresh keeps pushing it 4000
     * ms out, so it runs only after motion and pressure events have stopped for that long.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val refreshTask = Runnable { refreshBrushInfo() }

    val scanActive = MutableLiveData(false)
    val sonosMetadataData = MutableLiveData<SonosMetadata>()
    val chargerDeviceIdData = MutableLiveData<String>()

    val brushPreferenceData = brushRepository.sessionLiveData
    val defaultPacers = brushRepository.stateLiveData
    val defaultBrushTime = brushRepository.vibrationLiveData
    val savedSonosMetadata = brushRepository.sonosMetadataLiveData
    val brushInfoData = brushRepository.brushInfo
    val brushHeadData = brushRepository.brushHead
    private val brushPairingData = brushRepository.alertLiveData
    val userProgressData = userProgressInteractor.userProgress
    val journeyData = journeyRepository.journeyLiveData
    val isSmartGuideEnabled = brushRepository.modeLiveData
    val batteryStatus: HandleBatteryStatus = userProgressInteractor.batteryStatus
    val chargerSettingsData = chargerRepository.chargerStatusLiveData

    val syncStatusData = MutableLiveDataKtx<SyncStatus>()
    val connected = MutableLiveDataKtx<ConnectionState>()
    val brushingSecondsData = MutableLiveDataKtx<Int>()
    val brushingModeData = MutableLiveDataKtx<BrushingMode.Mode>()
    /**
     * Holds the full BrushingMode for collectors; as a StateFlow it delivers an equal value set
     * twice only once, while brushingModeData gets every posted mode.
     */
    private val brushingModeFlow = MutableStateFlow(BrushingMode(BrushingMode.Mode.OFF))
    val brushingModeState: StateFlow<BrushingMode> = brushingModeFlow
    /**
     * Starts at UNKNOWN; deviceStateLive passes on only values that differ from the last, so
     * observers see changes rather than every report.
     */
    private val deviceStateData = MutableLiveData(DeviceState.State.UNKNOWN)
    val deviceStateLive: LiveData<DeviceState.State> = deviceStateData.distinctUntilChanged()

    /**
     * One extra slot with DROP_OLDEST: tryEmit never fails or suspends, and a slow collector
     * misses older batches and gets the newest.
     */
    private val motionDataFlow =
        MutableSharedFlow<List<Any>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val secondaryMotionFlow =
        MutableSharedFlow<List<Any>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val smileyData = MutableLiveDataKtx<Smiley.Face>()
    val pressureData = MutableLiveDataKtx<Pressure>()
    val pressureHistoryData = MutableLiveDataKtx<Pressure>()
    val sessionDataLive = MutableLiveDataKtx<SessionData>()
    val otaStatusData = MutableLiveDataKtx<OTAStatus>()
    val otaErrorData = MutableLiveDataKtx<OTAInfo.Error>()
    val brushModeListData = MutableLiveDataKtx<List<BrushingMode.Mode>>()
    val dashboardData = MutableLiveDataKtx<DashboardData?>()
    /**
     * Unbounded buffer, so every dashboard list is kept for collectors and tryEmit in
     * onDashboardData never drops one.
     */
    private val dashboardFlow = MutableSharedFlow<List<DashboardData>>(extraBufferCapacity = Channel.UNLIMITED)
    val firmwareUpdateAvailable = MutableLiveDataKtx<Boolean>()
    private val serviceDataLive = MutableLiveDataKtx<ServiceData>()
    val chargerConnectionStateData = MutableLiveDataKtx<ConnectionState>()
    val wifiNetworkResults = MutableLiveDataKtx<List<WifiNetwork>>()
    val wifiTestResultData = MutableLiveDataKtx<WifiTestResult>()
    val wifiStatusData = MutableLiveDataKtx<WifiStatus>()
    val wifiRssiData = MutableLiveDataKtx<Int>()
    val wifiSsidData = MutableLiveDataKtx<String>()
    val clockDisplayModeData = MutableLiveDataKtx<ClockDisplayMode>()
    val ledFeedbackModeData = MutableLiveDataKtx<BrushLedFeedbackMode>()
    val sessionStatusData = MutableLiveDataKtx<SessionStatus>()
    val fullServerModeEnabled = MutableLiveDataKtx<Boolean>()
    private val buttonStateData = MutableLiveDataKtx<ButtonState>()
    private val brushErrorData = MutableLiveDataKtx<BrushError>()

    /**
     * True for any adapter state other than On; hasBluetoothTrouble reads a missing value as
     * false.
     */
    val bluetoothTrouble: LiveData<Boolean> = BluetoothAdapterStateRepository.state.map { it != BluetoothAdapterState.On }

    val motionData: SharedFlow<List<Any>>
        get() = motionDataFlow

    val secondaryMotionData: SharedFlow<List<Any>>
        get() = secondaryMotionFlow

    val dashboardDataList: SharedFlow<List<DashboardData>>
        get() = dashboardFlow

    private val connectTimeoutHandler = Handler(Looper.myLooper()!!)
    private val connectTimeoutTask = Runnable { whiteScan.stopScan() }

    private val connectionRetryHandler = Handler(Looper.myLooper()!!)
    /**
     * Runs every 1000 ms once stopScanning posts it, and stops only when pauseTimer.onFinish
     * removes it. Each run reconnects the saved devices when no scan is running and either the
     * brush or the charger has no subscriptions. removeCallbacks before postDelayed keeps a single
     * copy queued even if the task was also posted elsewhere.
     */
    private val connectionRetryTask: Runnable = object : Runnable {
        override fun run() {
            if (!whiteScan.isScanning() && (!whiteTooth.hasActiveBrushSubscriptions() || !whiteTooth.hasChargerSubscriptions())) {
                connectToSavedDevices()
            }
            connectionRetryHandler.removeCallbacks(this)
            connectionRetryHandler.postDelayed(this, 1000)
        }
    }

    private val connectionExtendHandler = Handler(Looper.myLooper()!!)
    /**
     * Started on brush GATT_CONNECTED and removed on DISCONNECTED, ADVERTISEMENT_CONNECTED or
     * pauseTimer.onFinish. While the brush has subscriptions it asks whiteTooth to extend the
     * connection with the value 30 and checks again after 25000 ms; otherwise it checks again
     * every 1000 ms.
     */
    private val connectionExtendTask: Runnable = object : Runnable {
        override fun run() {
            if (whiteTooth.hasActiveBrushSubscriptions() && getActiveBrush() != null) {
                getActiveBrush()?.let { whiteTooth.extendConnectionTime(it, 30) }
                Timber.d("Connection extension, check again in 25s")
                connectionExtendHandler.removeCallbacks(this)
                connectionExtendHandler.postDelayed(this, 25000)
            } else {
                Timber.d("Connection not up for extension, check again in 1s")
                connectionExtendHandler.removeCallbacks(this)
                connectionExtendHandler.postDelayed(this, 1000)
            }
        }
    }

    private val brushSaveHandler = Handler(Looper.myLooper()!!)
    /**
     * Polls every 1000 ms until the brush is stored and then runs handleBrushConnected once;
     * posted by checkBrushSaved and by onPressureReceived after a deferred connection.
     */
    private val brushSaveTask: Runnable = object : Runnable {
        override fun run() {
            if (brushData.value != null) {
                handleBrushConnected()
            } else {
                Timber.d("Brush not yet saved, check again in 1s")
                brushSaveHandler.removeCallbacks(this)
                brushSaveHandler.postDelayed(this, 1000)
            }
        }
    }

    private val chargerSaveHandler = Handler(Looper.myLooper()!!)
    /**
     * Same polling for the charger: once chargerData is set it sends the charger setup commands.
     * Posted on each charger GATT_CONNECTED.
     */
    private val chargerSaveTask: Runnable = object : Runnable {
        override fun run() {
            if (chargerData.value != null) {
                initializeChargerSettings()
            } else {
                Timber.d("Charger not yet saved, check again in 1s")
                chargerSaveHandler.removeCallbacks(this)
                chargerSaveHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * -1 means brushConnectTask is idle; a run from idle sets it to 5 and each later run lowers it
     * by one.
     */
    private var connectRetryCount = -1

    private val brushConnectHandler = Handler(Looper.myLooper()!!)
    /**
     * Waits for GATT before fetching the ring color and battery level. Trace: from -1 the first
     * run sets 5 and, without GATT, reposts; later runs see 4, 3, 2 and 1 and repost; the sixth
     * sees 0 and stops, about five seconds after the first. A GATT link at any run sends both
     * requests and returns the count to -1. With no saved brush nothing runs or changes.
     */
    private val brushConnectTask: Runnable = object : Runnable {
        override fun run() {
            brushData.value?.let { brush ->
                if (connectRetryCount < 0) {
                    connectRetryCount = 5
                } else {
                    connectRetryCount--
                }
                if (connected.value.isGattConnected()) {
                    whiteTooth.fetchColor(brush)
                    whiteTooth.getBatteryLevel(brush)
                    connectRetryCount = -1
                } else if (connectRetryCount > 0) {
                    brushConnectHandler.postDelayed(this, 1000)
                }
            }
        }
    }

    private val rssiScanHandler = Handler(Looper.myLooper()!!)
    /**
     * Posted 250 ms after the first device of a scan is found. RSSI is negative, so the larger
     * value is the stronger signal: a brush at -55 beats a charger at -70, and on a tie the
     * charger is configured. With both lists empty nothing connects.
     */
    private val rssiScanTask: Runnable = object : Runnable {
        override fun run() {
            rssiScanHandler.removeCallbacks(this)
            // Connect to whichever found device has the strongest signal
            pendingBrush = pendingList.toList().maxByOrNull { it.rssi }
            pendingCharger = chargerList.toList().maxByOrNull { it.rssi }
            Timber.d("Rssi scan runnable brush result $pendingBrush chargerResult $pendingCharger")
            val brush = pendingBrush
            val charger = pendingCharger
            if (brush != null && charger != null) {
                if (brush.rssi > charger.rssi) {
                    configureBrush(brush)
                } else {
                    configureCharger(charger)
                }
            } else if (brush != null && charger == null) {
                configureBrush(brush)
            } else if (brush == null && charger != null) {
                configureCharger(charger)
            }
        }
    }

    private val syncHandler = Handler(Looper.myLooper()!!)
    /**
     * Posted by handleBrushConnected when the brush was in RUN. Every 5000 ms it checks again and
     * starts the session sync only once the brush is out of RUN and no session ID is awaited.
     */
    private val syncTask: Runnable = object : Runnable {
        override fun run() {
            if (deviceStateLive.value != DeviceState.State.RUN && !waitingForSessionId) {
                Timber.d("Session sync after waiting for idle")
                startSessionSync()
            } else {
                if (waitingForSessionId) {
                    Timber.d("Waiting for session ID before sync, check again in 5s")
                } else {
                    Timber.d("Brush not yet idle, check again in 5s for session sync")
                }
                syncHandler.removeCallbacks(this)
                syncHandler.postDelayed(this, 5000)
            }
        }
    }

    /**
     * Fed by brushPairingData once registerBrushModesObserver attaches it; when that list is null
     * or empty it pushes the default list from getBrushModeList through onBrushModes, using V006
     * when no brush is saved.
     */
    private val brushModesObserver = Observer<List<BrushingMode.Mode>?> { list ->
        if (list.isNullOrEmpty()) {
            val protocolVersion = brushData.value?.protocolVersion ?: ProtocolVersion.Protocol.V006
            onBrushModes(BrushModes(protocolVersion, getBrushModeList()))
        }
    }

    /**
     * Registers this object with the scanner and the device client, then seeds the defaults
     * screens read before any device reports. Fields declared after this block, such as pauseTimer
     * and serverModeFlow, are initialized only after it runs.
     */
    init {
        whiteScan.setListener(this)
        whiteTooth.brushListener = this
        whiteTooth.chargerListener = this
        connected.value = ConnectionState.DISCONNECTED
        brushingSecondsData.value = 0
        brushingModeData.value = BrushingMode.Mode.OFF
        smileyData.value = Smiley.Face.OFF
        pressureData.value = Pressure(false, false)
        pressureHistoryData.value = Pressure(false, false, Pressure.State.NORMAL_PRESSURE)
        syncStatusData.value = SyncStatus.NOT_SYNCED
        dashboardData.value = null
        firmwareUpdateAvailable.value = false
        chargerConnectionStateData.value = ConnectionState.DISCONNECTED
        fullServerModeEnabled.value = false
    }

    // Stops scanning and drops all connections when the timer runs out
    private val pauseTimer = object : CountDownTimer(120000, 1000) {
        // Called by CountDownTimer after the full 120000 ms, or directly by toggleScanTimer; the
        // 1000 ms ticks do nothing.
        override fun onFinish() {
            connectionRetryHandler.removeCallbacks(connectionRetryTask)
            connectionExtendHandler.removeCallbacks(connectionExtendTask)
            stopScan()
            resetConnections()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Retries left for sonosTask, restored to 5 after each logged connection.
     */
    private var sonosRetryCount = 5

    private val sonosHandler = Handler(Looper.myLooper()!!)
    /**
     * Logs a brush connection once the brush is known and, for an isSonos brush, once its stored
     * metadata exists. Otherwise it retries every 1000 ms up to 5 times and then logs anyway, so
     * the sixth run always logs. logBrushConnected reads only the saved brush, so with nothing
     * saved the log call does nothing.
     */
    private val sonosTask: Runnable = object : Runnable {
        override fun run() {
            val brush = connectedBrushData.value ?: brushData.value
            if (brush != null && !brush.isSonos()) {
                logBrushConnected()
            } else if (brush != null && brush.isSonos() && brushRepository.getSonosMetadata() != null) {
                logBrushConnected()
            } else {
                if (sonosRetryCount > 0) {
                    Timber.d("Brush or Sonos metadata not available yet, check again in 1s")
                    sonosRetryCount--
                    sonosHandler.removeCallbacks(this)
                    sonosHandler.postDelayed(this, 1000)
                    return
                }
                Timber.d("Brush or Sonos metadata not available but max retries exhausted")
                logBrushConnected()
            }
            sonosRetryCount = 5
        }
    }

    /**
     * No replay and no buffer: emit suspends until current collectors take the value, and
     * getServerMode only sees modes emitted after it starts collecting.
     */
    private val serverModeFlow = MutableSharedFlow<Charger.ServerMode>()

    enum class SyncStatus {
        NOT_SYNCED,
        SYNCING,
        SYNC_COMPLETE
    }

    /**
     * For the six listed states it requests the battery level through applyBrushSettings; any
     * other state, such as UNKNOWN, does nothing.
     */
    private fun applyDeviceState(state: DeviceState.State) {
        when (state) {
            DeviceState.State.IDLE, DeviceState.State.RUN, DeviceState.State.PRE_RUN,
            DeviceState.State.POST_RUN, DeviceState.State.CHARGE, DeviceState.State.CHARGE_FORBIDDEN -> {
                applyBrushSettings()
            }
            else -> {}
        }
    }

    /**
     * Rebuilds the brush settings after a firmware change: updates the clock, writes a refill
     * reminder with the stored days and seconds left, sets the timers, sends pacers or clears the
     * quadrant timer, and resends the mode list. brushSettingsResetting makes that last step send
     * even an unchanged list. Without a saved brush nothing is sent.
     */
    private fun resetBrushForFirmware() {
        brushData.value?.let { brush ->
            Embrace.getInstance().logInfo("[FirmwareMigration] Start Reset Brush settings")
            brushSettingsResetting = true
            refreshBrushState()
            // Days until the stored expiration date, or 90 when none is stored.
            val daysLeft = oralBPreferences.brushHeadExpirationLiveData.value?.let { TimeConstants.daysUntil(it) } ?: 90
            val secondsLeft = oralBPreferences.brushHeadSecondsLeftLiveData.value
            setRefillReminder(
                RefillReminder(
                    RefillStateZeroAlt,
                    daysLeft,
                    secondsLeft,
                    protocolVersion = brush.protocolVersion
                )
            )
            val vibrate = brushRepository.isVibrationOn()
            val visual = brushRepository.isPdSupported()
            setBrushTimers(vibrate, visual)
            // With both timer signals off the quadrant timer is cleared; otherwise the pacer count
            // and brushing time from the repository are sent.
            if (!vibrate && !visual) {
                applyBrushDefaults()
            } else {
                applyPacers(brushRepository.stateLiveData.value, brushRepository.vibrationLiveData.value)
            }
            onBrushModes(BrushModes(brush.protocolVersion, getBrushModeList()))
            Embrace.getInstance().logInfo("[FirmwareMigration] Reset Brush settings complete")
        }
    }

    private fun refreshBrushState() {
        brushData.value?.let { whiteTooth.updateRtcTime(it) }
    }

    /**
     * Reports battery level and service data only for a saved brush that supports service data.
     */
    private fun trackServiceData(batteryLevel: Int?, serviceData: ServiceData) {
        val brush = brushData.value
        if (brush != null && brush.hasServiceData()) {
            analytics.logBatteryStatus(
                brush.macAddress,
                brush.displayName(brushRepository.getSonosMetadata()),
                brush.getFirmwareVersionString(),
                batteryLevel,
                serviceData
            )
        }
    }

    /**
     * Moves to SYNC_COMPLETE only when a sync was started, so a brush that never synced stays
     * NOT_SYNCED after a disconnect or error.
     */
    private fun markSyncComplete() {
        if (syncStatusData.value != SyncStatus.NOT_SYNCED) {
            syncStatusData.postValue(SyncStatus.SYNC_COMPLETE)
        }
    }

    private fun logBrushConnected() {
        brushData.value?.let { brush ->
            Timber.d("Connected to ${brush.displayName(brushRepository.getSonosMetadata())}")
            analytics.logBluetoothConnectionSuccess(
                brush.displayName(brushRepository.getSonosMetadata()),
                brush.getFirmwareVersionString(),
                brush.macAddress,
                brush.deviceUUID.toString()
            )
        }
    }

    /**
     * Builds the Embrace warning context from the connection, adapter and device state plus handle
     * type and firmware; entries in optionalProps replace base entries with the same key.
     */
    private fun logBleError(message: String, optionalProps: Map<String, Any?>?) {
        val map = mutableMapOf<String, Any?>(
            "connectionState" to connected.value,
            "bleState" to !hasBluetoothTrouble(),
            "deviceState" to deviceStateLive.value,
            "handleType" to brushData.value?.deviceType?.name,
            "firmware" to "fw${brushData.value?.getFirmwareVersionString()} pv${brushData.value?.protocolVersion?.version}"
        )
        if (optionalProps != null) {
            map.putAll(optionalProps)
        }
        Embrace.getInstance().logWarning(message, map.toMap(), false)
    }

    private fun logOfflineSyncCounts(sessionsToSyncSize: Int, filteredSessionsSize: Int) {
        analytics.logBeginningSync(sessionsToSyncSize)
        Timber.d("Offline Sync total sessions: $sessionsToSyncSize")
        Timber.d("Offline Sync filtered sessions: $filteredSessionsSize")
    }

    /**
     * The repository decides the order: with isSessionResetFirst false the session is read before
     * the memory timer reset, otherwise after it. Either step throws
     * DisconnectedFromBrushException when no brush is saved.
     */
    private suspend fun endSessionProtocolBased(): SessionData {
        if (!isSessionResetFirst()) {
            val sessionData = awaitBrushData()
            awaitBrushSettings()
            return sessionData
        }
        awaitBrushSettings()
        return awaitBrushData()
    }

    private fun logOfflineSyncState() {
        Timber.d("Offline Sync type: ${AnalyticsService.SyncType.AUTOMATIC}")
        Timber.d("Offline Sync auto Sync: ${brushRepository.isSmartGuideDefault()}")
        Timber.d("Offline Sync connect: ${connected.value.isGattConnected()}")
    }

    private fun logOfflineSyncStatus(status: AnalyticsService.Status) {
        Timber.d("Offline Sync already syncing: ${syncStatusData.value}")
        Timber.d("Offline Sync brush not null: ${brushData.value != null}")
        Timber.d("Offline Sync status: ${brushRepository.getLastSyncTime()}")
        Timber.d("Offline Sync last sync: ${status.toString().lowercase(Locale.ROOT)}")
    }

    // Keeps the strongest network per SSID, strongest first
    private fun onResultsFound(results: List<WifiNetwork>) {
        // Example: A at -60, A at -50, B at -70 and a blank SSID give [A -50, B -70]; blank SSIDs
        // are dropped, and on equal RSSI the network seen first stays.
        val map = HashMap<String, WifiNetwork>()
        for (network in results) {
            val ssid = network.ssid
            if (!ssid.isBlank()) {
                val existing = map[ssid]
                if (existing != null && existing.rssi >= network.rssi) {
                    continue
                }
                map[ssid] = network
            }
        }
        wifiNetworkResults.postValue(map.values.sortedByDescending { it.rssi })
    }

    /**
     * Debounces refreshTask: each call cancels the pending run and schedules a new one 4000 ms out
     * on the main looper.
     */
    private fun scheduleMotionRefresh() {
        mainHandler.removeCallbacks(refreshTask)
        mainHandler.postDelayed(refreshTask, 4000)
    }

    /**
     * Skipped while a sync is SYNCING or no brush is saved. getAll fetches from time 0, otherwise
     * from the last sync time; the results return through onSessionDataList, which ends the
     * Embrace event and completes the sync.
     */
    private fun startOfflineSync(getAll: Boolean) {
        if (syncStatusData.value != SyncStatus.SYNCING) {
            val brush = brushData.value
            if (brush != null) {
                logOfflineSyncStatus(AnalyticsService.Status.SUCCESS)
                syncStatusData.postValue(SyncStatus.SYNCING)
                Embrace.getInstance().startEvent("offline_sync", null, false)
                whiteTooth.getAllSessionDataSinceLastSync(brush, if (getAll) 0L else brushRepository.getLastSyncTime())
            } else {
                logOfflineSyncStatus(AnalyticsService.Status.SKIPPED)
            }
        } else {
            logOfflineSyncStatus(AnalyticsService.Status.SKIPPED)
        }
    }

    /**
     * A saved charger decides the answer even when a brush is saved too; then only the charger
     * subscriptions count.
     */
    fun isDeviceConnected(): Boolean {
        if (chargerData.value != null) {
            return whiteTooth.hasChargerSubscriptions()
        }
        if (brushData.value != null) {
            return whiteTooth.hasActiveBrushSubscriptions()
        }
        return false
    }

    /**
     * Clearing pendingBrush makes isReconnecting true once the brush is stored; the metadata
     * stored with it is the value posted by onSonosMetadata or onBrushData.
     */
    private fun saveBrush(newBrush: Brush?) {
        pendingBrush = null
        brushRepository.storeBrushConnection(newBrush, sonosMetadataData.value)
    }

    /**
     * Removes the old charger from user progress before saving the new one with the device ID
     * posted by onDeviceId; the display mode is published only when the charger confirms it.
     */
    private fun removeAndSaveCharger(newCharger: Charger?, displayMode: ClockDisplayMode) {
        chargerData.value?.let { userProgressInteractor.removeCharger(it) }
        chargerRepository.saveCharger(newCharger, chargerDeviceIdData.value)
        if (newCharger != null) {
            whiteTooth.setClockDisplayMode(newCharger, displayMode) { result ->
                Timber.d("setClockDisplayMode result: ${result.isSuccess}")
                if (result.isSuccess) {
                    clockDisplayModeData.postValue(displayMode)
                }
            }
        }
        pendingCharger = null
    }

    /**
     * Asks the charger for the brush it knows; the answer arrives through onBrushData and the
     * result callback is ignored.
     */
    private fun getBrushDataFromCharger() {
        val charger = chargerData.value ?: connectedChargerData.value
        if (charger != null) {
            whiteTooth.getBrushData(charger) { }
        }
    }

    /**
     * Resets everything a scan produced: connected devices, scan scheduling, metadata, charger
     * device ID and the charger's brush data.
     */
    private fun clearPendingData() {
        clearChargerState()
        clearBrushState()
        sonosMetadataData.postValue(null)
        chargerDeviceIdData.postValue(null)
        chargerBrushData.postValue(null)
    }

    /**
     * Runs the connect-time work for a saved brush. The sync block runs once until saveDevices
     * resets syncInProgress: outside RUN it reads brush info, sends pacers or clears the timer,
     * starts service data, requests modes and starts the sync or marks it complete; in RUN with
     * the smart guide default it hands the sync to syncTask. Battery, state, calibration and, for
     * the unguided default, the refill reminder are requested on every call.
     */
    private fun handleBrushConnected() {
        // When deferBrushConnection finds no GATT link it sets waitingForBrushSave, so the sync
        // block below is skipped until onPressureReceived reposts brushSaveTask.
        if (waitingForSessionId) {
            deferBrushConnection()
        }
        if (!syncInProgress && !waitingForBrushSave) {
            if (deviceStateLive.value != DeviceState.State.RUN) {
                syncInProgress = true
                connectBrushHelper()
                if (brushRepository.isVibrationOn()) {
                    applyPacers()
                } else {
                    applyBrushDefaults()
                }
                refreshBrushSession()
                requestBrushModes()
                logOfflineSyncState()
                if (brushRepository.isSmartGuideDefault()) {
                    startSessionSync()
                } else {
                    syncStatusData.postValue(SyncStatus.SYNC_COMPLETE)
                }
            } else if (brushRepository.isSmartGuideDefault()) {
                syncHandler.postDelayed(syncTask, 5000)
            }
        }
        applyBrushSettings()
        requestBrushState()
        scheduleCalibrationFetch()
        if (brushRepository.isUnguidedDefault()) {
            requestBrushSettings()
        }
    }

    /**
     * Sends the setup, server mode and firmware version requests; for a STARGATE charger it also
     * fetches OTA info after 5000 ms and then reads the server mode again. Does nothing when no
     * charger is saved.
     */
    private fun initializeChargerSettings() {
        chargerData.value?.let { charger ->
            whiteTooth.initializeChargerSettings(charger)
            whiteTooth.getServerMode(charger)
            whiteTooth.getFirmwareVersion(charger)
            if (charger.deviceType == Charger.Type.STARGATE) {
                Handler(Looper.getMainLooper()).postDelayed({
                    stargateOTAInteractor.getStargateV3OTAInfo { _ ->
                        whiteTooth.getServerMode(charger)
                    }
                }, 5000)
            }
        }
    }

    /**
     * Drops any current brush link before connecting the found brush, and arms
     * pendingConnectionApply so its connection callback publishes it as connectedBrushData.
     * Brushes whose smart guide can be adjusted connect with v003FirstTime set.
     */
    private fun configureBrush(brush: Brush) {
        whiteTooth.disconnectBrush()
        pendingConnectionApply = true
        if (brush.canAdjustSmartGuide()) {
            whiteTooth.connectBrush(brush, v003FirstTime = true)
        } else {
            whiteTooth.connectBrush(brush, true)
        }
    }

    /**
     * Chargers for which isStargateCharger is false are ignored. The error flag is cleared with
     * setValue, so this must run on the main thread.
     */
    private fun configureCharger(charger: Charger) {
        if (charger.isStargateCharger) {
            pendingConnectionApply = true
            errorFlag.value = false
            whiteTooth.connectCharger(charger)
        }
    }

    fun refreshBrushInfo() {
        brushData.value?.let { whiteTooth.enableMotionAcquisition(it) }
    }

    /**
     * Returns true as soon as the connect is launched on the IO dispatcher, not when it succeeds,
     * and false when the operator check holds or no brush is known. The launch waits
     * connectDelayMs and then clears it, so the delay applies once. With a saved STARGATE charger
     * the brush connects without a pre-scan.
     */
    private fun connectToSavedBrush(): Boolean {
        if (!isAndroidOperator()) {
            val brush = getActiveBrush()
            if (brush != null) {
                AppScope.launch(Dispatchers.IO) {
                    delay(connectDelayMs)
                    connectDelayMs = 0L
                    if (chargerData.value?.deviceType == Charger.Type.STARGATE) {
                        whiteTooth.connectWithoutPreScan(brush, true)
                    } else {
                        whiteTooth.connectBrush(brush, true, brush.canAdjustSmartGuide() && isSmartGuideEnabled.value)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns true once a connect to the saved charger is sent, false when the operator check
     * holds or no charger is saved.
     */
    private fun connectToSavedCharger(): Boolean {
        if (!isAndroidOperator()) {
            val charger = chargerData.value
            if (charger != null) {
                whiteTooth.connectCharger(charger)
                return true
            }
        }
        return false
    }

    /**
     * Posts only changed totals, except 0, which is always posted: a repeated 0 is sent again, a
     * repeated 42 is not.
     */
    override fun onBrushingTime(brushingTime: BrushingTime) {
        if (brushingTime.getTotalSeconds() == 0 || brushingTime.getTotalSeconds() != brushingSecondsData.value) {
            brushingSecondsData.postValue(brushingTime.getTotalSeconds())
        }
    }

    override fun onWifiTestResult(wifiTestResult: WifiTestResult) {
        Timber.d("onWifiTest: ${wifiTestResult.name}")
        wifiTestResultData.postValue(wifiTestResult)
    }

    fun calibrateBrush() {
        brushData.value?.let { whiteTooth.disableRainbowIllumination(it) }
    }

    /**
     * Runs the offline sync unless the repository reports the unguided default.
     */
    fun startSessionSync(getAll: Boolean = false) {
        if (!brushRepository.isUnguidedDefault()) {
            startOfflineSync(getAll)
        } else {
            Timber.d("Session sync ignored, need brush info")
        }
    }

    /**
     * For the unguided default it compares software versions: equal to the saved brush clears the
     * update flag, anything else sets it and runs migrateFirmware with a previous version of 0
     * when nothing is saved. The migration runs before saveBrush, so it works on the brush saved
     * before this one.
     */
    override fun onBrushDetected(brush: Brush) {
        if (brushRepository.isUnguidedDefault()) {
            val savedBrush = brushData.value
            if (savedBrush != null && brush.softwareVersion == savedBrush.softwareVersion) {
                firmwareUpdateAvailable.postValue(false)
            } else {
                firmwareUpdateAvailable.postValue(true)
                migrateFirmware(brush.deviceType, brushData.value?.softwareVersion ?: 0, brush.softwareVersion)
            }
        }
        brushRepository.updateGetBrushInfo(false)
        brushRepository.saveBrush(brush)
    }

    fun applyBrushDefaults() {
        brushData.value?.let { whiteTooth.disableQuadrantTimer(it) }
    }

    /**
     * Pushes the motion refresh back before emitting, as every motion and pressure callback does.
     */
    override fun onMotionData(motionData: List<Any>) {
        scheduleMotionRefresh()
        motionDataFlow.tryEmit(motionData)
    }

    fun requestBrushRefresh() {
        brushData.value?.let { whiteTooth.stopOta(it) }
    }

    /**
     * Only requests the battery level; applyDeviceState and handleBrushConnected call it for that.
     */
    fun applyBrushSettings() {
        brushData.value?.let { whiteTooth.getBatteryLevel(it) }
    }

    override fun onHighResolutionMotionData(highResolutionMotionData: HighResolutionMotionData) {
        scheduleMotionRefresh()
    }

    fun startSmartGuide() {
        brushData.value?.let { if (it.canAdjustSmartGuide()) whiteTooth.enableSmartGuide(it) }
    }

    override fun onIoTStatus(ioTStatus: IoTStatus) {
        Timber.d("onIoTStatus: ${ioTStatus.name}")
    }

    /**
     * Needs at least two entries, since index 0 and 1 are read. The full list goes to
     * dashboardDataList; dashboardData is set from entry 0, with LAST_PACKAGE turned into
     * PACKAGES_PENDING, then from entry 1, with FIRST_PACKAGE turned into PACKAGES_PENDING.
     * setValue notifies active observers at once, so they see both and the field ends on entry 1;
     * it must run on the main thread.
     */
    override fun onDashboardData(dashboardData: List<DashboardData>) {
        dashboardFlow.tryEmit(dashboardData)
        this.dashboardData.value = if (dashboardData[0].status == DashboardData.Status.LAST_PACKAGE) {
            dashboardData[0].copy(status = DashboardData.Status.PACKAGES_PENDING)
        } else {
            dashboardData[0]
        }
        this.dashboardData.value = if (dashboardData[1].status == DashboardData.Status.FIRST_PACKAGE) {
            dashboardData[1].copy(status = DashboardData.Status.PACKAGES_PENDING)
        } else {
            dashboardData[1]
        }
    }

    /**
     * Drops both links; the saved devices stay stored.
     */
    fun resetConnections() {
        whiteTooth.disconnectBrush()
        whiteTooth.disconnectCharger()
    }

    /**
     * Compares the network operator name with the exact text "Android"; when it matches,
     * connectToSavedBrush and connectToSavedCharger do nothing.
     */
    fun isAndroidOperator(): Boolean {
        return "Android" == telephonyManager.networkOperatorName
    }

    fun startFirmwareUpdate(firmwareBytes: ByteArray) {
        brushData.value?.let { whiteTooth.uploadFirmware(it, firmwareBytes) }
    }

    override fun onChargerStatus(status: ChargerStatus) {
        Timber.d("onStatus: ${status.command?.name}, ${status.operation?.name}, ${status.status}")
    }

    /**
     * Forbids the brush at the charger only when the last session status is INACTIVE.
     */
    fun endInactiveSession() {
        if (sessionStatusData.value == SessionStatus.INACTIVE) {
            forceDisconnectBrushFromCharger()
        }
    }

    /**
     * brushingModeFlow is set at once while brushingModeData is posted to the main thread.
     */
    override fun onBrushingMode(brushingMode: BrushingMode) {
        brushingModeFlow.value = brushingMode
        brushingModeData.postValue(brushingMode.getMode())
    }

    fun requestBrushStatus() {
        brushData.value?.let { whiteTooth.startOtaUpdate(it) }
    }

    // Spreads the brushing time over the pacer sections, handing out the remainder seconds one by one
    fun calculatePacerCounts(pacers: Int?, brushTime: Int?): List<Int> {
        // Null arguments fall back to defaultPacers and defaultBrushTime.
        val count = pacers ?: defaultPacers.value
        val secondsPerSection = (brushTime ?: defaultBrushTime.value) / count
        val remainder = (brushTime ?: defaultBrushTime.value) % count
        val list = ArrayList<Int>(count)
        for (i in 0 until count) {
            list.add(secondsPerSection)
        }
        // Extra seconds go to index (count / 2 * i) % (count - 1) + 1, so index 0 never gets one.
        // Example: 4 pacers and 122 s give 30 each with remainder 2; i = 0 adds to index 1 and i =
        // 1 to index 3, giving [30, 31, 30, 31]. With one pacer the remainder is always 0, so the
        // modulus by count - 1 is never reached.
        for (i in 0 until remainder) {
            val index = count / 2 * i % (count - 1) + 1
            list[index] = list[index] + 1
        }
        return list
    }

    fun syncChargerSettings() {
        chargerData.value?.let { whiteTooth.getServerMode(it) }
    }

    /**
     * GATT_CONNECTED publishes a pending found brush or, for a reconnect, enables auto sync and
     * starts the smart guide when the brush already runs and auto start is set; it then starts
     * link extension, the connection log and service data. DISCONNECTED, CONNECTING,
     * ADVERTISEMENT_CONNECTED and DISCONNECTING mark a started sync complete.
     */
    override fun onConnectionState(connectionState: ConnectionState) {
        connected.postValue(connectionState)
        // The brush's live data is watched while it is connected: posted after the state, so a
        // disconnect is still seen as one that happened while watching.
        scanActive.postValue(connectionState.isConnected)
        // Every new state cancels the connect timeout; only CONNECTING arms it again, so the scan
        // is stopped only when no state follows within 5000 ms.
        connectTimeoutHandler.removeCallbacks(connectTimeoutTask)
        Timber.d("Connection State: ${connectionState.name}")
        when (connectionState) {
            ConnectionState.GATT_CONNECTED -> {
                if (pendingConnectionApply) {
                    connectedBrushData.postValue(pendingBrush)
                    pendingConnectionApply = false
                } else {
                    isAutoSyncFlag = true
                    if (deviceStateLive.value == DeviceState.State.RUN && isSmartGuideAutoStart()) {
                        enableSmartGuide()
                    }
                }
                connectionExtendHandler.post(connectionExtendTask)
                sonosHandler.post(sonosTask)
                refreshBrushSession()
            }
            ConnectionState.DISCONNECTED -> {
                connectionExtendHandler.removeCallbacks(connectionExtendTask)
                markSyncComplete()
            }
            ConnectionState.CONNECTING -> {
                connectTimeoutHandler.postDelayed(connectTimeoutTask, 5000)
                markSyncComplete()
            }
            ConnectionState.ADVERTISEMENT_CONNECTED -> {
                if (pendingConnectionApply) {
                    connectedBrushData.postValue(pendingBrush)
                    pendingConnectionApply = false
                }
                connectionExtendHandler.removeCallbacks(connectionExtendTask)
                sonosHandler.post(sonosTask)
                markSyncComplete()
            }
            ConnectionState.DISCONNECTING -> markSyncComplete()
            else -> {}
        }
    }

    /**
     * With no saved brush the counts are computed but not sent.
     */
    fun applyPacers(pacers: Int? = null, brushTime: Int? = null) {
        val pacerCounts = calculatePacerCounts(pacers, brushTime)
        brushData.value?.let { whiteTooth.setQuadrantTimer(it, pacerCounts) }
    }

    /**
     * Suspends until getCurrentSessionData calls back and resumes with its Result, so a failure is
     * thrown here; throws DisconnectedFromBrushException when no brush is saved.
     */
    suspend fun awaitBrushData(): SessionData {
        val brush = getBrushOrThrow()
        return suspendCoroutine { continuation -> whiteTooth.getCurrentSessionData(brush) { continuation.resumeWith(it) } }
    }

    fun requestBrushState() {
        brushData.value?.let { whiteTooth.getBrushState(it) }
    }

    override fun onChargerTimezone(timezone: ChargerTimezone) {
        Timber.d("onTimezone: $timezone")
    }

    /**
     * Uses setValue, so the flag is set at once and the call must come on the main thread.
     */
    override fun onError(throwable: Throwable) {
        errorFlag.value = true
        Timber.e(throwable)
    }

    fun resetBrushMode() {
        brushData.value?.let { whiteTooth.enableRainbowIllumination(it) }
    }

    /**
     * Stores the RSSI and SSID only when the last Wi-Fi test result was SUCCESS.
     */
    fun setWifiTestResult(rssi: Int, ssid: String) {
        if (wifiTestResultData.value == WifiTestResult.SUCCESS) {
            wifiRssiData.postValue(rssi)
            wifiSsidData.postValue(ssid)
        }
    }

    override fun onChargerAutoUpdate(autoUpdate: ChargerAutoUpdate) {
        Timber.d("onAutoUpdate: $autoUpdate")
    }

    fun adjustSmartGuide() {
        brushData.value?.let { if (it.canAdjustSmartGuide()) whiteTooth.disableSmartGuide(it) }
    }

    /**
     * Returns a failed Result, rather than throwing, when no brush is saved or a read fails.
     */
    suspend fun endCurrentSession(): Result<SessionData> = runCatching {
        endSessionProtocolBased()
    }

    /**
     * Posts every state but turns on charge illumination only when the state differs from the
     * previous one.
     */
    override fun onButtonState(buttonState: ButtonState) {
        buttonStateData.postValue(buttonState)
        if (buttonStateLast != buttonState) {
            onChargeIllumination()
        }
        buttonStateLast = buttonState
    }

    /**
     * Prefers saved devices over found ones and waits in getServerMode for the charger's next
     * server mode before logging; with no charger the mode is null and nothing is awaited.
     */
    fun logStgOnboardingEvent(onboardingStep: AnalyticsService.Companion.StgOnboardingStep): Job =
        AppScope.launch(Dispatchers.IO) {
            val charger = chargerData.value ?: connectedChargerData.value
            val brush = brushData.value ?: connectedBrushData.value
            val isOnboarding = charger?.isAutoSyncEnabled() ?: false
            val chargerMacAddress = charger?.macAddress
            val chargerSoftwareVersion = charger?.softwareVersion
            val serverMode = getServerMode()
            analytics.logChargerOnboardingStep(
                onboardingStep,
                isOnboarding,
                chargerMacAddress,
                chargerSoftwareVersion,
                serverMode,
                brush?.displayName(savedSonosMetadata.value),
                brush?.getFirmwareVersionString(),
                brush?.macAddress
            )
        }

    /**
     * Clearing the wait lets syncTask start the sync on its next check.
     */
    override fun onSessionData(sessionData: SessionData) {
        sessionDataLive.postValue(sessionData)
        waitingForSessionId = false
    }

    /**
     * Resets the pressure reading, starts brushConnectTask to fetch color and battery once GATT is
     * up, and restarts the wait for the saved brush when a connection was deferred.
     */
    fun onPressureReceived() {
        pressureData.postValue(Pressure(false, false))
        brushConnectHandler.post(brushConnectTask)
        pressureReceived = true
        if (waitingForBrushSave) {
            waitingForBrushSave = false
            brushSaveHandler.post(brushSaveTask)
        }
    }

    override fun onChargerRingColor(ringColor: ChargerRingColor) {
        Timber.d("onRingColor: $ringColor")
    }

    /**
     * Suspends until the memory timer reset reports back; its failure is thrown here.
     */
    suspend fun awaitBrushSettings() {
        val brush = getBrushOrThrow()
        suspendCoroutine { continuation -> whiteTooth.endSessionResetMemoryTimer(brush) { continuation.resumeWith(it) } }
    }

    override fun onWdataBufferSize(wdataBufferSize: WdataBufferSize) {
        Timber.d("onWdataBufferSize: $wdataBufferSize")
    }

    /**
     * Attaches brushModesObserver without a lifecycle, reloads the repository and, with a saved
     * brush, asks it for its modes and logs a settings refresh.
     */
    fun registerBrushModesObserver() {
        brushPairingData.observeForever(brushModesObserver)
        brushRepository.reloadAll()
        brushData.value?.let {
            whiteTooth.getBrushModes(it)
            analytics.logRefreshedSettings()
        }
    }

    /**
     * With a saved charger and scanActive not true the stop runs at once; otherwise the 120000 ms
     * countdown starts. Either way isAutoSyncFlag is reset from isChargerReady.
     */
    fun toggleScanTimer() {
        if (chargerData.value != null && scanActive.value != true) {
            pauseTimer.onFinish()
        } else {
            pauseTimer.start()
        }
        isAutoSyncFlag = !isChargerReady()
    }

    override fun onMotionDataList(motionData: List<Any>) {
        scheduleMotionRefresh()
        secondaryMotionFlow.tryEmit(motionData)
    }

    fun requestBrushHistory() {
        brushData.value?.let { whiteTooth.enableRainbowIllumination(it) }
    }

    fun requestBrushSensors() {
        brushData.value?.let { whiteTooth.enableMotionAcquisition(it) }
    }

    /**
     * Only when nothing is connected does it stop the scan and start the reconnect loop; the pause
     * countdown is cancelled in every case.
     */
    fun stopScanning() {
        if (!isDeviceConnected()) {
            stopScan()
            connectionRetryHandler.post(connectionRetryTask)
        }
        pauseTimer.cancel()
    }

    /**
     * Sets TEMPORARILY_FORBIDDEN on the saved charger and ignores the result; does nothing without
     * a charger.
     */
    fun forceDisconnectBrushFromCharger() {
        chargerData.value?.let {
            whiteTooth.setBrushConnectionPolicy(it, BrushConnectionPolicy.TEMPORARILY_FORBIDDEN) { }
        }
    }

    override fun onChargerUptime(uptime: ChargerUptime) {
        Timber.d("onUptime: $uptime")
    }

    /**
     * Posts every state, but requests settings only when the whole DeviceState differs from the
     * last one received.
     */
    override fun onDeviceState(deviceState: DeviceState) {
        deviceStateData.postValue(deviceState.state)
        Timber.d("Device State Changed: ${deviceState.state}")
        if (deviceStateLast != deviceState) {
            applyDeviceState(deviceState.state)
        }
        deviceStateLast = deviceState
    }

    override fun onRssi(rssi: Int) {
        Timber.d("onWifiRssi: $rssi")
        wifiRssiData.postValue(rssi)
    }

    fun requestBrushModes() {
        brushData.value?.let { whiteTooth.getBrushModes(it) }
    }

    /**
     * Saves the deduplicated list only while no journey is loaded, then passes the received list,
     * duplicates included, to applyBrushModes.
     */
    override fun onBrushModes(brushModes: BrushModes) {
        if (journeyRepository.journeyLiveData.value == null) {
            brushRepository.saveBrushingModes(brushModes.brushModeList.toSet().toList())
        }
        applyBrushModes(brushModes.brushModeList)
    }

    /**
     * Returns null at once without a charger; otherwise it requests the mode and suspends until
     * onServerMode emits, and a mode emitted before first() subscribes is not replayed.
     */
    suspend fun getServerMode(): Charger.ServerMode? {
        val charger = chargerData.value ?: connectedChargerData.value ?: return null
        whiteTooth.getServerMode(charger)
        return serverModeFlow.first()
    }

    /**
     * Collects found brushes only while connectedBrushData is empty, skipping those isBrushNearby
     * rejects. The first schedules rssiScanTask, and later ones found within 250 ms join its
     * selection.
     */
    override fun onBrushFound(brush: Brush) {
        if (connectedBrushData.value == null && !isBrushNearby(brush)) {
            pendingList.add(brush)
            if (!scanScheduled) {
                scanScheduled = true
                rssiScanHandler.postDelayed(rssiScanTask, 250)
            }
        }
    }

    /**
     * A GATT-connected charger is first asked for its serial and then cleared and disconnected
     * 1000 ms after the answer; a charger without GATT is cleared at once. The brush session is
     * cleared and disconnected after 1000 ms whether or not a charger was saved.
     */
    fun removeSavedSystem() {
        chargerData.value?.let { charger ->
            if (chargerConnectionStateData.value == ConnectionState.GATT_CONNECTED) {
                whiteTooth.getChargerSerial(charger) { result ->
                    Timber.d("Charger Erase Flash before removal: $result")
                    Handler(Looper.getMainLooper()).postDelayed({
                        chargerRepository.clearChargerState()
                        whiteTooth.disconnectCharger()
                    }, 1000)
                }
            } else {
                chargerRepository.clearChargerState()
                whiteTooth.disconnectCharger()
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({
            brushRepository.clearBrushSession()
            whiteTooth.disconnectBrush()
        }, 1000)
    }

    override fun onChargerLogItem(logItem: ChargerLogItem) {
        Timber.d("onLogItem: $logItem")
    }

    /**
     * Every message is mapped and posted; a session retrieval error completes a started sync, and
     * the disconnect, throttle and unknown errors are logged as warnings with the current BLE
     * context.
     */
    override fun onMessage(message: String) {
        val error = BrushError.fromErrorMessage(message)
        brushErrorData.postValue(error)
        if (error == BrushError.SessionDataRetrievalError) {
            Timber.d("Session syncing error, probably a 0 session brush")
            markSyncComplete()
        } else if (error == BrushError.Status19Disconnect) {
            Timber.d("Standard status 19 disconnect error")
            logBleError("Bluetooth Error", mapOf("message" to "Standard status 19 disconnect error"))
        } else if (error == BrushError.ScanThrottleError) {
            Timber.d("$message Scan Throttle, try again in 1sec")
            logBleError("Bluetooth Error", mapOf("message" to "Undocumented scan throttle"))
        } else if (error is BrushError.UnknownBrushError) {
            Timber.d(error.message)
            logBleError("Bluetooth Error", mapOf("message" to error.message))
        }
    }

    override fun onChargerDemoMode(demoMode: ChargerDemoMode) {
        Timber.d("onDemoMode: $demoMode")
    }

    /**
     * Without a GATT link both waits are set, holding back sync and brush save until onSessionData
     * and onPressureReceived clear them; with GATT the current session is requested at once.
     */
    fun deferBrushConnection() {
        if (connected.value != ConnectionState.GATT_CONNECTED) {
            waitingForSessionId = true
            waitingForBrushSave = true
        } else {
            brushData.value?.let { whiteTooth.getCurrentSessionData(it) }
        }
    }

    override fun onOtaError(otaError: OTAInfo.Error) {
        otaErrorData.postValue(otaError)
    }

    override fun onSsid(ssid: String) {
        Timber.d("onWifiSsid: $ssid")
        wifiSsidData.postValue(ssid)
    }

    /**
     * Clears dashboardData before the new stream is requested, so observers see no entry from an
     * earlier stream; setValue needs the main thread.
     */
    fun sendDashboardConfig(sessionID: Int, dashboardRes: ConfigureDashboard.Divider) {
        dashboardData.value = null
        brushData.value?.let { whiteTooth.setDashboardStream(it, sessionID, dashboardRes) }
    }

    override fun onOtaStatus(status: OTAStatus) {
        otaStatusData.postValue(status)
    }

    override fun onBatteryLevel(level: BatteryLevel) {
        userProgressInteractor.setBatteryLevel(level.getLevel())
    }

    override fun onBrushLedFeedbackMode(feedbackMode: BrushLedFeedbackMode) {
        Timber.d("onBrushLedFeedbackMode: $feedbackMode")
        ledFeedbackModeData.postValue(feedbackMode)
    }

    fun requestBrushSettings() {
        brushData.value?.let { whiteTooth.getRefillReminder(it) }
    }

    override fun onBrushConnectionPolicy(connectionPolicy: BrushConnectionPolicy) {
        Timber.d("onBrushConnectionPolicy: $connectionPolicy")
    }

    override fun onChargerClockBrightness(clockBrightness: ChargerClockBrightness) {
        Timber.d("onClockBrightness: $clockBrightness")
    }

    /**
     * Resets syncInProgress so the next handleBrushConnected runs the connect-time sync again,
     * stores the found devices and stops the scan.
     */
    fun saveDevices(brush: Brush?, charger: Charger?, displayMode: ClockDisplayMode) {
        syncInProgress = false
        saveBrush(brush)
        removeAndSaveCharger(charger, displayMode)
        stopScan()
    }

    override fun onBlePairStatus(blePairStatus: BlePairStatus) {
        Timber.d("blePairStatus: $blePairStatus")
    }

    /**
     * Keeps only chargers for which isStargateCharger holds, in FULL server mode with auto sync
     * on, while no found charger is connected and isChargerNearby does not reject them.
     */
    override fun onChargerFound(charger: Charger) {
        Timber.d("Found Charger: $charger")
        if (connectedChargerData.value == null && !isChargerNearby(charger) && charger.isStargateCharger &&
            charger.serverMode == Charger.ServerMode.FULL && charger.isAutoSyncEnabled()
        ) {
            Timber.d("Adding Charger: $charger")
            chargerList.add(charger)
            if (!scanScheduled) {
                scanScheduled = true
                rssiScanHandler.postDelayed(rssiScanTask, 250)
            }
        }
    }

    fun allowBrushConnectToCharger() {
        chargerData.value?.let {
            whiteTooth.setBrushConnectionPolicy(it, BrushConnectionPolicy.ALLOWED) { }
        }
    }

    /**
     * Requests brush info only over a GATT link, judged from the posted connection state.
     */
    fun connectBrushHelper() {
        val brush = brushData.value
        if (brush != null && connected.value.isGattConnected()) {
            whiteTooth.getBrushInfo(brush)
        }
    }

    fun scanForWifi() {
        chargerData.value?.let { whiteTooth.scanForWifi(it) { } }
    }

    override fun onNightLightSchedule(nightLightSchedule: ChargerNightLightSchedule) {
        Timber.d("onNightLightSchedule: $nightLightSchedule")
    }

    override fun onChargerAutoUpdateTime(time: ChargerAutoUpdateTime) {
        Timber.d("onAutoUpdateTimeslot: $time")
    }

    /**
     * isTimer wins over isVibrate: PACER, then POSITION_DETECTION_WITH_STUTTERS, else
     * POSITION_DETECTION. Each mode is published only after a successful write, and nothing is
     * sent without a saved charger.
     */
    fun setBrushLedFeedbackMode(isTimer: Boolean, isVibrate: Boolean = false) {
        chargerData.value?.let { charger ->
            if (isTimer) {
                whiteTooth.setBrushLedFeedbackMode(charger, BrushLedFeedbackMode.PACER) { result ->
                    Timber.d("setBrushLedFeedbackMode result: ${result.isSuccess}")
                    if (result.isSuccess) {
                        ledFeedbackModeData.postValue(BrushLedFeedbackMode.PACER)
                    }
                }
            } else if (isVibrate) {
                whiteTooth.setBrushLedFeedbackMode(charger, BrushLedFeedbackMode.POSITION_DETECTION_WITH_STUTTERS) { result ->
                    Timber.d("setBrushLedFeedbackMode result: ${result.isSuccess}")
                    if (result.isSuccess) {
                        ledFeedbackModeData.postValue(BrushLedFeedbackMode.POSITION_DETECTION_WITH_STUTTERS)
                    }
                }
            } else {
                whiteTooth.setBrushLedFeedbackMode(charger, BrushLedFeedbackMode.POSITION_DETECTION) { result ->
                    Timber.d("setBrushLedFeedbackMode result: ${result.isSuccess}")
                    if (result.isSuccess) {
                        ledFeedbackModeData.postValue(BrushLedFeedbackMode.POSITION_DETECTION)
                    }
                }
            }
        }
    }

    override fun onNightLightMode(nightLightMode: ChargerNightLightMode) {
        Timber.d("onNightLightMode: $nightLightMode")
    }

    /**
     * Emits the mode for getServerMode waiters. A FULL mode for a charger stored as WIFI_ONLY,
     * AWS_ONLY or LIMITED raises fullServerModeEnabled and leaves the stored mode unchanged; any
     * other pair, such as LIMITED arriving for a FULL charger, is saved.
     */
    override fun onServerMode(serverMode: Charger.ServerMode) {
        AppScope.launch { serverModeFlow.emit(serverMode) }
        val limitedCharger = chargerData.value?.serverMode == Charger.ServerMode.WIFI_ONLY ||
                chargerData.value?.serverMode == Charger.ServerMode.AWS_ONLY ||
                chargerData.value?.serverMode == Charger.ServerMode.LIMITED
        if (serverMode == Charger.ServerMode.FULL && limitedCharger) {
            fullServerModeEnabled.postValue(true)
        } else {
            chargerRepository.setServerMode(serverMode = serverMode)
        }
    }

    override fun onInternetType(internetType: InternetType) {
        Timber.d("onInternetType: $internetType")
    }

    override fun onWifiApList(wifiAPList: List<WifiNetwork>) {
        Timber.d("onWifiAPList: $wifiAPList")
        onResultsFound(wifiAPList)
    }

    /**
     * Supported modes come from the saved metadata list or, without one, from the device type and
     * model. The filter keeps the given order; the result is posted and written only when it
     * differs from the last posted list or a reset is pending, so [A, B, X] with X unsupported
     * sends [A, B] once and a repeat sends nothing.
     */
    fun applyBrushModes(brushModes: List<BrushingMode.Mode>) {
        brushData.value?.let { brush ->
            val supportedModes = savedSonosMetadata.value?.availableBrushModes?.brushModeList
                ?: brush.deviceType.getBrushModes(savedSonosMetadata.value?.model)
            val filtered = brushModes.filter { supportedModes.contains(it) }
            if (filtered != brushModeListData.value || brushSettingsResetting) {
                brushSettingsResetting = false
                brushModeListData.postValue(filtered)
                whiteTooth.setBrushModes(brush, filtered)
            }
        }
    }

    /**
     * Any status enables auto sync; INACTIVE also forbids the brush at the charger before the
     * status is posted.
     */
    override fun onSessionStatus(sessionStatus: SessionStatus) {
        Timber.d("onSessionStatus: $sessionStatus")
        isAutoSyncFlag = true
        if (sessionStatus == SessionStatus.INACTIVE) {
            forceDisconnectBrushFromCharger()
        }
        sessionStatusData.postValue(sessionStatus)
    }

    /**
     * For one fixed value from the brush, with a known stored color, the stored color is sent back
     * without changing state. Any other value that differs from the stored color is looked up in
     * the color table and every key with that RGB value is saved in turn, so the last match stays.
     * A value equal to the stored color changes nothing.
     */
    override fun onColorChanged(color: Int) {
        val activeColor = ResourceConstants.getRgbColorPairs()[brushRepository.colorLiveData.value]
        if (color == -12267677 && activeColor != null) {
            val ringColor = ResourceConstants.getRgbColorPairs()[brushRepository.colorLiveData.value] ?: brushRepository.colorLiveData.value
            setSmartRingColorFallback(ringColor)
        } else if (activeColor == null || color != activeColor) {
            for (entry in ResourceConstants.getRgbColorPairs().entries) {
                if (entry.value == color) {
                    brushRepository.setRingColor(entry.key)
                }
            }
        }
    }

    /**
     * Metadata from a found, connected brush is only posted, and saveBrush stores it with the
     * brush; otherwise it is saved to the repository at once. In a dev build after calibration the
     * stored metadata is posted instead and nothing is saved.
     */
    override fun onSonosMetadata(sonosMetadata: SonosMetadata) {
        if (BuildConfig.IS_DEV_BUILD && brushRepository.isCalibrationDone()) {
            if (connectedBrushData.value != null) {
                sonosMetadataData.postValue(brushRepository.getSonosMetadata())
            }
        } else {
            if (connectedBrushData.value != null) {
                sonosMetadataData.postValue(sonosMetadata)
            } else {
                brushRepository.saveSonosMetadata(sonosMetadata)
            }
        }
    }

    /**
     * After 500 ms on the caller's looper, which must exist, it requests calibration for a brush
     * that supports it when none is stored or force is set. The brush is captured at call time, so
     * the delayed check uses it even if another is saved meanwhile.
     */
    fun scheduleCalibrationFetch(force: Boolean = false) {
        brushData.value?.let { brush ->
            Handler(Looper.myLooper()!!).postDelayed({
                val noCalibrationData = brushRepository.brushStatusLiveData.value.isNullOrEmpty()
                Timber.d("getCalibrationData: ${brush.hasCalibrationData()} and $noCalibrationData")
                if (brush.hasCalibrationData() && (noCalibrationData || force)) {
                    whiteTooth.getCalibration(brush)
                }
            }, 500)
        }
    }

    /**
     * Both signals are passed with the two other BrushTimer flags set to true.
     */
    fun setBrushTimers(vibrate: Boolean, visual: Boolean) {
        brushData.value?.let { whiteTooth.setBrushTimer(it, BrushTimer(vibrate, true, visual, true)) }
    }

    override fun onResults(results: List<Any>) {
        Timber.d("onBrushPasstroughResults: $results")
    }

    override fun onPressure(pressure: Pressure) {
        scheduleMotionRefresh()
        pressureData.postValue(pressure)
        pressureHistoryData.postValue(pressure)
    }

    fun resetWhiteScan() {
        stopScan()
        resetScanState()
    }

    /**
     * True when the last session status is active while the brush has no GATT link.
     */
    fun isSessionBleLost(): Boolean {
        return sessionStatusData.value.isActive && connected.value != ConnectionState.GATT_CONNECTED
    }

    /**
     * A device ID from a found, connected charger is only posted, for removeAndSaveCharger to
     * store; otherwise it is saved at once.
     */
    override fun onDeviceId(deviceId: String) {
        if (connectedChargerData.value != null) {
            chargerDeviceIdData.postValue(deviceId)
        } else {
            chargerRepository.setDeviceId(deviceId)
        }
    }

    override fun onTouchpadValue(touchpadValue: ChargerTouchpadValue) {
        Timber.d("onTouchpadValue: $touchpadValue")
    }

    /**
     * Runs only for SONOS brushes moving between three exact version pairs; it resets the brush
     * head expiration and then rebuilds the brush settings.
     */
    fun migrateFirmware(type: Brush.Type, previousVersion: Int, newVersion: Int) {
        if (type == Brush.Type.SONOS && (previousVersion == 21 && newVersion == 50 ||
                    previousVersion == 22 && newVersion == 25 || previousVersion == 23 && newVersion == 25)) {
            Embrace.getInstance().logInfo("[FirmwareMigration] Start migration $previousVersion to $newVersion")
            userProgressInteractor.resetBrushHeadExpiration()
            resetBrushForFirmware()
        }
    }

    fun setClockDisplayMode(displayMode: ClockDisplayMode) {
        chargerData.value?.let { charger ->
            whiteTooth.setClockDisplayMode(charger, displayMode) { result ->
                Timber.d("setClockDisplayMode result: ${result.isSuccess}")
                if (result.isSuccess) {
                    clockDisplayModeData.postValue(displayMode)
                }
            }
        }
    }

    override fun onClockDisplayMode(displayMode: ClockDisplayMode) {
        clockDisplayModeData.postValue(displayMode)
    }

    override fun onWifiStatus(wifiStatus: WifiStatus) {
        Timber.d("onWifiStatus: ${wifiStatus.name}")
        wifiStatusData.postValue(wifiStatus)
    }

    /**
     * Also clears scanScheduled so the next found device schedules a new selection.
     */
    fun clearBrushState() {
        scanScheduled = false
        connectedBrushData.postValue(null)
    }

    /**
     * Splits a packed RGB int into 8-bit channels, e.g. 0xFF8000 gives 255, 128 and 0, and drops
     * the top byte. Only brushes with a smart ring are written.
     */
    fun setSmartRingColor(color: Int) {
        brushData.value?.let {
            if (it.hasSmartRing()) {
                whiteTooth.setBrushColorAndEnable(
                    it,
                    CharacteristicParser().createColor(color shr 16 and 0xff, color shr 8 and 0xff, color and 0xff)
                )
            }
        }
    }

    /**
     * Logs each axis, stores the data and reports it for the saved brush; a blank UUID and a
     * missing hardware version are sent as null.
     */
    override fun onCalibrationData(calibrationData: List<CalibrationData>) {
        Timber.d("Calibration data:")
        for (i in calibrationData.indices) {
            Timber.d("x: ${calibrationData[i].calibrationX}")
            Timber.d("y: ${calibrationData[i].calibrationY}")
            Timber.d("z: ${calibrationData[i].calibrationZ}")
        }
        brushRepository.saveCalibrationData(calibrationData)
        brushData.value?.let { brush ->
            val hardwareVersion = brush.hardwareVersion
            val uuid = brush.deviceUUID.toString()
            analytics.logImuCalibration(
                brush.macAddress,
                if (uuid.isBlank()) null else uuid,
                brush.displayName(brushRepository.getSonosMetadata()),
                brush.getFirmwareVersionString(),
                if (hardwareVersion == null) null else StringConstants.hardwareVersionName(hardwareVersion),
                calibrationData
            )
        }
    }

    /**
     * On GATT_CONNECTED it waits for the charger to be saved before setup, logs the connection
     * and, for a found charger, publishes it and asks it for its brush; other states are only
     * posted.
     */
    override fun onChargerConnectionState(connectionState: ConnectionState) {
        Timber.d("onChargerConnectionStateChanged: ${connectionState.name}")
        chargerConnectionStateData.postValue(connectionState)
        when (connectionState) {
            ConnectionState.GATT_CONNECTED -> {
                chargerSaveHandler.post(chargerSaveTask)
                logChargerBluetoothConnectionSuccessful()
                if (pendingConnectionApply) {
                    getBrushDataFromCharger()
                    connectedChargerData.postValue(pendingCharger)
                    pendingConnectionApply = false
                }
            }
            else -> {}
        }
    }

    fun clearChargerState() {
        scanScheduled = false
        connectedChargerData.postValue(null)
    }

    /**
     * Same channel split as setSmartRingColor, written with setBrushColorKeepState.
     */
    fun setSmartRingColorFallback(color: Int) {
        brushData.value?.let { brush ->
            if (brush.hasSmartRing()) {
                whiteTooth.setBrushColorKeepState(
                    brush,
                    CharacteristicParser().createColor(color shr 16 and 0xff, color shr 8 and 0xff, color and 0xff)
                )
            }
        }
    }

    /**
     * Battery level comes from the shared batteryStatus and may be null.
     */
    override fun onServiceData(serviceDataA: ServiceDataA, serviceDataB: ServiceDataB) {
        val data = ServiceData(serviceDataA, serviceDataB)
        serviceDataLive.postValue(data)
        trackServiceData(batteryStatus.batteryLevel, data)
    }

    /**
     * Ignores a report equal to the last one. Only while a found charger is connected does the
     * charger's brush become connectedBrushData, with its metadata posted under the same dev-build
     * rule as onSonosMetadata.
     */
    override fun onBrushData(brush: BrushData) {
        Timber.d("Got BrushData from Charger: $brush")
        if (brush != chargerBrushData.value) {
            chargerBrushData.value = brush
            if (connectedChargerData.value != null) {
                brush.brush?.let { connectedBrushData.postValue(it) }
                if (BuildConfig.IS_DEV_BUILD && brushRepository.isCalibrationDone()) {
                    if (brush.sonosMetadata != null) {
                        sonosMetadataData.postValue(brushRepository.getSonosMetadata())
                    }
                } else {
                    brush.sonosMetadata?.let { sonosMetadataData.postValue(it) }
                }
                logChargerBluetoothConnectionSuccessful()
            }
        }
    }

    override fun onFreeHeapMemory(freeHeapMemory: FreeHeapMemory) {
        Timber.d("onFreeHeapMemory: $freeHeapMemory")
    }

    /**
     * Empties the found-device lists and lets the next found device schedule a new selection.
     */
    fun clearScanResults() {
        pendingList.clear()
        chargerList.clear()
        scanScheduled = false
    }

    override fun onError2(error: Throwable) {
        Timber.e(error, "onScanError")
    }

    fun resetScanState() {
        clearScanResults()
        clearPendingData()
    }

    fun setRefillReminder(refillReminder: RefillReminder) {
        brushData.value?.let { whiteTooth.setRefillReminder(it, refillReminder) }
    }

    override fun onBrushStatus(brushStatus: BrushStatus) {
        Timber.d("onBrushStatus: $brushStatus")
    }

    /**
     * Writes the discovery URL and, when that succeeds and a firmware token exists, the token;
     * onComplete gets the token result, or the URL result when that failed or no token is set.
     * With no saved charger onComplete is never called.
     */
    fun configureDiscoveryOTA(onComplete: (Result<Unit>) -> Unit) {
        chargerData.value?.let { charger ->
            val firmwareToken = platformEnvironmentInteractor.getEnvironment()?.firmwareToken
            whiteTooth.setDiscoveryUrl(charger, ChargerDiscoveryUrl("https://discovery.example/api/v3/firmware")) { result ->
                if (result.isSuccess && firmwareToken != null) {
                    whiteTooth.setDiscoveryToken(charger, ChargerDiscoveryToken(firmwareToken), onComplete)
                } else {
                    onComplete(result)
                }
            }
        }
    }

    fun triggerBrushSync() {
        brushData.value?.let { whiteTooth.disableTimerSignal(it) }
    }

    override fun onChargerClockText(clockText: ChargerClockText) {
        Timber.d("onClockText: $clockText")
    }

    /**
     * Resumes true after the MQTT settings are written, after which server mode is read again, and
     * false on failure or when no charger is saved.
     */
    suspend fun configureIot(
        consumerId: String,
        cert: String,
        mqttHost: String,
        mqttPort: MqttPort,
        key: String,
        rootCa: String
    ): Boolean = suspendCoroutine { continuation ->
        val charger = chargerData.value
        if (charger != null) {
            whiteTooth.setMqttConfig(charger, consumerId, cert, mqttHost, mqttPort, key, rootCa) { result ->
                result.fold(
                    onSuccess = {
                        syncChargerSettings()
                        continuation.resume(true)
                    },
                    onFailure = { error ->
                        Timber.e(error, "configureIot Failure")
                        continuation.resume(false)
                    }
                )
            }
        } else {
            continuation.resume(false)
        }
    }

    /**
     * Starts service data notifications only for brushes with a smart ring; readings arrive
     * through onServiceData.
     */
    fun refreshBrushSession() {
        brushData.value?.let { if (it.hasSmartRing()) whiteTooth.initializeServiceDataNotification(it) }
    }

    /**
     * Unlike startSmartGuide, sends enable without checking canAdjustSmartGuide; onConnectionState
     * calls it when a reconnected brush already runs.
     */
    fun enableSmartGuide() {
        brushData.value?.let { whiteTooth.enableSmartGuide(it) }
    }

    override fun onSmiley(smiley: Smiley) {
        smileyData.postValue(smiley.face)
    }

    /**
     * Reads server mode again after every Wi-Fi attempt, success or not, before reporting the
     * result; with no saved charger onComplete is never called.
     */
    fun configureWifi(wifiNetwork: WifiNetwork, password: String, onComplete: (Result<Unit>) -> Unit) {
        chargerData.value?.let { charger ->
            whiteTooth.configureWifi(charger, wifiNetwork.ssid, password, wifiNetwork.authMode) { result ->
                syncChargerSettings()
                onComplete(result)
            }
        }
    }

    fun onChargeIllumination() {
        brushData.value?.let { whiteTooth.enableChargeIllumination(it) }
    }

    /**
     * Clears the previous results and pending devices before scanning for both device kinds with
     * the unique filters.
     */
    fun startScan() {
        clearScanResults()
        clearPendingData()
        whiteScan.startScanForBrushAndCharger(true, BrushFilterFactory.uniqueBrushes(), ChargerFilterFactory.uniqueChargersWithConnectionStatusChanges())
    }

    /**
     * Runs in AppScope: drops zero-length sessions and, for isSonos brushes, those before the
     * start-time cutoff, saves the rest, advances the last sync time, logs brush head status and
     * completes the sync. Example: 5 sessions with one of duration 0 log 4 to sync and 1 filtered.
     */
    override fun onSessionDataList(sessionDataList: List<SessionData>) {
        AppScope.launch {
            brushData.value?.let { whiteTooth.getBatteryLevel(it) }
            var sessions = sessionDataList.filter { it.duration != 0 }
            val brush = brushData.value
            if (brush != null && brush.isSonos()) {
                // Drop sessions stamped before 2020-01-01
                sessions = sessions.filter { it.startTime > 1577836800000L }
            }
            logOfflineSyncCounts(sessions.size, sessionDataList.size - sessions.size)
            userProgressInteractor.saveSessions(
                sessions.map { Pair(null, it) },
                isSmartGuide = isSmartGuideAvailable(),
                batteryStatus = batteryStatus,
                clearHandleData = true
            )
            // With no sessions left the stored last sync time is kept, so the next sync starts
            // from the same point.
            val lastSyncTime = sessions.maxByOrNull { it.startTime }?.startTime ?: brushRepository.getLastSyncTime()
            brushRepository.setLastSyncTime(lastSyncTime)
            Embrace.getInstance().endEvent("offline_sync")
            // Usage is 21600 minus the stored seconds left, e.g. 21000 left gives 600.
            val usageSeconds = 21600 - oralBPreferences.brushHeadSecondsLeftLiveData.value
            val daysLeft = oralBPreferences.brushHeadExpirationLiveData.value?.let { TimeConstants.daysUntil(it) } ?: 90
            if (oralBPreferences.brushHeadExpirationLiveData.value != null) {
                analytics.logBrushHeadStatus(
                    brushData.value?.macAddress,
                    brushData.value?.displayName(savedSonosMetadata.value),
                    brushData.value?.getFirmwareVersionString(),
                    daysLeft,
                    usageSeconds,
                    oralBPreferences.pacerSectionsLiveData.value,
                    oralBPreferences.brushingTimeLiveData.value
                )
            }
            syncStatusData.postValue(SyncStatus.SYNC_COMPLETE)
            // The notifier gets the unfiltered list.
            appEventNotifier.onSessionDataListUpdated(sessionDataList)
        }
    }

    /**
     * Resumes a paused scan and lets the next found device schedule a new selection.
     */
    fun continueScan() {
        scanScheduled = false
        whiteScan.continueScan()
    }

    override fun onDateShowMode(dateShowMode: ChargerDateShowMode) {
        Timber.d("onDateShowMode: $dateShowMode")
    }

    /**
     * The charger firmware text is stored through setServerMode as its software version.
     */
    override fun onFirmwareVersion(firmware: String) {
        chargerRepository.setServerMode(softwareVersion = firmware)
    }

    fun requestBrushUpdate() {
        brushData.value?.let { whiteTooth.startOtaUpdate(it) }
    }

    override fun onHardwareVersion(chargerHardwareVersion: ChargerHardwareVersion) {
        Timber.d("onHardwareVersion: $chargerHardwareVersion")
    }

    /**
     * Uses the saved metadata's modes only when the smart guide is available and that list is not
     * empty; otherwise it returns the device type's list for the model, or an empty list when
     * there is none or no brush.
     */
    fun getBrushModeList(): List<BrushingMode.Mode> {
        val brush = brushData.value
        val metadata = savedSonosMetadata.value
        var modes = metadata?.availableBrushModes?.brushModeList ?: emptyList()
        if (!isSmartGuideAvailable() || modes.isEmpty()) {
            brush?.deviceType?.let { type ->
                type.getBrushModes(metadata?.model)?.let { return it }
            }
            modes = emptyList()
        }
        return modes
    }

    /**
     * Reads the previous reminder before saving the new one. A rise in days or seconds left is
     * logged as a brush head replacement: the date goes back 90 - daysLeft days and usage is 21600
     * - secondsLeft. Example: previous 10 days, new 88 days and 21000 s give a date two days back,
     * 600 s and 2 days. With no previous reminder nothing is logged.
     */
    override fun onRefillReminder(refillReminder: RefillReminder) {
        val previousReminder = oralBPreferences.refillReminderLiveData.value
        userProgressInteractor.updateBrushHeadRemaining(
            secondsLeft = refillReminder.brushingSecondsLeft,
            daysLeft = refillReminder.daysLeft,
            daysSinceReminder = refillReminder.daysSinceReminder,
            secondsSinceReminder = refillReminder.secondsSinceReminder
        )
        userProgressInteractor.saveRefillReminder(refillReminder)
        if (previousReminder != null && (refillReminder.daysLeft > previousReminder.daysLeft ||
                    refillReminder.brushingSecondsLeft > previousReminder.brushingSecondsLeft)) {
            val newExpirationDate = BrushHeadCentral.dateAfterDays(refillReminder.daysLeft.toLong())
            analytics.logBrushHeadReplacedOptional(
                brushData.value?.macAddress,
                brushData.value?.displayName(savedSonosMetadata.value),
                brushData.value?.getFirmwareVersionString(),
                AnalyticsService.BrushHeadRefillSource.HANDLE,
                TimeConstants.localNow().minusDays(90L - refillReminder.daysLeft),
                newExpirationDate,
                21600 - refillReminder.brushingSecondsLeft,
                90 - refillReminder.daysLeft
            )
        }
    }

    /**
     * Tries the charger first when it has no subscriptions, then the brush; the brush result is
     * returned whenever a brush connect is tried, otherwise the charger result.
     */
    fun connectToSavedDevices(): Boolean {
        val chargerConnecting = if (!whiteTooth.hasChargerSubscriptions() && chargerData.value != null) connectToSavedCharger() else false
        return if (!whiteTooth.hasActiveBrushSubscriptions() && getActiveBrush() != null) connectToSavedBrush() else chargerConnecting
    }

    /**
     * Logs only when both a charger and a brush are known, saved ones taking precedence over found
     * ones.
     */
    private fun logChargerBluetoothConnectionSuccessful(): Job = AppScope.launch(Dispatchers.IO) {
        val charger = chargerData.value ?: connectedChargerData.value
        val brush = brushData.value ?: connectedBrushData.value
        if (charger != null && brush != null) {
            val brushName = brush.displayName(savedSonosMetadata.value)
            analytics.logChargerBluetoothConnected(
                brush.macAddress,
                brushName,
                brush.getFirmwareVersionString(),
                charger.macAddress,
                charger.softwareVersion,
                charger.serverMode.toString()
            )
        }
    }

    private fun getBrushOrThrow(): Brush {
        return brushData.value ?: throw DisconnectedFromBrushException()
    }

    // Ignores brushes that are too far away when the RSSI filter is on
    private fun isBrushNearby(brush: Brush): Boolean {
        // Returns true for a brush to skip: with isKiloMode on, -70 gives 70 > 60 and is skipped
        // while -55 is kept; with it off nothing is skipped.
        return brushRepository.isKiloMode && abs(brush.rssi) > 60
    }

    /**
     * Same rule for chargers with a limit of 65.
     */
    private fun isChargerNearby(charger: Charger): Boolean {
        return brushRepository.isKiloMode && abs(charger.rssi) > 65
    }

    fun shouldShowOnboarding() = brushRepository.shouldShowOnboarding()

    fun getDisplayType(): DisplayType = brushRepository.getDisplayType()

    fun hasSeenBrushTutorial() = brushRepository.hasSeenBrushTutorial()

    fun isSessionResetFirst() = brushRepository.isSessionResetFirst()

    fun hasSeenPressureTutorial() = brushRepository.hasSeenPressureTutorial()

    fun hasSeenModeTutorial() = brushRepository.hasSeenModeTutorial()

    fun syncBrushState() {
        brushData.value?.let { whiteTooth.disableChargeIllumination(it) }
    }

    fun hasSeenSmartRingTutorial() = brushRepository.hasSeenSmartRingTutorial()

    fun isSmartGuideAvailable() = brushRepository.isSmartGuideAvailable()

    fun isChargerReady() = chargerRepository.isStargateCharger()

    /**
     * True for an io (sensor) brush: screens pick the io names, logos and art with it, as OralBLogo
     * does. Read both as a property and as a call.
     */
    @get:JvmName("getIsBrushModeSupported")
    val isBrushModeSupported: Boolean
        get() = brushRepository.isSensorBrush()

    /**
     * The JvmName on the getter keeps the property from clashing on the JVM with this function of
     * the same name.
     */
    fun isBrushModeSupported(): Boolean = isBrushModeSupported

    fun getBrushName(): String = brushRepository.getBrushName()

    /**
     * A brush without a stored protocol reads as UNKNOWN, which isBrushFeatureEnabled treats as
     * enabled.
     */
    fun getProtocolVersion(): ProtocolVersion.Protocol = brushRepository.getProtocolVersion() ?: ProtocolVersion.Protocol.UNKNOWN

    fun hasSeenPositionTutorial() = brushRepository.hasSeenPositionTutorial()

    fun isAutoSyncEnabled() = isAutoSyncFlag

    override fun onPairingRequired(isPairingRequired: Boolean) {
        Timber.d("isPairingRequired: $isPairingRequired")
    }

    override fun onToothbrushQuadrant(toothbrushQuadrant: ToothbrushQuadrant) {}

    override fun onTongueTimer(tongueTimer: Duration) {
        Timber.d("onTongueTimerChanged: $tongueTimer")
    }

    fun isBrushPaired() = brushRepository.isBrushPaired()

    fun resetBrushState() {
        resetScanState()
    }

    /**
     * Prefers the found, connected brush over the saved one.
     */
    fun getActiveBrush(): Brush? {
        return connectedBrushData.value ?: brushData.value
    }

    fun hasBrushHistory() = brushRepository.hasBrushHistory()

    override fun onDashboardDataChunk(dashboardDataStreamChunk: DashboardDataStreamChunk) {}

    fun hasChargerHistory() = brushRepository.hasChargerHistory()

    fun refreshUserProgress() {
        userProgressInteractor.refreshProgress()
    }

    fun hasBluetoothTrouble(): Boolean {
        return bluetoothTrouble.value ?: false
    }

    override fun onFlagChanged(pressed: Boolean) {
        Timber.d("onTouchpadPressed: $pressed")
    }

    /**
     * Used by the next connectToSavedBrush only, which then resets it to 0.
     */
    fun setConnectDelay(delay: Long) {
        connectDelayMs = delay
    }

    /**
     * Starts the 1000 ms poll that runs handleBrushConnected once the brush is saved.
     */
    fun checkBrushSaved() {
        brushSaveHandler.post(brushSaveTask)
    }

    fun setScanDelay(delay: Long) {
        whiteTooth.setOtaDelay(delay)
    }

    fun isDemoMode() = brushRepository.isDemoMode()

    /**
     * Reads the posted brush connection state; isAnyDeviceConnected is true when either link is
     * up.
     */
    fun isBrushConnected(): Boolean = connected.value.isConnected

    fun isChargerConnected(): Boolean = chargerConnectionStateData.value.isConnected

    fun isAnyDeviceConnected(): Boolean = isBrushConnected() || isChargerConnected()

    fun stopScan() {
        whiteScan.stopScan()
    }

    fun isSmartGuideAutoStart() = brushRepository.isSmartGuideAutoStart()

    /**
     * False when no brush is saved.
     */
    fun hasDisplay(): Boolean {
        return brushData.value?.hasDisplay() ?: false
    }

    companion object

    fun rebootCharger(charger: Charger, onComplete: (Result<Unit>) -> Unit) {
        whiteTooth.rebootCharger(charger, onComplete)
    }

    fun factoryResetCharger(charger: Charger) {
        whiteTooth.factoryResetCharger(charger)
    }

    /**
     * Sets the clock display mode, then shows the message text on the charger's display.
     */
    fun setChargerDisplay(charger: Charger, properties: ChargerDisplayProperties) {
        // The clock text is sent after the mode write returns, even when that write failed; the
        // mode is published only on success.
        whiteTooth.setClockDisplayMode(charger, properties.displayMode) { result ->
            if (result.isSuccess) clockDisplayModeData.postValue(properties.displayMode)
            whiteTooth.setClockText(charger, properties.message.text)
        }
    }

    fun getBrushSerial(): String = getActiveBrush()?.macAddress.orEmpty()

    fun isPairingComplete(): Boolean = brushRepository.isPairingComplete()

    fun startBrushSession() {
        brushData.value?.let { whiteTooth.prepareOta(it) }
    }

    // Brushes on the current OTA protocol (V007 and later, or unknown) report FLASH_SENT only once
    // the handle starts flashing; V005/V006 report it as soon as the flash command is written.
    fun isBrushFeatureEnabled(): Boolean = getProtocolVersion() !in listOf(
        ProtocolVersion.Protocol.V001, ProtocolVersion.Protocol.V002, ProtocolVersion.Protocol.V003,
        ProtocolVersion.Protocol.V004, ProtocolVersion.Protocol.V005, ProtocolVersion.Protocol.V006
    )

    // The brush reports the CHARGE state while it sits on a charger and charges.
    val isBrushCharging: Boolean
        get() = deviceStateLive.value == DeviceState.State.CHARGE

    /**
     * Sends the factory-reset command to the brush. The result fails only when the command cannot
     * be sent; a failed write comes back later through onMessage.
     */
    fun factoryReset(brush: Brush): Result<Unit> = runCatching { whiteTooth.factoryReset(brush) }

    // Live brushing: the 16-zone position detection flag that BrushRepository keeps current, and
    // the brush setting that ends a session as soon as brushing stops.
    val sixteenZoneModeData = brushRepository.displayLiveData
    val endSessionOnStopData = brushRepository.smartGuideLiveData

    // Set by live brushing while its session is active.
    val liveBrushingActiveData = MutableLiveData(false)

    // The current session can only be read over GATT, as in deferBrushConnection.
    fun shouldRequestSessionData(): Boolean = connected.value.isGattConnected()

    // The record arrives through onSessionData in sessionDataLive.
    fun requestSessionData() {
        brushData.value?.let { whiteTooth.getCurrentSessionData(it) }
    }

    // A connection to the saved brush, not to one that a scan has just found: pendingBrush holds
    // a found brush until saveBrush clears it.
    fun isReconnecting(): Boolean = pendingBrush == null && brushData.value != null

    // A link to the brush is being set up or is up.
    val isDeviceConnecting: Boolean
        get() = connected.value == ConnectionState.CONNECTING || connected.value.isConnected

    // One short stutter of the handle, felt while brushing.
    fun sendBrushSignal() {
        brushData.value?.let { whiteTooth.triggerShortStutter(it) }
    }

    // Library quick guides: a guide shown, read to its end, and its yes/no rating
    // (AnalyticsEvent.LibraryContent), the first two with the handle, charger and brush head in use.
    fun logQuickGuideView(trafficSource: String, contentCategory: String, contentName: String) {
        // Prefers the saved brush and charger over found ones; the brush head type comes from
        // preferences.
        val brush = brushData.value ?: connectedBrushData.value
        val event = AnalyticsEvent.LibraryContent.Viewed(
            brush?.macAddress, brush?.displayName(savedSonosMetadata.value), brush?.getFirmwareVersionString(),
            (chargerData.value ?: connectedChargerData.value)?.macAddress, oralBPreferences.brushHeadTypeLiveData.value,
            contentCategory, contentName, trafficSource
        )
        analytics.logEvent(event.fullEventName, event.toBundle())
    }

    /**
     * Same device fields as logQuickGuideView, logged as a LibraryContent.Completed event.
     */
    fun logGuideStart(trafficSource: String, contentCategory: String, contentName: String) {
        val brush = brushData.value ?: connectedBrushData.value
        val event = AnalyticsEvent.LibraryContent.Completed(
            brush?.macAddress, brush?.displayName(savedSonosMetadata.value), brush?.getFirmwareVersionString(),
            (chargerData.value ?: connectedChargerData.value)?.macAddress, oralBPreferences.brushHeadTypeLiveData.value,
            contentCategory, contentName, trafficSource
        )
        analytics.logEvent(event.fullEventName, event.toBundle())
    }

    /**
     * The rating event carries only the content fields and the answer, with no device details.
     */
    fun logGuideCompletion(trafficSource: String, contentCategory: String, contentName: String, isPositive: Boolean) {
        val event = AnalyticsEvent.LibraryContent.Rated(contentCategory, contentName, trafficSource, isPositive)
        analytics.logEvent(event.fullEventName, event.toBundle())
    }
}
