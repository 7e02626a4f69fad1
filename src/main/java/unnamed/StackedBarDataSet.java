/*
 * A bar data set with a black base color, a single stack label and a fixed highlight color. Its
 * calcMinMax widens the x and y bounds with each entry.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * Data-container for grouping entries for stacked bar-charts.
 */
public final class StackedBarDataSet extends BarDataSetBase {

    public StackedBarDataSet(String label, ArrayList entries) {
        super(label, entries);
        baseColor = Color.rgb(0, 0, 0);
        // Each element is cast to BarEntry and null-checked, so a null element or any other type
        // throws.
        for (int i = 0; i < entries.size(); i++) {
            ((BarEntry) entries.get(i)).getClass();
        }
        for (int i = 0; i < entries.size(); i++) {
            ((BarEntry) entries.get(i)).getClass();
        }
    }

    @Override
    public final void calcMinMax(PointParcelable e) {
        BarEntry entry = (BarEntry) e;
        // Null entries and NaN y values are ignored, but x is not checked for NaN. Example: with y
        // bounds 2 to 5, an entry at y 7 raises yMax to 7.
        if (entry == null || Float.isNaN(entry.y)) {
            return;
        }
        if (entry.y < yMin) {
            yMin = entry.y;
        }
        if (entry.y > yMax) {
            yMax = entry.y;
        }
        if (entry.x < xMin) {
            xMin = entry.x;
        }
        if (entry.x > xMax) {
            xMax = entry.x;
        }
    }

    public int highlightColor = Color.rgb(215, 215, 215);
    public final int stackCount = 1;
    public final int valueTextColor = Color.BLACK;
    public final int maxVisibleCount = 120;
    public final String[] stackLabels = new String[]
            {"Stack"};
}
