/*
 * Abstracts trophy storage with one LiveData stream that observes every trophy, plus suspending
 * calls that read all trophies, find one by id, and update records.
 */
package com.pg.oralb.oralbapp.data.trophies

import androidx.lifecycle.LiveData
import com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy

interface TrophyRepository {
    fun observeAllTrophies(): LiveData<List<RoomTrophy>>
    suspend fun updateTrophy(roomTrophy: RoomTrophy)
    suspend fun getAllTrophies(): List<RoomTrophy>
    suspend fun findTrophyById(id: Int): RoomTrophy?
    suspend fun updateTrophyProgress(roomTrophy: RoomTrophy)
}
