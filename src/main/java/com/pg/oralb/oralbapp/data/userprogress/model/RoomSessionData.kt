/*
 * Room entity that stores one brushing session as a flat row: identifiers for the session, user
 * and device, timing and pressure figures, brush type and mode, final battery level and two
 * boolean flags.
 */
package com.pg.oralb.oralbapp.data.userprogress.model

import androidx.room.Entity

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.devices.model.Brush

import com.pg.oralb.oralbapp.data.model.SessionType

/**
 * highPressurePenalty is the only nullable column; every other field must be supplied when a row
 * is built.
 */
@Entity
data class RoomSessionData(
    val uuid: String,
    val sessionId: Int,
    val sessionType: SessionType,
    val userId: Int,
    val macAddress: String,
    val startTime: Long,
    val duration: Int,
    val configuredBrushingTime: Int,
    val onEventCount: Int,
    val highPressureTime100mS: Double,
    val highPressureEventCount: Int,
    val highPressurePenalty: Int?,
    val lowPressureTime100mS: Int,
    val lowPressureEventCount: Int,
    val averagePressure100mN: Int,
    val maximumPressure100mN: Int,
    val numberOfSectors: Int,
    val lastFullLoad: Long,
    val brushType: Brush.Type,
    val favoriteBrushingMode: BrushingMode,
    val finalBatteryLevel: Int,
    val isPlatformSynced: Boolean,
    val isGuided: Boolean
)
