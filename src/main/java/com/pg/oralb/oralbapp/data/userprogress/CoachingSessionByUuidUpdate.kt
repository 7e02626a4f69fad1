/*
 * Resolves one session uuid into the repository's two status streams, trying the guided table
 * first and the unguided table second. A guided match fills sessionSyncStatus with the full
 * session and its coverage and reminders. Otherwise guidedSessionStatus gets an unguided session
 * and sessionSyncStatus is cleared.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession
import com.pg.oralb.oralbapp.util.PlatformUtils

internal suspend fun updateCoachingSessionByUuid(
    repository: UserProgressRepository,
    sessionUuid: String
) {
    val roomGuidedSession = repository.guidedSessionDataDao.findByUuid(sessionUuid)
    if (roomGuidedSession == null) {
        val roomUnguidedSession = repository.unguidedSessionDataDao.findByUuid(sessionUuid)
        if (roomUnguidedSession == null) {
            // When neither table has this uuid, the posted placeholder has no session data,
            // carries the repository's macAddress and uses a newly generated uuid rather than the
            // one asked for.
            repository.guidedSessionStatus.postValue(UnguidedCoachingSession(
                null,
                repository.macAddress,
                PlatformUtils.generateUuid()
            ))
        } else {
            repository.guidedSessionStatus.postValue(UnguidedCoachingSession(
                RoomEntityMapper.toSessionData(roomUnguidedSession),
                roomUnguidedSession.macAddress,
                roomUnguidedSession.uuid,
                roomUnguidedSession.platformSynced,
                RoomEntityMapper.toReminders(
                    repository.remindersDao.findByUuid(sessionUuid)
                )
            ))
        }

        // Every non-guided outcome, whether the unguided row was found or not, posts an empty
        // guided session here.
        repository.sessionSyncStatus.postValue(GuidedCoachingSession(null))
    } else {
        // In this branch guidedSessionStatus is left unchanged.
        repository.sessionSyncStatus.postValue(GuidedCoachingSession(
            RoomEntityMapper.toGuidedSessionData(roomGuidedSession),
            RoomEntityMapper.toSixZoneCoverage(
                repository.sixZoneCoverageDao.findByUuid(sessionUuid)
            ),
            RoomEntityMapper.toSixteenZoneCoverage(
                repository.sixteenZoneCoverageDao.findByUuid(sessionUuid)
            ),
            RoomEntityMapper.toReminders(
                repository.remindersDao.findByUuid(sessionUuid)
            )
        ))
    }
}
