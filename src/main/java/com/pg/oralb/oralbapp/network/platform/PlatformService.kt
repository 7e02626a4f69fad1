/*
 * Keeps brushes, chargers and brushing sessions in step between the app's local repositories and
 * the IoT platform reached through DataInteractorWrapper. Downloads go through getAndSyncSessions,
 * which fetches platform sessions since the stored sync time, splits them into unguided (OFFLINE)
 * and guided ones, converts them and saves them locally. Uploads go through syncAllSessions, which
 * works in small batches of pending sessions; each batch runs syncSessionWithPlatformAsync, then
 * getOrCreateDevice, then createPlatformSessionAsync, and the pending record is cleared on
 * success. Device registration is serialized by a shared mutex, and two volatile flags keep the
 * download and upload loops from overlapping with themselves. Nearly every entry point returns
 * early while IotPlatformInitializer.isInitialized is false.
 */
package com.pg.oralb.oralbapp.network.platform

import androidx.lifecycle.Observer
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralbplatform.model.brush.IotBrush
import codes.alchemy.oralbplatform.model.charger.IotCharger
import codes.alchemy.oralbplatform.model.device.DeviceProvision
import codes.alchemy.oralbplatform.model.device.IotDevices
import codes.alchemy.oralbplatform.model.session.BrushingSession
import codes.alchemy.oralbplatform.type.Client
import codes.alchemy.oralbplatform.type.SessionType as IoTSessionType
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse
import com.pg.oralb.oralbapp.data.model.Reminders
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest2
import com.pg.oralb.oralbapp.util.PlatformUtils
import com.pg.oralb.oralbapp.util.extensions.chargerDeviceType
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import com.pg.oralb.oralbapp.util.extensions.isSupportedIotBrush
import com.pg.oralb.oralbapp.util.extensions.toAppSessionType
import com.pg.oralb.oralbapp.util.extensions.toBrushTypeEnum
import com.pg.oralb.oralbapp.util.extensions.decimal
import com.pg.oralb.oralbapp.util.extensions.toDeviceType
import com.pg.oralb.oralbapp.util.extensions.toPlatformBrushingModeFromSdk
import com.pg.oralb.oralbapp.util.extensions.toPlatformModeFromValue
import com.pg.oralb.oralbapp.util.extensions.toPlatformSessionType
import com.pg.oralb.oralbapp.util.extensions.toUserPoll
import com.pg.oralb.oralbapp.util.extensions.toRoutinesResponse
import com.pg.oralb.oralbapp.util.extensions.toSdkBrushingMode
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

/**
 * Constructing an instance starts observing the brush right away in init. From then on, each
 * emission of the combined brush and metadata source with a paired brush triggers a platform
 * device lookup or registration on the IO dispatcher.
 */
