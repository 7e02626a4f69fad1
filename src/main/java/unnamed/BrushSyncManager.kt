package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushTimerConfig
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.CharacteristicSnapshot
import codes.alchemy.oralb.blesdk.data.characteristic.model.ColorControl
import codes.alchemy.oralb.blesdk.data.characteristic.model.Control
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import codes.alchemy.oralb.blesdk.data.characteristic.model.MyColor
import codes.alchemy.oralb.blesdk.data.characteristic.model.PostBrushingStatisticsConfiguration
import codes.alchemy.oralb.blesdk.data.characteristic.model.QuadrantTimers
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.data.characteristic.model.StatusValue
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.usermanagement.data.exists
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class BrushSyncManager {
    /**
     * Every lateinit collaborator below must be assigned before any method that touches it runs;
     * reading one before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var brushBatteryObserver: s08<Any?>
    lateinit var brushBatteryStateHolder: s08<Any?>
    lateinit var brushUpdates: MutableSharedFlow<Any?>
    lateinit var brushTimerState: s08<Any?>
    lateinit var chargerUpdates: MutableSharedFlow<Any?>
    lateinit var brushTimerStateHolder: s08<Any?>
    lateinit var bluetoothErrorEvent: r08<Boolean>
    lateinit var foregroundSyncState: s08<Any?>
    lateinit var brushConnectionEvents: MutableSharedFlow<ConnectionState>
    lateinit var syncState: s08<Any?>
    lateinit var chargerConnectionEvents: MutableSharedFlow<ConnectionState>
    lateinit var serverModeStateHolder: s08<Any?>
    lateinit var refreshHandler: Handler
    lateinit var bleErrorEvents: MutableSharedFlow<BleError>
    lateinit var refreshTask: Runnable
    lateinit var errorEvents: MutableSharedFlow<Throwable>
    lateinit var brushResetEvent: r08<Any?>
    lateinit var refillReminderEvents: MutableSharedFlow<RefillReminder>
    lateinit var defaultQuadrantCount: s08<Int>
    lateinit var chargerDiscoveryEvents: MutableSharedFlow<Charger>
    lateinit var brushingTime: s08<Int>
    lateinit var pendingResults: MutableSharedFlow<Any?>
    lateinit var lastSonosConfiguration: s08<SonosMetadata>
    lateinit var brushModeEvents: MutableSharedFlow<Any?>
    lateinit var smartRingColor: s08<Any?>
    lateinit var sessionEvents: MutableSharedFlow<Any?>
    lateinit var brushSettings: s08<Any?>
    lateinit var chargerEvents: MutableSharedFlow<Any?>
    lateinit var pendingSync: s08<Any?>
    lateinit var otaEvents: MutableSharedFlow<Any?>
    lateinit var brushHeadState: s08<Any?>
    lateinit var colorEvents: MutableSharedFlow<Any?>
    lateinit var brushSettingsSource: oi5<Any?>
    lateinit var timerEvents: MutableSharedFlow<Any?>
    lateinit var brushSettingsState: s08<Any?>
    lateinit var reminderEvents: MutableSharedFlow<Any?>
    lateinit var syncStatus: s08<SyncStatus>
    lateinit var foregroundConnectionState: MutableStateFlow<ConnectionState>
    lateinit var connectionState: s08<ConnectionState>
    lateinit var chargerConnectionFlow: MutableStateFlow<Any?>
    lateinit var brushingTimerSeconds: s08<Int>
    lateinit var bleState: mo2<Boolean>
    lateinit var brushingTimeState: MutableStateFlow<BrushingTime?>
    /**
     * Cleared on a foreground DISCONNECTED and by resetState.
     */
    var isBrushInitialized = false
    lateinit var connectedBrushes: r08<List<Any>>
    /**
     * Cleared when the charger reports DISCONNECTED and by resetState.
     */
    var isChargerInitialized = false
    lateinit var statusLevel: s08<Any?>
    lateinit var brushSyncHandler: Handler
    lateinit var statusValueState: MutableStateFlow<StatusValue?>
    lateinit var brushSyncTask: Runnable
    lateinit var brushTimerFlow: MutableStateFlow<Any?>
    lateinit var foregroundHandler: Handler
    lateinit var brushSyncManager: BrushSessionController
    lateinit var brushModeObserver: r08<DeviceMode>
    lateinit var foregroundTask: Runnable
    lateinit var brushBleDeviceSession: BleDeviceSession
    lateinit var deviceState: yk7<DeviceMode>
    lateinit var chargerHandler: Handler
    lateinit var calendarViewModel: CalendarViewModel
    lateinit var brushDeviceStateObserver: MutableStateFlow<DeviceState?>
    lateinit var chargerConnectedTask: Runnable
    lateinit var brushAnalytics: BrushAnalytics
    lateinit var deviceStatusFlow: MutableStateFlow<Any?>
    var pendingRequestCount = 0
    lateinit var telephonyManager: TelephonyManager
    lateinit var deviceEvents: MutableSharedFlow<Any?>
    lateinit var uiHandler: Handler
    lateinit var brushSyncRepository: BrushSyncRepository
    lateinit var statusEvents: MutableSharedFlow<Any?>
    lateinit var uiTask: Runnable
    lateinit var serverModeController: ServerModeController
    lateinit var chargerInfo: s08<Any?>
    lateinit var statusHandler: Handler
    lateinit var binding: Binding
    lateinit var foregroundSessionId: s08<Any?>
    lateinit var statusTask: Runnable
    lateinit var firmwareUpdateChecker: FirmwareUpdateChecker
    lateinit var chargerFirmware: s08<Any?>
    lateinit var brushSettingsObserver: BrushSettingsObserver
    lateinit var prefs: AppPreferenceStore
    lateinit var brushFirmware: s08<Any?>
    lateinit var connectionWatcher: ConnectionWatcher
    lateinit var brushSessionManager: BrushSessionStore
    lateinit var brushInfo: s08<Any?>
    var lastCharacteristicSnapshot: CharacteristicSnapshot? = null
    lateinit var embraceAnalyticsReporter: EmbraceAnalyticsReporter
    lateinit var sessionInfo: s08<Any?>
    /**
     * Holds the last DeviceState accepted by onDeviceStateChanged, or the UNKNOWN/UNKNOWN state
     * written on disconnect. onDeviceStateChanged compares against it so that a repeated identical
     * state does not request another device-state read.
     */
    var lastDeviceState: DeviceState? = null
    lateinit var appScope: CoroutineScope
    lateinit var activeBrushModes: s08<List<BrushMode>>
    lateinit var serverModes: MutableSharedFlow<Charger.ServerMode>
    lateinit var defaultDispatcher: CoroutineDispatcher
    lateinit var modeInfo: s08<Any?>
    lateinit var consentStore: ConsentStore
    lateinit var modeEvents: MutableSharedFlow<Any?>
    lateinit var postBrushingScreenManager: PostBrushingScreenManager
    lateinit var reminderInfo: s08<Any?>
    var isSessionSyncing = false
    lateinit var timerInfo: s08<Any?>
    /**
     * When true, the next setBrushModes writes to the brush even if the filtered list equals the
     * active one, and then resets this flag to false.
     */
    var isModesChanged = false
    lateinit var colorInfo: s08<Any?>
    /**
     * Set to true together with pendingTimerModeChange by syncBrushState when the brush is not
     * GATT-connected.
     */
    var pendingUpdateBrushState = false
    lateinit var chargerConnectionState: s08<ConnectionState>
    /**
     * Consumed by onResume, which clears it and posts foregroundTask exactly once per set.
     */
    var pendingTimerModeChange = false
    lateinit var otaInfo: s08<Any?>
    /**
     * Set to true both on a foreground GATT_CONNECTED and in onResume.
     */
    var isBrushStateReady = false
    lateinit var syncEvents: MutableSharedFlow<Any?>
    /**
     * Set on GATT_CONNECTED; no method in this class sets it back to false, so it stays true after
     * a later disconnect.
     */
    var wasGattConnected = false
    lateinit var reminderScheduler: ReminderScheduler
    var lastSyncTime = 0L
    lateinit var statisticsInfo: s08<Any?>
    lateinit var currentBrush: s08<Brush>
    lateinit var syncStatusFlow: MutableStateFlow<Any?>
    lateinit var charger: s08<Charger>
    lateinit var refillReminderFlow: MutableStateFlow<Any?>
    lateinit var brushEvents: Flow<Any?>
    lateinit var settingsInfo: s08<Any?>

    /**
     * When the controller reports no charger, the safe call yields null, which is not STARGATE, so
     * the result is false.
     */
    fun isStargate(): Boolean {
        val connectedCharger = serverModeController.charger.d()
        return connectedCharger?.deviceType == Charger.Type.STARGATE
    }

    /**
     * Builds an analytics property map that describes the current Bluetooth situation, merges in
     * caller-supplied entries and sends it as a "Bluetooth Error" event through
     * embraceAnalyticsReporter. handleConnectionError is the caller in this class.
     */
    fun reportBluetoothError(additionalProps: Map<String, Any?>) {
        val brush = currentBrush
        // The firmware entry reads "fw" plus the firmware version, a space, and "pv" plus the
        // protocol version. With no brush both templates render null, which gives "fwnull pvnull".
        val properties = mutableMapOf<String, Any?>(
            "connectionState" to connectionState.d(),
            "bleState" to !(bleState.d() ?: false),
            "deviceState" to deviceState.d(),
            "handleType" to brush.d()?.deviceType?.name,
            "firmware" to "fw${brush.d()?.let { BrushUtils.firmwareVersion(it) }} pv${brush.d()?.protocolVersion?.version}",
        )
        // Caller entries are added after the base entries, so a caller key that equals a base key
        // such as "bleState" replaces the base value.
        properties.putAll(additionalProps)
        embraceAnalyticsReporter.logEvent("Bluetooth Error", properties)
    }

    /**
     * Writes four diagnostic lines describing an offline-sync attempt: the current syncStatus,
     * whether a brush is present, the numeric status and the last-sync value.
     */
    fun logOfflineSync(lastSync: OfflineSyncStatus, status: Long) {
        val tree = xvb.a
        tree.k("Offline Sync already syncing: ${syncStatus.d()}")
        tree.k("Offline Sync brush not null: ${currentBrush.d() != null}")
        tree.k("Offline Sync status: $status")
        val asString = lastSync.toString().lowercase(Locale.ROOT)
        tree.k("Offline Sync last sync: $asString")
    }

    /**
     * Fans a foreground brush connection change out to the event flow, the state flow, the shared
     * BrushConnectionStore snapshot and the connectionState holder, then runs state-specific work.
     * GATT_CONNECTED starts polling and color and GCAS reads. Every other state ends any sync in
     * progress through markSyncComplete.
     */
    fun onForegroundConnectionState(state: ConnectionState) {
        val sdk = brushSyncManager
        // The emission runs in a coroutine launched on appScope, so collectors may see it after
        // the synchronous updates below have already happened.
        appScope.launch { brushConnectionEvents.emit(state) }
        foregroundConnectionState.value = state
        BrushConnectionStore.snapshot = BrushConnectionStore.snapshot.copy(connectionState = state)
        connectionState.i(state)
        xvb.a.k("Foreground Connection State: ${state.name}")
        when (state) {
            ConnectionState.GATT_CONNECTED -> {
                wasGattConnected = true
                isBrushStateReady = true
                // The smart-ring color is re-enabled only when the brush is already in RUN mode at
                // connect time and the repository setting allows it.
                if (deviceState.d() == DeviceMode.RUN && brushSyncRepository.isSmartRingColorEnabled()) {
                    enableOwnSmartRingColor()
                }
                val brush = getBrush()
                if (brush != null) {
                    sdk.polledBrush = brush
                    val handler = sdk.pollingHandler
                    val task = sdk.pollingRunnable
                    // Removing the runnable before posting keeps at most one pending copy.
                    // Repeated GATT_CONNECTED events therefore restart polling instead of stacking
                    // several polling loops.
                    handler.removeCallbacks(task)
                    handler.post(task)
                }
                requestOwnSmartRingColor()
                // GCAS information is fetched only while none is stored in prefs. The fetch runs
                // on defaultDispatcher, and its result is persisted by fetchGcasInformation.
                if (prefs.gcasInformation() == null) {
                    currentBrush.d()?.let { brush1 ->
                        appScope.launch(defaultDispatcher) {
                            fetchGcasInformation(brush1)
                        }
                    }
                }
            }
            ConnectionState.DISCONNECTED -> {
                // On disconnect the device state is forced to UNKNOWN/UNKNOWN everywhere it is
                // mirrored, including lastDeviceState. The first real state after a reconnect, for
                // example IDLE, then compares unequal and triggers refreshBrushState.
                isBrushInitialized = false
                sdk.stopPolling()
                val disconnected = DeviceMode.UNKNOWN
                val r1 = DeviceState(disconnected, DeviceSubState.UNKNOWN)
                brushDeviceStateObserver.value = r1
                brushModeObserver.i(disconnected)
                BrushConnectionStore.snapshot = BrushConnectionStore.snapshot.copy(deviceState = r1)
                lastDeviceState = r1
                markSyncComplete()
            }
            ConnectionState.CONNECTING -> markSyncComplete()
            ConnectionState.ADVERTISEMENT_CONNECTED -> {
                sdk.stopPolling()
                markSyncComplete()
            }
            ConnectionState.DISCONNECTING -> markSyncComplete()
        }
    }

    /**
     * Classifies a connection error by substring matching on its message, emits the classified
     * BleError, and then handles it per type. The session-sync patterns are tested first, so a
     * message that also contains "status 19" is still treated as SessionSyncError. A null message
     * becomes an empty string and falls through to GenericBleError with an empty message.
     */
    fun handleConnectionError(error: Throwable) {
        val message = error.message ?: ""
        val bleError: BleError =
            if (message.contains("Catch Error getAllSessionData()") ||
                message.contains("Catch Error getSessionDataAtIndex:")
            ) {
                SessionSyncError
            } else if (message.contains("status 19")) {
                DisconnectError.STATUS_19
            } else if (message.contains("Undocumented scan throttle")) {
                DisconnectError.SCAN_THROTTLE
            } else {
                GenericBleError(message)
            }
        // The event is emitted before the per-type handling below and does not wait for it.
        appScope.launch { bleErrorEvents.emit(bleError) }
        when (bleError) {
            // A session-sync failure only ends the sync state; unlike the other three cases it is
            // not sent to reportBluetoothError.
            SessionSyncError -> {
                xvb.a.b("Session syncing error, probably a 0 session brush")
                markSyncComplete()
            }
            DisconnectError.STATUS_19 -> {
                xvb.a.b("Standard status 19 disconnect error")
                reportBluetoothError(mapOf("message" to "Standard status 19 disconnect error"))
            }
            DisconnectError.SCAN_THROTTLE -> {
                xvb.a.b("${error.message} Scan Throttle, try again in 1sec")
                reportBluetoothError(mapOf("message" to "Undocumented scan throttle"))
            }
            is GenericBleError -> {
                val errorMessage = bleError.message
                xvb.a.d(errorMessage)
                reportBluetoothError(mapOf("message" to errorMessage))
            }
        }
    }

    /**
     * Mirrors a brush-reported mode list into the displayed modes when the user has no selection,
     * then applies it to the brush through setBrushModes.
     */
    fun onBrushModesChanged(brushModes: BrushModes) {
        if (binding.selectedBrushModes.d() == null) {
            // distinct keeps the first occurrence of each mode in its original order; for example
            // [A, B, A] is stored as [A, B].
            val submitRequest = brushModes.brushModeList.distinct()
            brushSyncRepository.preferences.setDisplayedBrushModes(submitRequest)
        }
        setBrushModes(brushModes.brushModeList)
    }

    fun onStatusValueChanged(statusValue: StatusValue) {
        statusValueState.value = statusValue
        statusLevel.i(statusValue.value)
    }

    /**
     * Stores the raw BrushingTime and updates brushingTimerSeconds with the total seconds. A
     * nonzero total equal to the current value is skipped. For example, 2 minutes 0 seconds gives
     * 120, which is not written again when the holder already yields 120; a total of 0 is always
     * written.
     */
    fun onBrushingTimeChanged(time: BrushingTime) {
        val seconds = brushingTimerSeconds
        brushingTimeState.value = time
        val minutes = time.minutes
        val secs = time.seconds
        if (minutes * 60 + secs != 0 && minutes * 60 + secs == (seconds.d() as Number).toInt()) {
            return
        }
        seconds.i(minutes * 60 + secs)
    }

    /**
     * Publishes a charger connection change to chargerConnectionEvents and chargerConnectionState.
     * On GATT_CONNECTED it posts chargerConnectedTask on chargerHandler, and on DISCONNECTED it
     * clears isChargerInitialized. The remaining states change nothing else.
     */
    fun onChargerConnectionChanged(state: ConnectionState) {
        xvb.a.g("onChargerConnectionStateChanged: ${state.name}")
        appScope.launch { chargerConnectionEvents.emit(state) }
        chargerConnectionState.i(state)
        when (state) {
            ConnectionState.GATT_CONNECTED -> {
                chargerHandler.post(chargerConnectedTask)
            }
            ConnectionState.DISCONNECTED -> {
                isChargerInitialized = false
            }
            ConnectionState.CONNECTING,
            ConnectionState.ADVERTISEMENT_CONNECTED,
            ConnectionState.DISCONNECTING -> Unit
        }
    }

    /**
     * Emits the error on errorEvents from a coroutine on appScope, then passes true to
     * bluetoothErrorEvent and hands the throwable to xvb.a. Several charger callbacks in this
     * class route failures here.
     */
    fun onError(error: Throwable) {
        appScope.launch { errorEvents.emit(error) }
        bluetoothErrorEvent.k(true)
        xvb.a.e(error)
    }

    /**
     * Accepts device-state updates only while the foreground brush connection is GATT_CONNECTED;
     * in any other state the update is ignored and lastDeviceState is left unchanged. An accepted
     * state is mirrored into the snapshot, the state flow and the mode holder.
     */
    fun onDeviceStateChanged(state: DeviceState) {
        val brushMode = state.mode
        if (foregroundConnectionState.value == ConnectionState.GATT_CONNECTED) {
            BrushConnectionStore.snapshot = BrushConnectionStore.snapshot.copy(deviceState = state)
            brushDeviceStateObserver.value = state
            brushModeObserver.i(brushMode)
            xvb.a.g("Device State Changed: $brushMode")

            // refreshBrushState runs only when the state differs from the last accepted one and
            // its mode is one of the six listed, so a repeated identical state issues no new read.
            if (lastDeviceState != state) {
                when (brushMode) {
                    DeviceMode.IDLE,
                    DeviceMode.RUN,
                    DeviceMode.PRE_RUN,
                    DeviceMode.PAUSE,
                    DeviceMode.CHARGE,
                    DeviceMode.CHARGE_FORBIDDEN -> {
                        // Only these modes trigger a refresh of the brush state
                        refreshBrushState()
                    }
                    else -> Unit
                }
            }
            lastDeviceState = state
            return
        }
        xvb.a.g("Ignoring pre-connection device state: $brushMode")
    }

    /**
     * Mirrors a refill reminder into calendarViewModel and prefs, then compares it with the
     * previous reminder. A change in days or seconds left syncs the start-of-use date for an
     * existing user and emits refillReminderEvents. An increase in either value is logged as a
     * "brush_head_replaced" analytics event.
     */
    fun onRefillReminderChanged(refillReminder: RefillReminder) {
        val brushObserver = currentBrush
        // The previous reminder is captured before updateRefillReminder so that the comparison
        // below sees the old values. When it is null, as for the first reminder, only the store
        // steps run.
        val previous = calendarViewModel.refillReminder.d()
        calendarViewModel.updateRefillReminder(
            refillReminder.brushingSecondsLeft,
            daysLeft = refillReminder.daysLeft,
            daysSinceReminder = refillReminder.daysSinceReminder,
            secondsSinceReminder = refillReminder.secondsSinceReminder,
        )

        prefs.setRefillReminder(refillReminder)
        if (previous != null) {
            if (refillReminder.daysLeft != previous.daysLeft ||
                refillReminder.brushingSecondsLeft != previous.brushingSecondsLeft
            ) {
                val tracker = consentStore
                // daysUsed counts from a 90-day span; for example, 30 days left gives 60 days used
                // and a start date 60 days before now.
                val daysUsed = 90 - refillReminder.daysLeft
                tracker.reminderTracker.onDaysChanged(refillReminder.daysLeft, daysUsed)
                val store = tracker.preferences
                val current = tracker.userManager.userRepository.currentUser.value
                val user = if (current.exists()) current else null
                if (user != null) {
                    val metadata = store.sonosMetadata.d()
                    val brush = store.brush.d()
                    val handleType = brush?.let { BrushUtils.handleType(it, metadata) } ?: ""
                    // The start date is the current time minus daysUsed, shifted to UTC and sent
                    // in ZonedDateTime's default string form.
                    val startDate = ZonedDateTime.now()
                        .minusDays(daysUsed.toLong())
                        .withZoneSameInstant(ZoneOffset.UTC)
                        .toString()
                    (tracker.refillService as RefillReminderSyncService).syncStartOfUse(user, startDate, handleType)
                }
                appScope.launch(defaultDispatcher) {
                    refillReminderEvents.emit(refillReminder)
                }
            }

            // Either counter rising above its previous value is treated as a replacement. For
            // example, daysLeft going from 5 to 90 triggers the event, whereas a drop from 90 to
            // 89 does not.
            if (refillReminder.daysLeft > previous.daysLeft ||
                refillReminder.brushingSecondsLeft > previous.brushingSecondsLeft
            ) {
                val days = refillReminder.daysLeft.toLong()
                val startOfToday = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
                // The suggested next replacement is local midnight today plus the days left,
                // formatted below as an ISO instant.
                val nextReplacement = startOfToday.plusDays(days)
                val macAddress = brushObserver.d()?.macAddress
                val handleType = brushObserver.d()?.let { BrushUtils.handleType(it, lastSonosConfiguration.d()) }
                val firmwareVersion = brushObserver.d()?.let { BrushUtils.firmwareVersion(it) }
                val replacementSource = ReplacementSource.HANDLE
                val selectedStartOfUseDate: ZonedDateTime? =
                    DateUtils.startOfDay(LocalDate.now()).minusDays(90L - refillReminder.daysLeft)
                // For example, 21000 brushing seconds left gives 21600 - 21000 = 600 seconds used,
                // and 85 days left gives 5 days lapsed.
                val secondsUsed = 21600 - refillReminder.brushingSecondsLeft
                val daysLapsed = 90 - refillReminder.daysLeft
                val bundle = Bundle()
                // Optional identifiers are added only when known, so the bundle holds no null
                // strings for a missing brush.
                if (macAddress != null) {
                    bundle.putString("handle_id", macAddress)
                }
                if (handleType != null) {
                    bundle.putString("handle_type", handleType)
                }
                if (firmwareVersion != null) {
                    bundle.putString("firmware_version", firmwareVersion)
                }
                bundle.putString("source", replacementSource.getStringValue())
                if (selectedStartOfUseDate != null) {
                    bundle.putString(
                        "selected_start_of_use_date",
                        selectedStartOfUseDate.format(DateTimeFormatter.ISO_INSTANT),
                    )
                }
                bundle.putString(
                    "suggested_next_replacement_date",
                    nextReplacement.format(DateTimeFormatter.ISO_INSTANT),
                )
                bundle.putInt("seconds_used", secondsUsed)
                bundle.putInt("days_lapsed", daysLapsed)
                brushAnalytics.logEvent("brush_head_replaced", bundle)
            }
        }
    }

    /**
     * Reposts the refresh task to run in 4 seconds.
     */
    fun scheduleRefresh() {
        // Removing any pending copy first means repeated calls within 4 seconds push the run back,
        // leaving a single execution 4 seconds after the last call.
        refreshHandler.removeCallbacks(refreshTask)
        refreshHandler.postDelayed(refreshTask, 4000L)
    }

    /**
     * Clears brush, configuration and post-brushing screen state. A GATT-connected charger gets a
     * flash-erase command; otherwise the pairing data in preferences is cleared and the charger is
     * disconnected directly. Either way, resetState runs on the main looper 1 second later and
     * disconnects both devices.
     */
    fun resetCharger() {
        connectedBrushes.k(emptyList())
        lastSonosConfiguration.k(null)
        postBrushingScreenManager.screens.clear()
        val chargerObserver = charger
        if (chargerObserver.d() != null) {
            if (chargerConnectionState.d() == ConnectionState.GATT_CONNECTED) {
                xvb.a.g("Preparing to erase charger flash memory before removal")
                eraseChargerFlash(chargerObserver.d())
            } else {
                val store = serverModeController.preferences
                store.setChargerPaired(false)
                // The charger JSON is emptied in memory and then written as the empty string under
                // EXTRA_CHARGER, so the stored and in-memory values match.
                store.chargerJson = ""
                store.sharedPreferences.edit().putString("EXTRA_CHARGER", store.chargerJson).apply()
                store.charger.i(null)
                brushSyncManager.disconnectCharger()
            }
        }
        Handler(Looper.getMainLooper()).postDelayed(
            Runnable { resetState() },
            1000L,
        )
    }

    /**
     * When the brush is not GATT-connected, the request is deferred by setting both pending flags;
     * onResume later acts on pendingTimerModeChange. When connected, the latest session is read
     * with a callback that does nothing with the result.
     */
    fun syncBrushState() {
        if (connectionState.d() != ConnectionState.GATT_CONNECTED) {
            pendingUpdateBrushState = true
            pendingTimerModeChange = true
            return
        }
        val brush = currentBrush.d()
        if (brush != null) {
            brushSyncManager.readLatestSession(brush) { }
        }
    }

    /**
     * Resets brush settings on the device first and then restores the local display defaults. A
     * missing brush or a failing device reset returns a failure before any preference is touched.
     * A failure in the local phase is returned after the device reset has already happened.
     */
    suspend fun configureBrush(): Result<Unit> {
        brushSettings.f(brushSettingsObserver)
        try {
            val brush = currentBrush.d() ?: return Result.failure(IllegalStateException("No brush connected"))
            brushSyncManager.resetBrushSettings(brush)
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
        return try {
            val store = brushSyncRepository.preferences
            val sharedPreferences = store.sharedPreferences
            // Displayed modes are cleared in memory and in shared preferences before
            // displayedBrushModes is refreshed from displayedBrushModeList, so the holder reflects
            // the cleared data.
            store.brushModesDisplayedData = ""
            sharedPreferences.edit().putString("BRUSH_MODES_DISPLAYED_DATA", store.brushModesDisplayedData).apply()
            store.displayedBrushModes.i(store.displayedBrushModeList())
            store.setSelectedColor(2131100714)
            store.setGuidanceMode(GuidanceMode.UnguidedOrTimer)
            // Each toggle is set in its in-memory holder and in shared preferences under its key,
            // keeping both copies at true.
            store.quadrantTimerVisual.i(true)
            sharedPreferences.edit().putBoolean("BRUSH_QUADRANT_TIMER_VISUAL", true).apply()
            store.chargeIllumination.i(true)
            sharedPreferences.edit().putBoolean("CHARGE_ILLUMINATION", true).apply()
            store.rainbowIllumination.i(true)
            sharedPreferences.edit().putBoolean("RAINBOW_ILLUMINATION", true).apply()
            brushAnalytics.trackReset(ResetType.PARTIAL)
            Result.success(Unit)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    /**
     * Chooses one charger mode and sends it. isStargate takes precedence over forTheStars, so
     * (true, true) sends PACER, (false, true) sends POSITION_DETECTION_WITH_STUTTERS and (false,
     * false) sends POSITION_DETECTION. Nothing is sent without a charger, and write failures go to
     * onError.
     */
    fun sendChargerMode(isStargate: Boolean, forTheStars: Boolean) {
        val sdk = brushSyncManager
        val connectedCharger = charger.d()
        if (connectedCharger != null) {
            if (isStargate) {
                sdk.setChargerMode(connectedCharger, ChargerMode.PACER) { result ->
                    result.exceptionOrNull()?.let { onError(it) }
                }
                return
            }
            if (forTheStars) {
                sdk.setChargerMode(connectedCharger, ChargerMode.POSITION_DETECTION_WITH_STUTTERS) { result ->
                    result.exceptionOrNull()?.let { onError(it) }
                }
                return
            }
            sdk.setChargerMode(connectedCharger, ChargerMode.POSITION_DETECTION) { result ->
                result.exceptionOrNull()?.let { onError(it) }
            }
        }
    }

    /**
     * Filters the requested modes down to those the brush supports, stores them as active, and
     * writes them to the brush only when they changed or isModesChanged forces it.
     */
    fun setBrushModes(modes: List<BrushMode>) {
        val activeModes = activeBrushModes
        val sonosConfiguration = lastSonosConfiguration
        val brush = currentBrush.d()
        if (brush != null) {
            // Supported modes come from the last SonosMetadata when it lists any; otherwise the
            // defaults for the brush's device type and model are used.
            val supportedModes = sonosConfiguration.d()?.availableBrushModes?.brushModeList
                ?: BrushUtils.defaultBrushModes(brush.deviceType, sonosConfiguration.d()?.model)
            val filtered = ArrayList<BrushMode>()
            // The filter keeps request order and duplicates; for example [A, X, B] with X
            // unsupported gives [A, B].
            for (mode in modes) {
                if (supportedModes.contains(mode)) {
                    filtered.add(mode)
                }
            }
            // activeBrushModes is updated before the write is submitted, so observers see the new
            // list even if the write later fails.
            if (filtered != activeModes.d() || isModesChanged) {
                isModesChanged = false
                activeModes.i(filtered)
                val sdk = brushSyncManager
                val callback: (Result<Unit>) -> Unit = { }
                val disposables = sdk.brushDisposables
                val characteristics = sdk.characteristics
                val macAddress = brush.macAddress
                val protocolVersion = brush.protocolVersion
                val brushModes = BrushModes(brush.protocolVersion, filtered)
                // The Control command with BRUSH_MODES is the first entry in the list and the
                // encoded mode list follows it.
                val writes = listOf(
                    CharacteristicWrite(
                        Control.CHARACTERISTIC_UUID,
                        Control(protocolVersion, ControlCommand.BRUSH_MODES, 0).build(),
                        false,
                    ),
                    CharacteristicWrite(BrushModes.LONG_UUID, brushModes.build(), false),
                )
                val completable = characteristics.bleClient.writeCharacteristics(macAddress, writes)
                    .k(kha.c)
                    .g(ds.a())
                disposables.a(
                    completable.h(
                        { callback(Result.success(Unit)) },
                        { error -> callback(Result.failure(error)) },
                    ),
                )
            }
        }
    }

    /**
     * Writes a BRUSH_TIMER control command followed by a single flag byte to BrushTimerConfig.
     */
    fun setBrushTimer(
        playHaptic: Boolean,
        enableMetronome: Boolean,
    ) {
        val brush = currentBrush.d()
        if (brush != null) {
            val sdk = brushSyncManager
            val callback: (Result<Unit>) -> Unit = { }
            val disposables = sdk.brushDisposables
            val characteristics = sdk.characteristics
            val macAddress = brush.macAddress
            val protocolVersion = BrushProtocol.protocolVersionOf(brush, characteristics, macAddress)
            // Values 2 and 8 are always set, 1 is added for haptics and 4 for the metronome. For
            // example, haptic on and metronome off gives 1 + 2 + 8 = 11; both on gives 15; both
            // off gives 10.
            val timerFlags = ((if (playHaptic) 1 else 0) + 2 + (if (enableMetronome) 4 else 0) + 8).toByte()
            val writes = listOf(
                CharacteristicWrite(
                    Control.CHARACTERISTIC_UUID,
                    Control(protocolVersion, ControlCommand.BRUSH_TIMER, 0).build(),
                    false,
                ),
                CharacteristicWrite(BrushTimerConfig.CHARACTERISTIC_UUID, byteArrayOf(timerFlags), false),
            )
            val completable = characteristics.bleClient.writeCharacteristics(macAddress, writes)
                .k(kha.c)
                .g(ds.a())
            disposables.a(
                completable.h(
                    { callback(Result.success(Unit)) },
                    { error -> callback(Result.failure(error)) },
                ),
            )
        }
    }

    /**
     * Does nothing without a charger; write failures are forwarded to onError.
     */
    fun setChargerState(state: ChargerState) {
        val connectedCharger = charger.d()
        if (connectedCharger != null) {
            brushSyncManager.setChargerState(connectedCharger, state) { result ->
                result.exceptionOrNull()?.let { onError(it) }
            }
        }
    }

    /**
     * Splits a packed RGB color into three bytes and writes MY_COLOR, the color bytes with a
     * trailing 0, and MY_COLOR_ENABLE in that list order. It runs only for a brush with a smart
     * ring.
     */
    fun setSmartRingColor(color: Int) {
        val brush = currentBrush.d()
        if (brush != null && brush.hasSmartRing()) {
            val sdk = brushSyncManager
            // Bits above the lowest 24 are dropped. For example, 0xFF3366 gives red 0xFF, green
            // 0x33 and blue 0x66, and 0xFF sent as a byte is -1.
            val red = color shr 16 and 0xff
            val green = color shr 8 and 0xff
            val blue = color and 0xff
            val callback: (Result<Unit>) -> Unit = { }
            if (brush.hasSmartRing()) {
                val disposables = sdk.brushDisposables
                val characteristics = sdk.characteristics
                val macAddress = brush.macAddress
                val protocolVersion = BrushProtocol.protocolVersionOf(brush, characteristics, macAddress)
                val writes = listOf(
                    CharacteristicWrite(
                        Control.CHARACTERISTIC_UUID,
                        Control(protocolVersion, ControlCommand.MY_COLOR, 0).build(),
                        false,
                    ),
                    CharacteristicWrite(
                        MyColor.CHARACTERISTIC_UUID,
                        byteArrayOf(red.toByte(), green.toByte(), blue.toByte(), 0),
                        false,
                    ),
                    CharacteristicWrite(
                        ColorControl.CHARACTERISTIC_UUID,
                        ColorControl(MyColorCommand.MY_COLOR_ENABLE, 0).build(),
                        false,
                    ),
                )
                val completable = characteristics.bleClient.writeCharacteristics(macAddress, writes)
                    .k(kha.c)
                    .g(ds.a())
                disposables.a(
                    completable.h(
                        { callback(Result.success(Unit)) },
                        { error -> callback(Result.failure(error)) },
                    ),
                )
                return
            }
            callback(
                Result.failure(
                    UnsupportedFeatureException(brush, "setBrushColorAndEnable", "Brush does not have smart ring"),
                ),
            )
        }
    }

    /**
     * Suspends until the charger write of the discovery token finishes. The callback resumes with
     * Unit on both success and failure, so a failed write does not throw here. An original token
     * longer than 256 characters only produces the notice; token.token is the value uploaded.
     */
    suspend fun uploadDiscoveryToken(charger: Charger, token: DiscoveryToken) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val sdk = brushSyncManager
            val callback: (Result<Unit>) -> Unit = { continuation.resume(Unit) }
            val disposables = sdk.chargerDisposables
            val characteristics = sdk.characteristics
            val command = ChargerCommand.SYS_OTA_DISCOVERY_TOKEN
            if (token.originalToken.length > 256) {
                val tag = DiscoveryToken::class.simpleName
                val tree = xvb.a
                tree.o(tag)
                tree.m("The original token of length has been shortened so it could be uploaded to the charger.")
            }
            val bytes = token.token.toByteArray()
            val completable = characteristics
                .writeChargerCommand(charger, command, bytes, commandType = CommandType.POST)
                .k(kha.c)
                .g(ds.a())
            disposables.a(
                completable.h(
                    { callback(Result.success(Unit)) },
                    { error -> callback(Result.failure(error)) },
                ),
            )
        }
    }

    /**
     * Works like uploadDiscoveryToken, but for the discovery URL: it suspends until the POST write
     * finishes, resumes on success or failure, and uploads url.url. An original URL longer than
     * 256 characters is included in the notice.
     */
    suspend fun uploadDiscoveryUrl(charger: Charger, url: DiscoveryUrl) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val sdk = brushSyncManager
            val callback: (Result<Unit>) -> Unit = { continuation.resume(Unit) }
            val disposables = sdk.chargerDisposables
            val characteristics = sdk.characteristics
            val command = ChargerCommand.SYS_OTA_DISCOVERY_URL
            val originalUrl = url.originalUrl
            if (originalUrl.length > 256) {
                val tag = DiscoveryUrl::class.simpleName
                val tree = xvb.a
                tree.o(tag)
                tree.m("The original URL $originalUrl has been shortened so it could be uploaded to the charger.")
            }
            val bytes = url.url.toByteArray()
            val completable = characteristics
                .writeChargerCommand(charger, command, bytes, commandType = CommandType.POST)
                .k(kha.c)
                .g(ds.a())
            disposables.a(
                completable.h(
                    { callback(Result.success(Unit)) },
                    { error -> callback(Result.failure(error)) },
                ),
            )
        }
    }

    /**
     * An empty original token throws IllegalArgumentException and a missing charger throws
     * IllegalStateException, both before anything is written. The URL is uploaded before the
     * token, each suspending until done, and the discovery event is emitted only after both.
     */
    suspend fun updateChargerDiscovery(config: ChargerDiscoveryConfig) {
        require(config.token.originalToken.isNotEmpty()) { "Discovery token must not be empty" }
        val connectedCharger = checkNotNull(charger.d()) { "Charger is null, nothing to update" }
        uploadDiscoveryUrl(connectedCharger, config.url)
        uploadDiscoveryToken(connectedCharger, config.token)
        appScope.launch { chargerDiscoveryEvents.emit(connectedCharger) }
    }

    /**
     * Writes a REFILL_REMINDER control command followed by the encoded reminder for the current
     * brush; it does nothing without a brush.
     */
    fun writeRefillReminder(reminder: RefillReminder) {
        val brush = currentBrush.d()
        if (brush != null) {
            val sdk = brushSyncManager
            val callback: (Result<Unit>) -> Unit = { }
            val disposables = sdk.brushDisposables
            val characteristics = sdk.characteristics
            val macAddress = brush.macAddress
            val protocolVersion = BrushProtocol.protocolVersionOf(brush, characteristics, macAddress)
            val writes = listOf(
                CharacteristicWrite(
                    Control.CHARACTERISTIC_UUID,
                    Control(protocolVersion, ControlCommand.REFILL_REMINDER, 0).build(),
                    false,
                ),
                CharacteristicWrite(RefillReminder.LONG_UUID, reminder.build(), false),
            )
            val completable = characteristics.bleClient.writeCharacteristics(macAddress, writes)
                .k(kha.c)
                .g(ds.a())
            disposables.a(
                completable.h(
                    { callback(Result.success(Unit)) },
                    { error -> callback(Result.failure(error)) },
                ),
            )
        }
    }

    /**
     * Disables the smart-ring color with a single ColorControl write and no preceding Control
     * command. Brushes without a smart ring get a failure passed to the empty callback instead.
     */
    fun disableOwnSmartRingColor() {
        val brush = currentBrush.d()
        if (brush != null) {
            val sdk = brushSyncManager
            val callback: (Result<Unit>) -> Unit = { }
            if (brush.hasSmartRing()) {
                val disposables = sdk.brushDisposables
                val characteristics = sdk.characteristics
                val macAddress = brush.macAddress
                val completable = characteristics.bleClient
                    .writeCharacteristic(
                        macAddress,
                        ColorControl.CHARACTERISTIC_UUID,
                        ColorControl(MyColorCommand.MY_COLOR_DISABLE, 0).build(),
                    ).k(kha.c)
                    .g(ds.a())
                disposables.a(
                    completable.h(
                        { callback(Result.success(Unit)) },
                        { error -> callback(Result.failure(error)) },
                    ),
                )
                return
            }
            callback(Result.failure(UnsupportedFeatureException(brush, "disableColor", "Brush does not have smart ring")))
        }
    }

    fun getBrush(): Brush? = currentBrush.d()

    /**
     * Counterpart of disableOwnSmartRingColor that writes MY_COLOR_ENABLE.
     */
    fun enableOwnSmartRingColor() {
        val brush = currentBrush.d()
        if (brush != null) {
            val sdk = brushSyncManager
            val callback: (Result<Unit>) -> Unit = { }
            if (brush.hasSmartRing()) {
                val disposables = sdk.brushDisposables
                val characteristics = sdk.characteristics
                val macAddress = brush.macAddress
                val completable = characteristics.bleClient
                    .writeCharacteristic(
                        macAddress,
                        ColorControl.CHARACTERISTIC_UUID,
                        ColorControl(MyColorCommand.MY_COLOR_ENABLE, 0).build(),
                    ).k(kha.c)
                    .g(ds.a())
                disposables.a(
                    completable.h(
                        { callback(Result.success(Unit)) },
                        { error -> callback(Result.failure(error)) },
                    ),
                )
                return
            }
            callback(Result.failure(UnsupportedFeatureException(brush, "enableColor", "Brush does not have smart ring")))
        }
    }

    /**
     * Reads session records 0 and 1; a failed read becomes null and is dropped. The result is true
     * when any remaining session has a record count above 0, lasts at least 30 seconds and has a
     * timestamp after the cutoff.
     */
    suspend fun hasRecentSessions(brush: Brush): Boolean {
        val sdk = brushSyncManager
        val first = sdk.readSessionData(brush, 0).getOrNull()
        val second = sdk.readSessionData(brush, 1).getOrNull()
        val sessions = listOfNotNull(first, second)
        // 1577836800000 ms is 2020-01-01T00:00:00Z
        return sessions.any { it.recordCount > 0 && it.duration >= 30 && it.timestamp > 1577836800000L }
    }

    /**
     * Asks the controller for the current device state; the answer is expected back through
     * onDeviceStateChanged.
     */
    fun refreshBrushState() {
        val brush = currentBrush.d()
        if (brush != null) {
            brushSyncManager.requestDeviceState(brush)
        }
    }

    /**
     * Sends QUADRANT_TIMERS with mode DISABLE and no timer list, which clears any custom split
     * written by setQuadrantDistribution.
     */
    fun setQuadrantTimers() {
        val brush = currentBrush.d()
        if (brush != null) {
            val sdk = brushSyncManager
            val callback: (Result<Unit>) -> Unit = { }
            val disposables = sdk.brushDisposables
            val characteristics = sdk.characteristics
            val macAddress = brush.macAddress
            val protocolVersion = BrushProtocol.protocolVersionOf(brush, characteristics, macAddress)
            val writes = listOf(
                CharacteristicWrite(
                    Control.CHARACTERISTIC_UUID,
                    Control(protocolVersion, ControlCommand.QUADRANT_TIMERS, 0).build(),
                    false,
                ),
                CharacteristicWrite(
                    QuadrantTimers.CHARACTERISTIC_UUID,
                    QuadrantTimers(protocolVersion, QuadrantTimerMode.DISABLE, null).build(),
                    false,
                ),
            )
            val completable = characteristics.bleClient.writeCharacteristics(macAddress, writes)
                .k(kha.c)
                .g(ds.a())
            disposables.a(
                completable.h(
                    { callback(Result.success(Unit)) },
                    { error -> callback(Result.failure(error)) },
                ),
            )
        }
    }

    /**
     * NOT_SYNCED is left unchanged; any other value, including none, becomes SYNC_COMPLETE.
     */
    fun markSyncComplete() {
        val status = syncStatus
        if (status.d() != SyncStatus.NOT_SYNCED) {
            status.i(SyncStatus.SYNC_COMPLETE)
        }
    }

    /**
     * Clears both initialization flags and then disconnects the brush and the charger through the
     * controller.
     */
    fun resetState() {
        isBrushInitialized = false
        isChargerInitialized = false
        val sdk = brushSyncManager
        sdk.disconnectBrush()
        sdk.disconnectCharger()
    }

    /**
     * Splits a total brushing time into equal quadrant times and spreads the remainder one second
     * at a time. A null count or time falls back to defaultQuadrantCount or brushingTime, and the
     * list is written as a CUSTOM quadrant-timer configuration. A count of 0 throws
     * ArithmeticException at the division.
     */
    fun setQuadrantDistribution(
        quadrantCount: Int?,
        totalTime: Int?,
    ) {
        val count = quadrantCount ?: (defaultQuadrantCount.d() as Number).toInt()
        val time = totalTime ?: (brushingTime.d() as Number).toInt()
        // For example, 121 seconds over 4 quadrants gives 30 each with remainder 1, and remainder
        // index 0 maps to (2 * 0) % 3 + 1 = 1, producing [30, 31, 30, 30].
        val quadrantTime = time / count
        val remainder = time % count
        val quadrantList = MutableList(count) { quadrantTime }

        // Add remainder to middle quadrants, excluding first and last
        repeat(remainder) { index ->
            val targetIndex =
                ((count / 2 * index) % (count - 1)) + 1
            quadrantList[targetIndex]++
        }
        val brush = currentBrush.d()
        if (brush != null) {
            val sdk = brushSyncManager
            val callback: (Result<Unit>) -> Unit = { }
            val disposables = sdk.brushDisposables
            val characteristics = sdk.characteristics
            val macAddress = brush.macAddress
            val protocolVersion = BrushProtocol.protocolVersionOf(brush, characteristics, macAddress)
            val writes = listOf(
                CharacteristicWrite(
                    Control.CHARACTERISTIC_UUID,
                    Control(protocolVersion, ControlCommand.QUADRANT_TIMERS, 0).build(),
                    false,
                ),
                CharacteristicWrite(
                    QuadrantTimers.CHARACTERISTIC_UUID,
                    QuadrantTimers(protocolVersion, QuadrantTimerMode.CUSTOM, quadrantList).build(),
                    false,
                ),
            )
            val completable = characteristics.bleClient.writeCharacteristics(macAddress, writes)
                .k(kha.c)
                .g(ds.a())
            disposables.a(
                completable.h(
                    { callback(Result.success(Unit)) },
                    { error -> callback(Result.failure(error)) },
                ),
            )
        }
    }

    /**
     * Returns whichever comes first: the latest session read by fetchSessionData, wrapped with
     * runCatching, or the next value on pendingResults. first() cancels the other source once one
     * value arrives, and anything thrown while collecting becomes Result.failure.
     */
    suspend fun awaitFirstResult(): Result<Any?> {
        return try {
            val sessionFlow = flow { emit(runCatching<Any?> { fetchSessionData() }) }
            val pendingFlow = pendingResults.map { Result.success(it) }
            merge(sessionFlow, pendingFlow).first()
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    /**
     * Reads the latest session and clears the brush's stored sessions, with the order depending on
     * the protocol version. Ordinals 6, 7 and 8 clear first and then read; other versions, and a
     * null repository brush, read first and then clear. Both paths throw NullPointerException when
     * currentBrush is empty.
     */
    suspend fun syncLatestSession(): SessionData {
        val sdk = brushSyncManager
        val brushObserver = currentBrush
        val brush = brushSyncRepository.brush.d()
        if (brush != null) {
            when (brush.protocolVersion.ordinal) {
                6, 7, 8 -> {
                    sdk.clearSessions(brushObserver.d()!!)
                    return fetchSessionData()
                }
                else -> Unit
            }
        }
        val session = fetchSessionData()
        sdk.clearSessions(brushObserver.d()!!)
        return session
    }

    /**
     * Starts a new foreground session id and posts uiTask on every resume. foregroundTask is
     * posted only when syncBrushState deferred a change while disconnected, and the flag is
     * cleared first so the task runs once.
     */
    fun onResume() {
        foregroundSessionId.i(SessionIds.newSessionId())
        uiHandler.post(uiTask)
        isBrushStateReady = true
        if (pendingTimerModeChange) {
            pendingTimerModeChange = false
            foregroundHandler.post(foregroundTask)
        }
    }

    /**
     * Factory-resets the current brush and then runs resetCharger and tracks a FULL reset. A
     * missing brush or a failing reset returns failure before the charger is touched.
     */
    suspend fun resetConnectedBrush(): Result<Unit> {
        try {
            val brush = currentBrush.d() ?: return Result.failure(IllegalStateException("No brush connected"))
            brushSyncManager.factoryReset(brush)
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
        return try {
            resetCharger()
            brushAnalytics.trackReset(ResetType.FULL)
            Result.success(Unit)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    /**
     * Same as resetConnectedBrush but for a given brush, and it leaves the charger alone.
     */
    suspend fun resetBrush(brush: Brush): Result<Unit> {
        try {
            brushSyncManager.factoryReset(brush)
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
        return try {
            brushAnalytics.trackReset(ResetType.FULL)
            Result.success(Unit)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    /**
     * Sends SYS_ERASE_FLASH as an EXECUTE command to the given charger and routes a failure to
     * onError; a null charger does nothing.
     */
    fun eraseChargerFlash(charger: Charger?) {
        if (charger != null) {
            val sdk = brushSyncManager
            val callback: (Result<Unit>) -> Unit = { result ->
                result.exceptionOrNull()?.let { onError(it) }
            }
            val disposables = sdk.chargerDisposables
            val characteristics = sdk.characteristics
            val completable = characteristics
                .writeChargerCommand(charger, ChargerCommand.SYS_ERASE_FLASH, commandType = CommandType.EXECUTE)
                .k(kha.c)
                .g(ds.a())
            disposables.a(
                completable.h(
                    { callback(Result.success(Unit)) },
                    { error -> callback(Result.failure(error)) },
                ),
            )
        }
    }

    /**
     * Reads and parses the brush-mode characteristic, but only while a brush exists and the
     * connection counts as GATT-connected; the parsed value goes to a callback that does nothing
     * with it.
     */
    fun requestBrushModes() {
        val brush = currentBrush.d()
        if (brush != null && ConnectionStates.isGattConnected(connectionState.l())) {
            val sdk = brushSyncManager
            val callback: (Result<Any?>) -> Unit = { }
            val disposables = sdk.brushDisposables
            val characteristics = sdk.characteristics
            val macAddress = brush.macAddress
            val protocolVersion = BrushProtocol.protocolVersionOf(brush, characteristics, macAddress)
            val single = characteristics.bleClient.readCharacteristic(macAddress, BrushModes.LONG_UUID)
                .z { bytes -> characteristics.parseBrushModes(bytes, protocolVersion) }
                .F(kha.c)
                .B(ds.a())
            disposables.a(
                single.D(
                    { value -> callback(Result.success(value)) },
                    { error -> callback(Result.failure(error)) },
                ),
            )
        }
    }

    /**
     * Reads the MyColor characteristic of a smart-ring brush and decodes it with
     * MyColor.fromBytes.
     */
    fun requestOwnSmartRingColor() {
        val brush = currentBrush.d()
        if (brush != null && brush.hasSmartRing()) {
            val sdk = brushSyncManager
            val callback: (Result<Any?>) -> Unit = { }
            if (brush.hasSmartRing()) {
                val disposables = sdk.brushDisposables
                val characteristics = sdk.characteristics
                val macAddress = brush.macAddress
                val single = characteristics.bleClient.readCharacteristic(macAddress, MyColor.CHARACTERISTIC_UUID)
                    .z { bytes -> MyColor.fromBytes(bytes) }
                    .F(kha.c)
                    .B(ds.a())
                disposables.a(
                    single.D(
                        { value -> callback(Result.success(value)) },
                        { error -> callback(Result.failure(error)) },
                    ),
                )
                return
            }
            callback(Result.failure(UnsupportedFeatureException(brush, "getColor", "Brush does not have a smart ring")))
        }
    }

    /**
     * Reads and parses the status value characteristic using the brush's protocol version; it does
     * nothing without a brush.
     */
    fun requestStatusValue() {
        val brush = currentBrush.d()
        if (brush != null) {
            val sdk = brushSyncManager
            val callback: (Result<Any?>) -> Unit = { }
            val disposables = sdk.brushDisposables
            val characteristics = sdk.characteristics
            val macAddress = brush.macAddress
            val protocolVersion = BrushProtocol.protocolVersionOf(brush, characteristics, macAddress)
            val single = characteristics.bleClient.readCharacteristic(macAddress, StatusValue.CHARACTERISTIC_UUID)
                .z { bytes -> characteristics.parseStatusValue(bytes, protocolVersion) }
                .F(kha.c)
                .B(ds.a())
            disposables.a(
                single.D(
                    { value -> callback(Result.success(value)) },
                    { error -> callback(Result.failure(error)) },
                ),
            )
        }
    }

    /**
     * Reads post-brushing statistics and delivers the result to the handler. A failure, including
     * the unsupported-feature failure for brushes without the feature, goes to onError first and
     * then to the handler. The handler is not called at all when there is no brush.
     */
    fun requestLastPostBrushingStats(handler: PostBrushingStatsHandler) {
        val brush = currentBrush.d()
        if (brush != null) {
            val sdk = brushSyncManager
            val callback: (Result<Any?>) -> Unit = { result ->
                result.exceptionOrNull()?.let { onError(it) }
                handler.onResult(result)
            }
            if (brush.supportsPostBrushingStatistics()) {
                val disposables = sdk.brushDisposables
                val characteristics = sdk.characteristics
                val macAddress = brush.macAddress
                val single = characteristics.bleClient
                    .readCharacteristic(macAddress, PostBrushingStatisticsConfiguration.LONG_UUID)
                    .z { bytes -> characteristics.parsePostBrushingStatistics(bytes) }
                    .F(kha.c)
                    .B(ds.a())
                disposables.a(
                    single.D(
                        { value -> callback(Result.success(value)) },
                        { error -> callback(Result.failure(error)) },
                    ),
                )
                return
            }
            callback(
                Result.failure(
                    UnsupportedFeatureException(
                        brush,
                        "getPostBrushingStatisticsScreens",
                        "Brush does not support post brushing stats",
                    ),
                ),
            )
        }
    }

    suspend fun fetchSessionData(): SessionData {
        // Throws NullPointerException when no brush is present, so callers must check for a brush
        // first.
        val brush = currentBrush.d()!!
        val sdk = brushSyncManager
        val session = suspendCancellableCoroutine<SessionData> { continuation ->
            sdk.readLatestSession(brush) { result -> continuation.resumeWith(result) }
        }
        val timestamp = session.timestamp
        val duration = session.duration
        // For example, with a 120-second session the estimated start is now minus 120000 ms; a
        // reported timestamp more than 3600000 ms before that is replaced by the estimate.
        val estimatedStart = System.currentTimeMillis() - duration * 1000L
        // Use the estimated start when the reported one is more than an hour earlier
        return session.copy(timestamp = if (timestamp < estimatedStart - 3600000L) estimatedStart else timestamp)
    }

    /**
     * Prefers the modes listed by the last SonosMetadata when unguided mode is supported and that
     * list is non-empty. Otherwise it falls back to the defaults for the brush's device type and
     * model, and returns an empty list when there is no brush or no device type.
     */
    fun getDisplayedBrushModes(): List<BrushMode> {
        val brush = currentBrush.d()
        val brushData = lastSonosConfiguration.d()
        val available = brushData?.availableBrushModes?.brushModeList ?: emptyList()
        if (isUnguidedModeSupported() && available.isNotEmpty()) {
            return available
        }
        if (brush != null) {
            val deviceType = brush.deviceType
            if (deviceType != null) {
                return BrushUtils.defaultBrushModes(deviceType, brushData?.model)
            }
        }
        return emptyList()
    }

    /**
     * Reads GCAS information from the brush and, on success, stores it as JSON under
     * EXTRA_GCAS_INFORMATION, or an empty string when the brush returned none. A failure is
     * reported through xvb.a, and the result is returned unchanged either way.
     */
    suspend fun fetchGcasInformation(brush: Brush): Result<GcasInformation?> {
        val result = brushSyncManager.readGcasInformation(brush)
        result.onSuccess { info ->
            val store = prefs
            val json = if (info != null) store.gson.i(info) else ""
            val editor = store.sharedPreferences.edit()
            editor.putString("EXTRA_GCAS_INFORMATION", json)
            editor.apply()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            xvb.a.f(error, "Failed to retrieve GCAS information")
        }
        return result
    }

    /**
     * Reads and parses the refill reminder of a brush that uses one; other brushes get an
     * unsupported-feature failure passed to the empty callback.
     */
    fun requestRefillReminder() {
        val brush = currentBrush.d()
        if (brush != null) {
            val sdk = brushSyncManager
            val callback: (Result<Any?>) -> Unit = { }
            if (brush.usesRefillReminder()) {
                val disposables = sdk.brushDisposables
                val characteristics = sdk.characteristics
                val macAddress = brush.macAddress
                val protocolVersion = BrushProtocol.protocolVersionOf(brush, characteristics, macAddress)
                val single = characteristics.bleClient.readCharacteristic(macAddress, RefillReminder.LONG_UUID)
                    .z { bytes -> characteristics.parseRefillReminder(bytes, protocolVersion) }
                    .F(kha.c)
                    .B(ds.a())
                disposables.a(
                    single.D(
                        { value -> callback(Result.success(value)) },
                        { error -> callback(Result.failure(error)) },
                    ),
                )
                return
            }
            callback(
                Result.failure(
                    UnsupportedFeatureException(brush, "getRefillReminder", "Brush does not support refill reminder"),
                ),
            )
        }
    }

    /**
     * Returns null without a charger; otherwise it sends the server-mode request and suspends
     * until the next value arrives on serverModes.
     */
    suspend fun requestServerMode(): Charger.ServerMode? {
        val connectedCharger = charger.d() ?: return null
        brushSyncManager.requestServerMode(connectedCharger)
        return serverModes.first()
    }

    /**
     * True when the repository brush is a SONOS_G4 or SONOS_G5, when the last SonosMetadata model
     * is M10, or when isStargate holds.
     */
    fun isSonosCharger(): Boolean {
        if (!isSonosDevice()) {
            val metadata = lastSonosConfiguration.d()
            if ((metadata == null || metadata.model != SonosMetadata.Model.M10) && !isStargate()) {
                return false
            }
        }
        return true
    }

    /**
     * True only when a brush exists and the controller's connection state for it counts as
     * connected under ConnectionStates.isConnected.
     */
    fun isOwnSmartRingPaired(): Boolean {
        val brush = getBrush()
        if (brush != null) {
            return ConnectionStates.isConnected(brushSyncManager.connectionState(brush))
        }
        return false
    }

    /**
     * Maps the BLE client's raw connection state for the charger's address to a ConnectionState
     * before testing it; false without a charger.
     */
    fun isOwnChargerPaired(): Boolean {
        val connectedCharger = charger.d()
        if (connectedCharger != null) {
            val characteristics = brushSyncManager.characteristics
            val macAddress = connectedCharger.macAddress
            return ConnectionStates.isConnected(
                BleStateMapper.toConnectionState(characteristics.bleClient.connectionState(macAddress)),
            )
        }
        return false
    }

    /**
     * Short-circuits, so the charger is queried only when the brush check is false.
     */
    fun isOwnDevicePaired(): Boolean = isOwnSmartRingPaired() || isOwnChargerPaired()

    fun isSonosDevice(): Boolean {
        val brushDevice = brushSyncRepository.brush.d()
        // A null repository brush gives a null device type, which matches neither type, so the
        // result is false.
        return brushDevice?.deviceType == Brush.Type.SONOS_G4 || brushDevice?.deviceType == Brush.Type.SONOS_G5
    }

    fun isUnguidedModeSupported(): Boolean = brushSyncRepository.preferences.isUnguidedModeSupported()
}
