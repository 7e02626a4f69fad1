// Small replacement written for this project, because no registry serves MPAndroidChart.
// One bar: its x position, its height and an optional object the app attaches to it.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
