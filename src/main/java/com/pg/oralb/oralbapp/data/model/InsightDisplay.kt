package com.pg.oralb.oralbapp.data.model

/**
 * Averages shown on the insight screens, in the order InsightDisplayBuilder passes them: the
 * overall value, the six zones, the outside, onside and inside totals of the sixteen zones, then
 * the sixteen zones. Values that a display does not fill stay 0.0.
 */
data class InsightDisplay(
    val value: Double = 0.0,
    val topRightValue: Double = 0.0,
    val bottomRightValue: Double = 0.0,
    val bottomLeftValue: Double = 0.0,
    val topLeftValue: Double = 0.0,
    val topCenterValue: Double = 0.0,
    val bottomCenterValue: Double = 0.0,
    val totalOutsideValue: Double = 0.0,
    val totalOnsideValue: Double = 0.0,
    val totalInsideValue: Double = 0.0,
    val topLeftOutsideValue: Double = 0.0,
    val topLeftOnsideValue: Double = 0.0,
    val topLeftInsideValue: Double = 0.0,
    val bottomLeftOutsideValue: Double = 0.0,
    val bottomLeftOnsideValue: Double = 0.0,
    val bottomLeftInsideValue: Double = 0.0,
    val bottomRightOutsideValue: Double = 0.0,
    val bottomRightOnsideValue: Double = 0.0,
    val bottomRightInsideValue: Double = 0.0,
    val topRightOutsideValue: Double = 0.0,
    val topRightOnsideValue: Double = 0.0,
    val topRightInsideValue: Double = 0.0,
    val topCenterOutsideValue: Double = 0.0,
    val bottomCenterOutsideValue: Double = 0.0,
    val bottomCenterInsideValue: Double = 0.0,
    val topCenterInsideValue: Double = 0.0
) {
    // Names the data-binding layouts read.
    val upperRight: Double get() = topRightValue
    val lowerRight: Double get() = bottomRightValue
    val lowerLeft: Double get() = bottomLeftValue
    val upperLeft: Double get() = topLeftValue
    val upperFront: Double get() = topCenterValue
    val lowerFront: Double get() = bottomCenterValue
    val teethPercentageOutside: Double get() = totalOutsideValue
    val teethPercentageOnside: Double get() = totalOnsideValue
    val teethPercentageInside: Double get() = totalInsideValue
}
