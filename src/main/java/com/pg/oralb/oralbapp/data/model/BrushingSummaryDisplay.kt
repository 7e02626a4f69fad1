/*
 * Ready-made text and progress values for one brushing summary, plus a tip.
 */
package com.pg.oralb.oralbapp.data.model

/**
 * Only `postBrushingTip` is extra; every other property comes from `SummaryDisplay`.
 */
data class BrushingSummaryDisplay(
    override val brushScoreText: String,
    override val brushingTimeProgress: Int,
    override val brushingTimeText: String,
    override val brushingTimeTextDescription: String,
    override val pressureTimeProgress: Int,
    override val pressureTimeText: String,
    override val pressureTimeTextDescription: String,
    override val coverageText: String?,
    override val dateTime: Long,
    override val postBrushingTip: String,
    override val animation: Int,
) : SummaryDisplay
