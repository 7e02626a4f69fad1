/*
 * Base class for painters that draw content of a given size into a DrawingSurface at a given alpha
 * and color filter. draw caches the last alpha, filter and layout direction and reacts only when
 * one of them changes. A subclass may handle a change itself through applyAlpha or
 * applyColorFilter; otherwise a shared LayerPaint is configured and the drawing is routed through
 * an offscreen layer. Subclasses supply onDraw and getIntrinsicSize.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Painter3 {
    /**
     * The filter last passed to draw, kept so an unchanged filter is not applied again.
     */
    public BlendModeColorFilterValue colorFilter;

    /**
     * When true, onDraw runs inside a saveLayer using paint, so alpha or the filter is applied to
     * the whole output.
     */
    public boolean usesLayer;

    /**
     * Created lazily the first time a layer is needed, then reused.
     */
    public LayerPaint paint;

    /**
     * Starts at 1.0, so a first draw at full alpha changes nothing.
     */
    public float alpha = 1.0f;

    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;

    /**
     * Returning true means the subclass applied alpha itself and no layer paint is needed.
     */
    public abstract boolean applyAlpha(float alpha);

    /**
     * Returning true means the subclass applied the filter itself and no layer paint is needed.
     */
    public abstract boolean applyColorFilter(BlendModeColorFilterValue colorFilter);

    public abstract void onDraw(DrawingSurface drawingSurface);

    public void onLayoutDirectionChanged(LayoutDirection2 layoutDirection) {}

    public abstract long getIntrinsicSize();

    /**
     * size packs width in the high 32 bits and height in the low 32 bits as float bits, the same
     * layout the surface size uses.
     */
    public final void draw(DrawingSurface drawingSurface, long size, float alpha, BlendModeColorFilterValue colorFilter) {
        if (this.alpha != alpha) {
            // Full alpha clears usesLayer and any other value turns it on. A change to the color
            // filter later in this call can override that.
            if (!applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    LayerPaint layerPaint = this.paint;
                    if (layerPaint != null) {
                        layerPaint.setAlpha(alpha);
                    }
                    this.usesLayer = false;
                } else {
                    LayerPaint layerPaint = this.paint;
                    if (layerPaint == null) {
                        layerPaint = AppUtils4.createPaint();
                        this.paint = layerPaint;
                    }
                    layerPaint.setAlpha(alpha);
                    this.usesLayer = true;
                }
            }
            // Stored even when the subclass handled it, so the next call with the same alpha skips
            // this block.
            this.alpha = alpha;
        }
        // Null-safe comparison, so going from a filter to null also counts as a change.
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    LayerPaint layerPaint = this.paint;
                    if (layerPaint != null) {
                        layerPaint.setColorFilter(null);
                    }
                    this.usesLayer = false;
                } else {
                    LayerPaint layerPaint = this.paint;
                    if (layerPaint == null) {
                        layerPaint = AppUtils4.createPaint();
                        this.paint = layerPaint;
                    }
                    layerPaint.setColorFilter(colorFilter);
                    this.usesLayer = true;
                }
            }
            this.colorFilter = colorFilter;
        }
        // The painter hears about a layout-direction change only when the surface's direction
        // differs from the one cached.
        LayoutDirection2 layoutDirection = drawingSurface.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection);
            this.layoutDirection = layoutDirection;
        }
        // sizes pack the width in the high 32 bits and the height in the low 32 bits
        float left = Float.intBitsToFloat((int) (drawingSurface.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        // left and top are how much larger the surface is than the painter, in each axis. Example:
        // a 100×80 surface and a 60×50 painter give 40 and 30. The bounds are adjusted by these
        // amounts before drawing.
        float top = Float.intBitsToFloat((int) (drawingSurface.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & size));
        ((MultiActionHandler2) drawingSurface.getDrawContext().transform).resizeBounds(0.0f, 0.0f, left, top);
        // The same adjustment is reversed on both the normal and the exceptional path, so the
        // transform is restored even if onDraw throws.
        try {
            // Nothing is drawn at alpha 0 or below, or when either dimension is 0 or below, but
            // the bounds are still adjusted and restored.
            if (alpha > 0.0f && Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (4294967295L & size)) > 0.0f) {
                if (this.usesLayer) {
                    // The layer rectangle starts at offset 0 and has the painter's size, with
                    // width and height packed back into a long in the same layout.
                    FloatRect floatRect = ContextHelper.makeRect(0L, ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (4294967295L & size))) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) << 32)));
                    CanvasOps canvasOps = drawingSurface.getDrawContext().getCanvas();
                    LayerPaint layerPaint = this.paint;
                    if (layerPaint == null) {
                        layerPaint = AppUtils4.createPaint();
                        this.paint = layerPaint;
                    }
                    // restore runs in finally so the layer pushed by saveLayer is always popped,
                    // even when onDraw throws.
                    try {
                        canvasOps.saveLayer(floatRect, layerPaint);
                        onDraw(drawingSurface);
                    } finally {
                        canvasOps.restore();
                    }
                } else {
                    onDraw(drawingSurface);
                }
            }
        } catch (Throwable throwable) {
            ((MultiActionHandler2) drawingSurface.getDrawContext().transform).resizeBounds(-0.0f, -0.0f, -left, -top);
            throw throwable;
        }
        ((MultiActionHandler2) drawingSurface.getDrawContext().transform).resizeBounds(-0.0f, -0.0f, -left, -top);
    }

    /**
     * Draws at full alpha. When bit 4 of flags is set, the passed filter is discarded and null is
     * used instead.
     */
    public static void drawPainter(Painter3 painter, DrawingSurface drawingSurface, long size, BlendModeColorFilterValue colorFilter, int flags) {
        if ((flags & 4) != 0) {
            colorFilter = null;
        }
        painter.draw(drawingSurface, size, 1.0f, colorFilter);
    }
}
