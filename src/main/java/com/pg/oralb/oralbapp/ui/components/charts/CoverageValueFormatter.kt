/*
 * Formats coverage chart values as whole numbers, adding the "%" suffix on the x axis and at 0 and
 * 100; value labels above points appear only at exactly 0 and 100.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/**
 * Formats coverage values. Value labels are shown only for 0 and 100.
 */
class CoverageValueFormatter : ValueFormatter() {

    /**
     * The pattern has no fraction digits, so values round to integers with locale grouping: 45.6
     * becomes "46", and on the y axis it gets no suffix.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("###,###,###,##0")
    private val suffix = "%"

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return when {
            axis is XAxis -> decimalFormat.format(value) + suffix
            value == 0f -> decimalFormat.format(value) + suffix
            value == 100f -> decimalFormat.format(value) + suffix
            else -> decimalFormat.format(value)
        }
    }

    override fun getFormattedValue(value: Float): String {
        return if (value == 0f || value == 100f) {
            decimalFormat.format(value) + suffix
        } else {
            ""
        }
    }
}
