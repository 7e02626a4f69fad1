/*
 * Room DAO for the reminders table, looked up and counted by uuid or MAC address. insertOrUpdate
 * returns the result of the ignoring insert, which is -1 when a row with the same key already
 * exists. updateUuid rewrites a stored row's uuid in place.
 */
package com.pg.oralb.oralbapp.data.userprogress.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.pg.oralb.oralbapp.data.userprogress.model.RoomReminders

@Dao
interface RemindersDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: RoomReminders): Long

    @Transaction
    fun insertOrUpdate(entity: RoomReminders): Int {
        val id = insert(entity).toInt()
        if (id == -1) {
            delete(entity)
        }

        return id
    }

    @Update
    fun update(entity: RoomReminders): Int

    @Delete
    fun delete(entity: RoomReminders)

    /**
     * Returns null when no reminders row has this uuid.
     */
    @Query("SELECT * FROM reminders WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomReminders?

    @Query("SELECT COUNT(*) FROM reminders WHERE uuid = :uuid")
    fun countByUuid(uuid: String): Int

    @Query("SELECT COUNT(*) FROM reminders WHERE macAddress = :macAddress")
    fun countByMacAddress(macAddress: String): Int

    @Query("UPDATE reminders SET uuid = :newUuid WHERE uuid = :oldUuid")
    fun updateUuid(oldUuid: String, newUuid: String)
}
