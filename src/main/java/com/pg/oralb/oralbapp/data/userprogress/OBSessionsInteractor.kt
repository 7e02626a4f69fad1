/*
 * Loads stored brushing sessions through localSessionsInteractor and turns each row into a
 * LocalBrushingSession, joining coverage and reminder rows from the user progress database by
 * session uuid. Every public query switches to the injected dispatcher, fetches rows for a time
 * window, a device, or a duration, and hands them to mapRoomSessions, which picks the guided or
 * unguided conversion for each row. The latest-session lookups reuse the range queries and take
 * the last element, so their answer follows the order in which localSessionsInteractor returns
 * rows. Rows whose session data cannot be built are dropped, not returned.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.SessionType
import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession
import com.pg.oralb.oralbapp.data.userprogress.LocalSessionData.Companion.toSessionData
import com.pg.oralb.oralbapp.data.userprogress.model.RoomSessionData
import com.pg.oralb.oralbapp.util.extensions.highPressureTime
import codes.alchemy.oralb.blesdk.devices.model.Brush
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class OBSessionsInteractor(
    userProgressDatabase: UserProgressDatabase,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val localSessionsInteractor: LocalSessionsInteractor
) : SessionsInteractor {
    /**
     * These DAOs are fetched once at construction, then queried synchronously for every mapped
     * row, so each session costs extra lookups by uuid. All mapping therefore runs inside
     * withContext(dispatcher).
     */
    private val sixZoneCoverageDao = userProgressDatabase.sixZoneCoverageDao()
    private val sixteenZoneCoverageDao = userProgressDatabase.sixteenZoneCoverageDao()
    private val remindersDao = userProgressDatabase.remindersDao()

    companion object {
        // Bounds used when querying all sessions of a device
        private fun farFuture(): ZonedDateTime = ZonedDateTime.of(3000, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault())
        private fun epochStart(): ZonedDateTime = ZonedDateTime.of(2000, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault())
    }

    /**
     * The coverage and reminder DAOs are queried before the null check, so they run even when the
     * row yields no guided data.
     */
    private fun toGuidedSession(room: RoomSessionData): LocalBrushingSession? {

        val guidedSession = GuidedCoachingSession(
            sessionData = RoomEntityMapper.toGuidedSessionData(room),
            sixZoneCoverage = RoomEntityMapper.toSixZoneCoverage(sixZoneCoverageDao.findByUuid(room.uuid)),
            sixteenZoneCoverage = RoomEntityMapper.toSixteenZoneCoverage(sixteenZoneCoverageDao.findByUuid(room.uuid)),
            reminders = RoomEntityMapper.toReminders(remindersDao.findByUuid(room.uuid))
        )

        // Inside run, unqualified names such as uuid, macAddress and platformSynced come from the
        // guided session data, not from room. A null sessionData returns null, and
        // mapRoomSessions then drops the row.
        return guidedSession.sessionData?.run {
            // A null highPressurePenalty becomes 0, and highPressureTime is derived by the
            // extension. Every field after these, but the battery level, is always 0 for guided
            // sessions.
            LocalBrushingSession(
                uuid,
                macAddress,
                platformSynced,
                LocalSessionData(
                    sessionId = sessionId,
                    startTime = startTime,
                    duration = duration,
                    onEventCount = onEventCount,
                    favoriteBrushingMode = favoriteBrushingMode,
                    highPressureEventCount = highPressureEventCount,
                    highPressureTime = (this.highPressureTime()),
                    highPressurePenalty = highPressurePenalty ?: 0,
                    tongueBrushingTime = 0,
                    userId = 0,
                    maximumPressure100mN = 0,
                    averagePressure100mN = 0,
                    lowPressureTime100mS = 0,
                    lowPressureEventCount = 0,
                    lastFullLoad = 0,
                    configuredBrushingTime = 0,
                    numberOfSectors = 0,
                    finalBatteryLevel = batteryLevel ?: -1
                ).toSessionData(),
                type = BrushingSessionType.Guided,
                reminders = guidedSession.reminders,
                sixteenZoneCoverage = guidedSession.sixteenZoneCoverage,
                sixZoneCoverage = guidedSession.sixZoneCoverage,
                brushBrushType = brushType,
                sessionType = sessionType
            )
        }
    }

    /**
     * Row order is kept. For example, [guided, null, unguided whose data maps to null] yields a
     * single guided session.
     */
    private fun mapRoomSessions(rooms: List<RoomSessionData?>): List<LocalBrushingSession> {
        return rooms.filterNotNull().mapNotNull {
            if (it.isGuided) {
                toGuidedSession(it)
            } else {
                toUnguidedSession(it)
            }
        }
    }

    /**
     * Unguided sessions load only reminders and no zone coverage. Their brush type is always
     * UNKNOWN and their session type is always OFFLINE.
     */
    private fun toUnguidedSession(room: RoomSessionData): LocalBrushingSession? {
        val unguidedSession = UnguidedCoachingSession(
            sessionData = RoomEntityMapper.toSessionData(room),
            uuid = room.uuid,
            macAddress = room.macAddress,
            platformSynced = room.isPlatformSynced,
            reminders = RoomEntityMapper.toReminders(remindersDao.findByUuid(room.uuid))
        )

        // sessionData only decides whether a session is returned. The session data itself is
        // rebuilt from room by toSessionData.
        return unguidedSession.sessionData?.run {
            LocalBrushingSession(
                uuid = unguidedSession.uuid,
                macAddress = unguidedSession.macAddress,
                platformSynced = unguidedSession.platformSynced,
                sessionData = RoomEntityMapper.toSessionData(room),
                type = BrushingSessionType.Unguided,
                reminders = unguidedSession.reminders,
                brushBrushType = Brush.Type.UNKNOWN,
                sessionType = SessionType.OFFLINE
            )
        }
    }

    override suspend fun getAllSessions(): List<LocalBrushingSession> {
        // The async block is awaited at once, so the call returns only after every row is mapped
        // on the dispatcher.
        return withContext(dispatcher) {
            async {
                val sessions = localSessionsInteractor.getAllSessions()
                mapRoomSessions(sessions)
            }.await()
        }
    }

    // Latest session that started at or before the given time
    suspend fun getLatestSessionForStartTime(sessionStartTime: ZonedDateTime): LocalBrushingSession? {
        // This is the Unix epoch, which converts to 0 milliseconds. The search therefore spans
        // from 0 up to the milliseconds of sessionStartTime.
        val startOfTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(0), ZoneId.systemDefault())
        return getAllSessionsInDateRange(startOfTime, sessionStartTime).lastOrNull()
    }

    /**
     * Only the instant of each bound matters. The same moment given in two different zones
     * produces the same epoch milliseconds.
     */
    suspend fun getAllSessionsInDateRange(start: ZonedDateTime, end: ZonedDateTime) =
        withContext(dispatcher) {
            async {
                mapRoomSessions(
                    localSessionsInteractor.getSessionsInDateRange(
                        start.toInstant().toEpochMilli(),
                        end = end.toInstant().toEpochMilli()
                    )
                )
            }.await()
        }

    /**
     * The returned count is whatever deleteBySessionUuid reports. No coverage or reminder rows are
     * removed here.
     */
    suspend fun deleteSession(uuid: String): Int {
        return withContext(dispatcher) {
            localSessionsInteractor.deleteBySessionUuid(uuid)
        }
    }

    suspend fun getAllSessionsForMac(macAddress: String): List<LocalBrushingSession> {
        return withContext(dispatcher) {
            async {
                // This window starts at 2000, unlike the epoch-0 start used by the latest-session
                // lookups.
                val startTime = epochStart().toInstant().toEpochMilli()
                val endTime = farFuture().toInstant().toEpochMilli()
                mapRoomSessions(localSessionsInteractor.getSessionsInDateRangeByMac(macAddress, startTime, endTime))
            }.await()
        }
    }

    suspend fun getAllSessionsInDateRangeByMac(
        macAddress: String,
        start: ZonedDateTime,
        end: ZonedDateTime
    ): List<LocalBrushingSession> {
        return withContext(dispatcher) {
            async {
                // Both bounds are converted to epoch milliseconds, as in
                // getAllSessionsInDateRange, then narrowed to macAddress.
                mapRoomSessions(localSessionsInteractor.getSessionsInDateRangeByMac(macAddress, start.toInstant().toEpochMilli(), end.toInstant().toEpochMilli()))
            }.await()
        }
    }

    // Latest session of the device that started at or before the given time
    suspend fun getLatestSessionForStartTimeByMac(
        macAddress: String,
        sessionStartTime: ZonedDateTime
    ): LocalBrushingSession? {
        // The window runs from 0 milliseconds to sessionStartTime, filtered by macAddress.
        val startOfTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(0), ZoneId.systemDefault())
        return getAllSessionsInDateRangeByMac(macAddress, startOfTime, sessionStartTime).lastOrNull()
    }

    /**
     * duration is passed through unchanged. How rows are matched to it is decided by
     * getSessionsByDuration.
     */
    suspend fun findSessionsByDuration(duration: Int): List<LocalBrushingSession> =
        withContext(dispatcher) {
            async {
                mapRoomSessions(localSessionsInteractor.getSessionsByDuration(duration))
            }.await()
        }

    // The SessionsInteractor queries, answered by the lookups above.
    override suspend fun getSessionByStartTime(sessionStartTime: ZonedDateTime) =
        getLatestSessionForStartTime(sessionStartTime)

    override suspend fun getSessionsBetween(start: ZonedDateTime, end: ZonedDateTime) =
        getAllSessionsInDateRange(start, end)

    override suspend fun getSessionByUuid(uuid: String): LocalBrushingSession? =
        withContext(dispatcher) {
            mapRoomSessions(listOf(localSessionsInteractor.getBySessionUuid(uuid))).firstOrNull()
        }

    override suspend fun getLastSessionForDevice(macAddress: String) =
        getAllSessionsForMac(macAddress).lastOrNull()

    override suspend fun getSessionsForDeviceBetween(macAddress: String, start: ZonedDateTime, end: ZonedDateTime) =
        getAllSessionsInDateRangeByMac(macAddress, start, end)

    override suspend fun getSessionForDeviceAt(macAddress: String, sessionStartTime: ZonedDateTime) =
        getLatestSessionForStartTimeByMac(macAddress, sessionStartTime)

    override suspend fun getSessionsWithDuration(duration: Int) = findSessionsByDuration(duration)
}
