// Small replacement written for this project, because no registry serves MPAndroidChart.
// What a bar renderer reads from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;
import java.util.List;

public interface IBarDataSet {
    YAxis.AxisDependency getAxisDependency();
    int getEntryCount();
    BarEntry getEntryForIndex(int index);
    List<Integer> getColors();
    int getColor();
    int getColor(int index);
    GradientColor getGradientColor();
    List<GradientColor> getGradientColors();
    GradientColor getGradientColor(int index);
    int getBarBorderColor();
    float getBarBorderWidth();
    int getBarShadowColor();
    int getHighLightColor();
    int getHighLightAlpha();
    int getValueTextColor();
    float getValueTextSize();
    boolean isDrawValuesEnabled();
    boolean isVisible();
    ValueFormatter getValueFormatter();
}
