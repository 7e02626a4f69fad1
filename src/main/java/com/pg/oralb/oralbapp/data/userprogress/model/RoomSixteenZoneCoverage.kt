/*
 * Stores one brushing result as a flat Room row: a macAddress and uuid string, then three groups
 * of Double values per mouth zone. Each group covers the same sixteen zones in the same order:
 * outside, onside and inside surfaces for each of the four right and left quadrants, then outside
 * and inside for top and bottom center. Brushing time adds a seventeenth value for tongue mode,
 * and pressure time adds one for out of mouth; average pressure has exactly sixteen. Units and
 * scale are not set by this class.
 */
package com.pg.oralb.oralbapp.data.userprogress.model

import androidx.room.Entity

/**
 * Room maps each constructor property to a column in a table named after the class, so adding,
 * renaming or reordering a property changes the stored schema.
 */
@Entity
data class RoomSixteenZoneCoverage(
    val macAddress: String,
    val uuid: String,
    val topRightOutsideBrushingTime: Double,
    val topRightOnsideBrushingTime: Double,
    val topRightInsideBrushingTime: Double,
    val bottomRightOutsideBrushingTime: Double,
    val bottomRightOnsideBrushingTime: Double,
    val bottomRightInsideBrushingTime: Double,
    val bottomLeftOutsideBrushingTime: Double,
    val bottomLeftOnsideBrushingTime: Double,
    val bottomLeftInsideBrushingTime: Double,
    val topLeftOutsideBrushingTime: Double,
    val topLeftOnsideBrushingTime: Double,
    val topLeftInsideBrushingTime: Double,
    val topCenterOutsideBrushingTime: Double,
    val topCenterInsideBrushingTime: Double,
    val bottomCenterOutsideBrushingTime: Double,
    val bottomCenterInsideBrushingTime: Double,
    val tongueModeBrushingTime: Double,
    val topRightOutsidePressureTime: Double,
    val topRightOnsidePressureTime: Double,
    val topRightInsidePressureTime: Double,
    val bottomRightOutsidePressureTime: Double,
    val bottomRightOnsidePressureTime: Double,
    val bottomRightInsidePressureTime: Double,
    val bottomLeftOutsidePressureTime: Double,
    val bottomLeftOnsidePressureTime: Double,
    val bottomLeftInsidePressureTime: Double,
    val topLeftOutsidePressureTime: Double,
    val topLeftOnsidePressureTime: Double,
    val topLeftInsidePressureTime: Double,
    val topCenterOutsidePressureTime: Double,
    val topCenterInsidePressureTime: Double,
    val bottomCenterOutsidePressureTime: Double,
    val bottomCenterInsidePressureTime: Double,
    val outOfMouthPressureTime: Double,
    val topRightOutsideAveragePressure: Double,
    val topRightOnsideAveragePressure: Double,
    val topRightInsideAveragePressure: Double,
    val bottomRightOutsideAveragePressure: Double,
    val bottomRightOnsideAveragePressure: Double,
    val bottomRightInsideAveragePressure: Double,
    val bottomLeftOutsideAveragePressure: Double,
    val bottomLeftOnsideAveragePressure: Double,
    val bottomLeftInsideAveragePressure: Double,
    val topLeftOutsideAveragePressure: Double,
    val topLeftOnsideAveragePressure: Double,
    val topLeftInsideAveragePressure: Double,
    val topCenterOutsideAveragePressure: Double,
    val topCenterInsideAveragePressure: Double,
    val bottomCenterOutsideAveragePressure: Double,
    val bottomCenterInsideAveragePressure: Double
)
