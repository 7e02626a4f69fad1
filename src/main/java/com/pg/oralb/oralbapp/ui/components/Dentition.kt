/*
 * Draws a tooth-coverage map onto a TextureView from its own render thread: six groups of circular
 * teeth, each filled with a colour picked from its progress, plus an outline ring, drop shadows,
 * bubbles and sparkles. Callers write progress into zoneProgress and set activeZone.
 * getZonePercentage turns progress into a percentage, getZonePaint maps that to a colour and fades
 * between colours with per-zone ValueAnimators, and the activeZone setter starts border animators
 * that grow the active zone's ring. RenderThread measures frame time, runs update steps that
 * spawn, grow and remove particles, then draws while holding the Dentition lock, which
 * onSurfaceTextureDestroyed and resetZones also take. Frames appear only after
 * onSurfaceTextureAvailable has created the Surface.
 */
package com.pg.oralb.oralbapp.ui.components

import android.animation.ArgbEvaluator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Build
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.AppScope
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Tooth positions live in a fixed design space of designWidth by designHeight units.
 * applyCanvasTransform scales that space to fit the view and centres it, and every drawing step
 * goes through it except the shadow bitmaps, which are placed in device pixels.
 */
class Dentition @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    TextureView(context, attrs),
    TextureView.SurfaceTextureListener {

    /**
     * Read only by canvasScaleFactor, where it multiplies both the numerator and the denominator
     * of each ratio, so the factor depends only on the view size.
     */
    private var density = 1f
    /**
     * Milliseconds since update last spawned a batch of bubbles; a new batch is due at 750.
     */
    private var zoneTransitionTimer = 0f
    /**
     * Milliseconds toward the next sparkle check in update; at 750 the check runs and the timer
     * restarts from 0.
     */
    private var bubbleTimer = 0f
    private var showFps = false // DEBUG MODE

    private var showShadowOutline = false // DEBUG MODE
    private var debugShadowStroke = false // DEBUG MODE

    /**
     * Created in onSurfaceTextureAvailable and released and nulled in onSurfaceTextureDestroyed
     * under the Dentition lock. The render thread reads it under the same lock, so it cannot be
     * released while a frame is drawn.
     */
    private var surface: Surface? = null

    /**
     * startRendering replaces this with a new thread only when the old one is no longer alive, so
     * at most one thread started here is running at a time.
     */
    @VisibleForTesting
    var renderThread: RenderThread? = null

    @VisibleForTesting
    @Volatile
    var running = false

    /**
     * The six zones that own teeth. allZonesFull checks these, and when every one is full, update
     * spawns sparkles over all of them.
     */
    @VisibleForTesting
    val baseZones = arrayOf(
        Zone.TOP_RIGHT,
        Zone.TOP_LEFT,
        Zone.TOP_CENTER,
        Zone.BOTTOM_RIGHT,
        Zone.BOTTOM_LEFT,
        Zone.BOTTOM_CENTER,
    )

    /**
     * Besides enabling bubbles, this picks the table that getZonePercentage divides by:
     * maxProgressByZone when true, fallbackProgressByZone when false.
     */
    var showBubbles: Boolean = true
    /**
     * When false, drawTooth skips shadows entirely, and getShadowBitmap is never called.
     */
    private var drawShadows: Boolean = true

    /**
     * Width and height of the design space that every tooth coordinate uses; canvasScaleFactor
     * fits this box inside the view.
     */
    private val designWidth = 375
    private val designHeight = 442

    /**
     * Zone that was active before the last change. The activeZone setter restarts its border
     * animator so that its ring contracts.
     */
    private var previousZone = Zone.OUT_OF_MOUTH

    /**
     * Reused for every zone outline; drawZoneOutline resets it before adding circles.
     */
    private val borderPath = Path()

    /**
     * Used for a percentage outside 1..100. Its colour is also the starting colour of a fade for
     * any zone without a recorded colour in zoneColors.
     */
    private val zeroStatePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.coverage_dark_zero_state)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val state1Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.coverage_dark_state_1)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val state2Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.coverage_dark_state_2)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val state3Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.coverage_dark_state_3)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val state4Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.coverage_dark_state_4)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val cleanStatePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.coverage_clean_state)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * Alpha 0. drawZone draws each tooth a second time with this paint and with no shadow.
     */
    private val transparentPaint = Paint().apply {
        color = Color.WHITE
        alpha = 0
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * Fill for the enlarged outline circles. An alpha of 50 out of 255 keeps the ring faint behind
     * the teeth.
     */
    private val outlinePaint = Paint().apply {
        color = bubbleColor
        style = Paint.Style.FILL
        alpha = 50
        isAntiAlias = true
    }
    /**
     * getShadowBitmap sets a shadow layer on this before drawing each cached bitmap. When
     * debugShadowStroke is on, its colour and style are changed for good.
     */
    private val shadowPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
        isAntiAlias = true
    }
    /**
     * Bubble paints are shared by every bubble; createBubbles picks one of the two at random, so
     * changing one recolours all bubbles that use it.
     */
    private val bubblePaintBlue = Paint().apply {
        color = accentBlueColor
        style = Paint.Style.FILL
        isAntiAlias = true
        alpha = 50
    }
    private val bubblePaintPale = Paint().apply {
        color = paleBlueColor
        style = Paint.Style.FILL
        isAntiAlias = true
        alpha = 50
    }

    /**
     * Draws the FPS figure and the active zone name when showFps is on.
     */
    private val debugTextPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        textSize = 12.0f
    }
    /**
     * Outlines the view bounds and the design box in drawZones, and each shadow bitmap in
     * getShadowBitmap, when their debug flags are on.
     */
    private val debugStrokePaint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    // Cache shadow bitmaps by radius to avoid expensive blur pass every frame
    private val shadowBitmapCache = HashMap<Float, Bitmap>()

    /**
     * Each tooth is a FloatArray of left, top and diameter in design units, so its centre is left
     * plus half the diameter. For example, 34, 127, 47 gives radius 23.5 and centre 57.5, 150.5.
     */
    private val topLeftTooth1 = floatArrayOf(34f, 127f, 47f)
    private val topLeftTooth2 = floatArrayOf(30f, 104f, 55f)
    private val topLeftTooth3 = floatArrayOf(31f, 85f, 57f)
    private val topLeftTooth4 = floatArrayOf(36f, 69f, 57f)
    private val topLeftTeeth = arrayListOf(
        topLeftTooth1,
        topLeftTooth2,
        topLeftTooth3,
        topLeftTooth4,
    )

    private val topCenterTooth1 = floatArrayOf(53f, 57f, 53f)
    private val topCenterTooth2 = floatArrayOf(88f, 42f, 49f)
    private val topCenterTooth3 = floatArrayOf(269f, 57f, 53f)
    private val topCenterTooth4 = floatArrayOf(238f, 42f, 49f)
    /**
     * An optional fourth value gives how many circles are drawn side by side for this tooth. With
     * 2, drawTooth adds a second circle shifted right by the diameter minus 9.
     */
    private val topCenterTooth5 = floatArrayOf(131f, 30f, 61f, 2f)

    private val topCenterTeeth = arrayListOf(
        topCenterTooth1,
        topCenterTooth2,
        topCenterTooth3,
        topCenterTooth4,
        topCenterTooth5,
    )

    private val topRightTooth1 = floatArrayOf(295f, 127f, 47f)
    private val topRightTooth2 = floatArrayOf(290f, 104f, 55f)
    private val topRightTooth3 = floatArrayOf(287f, 85f, 57f)
    private val topRightTooth4 = floatArrayOf(282f, 69f, 57f)
    private val topRightTeeth = arrayListOf(
        topRightTooth1,
        topRightTooth2,
        topRightTooth3,
        topRightTooth4,
    )

    private val bottomLeftTooth1 = floatArrayOf(33f, 273f, 48f)
    private val bottomLeftTooth2 = floatArrayOf(30f, 295f, 53f)
    private val bottomLeftTooth3 = floatArrayOf(33f, 317f, 57f)
    private val bottomLeftTooth4 = floatArrayOf(53f, 341f, 53f)
    private val bottomLeftTeeth = arrayListOf(
        bottomLeftTooth1,
        bottomLeftTooth2,
        bottomLeftTooth3,
        bottomLeftTooth4,
    )

    private val bottomCenterTooth1 = floatArrayOf(81f, 356f, 48f)
    private val bottomCenterTooth2 = floatArrayOf(115f, 368f, 45f)
    private val bottomCenterTooth3 = floatArrayOf(246f, 356f, 48f)
    private val bottomCenterTooth4 = floatArrayOf(215f, 368f, 45f)
    private val bottomCenterTooth5 = floatArrayOf(147f, 373f, 45f, 2f)
    private val bottomCenterTeeth = arrayListOf(
        bottomCenterTooth1,
        bottomCenterTooth2,
        bottomCenterTooth3,
        bottomCenterTooth4,
        bottomCenterTooth5,
    )

    private val bottomRightTooth1 = floatArrayOf(294f, 273f, 48f)
    private val bottomRightTooth2 = floatArrayOf(292f, 295f, 53f)
    private val bottomRightTooth3 = floatArrayOf(285f, 317f, 57f)
    private val bottomRightTooth4 = floatArrayOf(269f, 341f, 53f)
    private val bottomRightTeeth = arrayListOf(
        bottomRightTooth1,
        bottomRightTooth2,
        bottomRightTooth3,
        bottomRightTooth4,
    )

    /**
     * The outside lists hold the same FloatArray instances as the per-zone lists, so changing a
     * tooth array moves it in both.
     */
    private val rightOutsideTeeth = arrayListOf(
        topRightTooth1,
        topRightTooth2,
        topRightTooth3,
        topRightTooth4,
        bottomRightTooth1,
        bottomRightTooth2,
        bottomRightTooth3,
        bottomRightTooth4,
    )

    private val leftOutsideTeeth = arrayListOf(
        topLeftTooth1,
        topLeftTooth2,
        topLeftTooth3,
        topLeftTooth4,
        bottomLeftTooth1,
        bottomLeftTooth2,
        bottomLeftTooth3,
        bottomLeftTooth4,
    )

    private val centerOutsideTeeth = arrayListOf(
        topCenterTooth1,
        topCenterTooth2,
        topCenterTooth3,
        topCenterTooth4,
        topCenterTooth5,
        bottomCenterTooth1,
        bottomCenterTooth2,
        bottomCenterTooth3,
        bottomCenterTooth4,
        bottomCenterTooth5,
    )

    /**
     * The first six values are zones with their own teeth. OUT_OF_MOUTH has none, and each
     * *_OUTSIDE value stands for the top and bottom zones on one side, in the when branches that
     * handle it.
     */
    enum class Zone {
        TOP_RIGHT,
        BOTTOM_RIGHT,
        BOTTOM_LEFT,
        TOP_LEFT,
        TOP_CENTER,
        BOTTOM_CENTER,
        OUT_OF_MOUTH,
        RIGHT_OUTSIDE,
        LEFT_OUTSIDE,
        CENTER_OUTSIDE,
    }

    /**
     * Raw progress per zone, written from outside. getZonePercentage reads it; a zone missing from
     * the map counts as 0.
     */
    @VisibleForTesting
    var zoneProgress: HashMap<Zone, Double> = hashMapOf(
        Zone.TOP_RIGHT to 0.0,
        Zone.BOTTOM_LEFT to 0.0,
        Zone.BOTTOM_RIGHT to 0.0,
        Zone.TOP_LEFT to 0.0,
        Zone.TOP_CENTER to 0.0,
        Zone.BOTTOM_CENTER to 0.0,
        Zone.OUT_OF_MOUTH to 0.0,
    )

    /**
     * Current outline scale per base zone. 0 hides the ring, 1 matches the tooth and 1.5 shows a
     * ring half a radius wider than the tooth.
     */
    private val borderScales = hashMapOf<Zone, Float>(
        Zone.TOP_RIGHT to 0f,
        Zone.BOTTOM_RIGHT to 0f,
        Zone.BOTTOM_LEFT to 0f,
        Zone.TOP_LEFT to 0f,
        Zone.TOP_CENTER to 0f,
        Zone.BOTTOM_CENTER to 0f,
    )

    /**
     * One border animator per base zone, configured in init by setupBorderAnimator and started by
     * startZoneAnimators.
     */
    private val topRightAnimator = ValueAnimator()
    private val topLeftAnimator = ValueAnimator()
    private val bottomRightAnimator = ValueAnimator()
    private val bottomLeftAnimator = ValueAnimator()
    private val topCenterAnimator = ValueAnimator()
    private val bottomCenterAnimator = ValueAnimator()

    /**
     * Colour fade animators per base zone, 500 ms each. getZonePaint sets their ARGB values just
     * before starting them.
     */
    private val zoneColorAnimators: Map<Zone, ValueAnimator> = mapOf(
        Zone.TOP_RIGHT to createZoneAnimator(),
        Zone.BOTTOM_RIGHT to createZoneAnimator(),
        Zone.BOTTOM_LEFT to createZoneAnimator(),
        Zone.TOP_LEFT to createZoneAnimator(),
        Zone.TOP_CENTER to createZoneAnimator(),
        Zone.BOTTOM_CENTER to createZoneAnimator(),
    )
    /**
     * Holds the last target colour given to each zone's fade, not the colour currently on screen.
     * A missing entry means the zero-state colour.
     */
    private val zoneColors = mutableMapOf<Zone, Int>()

    /**
     * Called from the zoneColorAnimators initializer, so each zone gets its own animator instance.
     */
    private fun createZoneAnimator(): ValueAnimator {
        return ValueAnimator().apply {
            duration = 500L
        }
    }

    /**
     * A single copy shared by every zone while it fades. This works because drawZone draws all of
     * a zone's teeth before the next zone calls getZonePaint and recolours it.
     */
    private val animatedPaint = Paint(zeroStatePaint)

    /**
     * Both holders are set on each border animator, so every tick carries a growing value (1 to
     * 1.5) and a shrinking one (1.5 to 1).
     */
    private var borderExpandHolder = PropertyValuesHolder.ofFloat("border_expand", 1f, 1.5f)
    private var borderContractHolder = PropertyValuesHolder.ofFloat("border_contract", 1.5f, 1f)

    /**
     * Runs on each animator tick and picks a curve by the current activeZone, not by the zone that
     * triggered the animation. A zone grows if it is the active zone or is covered by the active
     * *_OUTSIDE value, and shrinks otherwise. A zone still at scale 0 jumps straight into the 1 to
     * 1.5 range on its first tick.
     */
    private fun ValueAnimator.applyBorderAnimation(zone: Zone) {
        val currentZone = activeZone
        val newScale: Float = when {
            currentZone == Zone.RIGHT_OUTSIDE && (zone == Zone.TOP_RIGHT || zone == Zone.BOTTOM_RIGHT) -> {
                getAnimatedValue("border_expand") as Float
            }

            currentZone == Zone.LEFT_OUTSIDE && (zone == Zone.TOP_LEFT || zone == Zone.BOTTOM_LEFT) -> {
                getAnimatedValue("border_expand") as Float
            }

            currentZone == Zone.CENTER_OUTSIDE && (zone == Zone.TOP_CENTER || zone == Zone.BOTTOM_CENTER) -> {
                getAnimatedValue("border_expand") as Float
            }

            currentZone == zone -> {
                getAnimatedValue("border_expand") as Float
            }

            else -> {
                getAnimatedValue("border_contract") as Float
            }
        }

        // Writes only on change, so repeated ticks with the same value leave the map alone.
        if (newScale != borderScales[zone]) {
            borderScales[zone] = newScale
        }
    }

    /**
     * Sets up a 300 ms linear run with both curves and a listener that rewrites borderScales for
     * this zone on every tick.
     */
    private fun ValueAnimator.setupBorderAnimator(zone: Zone) {
        setValues(borderContractHolder, borderExpandHolder)
        duration = 300L
        interpolator = LinearInterpolator()
        addUpdateListener {
            applyBorderAnimation(zone)
        }
    }

    /**
     * Set to the current time by the activeZone setter and back to 0 by resetZones.
     */
    @VisibleForTesting
    var lastZoneChange: Long = 0L

    /**
     * When true, update removes bubbles that have not finished and belong to a zone other than
     * activeZone.
     */
    var hideZoneTransition = false

    /**
     * Assigning the current value does nothing. A change records the old zone and a timestamp,
     * then starts the border animators of both zones: the new zone's rings grow and the old one's
     * shrink. Going from TOP_RIGHT to RIGHT_OUTSIDE targets the top-right animator twice, and both
     * right-hand zones grow, because RIGHT_OUTSIDE covers both.
     */
    var activeZone: Zone = Zone.OUT_OF_MOUTH
        set(zone) {
            if (zone != field) {
                previousZone = field
                field = zone

                lastZoneChange = System.currentTimeMillis()

                startZoneAnimators(field)

                startZoneAnimators(previousZone)
            }
        }

    /**
     * True only when getZonePercentage reports at least 100 for every base zone. Because the
     * percentage is truncated, a zone at 22.4 of 22.5 counts as 99 and is not full.
     */
    fun allZonesFull(): Boolean {
        var allFull = true
        baseZones.forEach {
            if (getZonePercentage(it) < 100) {
                allFull = false
            }
        }

        return allFull
    }

    /**
     * Filled and pruned by update on the render thread inside the Dentition lock. resetZones
     * clears it under the same lock.
     */
    @VisibleForTesting
    val bubbles: ArrayList<Bubble> = arrayListOf()

    @VisibleForTesting
    val sparkles: ArrayList<Sparkle> = arrayListOf()

    /**
     * time counts delay milliseconds until it reaches startDelay. After that, size grows to
     * maxSize, reverse flips, size shrinks to 0, and done marks it for removal.
     */
    data class Sparkle(
        val x: Float,
        val y: Float,
        var size: Float,
        val maxSize: Float,
        var reverse: Boolean,
        val startDelay: Float,
        var time: Float = 0f,
        var done: Boolean = false,
    )

    /**
     * The sparkle vector is rasterised once at construction. If it cannot be created, this is null
     * and sparkles are updated but not drawn.
     */
    private val sparkleBitmap: Bitmap? =
        VectorDrawableCompat.create(resources, sparkleDrawableRes, null)?.toBitmap()

    /**
     * Not opaque, so the PorterDuff CLEAR at the start of each frame shows whatever lies behind
     * the view. The listener is this class itself, so the surface callbacks below receive the
     * texture.
     */
    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        surfaceTextureListener = this
        isOpaque = false

        density = resources.displayMetrics.density

        topRightAnimator.setupBorderAnimator(Zone.TOP_RIGHT)
        bottomRightAnimator.setupBorderAnimator(Zone.BOTTOM_RIGHT)
        bottomLeftAnimator.setupBorderAnimator(Zone.BOTTOM_LEFT)
        topLeftAnimator.setupBorderAnimator(Zone.TOP_LEFT)
        topCenterAnimator.setupBorderAnimator(Zone.TOP_CENTER)
        bottomCenterAnimator.setupBorderAnimator(Zone.BOTTOM_CENTER)
    }

    /**
     * Stops and joins only a continuous thread: it clears running and blocks the caller until the
     * loop ends. A single-frame thread is left to finish by itself.
     */
    private fun waitForRenderThread() {
        if (renderThread?.isAlive == true) {
            if (renderThread?.singleFrame == false) {
                running = false
                renderThread?.join()
            }
        }
    }

    /**
     * If a thread is alive, a continuous request turns it into a continuous thread, while a
     * single-frame request changes nothing. Otherwise a new thread is started with running set
     * true first, so its loop does not exit before its first pass.
     */
    private fun startRendering(singleFrame: Boolean) {
        if (renderThread?.isAlive == true) {
            if (!singleFrame) {
                renderThread?.singleFrame = singleFrame
            }
        } else {
            running = true
            renderThread = RenderThread().apply {
                this.singleFrame = singleFrame
                start()
            }
        }
    }

    /**
     * The render loop, run at maximum thread priority. It reads the view's fields directly and
     * does its frame work inside synchronized(this@Dentition).
     */
    @VisibleForTesting
    inner class RenderThread : Thread() {
        /**
         * When true, the loop clears running after the first pass that finds a surface, so one
         * frame is drawn and the thread ends.
         */
        var singleFrame = false

        init {
            priority = MAX_PRIORITY // highest priority
        }

        private var lastFrameTime = 0L
        private var accumulatedTime: Float = 0.0f
        /**
         * The last four frame gaps in seconds, used as a ring buffer indexed by frameIndex. They
         * start at zero, so the first average is one quarter of the first gap.
         */
        private val frameTimes = arrayListOf(0f, 0f, 0f, 0f)
        private var frameIndex = 0

        override fun run() {
            super.run()

            lastFrameTime = System.nanoTime()

            // Each pass sleeps 1 ms, measures the gap since the previous pass and then renders, so
            // the frame rate follows how long a pass takes.
            while (running) {
                sleep(1L)

                val nowTime: Long = System.nanoTime()
                var deltaMs = (nowTime - lastFrameTime) / 1000000.0f
                lastFrameTime = nowTime

                // Clamp long frame gaps (more than 8 frames at 60 fps)
                if (deltaMs / 1000.0f > (1.0 / 60.0) * 8) {
                    // Any gap over 8/60 s (about 133 ms), such as after the thread was stalled,
                    // counts as one 60 fps frame of about 16.7 ms. This stops a burst of catch-up
                    // steps.
                    deltaMs = (1000.0f / 60.0f)
                }

                // A negative gap counts as 0, so particles never run backwards.
                if (deltaMs < 0.0f) {
                    deltaMs = 0.0f
                }
                // Stores this gap in seconds and averages all four slots. With gaps of 20, 20, 16
                // and 16 ms the average is 0.018 s.
                frameTimes[frameIndex] = deltaMs / 1000.0f
                var average = 0.0f
                for (value in frameTimes) {
                    average += value
                }
                average /= frameTimes.size.toFloat()

                frameIndex = (frameIndex + 1) % 4

                // Time still owed to fixed 1/60 s steps, drained inside the frame below.
                accumulatedTime += average

                // With no valid surface the pass ends here and skips the single-frame check at the
                // end, so a single-frame request keeps looping until a surface exists.
                if (surface?.isValid != true) {
                    continue
                }

                // Holding the view lock keeps onSurfaceTextureDestroyed from releasing the surface
                // and keeps resetZones from clearing the particle lists during update and drawing.
                synchronized(this@Dentition) {
                    val currentSurface = surface
                    if (currentSurface != null) {
                        // Uses a software canvas on API 29 and a hardware canvas on every other
                        // level.
                        val canvas =
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) currentSurface.lockCanvas(null) else currentSurface.lockHardwareCanvas()

                        if (canvas != null) {
                            // Clears the previous frame to fully transparent before anything is
                            // drawn.
                            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

                            // Scales and centres the design space, so the drawing below uses
                            // design units.
                            applyCanvasTransform(canvas, true, true)

                            // Fixed-step updates for the accumulated time
                            while (accumulatedTime >= (1.0f / 60.0f)) {
                                // Runs one fixed step per 1/60 s owed. With a 20 ms average, 0.02
                                // s gives one step and leaves about 0.0033 s for the next frame.
                                update(1.0f / 60.0f)
                                accumulatedTime -= (1.0f / 60.0f)
                            }

                            // A further update with the average frame time always runs, even when
                            // no fixed step was due.
                            update(average)
                            // Zones first, then particles, so bubbles and sparkles appear over the
                            // teeth.
                            drawZones(canvas)
                            drawParticles(canvas)

                            if (showFps) {
                                val fps = 1000.0f / (average * 1000.0f)
                                canvas.drawText(
                                    "${fps.toInt()} FPS",
                                    10.0f,
                                    10.0f,
                                    debugTextPaint,
                                )
                                canvas.drawText(
                                    activeZone.toString(),
                                    designWidth.toFloat() - 100.0f,
                                    10.0f,
                                    debugTextPaint,
                                )
                            }

                            // Posts only while the surface is still valid. An
                            // IllegalArgumentException from posting is logged and the loop goes
                            // on.
                            if (currentSurface.isValid) {
                                try {
                                    currentSurface.unlockCanvasAndPost(canvas)
                                } catch (e: IllegalArgumentException) {
                                    Timber.e(e)
                                }
                            }
                        }
                    }
                }

                // Ends a single-frame thread once a pass has run with a surface present.
                if (singleFrame && surface != null) {
                    running = false
                }
            }
        }
    }

    /**
     * Starts the border animators that the zone stands for: both zones of a side for the *_OUTSIDE
     * values, one zone for a base zone, and none for OUT_OF_MOUTH.
     */
    private fun startZoneAnimators(zone: Zone) {
        when (zone) {
            Zone.RIGHT_OUTSIDE -> {
                topRightAnimator.start()
                bottomRightAnimator.start()
            }

            Zone.LEFT_OUTSIDE -> {
                topLeftAnimator.start()
                bottomLeftAnimator.start()
            }

            Zone.CENTER_OUTSIDE -> {
                topCenterAnimator.start()
                bottomCenterAnimator.start()
            }

            Zone.TOP_RIGHT -> topRightAnimator.start()
            Zone.BOTTOM_RIGHT -> bottomRightAnimator.start()
            Zone.TOP_LEFT -> topLeftAnimator.start()
            Zone.BOTTOM_LEFT -> bottomLeftAnimator.start()
            Zone.TOP_CENTER -> topCenterAnimator.start()
            Zone.BOTTOM_CENTER -> bottomCenterAnimator.start()
            else -> {}
        }
    }

    /**
     * Lifecycle is the same as Sparkle, but it is drawn as a circle with its own paint. zone
     * records which active zone spawned it, so hideZoneTransition can drop it.
     */
    data class Bubble(
        val x: Float,
        val y: Float,
        var radius: Float,
        val maxRadius: Float,
        var reverse: Boolean,
        val startDelay: Float,
        val paint: Paint,
        var time: Float = 0f,
        var done: Boolean = false,
        val zone: Zone,
    )

    /**
     * Resets the matrix first, so calls replace the transform rather than stack on it; with both
     * flags false the canvas is left in device pixels. Translation is applied after scaling, so it
     * is in design units. For example, a 750 by 1000 view gives scale 2, then a shift of 0 across
     * and 29 down centres the 442-unit height.
     */
    private fun applyCanvasTransform(
        canvas: Canvas,
        translate: Boolean,
        scale: Boolean,
    ) {
        canvas.setMatrix(Matrix())

        val canvasScaleFactor = canvasScaleFactor

        val centerX = designWidth.toFloat() / 2f
        val centerY = designHeight.toFloat() / 2f

        val canvasCenterX = width.toFloat() / 2f
        val canvasCenterY = height.toFloat() / 2f

        /**
         * Before layout the width or height is 0, the factor is 0, and the transform stays
         * identity.
         */
        if (canvasScaleFactor > 0.0f) {
            if (scale) canvas.scale(canvasScaleFactor, canvasScaleFactor)
            if (translate) canvas.translate(
                (canvasCenterX / canvasScaleFactor) - (centerX),
                (canvasCenterY / canvasScaleFactor) - centerY,
            )
        }
    }

    /**
     * The smaller of the width and height ratios, so the whole design box fits. For example, 750
     * by 1000 gives min(2.0, 2.26) = 2.0.
     */
    private val canvasScaleFactor: Float
        get() {
            val widthScaleFactor = (width * density) / (designWidth * density)
            val heightScaleFactor = (height * density) / (designHeight * density)
            return minOf(widthScaleFactor, heightScaleFactor)
        }

    /**
     * Advances timers and particles by deltaTime seconds. Every spawn, growth and removal of
     * bubbles and sparkles happens here.
     */
    private fun update(deltaTime: Float) {
        // Every 750 ms, sparkles are added to zones already at 100 percent. If all six are full,
        // every zone gets them; an *_OUTSIDE zone adds to whichever of its two zones is full;
        // otherwise only the active zone can get them.
        if (bubbleTimer >= 750.0f) {
            when {
                allZonesFull() -> {
                    baseZones.forEach {
                        sparkles.addAll(createSparkles(it))
                    }
                }

                activeZone == Zone.RIGHT_OUTSIDE -> {
                    if (getZonePercentage(Zone.TOP_RIGHT) >= 100) {
                        sparkles.addAll(createSparkles(Zone.TOP_RIGHT))
                    }

                    if (getZonePercentage(Zone.BOTTOM_RIGHT) >= 100) {
                        sparkles.addAll(createSparkles(Zone.BOTTOM_RIGHT))
                    }
                }

                activeZone == Zone.LEFT_OUTSIDE -> {
                    if (getZonePercentage(Zone.TOP_LEFT) >= 100) {
                        sparkles.addAll(createSparkles(Zone.TOP_LEFT))
                    }

                    if (getZonePercentage(Zone.BOTTOM_LEFT) >= 100) {
                        sparkles.addAll(createSparkles(Zone.BOTTOM_LEFT))
                    }
                }

                activeZone == Zone.CENTER_OUTSIDE -> {
                    if (getZonePercentage(Zone.TOP_CENTER) >= 100) {
                        sparkles.addAll(createSparkles(Zone.TOP_CENTER))
                    }

                    if (getZonePercentage(Zone.BOTTOM_CENTER) >= 100) {
                        sparkles.addAll(createSparkles(Zone.BOTTOM_CENTER))
                    }
                }

                else -> {
                    // OUT_OF_MOUTH has no entry in the progress tables, so its percentage is 0 and
                    // it gets no sparkles.
                    if (getZonePercentage(activeZone) >= 100) {
                        sparkles.addAll(createSparkles(activeZone))
                    }
                }
            }

            // The pass that fires does not add its deltaTime, so the timer starts again from 0.
            bubbleTimer = 0.0f
        } else {
            bubbleTimer += deltaTime * 1000.0f // in milliseconds
        }

        if (showBubbles) {
            // Every 750 ms while a zone is active, one bubble is added per tooth of that zone, for
            // example 8 for RIGHT_OUTSIDE.
            if (zoneTransitionTimer >= 750.0f && activeZone != Zone.OUT_OF_MOUTH) {
                bubbles.addAll(createBubbles(activeZone, 1))

                zoneTransitionTimer = 0.0f
            } else {
                zoneTransitionTimer += deltaTime * 1000.0f // in milliseconds
            }

            // Bubbles wait out their start delay, grow to maxRadius, turn around and shrink to 0,
            // and are then marked done. The clamps keep the radius within 0..maxRadius.
            bubbles.forEach { bubble ->
                if (bubble.time < bubble.startDelay) {
                    bubble.time += deltaTime * 1000.0f

                    return@forEach
                }
                // 0.008 units per millisecond is 8 per second, so a 12.5 bubble takes about 1.56 s
                // to grow and the same to shrink.
                val speed: Float = when (bubble.reverse) {
                    true -> 0.008f
                    else -> 0.008f
                }

                if (bubble.reverse && bubble.radius <= 0f) {
                    bubble.done = true
                    bubble.radius = 0f
                } else if (!bubble.reverse && bubble.radius >= bubble.maxRadius) {
                    bubble.reverse = true
                    bubble.radius = bubble.maxRadius
                }

                if (bubble.reverse) {
                    bubble.radius -= speed * deltaTime * 1000.0f // in milliseconds
                } else {
                    bubble.radius += speed * deltaTime * 1000.0f // in milliseconds
                }

                if (bubble.radius > bubble.maxRadius) {
                    bubble.radius = bubble.maxRadius
                } else if (bubble.radius < 0f) {
                    bubble.radius = 0f
                }
            }
        }

        // Sparkles follow the bubble life cycle at 0.032 per ms. A maxSize of 100 takes about 3.1
        // s each way, and 30 takes about 0.94 s.
        sparkles.forEach { sparkle ->
            if (sparkle.time < sparkle.startDelay) {
                sparkle.time += deltaTime * 1000f

                return@forEach
            }
            val speed: Float = when (sparkle.reverse) {
                true -> 0.032f
                else -> 0.032f
            }

            if (sparkle.reverse && sparkle.size <= 0f) {
                sparkle.size = 0f
                sparkle.done = true
            } else if (!sparkle.reverse && sparkle.size >= sparkle.maxSize) {
                sparkle.reverse = true
                sparkle.size = sparkle.maxSize
            }

            if (sparkle.reverse) {
                sparkle.size -= speed * deltaTime * 1000f
            } else {
                sparkle.size += speed * deltaTime * 1000f
            }

            if (sparkle.size > sparkle.maxSize) {
                sparkle.size = sparkle.maxSize
            } else if (sparkle.size < 0f) {
                sparkle.size = 0f
            }
        }

        // Finished bubbles are removed. With hideZoneTransition set, unfinished bubbles from
        // another zone go as well.
        val iterator = bubbles.iterator()

        while (iterator.hasNext()) {
            val bubble = iterator.next()

            if (!bubble.done) {
                if (hideZoneTransition && bubble.zone != activeZone) {
                    iterator.remove()
                }

                continue
            }

            iterator.remove()
        }

        // Removes only the sparkles marked done.
        val sparkleIterator = sparkles.iterator()

        while (sparkleIterator.hasNext()) {
            val sparkle = sparkleIterator.next()

            if (!sparkle.done) continue

            sparkleIterator.remove()
        }
    }

    /**
     * The debug path outlines the view in device pixels, then the design box after the transform
     * is restored, so the teeth below are still drawn in design units.
     */
    private fun drawZones(canvas: Canvas) {
        if (showFps) {
            applyCanvasTransform(canvas, false, false) // bounding

            canvas.drawRect( // bounding
                0.0f,
                0f,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                debugStrokePaint,
            )

            applyCanvasTransform(canvas, true, true)

            canvas.drawRect( // bounding
                0.0f,
                0f,
                designWidth.toFloat(),
                designHeight.toFloat(),
                debugStrokePaint,
            )
        }

        // Fixed order, so later zones are drawn over earlier ones where they overlap.
        drawZone(canvas, topRightTeeth, Zone.TOP_RIGHT)
        drawZone(canvas, bottomRightTeeth, Zone.BOTTOM_RIGHT)
        drawZone(canvas, bottomLeftTeeth, Zone.BOTTOM_LEFT)
        drawZone(canvas, topLeftTeeth, Zone.TOP_LEFT)
        drawZone(canvas, topCenterTeeth, Zone.TOP_CENTER)
        drawZone(canvas, bottomCenterTeeth, Zone.BOTTOM_CENTER)
    }

    /**
     * Draws the outline behind the teeth. Each tooth is then drawn in turn with its shadow first,
     * so a later tooth's shadow can fall over an earlier tooth of the same zone.
     */
    private fun drawZone(canvas: Canvas, zoneData: ArrayList<FloatArray>, zone: Zone) {
        val borderScale = borderScales[zone] ?: 0f

        drawZoneOutline(canvas, zoneData, borderScale, outlinePaint)

        val paint = getZonePaint(zone)

        zoneData.forEach { toothData ->
            drawTooth(canvas, toothData, paint, true)
            drawTooth(canvas, toothData, transparentPaint, false)
        }
    }

    /**
     * Setting activeZone to OUT_OF_MOUTH starts the previous zone's border animator, which is
     * cancelled with the others, then every scale drops to 0 so no outline shows. Clearing
     * zoneColors makes the next fade start from the
     * zero-state color.
     */
    fun resetZones() {
        // When activeZone changes, the setter overwrites previousZone with the old value, so this
        // line holds only when activeZone was already OUT_OF_MOUTH.
        previousZone = Zone.OUT_OF_MOUTH
        activeZone = Zone.OUT_OF_MOUTH
        listOf(
            topRightAnimator,
            topLeftAnimator,
            bottomRightAnimator,
            bottomLeftAnimator,
            topCenterAnimator,
            bottomCenterAnimator,
        ).forEach { it.cancel() }
        // Done after cancelling, so no late tick can write a nonzero scale back.
        borderScales.entries.forEach { it.setValue(0f) }

        // end() jumps a running fade to its final colour, so getZonePaint stops using the shared
        // animated paint.
        zoneColorAnimators.forEach {
            if (it.value.isStarted) it.value.end()
        }
        // Same lock the render thread holds during update and drawing.
        synchronized(this) {
            zoneColors.clear()

            bubbles.clear()
            sparkles.clear()
        }

        // Must come after the activeZone assignment, whose setter stamps the current time.
        lastZoneChange = 0L
    }

    /**
     * Adds one circle per tooth, and per stacked copy, to a single path with its radius multiplied
     * by borderScale. A tooth of radius 23.5 at scale 1.5 gets a 35.25 circle, which shows 11.75
     * units beyond the tooth.
     */
    private fun drawZoneOutline(
        canvas: Canvas,
        zoneData: ArrayList<FloatArray>,
        borderScale: Float,
        paint: Paint,
    ) {
        borderPath.reset()

        zoneData.forEach { toothData ->
            val radius = toothData[2] / 2f
            val centerX = toothData[0] + radius
            val centerY = toothData[1] + radius

            // Stacked copies are offset by the diameter minus 10. For 131, 30, 61, 2, the centres
            // are 161.5 and 212.5, while drawTooth uses minus 9, giving 213.5.
            val rows = if (toothData.size >= 4) toothData[3].toInt() else 1
            val stackX = radius * 2

            for (row in rows - 1 downTo 0) {
                borderPath.addCircle(
                    (row * stackX) - (row * 10) + centerX,
                    centerY,
                    radius * borderScale,
                    Path.Direction.CW,
                )
            }
        }

        // All circles are filled as one path, so where they overlap the translucent outline paint
        // is applied once rather than darkening.
        borderPath.close()
        canvas.drawPath(borderPath, paint)
    }

    /**
     * Draws one tooth, or a row of stacked copies, in design units. Shadows are drawn first, in
     * device pixels, and then the circles on top.
     */
    private fun drawTooth(
        canvas: Canvas,
        toothData: FloatArray,
        paint: Paint,
        drawShadow: Boolean,
    ) {
        val radius = toothData[2] / 2f
        val centerX = toothData[0] + radius
        val centerY = toothData[1] + radius
        // RENDER SHADOW

        // Get canvasScaleFactor for scaling radius
        val canvasScaleFactor = canvasScaleFactor

        // Stacking applies only when the fourth value is above 1. A value of 1 or no fourth value
        // takes the single-circle branch.
        if (toothData.size >= 4 && toothData[3] > 1) {
            val rows = toothData[3].toInt()

            val stackX = radius * 2

            // Render all shadows first (before teeth)
            if (drawShadow && drawShadows) {
                // Switches to device pixels so the cached bitmap is drawn at its own pixel size,
                // then restores the design transform after the loop.
                applyCanvasTransform(canvas, false, false)
                for (row in rows - 1 downTo 0) {
                    // Calculate tooth position first
                    val toothCenterX = (row * stackX) - (row * 9) + centerX

                    // Cache/retrieve shadow bitmap - ONLY pay the blur cost ONCE per unique radius!
                    val shadowBitmap = getShadowBitmap(radius, canvasScaleFactor)

                    if (shadowBitmap != null) {
                        val shadowLeft = shadowBitmap.width / 2f
                        val shadowTop = shadowBitmap.height / 2f
                        // These replay the scale-then-translate transform by hand. For example,
                        // with scale 2 and no shift, a centre at 57.5 becomes pixel 115, and a
                        // 188-pixel bitmap is drawn from 21.
                        val translateX = (width / 2f / canvasScaleFactor) - (designWidth / 2f)
                        val translateY = (height / 2f / canvasScaleFactor) - (designHeight / 2f)
                        val shadowX = (toothCenterX + translateX) * canvasScaleFactor
                        val shadowY = (centerY + translateY) * canvasScaleFactor

                        canvas.drawBitmap(
                            shadowBitmap,
                            shadowX - shadowLeft,
                            shadowY - shadowTop,
                            null,
                        )
                    }
                }

                applyCanvasTransform(canvas, true, true)
            }

            // Then render all teeth on top of shadows
            for (row in rows - 1 downTo 0) {
                // Copies are drawn from the rightmost back to the original, so the original circle
                // ends on top.
                canvas.drawCircle(
                    (row * stackX) - (row * 9) + centerX,
                    centerY, radius,
                    paint,
                )
            }
        } else {
            // Render shadow first
            if (drawShadow && drawShadows) {
                // Cache/retrieve shadow bitmap - ONLY pay the blur cost ONCE per unique radius!
                val shadowBitmap = getShadowBitmap(radius, canvasScaleFactor)

                if (shadowBitmap != null) {
                    val shadowLeft = shadowBitmap.width / 2f
                    val shadowTop = shadowBitmap.height / 2f
                    val translateX = (width / 2f / canvasScaleFactor) - (designWidth / 2f)
                    val translateY = (height / 2f / canvasScaleFactor) - (designHeight / 2f)
                    val shadowX = (centerX + translateX) * canvasScaleFactor
                    val shadowY = (centerY + translateY) * canvasScaleFactor

                    // Drops to device pixels just for the bitmap; it is restored right after the
                    // draw.
                    applyCanvasTransform(canvas, false, false)

                    canvas.drawBitmap(
                        shadowBitmap,
                        shadowX - shadowLeft,
                        shadowY - shadowTop,
                        null,
                    )

                    applyCanvasTransform(canvas, true, true)
                }
            }

            // Then render tooth on top of shadow
            canvas.drawCircle(centerX, centerY, radius, paint)
        }
    }

    /**
     * Makes perTooth bubbles per tooth of the zone, using only each tooth's first circle.
     * OUT_OF_MOUTH gives an empty list.
     */
    private fun createBubbles(zone: Zone, perTooth: Int): List<Bubble> {
        val teeth = when (zone) {
            Zone.RIGHT_OUTSIDE -> rightOutsideTeeth
            Zone.LEFT_OUTSIDE -> leftOutsideTeeth
            Zone.CENTER_OUTSIDE -> centerOutsideTeeth

            Zone.TOP_RIGHT -> topRightTeeth
            Zone.BOTTOM_RIGHT -> bottomRightTeeth

            Zone.TOP_LEFT -> topLeftTeeth
            Zone.BOTTOM_LEFT -> bottomLeftTeeth

            Zone.TOP_CENTER -> topCenterTeeth
            Zone.BOTTOM_CENTER -> bottomCenterTeeth

            Zone.OUT_OF_MOUTH -> null
        }

        return buildList {
            teeth?.forEach { toothData ->
                val radius = toothData[2] / 2
                val centerX = toothData[0] + radius
                val centerY = toothData[1] + radius

                repeat(perTooth) {
                    // Each bubble gets one of three maximum radii at random.
                    val maxRadius = when (Random.nextInt(0, 3)) {
                        0 -> 5f
                        1 -> 7.5f
                        2 -> 12.5f
                        else -> 12.5f
                    }
                    val paint = if (Random.nextInt(0, 2) == 0) bubblePaintBlue else bubblePaintPale

                    // Scatter the bubble within the tooth's radius
                    val spread = radius.toInt()
                    // Offsets fall within the tooth's whole radius. For radius 23.5, spread is 23
                    // and each offset is from -23 to 22.
                    val offsetX = Random.nextInt(-spread, spread).toFloat()
                    val offsetY = Random.nextInt(-spread, spread).toFloat()
                    // Delays from 0 to 999 ms stagger when bubbles start growing.
                    val startDelay = Random.nextInt(0, 1000).toFloat()

                    add(
                        Bubble(
                            x = offsetX + centerX,
                            y = offsetY + centerY,
                            radius = 0f,
                            maxRadius = maxRadius,
                            reverse = false,
                            startDelay = startDelay,
                            paint = paint,
                            zone = zone,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Picks the colour for the zone's percentage and fades to it when it changes. Going from 0 to
     * 10 percent, for example, chooses state1Paint and returns animatedPaint as it runs from the
     * zero-state colour over 500 ms.
     */
    private fun getZonePaint(zone: Zone): Paint {
        val zonePercentage = getZonePercentage(zone)

        // Percentage buckets: 1..24, 25..49, 50..74 and 75..99 map to states 1 to 4, exactly 100
        // maps to the full colour, and 0 maps to the zero state.
        val basePaint = when (zonePercentage) {
            in 1..24 -> state1Paint
            in 25..49 -> state2Paint
            in 50..74 -> state3Paint
            in 75..99 -> state4Paint
            100 -> cleanStatePaint
            else -> zeroStatePaint
        }

        // The last recorded target stands in for the colour on screen.
        val currentColor = zoneColors[zone] ?: zeroStatePaint.color
        val targetColor = basePaint.color
        val zoneAnimator = zoneColorAnimators[zone]
        var animating = zoneAnimator?.isStarted == true

        if (!animating) {
            if (targetColor != currentColor) {
                // The new target is recorded before the fade starts, so later frames compare
                // against it rather than start a second fade.
                zoneColors[zone] = targetColor
                zoneAnimator?.setIntValues(currentColor, targetColor)
                zoneAnimator?.setEvaluator(ArgbEvaluator())

                // The animator is started on the main dispatcher, since this runs on the render
                // thread.
                AppScope.launch(Dispatchers.Main) {
                    zoneAnimator?.start()
                }

                animating = true
            } else {
                animating = false
            }
        }

        // While fading, the shared animatedPaint takes the animator's current ARGB value;
        // otherwise the bucket paint itself is returned.
        val paint = if (animating) {
            animatedPaint.also { paint ->
                paint.color = zoneAnimator?.animatedValue as Int
            }
        } else {
            basePaint
        }

        return paint
    }

    /**
     * Builds a square bitmap holding the blurred shadow of one circle, sized in device pixels, and
     * stores it in shadowBitmapCache keyed by radius.
     */
    private fun getShadowBitmap(radius: Float, scaleFactor: Float): Bitmap? {
        return if (shadowBitmapCache.containsKey(radius)) {
            shadowBitmapCache[radius]
        } else if (scaleFactor > 0f) {
            // The blur radius grows with the tooth. For radius 23.5 at scale 2 it is (11.75 + 10)
            // × 2 = 43.5 pixels, with no offset.
            shadowPaint.setShadowLayer((radius / 2 + 10) * scaleFactor, 0f, 0f, shadowColor)

            val shadowCanvas = Canvas()
            // A side of four radii leaves room for the blur. For radius 23.5 at scale 2 the side
            // is 188 pixels, with a 47-pixel circle at the centre and 43.5 of blur inside the
            // 94-pixel half-width.
            val size = (4 * radius * scaleFactor).toInt()
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            shadowCanvas.setBitmap(bitmap)

            // Debug only: turns the shadow circle into a thin green stroke. This lasts for later
            // bitmaps too, because shadowPaint is not reset.
            if (debugShadowStroke) {
                shadowPaint.color = Color.GREEN
                shadowPaint.style = Paint.Style.STROKE
                shadowPaint.strokeWidth = 1f
            }

            shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            shadowCanvas.drawCircle(
                shadowCanvas.width / 2f,
                shadowCanvas.height / 2f,
                scaleFactor * radius,
                shadowPaint,
            )

            if (showShadowOutline) {
                shadowCanvas.drawRect(
                    0f,
                    0f,
                    shadowCanvas.width.toFloat(),
                    shadowCanvas.height.toFloat(),
                    debugStrokePaint,
                )
            }

            shadowBitmapCache[radius] = bitmap
            bitmap
        } else {
            // Before layout the scale is 0, so no bitmap is made or cached and the next frame
            // tries again.
            null
        }
    }

    /**
     * Four sparkles per tooth, placed on the edge of the tooth's first circle, with random sizes
     * and delays. OUT_OF_MOUTH gives an empty list.
     */
    private fun createSparkles(zone: Zone): List<Sparkle> {
        val teeth = when (zone) {
            Zone.RIGHT_OUTSIDE -> rightOutsideTeeth
            Zone.LEFT_OUTSIDE -> leftOutsideTeeth
            Zone.CENTER_OUTSIDE -> centerOutsideTeeth

            Zone.TOP_RIGHT -> topRightTeeth
            Zone.BOTTOM_RIGHT -> bottomRightTeeth

            Zone.TOP_LEFT -> topLeftTeeth
            Zone.BOTTOM_LEFT -> bottomLeftTeeth

            Zone.TOP_CENTER -> topCenterTeeth
            Zone.BOTTOM_CENTER -> bottomCenterTeeth

            Zone.OUT_OF_MOUTH -> null
        }

        return buildList {
            teeth?.forEach { toothData ->
                val radius = toothData[2] / 2
                val centerX = toothData[0] + radius
                val centerY = toothData[1] + radius

                // Sizes are in design units and are used as the side of the drawn bitmap in
                // drawParticles.
                repeat(4) {
                    val maxSize = when (Random.nextInt(0, 3)) {
                        0 -> 30f
                        1 -> 55f
                        2 -> 100f
                        else -> 100f
                    }

                    // A random whole-degree angle around the tooth.
                    val location = Math.toRadians(Random.nextInt(0, 359).toDouble())

                    val x = cos(location) * radius
                    // Both coordinates end relative to the tooth centre: y adds centerY here, and
                    // x adds centerX when the Sparkle is built.
                    val y = radius * sin(location) + centerY

                    add(
                        Sparkle(
                            x = (x + centerX).toFloat(),
                            y = y.toFloat(),
                            size = 0f,
                            maxSize = maxSize,
                            reverse = false,
                            startDelay = Random.nextInt(0, 1000).toFloat(),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Scales progress against the zone's entry in the table chosen by showBubbles, capped at the
     * maximum and truncated. For example, 11.25 against 22.5 gives 50, and against 21 it gives 53.
     */
    fun getZonePercentage(zone: Zone, maxPercentage: Int = 100): Int {
        val maxValue = maxOf(
            (when (showBubbles) {
                true -> maxProgressByZone[zone]
                else -> fallbackProgressByZone[zone]
            } ?: 0.0),
        )

        // Progress above the zone's maximum is capped, so overfilling still reports maxPercentage.
        val value = minOf(zoneProgress[zone] ?: 0.0, maxValue)

        // Zones with no table entry, such as OUT_OF_MOUTH and the *_OUTSIDE values, have a maximum
        // of 0 and report 0.
        return when (maxValue > 0.0) {
            true -> ((value / maxValue) * maxPercentage).toInt()
            else -> 0
        }
    }

    /**
     * Particles are drawn in design units, since the render loop has already applied the
     * transform.
     */
    private fun drawParticles(canvas: Canvas) {
        bubbles.forEach {
            canvas.drawCircle(
                it.x,
                it.y,
                it.radius,
                it.paint,
            )
        }

        sparkles.forEach {
            val offsetX = it.maxSize / 2
            val offsetY = it.maxSize / 2

            val x = (it.x - offsetX).toInt()
            val y = (it.y - offsetY).toInt()

            // The destination box starts at maxSize − size and ends at size from the corner, so it
            // is centred on the sparkle with a width of 2 × size − maxSize. For maxSize 100 and
            // size 75 the box is 50 wide, and at size 100 it is the full 100.
            val centerXY = (it.maxSize - it.size).toInt()

            // Sparkles are skipped when the vector could not be rasterised.
            sparkleBitmap?.run {
                canvas.drawBitmap(
                    this,
                    null,
                    Rect(
                        x + centerXY,
                        y + centerXY,
                        (x + it.size).toInt(),
                        (y + it.size).toInt(),
                    ),
                    null,
                )
            }
        }
    }

    /**
     * Blocks until a continuous render thread has left its loop; a single-frame thread is not
     * waited for.
     */
    fun stopRendering() {
        waitForRenderThread()
    }

    /**
     * Starts continuous rendering by default. A single-frame request also starts a thread, but
     * only when none is alive.
     */
    fun requestRender(singleFrame: Boolean = false) {
        startRendering(singleFrame)
    }

    /**
     * Draws one frame, for example after changing zoneProgress while no continuous thread is
     * running.
     */
    fun renderSingleFrame() {
        requestRender(true)
    }

    /**
     * Wraps the texture in a Surface; a render thread already running picks it up on its next
     * pass.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        this.surface = Surface(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    /**
     * Takes the view lock so a frame in progress finishes before the surface is released.
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        synchronized(this) {
            this.surface?.release()
            this.surface = null
        }
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /**
     * Colours and progress maxima shared by every instance.
     */
    companion object {
        @ColorInt
        private val shadowColor = Color.parseColor("#800F1E4B")

        @ColorInt
        private val bubbleColor = Color.parseColor("#4D9BF4")

        @ColorInt
        private val accentBlueColor = Color.parseColor("#5D97FF")

        @ColorInt
        private val paleBlueColor = Color.parseColor("#CDDAF0")

        @DrawableRes
        private val sparkleDrawableRes = R.drawable.sparkle_combined

        /**
         * Progress values that count as 100 percent per base zone when showBubbles is true. The
         * four side zones share one maximum and the two centre zones another.
         */
        private val maxProgressByZone = hashMapOf(
            Zone.TOP_RIGHT to 22.5,
            Zone.BOTTOM_RIGHT to 22.5,
            Zone.BOTTOM_LEFT to 22.5,
            Zone.TOP_LEFT to 22.5,
            Zone.TOP_CENTER to 15.0,
            Zone.BOTTOM_CENTER to 15.0,
        )

        /**
         * Maxima used when showBubbles is false; they are lower than the bubble table, so the same
         * progress reads as a higher percentage.
         */
        private val fallbackProgressByZone = hashMapOf(
            Zone.TOP_RIGHT to 21.0,
            Zone.BOTTOM_RIGHT to 21.0,
            Zone.BOTTOM_LEFT to 21.0,
            Zone.TOP_LEFT to 21.0,
            Zone.TOP_CENTER to 14.0,
            Zone.BOTTOM_CENTER to 14.0,
        )
    }
}
