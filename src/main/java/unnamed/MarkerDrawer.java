/*
 * Draws the small legend marker for one chart entry at a position, reusing the paint and path held
 * in fields between calls. When the entry leaves its shape, size or line width unset, the legend
 * defaults are used instead.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

public final class MarkerDrawer extends AuthStep {

    public ArrayList entries;
    public ChartLegend config;
    public Paint paint;
    public Paint borderPaint;
    public Paint.FontMetrics fontMetrics;
    public Path path;

    // Marker per data entry (graph marker)
    public final void drawMarker(Canvas canvas, float x, float y,
                                 ChartLegendEntry entry, ChartLegend legend) {
        Path path = this.path;
        Paint paint = this.paint;
        int color = entry.color;
        float lineWidth = entry.lineWidth;
        float size = entry.size;
        // Entries whose color is 0 or either of the two values listed here are not drawn at all.
        if (color != 1122868 && color != 1122867 && color != 0) {
            // The canvas state is saved and restored to this count, so drawing here leaves the
            // caller's canvas unchanged.
            int saveCount = canvas.save();
            LegendShape entryShape = entry.shape;
            // A DEFAULT entry shape defers to the legend shape. If that is also DEFAULT, the
            // marker is drawn as a circle.
            LegendShape shape = entryShape == LegendShape.DEFAULT ? legend.shape : entryShape;

            paint.setColor(color);
            // A NaN size means unset. The dp value is then converted to pixels, so 8 dp at density
            // 2 gives formSize 16 and half 8.
            float formSize = DensityUtils.convertDpToPixel(Float.isNaN(size) ? legend.formSize : size);
            float half = formSize / 2.0F;
            switch (shape) {
                case DEFAULT:
                case CIRCLE:
                    paint.setStyle(Paint.Style.FILL);
                    // The centre is shifted by half, so the circle spans x to x + formSize and is
                    // centred vertically on y.
                    canvas.drawCircle(x + half, y, half, paint);
                    break;
                case SQUARE:
                    paint.setStyle(Paint.Style.FILL);
                    // The square covers the same box as the circle.
                    canvas.drawRect(x, y - half, x + formSize, y + half, paint);
                    break;
                case LINE:
                    {
                        float strokeWidth = DensityUtils.convertDpToPixel(
                                Float.isNaN(lineWidth) ? legend.formLineWidth : lineWidth);
                        legend.getClass();
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(strokeWidth);
                        // Clears any path effect left on the shared paint by an earlier use.
                        paint.setPathEffect(null);
                        // Reset because the path field is reused across calls.
                        path.reset();
                        path.moveTo(x, y);
                        path.lineTo(x + formSize, y);
                        canvas.drawPath(path, paint);
                        break;
                    }
                default:
                    break;
            }

            canvas.restoreToCount(saveCount);
        }

    }

    public MarkerDrawer(int i, Object o) {
        super(i, o);
    }
}
