// Small replacement written for this project, because no registry serves MPAndroidChart.
// Highlighter of a bar chart: picks the bar under a touch.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;

public class BarHighlighter extends ChartHighlighter {
    public BarHighlighter(BarDataProvider chart) {
        super((BarLineChartBase<?>) chart);
    }
}
