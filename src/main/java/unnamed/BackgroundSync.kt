/*
 * Runs the background side of brush syncing: it reconnects a brush, clears its notifications,
 * filters and stores downloaded sessions, and starts or stops a PendingIntent-based BLE scan for
 * the known brush. All collaborators are lateinit fields that must be assigned before any method
 * that reads them runs. The connection field is shared state: connect and startBackgroundScan
 * reset its disposables, close it and publish DISCONNECTED, which also cancels a pending
 * clearNotifications write. processSessions records the sync time and analytics and ends by
 * sending the OFFLINE state. restartBackgroundScan stops the scan and relaunches
 * startBackgroundScan in scope, and both start and stop use the same scanIntent.
 */
package unnamed

import timber.log.Timber

import android.app.Application
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanSettings
import android.os.Bundle
import codes.alchemy.oralb.blesdk.data.characteristic.model.Configure
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.polidea.rxandroidble2.exceptions.BleScanException
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class BackgroundSync {
    /**
     * Shared by clearNotifications, connect and startBackgroundScan; its disposables collection
     * holds the pending clear-notification write, so resetting it disposes that write.
     */
    lateinit var connection: BrushMetadataReader
    lateinit var analytics: BrushAnalytics
    lateinit var syncPrefs: BrushSyncRepository
    lateinit var settingsStore: AppPreferenceStore
    lateinit var sessionProcessor: CalendarViewModel
    lateinit var application: Application
    lateinit var availability: ProgressTracker2
    /**
     * The brush held here, not the argument to connect, decides whether connect skips
     * reconnecting; it also supplies the protocol version and MAC address for background scanning.
     */
    lateinit var brushFlow: ChargerState<Brush?>
    lateinit var scanningFlag: ChargerState<Any?>
    lateinit var batteryFlow: BatteryStatus
    lateinit var sonosMetadataFlow: ChargerState<SonosMetadata?>
    /**
     * Replaced with a fresh instance on every scan start for protocol versions V6, V8 and V9;
     * stopBackgroundScan checks whether it has been assigned before touching it.
     */
    lateinit var backgroundScanner: ConstructorResolver
    lateinit var scanCallback: SyncSignal
    lateinit var retryCallback: SyncSignal
    /**
     * The same PendingIntent is passed to startScan and stopScan, because Android stops a
     * PendingIntent scan by matching the intent it was started with.
     */
    lateinit var scanIntent: PendingIntent
    lateinit var scope: AppScope
    lateinit var stateCallback: HandlerJob

    suspend fun clearNotifications(brush: Brush) {
        val connection = connection
        // Suspends until the configure write finishes: success resumes with Unit, an error resumes
        // with that exception, and disposing the subscription cancels the coroutine.
        suspendCancellableCoroutine<Unit> { continuation ->
            // check if firmware supports auto clear notifications
            if (brush.supportsNotificationClearing()) {
                val macAddress = brush.getMacAddress()
                val protocolVersion = brush.getProtocolVersion()
                // Adding the subscription to connection.disposables ties it to the connection, so
                // a reset in connect or startBackgroundScan disposes it and cancels this call.
                connection.disposables.add(
                    connection.client.bleClient.writeCharacteristicValue(
                        macAddress,
                        Configure.configureUuid,
                        Configure(protocolVersion, ConfigureType.NOTIFICATION_CLEAR, 0).build()
                    ).doOnDispose { continuation.cancel() }.subscribe(
                        { continuation.resume(Unit) },
                        { continuation.resumeWithException(it) }
                    )
                )
            } else {
                // Fails at once, without any write, when the firmware cannot clear notifications.
                continuation.resumeWithException(
                    BrushCommandException(brush, "clearNotifications", "Brush does not support notification clearing")
                )
            }
        }
    }

    suspend fun connect(brush: Brush?) {
        Timber.tag("Background Sync")
        Timber.d("connect called: brush = $brush")
        if (brush == null) return
        val currentBrush = brushFlow.value
        // Skips reconnecting when the brush in brushFlow is connected, even if a different brush
        // was passed in.
        if (currentBrush != null && isConnected(connection.stateOf(currentBrush))) return

        // drop the current connection before connecting again
        Timber.tag("Background Sync")
        Timber.d("disconnect called before connecting")
        // Teardown order: pending operations are disposed first, then the connection is closed,
        // then its connection subscriptions are reset, and listeners get DISCONNECTED before the
        // one-second pause and the new connect.
        connection.disposables = DisposableUtils.reset(connection.disposables)
        connection.closeConnection()
        connection.connectionDisposables = DisposableUtils.reset(connection.connectionDisposables)
        connection.syncListener?.publishConnectionState(ConnectionState.DISCONNECTED)
        delay(1000L)
        connection.connect(brush, true)
    }

    fun reportSessionCounts(totalSessions: Int, filteredSessions: Int) {
        val b = Bundle()
        b.putInt("number_sessions", totalSessions)
        analytics.logEvent("beginning_sync", b)
        Timber.i("Background Sync total sessions: $totalSessions")
        Timber.i("Background Sync filtered sessions: $filteredSessions")
    }

    fun publishConnectionState(state: ConnectionState) {
        // The emit runs in a launched coroutine, so this returns without suspending and the log
        // line may be written before the state reaches stateCallback.
        scope.launch {
            stateCallback.emit(state)
        }
        Timber.i("Background Connection State: ${state.name}")
    }

    suspend fun processSessions(brush: Brush?, sessions: List<SessionData>) {
        try {
            Timber.tag("Background Sync")
            Timber.d("starting to process sessions with sessionList: $sessions")
            // Sessions with zero events are dropped for every brush; Sonos brushes also drop
            // sessions that do not start after the cutoff below.
            val filteredSessions = sessions.filter {
                it.onEventCount != 0
            }.let {
                if (brush?.isSonos() == true) {
                    // keep only sessions recorded after 2020-01-01 (UTC)
                    it.filter { session ->
                        session.startTime > 1577836800000L
                    }
                } else {
                    it
                }
            }
            // Passes the kept count first and the dropped count second, e.g. five sessions with
            // one zero-event session gives (4, 1).
            reportSessionCounts(filteredSessions.size, sessions.size - filteredSessions.size)

            // Sessions reach sessionProcessor only when a brush is known; with a null brush only
            // the counts, the sync time and analytics are recorded.
            if (brush != null) {
                val sessionModelList: List<ColorStop> = filteredSessions.map { ColorStop(null, it) }
                sessionProcessor.updateTask(
                    sessionModelList,
                    brush.isSonos(),
                    batteryFlow,
                    SyncSource.BACKGROUND
                )
            }

            // The newest kept start time becomes LAST_SYNC_TIME, e.g. start times 100, 300 and 200
            // give 300; with no kept sessions the repository's current time is stored instead.
            val lastSyncTime = filteredSessions.maxByOrNull {
                it.startTime
            }?.startTime ?: syncPrefs.currentTime()
            syncPrefs.preferences.sharedPreferences.edit().putLong("LAST_SYNC_TIME", lastSyncTime).apply()

            val secondsLeft = settingsStore.brushHeadSecondsLeftFlow.value

            // Days from the start of today to the reminder value, e.g. 3 when the value falls
            // three days after today's midnight; a null value yields 90.
            val sessionDays = sessionProcessor.secondsSinceReminder.value?.let {
                ChronoUnit.DAYS.between(LocalDate.now().atStartOfDay(ZoneId.systemDefault()), it).toInt()
            } ?: 90

            val reminderValue = settingsStore.daysSinceReminderFlow.value

            // Analytics are sent only when a days-since-reminder value is stored; the brush fields
            // are null when no brush was given.
            if (reminderValue != null) {
                analytics.trackPressureBrushing(
                    brush?.getMacAddress(),
                    brush?.getModelName(sonosMetadataFlow.value),
                    brush?.getFirmwareVersionText(),
                    sessionDays,
                    secondsLeft,
                    settingsStore.reminderCountFlow.value,
                    settingsStore.secondsSinceReminderFlow.value
                )
            }

            // Reached only when every step above succeeded.
            sendHraState(HraState.OFFLINE)
            Timber.tag("Background Sync")
            Timber.d("Finished process sessions")
        } catch (e: Exception) {
            Timber.tag("Background Sync")
            Timber.e(e, "Exception in processSessions, background sync not complete")
            throw e
        }
    }

    fun restartBackgroundScan() {
        Timber.tag("Background Sync")
        Timber.d("restarting background scan")
        // Stops synchronously, then starts again in a coroutine launched in scope, so the new
        // start runs after this method returns.
        stopBackgroundScan()
        scope.launch {
            startBackgroundScan()
        }
    }

    // Starts the background scan of the brush, if Bluetooth is available and we are not already scanning
    fun startBackgroundScan() {
        // All three availability checks must pass, or the warning at the end is logged; once they
        // pass, the method returns quietly even when it starts nothing.
        if (availability.adapter != null && availability.isReady() && availability.source.isActive) {
            // A non-null scanningFlag means a scan is in progress, so nothing is started.
            if (scanningFlag.value == null) {
                brushFlow.value?.getProtocolVersion()?.run {
                    // Only V6, V8 and V9 start a PendingIntent scan; the other versions, a brush
                    // without a version, or no brush at all start nothing.
                    when (this) {
                        ProtocolVersion.V1 -> {}
                        ProtocolVersion.V2 -> {}
                        ProtocolVersion.V3 -> {}
                        ProtocolVersion.V4 -> {}
                        ProtocolVersion.V5 -> {}
                        ProtocolVersion.V7 -> {}
                        ProtocolVersion.V10 -> {}
                        ProtocolVersion.V8,
                        ProtocolVersion.V9,
                        ProtocolVersion.V6 -> {
                            // Tears down the current connection and any earlier scan before
                            // scanning, in the same order as connect.
                            connection.disposables = DisposableUtils.reset(connection.disposables)
                            connection.closeConnection()
                            connection.connectionDisposables = DisposableUtils.reset(connection.connectionDisposables)
                            connection.syncListener?.publishConnectionState(ConnectionState.DISCONNECTED)
                            stopBackgroundScan()

                            val macAddress = brushFlow.value?.getMacAddress()
                            // BluetoothAdapterHolder.get must return non-null here, or the !!
                            // throws.
                            backgroundScanner = ConstructorResolver(BluetoothAdapterHolder.get(application)!!)
                            if (macAddress != null) {
                                Timber.tag("Background Sync")
                                Timber.d("scanning for this macAddress $macAddress")
                                val scanCallbackIntent = scanIntent
                                with(backgroundScanner.scanner) {
                                    // An invalid address logs an error and returns without
                                    // scanning; Bluetooth being off throws BleScanException
                                    // instead.
                                    if (BluetoothAdapter.checkBluetoothAddress(macAddress)) {
                                        val filterSpecs = arrayOf(ScanFilterSpec(deviceAddress = macAddress))
                                        if (!adapter.isBluetoothEnabled()) {
                                            BleLog.warn("PendingIntent based scanning is available only when Bluetooth is ON.")
                                            throw BleScanException(1)
                                        }
                                        BleLog.info("Requesting pending intent based scan.")
                                        val scanFilters = converter.buildScanFilters(filterSpecs)
                                        val builder = ScanSettings.Builder()
                                        val sdkVersion = converter.sdkVersion
                                        // Callback type, aggressive matching and maximum match
                                        // count are set only when sdkVersion is 23 or more, and
                                        // legacy scanning only at 26 or more.
                                        if (sdkVersion >= 23) {
                                            builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                                                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                                                .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
                                            if (sdkVersion >= 26) {
                                                builder.setLegacy(true)
                                            }
                                        }
                                        // Results are reported without delay and in low-power scan
                                        // mode whatever the SDK level.
                                        val settings = builder
                                            .setReportDelay(0L)
                                            .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
                                            .build()

                                        val bluetoothAdapter = adapter.bluetoothAdapter
                                            ?: throw BleAdapterWrapper.nullAdapterException
                                        // A non-zero result code is wrapped in a BleScanException,
                                        // logged and thrown.
                                        val code = bluetoothAdapter.bluetoothLeScanner.startScan(scanFilters, settings, scanCallbackIntent)
                                        if (code != 0) {
                                            val exception = BleScanException(code)
                                            BleLog.log(5, exception, "Failed to start scan")
                                            throw exception
                                        }
                                    } else {
                                        Logger2.error("invalid device address $macAddress")
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return
        }
        Timber.tag("Background Sync")
        Timber.w("Cannot start scan - Bluetooth not available")
    }

    fun stopBackgroundScan() {
        Timber.tag("Background Sync")
        Timber.d("stopBackgroundScan called")
        // Returns when no scan was ever started, since backgroundScanner is assigned only in
        // startBackgroundScan.
        if (!::backgroundScanner.isInitialized) return
        val pendingIntent = scanIntent
        with(backgroundScanner.scanner) {
            // With Bluetooth off the stop is skipped and only a warning is logged.
            if (!adapter.isBluetoothEnabled()) {
                BleLog.warn("PendingIntent based scanning is available only when Bluetooth is ON.")
                return
            }
            BleLog.info("Stopping pending intent based scan.")
            val bluetoothAdapter = adapter.bluetoothAdapter ?: throw BleAdapterWrapper.nullAdapterException
            bluetoothAdapter.bluetoothLeScanner.stopScan(pendingIntent)
        }
    }
}
