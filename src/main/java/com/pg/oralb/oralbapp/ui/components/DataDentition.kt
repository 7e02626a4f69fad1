/*
 * Draws a tooth chart onto a TextureView. The layers are a themed background, a blurred shadow and
 * the teeth outline, followed by one overlay per zone for the six-zone map and then the
 * sixteen-zone map, each chosen by that zone's ZoneState. Every layer is a drawable rasterized at
 * the same scaled 313 by 440 size and drawn at the same horizontal offset, so the layers line up.
 * The three layer bitmaps are kept in fields and the per-zone bitmaps in two EnumMap caches; a
 * change of view scale drops them all. Assigning new zone states clears the zone caches on a
 * background coroutine and restarts the render thread. The surface callbacks create and release
 * the Surface and start and stop a DentitionRenderThread that is handed this view.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import androidx.core.content.res.ResourcesCompat
import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.DentitionRenderThread
import java.util.EnumMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.min

class DataDentition(context: Context, attrs: AttributeSet?) : TextureView(context, attrs), TextureView.SurfaceTextureListener{
    /**
     * drawContent treats the states in three groups: HIGH_PRESSURE draws the zone's high-pressure
     * sprite, LOW_PRESSURE draws its no-data coverage sprite, DEFAULT draws nothing, and every
     * other state draws the zone's plain shape tinted by coverageColorRes.
     */
    enum class ZoneState {HIGH_PRESSURE, LOW_PRESSURE, COVERAGE_1, COVERAGE_2, COVERAGE_3, COVERAGE_4, COVERAGE_CLEAN, COVERAGE_ZERO, DEFAULT}

    /**
     * Shared paint for the tinted zone shapes. Its colour filter is replaced before each tinted
     * draw, so a filter never carries over from one zone to the next.
     */
    val zonePaint: Paint = Paint();
    /**
     * Current render thread. loadAssetsAsync replaces it, and it is set to null when the surface
     * is destroyed.
     */
    var renderJob = null as DentitionRenderThread?;
    /**
     * Scale used for the last rasterization. Starting at 0 makes the first positive scale count as
     * a change in drawContent.
     */
    var lastScaleFactor = 0.0f;

    /**
     * Selects the _small sprite maps for HIGH_PRESSURE and LOW_PRESSURE zones only; the tinted
     * coverage shapes come in one size.
     */
    var useSmallAssets: Boolean = false;
    /**
     * darkTheme, or coverageString equal to "100%", picks the dark background. Both are read for
     * that only when backgroundBitmap is null, so a change shows only after recycleBitmaps or a
     * scale change drops the bitmap; darkTheme is also read by coverageColorRes.
     */
    var darkTheme: Boolean = false;
    var coverageString: String? = null;
    /**
     * Set before the restart coroutine is launched and cleared when it ends, so a call to
     * loadAssetsAsync during a restart returns at once. It is volatile because the coroutine
     * writes it from another thread.
     */
    @Volatile var loading: Boolean = false;
    var backgroundBitmap: Bitmap? = null;
    var outlineBitmap: Bitmap? = null;
    var shadowBitmap: Bitmap? = null;
    /**
     * Surface wrapping the current SurfaceTexture, or null when none is available. It is volatile
     * and exposed as a public JVM field.
     */
    @Volatile @JvmField var surface: Surface? = null;
    /**
     * Assigning a map whose contents differ clears the zone caches and restarts the render thread.
     * EnumMap equality compares entries, so mutating the current map and assigning that same
     * instance back compares equal and does nothing.
     */
    var sixteenZoneStates: EnumMap<CominoZone, ZoneState> = EnumMap<CominoZone, ZoneState>(CominoZone::class.java)
        set(value) {if (field != value) { field = value; launchRedraw(); loadAssetsAsync(); } };
    /**
     * Same rule as sixteenZoneStates, for the six-zone map.
     */
    var sixZoneStates: EnumMap<Dentition.Zone, ZoneState> = EnumMap<Dentition.Zone, ZoneState>(Dentition.Zone::class.java)
        set(value) {if (field != value) { field = value; launchRedraw(); loadAssetsAsync(); } };

    /**
     * Recycles and forgets the three layer bitmaps without taking bitmapLock. Setting them to null
     * makes the next drawContent rasterize them again at the current scale.
     */
    fun recycleBitmaps() {
        backgroundBitmap?.recycle();
        shadowBitmap?.recycle();
        outlineBitmap?.recycle();
        backgroundBitmap = null;
        shadowBitmap = null;
        outlineBitmap = null;
    }

    /**
     * density multiplies both numerator and denominator and cancels out, so this is min(width /
     * 313, height / 440): the largest scale at which the 313 by 440 artwork fits. For a 626 by 660
     * view that is min(2.0, 1.5) = 1.5; a view that has not been laid out gives 0.
     */
    private fun getCanvasScaleFactor(): Float {
        return min(width.toFloat() * density / (313.0f * density), height.toFloat() * density / (440.0f * density));
    }

    /**
     * Only clears the per-zone caches, on a Dispatchers.Default coroutine, and returns without
     * waiting. The next drawContent then reloads the zone bitmaps.
     */
    fun launchRedraw() {
        GlobalScope.launch(Dispatchers.Default) { clearZoneCaches() }
    }

    // Recycles and clears the per-zone bitmap caches under the bitmap lock, as one step.
    private fun clearZoneCaches() {
        bitmapLock.lock()
        try {
            sixteenZoneBitmapCache.values.forEach { it.recycle() }
            sixZoneBitmapCache.values.forEach { it.recycle() }
            sixteenZoneBitmapCache.clear()
            sixZoneBitmapCache.clear()
        } finally {
            bitmapLock.unlock()
        }
    }

    /**
     * Paints one full frame in this order: clear, background, shadow, outline, six-zone overlays,
     * then sixteen-zone overlays, so later layers cover earlier ones. Every layer is drawn at y =
     * 0 and at the same horizontal offset.
     */
    fun drawContent(canvas: Canvas?) {
        if (canvas == null) {
            return;
        }

        val currentScaleFactor: Float = this.getCanvasScaleFactor();
        // Exact float comparison: any resize that changes the limiting ratio triggers
        // re-rasterization of every layer and zone bitmap.
        val invalidateCache = currentScaleFactor != lastScaleFactor;

        // Centres the scaled artwork horizontally. width / 2 is integer division; for a
        // 627-pixel-wide view at scale 1.5 this gives 313 - 469.5 / 2 = 78.25.
        val horizontalOffset = width / 2 - (313.0f * currentScaleFactor) / 2.0f;

        // A zero scale from an unlaid-out view leaves lastScaleFactor and the cached layers alone,
        // so the next real size still counts as a change. The three layer bitmaps and the per-zone
        // caches are dropped here.
        if (invalidateCache && currentScaleFactor > 0.0f) {
            lastScaleFactor = currentScaleFactor;
            recycleBitmaps();
            clearZoneCaches()
        }
        // Clears the whole canvas to transparent before any layer is drawn, so nothing from the
        // previous frame remains.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The background drawable is chosen only while this bitmap is missing, and that choice
        // holds until recycleBitmaps runs.
        if (backgroundBitmap == null) {
            backgroundBitmap = rasterizeDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    when (darkTheme || coverageString == "100%") {
                        true -> R.drawable.dark_background;
                        false -> R.drawable.light_background;
                    },
                    null
                )!!,
                currentScaleFactor
            );
        }
        if (outlineBitmap == null) {
            outlineBitmap = rasterizeDrawable(ResourcesCompat.getDrawable(this.resources, R.drawable.teeth_outline, null)!!, currentScaleFactor);
        }
        // The shadow is rasterized from the same outline drawable as outlineBitmap, so its blur
        // follows the teeth outline.
        if (shadowBitmap == null) {
            shadowBitmap = rasterizeDrawable(ResourcesCompat.getDrawable(this.resources, R.drawable.teeth_outline, null)!!, currentScaleFactor);
        }
        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap!!, horizontalOffset, 0.0f, null);
        }
        // Skipped when the shadow bitmap has been recycled, because extractAlpha cannot read a
        // recycled bitmap.
        if (shadowBitmap != null && !shadowBitmap!!.isRecycled) {
            // The OUTER blur keeps only the halo outside the shape, with a 10-pixel radius. Alpha
            // 40 out of 255 on both paints keeps the shadow faint.
            val blurFilter: BlurMaskFilter = BlurMaskFilter(10.0f, BlurMaskFilter.Blur.OUTER);
            val shadowPaint: Paint = Paint().also { paint ->
                paint.maskFilter = blurFilter
                paint.alpha = 40;
            };
            // SRC_IN keeps the mask's alpha and replaces its colour with the fixed shadow colour.
            val colorPaint: Paint = Paint().also { paint ->
                paint.colorFilter = PorterDuffColorFilter(Color.parseColor("#20427d"), PorterDuff.Mode.SRC_IN);
                paint.alpha = 40;
            };
            // extractAlpha writes the offset of the blurred mask back into this array
            val offsets = intArrayOf(0, 3);
            // The blurred mask is larger than the source, so the offsets returned here are added
            // when drawing to keep the halo aligned with the outline.
            val shadowMask: Bitmap = shadowBitmap!!.extractAlpha(shadowPaint, offsets);
            // extractAlpha returns an ALPHA_8 mask; the ARGB_8888 copy is what gets drawn, so the
            // colour filter on colorPaint recolours its pixels. Both the mask and the copy are
            // made again on every frame.
            canvas.drawBitmap(shadowMask.copy(Bitmap.Config.ARGB_8888, true), horizontalOffset + offsets[0], 0.0f + offsets[1], colorPaint);
        }
        if (outlineBitmap != null) {
            canvas.drawBitmap(outlineBitmap!!, horizontalOffset, 0.0f, null);
        }
        // Six-zone overlays. A zone absent from sixZoneStates draws nothing.
        for (sixZone in sixZoneStates) {
            val drawSprite = sixZone.value == ZoneState.HIGH_PRESSURE || sixZone.value == ZoneState.LOW_PRESSURE;
            if (drawSprite) {
                val iconRes = when (sixZone.value) {
                    // HIGH_PRESSURE picks the warning sprite. The only other state reaching this
                    // branch is LOW_PRESSURE, which picks the no-data coverage sprite. A zone
                    // absent from the chosen map gives null and is skipped.
                    ZoneState.HIGH_PRESSURE -> if (useSmallAssets) sixZoneHighPressureSmallIconIds[sixZone.key] else sixZoneHighPressureIconIds[sixZone.key]
                    else -> if (useSmallAssets) sixZoneCoverageSmallIconIds[sixZone.key] else sixZoneCoverageIconIds[sixZone.key];
                }
                // The cache is keyed by zone alone. If the zone already holds a live bitmap, that
                // bitmap is drawn whatever iconRes is, so a different sprite for the same zone
                // appears only after the cache is cleared.
                iconRes?.let { canvas.drawBitmap(loadSixZoneBitmap(sixZone.key, iconRes), horizontalOffset, 0.0f, null); }
            } else if (sixZone.value != ZoneState.DEFAULT) {
                // Coverage states draw the zone's plain shape; its colour comes from zonePaint's
                // filter, not from the drawable.
                val iconRes = (sixZoneLevelIconIds[sixZone.key] ?: 0);
                val zoneBitmap = loadSixZoneBitmap(sixZone.key, iconRes);
                // getColor with a null theme resolves the colour resource without any theme
                // attributes.
                zonePaint.colorFilter = PorterDuffColorFilter(
                    resources.getColor(coverageColorRes(sixZone.value), null), PorterDuff.Mode.SRC_IN
                );
                canvas.drawBitmap(zoneBitmap, horizontalOffset, 0.0f, zonePaint);
            }
        }
        // Sixteen-zone overlays follow the same rules and are drawn over the six-zone ones.
        for (sixTeethZone in sixteenZoneStates) {
            val drawSprite = sixTeethZone.value == ZoneState.HIGH_PRESSURE || sixTeethZone.value == ZoneState.LOW_PRESSURE;
            if (drawSprite) {
                val iconRes = when (sixTeethZone.value) {
                    // In the sprite maps the four ONSIDE zones use the same plain shape for both
                    // HIGH_PRESSURE and LOW_PRESSURE, and that shape is drawn untinted.
                    ZoneState.HIGH_PRESSURE -> if (useSmallAssets) sixteenZoneHighPressureSmallIconIds[sixTeethZone.key] else sixteenZoneHighPressureIconIds[sixTeethZone.key]
                    else -> if (useSmallAssets) sixteenZoneCoverageSmallIconIds[sixTeethZone.key] else sixteenZoneCoverageIconIds[sixTeethZone.key];
                }
                iconRes?.let { canvas.drawBitmap(loadSixteenZoneBitmap(sixTeethZone.key, iconRes), horizontalOffset, 0.0f, null); }
            } else if (sixTeethZone.value != ZoneState.DEFAULT) {
                val iconRes: Int = (sixteenZoneLevelIconIds[sixTeethZone.key] ?: 0);
                val zoneBitmap = loadSixteenZoneBitmap(sixTeethZone.key, iconRes);
                zonePaint.colorFilter = PorterDuffColorFilter(
                    resources.getColor(coverageColorRes(sixTeethZone.value), null), PorterDuff.Mode.SRC_IN
                );
                canvas.drawBitmap(zoneBitmap, horizontalOffset, 0.0f, zonePaint);
            }
        }
    }

    /**
     * Maps a coverage level to a colour resource: COVERAGE_1 to the full warm gray, COVERAGE_2 to
     * 4 to the _60, _40 and _20 warm grays, and COVERAGE_CLEAN to its own colour. Any other state,
     * for example COVERAGE_ZERO, maps to dentition_zone_default.
     */
    fun coverageColorRes(status: ZoneState): Int {
        return when (darkTheme) {
            true -> when (status) {
                ZoneState.COVERAGE_1 -> R.color.oral_b_warm_gray
                ZoneState.COVERAGE_2 -> R.color.oral_b_warm_gray_60
                ZoneState.COVERAGE_3 -> R.color.oral_b_warm_gray_40
                ZoneState.COVERAGE_4 -> R.color.oral_b_warm_gray_20
                ZoneState.COVERAGE_CLEAN -> R.color.brush_count_inactive_day_text_color
                else -> R.color.dentition_zone_default
            }
            false -> when (status) {
                ZoneState.COVERAGE_1 -> R.color.oral_b_warm_gray
                ZoneState.COVERAGE_2 -> R.color.oral_b_warm_gray_60
                ZoneState.COVERAGE_3 -> R.color.oral_b_warm_gray_40
                ZoneState.COVERAGE_4 -> R.color.oral_b_warm_gray_20
                ZoneState.COVERAGE_CLEAN -> R.color.brush_count_inactive_day_text_color
                else -> R.color.dentition_zone_default
            }
        }
    }

    /**
     * Returns the cached bitmap for the zone if there is one and it is not recycled. Otherwise it
     * rasterizes drawableRes and stores the result, replacing any recycled entry. The cache is
     * read and written here without taking bitmapLock, which clearZoneCaches holds.
     */
    fun loadSixteenZoneBitmap(position: CominoZone, drawableRes: Int): Bitmap {
        if (sixteenZoneBitmapCache.containsKey(position) && sixteenZoneBitmapCache[position] != null && !sixteenZoneBitmapCache[position]!!.isRecycled)
            return sixteenZoneBitmapCache[position]!!;

        val drawable: Drawable = ResourcesCompat.getDrawable(resources, drawableRes, null)!!;
        // Rasterized at the scale computed by this call, which matches the layers drawn in the
        // same frame.
        return rasterizeDrawable(drawable, getCanvasScaleFactor()).also { sixteenZoneBitmapCache.put(position, it); };
    }

    /**
     * Same caching rule as loadSixteenZoneBitmap, keyed by Dentition.Zone.
     */
    fun loadSixZoneBitmap(position: Dentition.Zone, drawableRes: Int): Bitmap {
        if (sixZoneBitmapCache.containsKey(position) && sixZoneBitmapCache[position] != null && !sixZoneBitmapCache[position]!!.isRecycled)
            return sixZoneBitmapCache[position]!!;

        val drawable: Drawable = ResourcesCompat.getDrawable(resources, drawableRes, null)!!;
        return rasterizeDrawable(drawable, getCanvasScaleFactor()).also { sixZoneBitmapCache.put(position, it); };
    }

    /**
     * Restarts the render thread on a background coroutine, and returns at once if a restart is
     * already pending.
     */
    fun loadAssetsAsync() {
        if (loading) return;
        loading = true;
        // Stops the render thread (waiting at most 2000 ms for it) and starts a new one.
        GlobalScope.launch(Dispatchers.Default) {
            loading = true
            renderJob?.let {
                it.running = false
                // Once the wait ends, the old reference is dropped whether or not that thread has
                // finished.
                it.join(2000L)
                renderJob = null
            }
            // The new thread is given this view.
            renderJob = DentitionRenderThread(this@DataDentition)
            renderJob?.start()
            // Only from here on can another call start a restart.
            loading = false
        }
    }

    //  SurfaceTextureListener interface
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Wraps the new SurfaceTexture in a Surface and publishes it through the volatile field
        // before the render thread is started.
        this.surface = Surface(surface);
        loadAssetsAsync();
    }

    /**
     * A resize needs no work here, because drawContent compares the scale itself on every frame.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) { }
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Stops the render thread (waiting at most 2000 ms for it), then clears the caches and
        // the layer bitmaps.
        val releasedSurface = this.surface
        GlobalScope.launch(Dispatchers.Default) {
            renderJob?.let {
                it.running = false
                it.join(2000L)
                renderJob = null
            }
            // Cache clearing runs in its own coroutine and is not awaited, so it can overlap
            // recycleBitmaps.
            launchRedraw()
            recycleBitmaps()
            releasedSurface?.release()
        }
        this.surface = null
        // Returning true tells the TextureView to release the SurfaceTexture itself after this
        // call. The Surface wrapper is released separately by the coroutine above.
        return true
    }
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) { }

    //  Drawable resources per zone and the bitmaps made from them
    private val sixZoneHighPressureIconIds: EnumMap<Dentition.Zone, Int> = EnumMap<Dentition.Zone, Int>(Dentition.Zone::class.java).apply {
        put(Dentition.Zone.BOTTOM_RIGHT, R.drawable.dentition_6z_right_bottom_high_pressure_warning);
        put(Dentition.Zone.BOTTOM_LEFT, R.drawable.dentition_6z_left_bottom_high_pressure_warning);
        put(Dentition.Zone.BOTTOM_CENTER, R.drawable.dentition_6z_center_bottom_high_pressure_warning);
        put(Dentition.Zone.TOP_RIGHT, R.drawable.dentition_6z_right_top_high_pressure_warning);
        put(Dentition.Zone.TOP_LEFT, R.drawable.dentition_6z_left_top_high_pressure_warning);
        put(Dentition.Zone.TOP_CENTER, R.drawable.dentition_6z_center_top_high_pressure_warning);
    };
    /**
     * Read for LOW_PRESSURE zones.
     */
    private val sixZoneCoverageIconIds: EnumMap<Dentition.Zone, Int> = EnumMap<Dentition.Zone, Int>(Dentition.Zone::class.java).apply {
        put(Dentition.Zone.BOTTOM_RIGHT, R.drawable.dentition_6z_right_bottom_coverage_no_data);
        put(Dentition.Zone.BOTTOM_LEFT, R.drawable.dentition_6z_left_bottom_coverage_no_data);
        put(Dentition.Zone.BOTTOM_CENTER, R.drawable.dentition_6z_center_bottom_coverage_no_data);
        put(Dentition.Zone.TOP_RIGHT, R.drawable.dentition_6z_right_top_coverage_no_data);
        put(Dentition.Zone.TOP_LEFT, R.drawable.dentition_6z_left_top_coverage_no_data);
        put(Dentition.Zone.TOP_CENTER, R.drawable.dentition_6z_center_top_coverage_no_data);
    };
    /**
     * The four ONSIDE zones use their plain zone shape here and in the three other sixteen-zone
     * sprite maps.
     */
    private val sixteenZoneHighPressureIconIds: EnumMap<CominoZone, Int> = EnumMap<CominoZone, Int>(CominoZone::class.java).apply {
        put(CominoZone.BOTTOM_RIGHT_OUTSIDE, R.drawable.dentition_bottom_right_outside_high_pressure_warning);
        put(CominoZone.BOTTOM_RIGHT_INSIDE, R.drawable.dentition_bottom_right_inside_high_pressure_warning);
        put(CominoZone.BOTTOM_LEFT_OUTSIDE, R.drawable.dentition_bottom_left_outside_high_pressure_warning);
        put(CominoZone.BOTTOM_LEFT_INSIDE, R.drawable.dentition_bottom_left_inside_high_pressure_warning);
        put(CominoZone.BOTTOM_CENTER_OUTSIDE, R.drawable.dentition_bottom_center_outside_high_pressure_warning);
        put(CominoZone.BOTTOM_CENTER_INSIDE, R.drawable.dentition_bottom_center_inside_high_pressure_warning);
        put(CominoZone.TOP_RIGHT_OUTSIDE, R.drawable.dentition_top_right_outside_high_pressure_warning);
        put(CominoZone.TOP_RIGHT_INSIDE, R.drawable.dentition_top_right_inside_high_pressure_warning);
        put(CominoZone.TOP_LEFT_OUTSIDE, R.drawable.dentition_top_left_outside_high_pressure_warning);
        put(CominoZone.TOP_LEFT_INSIDE, R.drawable.dentition_top_left_inside_high_pressure_warning);
        put(CominoZone.TOP_CENTER_OUTSIDE, R.drawable.dentition_top_center_outside_high_pressure_warning);
        put(CominoZone.TOP_CENTER_INSIDE, R.drawable.dentition_top_center_inside_high_pressure_warning);
        put(CominoZone.BOTTOM_RIGHT_ONSIDE, R.drawable.bottom_right_onside_16z_zone);
        put(CominoZone.BOTTOM_LEFT_ONSIDE, R.drawable.bottom_left_onside_16z_zone);
        put(CominoZone.TOP_LEFT_ONSIDE, R.drawable.top_left_onside_16z_zone);
        put(CominoZone.TOP_RIGHT_ONSIDE, R.drawable.top_right_onside_16z_zone);
    };
    private val sixteenZoneCoverageIconIds: EnumMap<CominoZone, Int> = EnumMap<CominoZone, Int>(CominoZone::class.java).apply {
        put(CominoZone.BOTTOM_RIGHT_OUTSIDE, R.drawable.dentition_bottom_right_outside_coverage_no_data_outline);
        put(CominoZone.BOTTOM_RIGHT_INSIDE, R.drawable.dentition_bottom_right_inside_coverage_no_data_outline);
        put(CominoZone.BOTTOM_LEFT_OUTSIDE, R.drawable.dentition_bottom_left_outside_coverage_no_data_outline);
        put(CominoZone.BOTTOM_LEFT_INSIDE, R.drawable.dentition_bottom_left_inside_coverage_no_data_outline);
        put(CominoZone.BOTTOM_CENTER_OUTSIDE, R.drawable.dentition_bottom_center_outside_coverage_no_data_outline);
        put(CominoZone.BOTTOM_CENTER_INSIDE, R.drawable.dentition_bottom_center_inside_coverage_no_data_outline);
        put(CominoZone.TOP_RIGHT_OUTSIDE, R.drawable.dentition_top_right_outside_coverage_no_data_outline);
        put(CominoZone.TOP_RIGHT_INSIDE, R.drawable.dentition_top_right_inside_coverage_no_data_outline);
        put(CominoZone.TOP_LEFT_OUTSIDE, R.drawable.dentition_top_left_outside_coverage_no_data_outline);
        put(CominoZone.TOP_LEFT_INSIDE, R.drawable.dentition_top_left_inside_coverage_no_data_outline);
        put(CominoZone.TOP_CENTER_OUTSIDE, R.drawable.dentition_top_center_outside_coverage_no_data_outline);
        put(CominoZone.TOP_CENTER_INSIDE, R.drawable.dentition_top_center_inside_coverage_no_data_outline);
        put(CominoZone.BOTTOM_RIGHT_ONSIDE, R.drawable.bottom_right_onside_16z_zone);
        put(CominoZone.BOTTOM_LEFT_ONSIDE, R.drawable.bottom_left_onside_16z_zone);
        put(CominoZone.TOP_LEFT_ONSIDE, R.drawable.top_left_onside_16z_zone);
        put(CominoZone.TOP_RIGHT_ONSIDE, R.drawable.top_right_onside_16z_zone);
    };

    /**
     * Small variants, read when useSmallAssets is true.
     */
    private val sixZoneHighPressureSmallIconIds: EnumMap<Dentition.Zone, Int> = EnumMap<Dentition.Zone, Int>(Dentition.Zone::class.java).apply {
        put(Dentition.Zone.BOTTOM_RIGHT, R.drawable.dentition_6z_right_bottom_high_pressure_warning_small);
        put(Dentition.Zone.BOTTOM_LEFT, R.drawable.dentition_6z_left_bottom_high_pressure_warning_small);
        put(Dentition.Zone.BOTTOM_CENTER, R.drawable.dentition_6z_center_bottom_high_pressure_warning_small);
        put(Dentition.Zone.TOP_RIGHT, R.drawable.dentition_6z_right_top_high_pressure_warning_small);
        put(Dentition.Zone.TOP_LEFT, R.drawable.dentition_6z_left_top_high_pressure_warning_small);
        put(Dentition.Zone.TOP_CENTER, R.drawable.dentition_6z_center_top_high_pressure_warning_small);
    };
    private val sixZoneCoverageSmallIconIds: EnumMap<Dentition.Zone, Int> = EnumMap<Dentition.Zone, Int>(Dentition.Zone::class.java).apply {
        put(Dentition.Zone.BOTTOM_RIGHT, R.drawable.dentition_6z_right_bottom_coverage_no_data_small);
        put(Dentition.Zone.BOTTOM_LEFT, R.drawable.dentition_6z_left_bottom_coverage_no_data_small);
        put(Dentition.Zone.BOTTOM_CENTER, R.drawable.dentition_6z_center_bottom_coverage_no_data_small);
        put(Dentition.Zone.TOP_RIGHT, R.drawable.dentition_6z_right_top_coverage_no_data_small);
        put(Dentition.Zone.TOP_LEFT, R.drawable.dentition_6z_left_top_coverage_no_data_small);
        put(Dentition.Zone.TOP_CENTER, R.drawable.dentition_6z_center_top_coverage_no_data_small);
    };
    private val sixteenZoneHighPressureSmallIconIds: EnumMap<CominoZone, Int> = EnumMap<CominoZone, Int>(CominoZone::class.java).apply {
        put(CominoZone.BOTTOM_RIGHT_OUTSIDE, R.drawable.dentition_bottom_right_outside_high_pressure_warning_small);
        put(CominoZone.BOTTOM_RIGHT_INSIDE, R.drawable.dentition_bottom_right_inside_high_pressure_warning_small);
        put(CominoZone.BOTTOM_LEFT_OUTSIDE, R.drawable.dentition_bottom_left_outside_high_pressure_warning_small);
        put(CominoZone.BOTTOM_LEFT_INSIDE, R.drawable.dentition_bottom_left_inside_high_pressure_warning_small);
        put(CominoZone.BOTTOM_CENTER_OUTSIDE, R.drawable.dentition_bottom_center_outside_high_pressure_warning_small);
        put(CominoZone.BOTTOM_CENTER_INSIDE, R.drawable.dentition_bottom_center_inside_high_pressure_warning_small);
        put(CominoZone.TOP_RIGHT_OUTSIDE, R.drawable.dentition_top_right_outside_high_pressure_warning_small);
        put(CominoZone.TOP_RIGHT_INSIDE, R.drawable.dentition_top_right_inside_high_pressure_warning_small);
        put(CominoZone.TOP_LEFT_OUTSIDE, R.drawable.dentition_top_left_outside_high_pressure_warning_small);
        put(CominoZone.TOP_LEFT_INSIDE, R.drawable.dentition_top_left_inside_high_pressure_warning_small);
        put(CominoZone.TOP_CENTER_OUTSIDE, R.drawable.dentition_top_center_outside_high_pressure_warning_small);
        put(CominoZone.TOP_CENTER_INSIDE, R.drawable.dentition_top_center_inside_high_pressure_warning_small);
        put(CominoZone.BOTTOM_RIGHT_ONSIDE, R.drawable.bottom_right_onside_16z_zone);
        put(CominoZone.BOTTOM_LEFT_ONSIDE, R.drawable.bottom_left_onside_16z_zone);
        put(CominoZone.TOP_LEFT_ONSIDE, R.drawable.top_left_onside_16z_zone);
        put(CominoZone.TOP_RIGHT_ONSIDE, R.drawable.top_right_onside_16z_zone);
    };
    private val sixteenZoneCoverageSmallIconIds: EnumMap<CominoZone, Int> = EnumMap<CominoZone, Int>(CominoZone::class.java).apply {
        put(CominoZone.BOTTOM_RIGHT_OUTSIDE, R.drawable.dentition_bottom_right_outside_coverage_no_data_outline_small);
        put(CominoZone.BOTTOM_RIGHT_INSIDE, R.drawable.dentition_bottom_right_inside_coverage_no_data_outline_small);
        put(CominoZone.BOTTOM_LEFT_OUTSIDE, R.drawable.dentition_bottom_left_outside_coverage_no_data_outline_small);
        put(CominoZone.BOTTOM_LEFT_INSIDE, R.drawable.dentition_bottom_left_inside_coverage_no_data_outline_small);
        put(CominoZone.BOTTOM_CENTER_OUTSIDE, R.drawable.dentition_bottom_center_outside_coverage_no_data_outline_small);
        put(CominoZone.BOTTOM_CENTER_INSIDE, R.drawable.dentition_bottom_center_inside_coverage_no_data_outline);
        put(CominoZone.TOP_RIGHT_OUTSIDE, R.drawable.dentition_top_right_outside_coverage_no_data_outline_small);
        put(CominoZone.TOP_RIGHT_INSIDE, R.drawable.dentition_top_right_inside_coverage_no_data_outline_small);
        put(CominoZone.TOP_LEFT_OUTSIDE, R.drawable.dentition_top_left_outside_coverage_no_data_outline_small);
        put(CominoZone.TOP_LEFT_INSIDE, R.drawable.dentition_top_left_inside_coverage_no_data_outline_small);
        put(CominoZone.TOP_CENTER_OUTSIDE, R.drawable.dentition_top_center_outside_coverage_no_data_outline_small);
        put(CominoZone.TOP_CENTER_INSIDE, R.drawable.dentition_top_center_inside_coverage_no_data_outline_small);
        put(CominoZone.BOTTOM_RIGHT_ONSIDE, R.drawable.bottom_right_onside_16z_zone);
        put(CominoZone.BOTTOM_LEFT_ONSIDE, R.drawable.bottom_left_onside_16z_zone);
        put(CominoZone.TOP_LEFT_ONSIDE, R.drawable.top_left_onside_16z_zone);
        put(CominoZone.TOP_RIGHT_ONSIDE, R.drawable.top_right_onside_16z_zone);
    };

    /**
     * Shapes for the tinted coverage states. A zone absent here is looked up with resource id 0.
     */
    private val sixZoneLevelIconIds: EnumMap<Dentition.Zone, Int> = EnumMap<Dentition.Zone, Int>(Dentition.Zone::class.java).apply {
        put(Dentition.Zone.BOTTOM_RIGHT, R.drawable.left_bottom_6z_zone);
        put(Dentition.Zone.BOTTOM_LEFT, R.drawable.right_bottom_6z_zone);
        put(Dentition.Zone.BOTTOM_CENTER, R.drawable.center_bottom_6z_zone);
        put(Dentition.Zone.TOP_RIGHT, R.drawable.left_top_6z_zone);
        put(Dentition.Zone.TOP_LEFT, R.drawable.right_top_6z_zone);
        put(Dentition.Zone.TOP_CENTER, R.drawable.center_top_6z_zone);
    };
    private val sixteenZoneLevelIconIds: EnumMap<CominoZone, Int> = EnumMap<CominoZone, Int>(CominoZone::class.java).apply {
        put(CominoZone.BOTTOM_RIGHT_OUTSIDE, R.drawable.bottom_right_outside_16z_zone);
        put(CominoZone.BOTTOM_RIGHT_INSIDE, R.drawable.bottom_right_inside_16z_zone);
        put(CominoZone.BOTTOM_RIGHT_ONSIDE, R.drawable.bottom_right_onside_16z_zone);
        put(CominoZone.BOTTOM_LEFT_OUTSIDE, R.drawable.bottom_left_outside_16z_zone);
        put(CominoZone.BOTTOM_LEFT_INSIDE, R.drawable.bottom_left_inside_16z_zone);
        put(CominoZone.BOTTOM_LEFT_ONSIDE, R.drawable.bottom_left_onside_16z_zone);

        put(CominoZone.BOTTOM_CENTER_OUTSIDE, R.drawable.bottom_center_outside_16z_zone);
        put(CominoZone.BOTTOM_CENTER_INSIDE, R.drawable.bottom_center_inside_16z_zone);
        put(CominoZone.TOP_RIGHT_OUTSIDE, R.drawable.top_right_outside_16z_zone);
        put(CominoZone.TOP_RIGHT_INSIDE, R.drawable.top_right_inside_16z_zone);
        put(CominoZone.TOP_RIGHT_ONSIDE, R.drawable.top_right_onside_16z_zone);
        put(CominoZone.TOP_LEFT_OUTSIDE, R.drawable.top_left_outside_16z_zone);
        put(CominoZone.TOP_LEFT_INSIDE, R.drawable.top_left_inside_16z_zone);
        put(CominoZone.TOP_LEFT_ONSIDE, R.drawable.top_left_onside_16z_zone);
        put(CominoZone.TOP_CENTER_OUTSIDE, R.drawable.top_center_outside_16z_zone);
        put(CominoZone.TOP_CENTER_INSIDE, R.drawable.top_center_inside_16z_zone);
    };
    /**
     * Per-zone bitmaps at the current scale. The load methods fill them lazily and clearZoneCaches
     * empties them.
     */
    private val sixZoneBitmapCache: EnumMap<Dentition.Zone, Bitmap> = EnumMap(Dentition.Zone::class.java);
    private val sixteenZoneBitmapCache: EnumMap<CominoZone, Bitmap> = EnumMap(CominoZone::class.java);

    //  Other members
    @JvmField val bitmapLock = ReentrantLock();
    /**
     * Display density. It is read only in getCanvasScaleFactor, where it cancels out.
     */
    private val density = resources.displayMetrics.density;

    companion object {
        const val INITIAL_INDEX = 0;
        /**
         * Draws the drawable into a new ARGB_8888 bitmap of 313 by 440 times scale, truncated to
         * whole pixels; scale 1.5 gives 469 by 660. A scale that yields a zero width or height
         * makes Bitmap.createBitmap throw.
         */
        @JvmStatic
        fun rasterizeDrawable(drawable: Drawable, scale: Float): Bitmap {
            val width: Int = (313.0f * scale).toInt();
            val height: Int = (440.0f * scale).toInt();
            // The drawable's own bounds are saved here and restored after drawing, so the caller
            // sees them unchanged.
            val originalBounds = drawable.bounds;
            val left = originalBounds.left;
            val top = originalBounds.top;
            val right = originalBounds.right;
            val bottom = originalBounds.bottom;
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                drawable.setBounds(0,0, width, height);
                drawable.draw(Canvas(it));
                drawable.setBounds(left, top, right, bottom);
            };
        }
    }

    /**
     * Marks the view non-opaque so transparent pixels show what lies behind it, and registers the
     * view for its own surface callbacks. In the layout editor, where isInEditMode is true, the
     * outline drawable is set as the background for preview.
     */
    init {
        setOpaque(false);
        this.surfaceTextureListener = this;
        if (isInEditMode)  {
            this.background = ResourcesCompat.getDrawable(this.resources, R.drawable.teeth_outline, null)!!;
        }
    }
}
