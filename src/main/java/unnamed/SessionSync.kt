/*
 * Moves brushing sessions between a local store and a remote session API, in both directions.
 * syncAllSessions reads the pending unguided records and then the guided records from syncManager.
 * For each record, the ensure methods first ask the API whether the session id already exists: if
 * it does, the local record is deleted; if not, the session is posted through the sync and create
 * methods, and the local record is deleted on success. createGuidedSessions and
 * createUnguidedSessions go the other way: they turn SessionResponse lists into local records,
 * save them through syncManager and emit a SyncEvents signal. Each posted session is tied to
 * whatever brush brushManager currently reports, and every lateinit collaborator must be set
 * before any method runs.
 */
package unnamed

import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pg.oralb.usermanagement.data.exists
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.LinkedHashMap

/**
 * Besides the mutex field, it keeps no session state of its own. Pending records live in
 * syncManager, so a failed record stays there and is tried again on the next pass.
 */
class SessionSync {
    /**
     * Reading any lateinit field below before it is assigned throws
     * UninitializedPropertyAccessException. syncManager holds the pending guided and unguided
     * records that sync passes read and prune.
     */
    lateinit var syncManager: SessionSyncSharedPreferences
    lateinit var brushManager: BrushSyncRepository
    lateinit var deviceRepository: DefaultIotDeviceRepository
    lateinit var consumerRepository: ConsumerRepository
    lateinit var sessionApi: SessionApiService
    lateinit var userInteractor: UserManagementInteractor
    /**
     * Used only by updateSessionsTimer, to start its fire-and-forget update.
     */
    lateinit var scope: CoroutineScope
    /**
     * The dispatcher that launchSessionUpdate switches to and that updateSessionsTimer launches
     * on.
     */
    lateinit var coroutineContext: CoroutineDispatcher

    @JvmField
    @Volatile
    var mutex: SyncLock? = null

    /**
     * Suspends on the coroutineContext dispatcher until a full pass finishes, but drops the pass's
     * success and failure counts.
     */
    suspend fun launchSessionUpdate(force: Boolean = false) {
        withContext(coroutineContext) {
            // force skips the signed-in check. Even when forced, posting a new session still needs
            // a consumer id in syncGuidedSession and syncUnguidedSession. Without a user, a forced
            // pass can only prune records that already exist remotely.
            if (force || getConsumerId() != null) {
                syncAllSessions()
            }
        }
    }

    suspend fun ensureGuidedSession(
        brushSyncData: BrushSyncSharedPreferences.BrushSyncData,
        session: GuidedSessionData,
        iotBrush: IotBrush,
        brush: Brush
    ): Boolean {
        // Looking the id up before posting keeps a session that is already on the server from
        // being sent twice.
        val result = sessionApi.getGuidedSession(session.sessionId, true)
        val error = result.exceptionOrNull()
        // A failed lookup returns false and leaves the local record in place, so the next pass
        // retries it.
        if (error != null) {
            xvb.a.b("Error fetching session! ${session.sessionId}")
            xvb.a.e(error)
            return false
        }

        // A session found remotely is removed locally but still reported as false, so
        // syncGuidedSessions counts it among the fails.
        return if (result.getOrNull() != null) {
            xvb.a.b("Session already synced! ${session.sessionId}")
            syncManager.deleteSuccessfulSyncs(session.sessionId)
            false
        } else {
            // Reached only when the lookup succeeded and found nothing.
            syncGuidedSession(brushSyncData, session, iotBrush, brush)
        }
    }

    /**
     * Same flow as ensureGuidedSession, keyed by the sessionId the caller passes instead of one
     * read from the session object.
     */
    suspend fun ensureUnguidedSession(
        iotBrush: IotBrush,
        session: codes.alchemy.oralb.blesdk.data.characteristic.model.o1,
        brush: Brush,
        sessionId: String
    ): Boolean {
        // The same guided-session lookup is used to test whether this unguided id already exists.
        val result = sessionApi.getGuidedSession(sessionId, true)
        val error = result.exceptionOrNull()
        if (error != null) {
            xvb.a.b("Error fetching session! $sessionId")
            xvb.a.e(error)
            return false
        }

        // A remote hit deletes the local record and returns false, so syncUnguidedSessions counts
        // it as a fail.
        return if (result.getOrNull() != null) {
            xvb.a.b("Session already synced! $sessionId")
            syncManager.deleteSuccessfulSyncs(sessionId)
            false
        } else {
            syncUnguidedSession(iotBrush, session, brush, sessionId)
        }
    }

