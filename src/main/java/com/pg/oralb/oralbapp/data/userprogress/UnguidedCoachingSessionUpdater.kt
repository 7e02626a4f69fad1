/*
 * Writes the unguided-session data and reminders held by a coaching session back to their existing
 * rows. Each part is mapped through RoomEntityMapper with the session's uuid and MAC address.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession

fun updateUnguidedCoachingSession(unguidedCoachingSession: UnguidedCoachingSession, userProgressRepository: UserProgressRepository): Unit =
    with(unguidedCoachingSession) {
        // A null part is skipped. Update only rewrites a row whose primary key already exists, so
        // nothing new is inserted here.
        sessionData?.let { unguidedSessionData ->
            userProgressRepository.unguidedSessionDataDao.update(
                RoomEntityMapper.toRoomUnguidedSessionData(
                    unguidedSessionData,
                    uuid,
                    macAddress,
                    platformSynced
                )
            )
        }
        reminders?.let { reminders ->
            userProgressRepository.remindersDao.update(
                RoomEntityMapper.toRoomReminders(
                    reminders,
                    uuid,
                    macAddress
                )
            )
        }
    }
