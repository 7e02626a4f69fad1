/*
 * Runs background sync for the saved brush. startScan hands a PendingIntent-based scanner the
 * saved brush's MAC address, connect opens a TinyTooth connection, startExtendingConnectionTime
 * keeps that connection open, and processSessions filters the fetched sessions, stores them and
 * moves the last-sync time forward. TinyTooth connection callbacks are republished through a
 * StateFlow. The saved-brush and charger LiveData values are read synchronously, so every check
 * treats a not-yet-loaded value as "no brush" or "no charger". fetchSessionsSinceLastSync reads
 * the same last-sync time that processSessions later advances, so the next fetch starts from the
 * newest session stored.
 */
package com.pg.oralb.oralbapp.bluetooth

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.client.TinyTooth
import codes.alchemy.oralb.blesdk.client.TinyToothBrushListener
import codes.alchemy.oralb.blesdk.client.isConnectingOrConnected
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.scan.RxBLEBackgroundScanner
import com.pg.oralb.oralbapp.AppEventNotifier
import com.pg.oralb.oralbapp.OBAppEventNotifier
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.data.model.SyncType
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.ChargerRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.permissions.BluetoothPermissionManager
import com.pg.oralb.oralbapp.ui.home.BackgroundScanReceiver
import com.pg.oralb.oralbapp.util.TimeConstants
import com.pg.oralb.oralbapp.util.extensions.isActive
import com.pg.oralb.oralbapp.util.extensions.isGattConnected
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import com.pg.oralb.oralbapp.util.extensions.displayName
import com.pg.oralb.oralbapp.util.obtime.OBTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * Registers itself as TinyTooth's brush listener during construction, so connection callbacks can
 * arrive as soon as the object exists.
 */
