/*
 * Maps axis positions 1 to 7 to weekday names from StringConstants, starting at Sunday; any other
 * position gets an empty label.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import com.github.mikephil.charting.formatter.ValueFormatter
import com.pg.oralb.oralbapp.util.StringConstants
import java.time.DayOfWeek

class DayOfWeekAxisValueFormatter(private val stringConstants: StringConstants) :
    ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val valueToDayOfWeek = value.toInt()
        return if (valueToDayOfWeek in 1..7) {
            // The shift makes 1 give Sunday (7), 2 give Monday (1) and 7 give Saturday (6).
            val day = DayOfWeek.of(((valueToDayOfWeek + 5) % 7)+1)
            stringConstants.formatDayOfWeek(day)
        } else {
            ""
        }
    }
}
