package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession
import com.pg.oralb.oralbapp.util.PlatformUtils

internal suspend fun updateCoachingSessionByUuid(
    repository: UserProgressRepository,
    sessionUuid: String
) {
    // A guided row wins. The unguided table is only checked when no guided row has this uuid.
    val roomGuidedSession = repository.guidedSessionDataDao.findByUuid(sessionUuid)
    if (roomGuidedSession == null) {
        val roomUnguidedSession = repository.unguidedSessionDataDao.findByUuid(sessionUuid)
        if (roomUnguidedSession == null) {
            // Neither table has the uuid, so this publishes a placeholder with no data, this
            // repository's MAC and a freshly generated uuid rather than the requested one.
            repository._trophyCountSession.value = UnguidedCoachingSession(
                null,
                repository.macAddress,
                PlatformUtils.generateUuid()
            )
        } else {
            repository._trophyCountSession.value = UnguidedCoachingSession(
                RoomEntityMapper.roomUnguidedSessionDataToUnguidedSessionData(roomUnguidedSession),
                roomUnguidedSession.macAddress,
                roomUnguidedSession.uuid,
                roomUnguidedSession.platformSynced,
                RoomEntityMapper.roomRemindersToReminders(
                    repository.remindersDao.findByUuid(sessionUuid)
                )
            )
        }

        // Not a guided session, so the sync status is reset to an empty guided session.
        repository._sessionSyncStatus.value = GuidedCoachingSession(null)
    } else {
        // In this branch _trophyCountSession is left unchanged.
        repository._sessionSyncStatus.value = GuidedCoachingSession(
            RoomEntityMapper.roomGuidedSessionDataToGuidedSessionData(roomGuidedSession),
            RoomEntityMapper.roomSixZoneCoverageToSixZoneCoverage(
                repository.sixZoneCoverageDao.findByUuid(sessionUuid)
            ),
            RoomEntityMapper.roomSixteenZoneCoverageToSixteenZoneCoverage(
                repository.sixteenZoneCoverageDao.findByUuid(sessionUuid)
            ),
            RoomEntityMapper.roomRemindersToReminders(
                repository.remindersDao.findByUuid(sessionUuid)
            )
        )
    }
}