class PlatformService(
    oralBDataInteractor: DataInteractorWrapper,
    brushRepository: BrushRepository,
    private val userProgressRepository: UserProgressRepository,
    private val oralBPreferences: OralBPreferences
) {

    private val dataInteractor = oralBDataInteractor
    private val brushRepository = brushRepository

    /**
     * Observes the brush together with the Sonos metadata. The lambda keeps only the brush, so
     * brushObserver receives a Brush, or null while no brush is paired.
     */
    private val brushAndMetadataObserver = LiveDataCombineLatest2(
        brushRepository.brushLiveData,
        oralBPreferences.sonosMetadataLiveData
    ) { brush, _ -> brush }

    /**
     * LiveData calls observers on the main thread, so the network lookup is moved to the IO
     * dispatcher. The returned device is discarded; only the registration side effect matters
     * here. With no brush paired there is nothing to register.
     */
    private val brushObserver = Observer<Brush?> { brush ->
        if (brush != null) AppScope.launch(Dispatchers.IO) {
            getOrCreateDevice(brush)
        }
    }

    @Volatile
    private var syncingAll = false

    /**
     * Plays the same role as syncingAll, but for getAndSyncSessions. It must be cleared on every
     * exit path, or later downloads would be skipped for good.
     */
    @Volatile
    private var syncingSessions = false
    /**
     * Held by createIoTBrush and createIoTCharger from their device-list check through the create
     * call, so at most one device creation runs at a time.
     */
    private val mutex = Mutex(locked = false)

    init {
        // Registers for every future emission, and the combined source also re-emits when the
        // Sonos metadata changes. A metadata change therefore repeats the device lookup for the
        // same brush.
        brushAndMetadataObserver.observeForever(brushObserver)
    }

    /**
     * Create a Device in OralBIoTPlatform, to sync devices and data to OralBIoTPlatform:
     * this functions creates a IoTBrush in IoTPlatform or returns device if it already exists
     * IoTBrush is required to create sessions in IoTPlatform
     *
     * @param {Brush} brush
     * @return {IoTBrush}
     */
    private suspend fun createIoTBrush(
        brush: Brush,
        metadata: SonosMetadata?
    ): IotBrush? {
        // Returns before taking the lock, so an uninitialized platform never touches the mutex.
        if (!IotPlatformInitializer.isInitialized) {
            return null
        }
        // Released at the single unlock at the end of the method; no path between here and there
        // returns early.
        mutex.lock()
        var iotBrush: IotBrush? = null

        // A missing user skips both lookup and creation, and the method then returns null.
        val user = dataInteractor
            .getUser().getOrNull()

        if (user != null) {
            val devices = dataInteractor
                .getDevices().getOrNull()

            var hasDevice = false
            Timber.d(
                "createDevice: $user ${user.givenName} ${user.email} ${user.consumerId}"
            )

            if (devices == null) {
                Timber.i("createDevice: device list is null!")
            }
            if (devices?.brushes?.isEmpty() == true) {
                Timber.i("createDevice: device list is empty!")
            }
            // The loop has no break, so if several platform brushes share the MAC address the last
            // one wins.
            devices?.brushes?.forEach {
                if (it.macAddress == brush.macAddress) {
                    hasDevice = true
                    iotBrush = it
                    Timber.i("createDevice: Device already exists!")
                }
            }

            // Creation happens only when no platform brush with this MAC address was found.
            if (!hasDevice) {
                val deviceType = brush.deviceType.toDeviceType(metadata)
                // The generated UUID has its hyphens removed, so a value like
                // "123e4567-e89b-12d3-a456-426614174000" becomes
                // "123e4567e89b12d3a456426614174000".
                var deviceId = PlatformUtils.generateUuid()
                deviceId = deviceId.replace("-", "")
                val deviceResult = dataInteractor
                    .createDevice(deviceType, deviceId)
                if (deviceResult.isSuccess) {
                    val device = deviceResult.getOrThrow()
                    // A second call attaches the MAC address, protocol version and firmware string
                    // to the new device. The method returns the brush from this update, so if the
                    // update fails it returns null even though the device was created.
                    val result = dataInteractor.updateBrush(
                        device.device.deviceId,
                        brush.macAddress,
                        protocolVersion = brush.protocolVersion.version,
                        firmwareVersion = brush.getFirmwareVersionString()
                    )
                    iotBrush = result.getOrNull()

                    Timber.i("createDevice: Device created!")
                } else {
                    // On a failed create, iotBrush stays null.
                    Timber.i("createDevice: Error creating device!")
                }
            }
        } else {
            Timber.i("createDevice: User is null!")
        }

        mutex.unlock()
        return iotBrush
    }

    private suspend fun createIoTCharger(
        charger: Charger,
        deviceId: String?,
        onCreateSuccess: (DeviceProvision) -> Unit,
        onCreateFailure: (Throwable) -> Unit
    ): IotCharger? {
        if (!IotPlatformInitializer.isInitialized) {
            return null
        }
        // Same locking scheme as createIoTBrush; the early return below has to unlock by hand.
        mutex.lock()
        var iotCharger: IotCharger? = null

        val user = dataInteractor
            .getUser().getOrNull()

        if (user != null) {
            val devices = dataInteractor
                .getDevices().getOrNull()

            var hasDevice = false
            Timber.d(
                "createDevice: $user ${user.givenName} ${user.email} ${user.consumerId}"
            )

            if (devices == null) {
                Timber.i("createDevice: device list is null!")
            }
            if (devices?.chargers?.isEmpty() == true) {
                Timber.i("createDevice: device list is empty!")
            }
            // Last match wins when several chargers share the MAC address.
            devices?.chargers?.forEach {
                if (it.macAddress == charger.macAddress) {
                    hasDevice = true
                    iotCharger = it
                    Timber.i("createDevice: Device already exists!")
                }
            }

            if (!hasDevice) {
                val deviceType = charger.chargerDeviceType
                // chargerDeviceType gives null for chargers it doesn't map. Such a charger is
                // logged and never created.
                if (deviceType == null) {
                    Timber.w("Unsupported Charger ${charger.deviceType}")
                    mutex.unlock()
                    return null
                }
                // With no deviceId given, the MAC address without colons and in lowercase is used.
                // For example, "AA:BB:CC:DD:EE:FF" becomes "aabbccddeeff".
                val chargerDeviceId = deviceId
                    ?: charger.macAddress.replace(":", "").lowercase(Locale.ROOT)
                val deviceResult = dataInteractor
                    .createDevice(deviceType, chargerDeviceId)

                // The outcome of creation reaches the caller only through the callbacks. After a
                // create attempt the return value stays null, because iotCharger is set only for
                // an existing charger.
                deviceResult.onFailure { throwable ->
                    onCreateFailure(throwable)
                }
                    .onSuccess {
                        onCreateSuccess(it)
                    }
            }
        } else {
            Timber.i("createDevice: User is null!")
        }

        mutex.unlock()
        return iotCharger
    }

    /**
     * Fetch devices from the IoTPlatform
     *
     * @return the devices, or null on failure
     */
    private suspend fun getDevices(): IotDevices? {
        return dataInteractor
            .getDevices().getOrNull()
    }

    /**
     * Returns the last sync date from oralBPreferences
     *
     * @param getAll boolean indicating if we should sync all data, ignoring the last sync date
     * @return Date of last sync date or maybe null
     */
    private fun getLastSyncDate(getAll: Boolean): Date? {
        // A null result means no start-date filter. getAll forces that, and so does a stored time
        // that is null or 0 (0 is read as "never synced").
        var lastSyncDate: Date? = null
        if (!getAll) {
            val syncTimeLong = oralBPreferences.secondarySyncTimeLiveData.value
            if (syncTimeLong != null && 0L != syncTimeLong) {
                lastSyncDate = Date(syncTimeLong)
            }
        }
        return lastSyncDate
    }

    private suspend fun handleGuidedSessions(
        guided: List<BrushingSession>,
        brushes: List<IotBrush>?
    ) {
        // Each platform session is turned into a GuidedCoachingSession. Missing optional fields
        // default to 0, and a missing battery level defaults to -1.
        val sessions = guided.map { session ->
            val brush = brushes?.firstOrNull { session.deviceId == it.deviceId }
            val highPressureTime = session.pressureDuration?.toDouble() ?: 0.0

            val sessionData = GuidedSessionData(
                duration = session.brushingDuration,
                highPressureTime = highPressureTime,
                highPressureEventCount = session.pressureEventCount ?: 0,
                highPressurePenalty = PlatformUtils.calculateScore(session),
                startTime = session.sessionStartTime?.time ?: 0,
                macAddress = getMacAddressOfDevice(session.deviceId),
                sessionId = session.handleSessionId,
                uuid = session.sessionId,
                brushType = session.brushModel.toBrushTypeEnum(),
                onEventCount = session.onEventCount,
                favoriteBrushingMode = session.primaryBrushingMode.toSdkBrushingMode(
                    brush.isSupportedIotBrush()
                ),
                batteryLevel = session.batteryLevel ?: -1,
                sessionType = session.sessionType.toAppSessionType(),
                platformSynced = true
            )

            // Routine answers come from the platform fields. Gum guard coaching is always set to
            // NOT_APPLICABLE here.
            val reminders = Reminders(
                didTongueClean = session.cleanTongue.toRoutinesResponse(),
                didFloss = session.flossTeeth.toRoutinesResponse(),
                didRinse = session.rinseMouth.toRoutinesResponse(),
                hadGumBleeding = session.gumBleeding.toRoutinesResponse(),
                hadGumGuardCoaching = GumGuardCoachingResponse.NOT_APPLICABLE
            )

            // Only GOZO and GATEWAY_GOZO sessions get six-zone coverage, and only COMINO and
            // GATEWAY_COMINO sessions get sixteen-zone coverage. Every other type gets neither, so
            // at most one of the two coverages is non-null.
            val sixZoneCoverage = when (session.sessionType) {
                IoTSessionType.GATEWAY_COMINO, IoTSessionType.COMINO -> null
                IoTSessionType.GATEWAY_GOZO, IoTSessionType.GOZO -> {
                    PlatformUtils.parseSixZoneCoverage(
                        session.zonedBrushTimes,
                        session.zonedPressureTimes
                    )
                }
                else -> null
            }

            val sixteenZoneCoverage = when (session.sessionType) {
                IoTSessionType.GATEWAY_COMINO, IoTSessionType.COMINO -> {
                    PlatformUtils.parseSixteenZoneCoverage(
                        session.zonedBrushTimes,
                        session.zonedPressureTimes
                    )
                }
                IoTSessionType.GATEWAY_GOZO, IoTSessionType.GOZO -> null
                else -> null
            }

            GuidedCoachingSession(
                sessionData = sessionData,
                sixZoneCoverage = sixZoneCoverage,
                sixteenZoneCoverage = sixteenZoneCoverage,
                reminders = reminders
            )
        }

        // The list is saved even when empty, unlike the unguided path, which skips an empty list.
        userProgressRepository.saveGuidedCoachingSessions(
            guidedCoachingSessions = sessions
        )
    }

    private suspend fun handleUnguidedSessions(
        unguided: List<BrushingSession>,
        brushes: List<IotBrush>?
    ) {
        // Builds SDK SessionData from the platform session. Values the platform session doesn't
        // carry here (low pressure, average and maximum pressure, configured time, sectors, user
        // id) are set to 0. Each result is paired with the platform sessionId.
        val sessions = unguided.map { session ->
            val brush = brushes?.firstOrNull { session.deviceId == it.deviceId }

            val sessionData = SessionData(
                startTime = session.sessionStartTime?.time ?: 0,
                duration = session.brushingDuration,
                onEventCount = session.onEventCount,
                favoriteBrushingMode = session
                    .primaryBrushingMode
                    .toSdkBrushingMode(
                        brush.isSupportedIotBrush()
                    ),
                highPressureTime100mS = session.pressureDuration ?: 0,
                lowPressureTime100mS = 0,
                highPressureEventCount = session.pressureEventCount ?: 0,
                lowPressureEventCount = 0,
                averagePressure100mN = 0,
                maximumPressure100mN = 0,
                lastFullLoad = 0,
                finalBatteryLevel = session.batteryLevel ?: -1,
                configuredBrushingTime = 0,
                numberOfSectors = 0,
                sessionId = session.handleSessionId,
                userId = 0
            )
            session.sessionId to sessionData
        }

        // Nothing is written when there are no unguided sessions. isSonos is taken once from the
        // current brush and applies to the whole batch.
        if (sessions.size > 0) {
            userProgressRepository.saveOfflineSyncSessions(
                sessionDataList = sessions,
                platformSynced = true,
                isSonos = brushRepository.isSensorTracking(),
            )
        }
    }

    /**
     * Starts syncing up to [limit] pending guided and unguided sessions with the platform
     */
    private fun syncPendingSessions(limit: Int = 1): List<Deferred<Boolean>> {
        // Guided sessions come first, then unguided ones, each capped at limit. With the default
        // limit of 1 a batch holds at most two uploads.
        val syncs = mutableListOf<Deferred<Boolean>>()
        syncs.addAll(syncPendingGuidedSessions(limit))
        syncs.addAll(syncPendingUnguidedSessions(limit))
        return syncs
    }

    private fun syncPendingGuidedSessions(limit: Int): List<Deferred<Boolean>> {
        val syncs = mutableListOf<Deferred<Boolean>>()
        for (session in userProgressRepository.getPendingGuidedSessions().take(limit)) {
            Timber.d("Syncing guided ${session.sessionData?.uuid}")
            // Each async call starts its coroutine at once, so the uploads in one batch run
            // concurrently while the list is still being built.
            syncs.add(syncSessionWithPlatformAsync(session))
        }
        return syncs
    }

    private fun syncPendingUnguidedSessions(limit: Int): List<Deferred<Boolean>> {
        val syncs = mutableListOf<Deferred<Boolean>>()
        for (session in userProgressRepository.getPendingUnguidedSessions().take(limit)) {
            Timber.d("Syncing unguided ${session.uuid}")
            // Records with no sessionData are skipped and produce no deferred.
            if (session.sessionData != null) {
                syncs.add(syncSessionWithPlatformAsync(session.sessionData, session.uuid))
            }
        }
        return syncs
    }

    /**
     * Returns the MAC address of the platform brush with this deviceId. If the fetch fails or
     * nothing matches, the default string is returned. With duplicate matches the last one wins,
     * and a match with a null MAC address keeps the value found before it.
     */
    suspend fun getMacAddressOfDevice(deviceId: String): String {
        var macAddress = "00:00:00:00:00:00"

        val devices = dataInteractor.getDevices(true)
        if (devices.isSuccess) {
            val iotDevices = devices.getOrThrow()
            for (brush in iotDevices.brushes) {
                if (brush.deviceId == deviceId) {
                    macAddress = brush.macAddress ?: macAddress
                }
            }
        }

        return macAddress
    }

    /**
     * Creates a new Session in the OralBIoTPlatform
     *
     * @param {SessionData} data
     * @param {String} uuid
     * @param {IoTBrush} device
     * @return {Deferred<Boolean>} Indicating success or failure
     */
    private suspend fun createPlatformSessionAsync(
        data: SessionData,
        uuid: String,
        device: IotBrush
    ): Deferred<Boolean> = AppScope.async(
        Dispatchers.IO
    ) {

        // Returns false while the platform is uninitialized; the pending record is left untouched.
        if (!IotPlatformInitializer.isInitialized) {
            return@async false
        }
        var result = false
        // The existence check asks the platform directly (cacheFirst = false). This way a session
        // uploaded earlier is detected and its local record is removed instead of a duplicate
        // being created.
        val getSession = dataInteractor.getBrushingSession(
            id = uuid,
            cacheFirst = false
        )

        // If the lookup fails, result stays false and the record stays pending.
        getSession.onFailure { exception ->
            Timber.d("Error fetching session! $uuid")
            Timber.e(exception)
        }.onSuccess { session ->
            if (session != null) {
                Timber.d("Session already synced! $uuid")
                // This session is already present in the Platform
                // We should mark it as synced so it is not longer pending
                userProgressRepository.deleteUnguidedSessionRecord(
                    uuid = uuid
                )
            } else {
                Timber.d("Session not already synced! $uuid")

                // The device type and brush model come from the currently paired brush, not from a
                // brush recorded with the session. An unpaired state falls back to
                // Brush.Type.UNKNOWN.
                val activeBrush = brushRepository.brushLiveData.value
                val metadata = brushRepository.getSonosMetadata()
                val brushModel = (activeBrush?.deviceType ?: Brush.Type.UNKNOWN).value
                // Modes are mapped through the SDK enum first. For a Sonos brush, any mode whose
                // name lacks the "V006" prefix is remapped from its value.
                var brushingMode = data.favoriteBrushingMode.toPlatformBrushingModeFromSdk()
                // Sonos brushes use the value based modes unless the mode already is a V006 one
                if (activeBrush?.isSonos() == true && !brushingMode.name.startsWith("V006")) {
                    brushingMode = data.favoriteBrushingMode.toPlatformModeFromValue()
                }
                // Session does not already exist in the platform
                val createSession = dataInteractor.createBrushingSession(
                    deviceId = device.deviceId,
                    deviceType = (activeBrush?.deviceType ?: Brush.Type.UNKNOWN).toDeviceType(metadata),
                    sessionId = uuid,
                    handleSessionId = data.sessionId,
                    brushModel = brushModel.toInt(),
                    sessionStartTime = Date(data.startTime),
                    sessionType = IoTSessionType.OFFLINE,
                    primaryBrushingMode = brushingMode,
                    null,
                    brushingDuration = data.duration,
                    null,
                    null,
                    pressureDuration = data.decimal.toInt(),
                    pressureEventCount = data.highPressureEventCount,
                    onEventCount = data.onEventCount,
                    batteryLevel = data.finalBatteryLevel,
                    null,
                    null,
                    null,
                    null,
                    null,
                    clientVersion = "9.6.0",
                    client = Client.ORALB_MAPP
                )

                // Only a successful create sets result to true and removes the pending record.
                createSession.onSuccess {
                    result = true
                    // The session has been synced, so it is no longer pending
                    userProgressRepository.deleteUnguidedSessionRecord(
                        uuid = uuid
                    )
                    Timber.d("Create unguided session succeeded! $uuid")
                }.onFailure { exception ->
                    Timber.d("Create unguided session failed! $uuid")
                    Timber.e(exception)
                    // A NullPointerException also removes the pending record, so that session is
                    // not retried. Any other failure leaves it pending for a later batch.
                    if (exception is NullPointerException) {
                        userProgressRepository.deleteUnguidedSessionRecord(
                            uuid = uuid
                        )
                    }
                }
            }
        }
        result
    }

    /**
     * Creates a guided session on the platform from the app's session data, its reminders and its
     * zone coverage, attached to the platform device [deviceId].
     */
    private suspend fun DataInteractorWrapper.createGuidedBrushingSession(
        deviceId: String,
        guidedCoachingSession: GuidedCoachingSession
    ): Result<BrushingSession> {
        // A session with no data fails at once, without any network call.
        val data = guidedCoachingSession.sessionData
            ?: return Result.failure(IllegalArgumentException("Guided session without session data"))
        val reminders = guidedCoachingSession.reminders
        var brushingMode = data.favoriteBrushingMode.toPlatformBrushingModeFromSdk()
        // Sonos brushes use the value based modes unless the mode already is a V006 one
        if (brushRepository.brushLiveData.value?.isSonos() == true && !brushingMode.name.startsWith("V006")) {
            brushingMode = data.favoriteBrushingMode.toPlatformModeFromValue()
        }
        // Unlike the unguided path, this keeps the session's own type, brush type and routine
        // answers, and sends the zone brush and pressure times as JSON built from the guided
        // session.
        return createBrushingSession(
            deviceId = deviceId,
            deviceType = data.brushType.toDeviceType(brushRepository.getSonosMetadata()),
            sessionId = data.uuid,
            handleSessionId = data.sessionId,
            brushModel = data.brushType.value,
            sessionStartTime = Date(data.startTime),
            sessionType = data.sessionType.toPlatformSessionType(),
            primaryBrushingMode = brushingMode,
            brushingDuration = data.duration,
            pressureDuration = data.highPressureTime.toInt(),
            pressureEventCount = data.highPressureEventCount,
            onEventCount = data.onEventCount,
            batteryLevel = data.batteryLevel,
            flossTeeth = reminders?.didFloss?.toUserPoll(),
            cleanTongue = reminders?.didTongueClean?.toUserPoll(),
            gumBleeding = reminders?.hadGumBleeding?.toUserPoll(),
            rinseMouth = reminders?.didRinse?.toUserPoll(),
            zonedBrushTime = PlatformUtils.getBrushTimesJson(guidedCoachingSession),
            zonedPressureTime = PlatformUtils.getPressureTimesJson(guidedCoachingSession),
            clientVersion = "9.6.0",
            client = Client.ORALB_MAPP
        )
    }

    /**
     * Sends the routine answers of [reminders] to the platform session [sessionId].
     */
    private suspend fun DataInteractorWrapper.updateSessionReminders(sessionId: String, reminders: Reminders) =
        updateBrushingSession(
            sessionId = sessionId,
            cleanTongue = reminders.didTongueClean.toUserPoll(),
            flossTeeth = reminders.didFloss.toUserPoll(),
            rinseMouth = reminders.didRinse.toUserPoll()
        )

    /**
     * Unlike the unguided overload, this does not first check whether the session already exists
     * on the platform.
     */
    private suspend fun createPlatformSessionAsync(
        guidedCoachingSession: GuidedCoachingSession,
        device: IotBrush
    ): Deferred<Boolean> = AppScope.async(
        Dispatchers.IO
    ) {
        if (!IotPlatformInitializer.isInitialized) {
            return@async false
        }
        val result = dataInteractor.createGuidedBrushingSession(
            device.deviceId,
            guidedCoachingSession
        )
        // On success the guided session is marked platform synced, so it is no longer pending.
        if (result.isSuccess) {
            // A session with null sessionData has nothing to mark, even when the create call
            // succeeded.
            guidedCoachingSession.sessionData?.let { userProgressRepository.markSessionSynced(it.uuid) }
        }
        result.isSuccess
    }

    /**
     * Load the sessions from the OralBIoTPlatform and store them locally
     *
     * @param {Int} limit - limit the number of sessions fetched
     * @param {Boolean} getAll - whether to fetch all sessions, ignoring the last sync date
     */
    suspend fun getAndSyncSessions(limit: Int = 999, getAll: Boolean = false) {
        // Downloads platform sessions into local storage, then stores the start time of the last
        // session as the point from which the next download begins.
        var lastSessionDate: Date? = null

        if (!IotPlatformInitializer.isInitialized) {
            return
        }
        // Checking and then setting the flag keeps repeated calls from overlapping with a running
        // download.
        if (syncingSessions) {
            return
        }
        syncingSessions = true

        // With no start date the platform returns up to limit sessions with no date filter.
        val loadedSessionsResult = dataInteractor.getBrushingSessions(
            limit = limit,
            startDate = getLastSyncDate(getAll)
        )

        // we can't sync anything if we can't load the sessions from IoT platform...
        loadedSessionsResult.onFailure {
            // The return inside this inline lambda leaves getAndSyncSessions itself. The flag is
            // cleared first so later calls are not blocked.
            Timber.e(it)
            syncingSessions = false
            return
        }

        val allSessions = loadedSessionsResult.getOrThrow()
        // After sorting by start time, distinctBy keeps the first, earliest entry for each
        // sessionId.
        val sortedSessions = allSessions.sortedBy { it.sessionStartTime }.distinctBy {
            it.sessionId
        }
        val unguidedSessions = mutableListOf<BrushingSession>()
        val guidedSessions = mutableListOf<BrushingSession>()
        for (session in sortedSessions) {
            // OFFLINE marks an unguided session, and every other type is treated as guided.
            if (session.sessionType == IoTSessionType.OFFLINE) {
                unguidedSessions.add(session)
            } else {
                guidedSessions.add(session)
            }
        }

        // The device list is fetched once and shared by both handlers for brush lookups. If the
        // fetch fails the list is null, and every session is mapped without a brush.
        val devices = getDevices()
        val platformBrushes = devices?.brushes

        // Taken from the last element of the list in the order the platform returned it, not from
        // the sorted copy.
        lastSessionDate = allSessions.lastOrNull()?.sessionStartTime

        handleGuidedSessions(guidedSessions, platformBrushes)
        handleUnguidedSessions(unguidedSessions, platformBrushes)

        // With no sessions returned this is 0. getLastSyncDate reads 0 as "no date", so the next
        // download runs unfiltered.
        val syncTime = lastSessionDate?.time ?: 0L

        oralBPreferences.setSecondarySyncTime(syncTime)

        syncingSessions = false
    }

    /**
     * Upload all pending sessions to OralBIoTPlatform, batch by batch,
     * until no pending session is left or syncing gets disabled
     */
    fun syncAllSessions(): Deferred<Unit> = AppScope.async(Dispatchers.IO) {
        // Returns at once if a run is already active or auto session sync is off.
        if (syncingAll || !oralBPreferences.autoSessionSyncLiveData.value) {
            return@async
        }
        syncingAll = true
        Timber.i("Sync all sessions")
        // Refreshes the local set of unsynced session ids before choosing the pending sessions.
        userProgressRepository.updateUnsyncedUuidsAsync().await()

        var pendingSyncs = syncPendingSessions()
        // The loop ends when a batch finds nothing pending or auto sync is switched off between
        // batches. Failed uploads are only logged.
        while (pendingSyncs.isNotEmpty() && oralBPreferences.autoSessionSyncLiveData.value) {
            // map is used only to await each upload in turn; its result list is discarded.
            pendingSyncs.map { sync ->
                if (!sync.await()) {
                    Timber.i("Sync failed")
                }
            }
            Timber.i("${pendingSyncs.size} sessions synced")
            // Waits one second between batches.
            delay(1000L)
            pendingSyncs = syncPendingSessions()
        }
        syncingAll = false
    }

     /**
      * Upload a single session to OralBIoTPlatform
      *
      * @param data session to upload to Platform
      * @param uuid client id of the session
      * @return success boolean
      */
     fun syncSessionWithPlatformAsync(
         data: SessionData,
         uuid: String
     ): Deferred<Boolean> =
         AppScope.async(
             Dispatchers.IO
         ) {
             // All three guards return false: platform uninitialized, no paired brush, or no
             // platform device found or created.
             if (!IotPlatformInitializer.isInitialized) {
                 return@async false
             }
             val brush = brushRepository.brushLiveData.value
                 ?: return@async false
             // Uploads always attach to the currently paired brush's platform device.
             val ioTDevice = getOrCreateDevice(
                 brush
             ) ?: return@async false
             createPlatformSessionAsync(
                 data,
                 uuid,
                 ioTDevice
             ).await()
         }

     /**
      * Upload a single guided session to OralBIoTPlatform
      *
      * @param guidedCoachingSession session model
      * @return success boolean
      */
     fun syncSessionWithPlatformAsync(guidedCoachingSession: GuidedCoachingSession): Deferred<Boolean> =
         AppScope.async(
             Dispatchers.IO
         ) {

             if (!IotPlatformInitializer.isInitialized) {
                 return@async false
             }

             // Unlike the unguided overload, this also requires a fresh user fetch to succeed
             // before uploading.
             val loadedUserResult = dataInteractor.getUser(cacheFirst = false)

             if (!loadedUserResult.isSuccess) {
                 return@async false
             }

             val brush = brushRepository.brushLiveData.value
                 ?: return@async false

             val ioTDevice = getOrCreateDevice(
                 brush
             ) ?: return@async false

             createPlatformSessionAsync(
                 guidedCoachingSession,
                 ioTDevice
             ).await()
         }

     /**
      * Update the reminders of a session in the IoTPlatform
      */
     fun updateSessionRemindersAsync(
         sessionId: String,
         reminders: Reminders?
     ): Deferred<Unit> = AppScope.async(
         Dispatchers.IO
     ) {
             // A null reminders value does nothing.
             if (!IotPlatformInitializer.isInitialized || reminders == null) {
                 return@async
             }
             // Sends only the tongue, floss and rinse answers. The outcome of the update is
             // discarded.
             dataInteractor.updateSessionReminders(
                 sessionId,
                 reminders
             )
     }

     /**
      * syncCurrentBrush
      * - Sync the connected (current) device with the IoTPlatform
      */
     suspend fun syncCurrentBrush() {
        // Does nothing without a paired brush. The platform device is looked up or created, and
        // the result is dropped.
        val currentBrush = brushRepository.brushLiveData.value
        currentBrush?.let { brush -> getOrCreateDevice(brush) }
     }

    /**
     * Delete a single session using SessionId from IoTPlatform
     *
     * @param {String} sessionId
     */
    suspend fun deleteSession(sessionId: String) {
        // The result is not checked, and unlike the other entry points there is no initialization
        // guard.
        dataInteractor.deleteSession(
            sessionId
        )
    }

    /**
     * Get the IoTPlatform device of a brush by its mac address
     *
     * @param {Brush} brush
     *
     * @return {IoTBrush} if the device exists
     *          else: create a device in the IoTPlatform, this requires creating a provision code and linking it with the
     *          actual IoTDevice
     */
    internal suspend fun getOrCreateDevice(brush: Brush): IotBrush? {
        if (!IotPlatformInitializer.isInitialized) {
            return null
        }
        // Returns the first platform brush whose MAC address matches. If the fetch fails it falls
        // through to creation.
        val devices = dataInteractor.getDevices(cacheFirst = false).getOrNull()

        // cacheFirst = false bypasses any cached device list, so a device registered moments ago is
        // found. The locked creation path runs only on a miss.
        devices?.brushes?.firstOrNull {
            it.macAddress == brush.macAddress
        }?.let {
            return it
        }

        // Last try: Try to provision the device to the account so it can start syncing
        val sonosMetadata = brushRepository.getSonosMetadata()
        // The Sonos metadata selects the device type used if a new device has to be created.
        return createIoTBrush(brush, sonosMetadata)
    }

    suspend fun getOrCreateDevice(
        charger: Charger,
        deviceId: String?,
        onCreateSuccess: (DeviceProvision) -> Unit,
        onCreateFailure: (Throwable) -> Unit
    ): IotCharger? {
        if (!IotPlatformInitializer.isInitialized) {
            return null
        }
        // Mirrors the brush lookup, using the chargers list.
        val devices = dataInteractor.getDevices(cacheFirst = false).getOrNull()

        devices?.chargers?.firstOrNull {
            it.macAddress == charger.macAddress
        }?.let {
            return it
        }

        // The callbacks are used only when the charger is missing from the fetched list and a
        // create call is made.
        return createIoTCharger(charger, deviceId, onCreateSuccess, onCreateFailure)
    }


    /**
     * Runs in the background and returns at once. Every platform brush with the matching MAC
     * address is deleted, and each outcome is only logged.
     */
    fun removeBrush(brush: Brush) {
        if (IotPlatformInitializer.isInitialized) {
            AppScope.launch(Dispatchers.IO) {
                val devices = dataInteractor.getDevices().getOrNull()

                devices?.brushes?.forEach { device ->
                    if (device.macAddress == brush.macAddress) {
                        val result = dataInteractor.deleteDevice(device.deviceId, device.deviceType)

                        if (result.isSuccess) {
                            Timber.d("removeBrush result: Success")
                        }

                        // A failure is logged without the exception detail.
                        result.exceptionOrNull()?.let {
                            Timber.d("removeBrush result: Failure")
                        }
                    }
                }
            }
        }
    }

    /**
     * The charger counterpart of removeBrush: fire-and-forget, deleting each platform charger
     * whose MAC address matches.
     */
    fun removeDevice(charger: Charger) {
        if (IotPlatformInitializer.isInitialized) {
            AppScope.launch(Dispatchers.IO) {
                val devices = dataInteractor.getDevices().getOrNull()

                devices?.chargers?.forEach { device ->
                    if (device.macAddress == charger.macAddress) {
                        val result = dataInteractor.deleteDevice(device.deviceId, device.deviceType)

                        if (result.isSuccess) {
                            Timber.d("removeDevice result: Success")
                        }

                        result.exceptionOrNull()?.let {
                            Timber.d("removeDevice result: Failure")
                        }
                    }
                }
            }
        }
    }
}