    /**
     * A user counts only if exists() holds and its userId is neither null nor blank. For example,
     * a stored user with userId "  " gives null, exactly as if no user were stored.
     */
    suspend fun getConsumerId(): String? {
        val user = userInteractor.getUser(false).takeIf { it.exists() }
        val userId = user?.userId
        return if (!userId.isNullOrBlank()) userId else null
    }

    suspend fun syncGuidedSession(
        brushSyncData: BrushSyncSharedPreferences.BrushSyncData,
        session: GuidedSessionData,
        iotBrush: IotBrush,
        brush: Brush
    ): Boolean {
        xvb.a.b("Syncing session ${session.sessionId}")
        // With no consumer id the let block is skipped, no id is built, and nothing is posted.
        val createdGuidedSession = getConsumerId()?.let { AppUtils.createGuidedSession(session.timestamp, it, session.sessionNumber) }
        return if (createdGuidedSession == null) {
            xvb.a.b("Failed to sync session - no consumer id")
            false
        } else {
            createGuidedSession(createdGuidedSession, brushSyncData, session, iotBrush, brush)
        }
    }

    /**
     * Called only after the remote lookup found no session. It returns false without posting when
     * there is no consumer id.
     */
    suspend fun syncUnguidedSession(
        iotBrush: IotBrush,
        session: codes.alchemy.oralb.blesdk.data.characteristic.model.o1,
        brush: Brush,
        sessionId: String
    ): Boolean {
        xvb.a.b("Session not already synced! $sessionId")
        // This call gates on the consumer id, but createUnguidedSession is handed the caller's
        // sessionId.
        val createdSessionId = getConsumerId()?.let { AppUtils.createGuidedSession(session.a, it, session.o) }
        return if (createdSessionId == null) {
            xvb.a.b("Failed to sync session - no consumer id")
            false
        } else {
            createUnguidedSession(iotBrush, session, brush, sessionId)
        }
    }

