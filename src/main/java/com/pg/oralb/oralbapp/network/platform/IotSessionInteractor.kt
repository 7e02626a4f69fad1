/*
 * Synchronises toothbrushing sessions in both directions between the local progress store and the
 * Lightyear platform through OralBDataInteractor. sync uploads locally stored unguided sessions,
 * then guided ones; each is checked for an existing server copy, sent only if absent, and marked
 * synced locally on success or when found. getAndSyncSessions downloads sessions since the last
 * sync time, splits them into guided and unguided, converts them to local models and saves them
 * through UserProgressRepository. Both directions hold the shared mutex for their main work, so an
 * upload and a download never overlap.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.AppEventNotifier
import com.pg.oralb.oralbapp.OBAppEventNotifier
import com.pg.oralb.oralbapp.SessionSyncCompletedAppEvent
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse
import com.pg.oralb.oralbapp.data.model.Reminders
import com.pg.oralb.oralbapp.data.model.SyncType
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository
import com.pg.oralb.oralbapp.util.PlatformUtils
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.extensions.isValidSession
import com.pg.oralb.oralbapp.util.extensions.toBlesdkBrushingMode
import com.pg.oralb.oralbapp.util.extensions.toBrushType
import com.pg.oralb.oralbapp.util.extensions.toBrushingType
import com.pg.oralb.oralbapp.util.extensions.toDataSessionType
import com.pg.oralb.oralbapp.util.extensions.toDeviceId
import com.pg.oralb.oralbapp.util.extensions.toPlatformBrushingMode
import com.pg.oralb.oralbapp.util.extensions.toRoutinesResponse
import com.pg.oralb.oralbapp.util.extensions.toSessionScore
import com.pg.oralb.oralbapp.util.extensions.toSessionType
import com.pg.oralb.oralbapp.util.extensions.toSonosBrushingMode
import com.pg.oralb.oralbapp.util.extensions.toTotalDuration
import com.pg.oralb.oralbapp.util.extensions.toUserPoll
import com.pg.oralbplatform.apollo.OralBDataInteractor
import com.pg.oralbplatform.model.brush.IotBrush
import com.pg.oralbplatform.model.session.BrushingSession
import com.pg.oralbplatform.type.BrushingMode
import com.pg.oralbplatform.type.Client
import com.pg.oralbplatform.type.SessionType
import java.time.Instant
import java.util.Date
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

/**
 * Coordinates session upload and download; the notifier, coroutine scope and dispatcher default to
 * app-wide instances and can be replaced, for example to run launched work on a test scope.
 */
