// Small replacement written for this project, because no registry serves MPAndroidChart.
// Works out an axis' label values (round steps across its range) and holds the paints of its
// labels, grid lines, axis line and limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mLimitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() { return mAxisLabelPaint; }
    public Transformer getTransformer() { return mTrans; }

    /**
     * This stub computes labels over the whole min-to-max range it is given, while
     * MPAndroidChart's renderer first narrows that range to the values visible in the view port
     * when the chart is zoomed in or panned.
     */
    public void computeAxis(float min, float max) {
        computeAxisValues(Math.min(min, max), Math.max(min, max));
    }

    /**
     * Forced labels are spread evenly over the range; otherwise the step is the range divided by
     * the label count, rounded up to 1, 2, 5 or 10 times a power of ten (at least the granularity).
     */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[0];
            mAxis.mCenteredEntries = new float[0];
            mAxis.mEntryCount = 0;
            return;
        }
        float[] entries;
        double interval;
        if (mAxis.isForceLabelsEnabled()) {
            interval = range / (labelCount - 1);
            entries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                entries[i] = (float) (min + interval * i);
            }
        } else {
            // This differs from MPAndroidChart, which rounds the raw step to one significant digit
            // and only lifts a leading digit above 5 to the next power of ten: a raw step of 3.4
            // stays 3 there, but roundStep here makes it 5, so the two place different labels.
            interval = roundStep(range / labelCount);
            if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) {
                interval = mAxis.getGranularity();
            }
            double first = Math.ceil(min / interval) * interval;
            if (mAxis.isCenterAxisLabelsEnabled()) {
                first -= interval;
            }
            double last = Math.floor(max / interval) * interval;
            int count = 0;
            for (double f = first; f <= last + interval * 1e-6; f += interval) {
                count++;
            }
            entries = new float[count];
            double f = first;
            for (int i = 0; i < count; i++, f += interval) {
                entries[i] = f == 0.0 ? 0f : (float) f;
            }
        }
        mAxis.mEntries = entries;
        mAxis.mEntryCount = entries.length;
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        mAxis.mCenteredEntries = new float[entries.length];
        for (int i = 0; i < entries.length; i++) {
            mAxis.mCenteredEntries[i] = mAxis.isCenterAxisLabelsEnabled() ? entries[i] + (float) interval / 2f : entries[i];
        }
    }

    private static double roundStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        if (residual > 5) {
            return 10 * magnitude;
        } else if (residual > 2) {
            return 5 * magnitude;
        } else if (residual > 1) {
            return 2 * magnitude;
        }
        return magnitude;
    }

    /** Sets the label paint from the axis' text style; renderers call it before drawing labels. */
    protected void applyLabelStyle() {
        mAxisLabelPaint.setStyle(Paint.Style.FILL);
        mAxisLabelPaint.setPathEffect(null);
        mAxisLabelPaint.setStrokeWidth(0f);
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
