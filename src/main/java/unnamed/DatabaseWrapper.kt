/*
 * Loads stored brushing sessions from the session repository and turns each into a
 * LocalBrushingSession. Both fetch methods ask the repository for sessions between the Unix epoch,
 * taken in the system zone, and the given time. They then run mapSessions on the injected
 * dispatcher, so every DAO lookup made during mapping happens there too. mapSessions branches on
 * each row's guided flag. Guided rows get score, zone coverage and brush settings looked up by
 * session uuid, while unguided rows keep their raw counters and carry only settings.
 */
package unnamed

import codes.alchemy.oralb.blesdk.devices.model.Brush
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withContext

public class DatabaseWrapper : BrushingDatabase {
    /**
     * All five dependencies are lateinit and must be assigned before any fetch or mapping call, or
     * the first access throws UninitializedPropertyAccessException.
     */
    public lateinit var sessionRepository: SessionRepository

    public lateinit var dispatcher: io2

    public lateinit var userSettingsDao: UserSettingsDao

    public lateinit var challengeDao: ChallengeDao

    public lateinit var userProgressDao: UserProgressDao

    /**
     * The given time is only the upper bound of the query; the lower bound is fixed at the epoch,
     * so every earlier stored session is included.
     */
    public suspend fun fetchSessionsSince(zonedDateTime: ZonedDateTime): List<LocalBrushingSession> {
        val epoch = ZonedDateTime.ofInstant(Instant.ofEpochSecond(0L), ZoneId.systemDefault())
        val sessionResults = withContext(this.dispatcher) {
            mapSessions(sessionRepository.fetchSessions(epoch, zonedDateTime))
        }
        return v12.I0(sessionResults)
    }

    /**
     * Same epoch-to-given-time range as fetchSessionsSince, narrowed by the repository to the
     * brush with the given uuid.
     */
    public suspend fun fetchSessionsSinceForBrush(brushUuid: String, zonedDateTime: ZonedDateTime): List<LocalBrushingSession> {
        val epoch = ZonedDateTime.ofInstant(Instant.ofEpochSecond(0L), ZoneId.systemDefault())
        val sessionResults = withContext(this.dispatcher) {
            mapSessions(sessionRepository.fetchSessionsForBrush(brushUuid, epoch, zonedDateTime))
        }
        return v12.I0(sessionResults)
    }

    /**
     * Builds a new list in the order v12.v0 yields the input, one result per session; an empty
     * input gives an empty list.
     */
    public fun mapSessions(sessions: List<SessionData>): ArrayList<LocalBrushingSession> {
        val localSessions = ArrayList<LocalBrushingSession>()
        for (session in v12.v0(sessions)) {
            val uuid = session.uuid
            val localBrushingSession: LocalBrushingSession
            if (session.guided) {
                val guidedSession = SessionMapper.toGuidedSession(session)
                // All three lookups use the session uuid as key, and each result goes through
                // SessionMapper before being attached to the session.
                val challengeDistrib = SessionMapper.toBrushScore(this.userProgressDao.getBrushScore(uuid))
                val guidedBrushZoneCoverage = SessionMapper.toZoneCoverage(this.challengeDao.getZoneCoverage(uuid))
                val brushSettings = SessionMapper.toBrushRecord(this.userSettingsDao.getBrushSettings(uuid))
                // Session length in tenths of a second
                val durationTenths = (guidedSession.durationSeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds / 100L).toInt()
                // Target time, speed, pressure, mode-change and power-cycle counts, sync time,
                // pressure time and pause time are all set to 0 for guided rows, and a null charge
                // level or head usage becomes 0. Duration goes through milliseconds, e.g. 125 s
                // gives 125000 ms / 100 = 1250 tenths.
                val sessionData = BrushingSessionData(
                    guidedSession.sessionId,
                    guidedSession.startTime,
                    guidedSession.brushingTime,
                    0,
                    guidedSession.brushingMode,
                    0,
                    0,
                    0,
                    0,
                    durationTenths,
                    guidedSession.batteryLevel,
                    guidedSession.lastChargeLevel ?: 0,
                    0L,
                    0,
                    0,
                    guidedSession.sessionCounter,
                    guidedSession.brushHeadUsage ?: 0
                )
                localBrushingSession = LocalBrushingSession(
                    guidedSession.sessionUuid,
                    guidedSession.brushUuid,
                    guidedSession.platformSynced,
                    sessionData,
                    SessionType2.Guided,
                    guidedSession.origin,
                    guidedSession.originDeviceType,
                    brushSettings,
                    challengeDistrib,
                    guidedBrushZoneCoverage
                )
            } else {
                // The stored value is already in tenths, so it is only narrowed to Int here.
                val durationTenths = session.durationTenths.toInt()
                codes.alchemy.oralb.blesdk.data.characteristic.model.o1(
                    session.startTime,
                    session.brushingTime,
                    session.sessionCounter,
                    session.brushingMode,
                    durationTenths,
                    session.modeChanges,
                    session.batteryLevel,
                    session.powerCycles,
                    session.pressureEvents,
                    session.speedEvents,
                    session.syncTime,
                    session.brushHeadUsage,
                    session.pressureTime,
                    session.pauseTime,
                    session.sessionId,
                    session.targetTime
                )
                val brushUuid = session.brushUuid
                val platformSynced = session.platformSynced
                // Only settings are looked up for unguided rows; a missing row leaves brushRecord
                // null instead of failing.
                val unguidedSettings = this.userSettingsDao.getBrushSettings(uuid)
                val brushRecord = unguidedSettings?.let {
                    BrushRecord(it.sessionUuid, it.alertsEnabled, it.mode, it.quadrantTimeSeconds, it.brushingLevel)
                }
                val sessionData = BrushingSessionData(
                    session.sessionId,
                    session.startTime,
                    session.brushingTime,
                    session.targetTime,
                    session.brushingMode,
                    session.speedEvents,
                    session.pressureEvents,
                    session.modeChanges,
                    session.powerCycles,
                    durationTenths,
                    session.batteryLevel,
                    session.lastChargeLevel ?: 0,
                    session.syncTime,
                    session.pressureTime,
                    session.pauseTime,
                    session.sessionCounter,
                    session.brushHeadUsage
                )
                // Unguided rows are always tagged OFFLINE with an UNKNOWN brush type and carry no
                // score or zone coverage.
                localBrushingSession = LocalBrushingSession(
                    uuid,
                    brushUuid,
                    platformSynced,
                    sessionData,
                    SessionType2.Unguided,
                    DeviceKind.OFFLINE,
                    Brush.Type.UNKNOWN,
                    brushRecord,
                    null,
                    null
                )
            }
            localSessions.add(localBrushingSession)
        }
        return localSessions
    }
}
