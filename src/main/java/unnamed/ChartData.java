/*
 * Aggregates the value bounds of a list of bar data sets and answers lookups into that list.
 * calcMinMax scans the sets for overall x and y extremes and for per-axis y extremes, which
 * getYMinForAxis and getYMaxForAxis later read, so it must run after entries change before those
 * getters reflect the change. The other methods index into entries, count sets or values, or push
 * a shared offset or typeface to every set. Each element of entries is cast to BarDataSetBase, so
 * the list must hold only that type.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Iterator;
import java.util.List;

public abstract class ChartData {
    public float yMax;
    public float xMin;
    public float xMax;
    public float yMin;
    public float leftYMax;
    public float leftYMin;
    public float rightYMax;
    public float rightYMin;
    /**
     * Raw list of BarDataSetBase sets; null means no data, which the count and index getters treat
     * as empty.
     */
    public List entries;

    public final void calcMinMax() {
        List entries = this.entries;
        // With a null list nothing is reset, so every bound keeps its previous value.
        if (entries != null) {
            // Overall bounds start at opposite extremes so the first set always replaces them;
            // e.g. sets with y ranges 1..4 and 3..9 end with yMin 1 and yMax 9.
            this.yMax = -Float.MAX_VALUE;
            this.xMin = Float.MAX_VALUE;
            this.xMax = -Float.MAX_VALUE;
            this.yMin = Float.MAX_VALUE;
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                BarDataSetBase barDataSetBase = (BarDataSetBase)it.next();
                float yHigh = barDataSetBase.yHigh;
                if (this.yMax < yHigh) {
                    this.yMax = yHigh;
                }
                float xLow = barDataSetBase.xLow;
                if (this.xMin > xLow) {
                    this.xMin = xLow;
                }
                float xHigh = barDataSetBase.xHigh;
                if (this.xMax < xHigh) {
                    this.xMax = xHigh;
                }
                float yLow = barDataSetBase.yLow;
                if (this.yMin > yLow) {
                    this.yMin = yLow;
                }
                if (barDataSetBase.axis == AxisConfig.LEFT) {
                    float yHigh2 = barDataSetBase.yHigh;
                    if (this.leftYMax < yHigh2) {
                        this.leftYMax = yHigh2;
                    }
                    if (this.leftYMin > xLow) {
                        this.leftYMin = xLow;
                    }
                } else {
                    float yHigh3 = barDataSetBase.yHigh;
                    if (this.rightYMax < yHigh3) {
                        this.rightYMax = yHigh3;
                    }
                    if (this.rightYMin > xLow) {
                        this.rightYMin = xLow;
                    }
                }
            }
            // Per-axis bounds are reset to the sentinels here and rebuilt below from the sets on
            // each axis; an axis with no sets keeps its sentinel, which the axis getters treat as
            // empty.
            this.leftYMax = -Float.MAX_VALUE;
            this.leftYMin = Float.MAX_VALUE;
            this.rightYMax = -Float.MAX_VALUE;
            this.rightYMin = Float.MAX_VALUE;

            // Seeds the left bounds from the first left-axis set, then widens them over all left
            // sets; e.g. left sets spanning 2..8 and 0..5 give leftYMin 0 and leftYMax 8.
            BarDataSetBase firstLeft = null;
            Iterator it2 = entries.iterator();
            while (it2.hasNext()) {
                BarDataSetBase next = (BarDataSetBase)it2.next();
                if (next.axis == AxisConfig.LEFT) {
                    firstLeft = next;
                    break;
                }
            }

            if (firstLeft != null) {
                this.leftYMax = firstLeft.yHigh;
                this.leftYMin = firstLeft.yLow;
                Iterator it3 = entries.iterator();
                while (it3.hasNext()) {
                    BarDataSetBase barDataSetBase = (BarDataSetBase)it3.next();
                    if (barDataSetBase.axis == AxisConfig.LEFT) {
                        float yLow2 = barDataSetBase.yLow;
                        if (yLow2 < this.leftYMin) {
                            this.leftYMin = yLow2;
                        }
                        float yHigh = barDataSetBase.yHigh;
                        if (yHigh > this.leftYMax) {
                            this.leftYMax = yHigh;
                        }
                    }
                }
            }

            // The right axis is rebuilt the same way, matching only AxisConfig.RIGHT sets.
            BarDataSetBase firstRight = null;
            Iterator it3 = entries.iterator();
            while (it3.hasNext()) {
                BarDataSetBase next3 = (BarDataSetBase)it3.next();
                if (next3.axis == AxisConfig.RIGHT) {
                    firstRight = next3;
                    break;
                }
            }
            if (firstRight != null) {
                this.rightYMax = firstRight.yHigh;
                this.rightYMin = firstRight.yLow;
                Iterator it4 = entries.iterator();
                while (it4.hasNext()) {
                    BarDataSetBase barDataSetBase = (BarDataSetBase)it4.next();
                    if (barDataSetBase.axis == AxisConfig.RIGHT) {
                        float yLow3 = barDataSetBase.yLow;
                        if (yLow3 < this.rightYMin) {
                            this.rightYMin = yLow3;
                        }
                        float yHigh = barDataSetBase.yHigh;
                        if (yHigh > this.rightYMax) {
                            this.rightYMax = yHigh;
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the set at the highlight's dataSetIndex and searches it for the entry closest to the
     * highlight's x and y; an index at or past the end yields null. The getClass() call throws
     * NullPointerException when that slot holds null.
     */
    public final PointParcelable getEntryForHighlight(Highlight value) {
        if (value.dataSetIndex >= this.entries.size()) {
            return null;
        } else {
            BarDataSetBase iBarDataSet = (BarDataSetBase)this.entries.get(value.dataSetIndex);
            float f1 = value.x;
            float f2 = value.y;
            iBarDataSet.getClass();
            return iBarDataSet.findEntry(f1, f2, SearchMode.CLOSEST);
        }
    }

    /**
     * Returns the stored leftYMin or rightYMin. When that axis still holds the Float.MAX_VALUE
     * sentinel, it falls back to the other axis.
     */
    public final float getYMinForAxis(AxisConfig value) {
        if (value == AxisConfig.LEFT) {
            float leftYMin = this.leftYMin;
            // E.g. with only right sets spanning -1..5, leftYMin is still Float.MAX_VALUE, so the
            // left axis reports -1.
            return leftYMin == Float.MAX_VALUE ? this.rightYMin : leftYMin;
        } else {
            float rightYMin = this.rightYMin;
            return rightYMin == Float.MAX_VALUE ? this.leftYMin : rightYMin;
        }
    }

    /**
     * Same as above, using the -Float.MAX_VALUE sentinel of leftYMax or rightYMax.
     */
    public final float getYMaxForAxis(AxisConfig value) {
        if (value == AxisConfig.LEFT) {
            float leftYMax = this.leftYMax;
            return leftYMax == -Float.MAX_VALUE ? this.rightYMax : leftYMax;
        } else {
            float rightYMax = this.rightYMax;
            return rightYMax == -Float.MAX_VALUE ? this.leftYMax : rightYMax;
        }
    }

    /**
     * Returns null for a null list or for an index outside 0 to size-1 instead of throwing.
     */
    public final BarDataSetBase getEntryForIndex(int value) {
        if (this.entries != null && value >= 0 && value < ((List)this.entries).size()) {
            return (BarDataSetBase)this.entries.get(value);
        }
        return null;
    }

    /**
     * Counts data sets, not values; a null list counts as 0.
     */
    public final int getEntryCount() {
        return this.entries == null ? 0 : ((List)this.entries).size();
    }

    /**
     * Sums the size of each set's values list; e.g. sets holding 3 and 5 values give 8. It
     * iterates entries directly, so entries must be non-null here.
     */
    public final int getValueCount() {
        Iterator it = this.entries.iterator();
        int count = 0;
        while (it.hasNext()) {
            Object next = it.next();
            count += ((BarDataSetBase)next).values.size();
        }
        return count;
    }

    /**
     * Sets every set's offset to the pixel value of 0 dp returned by DensityUtils.dpToPixels.
     */
    public final void resetValueOffsets() {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ((BarDataSetBase)next).getClass();
            ((BarDataSetBase)next).offset = DensityUtils.dpToPixels(0.0f);
        }
    }

    /**
     * Assigns Typeface.DEFAULT to every set; no typeface can be passed in.
     */
    public final void setTypefaceForAll() {
        Typeface it = Typeface.DEFAULT;
        Iterator it2 = this.entries.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            ((BarDataSetBase)next).typeface = it;
        }
    }
}
