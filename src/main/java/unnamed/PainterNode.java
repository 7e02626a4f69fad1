/*
 * Draws a background color and a PaintBrush with alpha, either over the whole draw area or inside
 * an outline built for the current contentScale shape. An observed callback computes the outline
 * and leaves it in pendingPainter. The outline is cached with the size, layout direction and shape
 * it was built for, so it is rebuilt only when one of these changes. reset clears that cache and
 * invalidates the node.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PainterNode extends AnimatedValueBase implements DrawingNode, ObservingNode, PropertyNode {
    public long backgroundColor;
    public PaintBrush painter;
    public float alpha;
    public ShapeSpec contentScale;
    public long cachedSize;
    public LayoutDirection2 cachedLayoutDirection;
    public KeyHolder cachedPainterInstance;
    public ShapeSpec cachedContentScale;
    public KeyHolder pendingPainter;

    @Override
    public boolean hasContentChanged() {
        return false;
    }

    @Override
    public void onMeasure(BrushConnectionState layout) {
    }

    @Override
    public void reset() {
        // Packed unspecified size: both halves are NaN.
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.cachedPainterInstance = null;
        this.cachedContentScale = null;
        UiUtils2.invalidateNode(this);
    }

    @Override
    public void drawPainter(Finishable drawScope) {
        DrawingSurface surface = drawScope.surface;
        // The default shape needs no outline, so the background and the painter are drawn across
        // the full area.
        if (this.contentScale == BackPressedBinder.defaultShape) {
            if (!o8c.a(this.backgroundColor, ShapeUtils.unspecified)) {
                DrawingSurface.drawArcDefault(drawScope, this.backgroundColor, 0L, 0L, 126);
            }
            PaintBrush painter = this.painter;
            if (painter != null) {
                DrawingSurface.drawNodeDefault(drawScope, painter, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            KeyHolder outline;
            // The cached outline is reused only while size, layout direction and shape all match
            // the previous draw.
            if (SizeMath.equal(surface.getSize(), this.cachedSize)
                    && drawScope.getLayoutDirection() == this.cachedLayoutDirection
                    && Checks.equal(this.cachedContentScale, this.contentScale)) {
                outline = this.cachedPainterInstance;
                outline.getClass();
            } else {
                // The outline is read from pendingPainter and cleared right after this callback
                // runs under observation, so the callback must store it there; getClass below
                // throws if the result is null.
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(3);
                lambdaDispatcher2.firstCapture = this;
                lambdaDispatcher2.secondCapture = drawScope;
                // The fence orders the stores of both captures before the dispatcher is handed to
                // runObserved.
                VarHandle.storeStoreFence();
                DiffCallbackBase.runObserved(this, lambdaDispatcher2);
                outline = this.pendingPainter;
                this.pendingPainter = null;
            }
            this.cachedPainterInstance = outline;
            this.cachedSize = surface.getSize();
            this.cachedLayoutDirection = drawScope.getLayoutDirection();
            this.cachedContentScale = this.contentScale;
            outline.getClass();
            if (!o8c.a(this.backgroundColor, ShapeUtils.unspecified)) {
                AppUtils3.drawOutline(drawScope, outline, this.backgroundColor);
            }
            PaintBrush painter = this.painter;
            if (painter != null) {
                float alpha = this.alpha;
                if (outline instanceof KeyWrapper) {
                    FloatRect rect = ((KeyWrapper) outline).key;
                    float left = rect.left;
                    float top = rect.top;
                    // The position packs left into the high 32 bits and top into the low 32.
                    // Masking the low half keeps the sign bits of a negative top from overwriting
                    // left.
                    drawScope.drawRect(painter, ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), AppUtils3.sizeOf(rect), alpha, FillMarker.INSTANCE);
                } else if (outline instanceof RoundedOutline) {
                    RoundedOutline roundedOutline = (RoundedOutline) outline;
                    PathHolder path = roundedOutline.path;
                    if (path != null) {
                        drawScope.drawPath(path, painter, alpha, FillMarker.INSTANCE, 3);
                    } else {
                        RoundedBounds bounds = roundedOutline.bounds;
                        // The radius comes from the high half of cornerRadius and is packed into
                        // both halves, so the corners get equal x and y radii.
                        float radius = Float.intBitsToFloat((int) (bounds.cornerRadius >> 32));
                        drawScope.drawRoundRect(painter,
                                ((long) Float.floatToRawIntBits(bounds.left) << 32) | (Float.floatToRawIntBits(bounds.top) & 4294967295L),
                                ((long) Float.floatToRawIntBits(bounds.width()) << 32) | (Float.floatToRawIntBits(bounds.height()) & 4294967295L),
                                ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L),
                                alpha, FillMarker.INSTANCE);
                    }
                } else if (!(outline instanceof PathOutline)) {
                    // Any outline that is not a rectangle, rounded or path outline ends here and
                    // returns without calling finish.
                    Logger2.unreachable();
                    return;
                } else {
                    drawScope.drawPath(((PathOutline) outline).path, painter, alpha, FillMarker.INSTANCE, 3);
                }
            }
        }
        drawScope.finish();
    }
}
