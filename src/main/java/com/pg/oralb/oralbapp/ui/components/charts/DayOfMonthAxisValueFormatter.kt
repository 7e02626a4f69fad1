/*
 * Shows one two-digit day label on a day-of-month axis: the list's end day when that date is
 * already past, otherwise today's day; all other values stay blank.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class DayOfMonthAxisValueFormatter(private val currentListEndDate: ZonedDateTime) :
    ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val now = ZonedDateTime.now()
        return if (currentListEndDate.compareTo(now) < 0) {
            // The range is half-open, so with an end date on the 5th, values 5.0 to 5.99 give
            // "05".
            if (value >= currentListEndDate.dayOfMonth && value < currentListEndDate.dayOfMonth + 1) {
                currentListEndDate.format(DateTimeFormatter.ofPattern("dd"))
            } else {
                ""
            }
        } else {
            if (value >= now.dayOfMonth && value < now.dayOfMonth + 1) {
                now.format(DateTimeFormatter.ofPattern("dd"))
            } else {
                ""
            }
        }
    }
}
