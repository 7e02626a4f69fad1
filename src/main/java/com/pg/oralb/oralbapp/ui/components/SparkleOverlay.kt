/*
 * Draws animated sparkles on a transparent TextureView from a background RenderThread.
 * requestRender and visibility changes start or upgrade that thread. It advances the simulation in
 * fixed 1/60 s steps through updateSparkles, then draws the list with drawSparkles onto a hardware
 * canvas locked from the surface. The sparkles list is shared with clearSparkles on other threads,
 * so every access holds lock. A single-frame request clears the surface and steps the simulation
 * without drawing, then ends the thread once a surface exists.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.graphics.drawable.toBitmap
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.pg.oralb.oralbapp.R

import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sign
import kotlin.math.sin
import kotlin.random.Random

import timber.log.Timber

@StabilityInferred(parameters = 0)
class SparkleOverlay(context: Context, attrs: AttributeSet) :
    TextureView(context, attrs),
    TextureView.SurfaceTextureListener {

    /**
     * Written by the UI-thread texture callbacks and read by the render thread each frame; null
     * before the texture is available and after it is destroyed.
     */
    private var surface: Surface? = null
    private var boundsWidth: Int = 0
    private var boundsHeight: Int = 0

    private var spawnTimer: Float = 0.0f

    /**
     * Loop condition of RenderThread.run; cleared by stopRenderThread, or by the thread itself
     * after a single frame.
     */
    @VisibleForTesting
    @Volatile
    var running: Boolean = false

    @VisibleForTesting
    var renderThread: RenderThread? = null

    /**
     * Rasterized once at construction; if the drawable cannot be created this is null and
     * drawSparkles draws nothing.
     */
    private val sparkleBitmap: Bitmap? =
        VectorDrawableCompat.create(resources, R.drawable.sparkle_combined, null)?.toBitmap()

    private val lock = ReentrantLock()

    @VisibleForTesting
    val sparkles = ArrayList<Sparkle>()

    private var density: Float = resources.displayMetrics.density

    init {
        // render in a hardware layer
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        surfaceTextureListener = this
        isOpaque = false
    }

    private fun drawSparkles(canvas: Canvas) {
        lock.lock()
        for (sparkle in sparkles) {
            // x and y are the sparkle's center; this is the top-left of its full-size box, and
            // offset moves inward to center the current size. Example: density 2, maxSize 100,
            // size 40 gives actualX = x - 100 and offset 60, so the rect spans x - 40 to x + 40.
            val actualX = (sparkle.x - sparkle.maxSize * density / 2.0f).toInt()
            val actualY = (sparkle.y - sparkle.maxSize * density / 2.0f).toInt()
            val offset = ((sparkle.maxSize - sparkle.size) * density / 2.0f).toInt()

            sparkleBitmap?.let {
                canvas.drawBitmap(
                    it,
                    null,
                    Rect(
                        actualX + offset,
                        actualY + offset,
                        (actualX + offset + sparkle.size * density).toInt(),
                        (actualY + offset + sparkle.size * density).toInt()
                    ),
                    null
                )
            }
        }
        lock.unlock()
    }

    private fun createSparkles(): List<Sparkle> {
        val sparkles = ArrayList<Sparkle>()

        // Half the smaller bound, so bounds of 600x400 give a ring of radius 200 centered on the
        // view; both bounds are 0 until setSparkleBounds is called.
        val outerRadius = if (boundsWidth <= boundsHeight) {
            boundsWidth / 2
        } else {
            boundsHeight / 2
        }

        val centerX = this.width / 2
        val centerY = this.height / 2

        for (i in 0 until 10) {
            // Ten spokes 36 degrees apart, each jittered by 0 to 24 degrees; i = 3 with jitter 10
            // gives 118 degrees.
            val angle =
                Math.toRadians(
                    (Random.nextInt(0, 25) + (i * (360.0 / 10))).toDouble()
                )

            // About half the sparkles are pulled 25 dp inward; subtracting offset times the sign
            // of cos and sin moves each axis toward the center in any quadrant.
            val offset = if (Random.nextInt() % 2 == 0) (25 * density).toInt() else 0

            val absCos = cos(angle)
            val absSin = sin(angle)

            val x = centerX + (outerRadius * absCos) - (offset * absCos.sign)
            val y = centerY + (outerRadius * absSin) - (offset * absSin.sign)

            val rand = Random.nextInt(0, 3)
            val size = when (rand) {
                0 -> 30.0f
                1 -> 55.0f
                2 -> 100.0f
                else -> 100.0f
            }

            val timeOffset = Random.nextInt(0, 500).toFloat()

            sparkles.add(Sparkle(x.toFloat(), y.toFloat(), 0.0f, size, false, timeOffset))
        }

        return sparkles.toList()
    }

    /**
     * running must be true before start(), or run() exits at once. A live thread that is still
     * running is never replaced: a continuous request upgrades it, and a single-frame request never
     * downgrades it.
     */
    private fun startRenderThread(singleFrame: Boolean) = synchronized(this) {
        // Joining the old thread first means at most one thread renders. Holding this monitor
        // keeps the check consistent with the single-frame stop in run, so an upgrade to
        // continuous cannot be lost.
        if (renderThread == null || !renderThread?.isAlive!! || !running) {
            renderThread?.join()
            running = true

            // We aren't running and it's requested to run, start a new thread
            this.renderThread = RenderThread()
            renderThread?.singleFrame = singleFrame
            renderThread?.start()
        } else if (!singleFrame) {
            // If the render thread is alive and this is not a single frame request,
            // turn singleFrame off
            renderThread?.singleFrame = false
        }
    }

    /**
     * Only a continuous thread is stopped and waited for; a single-frame thread ends itself.
     */
    private fun stopRenderThread() {
        if (renderThread?.isAlive == true) {
            if (renderThread?.singleFrame == false) {
                running = false
                renderThread?.join()
            }
        }
    }

    private fun updateSparkles(dt: Float) {
        lock.lock()
        // Each 1/60 s step adds about 16.67 ms, so a new batch of ten appears roughly every 46
        // steps, about 0.77 s.
        if (spawnTimer >= 750.0f) {
            sparkles.addAll(createSparkles())
            spawnTimer = 0.0f
        } else {
            spawnTimer += dt * 1000.0f
        }

        for (sparkle in sparkles) {
            // Until time reaches startDelay the sparkle neither grows nor counts toward done.
            if (sparkle.time < sparkle.startDelay) {
                sparkle.time += dt * 1000.0f
                continue
            }

            // Size changes by 0.032 per ms, about 0.53 per step. It flips to shrinking at maxSize
            // and is marked done once back at 0, so a 100 dp sparkle lives about 6.25 s after its
            // delay.
            if (sparkle.reverse && sparkle.size <= 0.0f) {
                sparkle.size = 0.0f
                sparkle.done = true
            } else if (!sparkle.reverse && sparkle.size >= sparkle.maxSize) {
                sparkle.reverse = true
                sparkle.size = sparkle.maxSize
            }

            when {
                sparkle.reverse -> sparkle.size -= (0.032f * dt) * 1000.0f
                else -> sparkle.size += (0.032f * dt) * 1000.0f
            }

            // Clamps overshoot from the step above, including the extra decrement on the step a
            // sparkle becomes done.
            if (sparkle.size > sparkle.maxSize) {
                sparkle.size = sparkle.maxSize
            } else if (sparkle.size < 0.0f) {
                sparkle.size = 0.0f
            }
        }

        val sparkleEntries = sparkles.iterator()
        while (sparkleEntries.hasNext()) {
            if (sparkleEntries.next().done) {
                sparkleEntries.remove()
            }
        }
        lock.unlock()
    }

    fun clearSparkles() {
        lock.lock()
        sparkles.clear()
        lock.unlock()
    }

    fun setSparkleBounds(width: Int, height: Int) {
        this.boundsWidth = width
        this.boundsHeight = height
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        this.surface = Surface(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        this.surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /**
     * Stops a continuous thread, empties the list, then runs one frame so the last drawn sparkles
     * are cleared.
     */
    fun reset() {
        stopRenderThread()
        clearSparkles()
        requestRender(true)
    }

    @VisibleForTesting
    inner class RenderThread : Thread() {

        /**
         * Written from the UI thread by upgrades and read here; true means clear once, draw
         * nothing, then stop.
         */
        var singleFrame = false
        private var lastNanos: Long = 0

        private var accumulator: Float = 0.0f

        /**
         * The last four frame durations in seconds; their mean is what feeds the accumulator.
         */
        private val frameTimes = arrayListOf(0.0f, 0.0f, 0.0f, 0.0f)

        private var frameIndex: Int = 0

        init {
            // highest thread priority
            priority = 10
        }

        override fun run() {
            super.run()
            lastNanos = System.nanoTime()
            while (running) {
                sleep(1)

                val newNanos = System.nanoTime()
                var dt = (newNanos - lastNanos) / 1000000.0f
                lastNanos = newNanos

                // clamp large frame gaps
                if (dt / 1000.0f > 0.13333333333333333) {
                    dt = 16.666668f
                }

                dt = max(dt, 0.0f)

                frameTimes[frameIndex] = dt / 1000.0f
                val smoothedDt = frameTimes.sum() / frameTimes.size

                frameIndex = (frameIndex + 1) % 4

                accumulator += smoothedDt

                // Time still accumulates while the surface is invalid, so the next valid frame
                // runs all pending steps.
                if (surface?.isValid != true) {
                    continue
                }

                surface?.let { surface ->
                    surface.lockHardwareCanvas()?.let { canvas ->
                        canvas.drawColor(0, PorterDuff.Mode.CLEAR)

                        // A fixed-step loop: 0.04 s accumulated runs two updates and carries about
                        // 0.0067 s over.
                        while (accumulator >= 1.0 / 60.0) {
                            updateSparkles((1.0f / 60.0f))
                            accumulator -= (1.0f / 60.0f)
                        }

                        if (!singleFrame) {
                            drawSparkles(canvas)
                        }

                        // make sure it hasn't been destroyed by the UI
                        if (surface.isValid) {
                            try {
                                surface.unlockCanvasAndPost(canvas)
                            } catch (e: IllegalArgumentException) {
                                Timber.e(e)
                            }
                        }
                    }
                }

                // The thread stops only once a surface is present, so an earlier request keeps
                // looping until one appears. singleFrame is rechecked under the monitor because
                // startRenderThread may have upgraded it meanwhile.
                if (singleFrame && this@SparkleOverlay.surface != null) {
                    synchronized(this@SparkleOverlay) {
                        if (singleFrame) {
                            running = false
                        }
                    }
                }
            }
        }
    }

    fun requestRender(singleFrame: Boolean = false) {
        startRenderThread(singleFrame)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if(isVisible)
            requestRender(true)
    }

    /**
     * x and y are pixel centers, size and maxSize are dp, and startDelay and time are
     * milliseconds. reverse marks the shrinking phase and done marks it for removal.
     */
    @StabilityInferred(parameters = 0)
    data class Sparkle(
        val x: Float,
        val y: Float,
        var size: Float,
        val maxSize: Float,
        var reverse: Boolean,
        val startDelay: Float,
        var time: Float = 0.0f,
        var done: Boolean = false
    )

    companion object
}
