package com.pg.oralb.oralbapp.data.model

/**
 * The values one brushing summary page shows. Only coverageText may be null.
 */
interface SummaryDisplay {
    val brushScoreText: String
    val brushingTimeProgress: Int
    val brushingTimeText: String
    val brushingTimeTextDescription: String
    val pressureTimeProgress: Int
    val pressureTimeText: String
    val pressureTimeTextDescription: String
    val coverageText: String?
    val dateTime: Long
    val postBrushingTip: String
    /** Raw resource of the smiley animation that rates the session. */
    val animation: Int
}
