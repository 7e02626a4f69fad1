/*
 * Draws one vector path with an optional fill and an optional stroke, optionally cut down to a
 * fraction of its length. pathData becomes sourcePath, and updateTrimPath writes the cut result
 * into trimmedPath, which is either sourcePath itself or a separate path. draw paints the fill
 * first and then the stroke from trimmedPath.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPathPainter extends DrawableNode {
    public PaintBrush fillBrush;
    public PaintBrush strokeBrush;
    public boolean needsInit;
    public float miterLimit;
    public boolean styleDirty;
    public float fillAlpha = 1.0f;
    public int lineCap;
    public float trimStart;
    public final PathHandle sourcePath;
    public float trimOffset;
    public final LazyValue pathMeasure;
    public float strokeAlpha;
    public float trimEnd;
    public List pathData = EmptyList.INSTANCE;
    public StrokeStyle strokeStyle;
    public float strokeWidth;
    public PathHandle trimmedPath;
    public int lineJoin = 0;
    public boolean needsUpdate;

    public TrimPathPainter() {
        // The default fill type is read but not kept.
        int fillType = VectorPathDefaults.fillType;
        strokeAlpha = 1.0f;
        miterLimit = 4.0f;
        trimEnd = 1.0f;
        needsInit = true;
        styleDirty = true;
        sourcePath = PathFactory.create();
        trimmedPath = sourcePath;
        pathMeasure = LazyFactory.create(LazyMode.NONE, MeasureInitializers.PATH_MEASURE);
    }

    @Override
    public final void draw(DrawTarget target) {
        // pathData is converted into sourcePath only while needsInit is set. Both flags are
        // cleared afterwards, so later draws skip this work until a flag is set again.
        if (this.needsInit) {
            PathDataConverter.toPath(this.pathData, this.sourcePath);
            updateTrimPath();
        } else {
            if (this.needsUpdate) {
                updateTrimPath();
            }
        }
        this.needsInit = false;
        this.needsUpdate = false;
        PaintBrush brush = this.fillBrush;
        if (brush != null) {
            DrawTarget.drawPath(target, this.trimmedPath, brush, fillAlpha, null, 56);
        }
        PaintBrush strokeBrush = this.strokeBrush;
        if (strokeBrush != null) {
            StrokeStyle strokeStylePaint = this.strokeStyle;
            // The stroke style is cached and rebuilt only when styleDirty is set or no style
            // exists yet, so changes to width, miter, cap or join need styleDirty set to take
            // effect.
            if (this.styleDirty || strokeStylePaint == null) {
                strokeStylePaint = this.strokeStyle = new StrokeStyle(this.strokeWidth, this.miterLimit, this.lineCap, this.lineJoin, 16);
                this.styleDirty = false;
            }
            DrawTarget.drawPath(target, this.trimmedPath, strokeBrush, strokeAlpha, strokeStylePaint, 48);
        }
    }

    public final void updateTrimPath() {
        // The full range 0 to 1 needs no cutting, so the source path is drawn as it is, even if
        // trimOffset is nonzero.
        if (this.trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.trimmedPath = this.sourcePath;
            return;
        }
        PathHandle trimmedPathObj = this.trimmedPath;
        // A separate trimmed path is reused: its fill type is read, rewind clears its contours,
        // and even-odd is set back while any other type becomes winding. Otherwise a new path is
        // created, so segments are never written into sourcePath.
        if (trimmedPathObj != this.sourcePath) {
            int hasEvenOdd;
            hasEvenOdd = trimmedPathObj.androidPath.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            trimmedPathObj.androidPath.rewind();
            Path.FillType fillType = hasEvenOdd != 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
            trimmedPathObj.androidPath.setFillType(fillType);
        } else {
            this.trimmedPath = PathFactory.create();
        }
        Object lazyMeasure = pathMeasure.getValue();
        ((PathMeasurer) lazyMeasure).measure.setPath(this.sourcePath.androidPath, false);
        Object measureValue = pathMeasure.getValue();
        float totalLength = ((PathMeasurer) measureValue).measure.getLength();
        // The offset shifts both ends, and % 1.0 wraps them into 0 to 1 before scaling by length.
        // With length 100, trimStart 0.5, trimEnd 0.9 and offset 0.3, start is 80 and end is about
        // 20, so start > end and the cut takes 80 to 100 plus 0 to 20.
        float start = (this.trimStart + this.trimOffset) % 1.0f * totalLength;
        float end = (this.trimEnd + this.trimOffset) % 1.0f * totalLength;
        if (start > end) {
            ((PathMeasurer) pathMeasure.getValue()).getSegment(start, totalLength, this.trimmedPath);
            ((PathMeasurer) pathMeasure.getValue()).getSegment(0.0f, end, this.trimmedPath);
        } else {
            ((PathMeasurer) pathMeasure.getValue()).getSegment(start, end, this.trimmedPath);
        }
    }

    @Override
    public final String toString() {
        return this.sourcePath.toString();
    }
}
