/*
 * A routine calendar view that paints a grid of day cells, seven per row, with weekday labels
 * across the top, guided and unguided icons at the left of each row, and a three-row colour legend
 * underneath. setStartDate and setData build the RoutineDayPainter list, and onDraw and onMeasure
 * size and paint it. Cells get this view, so they can read its internal paints, icons and flags.
 * Drawing happens in a fixed 414-unit-wide design space scaled to the actual width. Colour and
 * text setters only change paints or strings, so callers must trigger their own redraw. In the
 * layout editor, the view fills itself with a fixed sample month.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.SurfaceView
import androidx.core.graphics.withSave
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import kotlin.math.ceil
import unnamed.SydalioStrings
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.pg.oralb.oralbapp.R

class RoutineChart(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs) {
    // region Data
    private var routineData: List<RoutineDayState>? = null
    /**
     * True when more than seven days are supplied, which switches setData to a whole-month grid.
     */
    private var multiWeek = false

    /**
     * Start of the displayed range in epoch seconds, turned into a local date in the system zone.
     * It defaults to 0 until setStartDate is called.
     */
    private var startEpochSecond = 0L

    /**
     * Always a multiple of seven once built, which lets onDraw index week * 7 + day without going
     * out of range.
     */
    private var dayCells: ArrayList<RoutineDayPainter>? = null

    // endregion

    // region Config
    @JvmField internal var noSessionDisabled = false

    // endregion

    private var backgroundColor = context.getColor(R.color.ob_neutral100)

    /**
     * The legend captions come from these four strings, and which ones are shown depends on
     * whether noSessionText is empty.
     */
    private var trackedText = ""
    private var notTrackedText = ""
    private var unguidedText = ""
    private var noSessionText = ""

    // region Paints & Support
    private val density = resources.displayMetrics.density
    /**
     * Shared scratch rectangle reused for text measurement, so no object is allocated per draw.
     */
    @JvmField internal val textBounds = Rect()

    private val labelPaint = Paint().apply {
        color = context.getColor(R.color.ob_neutral150)
        // In the layout editor the font resource is not loaded, and the built-in bold face is
        // used.
        typeface = if (!isInEditMode) {
            ResourcesCompat.getFont(context, R.font.hurme_geometric_sans1_semibold) ?: Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT_BOLD
        }
        textSize = 13f
    }

    /**
     * Copies the label paint's colour and size and swaps in the regular-weight font.
     */
    @JvmField internal val legendTextPaint = Paint(labelPaint).apply {
        typeface = if (!isInEditMode) {
            ResourcesCompat.getFont(context, R.font.hurme_geometric_sans1_normal) ?: Typeface.DEFAULT
        } else {
            Typeface.DEFAULT
        }
    }

    private val mutedTextPaint = Paint(legendTextPaint).apply {
        color = context.getColor(R.color.ob_neutral0)
    }

    @JvmField internal val primaryPaint = Paint().apply {
        color = context.getColor(R.color.ob_red200)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val primaryTextPaint = Paint().apply {
        color = context.getColor(R.color.ob_red500)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Copied from primaryPaint, so it keeps anti-aliasing and fill style and only the colour
     * changes.
     */
    @JvmField internal val secondaryPaint = Paint(primaryPaint).apply {
        color = Color.parseColor("#A9B2C6")
    }

    @JvmField internal val disabledPaint = Paint(primaryPaint).apply {
        color = Color.parseColor("#E4ECF6")
    }

    /**
     * Striped version of the primary colour. The stripe colour is fixed into the shader bitmap
     * here, which is why setPrimaryColor rebuilds it.
     */
    @JvmField internal val primaryShaderPaint = Paint(primaryPaint).apply {
        shader = createStripeShader(color)
    }

    @JvmField internal val secondaryShaderPaint = Paint(secondaryPaint).apply {
        shader = createStripeShader(color)
    }

    private val extraPaint = Paint().apply {
        color = context.getColor(R.color.ob_digitalB)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * VectorDrawableCompat.create may return null, so onDraw checks each icon before drawing it.
     */
    private val guidedIcon =
        VectorDrawableCompat.create(context.resources, 2131235398, null)
    private val unguidedIcon =
        VectorDrawableCompat.create(context.resources, 2131235392, null)
    @JvmField internal val noneIcon =
        VectorDrawableCompat.create(context.resources, 2131235394, null)
    @JvmField internal val extraIcon =
        VectorDrawableCompat.create(context.resources, 2131235395, null)
    // endregion

    enum class BrushMode {
        GUIDED,
        UNGUIDED,
        NONE
    }

    init {
        // SurfaceView skips onDraw by default, so this is needed for the grid to be painted at
        // all.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)

        // Layout editor preview only. A fixed start date is set before the sample data, so the
        // sample cells get real day numbers. The 35 entries make setData use the multi-week
        // layout.
        if (isInEditMode) {
            val startDate = LocalDate.of(2021, Month.JUNE, 1)
            setStartDate(startDate.atStartOfDay(ZoneId.systemDefault()).toEpochSecond())
            val guidedRoutine = BrushMode.GUIDED
            val unguidedRoutine = BrushMode.UNGUIDED
            val terribleRoutine = BrushMode.NONE
            setData(
                listOf(
                    RoutineDayState(guidedRoutine, unguidedRoutine, true, true),
                    RoutineDayState(guidedRoutine, guidedRoutine, true, true),
                    RoutineDayState(guidedRoutine, guidedRoutine, false, false),
                    RoutineDayState(unguidedRoutine, guidedRoutine, true, true),
                    RoutineDayState(unguidedRoutine, unguidedRoutine, false, false),
                    RoutineDayState(guidedRoutine, terribleRoutine, false, false),
                    RoutineDayState(terribleRoutine, guidedRoutine, false, false),
                    RoutineDayState(terribleRoutine, guidedRoutine, false, false),
                    RoutineDayState(terribleRoutine, guidedRoutine, false, false),
                    RoutineDayState(terribleRoutine, guidedRoutine, false, false),
                    RoutineDayState(terribleRoutine, guidedRoutine, false, false),
                    RoutineDayState(terribleRoutine, guidedRoutine, false, false),
                    RoutineDayState(terribleRoutine, guidedRoutine, false, false),
                    RoutineDayState(terribleRoutine, guidedRoutine, false, false),
                    RoutineDayState(terribleRoutine, guidedRoutine, false, false),
                    RoutineDayState(terribleRoutine, guidedRoutine, false, false),
                    RoutineDayState(terribleRoutine, terribleRoutine, true, false),
                    RoutineDayState(guidedRoutine, guidedRoutine, true, true),
                    RoutineDayState(guidedRoutine, guidedRoutine, false, false),
                    RoutineDayState(unguidedRoutine, guidedRoutine, true, true),
                    RoutineDayState(unguidedRoutine, unguidedRoutine, false, false),
                    RoutineDayState(guidedRoutine, terribleRoutine, false, false),
                    RoutineDayState(terribleRoutine, guidedRoutine, false, false),
                    RoutineDayState(terribleRoutine, terribleRoutine, true, false),
                    RoutineDayState(guidedRoutine, guidedRoutine, true, true),
                    RoutineDayState(guidedRoutine, guidedRoutine, false, false),
                    RoutineDayState(unguidedRoutine, guidedRoutine, true, true),
                    RoutineDayState(unguidedRoutine, unguidedRoutine, false, false),
                    RoutineDayState(guidedRoutine, terribleRoutine, false, false),
                    RoutineDayState(terribleRoutine, guidedRoutine, false, false),
                    RoutineDayState(terribleRoutine, terribleRoutine, true, false),
                    RoutineDayState(guidedRoutine, unguidedRoutine, true, true),
                    RoutineDayState(guidedRoutine, guidedRoutine, true, true, false, true, true),
                    RoutineDayState(guidedRoutine, unguidedRoutine, true, true, false, true, true),
                    RoutineDayState(guidedRoutine, guidedRoutine, true, true, false, true, true)
                )
            )
        }
    }

    /**
     * Only the paint changes, and no redraw is requested.
     */
    fun setDisabledColor(color: Int) {
        disabledPaint.color = color
    }

    fun setNoSessionDisable(disabled: Boolean) {
        noSessionDisabled = disabled
    }

    /**
     * The striped paint is rebuilt too, because its shader holds a bitmap already filled with the
     * old colour.
     */
    fun setPrimaryColor(color: Int) {
        primaryPaint.color = color
        primaryShaderPaint.shader = createStripeShader(color)
    }

    fun setSecondaryColor(color: Int) {
        secondaryPaint.color = color
        secondaryShaderPaint.shader = createStripeShader(color)
    }

    fun setPrimaryTextColor(color: Int) {
        primaryTextPaint.color = color
    }

    fun setNoSessionText(text: String) {
        noSessionText = text
    }

    fun setNotTrackedText(text: String) {
        notTrackedText = text
    }

    fun setTrackedText(text: String) {
        trackedText = text
    }

    fun setUnguidedText(text: String) {
        unguidedText = text
    }

    /**
     * Synchronized on this view, so concurrent setData calls build and swap dayCells one at a
     * time.
     */
    @Synchronized
    fun setData(data: List<RoutineDayState>) {
        routineData = data
        // Eight or more entries switch to the month grid. Exactly seven or fewer give a single
        // week.
        multiWeek = data.size > 7
        var tempDayCells = ArrayList<RoutineDayPainter>()
        var startDate = Instant.ofEpochSecond(startEpochSecond).atZone(ZoneId.systemDefault())
            .toLocalDate()
        // DayOfWeek values run from 1 (Monday) to 7 (Sunday). Taking them mod 7 gives Sunday 0
        // through Saturday 6, the column of the start date in a grid that begins on Sunday.
        val firstDayOfWeek = startDate.dayOfWeek.value % 7
        if (multiWeek) {
            // Rows needed to cover the start date's whole month. For example, a 30-day month whose
            // start falls on a Tuesday (2) gives ceil(32 / 7) = 5 weeks, or 35 cells.
            val numWeeks =
                (ceil((firstDayOfWeek + startDate.lengthOfMonth()) / 7.0f)).toInt()
            val fullWeeksSize = numWeeks * 7
            // The Sunday on or before the start date. Cell labels count on from here one day at a
            // time.
            var startOfWeek = startDate.minusDays(firstDayOfWeek.toLong())
            // Cell i takes data[i - offset]. With a start date on the 1st, offset is 0 and cell i
            // takes data[i]. Negative indices and indices past the data get an empty
            // RoutineDayState().
            val offset = startDate.dayOfMonth - 1
            for (i in 0 until fullWeeksSize) {
                data.getOrNull(i - offset)?.let {
                    tempDayCells.add(RoutineDayPainter(this, startOfWeek.dayOfMonth, it))
                } ?: run {
                    tempDayCells.add(RoutineDayPainter(this, startOfWeek.dayOfMonth, RoutineDayState()))
                }
                startOfWeek = startOfWeek.plusDays(1)
            }
        } else {
            // Exactly seven cells labelled with the start date and the six days after it. Missing
            // entries become empty states, and entries past the seventh are ignored.
            for (i in 0 until 7) {
                data.getOrNull(i)?.let {
                    tempDayCells.add(RoutineDayPainter(this, startDate.dayOfMonth, it))
                } ?: run {
                    tempDayCells.add(RoutineDayPainter(this, startDate.dayOfMonth, RoutineDayState()))
                }
                startDate = startDate.plusDays(1)
            }
        }
        dayCells = tempDayCells
        // The number of rows may have changed, so the height is measured again before the redraw.
        requestLayout()
        invalidate()
    }

    /**
     * Store the start date before calling setData, or the cells are labelled from epoch 0. If data
     * already exists, it is rebuilt here with the new date, except in the layout editor.
     */
    fun setStartDate(epochSecond: Long) {
        startEpochSecond = epochSecond
        routineData
            ?.takeIf { !isInEditMode }
            ?.let { setData(it) }
        invalidate()
    }

    /**
     * Three rows, 18 units apart, each with a radius-5 dot at x 5 and its caption starting at x
     * 15. Row 0 is always tracked with the solid primary colour. When noSessionText is set, row 1
     * shows the not-tracked text in solid secondary and row 2 shows the no-session text in the
     * disabled colour. Otherwise row 1 shows the unguided text with striped secondary and row 2
     * shows the not-tracked text in solid secondary.
     */
    fun drawLegend(canvas: Canvas) {
        for (i in 0..2) {
            val text: String?
            val circlePaint: Paint?
            val offset = i.toFloat() * 18
            when (i) {
                0 -> {
                    circlePaint = primaryPaint
                    text = if (isInEditMode) SydalioStrings.getString(2132019698, context) else trackedText
                }
                1 -> {
                    if (isInEditMode) {
                        text = SydalioStrings.getString(2132019699, context)
                        circlePaint = secondaryShaderPaint
                    } else if (noSessionText.isNotEmpty()) {
                        text = notTrackedText
                        circlePaint = secondaryPaint
                    } else {
                        text = unguidedText
                        circlePaint = secondaryShaderPaint
                    }
                }
                2 -> {
                    if (isInEditMode) {
                        text = SydalioStrings.getString(2132019694, context)
                        circlePaint = secondaryPaint
                    } else if (noSessionText.isEmpty()) {
                        text = notTrackedText
                        circlePaint = secondaryPaint
                    } else {
                        text = noSessionText
                        circlePaint = disabledPaint
                    }
                }
                else -> {
                    circlePaint = null
                    text = null
                }
            }
            // The +5 moves the text baseline below the dot's centre so the caption lines up with
            // the dot.
            canvas.drawText(text ?: "", 3f * 5f, offset + 5f, legendTextPaint)
            canvas.drawCircle(5f, offset, 5f, circlePaint ?: primaryPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val textPaint = labelPaint
        val textBounds = textBounds
        canvas.drawColor(backgroundColor)
        // Density cancels out, so this is width / 414. For example, a 1080 px wide view draws
        // everything at about 2.61 times the design units.
        val scale = (width * density) / (414 * density)
        val labelTopMargin = 26f
        canvas.withSave {
            scale(scale, scale, 0.0f, 0.0f)
                // Draw Week Days labels
                val daysOfWeek = SydalioStrings.getString(2132019689, context).split(',')
                for (i in 0..6) {
                    val label = daysOfWeek[i % daysOfWeek.size]
                    textPaint.getTextBounds(label, 0, label.length, textBounds)
                    // Label i is centred on x = 75 + 50i. Column 0, from 0 to 50, is left for the
                    // row icons. The baseline sits at the text height, so the labels hang from the
                    // top edge.
                    drawText(
                        label,
                        50 * i + 50f + 25f - textBounds.width() / 2,
                        textBounds.height().toFloat(),
                        textPaint
                    )
                }

                (dayCells?.size?.div(7f)?.let { ceil(it.toDouble()) } ?: 0.0).toFloat().let {
                    // Each week row is 70 units tall, and the first starts 26 units down, below
                    // the weekday labels.
                    for (week in 0 until it.toInt()) {
                        val currentTopMargin = week * 70f + labelTopMargin

                        withSave {
                            translate(0f, currentTopMargin)

                            // first row marks Guided brushing mode and unguided brushing mode legend
                            val guidedLegend = guidedIcon
                            // The two mode icons are 13 units square, at y 20 and y 41 within each
                            // row, marking which cell sub-rows stand for guided and unguided
                            // brushing.
                            if (guidedLegend != null) {
                                (guidedLegend.setBounds(
                                    25,
                                    20,
                                    25 + 13,
                                    20 + 13
                                ))

                                guidedLegend.draw(canvas)
                            }

                            val unguidedLegend = unguidedIcon
                            if (unguidedLegend != null) {
                                (unguidedLegend.setBounds(
                                    25,
                                    41,
                                    25 + 13,
                                    41 + 13
                                ))

                                unguidedLegend.draw(canvas)
                            }
                        }

                        for (day in 0..6) {
                            val currentOffset = 50f * day

                            withSave {
                                // Each cell is drawn with its top-left at the origin of a 50-unit
                                // slot, starting at x 50.
                                translate(50f + currentOffset, currentTopMargin)

                            dayCells?.get(week * 7 + day)?.draw(canvas)
                            }
                        }
                    }

                    withSave {
                        // The legend sits 29 units below the last row. For example, with 5 weeks
                        // its origin is at y 5 * 70 + 26 + 29 = 405, x 33.5.
                        translate(000f + 33.5f, it * 70f + labelTopMargin + 29)

                        drawLegend(canvas)
                    }
                }
        }
    }

    /**
     * The width is the root view's width, or 414 in the layout editor. The height is 70 per week
     * plus 26 for the labels and 83 for the legend, in dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val weeks =
            (dayCells?.size?.div(7f)?.let { ceil(it.toDouble()) } ?: 0.0).toFloat().toInt()
        // For example, one week at density 2.75 gives 179 dp. That becomes (179 * 2.75 +
        // 0.5).toInt() = 492 px.
        val height: Float = (70f * weeks + 26f + 83f)

        setMeasuredDimension(
            if (isInEditMode) 414 else rootView.width,
                (height * density + 0.5).toInt()
        )
        invalidate()
    }

    companion object {
        @JvmStatic
        fun createStripeShader(primaryColor: Int): BitmapShader {
            val size = 5
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(primaryColor)
            var paint = Paint().apply {
                color = Color.parseColor("#FFFFFF")
            }
            canvas.drawLine(0f, size.toFloat(), size.toFloat(), 0f, paint)
            return android.graphics.BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        }
    }
}
