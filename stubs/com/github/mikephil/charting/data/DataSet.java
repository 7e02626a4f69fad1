// Small replacement written for this project, because no registry serves MPAndroidChart.
// A labelled list of entries with its colours, the axis it is drawn against and its bounds.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected List<T> mValues;
    private String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected float mYMax, mYMin, mXMax, mXMin;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 10f;
    private boolean mDrawValues = true;
    private boolean mVisible = true;
    private ValueFormatter mValueFormatter;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mValues) {
            if (e == null || Float.isNaN(e.getY())) {
                continue;
            }
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
        }
    }

    public List<T> getValues() { return mValues; }
    public void setValues(List<T> values) { mValues = values; calcMinMax(); }
    public String getLabel() { return mLabel; }
    public void setLabel(String label) { mLabel = label; }
    public int getEntryCount() { return mValues.size(); }
    public T getEntryForIndex(int index) { return mValues.get(index); }
    public int getEntryIndex(Entry e) { return mValues.indexOf(e); }
    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }

    /** The entry whose x lies closest to the given x, or null for an empty set. */
    public T getEntryForXValue(float x) {
        // Scans every entry, so the values need no sorting by x, unlike the library, which
        // binary-searches them; on equal distances the earlier entry is kept because of the strict
        // comparison.
        T best = null;
        for (T e : mValues) {
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                best = e;
            }
        }
        return best;
    }

    public List<Integer> getColors() { return mColors; }
    public int getColor() { return mColors.get(0); }
    /** Colours repeat by index: entry 5 with 3 colours gets colour 2. */
    public int getColor(int index) { return mColors.get(index % mColors.size()); }
    public void setColors(List<Integer> colors) { mColors = colors; }
    public void setColor(int color) { mColors = new ArrayList<>(); mColors.add(color); }

    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
    public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    public int getValueTextColor() { return mValueTextColor; }
    public void setValueTextColor(int color) { mValueTextColor = color; }
    public float getValueTextSize() { return mValueTextSize; }
    /**
     * Stores the size as given, while the library converts it from dp to pixels.
     */
    public void setValueTextSize(float size) { mValueTextSize = size; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public boolean isVisible() { return mVisible; }
    public void setVisible(boolean visible) { mVisible = visible; }
    public ValueFormatter getValueFormatter() {
        return mValueFormatter == null ? ValueFormatter.DEFAULT : mValueFormatter;
    }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
}
