/*
 * Maps x positions 1 to 7 to weekday text from StringConstants, starting from the configured first
 * day of the week.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import com.github.mikephil.charting.formatter.ValueFormatter
import com.pg.oralb.oralbapp.util.StringConstants
import java.time.DayOfWeek

internal class RollingDaysOfWeekAxisValueFormatter(
    private val stringConstants: StringConstants,
    private val startOfWeek: DayOfWeek,
) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val v = value.toInt()
        return if (v in 1..7) {
            // Position 1 is the start of the week
            val day = DayOfWeek.of((startOfWeek.value + v - 2) % 7 + 1)
            stringConstants.formatDayOfWeek(day)
        } else {
            ""
        }
    }
}
