package com.pg.oralb.oralbapp.data.model

import com.pg.oralb.oralbapp.R

/**
 * The trend line under a routine chart: routines done out of routines counted, the change against
 * the earlier count as a positive percentage (null when there is nothing to compare with), its
 * direction, and the colour resource the trend icon is tinted with. With no values it reads 0 of 0
 * with no trend, tinted as the gum guard tints a trend that is not up (the binding always tints
 * the icon, so the colour must be a resource).
 */
data class InsightRoutineTrendDisplay(
    val completedRoutines: Int = 0,
    val totalRoutines: Int = 0,
    val percentageChange: Int? = null,
    val trend: InsightRoutineTrend = InsightRoutineTrend.NONE,
    val tintResId: Int = R.color.sonos_green
)
