/*
 * Holds ready-to-show text and progress values for one brushing session summary; the coverage
 * fields may be null, and every reminder but gum bleeding is reduced to a flag.
 */
package com.pg.oralb.oralbapp.data.model

data class SessionSummaryDisplay(
    val dateDisplayTime: String,
    val brushScoreText: String,
    val brushingTimeProgress: Int,
    val brushingTimeText: String,
    val pressureTimeProgress: Int,
    val pressureTimeText: String,
    val coveragePercentText: String?,
    val coverageDisplay: InsightDisplay?,
    val pressureDisplay: InsightDisplay?,
    val tongueCleanReminder: Boolean,
    val flossReminder: Boolean,
    val rinseReminder: Boolean,
    val gumBleeding: RoutinesResponse
)
