/*
 * Pairs each history stat category with its icon, label, accessibility title and value unit.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.pg.oralb.oralbapp.R

enum class HistoryMoreStatCategory(
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
    @StringRes val accessibilityTitleRes: Int = labelRes,
    val statType: StatType
) {
    TIME(R.drawable.ic_timer, R.string.time, R.string.history_score_average_brush_time_accessibility_title, StatType.MINUTES),
    /**
     * COVERAGE and OVER_PRESSURE omit the accessibility title, so it defaults to their label.
     */
    COVERAGE(R.drawable.ic_coverage, R.string.coverage, statType = StatType.PERCENTAGE),
    OVER_PRESSURE(R.drawable.ic_high_pressure_red, R.string.title_too_much_pressure, statType = StatType.SECONDS);
}