    /**
     * Converts server responses into local guided records: it derives a score, source, brush type,
     * times and zone data for each one. It then saves them all in one call and emits IOT_GUIDED.
     * The consumerId goes into each record's session id.
     */
    suspend fun createGuidedSessions(consumerId: String, sessions: List<SessionResponse>) {
        // A missing key gives this 0.0 default. A key that holds a non-numeric value makes the
        // Number cast throw ClassCastException, which the zone-data blocks below catch.
        val zero = 0.0

        // Reads a zone value from a parsed JSON map, defaulting to 0.0
        fun zoneValue(values: Map<String, Any>, key: String): Double =
            (values.getOrDefault(key, zero) as Number).toDouble()

        val brushSyncData = sessions.map { session ->
            val iotBrush = deviceRepository.getIotBrush(session.brushId)
            val date = session.date
            // A response without a date gets timestamp 0, and that 0 also feeds into the session
            // id built below.
            val timestamp = date?.time ?: 0L
            val pressure = session.pressure.toDouble()
            val zoneCoverageJson = session.zoneCoverage
            val zoneTimesJson = session.zoneTimes

            // Score from the pressure and the average zone time (ms), ignoring implausible zone times
            val score = try {
                // Gson turns JSON numbers inside an untyped Map into Double, which is why the
                // unchecked cast is used. A null or blank string leaves the map empty.
                var zoneTimes: Map<String, Double> = emptyMap()
                if (zoneTimesJson != null) {
                    try {
                        if (!zoneTimesJson.isBlank()) {
                            @Suppress("UNCHECKED_CAST")
                            zoneTimes = Gson().fromJson(zoneTimesJson, Map::class.java) as Map<String, Double>
                        }
                    } catch (e: JsonSyntaxException) {
                        // Malformed zone times are treated as empty
                    } catch (e: ClassCastException) {
                        // Malformed zone times are treated as empty
                    }
                }
                // Only times strictly between 2.5 and 60000 ms count. For example, {3000, 5000, 1}
                // keeps 3000 and 5000, giving an average of 4000 ms. An empty filtered list
                // averages to NaN, which becomes 0.0.
                val averageTime = zoneTimes.values
                    .filter { it > 2.5 && it < 60000.0 }
                    .average()
                    .takeUnless { it.isNaN() } ?: 0.0
                // An average below 2500 ms, 0.0 included when no zone time passed the filter,
                // zeroes the score. A negative pressure also gives 0.
                val value = if (pressure < 0.0 || averageTime / 1000.0 < 2.5) {
                    0.0
                } else {
                    // Worked example: pressure 2 and an average of 4000 ms give 4.0 − 2.5 = 1.5.
                    // Squaring gives 2.25, and 10 × 2 × 2.25 / 25 = 1.8.
                    10.0 * pressure * Math.pow(averageTime / 1000.0 - 2.5, 2.0) / 25.0
                }
                // toInt truncates toward zero, so 1.8 becomes a score of 1.
                value.toInt()
            } catch (e: ClassCastException) {
                // Because the map cast is unchecked, a non-numeric zone time only fails at the
                // comparison inside the filter. That ClassCastException lands here and sets the
                // score to 0.
                0
            }

            // When no brush is known for session.brushId, the record gets the fixed address string
            // instead.
            val macAddress = deviceRepository.getIotBrush(session.brushId)?.macAddress ?: "00:00:00:00:00:00"
            // Matches the response's byte value against each Brush.Type. A value no type carries
            // gives UNKNOWN.
            val brushType = Brush.Type.values().firstOrNull { session.brushType.value == it.byte } ?: Brush.Type.UNKNOWN
            // iotBrush can be null here. Whatever getModeType returns for null decides how
            // modeValue is read.
            val brushMode = DeviceMapper.toBrushModeData(session.modeValue, DeviceMapper.getModeType(iotBrush))
            val type = session.type
            // The two gateway types map to the STARGATE sources. Any type not listed falls back to
            // OFFLINE.
            val source = when (type) {
                SessionType.COMINO -> SessionSource.COMINO
                SessionType.DZM -> SessionSource.DZM
                SessionType.GOZO -> SessionSource.GOZO
                SessionType.OFFLINE -> SessionSource.OFFLINE
                SessionType.TIMER -> SessionSource.TIMER
                SessionType.GATEWAY_GOZO -> SessionSource.STARGATE_GOZO
                SessionType.GATEWAY -> SessionSource.STARGATE_TIMER
                else -> SessionSource.OFFLINE
            }
            // Built from the same three inputs (timestamp, consumer id, session number) that
            // syncGuidedSession later passes for this record.
            val sessionId = AppUtils.createGuidedSession(timestamp, consumerId, session.sessionNumber)
            // The score stored here is the one derived above. createGuidedSession recomputes a
            // score from the whole record when it posts.
            val guidedSession = GuidedSessionData(
                session.duration,
                pressure,
                session.pressureTimeOver,
                score,
                timestamp,
                macAddress,
                session.sessionNumber,
                sessionId,
                brushType,
                session.pressureTimeIdeal,
                brushMode,
                session.batteryLevel,
                source,
                true
            )
            // The constructor takes end before start for both the first and the second pair, and
            // the call keeps that order.
            val times = SessionTimes(
                DeviceMapper.toSessionTime(session.endTime),
                DeviceMapper.toSessionTime(session.startTime),
                DeviceMapper.toSessionTime(session.secondEndTime),
                DeviceMapper.toSessionTime(session.secondStartTime),
                Applicability.NOT_APPLICABLE
            )

            // Only COMINO responses get sixteen-zone data, and only GOZO and GATEWAY_GOZO get
            // six-zone data. Every other type leaves both null.
            var sixZoneData: SixZoneData? = null
            var sixteenZoneData: SixteenZoneData? = null
            if (type == SessionType.COMINO) {
                // Coverage and zone times are each parsed into maps, and every field is read
                // through zoneValue.
                val coverage = AppUtils.parseJsonMap(zoneCoverageJson)
                val zoneTimes = AppUtils.parseJsonMap(zoneTimesJson)
                try {
                    // Sixteen coverage values, then a literal 0.0, then zone-time values, ending
                    // with the "none" key.
                    sixteenZoneData = SixteenZoneData(
                        zoneValue(coverage, "topRightOutside"),
                        zoneValue(coverage, "topRightSurface"),
                        zoneValue(coverage, "topRightInside"),
                        zoneValue(coverage, "bottomRightOutside"),
                        zoneValue(coverage, "bottomRightSurface"),
                        zoneValue(coverage, "bottomRightInside"),
                        zoneValue(coverage, "bottomLeftOutside"),
                        zoneValue(coverage, "bottomLeftSurface"),
                        zoneValue(coverage, "bottomLeftInside"),
                        zoneValue(coverage, "topLeftOutside"),
                        zoneValue(coverage, "topLeftSurface"),
                        zoneValue(coverage, "topLeftInside"),
                        zoneValue(coverage, "topCenterOutside"),
                        zoneValue(coverage, "topCenterInside"),
                        zoneValue(coverage, "bottomCenterOutside"),
                        zoneValue(coverage, "bottomCenterInside"),
                        0.0,
                        zoneValue(zoneTimes, "topRightOutside"),
                        zoneValue(zoneTimes, "topRightSurface"),
                        zoneValue(zoneTimes, "topRightInside"),
                        zoneValue(zoneTimes, "bottomRightOutside"),
                        zoneValue(zoneTimes, "bottomRightSurface"),
                        zoneValue(zoneTimes, "bottomRightInside"),
                        zoneValue(zoneTimes, "bottomLeftOutside"),
                        zoneValue(zoneTimes, "bottomLeftSurface"),
                        zoneValue(zoneTimes, "bottomLeftInside"),
                        zoneValue(zoneTimes, "topLeftOutside"),
                        zoneValue(zoneTimes, "topLeftSurface"),
                        zoneValue(zoneTimes, "topLeftInside"),
                        zoneValue(zoneTimes, "topCenterOutside"),
                        zoneValue(zoneTimes, "topCenterInside"),
                        zoneValue(zoneTimes, "bottomCenterOutside"),
                        zoneValue(zoneTimes, "bottomCenterInside"),
                        zoneValue(zoneTimes, "topRightOutside"),
                        zoneValue(zoneTimes, "topRightSurface"),
                        zoneValue(zoneTimes, "topRightInside"),
                        zoneValue(zoneTimes, "bottomRightOutside"),
                        zoneValue(zoneTimes, "bottomRightSurface"),
                        zoneValue(zoneTimes, "bottomRightInside"),
                        zoneValue(zoneTimes, "bottomLeftOutside"),
                        zoneValue(zoneTimes, "bottomLeftSurface"),
                        zoneValue(zoneTimes, "bottomLeftInside"),
                        zoneValue(zoneTimes, "topLeftOutside"),
                        zoneValue(zoneTimes, "topLeftSurface"),
                        zoneValue(zoneTimes, "topLeftInside"),
                        zoneValue(zoneTimes, "topCenterOutside"),
                        zoneValue(zoneTimes, "topCenterInside"),
                        zoneValue(zoneTimes, "bottomCenterOutside"),
                        zoneValue(zoneTimes, "bottomCenterInside"),
                        zoneValue(zoneTimes, "none")
                    )
                } catch (e: ClassCastException) {
                    // One bad value discards the zone data of this response. The record is still
                    // saved, just without zones.
                    sixteenZoneData = null
                    sixZoneData = null
                }
            } else if (type == SessionType.GOZO || type == SessionType.GATEWAY_GOZO) {
                // Same pattern as the COMINO branch, with the six coarse zone keys.
                val coverage = AppUtils.parseJsonMap(zoneCoverageJson)
                val zoneTimes = AppUtils.parseJsonMap(zoneTimesJson)
                try {
                    // Six coverage values, then a literal 0.0, then zone-time values, ending with
                    // the "none" key.
                    sixZoneData = SixZoneData(
                        zoneValue(coverage, "topRight"),
                        zoneValue(coverage, "bottomRight"),
                        zoneValue(coverage, "bottomLeft"),
                        zoneValue(coverage, "topLeft"),
                        zoneValue(coverage, "topCenter"),
                        zoneValue(coverage, "bottomCenter"),
                        0.0,
                        zoneValue(zoneTimes, "topRight"),
                        zoneValue(zoneTimes, "bottomRight"),
                        zoneValue(zoneTimes, "bottomLeft"),
                        zoneValue(zoneTimes, "topLeft"),
                        zoneValue(zoneTimes, "topCenter"),
                        zoneValue(zoneTimes, "bottomCenter"),
                        zoneValue(zoneTimes, "topRight"),
                        zoneValue(zoneTimes, "bottomRight"),
                        zoneValue(zoneTimes, "bottomLeft"),
                        zoneValue(zoneTimes, "topLeft"),
                        zoneValue(zoneTimes, "topCenter"),
                        zoneValue(zoneTimes, "bottomCenter"),
                        zoneValue(zoneTimes, "none")
                    )
                } catch (e: ClassCastException) {
                    // A cast failure drops both zone objects, but the record is still saved.
                    sixteenZoneData = null
                    sixZoneData = null
                }
            }

            // Each response becomes one record, so the saved list has as many entries as sessions,
            // even when the list is empty.
            BrushSyncSharedPreferences.BrushSyncData(guidedSession, sixZoneData, sixteenZoneData, times)
        }

        // The store write runs on the IO dispatcher. The event is emitted only after the write
        // returns, so listeners read the saved records.
        withContext(Dispatchers.IO) {
            syncManager.saveGuidedSessions(brushSyncData)
        }
        SyncEvents.emit(SyncType.IOT_GUIDED)
    }

