/*
 * Reads stored brushing sessions for one device and time window from the user-progress database
 * and converts them to LocalBrushingSession values. querySessions runs two loaders in parallel on
 * the injected dispatcher. Each loader queries its DAO by MAC address and epoch-millisecond
 * bounds, joins per-session rows by uuid, and drops sessions whose mapped session data is null.
 * The DAO handles are fetched once at construction and shared by both loaders.
 */
package com.pg.oralb.oralbapp.data.userprogress

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession
import com.pg.oralb.oralbapp.util.extensions.score
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The loaders make blocking DAO calls, so they run on this dispatcher, Dispatchers.IO unless a
 * caller passes another.
 */
class OralBDatabaseWrapper(
	userProgressDatabase: UserProgressDatabase,
	private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SessionsDatabaseWrapper {

	private val unguidedSessionDataDao = userProgressDatabase.unguidedSessionDataDao()
	private val guidedSessionDataDao = userProgressDatabase.guidedSessionDataDao()
	private val sixZoneCoverageDao = userProgressDatabase.sixZoneCoverageDao()
	private val sixteenZoneCoverageDao = userProgressDatabase.sixteenZoneCoverageDao()
	private val remindersDao = userProgressDatabase.remindersDao()
	private val trophyDao = userProgressDatabase.trophyDao()

	/**
	 * Loads unguided and guided sessions concurrently; unguided sessions come first in the result.
	 */
	override suspend fun querySessions(
		macAddress: String,
		start: ZonedDateTime,
		end: ZonedDateTime
	): List<LocalBrushingSession> = withContext(dispatcher) {
		val unguidedDeferred = async { loadUnguidedSessions(macAddress, start, end) }
		val guidedDeferred = async { loadGuidedSessions(macAddress, start, end) }
		// If either loader throws, the withContext scope cancels the other one and the exception
		// propagates out of querySessions.
		unguidedDeferred.await() + guidedDeferred.await()
	}

	/**
	 * Guided rows fill only some SessionData fields; every other field is set to zero, and a
	 * missing battery level also becomes 0. The result keeps the default brush type and session
	 * type.
	 */
	private fun loadGuidedSessions(
		macAddress: String,
		start: ZonedDateTime,
		end: ZonedDateTime
	): List<LocalBrushingSession> {
		// start and end are compared as epoch milliseconds, so their time zones don't change the
		// range.
		return guidedSessionDataDao.findByMacAddressAndTimeRange(
			macAddress,
			start.toInstant().toEpochMilli(),
			end.toInstant().toEpochMilli()
		).filterNotNull().map { guidedSessionData ->
			with(RoomEntityMapper) {
				// Each guided session costs three extra lookups by uuid: six-zone coverage,
				// sixteen-zone coverage and reminders.
				GuidedCoachingSession(
					sessionData = toGuidedSessionData(guidedSessionData),
					sixZoneCoverage = toSixZoneCoverage(sixZoneCoverageDao.findByUuid(guidedSessionData.uuid)),
					sixteenZoneCoverage = toSixteenZoneCoverage(sixteenZoneCoverageDao.findByUuid(guidedSessionData.uuid)),
					reminders = toReminders(remindersDao.findByUuid(guidedSessionData.uuid))
				)
			}
		}.mapNotNull { guidedSession ->
			guidedSession.sessionData?.let { guidedSession to it }
		}.map { (guidedSession, sessionData) ->
			LocalBrushingSession(
				uuid = sessionData.uuid,
				macAddress = sessionData.macAddress,
				platformSynced = sessionData.platformSynced,
				sessionData = SessionData(
					sessionData.startTime,
					sessionData.duration,
					sessionData.onEventCount,
					sessionData.favoriteBrushingMode,
					sessionData.score,
					0,
					sessionData.highPressureEventCount,
					0,
					0,
					0,
					0L,
					sessionData.batteryLevel ?: 0,
					0,
					0,
					sessionData.sessionId,
					0
				),
				type = BrushingSessionType.Guided,
				reminders = guidedSession.reminders,
				sixZoneCoverage = guidedSession.sixZoneCoverage,
				sixteenZoneCoverage = guidedSession.sixteenZoneCoverage
			)
		}
	}

	/**
	 * Unguided rows already map to a full SessionData, which is passed through unchanged; only
	 * reminders are joined, so coverage stays null and the type stays Unguided.
	 */
	private fun loadUnguidedSessions(
		macAddress: String,
		start: ZonedDateTime,
		end: ZonedDateTime
	): List<LocalBrushingSession> {
		return unguidedSessionDataDao.findByMacAddressAndTimeRange(
			macAddress,
			start.toInstant().toEpochMilli(),
			end.toInstant().toEpochMilli()
		).filterNotNull().map { sessionData ->
			with(RoomEntityMapper) {
				// One reminders lookup by uuid runs for each row.
				UnguidedCoachingSession(
					sessionData = toSessionData(sessionData),
					macAddress = sessionData.macAddress,
					uuid = sessionData.uuid,
					platformSynced = sessionData.platformSynced,
					reminders = toReminders(remindersDao.findByUuid(sessionData.uuid))
				)
			}
		}.mapNotNull { brushingSession ->
			brushingSession.sessionData?.let { sessionData ->
				brushingSession to sessionData
			}
		}.map { (brushingSession, sessionData) ->
			LocalBrushingSession(
				uuid = brushingSession.uuid,
				macAddress = brushingSession.macAddress,
				platformSynced = brushingSession.platformSynced,
				sessionData = sessionData,
				reminders = brushingSession.reminders
			)
		}
	}

	companion object
}
