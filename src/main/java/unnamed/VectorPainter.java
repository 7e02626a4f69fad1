/*
 * Draws a tree of vector groups and paths onto an Android Canvas, scaling from a viewport size to
 * a pixel size. drawGroup walks the tree recursively and stacks each group's local matrix onto its
 * parent's. It turns each path's nodes into a Path, which it either uses as a clip or trims, fills
 * and strokes. The Paths, PathMeasure, Paints and rootMatrix are fields reused for every path, so
 * each path overwrites the last one's settings. Alpha is held as an integer and converted to and
 * from a 0 to 1 fraction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorPainter {
    public static final Matrix identityMatrix = new Matrix();
    public Paint strokePaint;
    public Paint fillPaint;
    public PathMeasure pathMeasure;
    public Matrix rootMatrix;
    public float offsetX;
    public float offsetY;
    /**
     * Viewport size in path units; drawGroup divides the target pixel width and height by these
     * values to get its scale.
     */
    public float viewportWidth;
    public float viewportHeight;
    public int rootAlpha;
    public String name;
    public Boolean tinted;
    public ColorFilterHolder colorFilterHolder;
    public VectorGroup rootGroup;
    public Path path;
    public Path renderPath;

    public VectorPainter() {
        this.rootMatrix = new Matrix();
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.name = null;
        this.tinted = null;
        this.colorFilterHolder = new ColorFilterHolder(0);
        this.rootGroup = new VectorGroup();
        this.path = new Path();
        this.renderPath = new Path();
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public float getAlpha() {
        return (float)this.getRootAlpha() / 255.0f;
    }

    public void setRootAlpha(int n) {
        this.rootAlpha = n;
    }

    public void setAlpha(float f) {
        // The cast truncates, so 0.5 becomes 127, not 128.
        this.setRootAlpha((int)(f * 255.0f));
    }

    /**
     * n and n2 are the target width and height in pixels, and matrix is the parent group's stacked
     * transform.
     */
    public final void drawGroup(VectorGroup vectorGroup, Matrix matrix, Canvas canvas, int n, int n2) {
        Matrix groupMatrix = vectorGroup.groupMatrix;
        ArrayList children = vectorGroup.children;
        groupMatrix.set(matrix);
        Matrix stackedMatrix = vectorGroup.groupMatrix;
        // preConcat applies the group's local matrix before the parent transform, so transforms
        // stack from the innermost group outward.
        stackedMatrix.preConcat(vectorGroup.localMatrix);
        // save and the matching restore confine any clip set by a clip-path child to the rest of
        // this group, including groups drawn after it.
        canvas.save();
        for (int i = 0; i < children.size(); i++) {
            VectorNode child = (VectorNode) children.get(i);
            if (child instanceof VectorGroup) {
                this.drawGroup((VectorGroup) child, stackedMatrix, canvas, n, n2);
            } else if (child instanceof VectorPath) {
                VectorPath vectorPath = (VectorPath) child;
                Path path = this.path;
                Path renderPath = this.renderPath;
                // Example: a 24-unit viewport drawn at 48 pixels gives a scale of 2 on that axis;
                // minScale is the smaller of the two axis scales.
                float f3 = n / this.viewportWidth;
                float f4 = n2 / this.viewportHeight;
                float minScale = Math.min(f3, f4);
                Matrix pathMatrix = this.rootMatrix;
                pathMatrix.set(stackedMatrix);
                // The viewport scale is applied after all group transforms, so rootMatrix maps
                // path coordinates straight to pixels.
                pathMatrix.postScale(f3, f4);
                float[] fArray = {0.0f, 1.0f, 1.0f, 0.0f};
                // Mapping the unit vectors (0,1) and (1,0) through the group transform, without
                // the viewport scale, measures how much the transform stretches lengths.
                stackedMatrix.mapVectors(fArray);
                float f6 = (float) Math.hypot(fArray[0], fArray[1]);
                float f7 = (float) Math.hypot(fArray[2], fArray[3]);
                float x0 = fArray[0];
                float y0 = fArray[1];
                float x1 = fArray[2];
                // f2 is the absolute determinant divided by the longer mapped vector. Example: a
                // uniform group scale of 2 maps them to (0,2) and (2,0), with lengths 2 and 2 and
                // a cross product of -4, so f2 is 4/2 = 2.
                float crossProduct = x0 * fArray[3] - y0 * x1;
                float f8 = Math.max(f6, f7);
                float f2;
                if (f8 > 0.0f) {
                    f2 = Math.abs(crossProduct) / f8;
                } else {
                    f2 = 0.0f;
                }
                // A zero factor means the transform collapses the path to a line or a point, so
                // nothing is built or drawn for it.
                if (f2 != 0.0f) {
                    path.reset();
                    // With null nodes the path stays empty after its reset.
                    PathArcHelper[] pathArcHelperArray = vectorPath.nodes;
                    if (pathArcHelperArray != null) {
                        BindingAdapters.nodesToPath(pathArcHelperArray, path);
                    }
                    renderPath.reset();
                    if (vectorPath instanceof ClipPathNode) {
                        // Clip paths use the node's fill type: 0 selects WINDING and any other
                        // value selects EVEN_ODD.
                        renderPath.setFillType(vectorPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        renderPath.addPath(path, pathMatrix);
                        canvas.clipPath(renderPath);
                    } else {
                        TrimmedVectorPath trimmedPath = (TrimmedVectorPath) vectorPath;
                        float f9 = trimmedPath.trimPathStart;
                        // Keep only the trimmed segment of the path
                        if (f9 != 0.0f || trimmedPath.trimPathEnd != 1.0f) {
                            float offset = trimmedPath.trimPathOffset;
                            // Start and end are shifted by the offset and wrapped into the range 0
                            // to 1. Example: start 0.5, end 0.9 and offset 0.3 give 0.8 and 0.2
                            // (1.2 modulo 1).
                            float f10 = (f9 + offset) % 1.0f;
                            float end = (trimmedPath.trimPathEnd + offset) % 1.0f;
                            PathMeasure measure = this.pathMeasure;
                            if (measure == null) {
                                measure = new PathMeasure();
                                this.pathMeasure = measure;
                            }
                            measure.setPath(path, false);
                            float length = this.pathMeasure.getLength();
                            float startDistance = f10 * length;
                            float endDistance = end * length;
                            path.reset();
                            PathMeasure segmentMeasure = this.pathMeasure;
                            // When the wrapped start lies past the end, the segment runs through
                            // the path's end point. With length 100 and the values above, it
                            // copies 80 to 100 and then 0 to 20, and the true argument starts each
                            // piece with a moveTo.
                            if (startDistance > endDistance) {
                                segmentMeasure.getSegment(startDistance, length, path, true);
                                this.pathMeasure.getSegment(0.0f, endDistance, path, true);
                            } else {
                                segmentMeasure.getSegment(startDistance, endDistance, path, true);
                            }
                            path.rLineTo(0.0f, 0.0f);
                        }
                        renderPath.addPath(path, pathMatrix);
                        ColorSource fillColor = trimmedPath.fillColor;
                        // Fill is drawn only when there is a shader or a nonzero color; a color of
                        // 0 with no shader skips the fill.
                        if ((Shader) fillColor.shader != null || fillColor.color != 0) {
                            // Paint flag 1 is ANTI_ALIAS_FLAG; the fill paint is created once and
                            // then kept.
                            if (fillPaint == null) {
                                (fillPaint = new Paint(1)).setStyle(Paint.Style.FILL);
                            }
                            Paint fill = fillPaint;
                            Shader shader = (Shader) fillColor.shader;
                            if (shader != null) {
                                // The shader's local matrix is set to rootMatrix so the gradient
                                // follows the path's transform to pixels.
                                shader.setLocalMatrix(pathMatrix);
                                fill.setShader(shader);
                                fill.setAlpha(Math.round(trimmedPath.fillAlpha * 255.0f));
                            } else {
                                fill.setShader(null);
                                fill.setAlpha(255);
                                int color = fillColor.color;
                                float alpha = trimmedPath.fillAlpha;
                                PorterDuff.Mode mode = DefaultBlendHolder.DEFAULT_TINT_MODE;
                                // The RGB bits are kept and the color's own alpha is multiplied by
                                // fillAlpha. Example: alpha 128 with fillAlpha 0.5 gives alpha 64.
                                fill.setColor(color & 0xFFFFFF | (int) (Color.alpha(color) * alpha) << 24);
                            }
                            fill.setColorFilter(null);
                            renderPath.setFillType(trimmedPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(renderPath, fill);
                        }
                        ColorSource strokeColor = trimmedPath.strokeColor;
                        if ((Shader) strokeColor.shader != null || strokeColor.color != 0) {
                            if (this.strokePaint == null) {
                                (this.strokePaint = new Paint(1)).setStyle(Paint.Style.STROKE);
                            }
                            Paint stroke = this.strokePaint;
                            // strokePaint is shared, so when join or cap is null, the value set by
                            // an earlier path stays in effect.
                            Paint.Join join = trimmedPath.strokeLineJoin;
                            if (join != null) {
                                stroke.setStrokeJoin(join);
                            }
                            Paint.Cap cap = trimmedPath.strokeLineCap;
                            if (cap != null) {
                                stroke.setStrokeCap(cap);
                            }
                            stroke.setStrokeMiter(trimmedPath.strokeMiterLimit);
                            Shader shader = (Shader) strokeColor.shader;
                            if (shader != null) {
                                shader.setLocalMatrix(pathMatrix);
                                stroke.setShader(shader);
                                stroke.setAlpha(Math.round(trimmedPath.strokeAlpha * 255.0f));
                            } else {
                                stroke.setShader(null);
                                stroke.setAlpha(255);
                                int color = strokeColor.color;
                                float alpha = trimmedPath.strokeAlpha;
                                PorterDuff.Mode mode = DefaultBlendHolder.DEFAULT_TINT_MODE;
                                stroke.setColor(color & 0xFFFFFF | (int) (Color.alpha(color) * alpha) << 24);
                            }
                            stroke.setColorFilter(null);
                            // Stroke width scales by the smaller viewport scale and by the group's
                            // length factor. Example: width 2, minScale 2 and f2 1 give 4 pixels.
                            stroke.setStrokeWidth(trimmedPath.strokeWidth * (minScale * f2));
                            canvas.drawPath(renderPath, stroke);
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

    public VectorPainter(int i) {
    }
}
