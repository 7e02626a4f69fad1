/*
 * Rebuilds the in-memory list of guided coaching sessions from Room rows. For each row it looks up
 * six-zone coverage, sixteen-zone coverage and reminders by the row's uuid and combines them into
 * one GuidedCoachingSession. It then posts both lists and calls updateSessionCounts.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.userprogress.model.RoomGuidedSessionData

internal suspend fun updateAllRoomGuidedSessions(
    roomSessions: List<RoomGuidedSessionData>,
    repository: UserProgressRepository
) {
    val updatedSessionsList = mutableListOf<GuidedCoachingSession>()
    val unsyncedSessionsList = mutableListOf<GuidedCoachingSession>()

    roomSessions.forEach { roomSession ->
        val updatedSession = GuidedCoachingSession(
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

        updatedSessionsList.add(updatedSession)

        // Every session goes into the full list, but only sessions whose macAddress equals the
        // repository's macAddress also go into the unsynced list.
        if (roomSession.macAddress == repository.macAddress) {
            unsyncedSessionsList.add(updatedSession)
        }
    }

    repository.guidedCoachingSessions.postValue(updatedSessionsList)
    repository.unsyncedGuidedSessions.postValue(unsyncedSessionsList)

    repository.updateSessionCounts()
}
