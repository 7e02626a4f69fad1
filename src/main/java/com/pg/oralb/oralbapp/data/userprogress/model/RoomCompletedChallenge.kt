/*
 * Room entity pairing a challenge id with its completion date, stored as a Long.
 */
package com.pg.oralb.oralbapp.data.userprogress.model

import androidx.room.Entity

@Entity
data class RoomCompletedChallenge(
    var challengeId: String,
    var completionDate: Long,
)
