/*
 * Labels a month-of-year axis with one short month name: if the list's end date is already past,
 * only positions 12 and 1 get December and January; otherwise only the current month's position is
 * labelled.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import com.github.mikephil.charting.formatter.ValueFormatter
import com.pg.oralb.oralbapp.util.StringConstants
import java.time.Month
import java.time.ZonedDateTime

class MonthOfYearAxisValueFormatter(
    private val stringConstants: StringConstants,
    private val currentListEndDate: ZonedDateTime
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val now = ZonedDateTime.now()

        return if (currentListEndDate.compareTo(now) < 0) {
            // Positions are truncated first, so 12.7 still gives December.
            when (value.toInt()) {
                12 -> stringConstants.formatMonthShort(Month.DECEMBER)
                1 -> stringConstants.formatMonthShort(Month.JANUARY)
                else -> {
                    ""
                }
            }
        } else {
            val nowMonth = now.month.value
            // Month numbers run from 1 to 12, so in March only value 3 gets a label.
            if (value.toInt() == nowMonth) {
                stringConstants.formatMonthShort(Month.of(nowMonth))
            } else {
                ""
            }
        }
    }
}
