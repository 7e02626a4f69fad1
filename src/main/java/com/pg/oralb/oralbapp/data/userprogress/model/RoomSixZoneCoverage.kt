/*
 * Room entity storing six-zone results for a device's MAC address and uuid: brushing time,
 * pressure time and average pressure for each zone.
 */
package com.pg.oralb.oralbapp.data.userprogress.model

import androidx.room.Entity

/**
 * Each of the six mouth zones has all three values. Tongue mode has only a brushing time, and
 * out-of-mouth has only a pressure time.
 */
@Entity
data class RoomSixZoneCoverage(
    val macAddress: String,
    val uuid: String,
    val upperRightBrushingTime: Double,
    val upperRightPressureTime: Double,
    val lowerRightBrushingTime: Double,
    val lowerRightPressureTime: Double,
    val lowerLeftBrushingTime: Double,
    val lowerLeftPressureTime: Double,
    val upperLeftBrushingTime: Double,
    val upperLeftPressureTime: Double,
    val upperFrontBrushingTime: Double,
    val tongueModeBrushingTime: Double,
    val upperFrontPressureTime: Double,
    val lowerFrontBrushingTime: Double,
    val lowerFrontPressureTime: Double,
    val outOfMouthPressureTime: Double,
    val upperRightAveragePressure: Double,
    val lowerRightAveragePressure: Double,
    val lowerLeftAveragePressure: Double,
    val upperLeftAveragePressure: Double,
    val upperFrontAveragePressure: Double,
    val lowerFrontAveragePressure: Double,
)