class IotSessionInteractor(
    oralBDataInteractorProvider: OralBDataInteractorProvider,
    private val userProgressRepository: UserProgressRepository,
    private val brushRepository: BrushRepository,
    private val iotDeviceInteractor: IotDeviceInteractor,
    private val oralBPreferences: OralBPreferences,
    private val appEventNotifier: AppEventNotifier = OBAppEventNotifier,
    private val coroutineScope: CoroutineScope = AppScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Held by sync and getAndSyncSessions for their main work so the two never run at the same
     * time.
     */
    @Volatile
    private var mutex = Mutex()
    /**
     * Resolved once at construction, so every call in this class goes to the same data interactor.
     */
    private val oralBDataInteractor: OralBDataInteractor = oralBDataInteractorProvider.getDataInteractor()

    /**
     * Uploads one guided session under the given id and returns true only if the create call
     * succeeded; on success the session is marked synced locally.
     */
    private suspend fun sendGuidedSessionToLightyear(
        sessionId: String,
        guidedCoachingSession: GuidedCoachingSession,
        data: GuidedSessionData,
        device: IotBrush,
        brush: Brush
    ): Boolean {

        val brushingMode = data.brushingMode.mapBrushingMode(brush.isSonos)
        val sessionScore = ScoreCalculator.calculateScore(guidedCoachingSession, true)
        // Sixteen-zone coverage wins over six-zone; if neither exists the rating below is null and
        // is sent as such.
        val coveragePercentage =
            guidedCoachingSession.sixteenZoneCoverage?.coveragePercentage
                ?: guidedCoachingSession.sixZoneCoverage?.coveragePercentage
        val cleanTongue = guidedCoachingSession.reminders?.cleanTongue?.toUserPoll()
        val flossTeeth = guidedCoachingSession.reminders?.flossTeeth?.toUserPoll()
        val rinseMouth = guidedCoachingSession.reminders?.rinseMouth?.toUserPoll()
        val gumBleeding = guidedCoachingSession.reminders?.gumBleeding?.toUserPoll()
        val sessionNotes = PlatformUtils.getSessionNotes(guidedCoachingSession)
        val sessionLabel = PlatformUtils.getSessionLabel(guidedCoachingSession)
        val sessionType = data.sessionType.toSessionType()
        val sessionScoreRating = coveragePercentage?.toSessionScore()
        // Flipped by the failure callback, because the Result callbacks cannot return a value from
        // this method.
        var success = true
        oralBDataInteractor.createBrushingSession(
            deviceId = device.deviceId,
            deviceType = device.deviceType,
            sessionId = sessionId,
            brushTime = data.brushingDuration,
            brushModel = brush.deviceType.value,
            startTime = Date(data.sessionStartTime),
            sessionType = sessionType,
            sessionScoreRating = sessionScoreRating,
            sessionScoreRatingMobile = sessionScore,
            brushingMode = brushingMode,
            velocityAverage = data.brushScore,
            velocityHigh = null,
            highPressureDuration = data.pressureDuration.toInt(),
            onEventCount = data.onEventCount,
            highPressureEventCount = data.pressureEventCount,
            score = data.sessionScore,
            batteryVoltage = null,
            flossTeeth = flossTeeth,
            cleanTongue = cleanTongue,
            rinseMouth = rinseMouth,
            gumBleeding = gumBleeding,
            userNotes = sessionNotes,
            tags = sessionLabel,
            appVersion = "10.8.0",
            platform = Client.ORALB_MAPP
        ).onSuccess {
            // Marking the session here keeps later sync runs from uploading it again.
            userProgressRepository.markSessionSynced(sessionId)
            Timber.d("Create guided session succeeded! $sessionId")
        }.onFailure { e ->
            success = false

            Timber.d("Create guided session failed! $sessionId")
            Timber.e(e)

            // A KotlinNullPointerException still marks the session synced, so it is not retried on
            // later runs even though this call returns false.
            if (e is KotlinNullPointerException) {
                userProgressRepository.markSessionSynced(sessionId)
            }
        }

        return success
    }

    /**
     * Uploads one stored unguided session with type OFFLINE, no score ratings and no reminder
     * answers; returns true only if the create call succeeded.
     */
    private suspend fun sendUnguidedSessionToLightyear(
        sessionId: String,
        data: SessionData,
        device: IotBrush,
        brush: Brush
    ): Boolean {
        val brushingMode = data.brushingMode.mapBrushingMode(brush.isSonos)
        val sessionType = SessionType.OFFLINE
        val platform = Client.ORALB_MAPP
        var success: Boolean = true
        val onEventCount = data.onEventCount
        oralBDataInteractor.createBrushingSession(
            deviceId = device.deviceId,
            deviceType = device.deviceType,
            sessionId = sessionId,
            brushTime = data.brushingDuration,
            brushModel = brush.deviceType.value,
            startTime = Date(data.sessionStartTime),
            sessionType = sessionType,
            sessionScoreRating = null,
            sessionScoreRatingMobile = null,
            brushingMode = brushingMode,
            velocityAverage = data.brushScore,
            velocityHigh = null,
            highPressureDuration = data.toTotalDuration().toInt(),
            onEventCount = data.flossTeeth,
            highPressureEventCount = data.gumBleeding,
            score = onEventCount,
            batteryVoltage = null,
            flossTeeth = null,
            cleanTongue = null,
            rinseMouth = null,
            gumBleeding = null,
            appVersion = "10.8.0",
            platform = platform,
        ).onSuccess {
            userProgressRepository.markSessionSynced(sessionId)
            Timber.d("Create unguided session succeeded! $sessionId")
        }.onFailure { e ->
            success = false
            Timber.d("Create unguided session failed! $sessionId")
            Timber.e(e)

            // Any NullPointerException, KotlinNullPointerException included, marks the session
            // synced, so it is not retried even though this returns false.
            if (e is NullPointerException) {
                userProgressRepository.markSessionSynced(sessionId)
            }
        }

        return success
    }

    /**
     * Unguided sessions are uploaded before guided ones. The sum counts only sessions newly
     * created on the server, because sessions already present return false.
     */
    private suspend fun startSync(): Int {
        var successfulUnguidedSyncCount = syncUnguidedSessions()
        val successfulGuidedSyncCount = syncGuidedSessions()

        return successfulUnguidedSyncCount + successfulGuidedSyncCount
    }

    /**
     * Fire-and-forget: returns the Job at once, and all work runs on the dispatcher under the
     * shared mutex.
     */
    fun sync() =
        coroutineScope.launch(dispatcher) {
            mutex.lock()
            try {
                Timber.w("Sync all sessions")

                // Uploads wait until the repository reports it is ready, so the session lists read
                // below are complete.
                userProgressRepository.syncReady.await()
                val sessionsSyncedCount = startSync()
                Timber.d("$sessionsSyncedCount sessions synced")
            } finally {
                mutex.unlock()
            }
        }

    /**
     * Returns false without uploading when no brush is selected, the session has no data, or no
     * IoT device matches the selected brush. Every session is sent against the currently selected
     * brush.
     */
    private suspend fun syncGuidedSession(guidedCoachingSession: GuidedCoachingSession): Boolean {
        val brush = brushRepository.brushLiveData.value ?: return false
        val deviceId = brush.toDeviceId()
        val device = iotDeviceInteractor.findIotBrush(deviceId)
        val data = guidedCoachingSession.sessionData ?: return false
        return device?.let { createIotSessionWithGuidedSession(guidedCoachingSession, data, device, brush) }
            ?: false
    }

    /**
     * Counts successful uploads; a failure is only logged and the loop continues with the next
     * session.
     */
    private suspend fun syncGuidedSessions(): Int {
        var successfulSyncCount = 0
        for (guidedCoachingSession in userProgressRepository.getPendingGuidedSessions()) {
            Timber.d("Syncing guided ${guidedCoachingSession.sessionData?.sessionId}")
            if (!syncGuidedSession(guidedCoachingSession)) {
                Timber.w("Sync failed")
            } else {
                successfulSyncCount++
            }
        }
        return successfulSyncCount
    }

    /**
     * Same lookup as the guided path: the selected brush gives the device id, and a missing brush
     * or IoT device gives false.
     */
    private suspend fun syncUnguidedSession(data: SessionData, uuid: String): Boolean {
        val brush = brushRepository.brushLiveData.value ?: return false
        val deviceId = brush.toDeviceId()
        val device = iotDeviceInteractor.findIotBrush(deviceId)
        return device?.let { createIotSessionWithUnguidedSession(data, uuid, device, brush) } ?: false
    }

    /**
     * Sessions without data are neither counted nor logged as failures.
     */
    private suspend fun syncUnguidedSessions(): Int {
        var successfulSyncCount = 0
        for (unguidedCoachingSession in userProgressRepository.getPendingUnguidedSessions()) {
            Timber.d("Syncing unguided ${unguidedCoachingSession.uuid}")

            val data = unguidedCoachingSession.sessionData ?: continue // skip sessions without data
            if (!syncUnguidedSession(data, unguidedCoachingSession.uuid)) {
                Timber.w("Sync failed")
            } else {
                successfulSyncCount++
            }
        }
        return successfulSyncCount
    }

    /**
     * The deletions run in their own coroutine, so getAndSyncSessions returns without waiting for
     * them.
     */
    private fun cleanUpInvalidSessionsFromLightyear(sessions: List<BrushingSession>) {
        coroutineScope.launch(dispatcher) {
            val invalidSessions = sessions.filterNot { isValidSession(it) }
            invalidSessions.forEach { sessionToClean ->
                deleteSession(sessionToClean.sessionId)
            }
        }
    }

    /**
     * Checks the server for an existing session with this id before creating one. A fetch error
     * returns false without marking anything, so the session is tried again on the next sync.
     */
    private suspend fun createIotSessionWithGuidedSession(
        guidedCoachingSession: GuidedCoachingSession,
        data: GuidedSessionData,
        device: IotBrush,
        brush: Brush,
    ): Boolean {
        val existingSession = oralBDataInteractor.getBrushingSession(data.sessionId, fetchPolicy = true)
            .getOrElse { e ->
                Timber.d("Error fetching session! ${data.sessionId}")
                Timber.e(e)
                return false
            }

        // A session that already exists is marked synced locally but returns false, so it is not
        // counted as a new upload.
        return if (existingSession != null) {
            Timber.d("Session already synced! ${data.sessionId}")
            userProgressRepository.markSessionSynced(data.sessionId)
            false
        } else {
            syncSession(data, guidedCoachingSession, device, brush)
        }
    }

    /**
     * Same existence check as the guided path, keyed by the stored uuid of the unguided session.
     */
    private suspend fun createIotSessionWithUnguidedSession(
        data: SessionData,
        sessionId: String,
        device: IotBrush,
        brush: Brush
    ): Boolean {
        val existingSession = oralBDataInteractor.getBrushingSession(sessionId, fetchPolicy = true)
            .getOrElse { e ->
                Timber.d("Error fetching session! ${sessionId}")
                Timber.e(e)
                return false
            }

        return if (existingSession != null) {
            Timber.d("Session already synced! $sessionId")
            userProgressRepository.markSessionSynced(sessionId)
            false
        } else {
            syncUnsyncedUnguidedSession(sessionId, data, device, brush)
        }
    }

    /**
     * Launched on the scope without the class dispatcher; the call returns before the delete
     * finishes and its result is ignored.
     */
    fun deleteSession(sessionId: String) {
        coroutineScope.launch {
            println("Deleting session $sessionId")
            oralBDataInteractor.deleteBrushingSession(sessionId)
        }
    }

    /**
     * Downloads up to limit sessions and stores them locally; getAll ignores the saved last sync
     * time. Returns before taking the mutex when no Lightyear user id is stored. That id is the
     * consumerId used to build local session ids.
     */
    suspend fun getAndSyncSessions(limit: Int = 999, getAll: Boolean = false) {
        val userId = oralBPreferences.consumerIdLiveData.value ?: return
        mutex.lock()
        try {
            val startDate = getSyncStartDate(getAll)

            Timber.i("Syncing sessions from Lightyear where startDate=${startDate}")

            val mostRecentSessions = oralBDataInteractor.getBrushingSessions(
                limit = limit,
                startDate = startDate
            ).getOrElse { e ->
                Timber.e(e)
                return
            }

            Timber.i("Got ${mostRecentSessions.size} session(s) from Lightyear")
            // The sort is stable and keyed on sessionType, so for duplicate ids the filter keeps the
            // copy whose type sorts first. Ties keep the server's order.
            val sortedSessions = mostRecentSessions.sortedBy { it.sessionType }
            val seenSessionIds = mutableSetOf<String>()
            // Set.add returns false for an id already seen, so only the first occurrence of each
            // sessionId passes the filter.
            val uniqueSessions = sortedSessions.filter {
                seenSessionIds.add(it.sessionId)
            }
            // Only OFFLINE sessions count as unguided; every other type is treated as guided.
            val (unguidedSessions, guidedSessions) = uniqueSessions.partition {
                it.sessionType == SessionType.OFFLINE
            }

            // Taken from the first element of the list as returned, before sorting and de-duplication.
            val mostRecentlyAddedSessionDate = mostRecentSessions.firstOrNull()?.sessionStartTime

            pushGuidedSessions(userId, guidedSessions)
            Timber.i("Synced ${guidedSessions.size} guided session(s) from Lightyear")

            pushUnguidedSession(userId, unguidedSessions)
            Timber.i("Synced ${unguidedSessions.size} unguided session(s) from Lightyear")

            // An empty result or a missing start time stores 0, and getSyncStartDate then returns null
            // on the next call.
            oralBPreferences.setLastSyncTime(mostRecentlyAddedSessionDate?.time ?: 0L)

            // Its launched work runs in its own coroutine and does not take the mutex.
            cleanUpInvalidSessionsFromLightyear(uniqueSessions)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Falls back to an all-zero MAC string when no IoT brush matches the device id.
     */
    private fun getDeviceMacAddress(deviceId: String) =
        iotDeviceInteractor.findIotBrush(deviceId)?.macAddress ?: "00:00:00:00:00:00"

    /**
     * Returns null when getAll is set or the stored time is not usable. With now=5000: last sync
     * 3000 gives Date(3000); 0 or 6000 gives null, because zero and future times are rejected.
     */
    private fun getSyncStartDate(
        getAll: Boolean,
        now: Long = Instant.now().toEpochMilli(),
    ): Date? {
        val lastSyncTime = oralBPreferences.lastSyncTimeLiveData.value
        val startDate = if (getAll || lastSyncTime <= 0 || lastSyncTime > now) {
            null
        } else {
            Date(lastSyncTime)
        }
        return startDate
    }

    /**
     * Sonos brushes use the Sonos mode mapping unless the platform mode is a V006 mode.
     */
    private fun codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.mapBrushingMode(isSonos: Boolean): BrushingMode = if (isSonos && !toPlatformBrushingMode().name.contains("V006")) {
        // Reached only for Sonos brushes whose platform mapping name lacks "V006"; non-Sonos
        // brushes always take the platform mapping.
        toSonosBrushingMode()
    } else {
        toPlatformBrushingMode()
    }

    /**
     * Sends the session under an id built from the consumer id, duration and start time, not under
     * guidedSessionData.sessionId. Returns false when no consumer id is available yet.
     */
    private suspend fun syncSession(
        guidedSessionData: GuidedSessionData,
        guidedCoachingSession: GuidedCoachingSession,
        device: IotBrush,
        brush: Brush
    ): Boolean {
        Timber.d("Syncing session ${guidedSessionData.sessionId}")
        // consumerIdFlow.value is read once; a null value means no id and no upload.
        val uuid = oralBPreferences.consumerIdLiveData.value?.let { consumerId ->
            PlatformUtils.createSessionId(
                consumerId,
                guidedSessionData.brushingDuration,
                guidedSessionData.sessionStartTime
            )
        }

        return uuid?.let {
            sendGuidedSessionToLightyear(
                sessionId = it,
                guidedCoachingSession = guidedCoachingSession,
                data = guidedSessionData,
                device = device,
                brush = brush
            )
        } ?: false.also { Timber.d("Failed to sync session - no consumer id") }
    }

    /**
     * Returns false without sending when no consumer id is set; otherwise uploads under the
     * sessionId it was given.
     */
    private suspend fun syncUnsyncedUnguidedSession(
        sessionId: String,
        data: SessionData,
        device: IotBrush,
        brush: Brush
    ): Boolean {
        Timber.d("Session not already synced! $sessionId")
        oralBPreferences.consumerIdLiveData.value?.let { consumerId ->
            PlatformUtils.createSessionId(consumerId, data.brushingDuration, data.sessionStartTime)
        } ?: return false.also { Timber.d("Failed to sync session - no consumer id") }

        return sendUnguidedSessionToLightyear(sessionId, data, device, brush)
    }

    /**
     * Converts downloaded guided sessions to local GuidedCoachingSession objects and saves them.
     * The IOT_GUIDED event is sent even when the list is empty.
     */
    private suspend fun pushGuidedSessions(
        consumerId: String,
        guided: List<BrushingSession>
    ) {
        val mappedGuidedSessions = guided.map { brushingSession ->
            val brush = iotDeviceInteractor.findIotBrush(brushingSession.deviceId)
            // A missing start time becomes 0, and that value also goes into the generated session
            // id.
            val startDate = brushingSession.sessionStartTime?.time ?: 0L
            val guidedSessionData = GuidedSessionData(
                brushingDuration = brushingSession.brushingDuration,
                pressureDuration = brushingSession.pressureDuration?.toDouble() ?: 0.0,
                pressureEventCount = brushingSession.pressureEventCount?.toInt() ?: 0,
                sessionScore = PlatformUtils.getSessionScore(brushingSession),
                sessionStartTime = startDate,
                macAddress = getDeviceMacAddress(brushingSession.deviceId),
                brushName = brushingSession.handleSessionId,
                sessionId = PlatformUtils.createSessionId(
                    consumerId,
                    brushingSession.handleSessionId,
                    startDate
                ),
                brushType = brushingSession.brushModel.toBrushType(),
                onEventCount = brushingSession.onEventCount,
                brushingMode = brushingSession.primaryBrushingMode.toBlesdkBrushingMode(
                    brush.toBrushingType()
                ),
                batteryLevel = brushingSession.batteryLevel?.toInt(),
                sessionType = brushingSession.sessionType.toDataSessionType(),
                dataComplete = true
            )

            // Downloaded sessions carry no gum-guard answer, so it is always NOT_APPLICABLE.
            val gumGuardCoachingResponse = GumGuardCoachingResponse.NOT_APPLICABLE

            val reminders = Reminders(
                cleanTongue = brushingSession.cleanTongue.toRoutinesResponse(),
                flossTeeth = brushingSession.flossTeeth.toRoutinesResponse(),
                rinseMouth = brushingSession.rinseMouth.toRoutinesResponse(),
                gumBleeding = brushingSession.gumBleeding.toRoutinesResponse(),
                gumGuardCoaching = gumGuardCoachingResponse
            )

            // Only GOZO and GATEWAY_GOZO sessions get six-zone coverage and only COMINO gets
            // sixteen-zone; other types keep both null.
            val (sixZoneCoverage, sixteenZoneCoverage) = when (brushingSession.sessionType) {
                SessionType.GOZO, SessionType.GATEWAY_GOZO -> {
                    PlatformUtils.getSixZoneCoverage(
                        zonedBrushTimes = brushingSession.zonedBrushTimes,
                        zonedPressureTimes = brushingSession.zonedPressureTimes,
                    ) to null
                }
                SessionType.COMINO -> {
                    null to PlatformUtils.getSixteenZoneCoverage(
                        zonedBrushTimes = brushingSession.zonedBrushTimes,
                        zonedPressureTimes = brushingSession.zonedPressureTimes
                    )
                }
                else -> {
                    null to null
                }
            }

            GuidedCoachingSession(
                sessionData = guidedSessionData,
                sixZoneCoverage = sixZoneCoverage,
                sixteenZoneCoverage = sixteenZoneCoverage,
                reminders = reminders
            )
        }

        userProgressRepository.saveGuidedCoachingSessions(mappedGuidedSessions)
        appEventNotifier.notifySessionSyncCompleted(SessionSyncCompletedAppEvent.SessionSyncSource.IOT_GUIDED)
    }

    /**
     * Converts downloaded OFFLINE sessions to id and SessionData pairs. Pressure duration and
     * event count default to 0 and battery level to -1 when absent.
     */
    private suspend fun pushUnguidedSession(
        consumerId: String,
        unguided: List<BrushingSession>
    ) {
        val mappedUnguidedSessions = unguided.map { brushingSession ->
            val brush = iotDeviceInteractor.findIotBrush(brushingSession.deviceId)
            val brushingMode = brushingSession.primaryBrushingMode.toBlesdkBrushingMode(brush.toBrushingType())

            val startDate = brushingSession.sessionStartTime?.time ?: 0L
            val sessionData = SessionData(
                startDate,
                brushingSession.brushingDuration,
                brushingSession.onEventCount,
                brushingMode,
                brushingSession.pressureDuration ?: 0,
                0,
                brushingSession.pressureEventCount ?: 0,
                0,
                0,
                0,
                0L,
                brushingSession.batteryLevel ?: -1,
                0,
                0,
                brushingSession.handleSessionId,
                0
            )
            // The id is built the same way as in pushGuidedSessions, from consumer id, handle
            // session id and start time.
            PlatformUtils.createSessionId(
                consumerId,
                brushingSession.handleSessionId,
                startDate
            ) to sessionData
        }

        // With nothing downloaded, neither the repository nor the app event notifier is called.
        if (mappedUnguidedSessions.isNotEmpty()) {
            // Sessions are flagged as study sessions whenever any Sonos brush is known, whichever
            // brush recorded them.
            val hasSonosBrush = (brushRepository.brushLiveData.value?.isSonos() == true)
            userProgressRepository.addSessions(
                data = mappedUnguidedSessions,
                autoAddBrush = true,
                isStudySession = hasSonosBrush,
                syncType = SyncType.AUTOMATIC
            )
            appEventNotifier.notifySessionSyncCompleted(SessionSyncCompletedAppEvent.SessionSyncSource.IOT_UNGUIDED)
        }
    }

    /**
     * A null reminders object sends null for all four answers. The method returns after launching
     * the update, and the result is only logged.
     */
    suspend fun updateSessionReminders(sessionId: String, reminders: Reminders?) {
        val flossTeeth = reminders?.flossTeeth?.toUserPoll()
        val cleanTongue = reminders?.cleanTongue?.toUserPoll()
        val rinseMouth = reminders?.rinseMouth?.toUserPoll()
        val gumBleeding = reminders?.gumBleeding?.toUserPoll()

        coroutineScope.launch(dispatcher) {
            oralBDataInteractor.updateBrushingSession(
                sessionId = sessionId,
                cleanTongue = cleanTongue,
                flossTeeth = flossTeeth,
                rinseMouth = rinseMouth,
                gumBleeding = gumBleeding
            ).onSuccess {
                Timber.d("Updated Session Reminders! $sessionId")
            }.onFailure { e ->
                Timber.d("Error updating Session Reminders ${sessionId}")
                Timber.e(e)
            }
        }
    }
}
