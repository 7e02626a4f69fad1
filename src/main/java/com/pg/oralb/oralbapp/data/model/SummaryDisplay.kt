package com.pg.oralb.oralbapp.data.model

/**
 * Only coveragePercentText may be null. All the other display values are required.
 */
data class SummaryDisplay(
    val smileyImageViewSrc: Int,
    val postBrushingTip: String,
    val brushScoreText: String,
    val brushingTimeProgress: Int,
    val brushingTimeText: String,
    val pressureTimeProgress: Int,
    val pressureTimeText: String,
    val coveragePercentText: String?,
)
