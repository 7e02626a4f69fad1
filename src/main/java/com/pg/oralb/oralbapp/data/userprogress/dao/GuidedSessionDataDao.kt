/*
 * Room DAO for guided-session rows, looked up by uuid or by brush MAC address. The LiveData
 * queries re-emit whenever the table changes, while the plain queries run once. insertOrUpdate
 * pairs the ignoring insert with update, so callers can save a session without checking
 * countByUuid first.
 */
package com.pg.oralb.oralbapp.data.userprogress.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.pg.oralb.oralbapp.data.userprogress.model.RoomGuidedSessionData

@Dao
interface GuidedSessionDataDao {
    @Query("SELECT * FROM RoomGuidedSessionData")
    fun getAll(): LiveData<List<RoomGuidedSessionData>>

    /**
     * The start bound is inclusive and the end bound exclusive. With start 1000 and end 2000, a
     * session starting at 1000 matches and one starting at 2000 does not.
     */
    @Query("SELECT * FROM RoomGuidedSessionData WHERE macAddress=:macAddress AND :start <= sessionStartDate AND sessionStartDate < :end")
    fun findByMacAddressAndTimeRange(macAddress: String, start: Long, end: Long): List<RoomGuidedSessionData>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(guidedSessionData: RoomGuidedSessionData): Long

    @Update
    fun update(guidedSessionData: RoomGuidedSessionData)

    @Delete
    fun delete(guidedSessionData: RoomGuidedSessionData)

    @Query("SELECT COUNT(*) FROM RoomGuidedSessionData WHERE macAddress=:macAddress")
    fun countByMacAddress(macAddress: String): Int

    @Query("SELECT * FROM RoomGuidedSessionData WHERE macAddress=:macAddress")
    fun observeByMacAddress(macAddress: String): LiveData<List<RoomGuidedSessionData>>

    @Query("SELECT * FROM RoomGuidedSessionData WHERE macAddress=:macAddress ORDER BY sessionStartDate DESC LIMIT 1")
    fun observeLatestByMacAddress(macAddress: String): LiveData<RoomGuidedSessionData>

    @Query("SELECT * FROM RoomGuidedSessionData WHERE uuid=:uuid")
    fun findByUuid(uuid: String): RoomGuidedSessionData

    @Query("DELETE FROM RoomGuidedSessionData WHERE uuid=:uuid")
    fun deleteByUuid(uuid: String)

    @Query("SELECT COUNT(*) FROM RoomGuidedSessionData WHERE uuid=:uuid")
    fun countByUuid(uuid: String): Int

    /**
     * Both steps run in one transaction, so no other write can land between the insert and the
     * update.
     */
    @Transaction
    fun insertOrUpdate(guidedSessionData: RoomGuidedSessionData) {
        val id = insert(guidedSessionData).toInt()
        // Room returns -1 when the IGNORE strategy drops the row on a key conflict. In that case
        // update overwrites the stored row with this entity.
        if (id == -1) {
            update(guidedSessionData)
        }
    }
}
