package com.pg.oralb.oralbapp.ui.components.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import unnamed.ChartEntry
import unnamed.FontResources
import unnamed.LineChartData
import unnamed.LocalizedDateFormatter
import unnamed.ShapeGroup
import unnamed.ShapeGroupDataRenderer
import unnamed.VerticalAxisRenderer
import unnamed.WeekLabelRenderer

/**
 * Line chart whose data sets must be ShapeGroup instances. Its setup runs in i() rather than in an
 * init block.
 */
class MyLineChart(context: Context, attrs: AttributeSet) : LineChart(context, attrs) {
    lateinit var typeFaceHurmeNormal: Typeface
    lateinit var typeFaceHurmeBold: Typeface

    private lateinit var stringConstants: LocalizedDateFormatter

    // Draws the marker of each highlight, pinned to the top of the content area when it lies outside
    override fun b(canvas: Canvas?) {
        val viewPortHandler = r

        if (B != null && A) {
            val highlights = y
            if (highlights != null && highlights.isNotEmpty() && highlights[0] != null) {
                for (i in highlights.indices) {
                    val highlight = y[i]
                    // This throws ClassCastException if any data set is not a ShapeGroup.
                    val ogDataSet = (b as LineChartData).getDataSetByIndex(highlight.dataSetIndex) as ShapeGroup

                    // The !! throws if a highlight no longer resolves to an entry in the current
                    // data.
                    val e = (b as LineChartData).getEntryForHighlight(y[i])!!

                    val index = ogDataSet.values.indexOf(e as ChartEntry)

                    if (index > ogDataSet.values.size * 1) {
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
     * Renderers, fonts and labels are assigned after super.i(), so these values replace any that
     * the base call sets.
     */
    override fun i() {
        val mViewPortHandler = r
        super.i()

        val context = context

        // The typefaces are loaded before the WeekLabelRenderer below copies them. If a font
        // cannot be loaded, the platform default is used.
        typeFaceHurmeNormal = FontResources.getFont(context, 2131296257) ?: Typeface.DEFAULT
        typeFaceHurmeBold = FontResources.getFont(context, 2131296259) ?: Typeface.DEFAULT_BOLD

        p = ShapeGroupDataRenderer(this, s, mViewPortHandler)

        // This must be created before WeekLabelRenderer is built. It stays uninitialised until i()
        // runs.
        stringConstants = LocalizedDateFormatter(context)

        W = VerticalAxisRenderer(mViewPortHandler, U, b0)

        d0 = WeekLabelRenderer(
            stringConstants,
            mViewPortHandler,
            i,
            b0
        ).apply {
            fontNormal = typeFaceHurmeNormal
            fontBold = typeFaceHurmeBold
        }

        xAxis.run {
            mAxisMinimum = 0.5f
            mAxisMaximum = 0.5f
        }

        setNoDataText("")
    }
}
