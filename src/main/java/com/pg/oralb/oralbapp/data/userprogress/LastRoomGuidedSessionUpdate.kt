package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse
import com.pg.oralb.oralbapp.data.userprogress.model.RoomGuidedSessionData

internal suspend fun updateLastRoomGuidedSession(
    roomSession: RoomGuidedSessionData?,
    repository: UserProgressRepository
) {
    if (roomSession == null) {
        // With no stored session, an empty session is published rather than keeping the previous
        // value.
        repository._lastGuidedSession.postValue(GuidedCoachingSession(null))
    } else {
        val session = GuidedCoachingSession(
            RoomEntityMapper.toGuidedSessionData(roomSession),
            RoomEntityMapper.toSixZoneCoverage(
                repository.sixZoneCoverageDao.findByUuid(roomSession.uuid)
            ),
            RoomEntityMapper.toSixteenZoneCoverage(
                repository.sixteenZoneCoverageDao.findByUuid(roomSession.uuid)
            ),
            RoomEntityMapper.toReminders(
                repository.remindersDao.findByUuid(roomSession.uuid)
            )
        )

        // Decide to show "check gum line" screen after a coaching session.
        // If the coaching algorithm says to present the gum coaching screen, we show the screen.
        // Only the first 3 times though. After that, the response is stored as accepted instead.
        if (session.reminders?.hadGumGuardCoaching == GumGuardCoachingResponse.SHOW) {
            val numTimes = repository.preferences.getGumGuardTimesIgnored()
            // A count of 0, 1 or 2 means fewer than three showings so far. Any other count,
            // including a negative one, takes the else branch.
            if (numTimes in 0..2) {
                repository.preferences.incrementGumGuardIgnored()
                repository._lastGuidedSession.postValue(session)
            } else {
                // Resetting the count means a later SHOW starts a new cycle of three. In this
                // branch _lastGuidedSession is not updated.
                repository.preferences.resetGumGuardTimesIgnored()
                repository.saveCoachingSessionAsync(
                    session.copy(
                        reminders = session.reminders?.copy(hadGumGuardCoaching = GumGuardCoachingResponse.USER_ACCEPTED)
                    )
                )
            }
        } else {
            repository._lastGuidedSession.postValue(session)
        }
    }
}
