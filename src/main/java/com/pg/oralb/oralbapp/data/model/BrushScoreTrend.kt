package com.pg.oralb.oralbapp.data.model

/**
 * Holds BrushScore trend data.
 *
 * @param type Trend type (Increase, Decrease or Invalid)
 * @param value Trend value.
 */
data class BrushScoreTrend(
    val type: Trend,
    val value: Int
) {
    /**
     * Every trend has one of these three types; the type is never null.
     */
    enum class Trend { INCREASE, DECREASE, INVALID }
}
