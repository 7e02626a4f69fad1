/*
 * Draws x-axis labels, optionally at caller-set positions, and styles them by tab when the shown
 * period is current: today or the current month is bold, and in a fixed week the days after today
 * are dimmed. drawLabels turns custom values or axis entries into pixel x positions, drops those
 * outside the viewport, gets the text from the axis formatter, nudges the edge labels and passes
 * each one to drawLabel. drawLabel restyles the one shared label paint before drawing. The setters
 * configure this state before the chart draws.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import android.graphics.Canvas
import android.graphics.Typeface
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.TabPosition.MONTH
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.TabPosition.WEEK
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.TabPosition.YEAR
import com.pg.oralb.oralbapp.util.StringConstants
import java.time.DayOfWeek
import java.time.ZonedDateTime

/**
 * Custom x axis renderer. Draws the label of the current day or month in bold
 * and dims the days of the current week that come after today.
 */
class MyXAxisRenderer(
    stringConstants: StringConstants,
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    /**
     * Determines whether the current time period is selected.
     */
    private var isCurrent = true
    /**
     * When true, the week tab bolds only today and leaves every other label in the normal
     * typeface, with no dimming.
     */
    private var isRollingWeek = false

    /**
     * The current tab.
     */
    private var currentTab = WEEK
    /**
     * Both fonts must be set through setTypefaces before a current-period label is drawn on the
     * week, month or year tab; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fontNormal : Typeface
    private lateinit var fontBold : Typeface

    /**
     * Whether custom x positions were set for the labels.
     */
    private var hasCustomValues = false
    /**
     * These x values replace the axis entries once setCustomValues is called, and labels are then
     * requested for these values.
     */
    private var customValues = floatArrayOf()

    /**
     * The labels of the current day and month
     */
    private val todayWeekday = stringConstants.formatDayOfWeek(ZonedDateTime.now().dayOfWeek )

    /**
     * Captured once when the renderer is built, as is the weekday label above, so both stay fixed
     * for the renderer's lifetime.
     */
    private val currentMonthLabel = stringConstants.formatMonthShort(ZonedDateTime.now().month)


    /**
     * The names of weekdays
     */
    private val mondayLabel = stringConstants.formatDayOfWeek(DayOfWeek.MONDAY)
    private val tuesdayLabel = stringConstants.formatDayOfWeek(DayOfWeek.TUESDAY)
    private val wednesdayLabel = stringConstants.formatDayOfWeek(DayOfWeek.WEDNESDAY)
    private val thursdayLabel = stringConstants.formatDayOfWeek(DayOfWeek.THURSDAY)
    private val fridayLabel = stringConstants.formatDayOfWeek(DayOfWeek.FRIDAY)
    private val saturdayLabel = stringConstants.formatDayOfWeek(DayOfWeek.SATURDAY)
    private val sundayLabel = stringConstants.formatDayOfWeek(DayOfWeek.SUNDAY)

    /**
     * Draw the label of an axis value.
     */
    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        // This paint is shared by all labels, so a typeface or alpha set here stays on it for
        // every label drawn afterwards.
        val paint = mAxisLabelPaint
        if (isCurrent) {
            when (currentTab) {
                // Matching is by string, so the axis formatter must produce the same text as
                // formatDayOfWeek, as DayOfWeekAxisValueFormatter does.
                WEEK -> if (formattedLabel == todayWeekday) {
                    paint.typeface = fontBold
                } else {
                    if (isRollingWeek) {
                        paint.typeface = fontNormal
                    } else {
                        // The week is treated as starting on Sunday, and labels after today get
                        // alpha 128: on a Tuesday, Wednesday to Saturday are dimmed, while Sunday
                        // and Monday are not.
                        when (todayWeekday) {
                            mondayLabel -> {
                                if (formattedLabel != sundayLabel) {
                                    paint.alpha = 128
                                }
                            }
                            tuesdayLabel -> {
                                if (formattedLabel != sundayLabel && formattedLabel != mondayLabel) {
                                    paint.alpha = 128
                                }
                            }
                            wednesdayLabel -> {
                                if (formattedLabel != sundayLabel
                                    && formattedLabel != mondayLabel
                                    && formattedLabel != tuesdayLabel
                                ) {
                                    paint.alpha = 128
                                }
                            }
                            thursdayLabel -> {
                                if (formattedLabel == fridayLabel || formattedLabel == saturdayLabel) {
                                    paint.alpha = 128
                                }
                            }
                            fridayLabel -> {
                                if (formattedLabel == saturdayLabel) {
                                    paint.alpha = 128
                                }
                            }
                            saturdayLabel -> {
                            }
                            sundayLabel -> {
                                paint.alpha = 128
                            }
                        }
                        // Labels other than today get the normal typeface, whether or not they
                        // were dimmed.
                        paint.typeface = fontNormal
                    }
                }
                MONTH -> {
                    paint.typeface = fontBold

                }
                // The comparison is with the formatMonthShort text, which matches labels from
                // MonthOfYearAxisValueFormatter.
                YEAR -> if (formattedLabel == currentMonthLabel) {
                    paint.typeface = fontBold
                } else {
                    paint.typeface = fontNormal
                }
                else -> {
                }
            }
        }
        Utils.drawXAxisValue(c, formattedLabel, x, y, paint, anchor, angleDegrees)
    }

    /**
     * Draws the x axis labels, at the custom positions if they were set.
     */
    override fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF) {
        val labelRotationAngleDegrees = mXAxis.labelRotationAngle
        val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled
        val positions: FloatArray
        // Positions hold interleaved x and y pairs; only the x slots are filled and y stays 0,
        // since the pixel transform works on pairs.
        positions = if (hasCustomValues) {
            FloatArray(customValues.size * 2)
        } else {
            FloatArray(
                mXAxis.mEntryCount * 2
            )
        }
        if (hasCustomValues) {
            var i = 0
            while (i < positions.size) {
                positions[i] = customValues[i / 2]
                i += 2
            }
        } else {
            var i = 0
            while (i < positions.size) {
                // With centering on, positions come from the centered entries, but the label text
                // below still comes from mEntries.
                positions[i] =
                    if (centeringEnabled) mXAxis.mCenteredEntries[i / 2] else mXAxis.mEntries[i / 2]
                i += 2
            }
        }
        mTrans.pointValuesToPixel(positions)
        var i = 0
        while (i < positions.size) {
            var x = positions[i]
            // A label whose pixel x falls outside the horizontal viewport is skipped.
            if (mViewPortHandler.isInBoundsX(x)) {
                var label: String

                if (hasCustomValues) {
                    label = mXAxis.valueFormatter.getAxisLabel(customValues[i / 2], mXAxis)
                } else {
                    label = mXAxis.valueFormatter.getAxisLabel(mXAxis.mEntries[i / 2], mXAxis)
                }
                // Keep the first and last labels from being clipped
                if (mXAxis.isAvoidFirstLastClippingEnabled) {
                    // The label at index mEntryCount - 1 moves left by half its width only if it
                    // is wider than twice the right offset and would reach past the chart width.
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        val width = Utils.calcTextWidth(mAxisLabelPaint, label)
                            .toFloat()
                        if (width > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.chartWidth) {
                            x -= width / 2
                        }
                    } else if (i == 0) {
                        val width = Utils.calcTextWidth(mAxisLabelPaint, label)
                            .toFloat()
                        // When clipping avoidance is on, the first label moves right by half its
                        // width, so a 40 px label at x 10 is drawn at 30.
                        x += width / 2
                    }
                }
                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees)
            }
            i += 2
        }
    }

    /**
     * Set the custom x values on an axis.
     */
    fun setCustomValues(floatArray: FloatArray) {
        // Nothing in this class clears the flag, and the array is kept as given, so later changes
        // to it show up in the next draw.
        hasCustomValues = true
        customValues = floatArray
    }

    fun setTypefaces(normal: Typeface, bold: Typeface){
        fontNormal = normal
        fontBold = bold
    }

    /**
     * Set the current time period.
     */
    fun setCurrentTab(current: Boolean, currentTab: CoachingLogicBuilder.TabPosition) {
        // Passing false for current turns off every typeface and alpha change in drawLabel.
        isCurrent = current
        this.currentTab = currentTab
    }

    /**
     * Set isRollingWeek.
     */
    fun  setRollingWeek(isRollingWeek: Boolean) {
        this.isRollingWeek = isRollingWeek
    }

}
