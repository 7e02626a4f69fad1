/*
 * Room entity linking a device's MAC address and uuid to responses about tongue cleaning, rinsing,
 * flossing, gum bleeding and gum-guard coaching.
 */
package com.pg.oralb.oralbapp.data.userprogress.model

import androidx.room.Entity
import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse
import com.pg.oralb.oralbapp.data.model.RoutinesResponse

@Entity
data class RoomReminders(
    val macAddress: String,
    val uuid: String,
    val didTongueClean: RoutinesResponse,
    val didRinse: RoutinesResponse,
    val didFloss: RoutinesResponse,
    val hadGumBleeding: RoutinesResponse,
    val hadGumGuardCoaching: GumGuardCoachingResponse
)
