// Small replacement written for this project, because no registry serves MPAndroidChart.
// A point in pixels, used for marker offsets and label anchors.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
