package com.pg.oralb.oralbapp.data.model

/**
 * The trend line under a routine chart: routines done out of routines counted, the change against
 * the earlier count as a positive percentage (null when there is nothing to compare with), its
 * direction, and the colour resource the trend icon is tinted with (0 for none). With no values it
 * reads 0 of 0 with no trend.
 */
data class InsightRoutineTrendDisplay(
    val completedRoutines: Int = 0,
    val totalRoutines: Int = 0,
    val percentageChange: Int? = null,
    val trend: InsightRoutineTrend = InsightRoutineTrend.NONE,
    val tintResId: Int = 0
)
