/*
 * Wraps the session DAO so that callers get session rows filtered by SessionType. Suspend reads
 * and writes switch to the injected dispatcher, which is Dispatchers.IO unless a test passes
 * another one. Each list query copies its filtered result into a new ArrayList. The observe
 * variants return LiveData that recompute the filter each time the DAO source emits. deleteSession
 * and changeSessionUuid call the DAO directly on the caller's thread, with no dispatcher switch.
 */
package com.pg.oralb.oralbapp.data.userprogress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.pg.oralb.oralbapp.data.userprogress.dao.SessionDataDao
import com.pg.oralb.oralbapp.data.userprogress.model.RoomSessionData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalSessionsInteractor(userProgressDatabase: UserProgressDatabase,
                              private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * Taken from the database once at construction and shared by every method.
     */
    private val dao: SessionDataDao = userProgressDatabase.sessionDataDao()

    /**
     * Returns the result of the DAO's per-device count query for this MAC address, run on the
     * dispatcher.
     */
    suspend fun deleteAllByMacAddress(macAddress: String)
            = withContext(dispatcher) { dao.countSessionsForDevice(macAddress) }

    /**
     * A null, empty or whitespace-only uuid such as "  " returns 0 at once, and the DAO is never
     * queried.
     */
    suspend fun deleteBySessionUuid(uuid: String?)
            = if (uuid.isNullOrBlank()) {
        0
    } else {
        withContext(dispatcher) { dao.countSessionByUuid(uuid) }
    }

    suspend fun getAllSessions(sessionType: SessionType = SessionType.ALL)
            = withContext(dispatcher) {
        // A fresh ArrayList gives the caller a mutable copy of the filtered rows.
        ArrayList<RoomSessionData>().apply {
            addAll(filterMe(dao.getAllSessions(), sessionType))
        }
    }

    fun observeSessions(sessionType: SessionType): LiveData<List<RoomSessionData>>
            = MediatorLiveData<List<RoomSessionData>>().apply {
        // The source fires on every table change, and each emission replaces the mediator's value
        // with the newly filtered list.
        addSource(dao.observeAllSessions()) { list ->
            postFilteredSessions(this, sessionType, list)
        }
    }

    suspend fun getBySessionId(sessionId: Int, sessionType: SessionType = SessionType.ALL)
            = withContext(dispatcher) {
        // A row that fails the type check gives null, the same result as a missing row.
        dao.getSessionById(sessionId).let { session ->
            if (belongsToSessionType(session, sessionType)) session else null
        }
    }

    suspend fun getBySessionUuid(uuid: String, sessionType: SessionType = SessionType.ALL)
            = withContext(dispatcher) {
        dao.getSessionByUuid(uuid).let { session ->
            if (belongsToSessionType(session, sessionType)) session else null
        }
    }

    suspend fun getSessionsByDuration(duration: Int, sessionType: SessionType = SessionType.ALL)
            = withContext(dispatcher) {
        ArrayList<RoomSessionData>().apply {
            addAll(filterMe(dao.getSessionsByDuration(duration), sessionType))
        }
    }

    suspend fun getSessionsInDateRange(start: Long, end: Long, sessionType: SessionType = SessionType.ALL)
            = withContext(dispatcher) {
        ArrayList<RoomSessionData>().apply {
            addAll(filterMe(dao.getSessionsBetween(start, end), sessionType))
        }
    }

    suspend fun getSessionsInDateRangeByMac(macAddress: String,
                                            start: Long,
                                            end: Long,
                                            sessionType: SessionType = SessionType.ALL)
            = withContext(dispatcher) {
        ArrayList<RoomSessionData>().apply {
            addAll(filterMe(dao.getSessionsForDeviceBetween(macAddress, start, end), sessionType))
        }
    }

    /**
     * map applies the filter and sort on the main thread each time the limited
     * recent-sessions query emits.
     */
    fun getSessionsOrderedByDate(macAddress: String, limit: Int, sessionType: SessionType)
            = dao.observeRecentSessions(macAddress, limit).map { list ->
        filterAndSortByDate(sessionType, list)
    }

    fun deleteSession(uuid: String) {
        dao.deleteSession(uuid)
    }

    /**
     * Delegates to the DAO's replaceSession on the dispatcher and returns Unit.
     */
    suspend fun updateSession(guidedSessionData: RoomSessionData): Unit
            = withContext(dispatcher) { dao.replaceSession(guidedSessionData) }

    fun changeSessionUuid(oldUuid: String, newUuid: String) {
        dao.updateUuid(oldUuid, newUuid)
    }

    /**
     * Delegates to the DAO's updateSession on the dispatcher.
     */
    suspend fun upsert(guidedSessionData: RoomSessionData): Unit
            = withContext(dispatcher) { dao.updateSession(guidedSessionData) }

    /**
     * postValue is used so the value can be set from any thread; if several posts arrive before
     * the main thread runs, only the last is delivered.
     */
    private fun postFilteredSessions(data: MediatorLiveData<List<RoomSessionData>>,
                                     type: SessionType,
                                     list: List<RoomSessionData>) =
            data.postValue(filterMe(list, type))

    /**
     * sortedBy is stable and ascending, so rows with start times 30, 10 and 20 come out as 10, 20, 30,
     * and equal start times keep their query order.
     */
    private fun filterAndSortByDate(type: SessionType, sessions: List<RoomSessionData>) =
            sessions.filter { belongsToSessionType(it, type) }.sortedBy { it.startTime }

    suspend fun insertSession(guidedSessionData: RoomSessionData)
            = withContext(dispatcher) { dao.insertSession(guidedSessionData) }

    /**
     * ALL is the default filter for every query that takes an optional type.
     */
    enum class SessionType { GUIDED, UNGUIDED, ALL }

}
