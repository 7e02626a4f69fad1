/*
 * Room DAO for the sixteenzonecoverage table, with lookups and counts by uuid or MAC address.
 */
package com.pg.oralb.oralbapp.data.userprogress.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.pg.oralb.oralbapp.data.userprogress.model.RoomSixteenZoneCoverage

@Dao
interface SixteenZoneCoverageDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: RoomSixteenZoneCoverage): Long

    @Update
    fun update(entity: RoomSixteenZoneCoverage): Int

    @Delete
    fun delete(entity: RoomSixteenZoneCoverage)

    /**
     * Inserts first; on a key conflict the insert returns -1 and the stored row is updated from
     * the same entity, all in one transaction. The return value stays -1 in that case, not the row
     * id.
     */
    @Transaction
    fun insertOrUpdate(entity: RoomSixteenZoneCoverage): Int {
        val id = insert(entity).toInt()
        if (id == -1) {
            update(entity)
        }

        return id
    }

    /**
     * Returns null when no row has this uuid.
     */
    @Query("SELECT * FROM sixteenzonecoverage WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomSixteenZoneCoverage?

    @Query("SELECT COUNT(*) FROM sixteenzonecoverage WHERE uuid = :uuid")
    fun countByUuid(uuid: String): Int

    @Query("SELECT COUNT(*) FROM sixteenzonecoverage WHERE macAddress = :macAddress")
    fun countByMacAddress(macAddress: String): Int
}
