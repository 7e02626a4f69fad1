/*
 * Turns brush-score chart values into integer strings; axis labels appear for every value, while
 * value labels above points appear only at exactly 0 and 100.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Formats brush scores as whole numbers. Value labels are shown only for 0 and 100.
 */
class BrushScoreValueFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?) = when {
        // Every branch truncates with toInt, so an axis value of 99.7 reads "99".
        axis is XAxis -> value.toInt().toString()
        value == 0f -> value.toInt().toString()
        value == 100f -> value.toInt().toString()
        else -> value.toInt().toString()
    }

    override fun getFormattedValue(value: Float): String {
        return if (value == 0f || value == 100f) {
            value.toInt().toString()
        } else {
            ""
        }
    }
}
