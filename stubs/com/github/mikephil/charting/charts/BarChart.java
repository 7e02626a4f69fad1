// Small replacement written for this project, because no registry serves MPAndroidChart.
// A bar chart: the bars grow from zero, so the y axes always include it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.BarHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    protected boolean mHighlightFullBarEnabled = false;
    protected boolean mDrawValueAboveBar = true;
    protected boolean mDrawBarShadow = false;
    protected boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * MPAndroidChart's BarChart also sets the x axis space min and max to 0.5 here. This stub does
     * not, so without fit bars the x range ends at the outer bar centres.
     */
    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        setHighlighter(new BarHighlighter(this));
        mAxisLeft.setSpaceBottom(0f);
        mAxisRight.setSpaceBottom(0f);
    }

    /** With fit bars the x range takes in half a bar on each side, so the outer bars show whole. */
    @Override
    protected void calcMinMax() {
        float half = mFitBars ? mData.getBarWidth() / 2f : 0f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        mAxisLeft.calculate(Math.min(0f, mData.getYMin(YAxis.AxisDependency.LEFT)), Math.max(0f, mData.getYMax(YAxis.AxisDependency.LEFT)));
        mAxisRight.calculate(Math.min(0f, mData.getYMin(YAxis.AxisDependency.RIGHT)), Math.max(0f, mData.getYMax(YAxis.AxisDependency.RIGHT)));
    }

    @Override
    public BarData getBarData() { return mData; }
    @Override
    public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }
    @Override
    public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }
    @Override
    public boolean isHighlightFullBarEnabled() { return mHighlightFullBarEnabled; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }
    public void setFitBars(boolean enabled) { mFitBars = enabled; }
}
