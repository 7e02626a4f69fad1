/*
 * Room data-access contract for the session_data table, which holds brushing sessions keyed by
 * uuid. The LiveData queries push fresh results to observers whenever the table changes. The plain
 * queries and writes run synchronously, so callers must keep them off the main thread.
 * insertSessionIfAbsent wraps its insert-then-replace pair in a single transaction, so no other
 * write can slip in between the two steps.
 */
package com.pg.oralb.oralbapp.data.userprogress.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.pg.oralb.oralbapp.data.userprogress.model.RoomSessionData

@Dao
interface SessionDataDao {
    @Query("SELECT * FROM session_data")
    fun observeAllSessions(): LiveData<List<RoomSessionData>>

    /**
     * Returns the newest sessions first for one device. limit caps the row count: a limit of 5
     * yields at most the five latest start times.
     */
    @Query("SELECT * FROM session_data WHERE mac_address = :macAddress ORDER BY start_time DESC LIMIT :limit")
    fun observeRecentSessions(macAddress: String, limit: Int): LiveData<List<RoomSessionData>>

    // Returns -1 when a row with the same uuid already exists.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSession(guidedSessionData: RoomSessionData): Long

    @Update
    fun updateSession(guidedSessionData: RoomSessionData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replaceSession(guidedSessionData: RoomSessionData)

    @Transaction
    fun insertSessionIfAbsent(guidedSessionData: RoomSessionData) {
        // When the IGNORE insert reports a conflict, REPLACE overwrites the existing row. Either
        // way, the stored row ends up matching the argument.
        if(insertSession(guidedSessionData).toInt() == -1) {
            replaceSession(guidedSessionData)
        }
    }

    @Query("DELETE FROM session_data WHERE uuid = :uuid")
    fun deleteSession(uuid: String)

    /**
     * Rewrites the primary key. If newUuid already belongs to another row, the update fails on the
     * uniqueness constraint.
     */
    @Query("UPDATE session_data SET uuid = :newUuid WHERE uuid = :oldUuid")
    fun updateUuid(oldUuid: String, newUuid: String)

    @Query("SELECT * FROM session_data WHERE session_id = :id LIMIT 1")
    fun getSessionById(id: Int): RoomSessionData?

    @Query("SELECT * FROM session_data WHERE uuid = :uuid LIMIT 1")
    fun getSessionByUuid(uuid: String): RoomSessionData?

    @Query("SELECT * FROM session_data WHERE mac_address = :macAddress AND start_time >= :start AND start_time <= :end")
    fun getSessionsForDeviceBetween(macAddress: String, start: Long, end: Long): List<RoomSessionData>

    /**
     * Both bounds are inclusive, so a session that starts exactly at start or exactly at end is
     * returned.
     */
    @Query("SELECT * FROM session_data WHERE start_time >= :start AND start_time <= :end")
    fun getSessionsBetween(start: Long, end: Long): List<RoomSessionData>

    @Query("SELECT * FROM session_data")
    fun getAllSessions(): List<RoomSessionData>

    @Query("SELECT * FROM session_data WHERE duration = :duration")
    fun getSessionsByDuration(duration: Int): List<RoomSessionData>

    @Query("SELECT COUNT(*) FROM session_data WHERE mac_address = :macAddress")
    fun countSessionsForDevice(macAddress: String): Int

    @Query("SELECT COUNT(*) FROM session_data WHERE uuid = :uuid")
    fun countSessionByUuid(uuid: String): Int
}
