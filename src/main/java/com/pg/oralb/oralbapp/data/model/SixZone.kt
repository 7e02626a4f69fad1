/*
 * Brushing and pressure times for one mouth zone, plus its completion percentage.
 */
package com.pg.oralb.oralbapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.math.min

@Parcelize
data class SixZone(
    val zoneId: ZoneId,
    val brushTime: Double,
    val pressureTime: Double,
    val completionTime: Double,
) : Parcelable {

    /**
     * Brush time is capped at completionTime, so a positive completionTime caps the result at 100:
     * brushTime 30 with completionTime 20 gives 100, and brushTime 10 gives 50.
     */
    val completionPercent: Double
        get() = (min(brushTime, completionTime) * 100 / completionTime)

    enum class ZoneId() {
        TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT, TOP_LEFT, TOP_CENTER, BOTTOM_CENTER, OUT_OF_MOUTH;
    }
}