    /**
     * Builds unguided records from the responses and pairs each with its session id. It saves them
     * with the current sync setting and emits IOT_UNGUIDED only when the list has entries.
     */
    suspend fun createUnguidedSessions(consumerId: String, sessions: List<SessionResponse>) {
        val unguidedSessions = sessions.map { session ->
            val iotBrush = deviceRepository.getIotBrush(session.brushId)
            // Mode is resolved exactly as in createGuidedSessions, including when no brush is
            // found for brushId.
            val brushMode = DeviceMapper.toBrushModeData(session.modeValue, DeviceMapper.getModeType(iotBrush))
            val date = session.date
            val timestamp = date?.time ?: 0L
            // Fields the response carries are passed through, the remaining slots get 0 or 0L, and
            // a missing battery level becomes -1.
            val sessionData = codes.alchemy.oralb.blesdk.data.characteristic.model.o1(
                timestamp,
                session.duration,
                session.pressureTimeIdeal,
                brushMode,
                session.pressure,
                0,
                session.pressureTimeOver,
                0,
                0,
                0,
                0L,
                session.batteryLevel ?: -1,
                0,
                0,
                session.sessionNumber,
                0
            )
            // The id comes from the same timestamp, consumer id and session-number inputs used for
            // guided records.
            Pair(AppUtils.createGuidedSession(timestamp, consumerId, session.sessionNumber), sessionData)
        }
        // An empty list returns before the save and the event, so no IOT_UNGUIDED signal fires.
        if (unguidedSessions.isEmpty()) {
            return
        }

        // The sync-enabled flag is read at save time, and the save is tagged AUTOMATIC. Unlike the
        // guided save, it stays on the caller's dispatcher.
        syncManager.saveUnguidedSessions(unguidedSessions, brushManager.syncState.isEnabled(), SyncTrigger.AUTOMATIC)
        SyncEvents.emit(SyncType.IOT_UNGUIDED)
    }

