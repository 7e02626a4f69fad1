/*
 * Holds two RoomTrophy lists, one with the updated records and one with the unlocked records.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy

data class TrophyProcessingResult(
    val updatedTrophies: List<RoomTrophy>,
    val unlockedTrophies: List<RoomTrophy>
)
