package com.pg.oralb.oralbapp.data.model

/**
 * Brush-head life for display: the head's maximum days and the days it has been used.
 */
data class BrushHeadDisplayDays(val maxDays: Int, val daysUsed: Int)
