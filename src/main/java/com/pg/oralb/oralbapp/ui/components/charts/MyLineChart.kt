package com.pg.oralb.oralbapp.ui.components.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.StringConstants
import org.koin.core.context.GlobalContext

/**
 * Line chart whose data sets must be LineDataSet instances. Its setup runs in init() rather than in an
 * init block.
 */
class MyLineChart(context: Context, attrs: AttributeSet) : LineChart(context, attrs) {
    lateinit var typeFaceHurmeNormal: Typeface
    lateinit var typeFaceHurmeBold: Typeface

    private lateinit var stringConstants: StringConstants

    // Draws the marker of each highlight, pinned to the top of the content area when it lies outside
    override fun drawMarkers(canvas: Canvas?) {
        val viewPortHandler = mViewPortHandler

        if (mMarker != null && mDrawMarkers) {
            val highlights = mIndicesToHighlight
            if (highlights != null && highlights.isNotEmpty() && highlights[0] != null) {
                for (i in highlights.indices) {
                    val highlight = highlights[i]
                    // This throws ClassCastException if any data set is not a LineDataSet.
                    val ogDataSet = (mData as LineData).getDataSetByIndex(highlight.dataSetIndex) as LineDataSet

                    // A highlight that no longer resolves to an entry in the current
                    // data is skipped.
                    val e = (mData as LineData).getEntryForHighlight(highlights[i]) ?: continue

                    val index = ogDataSet.values.indexOf(e as Entry)

                    if (index > ogDataSet.values.size * mAnimator.phaseX) {
                        continue
                    }

                    val point = floatArrayOf(highlight.drawX, highlight.drawY)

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
     * Renderers, fonts and labels are assigned after super.init(), so these values replace any that
     * the base call sets.
     */
    override fun init() {
        val mViewPortHandler = mViewPortHandler
        super.init()

        val context = context

        // The typefaces are loaded before the MyXAxisRenderer below copies them. If a font
        // cannot be loaded, the platform default is used.
        typeFaceHurmeNormal = ResourcesCompat.getFont(context, R.font.hurme_geometric_sans1_normal) ?: Typeface.DEFAULT
        typeFaceHurmeBold = ResourcesCompat.getFont(context, R.font.hurme_geometric_sans1_semibold) ?: Typeface.DEFAULT_BOLD

        mRenderer = LineChartRenderer(this, mAnimator, mViewPortHandler)

        // This must be created before MyXAxisRenderer is built. It stays uninitialised until init()
        // runs.
        stringConstants = GlobalContext.get().get<StringConstants>()

        mAxisRendererLeft = MyYAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer)

        mXAxisRenderer = MyXAxisRenderer(
            stringConstants,
            mViewPortHandler,
            mXAxis,
            mLeftAxisTransformer
        ).apply {
            setTypefaces(typeFaceHurmeNormal, typeFaceHurmeBold)
        }

        // Half a unit of room before the first and after the last point.
        xAxis.run {
            spaceMin = 0.5f
            spaceMax = 0.5f
        }

        setNoDataText("")
    }
}
