/*
 * Filters Room session records by LocalSessionsInteractor.SessionType. The two internal functions
 * only delegate to private helpers, and the list filter reuses the per-record check.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.userprogress.model.RoomSessionData

internal fun filterMe(list: List<RoomSessionData>?, type: LocalSessionsInteractor.SessionType): List<RoomSessionData> =
    filterSessionsByType(list, type)

internal fun belongsToSessionType(data: RoomSessionData?, type: LocalSessionsInteractor.SessionType): Boolean =
    matchesSessionType(data, type)

private fun filterSessionsByType(
    sessions: List<RoomSessionData>?,
    sessionType: LocalSessionsInteractor.SessionType
): List<RoomSessionData> {
    // Shortcut for all types.
    if (sessionType == LocalSessionsInteractor.SessionType.ALL) {
        // A null list gives an empty list, and otherwise a new list is returned rather than the
        // input itself.
        return sessions?.toList() ?: emptyList()
    }

    return sessions
        ?.toList()
        ?.filter { matchesSessionType(it, sessionType) }
        ?: emptyList()
}

private fun matchesSessionType(data: RoomSessionData?, sessionType: LocalSessionsInteractor.SessionType): Boolean =
    data != null && when (sessionType) {
        LocalSessionsInteractor.SessionType.GUIDED -> data.isGuided
        LocalSessionsInteractor.SessionType.UNGUIDED -> !data.isGuided
        LocalSessionsInteractor.SessionType.ALL -> true
    }
