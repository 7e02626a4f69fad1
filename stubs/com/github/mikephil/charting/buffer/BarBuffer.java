// Small replacement written for this project, because no registry serves MPAndroidChart.
// The rectangles of a bar data set in values (left, top, right, bottom per bar), ready to map to pixels.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected int index = 0;
    protected float mBarWidth = 1f;
    protected boolean mInverted = false;
    protected float phaseY = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setDataSet(int index) { /* one buffer per data set; nothing to select */ }
    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }
    public void setInverted(boolean inverted) { mInverted = inverted; }
    public void setPhases(float phaseX, float phaseY) { this.phaseY = phaseY; }
    public int size() { return index; }
    public void reset() { index = 0; }

    /** Fills the buffer from the set: each bar spans half the bar width either side of its x. */
    public void feed(IBarDataSet data) {
        reset();
        float half = mBarWidth / 2f;
        int count = Math.min(data.getEntryCount(), buffer.length / 4);
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            float y = e.getY() * phaseY;
            float top = y >= 0 ? y : 0f;
            float bottom = y <= 0 ? y : 0f;
            if (mInverted) {
                float t = top;
                top = bottom;
                bottom = t;
            }
            buffer[index++] = e.getX() - half;
            buffer[index++] = top;
            buffer[index++] = e.getX() + half;
            buffer[index++] = bottom;
        }
    }
}
