/*
 * Draws each bar data set with bars as rounded rectangles, with an optional gradient and square
 * border. When bar shadows are enabled, each entry also gets a vertical line of dots over the full
 * content height in place of a shadow box. Entry positions go through the axis transformer into
 * pixels; the dots use mShadowPaint and the bars mRenderPaint, both reused across entries. Dots
 * for future-dated entries are drawn fainter.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val showDottedLines: Boolean,
) : BarChartRenderer(chart, animator, viewPortHandler) {
    private val barPath = Path()
    /**
     * Scratch buffer of two points; only its x values are used, as the y slots are overwritten
     * with the content edges after each transform.
     */
    private var barPoints = FloatArray(4)

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)
        // A positive border width adds a square outline over each rounded bar.
        val isSolidLineEnabled = dataSet.barBorderWidth > 0.0f
        if (mChart.isDrawBarShadowEnabled) {
            // Bar shadows are drawn as dotted vertical lines over the full content height
            for (i in 0 until dataSet.entryCount) {
                val normalEntry: BarEntry = dataSet.getEntryForIndex(i)
                barPoints[0] = normalEntry.x
                barPoints[2] = normalEntry.x
                trans.pointValuesToPixel(barPoints)
                // Orders the two y values so the dot loop below runs from smaller to larger y and
                // ends.
                if (mViewPortHandler.contentTop() < mViewPortHandler.contentBottom()) {
                    barPoints[1] = mViewPortHandler.contentTop()
                    barPoints[3] = mViewPortHandler.contentBottom()
                } else {
                    barPoints[1] = mViewPortHandler.contentBottom()
                    barPoints[3] = mViewPortHandler.contentTop()
                }
                barPath.reset()
                barPath.moveTo(barPoints[0], barPoints[1])
                barPath.lineTo(barPoints[2], barPoints[3])
                mShadowPaint.style = Paint.Style.FILL_AND_STROKE
                mShadowPaint.strokeWidth = 1.0f
                // The entry data must be a BrushingSessionChartObject here; null or any other type
                // makes the cast throw.
                if (((dataSet.getEntryForIndex(i) as BarEntry).data as BrushingSessionChartObject).isFutureDate) {
                    // The mask keeps the colour bits and only bit 0x40 of alpha, so an opaque
                    // colour becomes alpha 0x40.
                    mShadowPaint.color = dataSet.barShadowColor and 0x40FFFFFF
                } else {
                    mShadowPaint.color = dataSet.barShadowColor
                }
                if (showDottedLines) {
                    var y = barPoints[1]
                    // Dots of radius 2 every 12 px: from y 0 to 100 this gives nine dots, at 0,
                    // 12, ..., 96.
                    while (y <= barPoints[3]) {
                        c.drawCircle(barPoints[0], y, 2f, mShadowPaint)
                        y += 12f
                    }
                }
            }
        }

        // The buffer holds four floats per bar (left, top, right, bottom) in value units until
        // converted to pixels below.
        val buffer = mBarBuffers[index]
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)
        val singleColor = dataSet.colors.size == 1
        if (singleColor) {
            mRenderPaint.color = dataSet.color
        }
        var j = 0
        while (j < buffer.size()) {
            // Bars ending left of the view are skipped, and the loop stops at the first bar
            // starting right of it.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break
            }
            if (!singleColor) {
                // j / 4 is the bar's entry index, which picks its colour.
                mRenderPaint.color = dataSet.getColor(j / 4)
            }
            if (dataSet.gradientColor != null) {
                val gradient = dataSet.gradientColor
                // The gradient runs vertically at the bar's left x, from the bottom edge to the
                // top edge.
                mRenderPaint.shader = LinearGradient(
                    buffer.buffer[j],
                    buffer.buffer[j + 3],
                    buffer.buffer[j],
                    buffer.buffer[j + 1],
                    gradient.startColor,
                    gradient.endColor,
                    Shader.TileMode.MIRROR
                )
            }
            // Checked after gradientColor, so a per-entry gradient wins when both are set.
            if (dataSet.gradientColors != null) {
                val gradient = dataSet.getGradientColor(j / 4)
                mRenderPaint.shader = LinearGradient(
                    buffer.buffer[j],
                    buffer.buffer[j + 3],
                    buffer.buffer[j],
                    buffer.buffer[j + 1],
                    gradient.startColor,
                    gradient.endColor,
                    Shader.TileMode.MIRROR
                )
            }
            c.drawRoundRect(
                buffer.buffer[j],
                buffer.buffer[j + 1],
                buffer.buffer[j + 2],
                buffer.buffer[j + 3],
                15f,
                15f,
                mRenderPaint
            )
            if (isSolidLineEnabled) {
                c.drawRect(
                    buffer.buffer[j],
                    buffer.buffer[j + 1],
                    buffer.buffer[j + 2],
                    buffer.buffer[j + 3],
                    mBarBorderPaint
                )
            }
            j += 4
        }
    }
}
