/*
 * Room entity holding a summary of one brushing session: start time, duration, high-pressure
 * figures, brush type, favourite mode, final battery level, session type and a platform-sync flag.
 */
package com.pg.oralb.oralbapp.data.userprogress.model

import androidx.room.Entity
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.data.model.SessionType

/**
 * Only highPressurePenalty is nullable, so every other column must be filled when a row is built.
 */
@Entity
data class RoomGuidedSessionData(
    val startTime: Long,
    val sessionId: Int,
    val uuid: String,
    val macAddress: String,
    val duration: Int,
    val highPressureTime: Double,
    val highPressureEventCount: Int,
    val highPressurePenalty: Int?,
    val brushType: Brush.Type,
    val onEventCount: Int,
    val favoriteBrushingMode: BrushingMode,
    val finalBatteryLevel: Int,
    val sessionType: SessionType,
    val platformSynced: Boolean,
)
