/*
 * Labels only the value exactly 0, both on the axis and above points, through
 * StringConstants.formatElapsed; any other value gets an empty string, so nothing is drawn for it.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.pg.oralb.oralbapp.util.StringConstants

/**
 * Displays only the zero value.
 */
class BrushTimeZeroValueFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?) = if (value == 0f) {
        StringConstants.formatElapsed(value.toInt())
    } else {
        ""
    }

    override fun getFormattedValue(value: Float) = if (value == 0f) {
        StringConstants.formatElapsed(value.toInt())
    } else {
        ""
    }
}
