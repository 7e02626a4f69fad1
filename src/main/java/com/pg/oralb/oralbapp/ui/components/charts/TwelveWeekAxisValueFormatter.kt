/*
 * Turns x values into short month names using a list of x position to month number pairs.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import com.github.mikephil.charting.formatter.ValueFormatter
import com.pg.oralb.oralbapp.util.StringConstants
import java.time.Month
import kotlin.math.abs

internal class TwelveWeekAxisValueFormatter(
    private val stringConstants: StringConstants,
    private val weekToMonthMap: List<Pair<Number, Number>>,
) : ValueFormatter() {

    /**
     * The first pair within 0.1 wins: with (4, 2), 4.05 maps to February, and no match gives an
     * empty string.
     */
    override fun getFormattedValue(value: Float): String =
        weekToMonthMap
            .firstOrNull { abs(it.first.toFloat() - value) < 0.1 }
            ?.let { Month.of(it.second.toInt()) }
            ?.let(stringConstants::formatMonthShort)
            .orEmpty()
}
