// Small replacement written for this project, because no registry serves MPAndroidChart.
// Finds the value under a touch: the entry nearest in x in each set, then the nearest in pixels.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

public class ChartHighlighter {
    protected final BarLineChartBase<?> mChart;

    public ChartHighlighter(BarLineChartBase<?> chart) {
        mChart = chart;
    }

    /** The highlight for a touch at these pixels, or null when the chart has no entries. */
    public Highlight getHighlight(float x, float y) {
        ChartData<?> data = mChart.getData();
        if (data == null) {
            return null;
        }
        float xVal = mChart.getTransformer(mChart.getAxisLeft().getAxisDependency()).getValuesByTouchPoint(x, y).x;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = data.getDataSetByIndex(i);
            if (!set.isVisible()) {
                continue;
            }
            Entry e = set.getEntryForXValue(xVal);
            if (e == null) {
                continue;
            }
            MPPointF px = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            float distance = (float) Math.hypot(x - px.x, y - px.y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), px.x, px.y, i, set.getAxisDependency());
            }
        }
        return best;
    }
}
