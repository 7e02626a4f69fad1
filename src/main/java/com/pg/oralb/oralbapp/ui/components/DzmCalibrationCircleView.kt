/*
 * Draws a dimmed full-view overlay with a transparent circular hole, plus two rings: a fixed guide
 * ring (currentCircle) and a target ring (targetCircle) placed and coloured from face-position
 * classifications. onSizeChanged allocates an offscreen bitmap the size of the view. Each onDraw
 * resolves unset geometry, clears and repaints that bitmap, punches the hole, then draws the
 * bitmap and both rings on top. setClassification maps each FaceState to ring colours and a
 * horizontally mirrored target position, and isCentered reports whether the target ring fits
 * inside the guide ring. Ring geometry fields are volatile, and show and hide request a redraw
 * through postInvalidate.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.dzm.CirclePosition
import com.pg.oralb.oralbapp.ui.dzm.FaceState
import kotlin.math.min

class DzmCalibrationCircleView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Uses the CLEAR transfer mode, so drawing with it erases pixels in the overlay bitmap instead
     * of painting; this is what cuts the transparent hole.
     */
    private lateinit var transparentPaint: Paint
    /**
     * Guide ring drawn at centerX/centerY/radius with a 24px stroke; the target ring uses a 12px
     * stroke.
     */
    private val currentCircle = OutlineCircle()
    private val targetCircle = OutlineCircle()
    private var backgroundColor: Int = 0
    private var alignedColor: Int = 0
    private var misalignedColor: Int = 0

    // Used to support a cleared canvas for transparency we need to use a bitmap
    private var overlayCanvas: Canvas? = null
    private var overlayBitmap: Bitmap? = null

    @Volatile
    private var currentState: FaceState? = null

    /**
     * -1f means "not set"; onDraw replaces it once the view size is known, e.g. width 1080 gives
     * centerX 540 and radius 360, and centerY becomes height / 3.
     */
    @Volatile
    private var centerX: Float = -1f

    @Volatile
    private var centerY: Float = -1f

    @Volatile
    private var radius: Float = -1f

    init {
        initFromAttributes(attrs)
    }

    /**
     * Target colour goes to targetCircle and outer colour to currentCircle. The x coordinate is
     * mirrored and the radius is capped at 75% of the guide radius: with width 1080, guide radius
     * 360 and a classification of x 400, radius 300, the target is shown at x 680 with radius 270.
     */
    private fun applyClassification(
        circlePosition: CirclePosition,
        innerCircleColor: Int,
        outerCircleColor: Int
    ) {
        setRingColors(innerCircleColor, outerCircleColor)
        targetCircle.show(
            width - circlePosition.getCenterX(),
            circlePosition.getCenterY(),
            min(circlePosition.getRadius(), radius * 0.75f)
        )
    }

    /**
     * Clearing first keeps a translucent background from building up across frames; the hole must
     * be erased after the fill, or the fill would cover it.
     */
    private fun drawOverlay(canvas: Canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvas.drawColor(backgroundColor)
        canvas.drawCircle(centerX, centerY, radius, transparentPaint)
    }

    private fun initFromAttributes(attributeSet: AttributeSet?) {
        transparentPaint = Paint()
        transparentPaint.color = Color.TRANSPARENT
        transparentPaint.xfermode = (PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        transparentPaint.style = Paint.Style.FILL_AND_STROKE

        currentCircle.getPaint().color = Color.WHITE
        currentCircle.getPaint().isAntiAlias = true
        currentCircle.getPaint().style = Paint.Style.STROKE
        currentCircle.getPaint().strokeWidth = 24f

        targetCircle.getPaint().color = Color.WHITE
        targetCircle.getPaint().isAntiAlias = true
        targetCircle.getPaint().style = Paint.Style.STROKE
        targetCircle.getPaint().strokeWidth = 12f

        // Default background color resource
        var backgroundColorResId = R.color.dzm_calibration_background

        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.DzmCalibrationCircleView
            )
            backgroundColorResId = typedArray.getResourceId(
                R.styleable.DzmCalibrationCircleView_dzmBackgroundColor,
                R.color.dzm_calibration_background
            )
            // Each default is the current -1 sentinel, so a missing attribute leaves the value for
            // onDraw to derive.
            radius = typedArray.getDimension(R.styleable.DzmCalibrationCircleView_dzmRadius, radius)
            centerX = typedArray.getDimension(R.styleable.DzmCalibrationCircleView_dzmCenterX, centerX)
            centerY = typedArray.getDimension(R.styleable.DzmCalibrationCircleView_dzmCenterY, centerY)
            // The TypedArray must be recycled after its last read.
            typedArray.recycle()
        }

        backgroundColor = context.getColor(backgroundColorResId)
        alignedColor = context.getColor(R.color.dzm_calibration_aligned)
        misalignedColor = context.getColor(R.color.dzm_calibration_misaligned)
    }

    private fun resetCircles() {
        // Zeroes the target geometry before hiding, so isCentered then tests a zero-size circle at
        // the origin and returns false unless the guide ring covers the point (0, 0).
        targetCircle.show(0f, 0f, 0f)
        targetCircle.hide()
        setRingColors(Color.WHITE, Color.WHITE)
    }

    private fun setRingColors(targetRingColor: Int, currentRingColor: Int) {
        targetCircle.getPaint().color = targetRingColor
        currentCircle.getPaint().color = currentRingColor
    }

    /**
     * Compares bounding squares rather than true distances, and ignores visibility. For a target
     * at x 100 with radius 20 inside a guide at x 100 with radius 50: 50 <= 80 and 150 >= 120, so
     * that axis passes.
     */
    fun isCentered() = targetCircle.isWithin(currentCircle)

    fun setClassification(classification: CirclePosition) {
        currentState = classification.getFaceState()
        // A null face state returns early and leaves both rings as they were.
        when (currentState ?: return) {
            FaceState.FACE_ALIGNED -> {
                // This check uses the target position from the previous classification, because
                // applyClassification moves the ring only afterwards.
                if (targetCircle.isWithin(currentCircle)) {
                    applyClassification(classification, Color.WHITE, alignedColor)
                } else {
                    applyClassification(classification, Color.WHITE, misalignedColor)
                }
            }
            FaceState.FACE_MISALIGNED -> {
                applyClassification(classification, Color.WHITE, Color.WHITE)
            }
            FaceState.UNKNOWN,
            FaceState.FACE_NOT_DETECTED -> {
                resetCircles()
            }
        }
    }

    fun setTarget(circle: CirclePosition.TargetCircle) {
        circle.getCenter()
        throw NullPointerException()
    }

    /**
     * Unset geometry is derived here rather than in init because width and height are only known
     * after layout.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (centerX == -1f) {
            centerX = width / 2f
        }
        if (centerY == -1f) {
            centerY = height / 3f
        }
        if (radius == -1f) {
            radius = width / 3f
        }
        currentCircle.show(centerX, centerY, radius)

        // overlayCanvas is null until the first onSizeChanged, so no overlay is painted before
        // then.
        overlayCanvas?.let {
            drawOverlay(it)
        }

        if (canvas != null) {
            canvas.drawBitmap(overlayBitmap!!, 0f, 0f, null)
            // Rings are drawn after the bitmap so they appear above the dimmed overlay.
            currentCircle.draw(canvas)
            targetCircle.draw(canvas)
        }
    }

    /**
     * Builds a new bitmap on every size change so the overlay always matches the view's
     * dimensions.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.TRANSPARENT)
        }
        overlayCanvas = Canvas(overlayBitmap!!)
    }

    /**
     * Holds one ring's position, radius and visibility; draw does nothing while the ring is
     * hidden.
     */
    open inner class Circle {

        private val paint = Paint()

        @Volatile
        private var visible = false

        @Volatile
        private var x: Float = 0.0f

        @Volatile
        private var y: Float = 0.0f

        @Volatile
        private var radius: Float = 0.0f

        fun getPaint() = paint

        fun getRadius() = radius

        fun getX() = x

        fun getY() = y

        fun hide() {
            visible = false
            postInvalidate()
        }

        // True when this circle lies completely inside the given one
        fun isWithin(targetCircle: Circle): Boolean =
            targetCircle.x - targetCircle.radius <= x - radius &&
                targetCircle.x + targetCircle.radius >= x + radius &&
                targetCircle.y - targetCircle.radius <= y - radius &&
                targetCircle.y + targetCircle.radius >= y + radius

        fun isVisible() = visible

        open fun draw(canvas: Canvas) {
            if (!visible) {
                return
            }
            canvas.drawCircle(x, y, radius, paint)
        }

        /**
         * Geometry is written before visible is set, so a redraw that sees the ring as visible
         * uses the new values.
         */
        fun show(x: Float, y: Float, radius: Float) {
            this.x = x
            this.y = y
            this.radius = radius
            this.visible = true
            postInvalidate()
        }
    }

    /**
     * Adds a second 3px stroke over the base ring; its paint is transparent, so it leaves the ring
     * unchanged unless that colour is changed.
     */
    inner class OutlineCircle : Circle() {

        private val outlinePaint = Paint()

        init {
            outlinePaint.color = Color.TRANSPARENT
            outlinePaint.style = Paint.Style.STROKE
            outlinePaint.strokeWidth = 3f
            outlinePaint.isAntiAlias = true
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            if (isVisible()) {
                canvas.drawCircle(
                    getX(),
                    getY(),
                    getRadius(),
                    outlinePaint
                )
            }
        }
    }
}
