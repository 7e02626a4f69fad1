package com.pg.oralb.oralbapp.data.userprogress.model

import androidx.room.Entity
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode

/**
 * A data class representing unguided brushing session data for a single brushing session.
 */
@Entity
data class RoomUnguidedSessionData(
        val startTime: Long,
        val sessionId: Int,
        val uuid: String,
        val macAddress: String,
        val duration: Int,
        val onEventCount: Int,
        val favoriteBrushingMode: BrushingMode,
        val highPressureTime100mS: Int,
        val lowPressureTime100mS: Int,
        val highPressureEventCount: Int,
        val lowPressureEventCount: Int,
        val averagePressure100mN: Int,
        val maximumPressure100mN: Int,
        val lastFullLoad: Long,
        val finalBatteryLevel: Int,
        val configuredBrushingTime: Int,
        val numberOfSectors: Int,
        val userId: Int,
        val platformSynced: Boolean
)