    /**
     * Posts one guided session with its score, coverage fraction, per-zone JSON and phase times.
     * It returns true only when the post succeeds, and on success deletes the local record.
     */
    suspend fun createGuidedSession(
        sessionId: String,
        brushSyncData: BrushSyncSharedPreferences.BrushSyncData,
        session: GuidedSessionData,
        iotBrush: IotBrush,
        brush: Brush
    ): Boolean {
        // brush.isSonos chooses how the mode is mapped; see mapBrushMode.
        val brushingMode = mapBrushMode(session.brushingMode, brush.isSonos)
        // The score is recomputed from the whole record rather than taken from session.score.
        val score = SessionScoreUtils.getScore(brushSyncData, true)
        val sixZoneData = brushSyncData.sixZoneData
        val sixteenZoneData = brushSyncData.sixteenZoneData
        val times = brushSyncData.times
        // Overall coverage prefers sixteen-zone data over six-zone data. It stays null when the
        // record has neither.
        val coverage = sixteenZoneData?.totalCoverage() ?: sixZoneData?.totalCoverage()

        // A null times object, or a null time inside it, sends null for that field.
        val startTime = times?.startTime?.let(DeviceMapper::toApiTime)
        val endTime = times?.endTime?.let(DeviceMapper::toApiTime)
        val secondEndTime = times?.secondEndTime?.let(DeviceMapper::toApiTime)
        val secondStartTime = times?.secondStartTime?.let(DeviceMapper::toApiTime)

        // Zone coverage as JSON
        val coverageJson = if (sixZoneData != null) {
            // Six-zone keys are written in insertion order, and LinkedHashMap keeps that order in
            // the JSON.
            val map = LinkedHashMap<String, Any?>()
            map["bottomLeft"] = sixZoneData.bottomLeft().coverage
            map["bottomRight"] = sixZoneData.bottomRight().coverage
            map["bottomCenter"] = sixZoneData.bottomCenter().coverage
            map["topLeft"] = sixZoneData.topLeft().coverage
            map["topRight"] = sixZoneData.topRight().coverage
            map["topCenter"] = sixZoneData.topCenter().coverage
            try {
                Gson().toJson(map)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else if (sixteenZoneData != null) {
            // Reached only when there is no six-zone data. The map adds the sixteen zones plus the
            // raw "none" value.
            val map = LinkedHashMap<String, Any?>()
            map["bottomLeftInside"] = sixteenZoneData.bottomLeftInside().coverage
            map["bottomLeftOutside"] = sixteenZoneData.bottomLeftOutside().coverage
            map["bottomLeftSurface"] = sixteenZoneData.bottomLeftSurface().coverage
            map["bottomRightInside"] = sixteenZoneData.bottomRightInside().coverage
            map["bottomRightOutside"] = sixteenZoneData.bottomRightOutside().coverage
            map["bottomRightSurface"] = sixteenZoneData.bottomRightSurface().coverage
            map["topLeftInside"] = sixteenZoneData.topLeftInside().coverage
            map["topLeftOutside"] = sixteenZoneData.topLeftOutside().coverage
            map["topLeftSurface"] = sixteenZoneData.topLeftSurface().coverage
            map["topRightInside"] = sixteenZoneData.topRightInside().coverage
            map["topRightOutside"] = sixteenZoneData.topRightOutside().coverage
            map["topRightSurface"] = sixteenZoneData.topRightSurface().coverage
            map["bottomCenterInside"] = sixteenZoneData.bottomCenterInside().coverage
            map["bottomCenterOutside"] = sixteenZoneData.bottomCenterOutside().coverage
            map["topCenterInside"] = sixteenZoneData.topCenterInside().coverage
            map["topCenterOutside"] = sixteenZoneData.topCenterOutside().coverage
            map["none"] = sixteenZoneData.none
            try {
                Gson().toJson(map)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else {
            null
        }

        // Zone times as JSON
        val timesJson = if (sixZoneData != null) {
            // Times follow the same precedence as coverage JSON: six-zone data is checked first.
            val map = LinkedHashMap<String, Any?>()
            map["bottomLeft"] = sixZoneData.bottomLeft().time
            map["bottomRight"] = sixZoneData.bottomRight().time
            map["bottomCenter"] = sixZoneData.bottomCenter().time
            map["topLeft"] = sixZoneData.topLeft().time
            map["topRight"] = sixZoneData.topRight().time
            map["topCenter"] = sixZoneData.topCenter().time
            try {
                Gson().toJson(map)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else if (sixteenZoneData == null) {
            null
        } else {
            // Zone times follow the same key order as the sixteen-zone coverage map above, again
            // with "none".
            val map = LinkedHashMap<String, Any?>()
            map["bottomLeftInside"] = sixteenZoneData.bottomLeftInside().time
            map["bottomLeftOutside"] = sixteenZoneData.bottomLeftOutside().time
            map["bottomLeftSurface"] = sixteenZoneData.bottomLeftSurface().time
            map["bottomRightInside"] = sixteenZoneData.bottomRightInside().time
            map["bottomRightOutside"] = sixteenZoneData.bottomRightOutside().time
            map["bottomRightSurface"] = sixteenZoneData.bottomRightSurface().time
            map["topLeftInside"] = sixteenZoneData.topLeftInside().time
            map["topLeftOutside"] = sixteenZoneData.topLeftOutside().time
            map["topLeftSurface"] = sixteenZoneData.topLeftSurface().time
            map["topRightInside"] = sixteenZoneData.topRightInside().time
            map["topRightOutside"] = sixteenZoneData.topRightOutside().time
            map["topRightSurface"] = sixteenZoneData.topRightSurface().time
            map["bottomCenterInside"] = sixteenZoneData.bottomCenterInside().time
            map["bottomCenterOutside"] = sixteenZoneData.bottomCenterOutside().time
            map["topCenterInside"] = sixteenZoneData.topCenterInside().time
            map["topCenterOutside"] = sixteenZoneData.topCenterOutside().time
            map["none"] = sixteenZoneData.none
            try {
                Gson().toJson(map)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        // Coverage is sent as a fraction clamped to 0..1. For example, 85 becomes 0.85 and 120
        // becomes 1.0. Pressure is truncated to an Int.
        val postGuidedSessionResult = sessionApi.postSession(
            iotBrush.deviceId,
            iotBrush.deviceType,
            sessionId,
            session.sessionNumber,
            brush.deviceType.value,
            Date(session.timestamp),
            DeviceMapper.toSessionType(session.source),
            brushingMode,
            score,
            session.duration,
            coverage?.let { (it / 100.0).coerceIn(0.0, 1.0) },
            session.pressure.toInt(),
            session.pressureTimeOver,
            session.pressureTimeIdeal,
            session.batteryLevel,
            startTime,
            endTime,
            secondStartTime,
            secondEndTime,
            coverageJson,
            timesJson,
            AppSource.ORALB_MAPP
        )
        // On failure the local record is normally kept for the next pass.
        val error = postGuidedSessionResult.exceptionOrNull()
        return if (error == null) {
            syncManager.deleteSuccessfulSyncs(sessionId)
            xvb.a.b("Create guided session succeeded! $sessionId")
            true
        } else {
            xvb.a.b("Create guided session failed! $sessionId")
            xvb.a.e(error)
            // A KotlinNullPointerException also deletes the record, so it is not retried.
            if (error is KotlinNullPointerException) {
                syncManager.deleteSuccessfulSyncs(sessionId)
            }
            false
        }
    }

    /**
     * Posts one unguided session typed OFFLINE. Score, coverage, phase times and zone JSON are
     * sent as null.
     */
    suspend fun createUnguidedSession(
        iotBrush: IotBrush,
        session: codes.alchemy.oralb.blesdk.data.characteristic.model.o1,
        brush: Brush,
        sessionId: String
    ): Boolean {
        // Uses the same mode mapping as the guided post.
        val brushingMode = mapBrushMode(session.d, brush.isSonos)
        // Pressure comes from SessionDataUtils.getAveragePressure and is truncated to an Int.
        val result = sessionApi.postSession(
            iotBrush.deviceId,
            iotBrush.deviceType,
            sessionId,
            session.o,
            brush.deviceType.value,
            Date(session.a),
            SessionType.OFFLINE,
            brushingMode,
            null,
            session.b,
            null,
            SessionDataUtils.getAveragePressure(session).toInt(),
            session.g,
            session.c,
            session.l,
            null,
            null,
            null,
            null,
            null,
            null,
            AppSource.ORALB_MAPP
        )

        // Success deletes the local record and returns true. Other failures keep the record for a
        // later pass.
        val error = result.exceptionOrNull()
        return if (error == null) {
            syncManager.deleteSuccessfulSyncs(sessionId)
            xvb.a.b("Create unguided session succeeded! $sessionId")
            true
        } else {
            xvb.a.b("Create unguided session failed! $sessionId")
            xvb.a.e(error)
            // NullPointerException also matches its KotlinNullPointerException subclass, so both
            // delete the record.
            if (error is NullPointerException) {
                syncManager.deleteSuccessfulSyncs(sessionId)
            }
            false
        }
    }

    /**
     * Unguided records are processed fully before guided ones, and the counts from the two passes
     * are added together.
     */
    suspend fun syncAllSessions(): Result2 {
        val unguided = syncUnguidedSessions()
        val guided = syncGuidedSessions()
        // For example, unguided (2 successes, 1 fail) plus guided (3, 0) returns (5, 1).
        return Result2(unguided.successes + guided.successes, unguided.fails + guided.fails)
    }

    /**
     * Goes through every stored guided record in order and waits for each network call before
     * starting the next.
     */
    suspend fun syncGuidedSessions(): Result2 {
        var successes = 0
        var fails = 0

        syncManager.getGuidedSessions().forEach {
            xvb.a.b("Syncing guided ${it.session?.sessionId}")
            // The current brush is read fresh for every record, so each session is posted against
            // whichever brush is selected at that moment.
            val brush = brushManager.currentBrush.value
            val iotBrush = brush?.let { currentBrush -> deviceRepository.getIotBrush(BrushMapper.getDeviceId(currentBrush)) }
            val session = it.session

            // A missing brush, an unresolvable IoT brush or a null session counts as a fail
            // without any network call.
            val result = if (brush != null && iotBrush != null && session != null) {
                ensureGuidedSession(it, session, iotBrush, brush)
            } else {
                false
            }

            // A false result also covers sessions that were already on the server and pruned, so
            // fails are not only errors.
            if (!result) {
                xvb.a.k("Sync failed")
                fails++
            } else {
                successes++
            }
        }

        return Result2(successes, fails)
    }

    /**
     * Counts unguided sync results the same way as syncGuidedSessions, apart from how null
     * sessions are handled.
     */
    suspend fun syncUnguidedSessions(): Result2 {
        var successes = 0
        var fails = 0

        syncManager.getUnguidedSessions().forEach {
            xvb.a.b("Syncing unguided ${it.sessionId}")
            val session = it.session
            // A record with a null session is skipped entirely and counted neither as a success
            // nor as a fail. The guided pass counts such a record as a fail.
            if (session != null) {
                val sessionId = it.sessionId
                val brush = brushManager.currentBrush.value
                val iotBrush = brush?.let { currentBrush -> deviceRepository.getIotBrush(BrushMapper.getDeviceId(currentBrush)) }

                // Without a current brush or a matching IoT brush, the record counts as a fail and
                // stays stored.
                val result = if (brush != null && iotBrush != null) {
                    ensureUnguidedSession(iotBrush, session, brush, sessionId)
                } else {
                    false
                }

                if (!result) {
                    xvb.a.k("Sync failed")
                    fails++
                } else {
                    successes++
                }
            }
        }

        return Result2(successes, fails)
    }

    /**
     * Returns at once. The four times are converted on the calling thread before the launch, and
     * any null becomes a null argument.
     */
    fun updateSessionsTimer(brushId: String, times: SessionTimes?) {
        val startTime = times?.startTime?.let(DeviceMapper::toApiTime)
        val endTime = times?.endTime?.let(DeviceMapper::toApiTime)
        val secondEndTime = times?.secondEndTime?.let(DeviceMapper::toApiTime)
        val secondStartTime = times?.secondStartTime?.let(DeviceMapper::toApiTime)
        // Fire-and-forget on scope with the coroutineContext dispatcher. The update's outcome is
        // not returned, and the arguments go in end, start, second end, second start order.
        scope.launch(coroutineContext) {
            consumerRepository.updateSessionTimer(brushId, endTime, startTime, secondEndTime, secondStartTime)
        }
    }

    companion object {
        /**
         * Turns a mode value into a BrushingMode for posting. Only the Sonos path uses the raw
         * value table below.
         */
        @JvmStatic
        fun mapBrushMode(
            brushMode: codes.alchemy.oralb.blesdk.data.characteristic.model.e,
            isSonos: Boolean
        ): BrushingMode {
            // Brushes that are not Sonos, and any mode whose mapped program name contains "V006",
            // keep the generic program-mode mapping.
            return if (!isSonos ||
                DeviceMapper.toProgramMode(brushMode).name.contains("V006")
            ) {
                DeviceMapper.toProgramMode(brushMode)
            } else {
                // The raw value picks the mode directly. For example, 0x03 gives WHITENING, and
                // any value outside 0x00..0x06, such as 0x09, gives OFF.
                when (brushMode.a.value.toInt()) {
                    0x00 -> BrushingMode.DAILY_CLEAN
                    0x01 -> BrushingMode.SENSITIVE
                    0x02 -> BrushingMode.MASSAGE
                    0x03 -> BrushingMode.WHITENING
                    0x04 -> BrushingMode.PRO_CLEAN
                    0x05 -> BrushingMode.SUPER_SENSITIVE
                    0x06 -> BrushingMode.TONGUE_CLEAN
                    else -> BrushingMode.OFF
                }
            }
        }
    }
}
