/*
 * Room DAO for unguided-session rows, looked up by uuid or brush MAC address. getAll returns
 * LiveData that re-emits on table changes, while the other queries run once. insertOrUpdate pairs
 * the ignoring insert with update in one transaction. updateUuid and deleteByUuid change rows by
 * uuid without loading them first.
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

import com.pg.oralb.oralbapp.data.userprogress.model.RoomUnguidedSessionData

@Dao
interface UnguidedSessionDataDao {

    @Query("SELECT * FROM unguidedsessiondata")
    fun getAll(): LiveData<List<RoomUnguidedSessionData>>

    /**
     * Both bounds are exclusive. With start 1000 and end 2000, only sessions starting from 1001
     * through 1999 match.
     */
    @Query("SELECT * FROM unguidedsessiondata WHERE macAddress=:macAddress AND :start < sessionStartDate AND sessionStartDate < :end")
    fun findByMacAddressAndTimeRange(macAddress: String, start: Long, end: Long): List<RoomUnguidedSessionData>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(unguidedSessionData: RoomUnguidedSessionData): Long

    @Update
    fun update(unguidedSessionData: RoomUnguidedSessionData)

    @Transaction
    fun insertOrUpdate(unguidedSessionData: RoomUnguidedSessionData) {
        // Room returns -1 when IGNORE drops the row on a key conflict. The stored row is then
        // overwritten by update.
        val id= insert(unguidedSessionData).toInt()
        if (id == -1) update(unguidedSessionData)
    }

    @Delete
    fun delete(unguidedSessionData: RoomUnguidedSessionData)

    @Query("SELECT COUNT(*) FROM unguidedsessiondata WHERE macAddress=:macAddress")
    fun countByMacAddress(macAddress: String): Int

    @Query("SELECT COUNT(*) FROM unguidedsessiondata WHERE uuid=:uuid")
    fun countByUuid(uuid: String): Int

    @Query("UPDATE unguidedsessiondata SET uuid=:newUuid WHERE uuid=:oldUuid")
    fun updateUuid(oldUuid: String, newUuid: String)

    /**
     * Returns null when no row carries this uuid.
     */
    @Query("SELECT * FROM unguidedsessiondata WHERE uuid=:uuid")
    fun findByUuid(uuid: String): RoomUnguidedSessionData?

    @Query("DELETE FROM unguidedsessiondata WHERE uuid=:uuid")
    fun deleteByUuid(uuid: String)
}
