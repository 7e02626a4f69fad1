/*
 * A bar chart view that swaps the charting library's default renderers for a rounded-bar renderer
 * and custom axis renderers, sets fonts and axis padding, and draws highlight markers that stay
 * visible. The constructor sets the base-class flags, calls init(), and only then assigns the
 * renderers and highlighter, so these replace whatever init() sets up. The x-axis renderer needs
 * the typefaces, so they are loaded first. A true or absent XML attribute makes the rounded
 * renderer run its default mode. drawMarkers reads the library's current highlights and data on
 * every draw.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.BarHighlighter
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.StringConstants
import org.koin.core.context.GlobalContext

class MyBarChart(context: Context, attrs: AttributeSet) : BarChart(context, attrs) {

    lateinit var typeFaceHurmeNormal: Typeface
    lateinit var typeFaceHurmeBold: Typeface

    init {
        // Highlighting picks a single stack segment rather than the whole bar, values are drawn
        // above each bar, and no shadow is drawn behind bars.
        mHighlightFullBarEnabled = false
        mDrawValueAboveBar = true
        mDrawBarShadow = false
        mFitBars = false
        // Resolved from Koin's global container, so Koin must be started before this view is
        // inflated or construction throws.
        val stringConstants =
            GlobalContext.get().get<StringConstants>()
        val viewPortHandler = mViewPortHandler
        init()

        val a = context.obtainStyledAttributes(attrs, R.styleable.MyBarChart)
        // When the attribute is absent this stays true, and the renderer gets isDayChart = true.
        val isDefaultBehaviour = a.getBoolean(R.styleable.MyBarChart_barChartDefaultBehaviour, true)
        a.recycle()

        // Fall back to the default typefaces when the fonts can't be loaded
        typeFaceHurmeNormal = ResourcesCompat.getFont(context, R.font.hurme_geometric_sans1_normal) ?: Typeface.DEFAULT
        typeFaceHurmeBold = ResourcesCompat.getFont(context, R.font.hurme_geometric_sans1_semibold) ?: Typeface.DEFAULT_BOLD

        mRenderer = RoundedBarChartRenderer(this, mAnimator, viewPortHandler, isDefaultBehaviour)

        // Set after init() so highlight lookups use this chart's bar geometry.
        setHighlighter(BarHighlighter(this))
        // Both y axes get the custom renderer; the right one uses the right-axis transformer, so
        // the two axes can scale independently.
        mAxisRendererRight =
            MyYAxisRenderer(viewPortHandler, mAxisRight, mRightAxisTransformer)
        mAxisRendererLeft =
            MyYAxisRenderer(viewPortHandler, mAxisLeft, mLeftAxisTransformer)

        // The x-axis labels are converted to pixels with the left-axis transformer, the same one
        // the left y axis uses.
        mXAxisRenderer = MyXAxisRenderer(
            stringConstants,
            viewPortHandler,
            mXAxis,
            mLeftAxisTransformer
        ).apply {
            setTypefaces(typeFaceHurmeNormal, typeFaceHurmeBold)
        }

        // Half a unit of room before the first and after the last bar.
        xAxis.run {
            spaceMin = 0.5f
            spaceMax = 0.5f
        }

        setNoDataText("")
    }

    // Draws the marker of each highlight, pinned to the top of the content area when it lies outside
    override fun drawMarkers(canvas: Canvas?) {
        val viewPortHandler = mViewPortHandler

        if (mMarker != null && mDrawMarkers) {
            val highlights = mIndicesToHighlight
            if (highlights != null && highlights.isNotEmpty() && highlights[0] != null) {
                for (i in highlights.indices) {
                    val highlight = highlights[i]
                    // Throws ClassCastException if a data set in the bar data is not a BarDataSet.
                    val barDataSet = (mData as BarData).getDataSetByIndex(highlight.dataSetIndex) as BarDataSet

                    val e = (mData as BarData).getEntryForHighlight(highlights[i])!!

                    val index = barDataSet.values.indexOf(e as Entry)
                    val topBarXPosition = index * 1

                    if (topBarXPosition > barDataSet.values.size * 1) {
                        continue
                    }

                    // The highlight's stored draw position in pixels, taken from the last draw
                    // pass.
                    val point = floatArrayOf(highlight.drawX, highlight.drawY)

                    // If the highlighted point is off-screen on either side or vertically, the
                    // marker keeps its x but is drawn at the top of the content area. For example,
                    // a bar scrolled above the view is still marked at contentRect.top.
                    if (!(viewPortHandler.isInBoundsLeft(point[0]) &&
                            viewPortHandler.isInBoundsRight(point[0]) &&
                            viewPortHandler.isInBoundsY(point[1]))
                    ) {
                        mMarker.refreshContent(e, highlight)
                        mMarker.draw(canvas, point[0], viewPortHandler.contentRect.top.toFloat())
                    }
                    else {
                        mMarker.refreshContent(e, highlight)
                        mMarker.draw(canvas, point[0], point[1])
                    }
                }
            }
        }
    }

    /**
     * This cast holds because init always assigns a MyXAxisRenderer to mXAxisRenderer. Assigning another
     * type there makes this call throw.
     */
    fun setRollingWeek(isRollingWeek: Boolean) {
        (mXAxisRenderer as MyXAxisRenderer).setRollingWeek(isRollingWeek)
    }
}
