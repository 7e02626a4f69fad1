/*
 * Rebuilds the unguided session list from Room rows. Each row is paired with the reminders stored
 * under its uuid, and its macAddress, uuid and platformSynced flag are carried across unchanged.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession
import com.pg.oralb.oralbapp.data.userprogress.model.RoomUnguidedSessionData

internal suspend fun updateAllRoomUnguidedSessions(
    roomSessions: List<RoomUnguidedSessionData>,
    repository: UserProgressRepository
) {
    val updatedSessionsList = mutableListOf<UnguidedCoachingSession>()

    roomSessions.forEach { roomSession ->
        updatedSessionsList.add(
            UnguidedCoachingSession(
                RoomEntityMapper.toSessionData(roomSession),
                roomSession.macAddress,
                roomSession.uuid,
                roomSession.platformSynced,
                RoomEntityMapper.toReminders(
                    repository.remindersDao.findByUuid(roomSession.uuid)
                )
            )
        )
    }

    // The list is posted before updateSessionCounts runs, and an empty input posts an empty list.
    repository.unguidedCoachingSessions.postValue(updatedSessionsList)

    repository.updateSessionCounts()
}
