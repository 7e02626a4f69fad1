/*
 * Uses the same write path as saveCoachingSession, but for imported sessions only six-zone
 * coverage is considered, and any sixteen-zone coverage on the session is not stored.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

internal suspend fun saveImportedCoachingSession(
    session: GuidedCoachingSession,
    repository: UserProgressRepository
) {
    // A null sessionData writes nothing. Without six-zone coverage only the session row is
    // written, and reminders are stored in either case.
    session.sessionData?.let { sessionData ->
        session.sixZoneCoverage?.let { sixZoneCoverage ->
            repository.guidedSessionDataDao.insertOrUpdate(RoomEntityMapper.toRoomGuidedSessionData(sessionData))
            repository.sixZoneCoverageDao.insert(
                RoomEntityMapper.toRoomSixZoneCoverage(
                    sixZoneCoverage,
                    sessionData.uuid,
                    sessionData.macAddress
                )
            )
        } ?: run { repository.guidedSessionDataDao.insertOrUpdate(RoomEntityMapper.toRoomGuidedSessionData(sessionData)) }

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
