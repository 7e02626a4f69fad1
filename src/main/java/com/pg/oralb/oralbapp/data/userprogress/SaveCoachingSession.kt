/*
 * Writes a guided coaching session into Room: the session row, at most one coverage table and the
 * reminders, all keyed by the session's uuid and macAddress. Nothing is written when sessionData
 * is null.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

internal suspend fun saveCoachingSession(
    session: GuidedCoachingSession,
    repository: UserProgressRepository
) {
    // Sixteen-zone coverage is checked first, then six-zone coverage. A session row is written in
    // every branch, and with no coverage at all only the row is saved.
    session.sessionData?.let { sessionData ->
        session.sixteenZoneCoverage?.let { sixteenZoneCoverage ->
            repository.guidedSessionDataDao.insertOrUpdate(RoomEntityMapper.toRoomGuidedSessionData(sessionData))
            repository.sixteenZoneCoverageDao.insert(
                RoomEntityMapper.toRoomSixteenZoneCoverage(
                    sixteenZoneCoverage,
                    sessionData.uuid,
                    sessionData.macAddress
                )
            )
        } ?: session.sixZoneCoverage?.let { sixZoneCoverage ->
            repository.guidedSessionDataDao.insertOrUpdate(RoomEntityMapper.toRoomGuidedSessionData(sessionData))
            repository.sixZoneCoverageDao.insert(
                RoomEntityMapper.toRoomSixZoneCoverage(
                    sixZoneCoverage,
                    sessionData.uuid,
                    sessionData.macAddress
                )
            )
        } ?: run { repository.guidedSessionDataDao.insertOrUpdate(RoomEntityMapper.toRoomGuidedSessionData(sessionData)) }

        // Reminders are stored whichever coverage branch ran.
        session.reminders?.let { reminders ->
            repository.remindersDao.insert(
                RoomEntityMapper.toRoomReminders(
                    reminders,
                    sessionData.uuid,
                    sessionData.macAddress
                )
            )
        }
    }
}
