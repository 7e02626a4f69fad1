/*
 * Stores one trophy's progress as a Room row; unlockedAt is nullable.
 */
package com.pg.oralb.oralbapp.data.userprogress.model

import androidx.room.Entity

@Entity
data class RoomTrophy(
    val trophyId: Int,
    val unlockedAt: Long?,
    val sessionsNeeded: Int,
    val sessions: Int
)
