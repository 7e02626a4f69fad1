// Small replacement written for this project, because no registry serves MPAndroidChart.
// A set of bars with their border, shadow, highlight and gradient styling.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private int mBarBorderColor = Color.BLACK;
    private float mBarBorderWidth = 0f;
    private int mHighLightAlpha = 120;
    private GradientColor mGradientColor;
    private List<GradientColor> mGradientColors;

    /**
     * Unlike the library's BarDataSet, this stub counts no stacked values and keeps no stack
     * labels, so each bar's bounds come only from its single y.
     */
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
        setHighLightColor(Color.BLACK);
    }

    public int getBarShadowColor() { return mBarShadowColor; }
    public void setBarShadowColor(int color) { mBarShadowColor = color; }
    public int getBarBorderColor() { return mBarBorderColor; }
    public void setBarBorderColor(int color) { mBarBorderColor = color; }
    public float getBarBorderWidth() { return mBarBorderWidth; }
    public void setBarBorderWidth(float width) { mBarBorderWidth = width; }
    public int getHighLightAlpha() { return mHighLightAlpha; }
    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
    public GradientColor getGradientColor() { return mGradientColor; }
    public void setGradientColor(int startColor, int endColor) { mGradientColor = new GradientColor(startColor, endColor); }
    public List<GradientColor> getGradientColors() { return mGradientColors; }
    public void setGradientColors(List<GradientColor> colors) { mGradientColors = colors; }
    public GradientColor getGradientColor(int index) { return mGradientColors.get(index % mGradientColors.size()); }
}
