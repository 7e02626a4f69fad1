/*
 * Describes one of sixteen tooth-surface zones, or out of mouth, with brush, pressure and target
 * times, and reports brushing progress as a percentage of the target.
 */
package com.pg.oralb.oralbapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SixteenZone(
    val zoneId: ZoneId,
    val brushTime: Double,
    val pressureTime: Double,
    val completionTime: Double
) : Parcelable{

    /**
     * Brush time is capped at the target, so 5.0 of 10.0 gives 50.0 and 20.0 of 10.0 gives 100.0;
     * a zero target with non-negative brushTime yields NaN.
     */
    fun brushCompletionPercent(): Double {
        return Math.min(brushTime, completionTime)*100 / completionTime
    }

    enum class ZoneId {
        TOP_RIGHT_OUTSIDE,
        TOP_RIGHT_ONSIDE,
        BOTTOM_RIGHT_ONSIDE,
        TOP_RIGHT_INSIDE,

        TOP_LEFT_OUTSIDE,
        TOP_LEFT_ONSIDE,
        BOTTOM_LEFT_ONSIDE,
        TOP_LEFT_INSIDE,

        TOP_CENTER_OUTSIDE,
        BOTTOM_CENTER_OUTSIDE,
        TOP_CENTER_INSIDE,
        BOTTOM_CENTER_INSIDE,

        BOTTOM_RIGHT_OUTSIDE,
        BOTTOM_RIGHT_INSIDE,

        BOTTOM_LEFT_OUTSIDE,
        BOTTOM_LEFT_INSIDE,

        OUT_OF_MOUTH
    }
}
