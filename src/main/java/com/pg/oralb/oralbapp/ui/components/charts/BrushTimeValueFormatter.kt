/*
 * Formats brush-time chart values through StringConstants.formatElapsed, with axis labels for
 * every value and value labels above points only at exactly 0 and 120.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.pg.oralb.oralbapp.util.StringConstants

/**
 * Formats brush times. Value labels are shown only for 0 and 120.
 */
class BrushTimeValueFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?) = when {
        // Each branch passes only the integer part, so 59.9 is formatted as 59.
        axis is XAxis -> StringConstants.formatElapsed(value.toInt())
        value == 0f -> StringConstants.formatElapsed(value.toInt())
        value == 120f -> StringConstants.formatElapsed(value.toInt())
        else -> StringConstants.formatElapsed(value.toInt())
    }

    override fun getFormattedValue(value: Float): String {
        // The comparison is exact, so a point at 119.99 gets an empty label.
        return if (value == 0f || value==120f) {
            StringConstants.formatElapsed(value.toInt())
        } else {
            ""
        }
    }
}