class BackgroundDeviceInteractor(
    private val tinyTooth: TinyTooth,
    private val analytics: AnalyticsService,
    private val brushRepository: BrushRepository,
    private val oralBPreferences: OralBPreferences,
    private val userProgressInteractor: UserProgressInteractor,
    private val appEventNotifier: AppEventNotifier = OBAppEventNotifier,
    private val scannerFactory: RxBleBackgroundScanFactory = BackgroundScanFactory(),
    private val applicationContext: Context,
    private val bluetoothManager: BluetoothPermissionManager,
    chargerRepository: ChargerRepository
) : TinyToothBrushListener {
    /**
     * Only assigned by startScan once all its checks pass, with a fresh scanner each time, so
     * stopBackgroundScan must check that it is initialized first.
     */
    private lateinit var backgroundScanner: RxBLEBackgroundScanner

    /**
     * Holds at most one extension loop, because startExtendingConnectionTime cancels the previous
     * loop before it launches a new one.
     */
    private var connectionExtensionJob: Job? = null
    /**
     * A one-second pause used after a disconnect before reconnecting, and after stopping the scan
     * before starting it again.
     */
    private val restartDelay = with(OBTime) { 1.secondsToMillis() }
    /**
     * Each loop pass asks for 30 seconds of extra connection time and then waits 25 seconds, so
     * the next request arrives about 5 seconds before the previous one runs out.
     */
    private val extensionDelay = with(OBTime) { 25.secondsToMillis() }

    /**
     * Read through .value without observing it, so the value is null until the repository has
     * loaded a brush, and the brush checks then return false.
     */
    private val brushLiveData = brushRepository.brushLiveData
    private val chargerLiveData = chargerRepository.chargerLiveData

    /**
     * True when no charger is stored. Scanning only starts in that case.
     */
    private val isChargerDisconnected: Boolean
        get() {
            return chargerLiveData.value == null
        }

    /**
     * processSessions passes the number of sessions kept as totalSessions and the number dropped
     * as filteredSessions. Only the first number goes to analytics.
     */
    private fun logSessionCounts(totalSessions: Int, filteredSessions: Int) {
        analytics.logBeginningSync(totalSessions)

        Timber.i("Background Sync total sessions: $totalSessions")
        Timber.i("Background Sync filtered sessions: $filteredSessions")
    }


    private val isBrushActive: Boolean
        get() {
            return brushLiveData.value?.isActive() ?: false
        }

    /**
     * Read once at construction and passed unchanged to every saveSessions call.
     */
    private val handleBatteryStatus =
        oralBPreferences.getBatteryStatus()

    private val sonosMetadataLiveData =
        brushRepository.sonosMetadataLiveData

    /**
     * Starts at DISCONNECTED until the first callback arrives. connectionState exposes a read-only
     * view of it.
     */
    private val connectionStateFlow = MutableStateFlow(ConnectionState.DISCONNECTED)
    private val connectionState: StateFlow<ConnectionState> = connectionStateFlow

    // Background Scan Pending Intent

    private val scanIntent = Intent(applicationContext, BackgroundScanReceiver::class.java)
    /**
     * The same PendingIntent object is given to both startScan and stopScan, so a stop matches the
     * scan that was started. It is mutable so the sender can add extras when it fires.
     */
    private val scanPendingIntent: PendingIntent = PendingIntent.getBroadcast(
        applicationContext,
        900,
        scanIntent,
        PendingIntent.FLAG_MUTABLE
    )

    private val scope: CoroutineScope = AppScope

    // Listeners
    init {
        this.tinyTooth.brushListener = this
    }

    /**
     * This callback cannot suspend, so the emit is launched on AppScope. The StateFlow only
     * notifies collectors when the state actually changes.
     */
    override fun onConnectionStateChanged(connectionState: ConnectionState) {
        scope.launch {
            this@BackgroundDeviceInteractor.connectionStateFlow.emit(connectionState)
        }
        Timber.i("Background Connection State: ${connectionState.name}")
    }

    suspend fun saveBrush(savedBrush: Brush) {
        tinyTooth.clearNotifications(savedBrush)
    }

    /**
     * The early return checks the repository's saved brush rather than the argument. If a
     * connection is neither active nor starting, any old link is dropped first and the code waits
     * restartDelay before it reconnects.
     */
    suspend fun connect(savedBrush: Brush?) {
        Timber.tag("Background Sync").d("connect called: brush = $savedBrush")
        savedBrush ?: return
        if (isConnectionActive()) {
            return
        }
        Timber.tag("Background Sync").d("disconnect called before connecting")
        disconnect()
        delay(restartDelay)

        tinyTooth.startConnection(savedBrush, true)
    }

    fun disconnect() {
        tinyTooth.disconnect()
    }

    suspend fun extendConnectionTime(savedBrush: Brush, seconds: Int) {
        tinyTooth.extendConnectionTime(savedBrush, seconds)
    }

    /**
     * The last-sync time is read even when the brush is null. In that case the function returns
     * null instead of an empty list.
     */
    suspend fun fetchSessionsSinceLastSync(savedBrush: Brush?): List<SessionData>? {
        val lastSync = brushRepository.getLastSyncTime()
        return savedBrush?.let { tinyTooth.getAllSessionDataSinceLastSync(it, lastSync) }
    }

    suspend fun fetchBrushData(savedBrush: Brush) = tinyTooth.getBatteryLevel(savedBrush)

    fun getConnectionState(): StateFlow<ConnectionState> {
        return connectionState
    }

    /**
     * Counts only an established BLE link. isConnectionActive below also counts a connection that
     * is still being set up.
     */
    fun isBrushConnected(): Boolean {
        return brushLiveData.value?.let { tinyTooth.getConnectionState(it).isGattConnected() } ?: false
    }

    fun isConnectionActive(): Boolean {
        return brushLiveData.value?.let { tinyTooth.getConnectionState(it).isConnectingOrConnected() } ?: false
    }

    /**
     * Example: five sessions, one with zero duration and one dated before the cutoff, on a brush
     * whose isSonos() is true. Three sessions are saved, and the counts logged are 3 kept and 2
     * dropped.
     */
    suspend fun processSessions(savedBrush: Brush?, sessionDataList: List<SessionData>) {
        try {
            Timber.tag("Background Sync")
                .d("starting to process sessions with sessionList: $sessionDataList")

            // Zero-duration sessions are dropped for every brush type.
            val validSessions = sessionDataList.filter {
                it.duration != 0
            }
            // Sonos brushes: drop sessions dated before 2020-01-01
            val sessionsToSync = if (savedBrush?.isSonos() == true) {
                validSessions.filter { sessionData ->
                    sessionData.startTime > 1577836800000L
                }
            } else {
                validSessions
            }
            // The dropped count includes both zero-duration sessions and sessions removed by the
            // date filter.
            logSessionCounts(sessionsToSync.size, sessionDataList.size - sessionsToSync.size)

            // With a null brush nothing is saved, but the last-sync update, the analytics call and
            // the notification still run.
            savedBrush?.let {
                userProgressInteractor.saveSessions(
                    sessionsToSync.map { Pair(null, it) },
                    isSmartGuide = it.isSonos(),
                    batteryStatus = handleBatteryStatus,
                    clearHandleData = true,
                    syncType = SyncType.BACKGROUND,
                )
            }

            // Example: timestamps 1000, 3000 and 2000 set the last-sync time to 3000. An empty
            // list writes back the stored time unchanged.
            val lastResponseTime =
                sessionsToSync.maxByOrNull { it.startTime }?.startTime ?: brushRepository.getLastSyncTime()

            brushRepository.setLastSyncTime(lastResponseTime)
            // The brush head's seconds left, as the preferences hold them.
            val sessionCount = oralBPreferences.brushHeadSecondsLeftLiveData.value

            // Default to 90 when no brush-head expiration date is set.
            val participantsSessionTime =
                userProgressInteractor.brushHeadExpirationDate.value?.let {
                    TimeConstants.daysUntil(
                        it
                    )
                } ?: 90
            // The sync is only tracked when a user id value is present.
            oralBPreferences.consumerIdLiveData.value?.let {
                analytics.logBrushHeadSynced(
                    savedBrush?.macAddress,
                    savedBrush?.displayName(sonosMetadataLiveData.value),
                    savedBrush?.getFirmwareVersionString(),
                    participantsSessionTime,
                    sessionCount,
                    oralBPreferences.brushHeadDaysSinceReminderLiveData.value,
                    oralBPreferences.brushHeadSecondsSinceReminderLiveData.value
                )
            }
            // Sent only after the sessions are saved and the last-sync time is updated.
            appEventNotifier.onSessionDataListUpdated(sessionDataList)

            Timber.tag("Background Sync").d("Finished process sessions")
        } catch (e: Exception) {
            Timber.tag("Background Sync")
                .e(e, "Exception in processSessions, background sync not complete")
            // Rethrown so that callers still see the failure after it has been logged.
            throw e
        }
    }

    /**
     * The scan is stopped right away and started again on AppScope one second later, so this
     * function returns before the new scan is running.
     */
    fun restartBackgroundScan() {
        Timber.tag("Background Sync").d("restarting background scan")
        this.stopBackgroundScan()
        scope.launch {
            delay(restartDelay)
            this@BackgroundDeviceInteractor.startScan()
        }
    }

    fun startScan() {
        if (!bluetoothManager.isBluetoothAvailable()) {
            Timber.tag("Background Sync").w("Cannot start scan - Bluetooth not available")
            return
        }
        // A scan needs Bluetooth to be available, no charger to be stored and an active saved
        // brush. In any other case this function does nothing.
        if (isChargerDisconnected && isBrushActive) {
            this.disconnect()
            this.stopBackgroundScan()
            val macAddress = brushLiveData.value?.macAddress
            // A new scanner replaces the old one only after the old scan has been stopped. If the
            // MAC address is null, the scanner is created but no scan starts.
            backgroundScanner = scannerFactory.createScanner(applicationContext)
            macAddress?.let {
                Timber.tag("Background Sync")
                    .d("scanning for this macAddress $macAddress")
                backgroundScanner.startScan(macAddress, scanPendingIntent)
            }
        }
    }

    fun startExtendingConnectionTime(savedBrush: Brush) {
        connectionExtensionJob?.cancel()
        connectionExtensionJob = scope.launch {
            // Loops until the job is cancelled. Cancelling it also interrupts either delay.
            while (isActive) {
                if (isBrushConnected()) {
                    extendConnectionTime(savedBrush, 30)
                    Timber.i("Background Sync connection extension, check again in 25s")
                    delay(extensionDelay)
                } else {
                    Timber.i("Background Sync connection not up for extension, check again in 1s")
                    // While the brush is not connected, the loop polls at
                    // DeviceInteractor.connectionCheckDelay() instead of sending extension
                    // requests.
                    delay(DeviceInteractor.connectionCheckDelay())
                }
            }
        }
    }

    /**
     * Can be called before any scan has been created, because of the initialization check.
     */
    fun stopBackgroundScan() {
        Timber.tag("Background Sync").d("stopBackgroundScan called")
        if (::backgroundScanner.isInitialized) {
            backgroundScanner.stopScan(scanPendingIntent)
        }
    }

    /**
     * Clearing the reference makes further calls here do nothing until a new loop is started.
     */
    fun cancelConnectionExtension() {
        connectionExtensionJob?.cancel()
        connectionExtensionJob = null
    }
}

/**
 * The pause between connection checks while the brush is not connected: the 1 s that
 * DeviceInteractor's connection-extension task also waits before it checks again.
 */
internal fun DeviceInteractor.Companion.connectionCheckDelay(): Long = 1000L
