/*
 * Holds the figures of one guided brushing session, such as duration, high-pressure time and event
 * count, battery level and favorite mode, with platformSynced defaulting to false; it is
 * Parcelable, so it can be put in an Android Bundle or Intent.
 */
package com.pg.oralb.oralbapp.data.model

import android.os.Parcelable
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.devices.model.Brush
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuidedSessionData(
        val duration: Int,
        val highPressureTime: Double,
        val highPressureEventCount: Int,
        val highPressurePenalty: Int?,
        val startTime: Long,
        val macAddress: String,
        val sessionId: Int,
        val uuid: String,
        val brushType: Brush.Type,
        val onEventCount: Int,
        val favoriteBrushingMode: BrushingMode,
        val batteryLevel: Int?,
        val sessionType: SessionType,
        val platformSynced: Boolean = false
) : Parcelable
