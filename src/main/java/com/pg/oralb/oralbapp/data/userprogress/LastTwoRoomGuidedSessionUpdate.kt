/*
 * Publishes the second of a pair of guided Room rows as the previous guided session.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.userprogress.model.RoomGuidedSessionData

internal suspend fun updateLastTwoRoomGuidedSessions(
    roomSessions: List<RoomGuidedSessionData>,
    repository: UserProgressRepository
) {
    // Only a list of exactly two rows counts, so zero, one, or three or more rows post an empty
    // session. With two rows, the one at index 1 is used, and its coverage and reminders are
    // looked up by its uuid.
    val session = if (roomSessions.size != 2) {
        GuidedCoachingSession(null)
    } else {
        GuidedCoachingSession(
            RoomEntityMapper.toGuidedSessionData(roomSessions[1]),
            RoomEntityMapper.toSixZoneCoverage(
                repository.sixZoneCoverageDao.findByUuid(roomSessions[1].uuid)
            ),
            RoomEntityMapper.toSixteenZoneCoverage(
                repository.sixteenZoneCoverageDao.findByUuid(roomSessions[1].uuid)
            ),
            RoomEntityMapper.toReminders(
                repository.remindersDao.findByUuid(roomSessions[1].uuid)
            )
        )
    }

    repository._previousGuidedSession.postValue(session)
}
