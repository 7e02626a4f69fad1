/*
 * Draws the y-axis labels and the horizontal limit lines, and shows the label of a top-positioned
 * limit line inside a white rounded box over the y-axis label column. renderLimitLines draws each
 * line and any bottom label at once. For RIGHT_TOP and LEFT_TOP labels it only stores the text, y
 * position, a paint copy and the box direction in fields. drawYLabels then hides axis labels that
 * would overlap that box and draws the box and text, so it shows what the latest renderLimitLines
 * call left.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

internal class MyYAxisRenderer(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer
) : YAxisRenderer(viewPortHandler, yAxis, trans) {

    /**
     * Set only in renderLimitLines and read in drawYLabels. It is a copy of mLimitLinePaint taken
     * when the top label is set, so later limit lines do not change it.
     */
    private var averagePaint: Paint? = null
    /**
     * Pixel baseline of the average text; the box spans 35 px above it to 10 px below it, the same
     * band isOutsideAverage tests.
     */
    private var averageTextY: Float = 0f
    /**
     * Read only when averagePaint is non-null, and both are assigned in the same branch, so it is
     * initialised by then.
     */
    private lateinit var averageText: String

    private var hasCustomPositions = false
    private var customPositions = floatArrayOf()

    /**
     * Either 1 or -1, taken from the last labelled limit line; it flips the horizontal extent of
     * the box drawn in drawYLabels.
     */
    private var rectScale = 1

    // True when a label at this y position does not overlap the average label box
    private fun isOutsideAverage(yPosition: Float): Boolean {
        // Example: averageTextY 200 and text size 30 give the band 165..210; a label at 150 is
        // hidden because 180 falls in it, while one at 250 is drawn because neither 280 nor 220
        // does.
        return averagePaint == null || (yPosition + mAxisLabelPaint.textSize !in averageTextY - 35..averageTextY + 10 && yPosition - mAxisLabelPaint.textSize !in averageTextY - 35..averageTextY + 10)
    }

    override fun drawYLabels(canvas: Canvas, fixedPosition: Float, positions: FloatArray, offset: Float) {
        if (hasCustomPositions) {
            // Value pairs with x left at 0 and y set to each custom value, so pointValuesToPixel
            // converts them in place to pixel y positions.
            val transformed = FloatArray(customPositions.size * 2)

            for (i in customPositions.indices) {
                transformed[(i * 2) + 1] = customPositions[i]
            }

            mTrans.pointValuesToPixel(transformed)

            for (i in customPositions.indices) {
                val y = transformed[(i * 2) + 1]

                if (mViewPortHandler.isInBoundsY(y)) {
                    val text = mYAxis.valueFormatter.getAxisLabel(customPositions[i], mYAxis)

                    val finalY = y + offset

                    if (isOutsideAverage(finalY)) {
                        canvas.drawText(text, fixedPosition, finalY, mAxisLabelPaint)
                    }
                }
            }
        } else {
            // Example: five entries with the bottom label off and the top label on give indices 1
            // to 4.
            val from = if (!mYAxis.isDrawBottomYLabelEntryEnabled) 1 else 0

            val to = if (mYAxis.isDrawTopYLabelEntryEnabled) mYAxis.mEntryCount else mYAxis.mEntryCount - 1

            for (i in from until to) {
                val text = mYAxis.getFormattedLabel(i)

                val finalY = positions[i * 2 + 1] + offset

                if (isOutsideAverage(finalY)) {
                    canvas.drawText(text, fixedPosition, finalY, mAxisLabelPaint)
                }
            }
        }

        val averagePaint = averagePaint

        if (averagePaint != null) {
            val paint = Paint()
            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL

            // With rectScale 1, fixedPosition 40 and averageTextY 200, the box covers x 20..130
            // and y 165..210, with corner radius 20.
            val textLeft = fixedPosition - rectScale * 20f
            val textTop = averageTextY + 10
            val textRight = fixedPosition + rectScale * 90f
            val textBottom = averageTextY - 35

            canvas.drawRoundRect(
                RectF(
                    textLeft,
                    textTop,
                    textRight,
                    textBottom
                ), 20f, 20f, paint
            )

            // The axis label paint takes the limit line text style so the average text matches it;
            // these changes stay on mAxisLabelPaint after this call.
            mAxisLabelPaint.style = averagePaint.style
            mAxisLabelPaint.pathEffect = null
            mAxisLabelPaint.color = averagePaint.color
            mAxisLabelPaint.typeface = averagePaint.typeface
            mAxisLabelPaint.strokeWidth = 0.5f
            mAxisLabelPaint.textSize = averagePaint.textSize

            canvas.drawText(averageText, fixedPosition, averageTextY, mAxisLabelPaint)
        }
    }

    override fun renderLimitLines(canvas: Canvas) {
        val limitLines = mYAxis.limitLines ?: return

        if (limitLines.size <= 0) return

        // Only pts[1] is read after each transform, because the path spans contentLeft to
        // contentRight, so pts[0] left in pixels by an earlier line is not used.
        val pts = mRenderLimitLinesBuffer
        pts[0] = 0f
        pts[1] = 0f

        val limitLinePath = mRenderLimitLines
        limitLinePath.reset()

        for (limitLine in limitLines) {
            if (!limitLine.isEnabled) {
                continue
            }

            val clipRestoreCount = canvas.save()

            mLimitLineClippingRect.set(mViewPortHandler.contentRect)
            // A negative inset grows the clip by the line width above and below, so a line at the
            // content edge is not cut off.
            mLimitLineClippingRect.inset(0f, -limitLine.lineWidth)

            canvas.clipRect(this.mLimitLineClippingRect)

            mLimitLinePaint.style = Paint.Style.STROKE
            mLimitLinePaint.color = limitLine.lineColor
            mLimitLinePaint.strokeWidth = limitLine.lineWidth
            mLimitLinePaint.pathEffect = limitLine.dashPathEffect

            pts[1] = limitLine.limit

            mTrans.pointValuesToPixel(pts)

            limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1])
            limitLinePath.lineTo(mViewPortHandler.contentRight(), pts[1])

            canvas.drawPath(limitLinePath, mLimitLinePaint)
            limitLinePath.reset()

            val label = limitLine.label

            if (label != null && label != "") {
                mLimitLinePaint.style = limitLine.textStyle
                mLimitLinePaint.pathEffect = null
                mLimitLinePaint.color = limitLine.textColor
                mLimitLinePaint.typeface = limitLine.typeface
                mLimitLinePaint.strokeWidth = 0.5f
                mLimitLinePaint.textSize = limitLine.textSize

                // The average box is drawn to the left for LEFT_TOP labels
                rectScale = if (limitLine.labelPosition == LimitLine.LimitLabelPosition.LEFT_TOP) -1 else 1

                val labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label)

                val xOffset = Utils.convertDpToPixel(4f) + limitLine.xOffset

                // Example: label height 20, line width 2 and yOffset 5 give 27 with rectScale 1
                // and 13 with rectScale -1; both top cases then yield averageTextY = line y + 7.
                val yOffset = labelLineHeight + rectScale * limitLine.lineWidth + rectScale * limitLine.yOffset

                when (limitLine.labelPosition) {
                    LimitLine.LimitLabelPosition.RIGHT_TOP -> {
                        averageText = label
                        // Top labels are not drawn here; only their text, position and a paint
                        // copy are stored for drawYLabels, and a later top line overwrites an
                        // earlier one.
                        averageTextY = pts[1] + yOffset - labelLineHeight
                        averagePaint = Paint(mLimitLinePaint)
                    }
                    LimitLine.LimitLabelPosition.RIGHT_BOTTOM -> {
                        mLimitLinePaint.textAlign = Paint.Align.RIGHT
                        canvas.drawText(
                            label,
                            mViewPortHandler.contentRight() - xOffset,
                            pts[1] + yOffset,
                            mLimitLinePaint
                        )
                    }
                    LimitLine.LimitLabelPosition.LEFT_TOP -> {
                        averageText = label
                        averageTextY = pts[1] - yOffset + labelLineHeight
                        averagePaint = Paint(mLimitLinePaint)
                    }
                    else -> {
                        mLimitLinePaint.textAlign = Paint.Align.LEFT
                        canvas.drawText(
                            label,
                            mViewPortHandler.offsetLeft() + xOffset,
                            pts[1] + yOffset,
                            mLimitLinePaint
                        )
                    }
                }
            }

            canvas.restoreToCount(clipRestoreCount)
        }
    }

    /**
     * Positions are chart values, converted to pixels on every drawYLabels call.
     */
    fun setCustomPositions(customPositions: FloatArray) {
        hasCustomPositions = true
        this.customPositions = customPositions
    }
}
