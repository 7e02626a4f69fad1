package com.pg.oralb.oralbapp.ui.components.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.pg.oralb.oralbapp.R
import unnamed.BarChartData
import unnamed.BarChartDataSet
import unnamed.ChartEntry
import unnamed.FontResources
import unnamed.LocalizedDateFormatter
import unnamed.MyBarChartRenderer
import unnamed.MyHorizontalBarHighlighter
import unnamed.VerticalAxisRenderer
import unnamed.WeekLabelRenderer

/**
 * Bar chart that installs its own renderer, highlighter, axis renderers and week labels. The first
 * MyBarChart styleable attribute selects the day-chart mode.
 */
class MyBarChart(context: Context, attrs: AttributeSet) : BarChart(context, attrs) {

    lateinit var typeFaceHurmeNormal: Typeface
    lateinit var typeFaceHurmeBold: Typeface

    init {
        m0 = false
        n0 = true
        o0 = false
        p0 = false
        val stringConstants =
            LocalizedDateFormatter(context)
        val viewPortHandler = r
        i()

        val a = context.obtainStyledAttributes(attrs, R.styleable.MyBarChart)
        // Index 0 of the MyBarChart styleable. When the attribute is absent this stays true, and
        // the renderer gets isDayChart = true.
        val isDefaultBehaviour = a.getBoolean(0, true)
        // The TypedArray must not be read after recycle, so the flag is copied out first.
        a.recycle()

        // Fall back to the default typefaces when the fonts can't be loaded
        typeFaceHurmeNormal = FontResources.getFont(context, 2131296257) ?: Typeface.DEFAULT
        typeFaceHurmeBold = FontResources.getFont(context, 2131296259) ?: Typeface.DEFAULT_BOLD

        p = MyBarChartRenderer(this, s, viewPortHandler).apply {
            isDayChart = isDefaultBehaviour
            mBarBorderRect = FloatArray(4)
            mShadowPath = Path()
        }

        setHighlighter(MyHorizontalBarHighlighter(this))
        a0 =
            VerticalAxisRenderer(viewPortHandler, V, c0)
        W =
            VerticalAxisRenderer(viewPortHandler, U, b0)

        d0 = WeekLabelRenderer(
            stringConstants,
            viewPortHandler,
            i,
            b0
        ).apply {
            // The typefaces must be assigned above before this point, because reading an unset
            // lateinit throws.
            fontNormal = typeFaceHurmeNormal
            fontBold = typeFaceHurmeBold
        }

        xAxis.run {
            mAxisMinimum = 0.5f
            mAxisMaximum = 0.5f
        }

        // An empty string means no placeholder text is drawn while the chart has no data.
        setNoDataText("")
    }

    // Draws the marker of each highlight, pinned to the top of the content area when it lies outside
    override fun b(canvas: Canvas?) {
        val viewPortHandler = r

        if (B != null && A) {
            val highlights = y
            // An empty array, or a null first element, is treated as no highlight, and no marker
            // is drawn.
            if (highlights != null && highlights.isNotEmpty() && highlights[0] != null) {
                for (i in highlights.indices) {
                    val highlight = y[i]
                    val barDataSet = (b as BarChartData).getDataSetByIndex(highlight.dataSetIndex) as BarChartDataSet

                    // The !! throws if a highlight no longer resolves to an entry in the current
                    // data.
                    val e = (b as BarChartData).getEntryForHighlight(y[i])!!

                    val index = barDataSet.values.indexOf(e as ChartEntry)
                    val topBarXPosition = index * 1

                    if (topBarXPosition > barDataSet.values.size * 1) {
                        continue
                    }

                    val point = floatArrayOf(highlight.drawX, highlight.drawY)

                    if (!(viewPortHandler.isInBoundsLeft(point[0]) &&
                            viewPortHandler.isInBoundsRight(point[0]) &&
                            viewPortHandler.isInBoundsY(point[1]))
                    ) {
                        B.refreshContent(e, highlight)
                        B.draw(canvas, point[0], viewPortHandler.contentRect.top.toFloat())
                    }
                    else {
                        B.refreshContent(e, highlight)
                        B.draw(canvas, point[0], point[1])
                    }
                }
            }
        }
    }

    /**
     * This cast holds because init always assigns a WeekLabelRenderer to d0. Assigning another
     * type there makes this call throw.
     */
    fun setRollingWeek(isRollingWeek: Boolean) {
        (d0 as WeekLabelRenderer).rollingWeek = isRollingWeek
    }
}
