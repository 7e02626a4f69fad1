/*
 * Renders and measures the value labels of a chart's x axis. computeAxisRange turns the content
 * rectangle's left and right edges into axis values when the chart is zoomed. It then passes the
 * range to computeLabelSize, which measures the longest label with the axis typeface and text size
 * and stores the rounded label height on the axis. drawLabels maps each axis entry to a view x
 * position through the transformer and draws only the labels that fall inside the chart's
 * horizontal bounds. Pooled PointD and FloatSize objects are taken and returned within a single
 * call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

public class AxisLabelRenderer extends AxisRendererBase {
    /**
     * Supplies the entries, formatter, typeface and text size; the same object is also passed to
     * the base class.
     */
    public final XAxis axisSettings;
    public final Path pathBuffer;
    public float[] pointBuffer;
    public final RectF rectBuffer;
    public final float[] pointBuffer2;
    public final RectF rectBuffer2;
    public final float[] tempPoints;
    public final Path labelPath;

    public AxisLabelRenderer(ChartContext chartContext, XAxis axisSettings, ViewMatrixTransformer transformer) {
        super(chartContext, transformer, axisSettings);
        this.pathBuffer = new Path();
        this.pointBuffer = new float[2];
        this.rectBuffer = new RectF();
        this.pointBuffer2 = new float[2];
        this.rectBuffer2 = new RectF();
        this.tempPoints = new float[4];
        this.labelPath = new Path();
        this.axisSettings = axisSettings;
        this.labelPaint.setColor(-16777216);
        // Centre alignment makes the x passed to drawLabel the middle of the label; the 10 dp size
        // is only a default, since computeLabelSize sets the axis text size before it measures.
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTextSize(DensityUtils.dpToPx(10.0f));
    }

    @Override
    public final void computeAxisRange(float minValue, float maxValue) {
        ChartContext cv = (ChartContext) this.chartContext;
        RectF content = cv.contentRect;
        // A content area 10 units wide or less is taken as not laid out yet, so the caller's range
        // is kept.
        if (content.width() > 10.0f) {
            float scaleX = cv.scaleX;
            float minScaleX = cv.minScaleX;
            // When zoomed in, the visible range is taken from the content's top corners.
            if (scaleX > minScaleX || minScaleX > 1.0f) {
                float left = content.left;
                float top = content.top;
                ViewMatrixTransformer trans = this.transformer;
                ObjectPool pool = PointD.POOL;
                // Pooled points are reset to 0 before mapping and recycled afterwards; they must
                // not be read after recycle.
                PointD pt1 = (PointD) pool.get();
                pt1.x = 0.0d;
                pt1.y = 0.0d;
                trans.mapPointInto(left, top, pt1);
                float right = content.right;
                float top2 = content.top;
                PointD pt = (PointD) pool.get();
                pt.x = 0.0d;
                pt.y = 0.0d;
                trans.mapPointInto(right, top2, pt);
                // Only the x of each mapped point is used; if the left edge maps to 3.5 and the
                // right edge to 9.2, labels are sized for the range 3.5 to 9.2.
                minValue = (float) pt1.x;
                maxValue = (float) pt.x;
                PointD.recycle(pt1);
                PointD.recycle(pt);
            }
        }
        // Runs in both cases, so an unzoomed chart keeps the caller's min and max.
        computeLabelSize(minValue, maxValue);
    }

    @Override
    public final void computeLabelSize(float minimum, float maximum) {
        super.computeLabelSize(minimum, maximum);
        XAxis axis = this.axisSettings;
        String longest = axis.getLongestLabel();
        Typeface typeface = axis.typeface;
        Paint paint = this.labelPaint;
        paint.setTypeface(typeface);
        paint.setTextSize(axis.textSize);
        FloatSize labelTextBounds = DensityUtils.calcTextSize(paint, longest);
        float labelTextWidth = labelTextBounds.width;
        // Height is measured on one capital letter, so it does not depend on the labels' text.
        String labelText = "Q";
        float labelTextHeight = DensityUtils.calcTextHeight(paint, labelText);

        // The angle is fixed at 0, so cos is 1 and sin is 0, and the rotated bounds equal the text
        // bounds: text 40 wide and 12 high gives bounds of 40 by 12.
        float labelWidth = Math.abs((float) Math.cos(0.0) * labelTextWidth);
        float labelRotatedWidth = Math.abs((float) Math.sin(0.0) * labelTextHeight) + labelWidth;
        float labelHeight = Math.abs((float) Math.sin(0.0) * labelTextWidth);
        float labelRotatedHeight = Math.abs((float) Math.cos(0.0) * labelTextHeight) + labelHeight;
        FloatSize newBounds = (FloatSize) FloatSize.POOL.get();
        newBounds.width = labelRotatedWidth;
        newBounds.height = labelRotatedHeight;
        Math.round(labelTextWidth);
        Math.round(labelTextHeight);
        Math.round(newBounds.width);
        // Stores the rounded rotated height on the axis; for example, 12.4 becomes 12.
        axis.labelRotatedHeight = Math.round(newBounds.height);
        ObjectPool pool = FloatSize.POOL;
        // Both the temporary bounds and the measured text size go back to the pool, so neither is
        // held after this method returns.
        pool.recycle(newBounds);
        pool.recycle(labelTextBounds);
    }

    public void drawLabel(Canvas c, String formattedLabel, float x, float y, AnchorPoint anchor) {
        DensityUtils.drawText(c, formattedLabel, x, y, this.labelPaint, anchor);
    }

    public void drawLabels(Canvas c, float y, AnchorPoint anchor) {
        AxisRenderer axis = this.axisSettings;
        // Positions are stored as x,y pairs, so three entries need six floats.
        int labelCount = axis.entryCount * 2;
        // Only the even slots hold x values; the odd ones stay 0 for the transform.
        float[] positions = new float[labelCount];
        int i;
        for (i = 0; i < labelCount; i += 2) {
            positions[i] = axis.entries[i / 2];
        }
        // Converts chart values to view coordinates in place; after this, the even slots hold view
        // x positions.
        this.transformer.mapToView(positions);
        for (i = 0; i < labelCount; i += 2) {
            float offset = positions[i];
            ChartContext cv = (ChartContext) this.chartContext;
            // Skips any label whose mapped x falls outside the content's left or right bound.
            if (cv.isInBoundsLeft(offset) && cv.isInBoundsRight(offset)) {
                // The formatter receives the raw entry value, not the mapped view position.
                String label = axis.getValueFormatter().getFormattedValue(axis.entries[i / 2], axis);
                this.drawLabel(c, label, offset, y, anchor);
            }
        }
    }
}
