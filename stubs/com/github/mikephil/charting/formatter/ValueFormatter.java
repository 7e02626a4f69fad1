// Small replacement written for this project, because no registry serves MPAndroidChart.
// Turns values into the text of axis labels and value labels; the app overrides it per chart.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import java.text.DecimalFormat;

public abstract class ValueFormatter {
    /** Used where nothing else is set: one decimal at most, e.g. 12.5 or 3. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
    };

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.#");

    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
