/*
 * Draws eight dotted half-ring arcs on a transparent TextureView, four above the center and four
 * mirrored below it, where each dot fades out as its zone's progress grows. An optional center
 * icon fades away after a change. A RenderThread started by start() or renderOnce() loops until
 * running goes false. Each pass advances the icon fade in fixed 1/60 s steps and redraws the whole
 * frame onto the Surface built from the SurfaceTexture. The surface, running flag, zoneProgress
 * and icon are shared between the caller's thread and the render thread.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.SurfaceTexture
import android.os.Build
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.pg.oralb.comino.data.model.output.CominoZone
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ZoneIndicator : TextureView, TextureView.SurfaceTextureListener {
    /**
     * Written by the SurfaceTexture callbacks and read by the render thread; while it is null, no
     * frame is drawn.
     */
    @Volatile
    private var surface: Surface? = null
    private var renderThread: RenderThread? = null
    /**
     * System.nanoTime of the previous loop pass, used to measure dt.
     */
    private var lastFrameNanos = 0L
    /**
     * Seconds not yet consumed by fixed 1/60 s fade steps.
     */
    private var phase = 0f

    /**
     * Loop condition of RenderThread; cleared by stop() or after a single frame.
     */
    @Volatile
    private var running = false

    private val density: Float = resources.displayMetrics.density

    /**
     * Setting a different icon makes it fully opaque and restarts the one-second hold before
     * fadeIcon dims it; setting the same icon changes nothing.
     */
    var icon: VectorDrawableCompat? = null
        set(icon) {
            if (field != icon) {
                field = icon
                iconAlpha = 255f
                lastIconTimeMillis = System.currentTimeMillis()
            }
        }

    private var activeZone = CominoZone.OUT_OF_MOUTH
    private var iconAlpha = 255f
    private var lastIconTimeMillis = 0L
    /**
     * Shared by every dot; drawArc sets its alpha before each circle, which replaces the alpha of
     * ACCENT_COLOR.
     */
    private val paint: Paint = Paint().apply {
        color = ACCENT_COLOR
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Progress per zone, read by getZoneWeight on the render thread every frame; a missing key
     * counts as 0. CENTER_OUTSIDE, RIGHT_OUTSIDE and LEFT_OUTSIDE have no dots of their own and
     * show only through the top and bottom outside zones.
     */
    var zoneProgress: HashMap<CominoZone, Double> = hashMapOf(
        CominoZone.TOP_RIGHT_OUTSIDE to 0.0,
        CominoZone.TOP_RIGHT_ONSIDE to 0.0,
        CominoZone.BOTTOM_RIGHT_ONSIDE to 0.0,
        CominoZone.TOP_RIGHT_INSIDE to 0.0,
        CominoZone.TOP_LEFT_OUTSIDE to 0.0,
        CominoZone.TOP_LEFT_ONSIDE to 0.0,
        CominoZone.BOTTOM_LEFT_ONSIDE to 0.0,
        CominoZone.TOP_LEFT_INSIDE to 0.0,
        CominoZone.TOP_CENTER_OUTSIDE to 0.0,
        CominoZone.BOTTOM_CENTER_OUTSIDE to 0.0,
        CominoZone.TOP_CENTER_INSIDE to 0.0,
        CominoZone.BOTTOM_CENTER_INSIDE to 0.0,
        CominoZone.BOTTOM_RIGHT_OUTSIDE to 0.0,
        CominoZone.BOTTOM_RIGHT_INSIDE to 0.0,
        CominoZone.BOTTOM_LEFT_OUTSIDE to 0.0,
        CominoZone.BOTTOM_LEFT_INSIDE to 0.0,
        CominoZone.CENTER_OUTSIDE to 0.0,
        CominoZone.RIGHT_OUTSIDE to 0.0,
        CominoZone.LEFT_OUTSIDE to 0.0,
    )

    /**
     * Non-opaque so cleared pixels stay transparent; registering itself as listener lets the view
     * learn when its Surface exists.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isOpaque = false
        surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        this.surface = Surface(surface)
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself; the render thread
     * then sees null and stops drawing.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        this.surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /**
     * If a thread is alive, a continuous request turns a single-frame thread into a continuous
     * one, and a single-frame request changes nothing. Otherwise running is set before the new
     * thread starts, since its loop exits at once while running is false.
     */
    fun start(singleFrame: Boolean = false) {
        if (renderThread?.isAlive == true) {
            if (!singleFrame) {
                renderThread?.singleFrame = false
            }
        } else {
            running = true
            val renderThread = RenderThread()
            renderThread.singleFrame = singleFrame
            this.renderThread = renderThread
            renderThread.start()
        }
    }

    fun renderOnce() {
        start(true)
    }

    /**
     * Does nothing when no thread runs or the thread is single-frame, which ends by itself;
     * otherwise it clears running and blocks the calling thread until the current pass finishes.
     */
    fun stop() {
        if (renderThread == null || renderThread?.isAlive == false) return
        if (renderThread?.singleFrame == true) return

        running = false
        renderThread?.join()
    }

    /**
     * Angles in degrees with both ends inclusive; gaps such as 242 to 243 belong to no zone.
     */
    data class Segment(
        val startAngle: Double,
        val endAngle: Double,
        val zone: CominoZone,
    )

    private fun inSegment(angle: Double, segment: Segment): Boolean {
        val start = Math.toRadians(segment.startAngle)
        val end = Math.toRadians(segment.endAngle)
        return angle in start..end
    }


    /**
     * rectMargin is in dp inward from the view edge, arcMargin is degrees trimmed from both ends,
     * and ccw mirrors the arc below the center.
     */
    data class Arc(
        val rectMargin: Double,
        val arcMargin: Double,
        val startAngle: Double,
        val endAngle: Double,
        val ccw: Boolean,
        val segments: List<Segment>,
    )

    private val topArc = Arc(
        rectMargin = 0.0,
        arcMargin = 6.0,
        startAngle = 180.0,
        endAngle = 360.0,
        ccw = false,
        segments = listOf(
            Segment(180.0, 242.0, CominoZone.TOP_LEFT_OUTSIDE),
            Segment(243.0, 297.0, CominoZone.TOP_CENTER_OUTSIDE),
            Segment(298.0, 360.0, CominoZone.TOP_RIGHT_OUTSIDE),
        ),
    )

    /**
     * Spans the whole half-ring, but its single segment means only dots between 180 and 242
     * degrees are drawn.
     */
    private val topLeftArc = Arc(
        rectMargin = 20.0,
        arcMargin = 8.0,
        startAngle = 180.0,
        endAngle = 360.0,
        ccw = false,
        segments = listOf(
            Segment(180.0, 242.0, CominoZone.TOP_LEFT_ONSIDE),
        )
    )

    private val topRightArc = Arc(
        rectMargin = 20.0,
        arcMargin = 8.0,
        startAngle = 180.0,
        endAngle = 360.0,
        ccw = false,
        segments = listOf(
            Segment(298.0, 360.0, CominoZone.TOP_RIGHT_ONSIDE),
        )
    )

    private val topInnerArc = Arc(
        rectMargin = 40.0,
        arcMargin = 12.0,
        startAngle = 180.0,
        endAngle = 360.0,
        ccw = false,
        segments = listOf(
            Segment(180.0, 242.0, CominoZone.TOP_LEFT_INSIDE),
            Segment(243.0, 297.0, CominoZone.TOP_CENTER_INSIDE),
            Segment(298.0, 360.0, CominoZone.TOP_RIGHT_INSIDE),
        ),
    )

    /**
     * Bottom arcs reuse the geometry of their top counterparts with ccw set, so they are mirrored
     * below the center.
     */
    private val bottomArc = topArc.copy(
        ccw = true,
        segments = listOf(
            Segment(180.0, 242.0, CominoZone.BOTTOM_LEFT_OUTSIDE),
            Segment(243.0, 297.0, CominoZone.BOTTOM_CENTER_OUTSIDE),
            Segment(298.0, 360.0, CominoZone.BOTTOM_RIGHT_OUTSIDE),
        ),
    )

    private val bottomLeftArc = topLeftArc.copy(
        ccw = true,
        segments = listOf(
            Segment(180.0, 242.0, CominoZone.BOTTOM_LEFT_ONSIDE),
        ),
    )

    private val bottomRightArc = topRightArc.copy(
        ccw = true,
        segments = listOf(
            Segment(298.0, 360.0, CominoZone.BOTTOM_RIGHT_ONSIDE),
        ),
    )

    private val bottomInnerArc = topInnerArc.copy(
        ccw = true,
        segments = listOf(
            Segment(180.0, 242.0, CominoZone.BOTTOM_LEFT_INSIDE),
            Segment(243.0, 297.0, CominoZone.BOTTOM_CENTER_INSIDE),
            Segment(298.0, 360.0, CominoZone.BOTTOM_RIGHT_INSIDE),
        ),
    )

    /**
     * Spaces dots one step apart plus an extra gap, dropping dots while that gap is under dotLen,
     * then stretches the gaps toward end. Each dot takes its segment's zone and gets its alpha
     * from getZoneWeight.
     */
    private fun drawArc(canvas: Canvas, arc: Arc) {
        val dotRadius = density * 2.0
        // r is the distance between the dots and the view center
        val r = (canvas.width / 2.0 - 2 * dotRadius - arc.rectMargin * density)

        // Example with width 400 px, density 2 and rectMargin 0: r is 192, this is about 0.00818
        // rad, one dot step is 0.06545 rad, and the 6 degree trimmed arc spans 2.9322 rad.
        val arcMarginRad = Math.toRadians(180.0) / (2 * r)
        val maxDistMargin = Math.toRadians(arc.arcMargin)
        val begin = Math.toRadians(arc.startAngle) + maxDistMargin
        val end = Math.toRadians(arc.endAngle) - maxDistMargin
        val totalLen = end - begin
        val dotLen = density * 0.25 * arcMarginRad
        val maxDotDist = 2 * dotRadius * arcMarginRad
        // In the example 44 steps fit with 0.0524 rad left over, an extra gap of 0.00122 rad,
        // below dotLen 0.00409.
        var dotsInArc = (totalLen / maxDotDist).toInt()
        var actualDotDist = (totalLen % maxDotDist).absoluteValue
        var actualDotLen = if (dotsInArc - 1 > 0) {
            actualDotDist / (dotsInArc - 1)
        } else {
            0.0
        }
        // Each dropped dot adds one step to the spare space; the example stops at 42 dots with a
        // gap of 0.00447 rad.
        while (dotsInArc > 2 && actualDotLen < dotLen) {
            --dotsInArc
            actualDotDist += maxDotDist
            actualDotLen = actualDotDist / (dotsInArc - 1)
        }
        val maxX = begin + (dotsInArc - 1) * maxDotDist + (dotsInArc - 1) * actualDotLen
        // In the example maxX falls one step short of end, so the gaps grow to 0.00607 rad and the
        // 42nd dot lands exactly on end.
        if (maxX < end) {
            val excess = end - maxX
            if (dotsInArc - 1 > 0) {
                actualDotLen = (actualDotDist + excess) / (dotsInArc - 1)
            }
        }

        for (i in 0 until dotsInArc) {
            val angle = begin + (i * maxDotDist) + (i * actualDotLen)

            // Dots in gaps between segments, or outside a partial arc's only segment, are not
            // drawn.
            val zone = zoneAtAngle(angle, arc.segments) ?: continue

            val x = (cos(angle) * r).toFloat()
            val y = (sin(angle) * r).toFloat()
            val zoneX = canvas.width / 2f + x
            // From 180 to 360 degrees sine is not positive, so adding y puts top arcs above the
            // center in screen coordinates, while ccw subtracts it to mirror below. Cosine of 180
            // is -1, so the first segment sits at the left.
            val zoneY = if (arc.ccw) canvas.height / 2f - y else canvas.height / 2f + y
            // A weight of 0 draws an opaque dot, 3.5 gives alpha 128, and 7 or more makes the dot
            // invisible.
            val opacityProgress = min(getZoneWeight(zone) / 7.0, 1.0)
            paint.alpha = 255 - (255 * opacityProgress).toInt()
            canvas.drawCircle(zoneX, zoneY, dotRadius.toFloat(), paint)
        }
    }

    /**
     * Top and bottom outside zones also get half of the matching LEFT, CENTER or RIGHT_OUTSIDE
     * progress; for example, TOP_LEFT_OUTSIDE 2.0 with LEFT_OUTSIDE 3.0 gives 3.5.
     */
    private fun getZoneWeight(zone: CominoZone): Double {
        var value = zoneProgress[zone] ?: 0.0
        when (zone) {
            CominoZone.TOP_LEFT_OUTSIDE,
            CominoZone.BOTTOM_LEFT_OUTSIDE,
                -> value += (zoneProgress[CominoZone.LEFT_OUTSIDE] ?: 0.0) / 2

            CominoZone.TOP_CENTER_OUTSIDE,
            CominoZone.BOTTOM_CENTER_OUTSIDE,
                -> value += (zoneProgress[CominoZone.CENTER_OUTSIDE] ?: 0.0) / 2

            CominoZone.TOP_RIGHT_OUTSIDE,
            CominoZone.BOTTOM_RIGHT_OUTSIDE,
                -> value += (zoneProgress[CominoZone.RIGHT_OUTSIDE] ?: 0.0) / 2
            else -> {}
        }
        return value
    }

    /**
     * Returns the zone of the last segment containing the angle, or null when none does.
     */
    private fun zoneAtAngle(angle: Double, segments: List<Segment>): CominoZone? {
        var zone: CominoZone? = null
        segments.forEach {
            if (inSegment(angle, it)) {
                zone = it.zone
            }
        }
        return zone
    }


    private fun drawFrame(canvas: Canvas) {
        // Every pixel is cleared to transparent before drawing; arcs come first so the icon is
        // painted over them.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        drawArc(canvas, topArc)
        drawArc(canvas, topLeftArc)
        drawArc(canvas, topRightArc)
        drawArc(canvas, topInnerArc)
        drawArc(canvas, bottomArc)
        drawArc(canvas, bottomLeftArc)
        drawArc(canvas, bottomRightArc)
        drawArc(canvas, bottomInnerArc)
        if (iconAlpha > 0f && icon != null) {
            icon?.let {
                isOpaque = false
                it.alpha = iconAlpha.toInt()
                // A centered square a quarter of the view width; with width 400 it spans 150 to
                // 250 horizontally.
                val sizePx = (width * 0.25f).toInt()
                val x = width / 2
                val y = height / 2
                it.setBounds(x - sizePx / 2, y - sizePx / 2, x + sizePx / 2, y + sizePx / 2)
                it.draw(canvas)
            }
        }
    }

    /**
     * Keeps full alpha for 1000 ms after the icon changes, then removes 425 alpha per second. Each
     * 1/60 s step takes about 7.08, so 255 reaches 0 in 36 steps, about 0.6 s, and is clamped
     * there so drawFrame stops drawing the icon.
     */
    private fun fadeIcon(dt: Float) {
        if (iconAlpha > 0f && System.currentTimeMillis() > lastIconTimeMillis + 1000) {
            iconAlpha -= dt * 1000.0f * 0.425f
        }
        if (iconAlpha < 0f) {
            iconAlpha = 0f
        }
    }

    private inner class RenderThread : Thread() {
        init {
            priority = MAX_PRIORITY
        }

        /**
         * When true, the loop ends after the first pass that finds a surface.
         */
        var singleFrame = false

        override fun run() {
            super.run()
            lastFrameNanos = System.nanoTime()
            while (running) {
                sleep(1)
                val now = System.nanoTime()
                // Elapsed time in milliseconds.
                var dt = (now - lastFrameNanos) / 1_000_000f
                lastFrameNanos = now

                // Clamp huge dt suspended frames
                if ((dt / 1000f) > 0.13333333333333333) {
                    // A gap above about 133 ms becomes 1/60 of a millisecond, so after a stall
                    // phase barely advances and no burst of fade steps follows.
                    dt = 1f / 60f
                }
                if (dt < 0) dt = 0f

                val stepSec = 1f / 60f
                // phase is in seconds; each whole 1/60 s it holds runs one fade step and the
                // remainder carries over, so the fade speed does not depend on how often the loop
                // runs.
                phase += dt / 1000f
                while (phase >= 1.0 / 60.0) {
                    fadeIcon(stepSec)
                    phase -= stepSec
                }

                // API 29 and above lock a software canvas; older versions lock a
                // hardware-accelerated one.
                val canvas: Canvas? = if (Build.VERSION.SDK_INT >= 29) {
                    surface?.lockCanvas(null)
                } else {
                    surface?.lockHardwareCanvas()
                }

                // canvas is null while no surface exists, so nothing is drawn or posted.
                canvas?.let {
                    drawFrame(it)
                    surface?.unlockCanvasAndPost(it)
                }

                // A single-frame request ends only once a surface is present, so renderOnce before
                // the texture exists keeps looping until one appears.
                if (singleFrame && surface != null) {
                    running = false
                }
            }
        }
    }

    companion object {
        private val ACCENT_COLOR = Color.parseColor("#4092EE")
    }
}
