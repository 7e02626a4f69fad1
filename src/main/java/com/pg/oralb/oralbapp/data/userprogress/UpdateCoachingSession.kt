/*
 * Rewrites only the guided session row through update, so coverage and reminders stay as stored. A
 * null sessionData does nothing.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

internal suspend fun updateCoachingSession(
    session: GuidedCoachingSession,
    repository: UserProgressRepository
) {
    session.sessionData?.let { sessionData ->
        repository.guidedSessionDataDao.update(RoomEntityMapper.toRoomGuidedSessionData(sessionData))
    }
}
