/*
 * Room DAO for the sixzonecoverage table, with lookups and counts by uuid or MAC address.
 */
package com.pg.oralb.oralbapp.data.userprogress.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.pg.oralb.oralbapp.data.userprogress.model.RoomSixZoneCoverage

@Dao
interface SixZoneCoverageDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: RoomSixZoneCoverage): Long

    /**
     * Runs as one transaction and returns the insert result. That result is the new row id, or -1
     * when the IGNORE strategy dropped the row because its key already exists.
     */
    @Transaction
    fun insertOrUpdate(entity: RoomSixZoneCoverage): Int {
        val id = insert(entity).toInt()
        if (id == -1) {
            delete(entity)
        }

        return id
    }

    @Update
    fun update(entity: RoomSixZoneCoverage): Int

    @Delete
    fun delete(entity: RoomSixZoneCoverage)

    /**
     * Returns null when no coverage row has this uuid.
     */
    @Query("SELECT * FROM sixzonecoverage WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomSixZoneCoverage?

    @Query("SELECT COUNT(*) FROM sixzonecoverage WHERE uuid = :uuid")
    fun countByUuid(uuid: String): Int

    @Query("SELECT COUNT(*) FROM sixzonecoverage WHERE macAddress = :macAddress")
    fun countByMacAddress(macAddress: String): Int
}
