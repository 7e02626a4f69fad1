/*
 * Room DAO for the trophy table. getAll observes the rows as LiveData, and findAll reads the same
 * rows once as a list.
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

import com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy

@Dao
interface TrophyDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(trophy: RoomTrophy): Long

    @Update
    fun update(trophy: RoomTrophy)

    @Delete
    fun delete(trophy: RoomTrophy)

    /**
     * Runs in one transaction. The insert returns -1 when IGNORE drops a trophy whose key is
     * already stored.
     */
    @Transaction
    fun insertOrUpdate(trophy: RoomTrophy) {
        val id = insert(trophy).toInt()
        if (id == -1) delete(trophy)
    }

    /**
     * REPLACE overwrites any stored trophy that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg trophies: RoomTrophy)

    @Query("SELECT * FROM trophy")
    fun getAll(): LiveData<List<RoomTrophy>>

    @Query("SELECT * FROM trophy")
    fun findAll(): List<RoomTrophy>
}
