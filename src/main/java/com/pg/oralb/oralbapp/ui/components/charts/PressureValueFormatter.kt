/*
 * Formats chart values, read as seconds, into m:ss time labels.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PressureValueFormatter : ValueFormatter() {

    /**
     * UTC keeps the device time zone from shifting the time; minutes are minute-of-hour, so 3661
     * shows as 1:01.
     */
    private val timeFormat = SimpleDateFormat("m:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Only 0 and 10 get text, 0:00 and 0:10; every other value gives an empty string.
     */
    override fun getFormattedValue(value: Float): String =
        if (value == 0f || value == 10f) {
            timeFormat.format(Date((value * 1000).toLong()))
        } else {
            ""
        }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = timeFormat.format(Date((value * 1000).toLong()))
}
