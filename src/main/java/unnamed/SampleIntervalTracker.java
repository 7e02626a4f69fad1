/*
 * Tracks the spacing of timestamped samples against the first interval and records which of the
 * last 15 ring slots held an outlier. It reports stability once more than 15 samples have arrived
 * with no slot flagged.
 */
package unnamed;

import java.util.Arrays;

public final class SampleIntervalTracker {
    public long firstInterval;
    public long firstTime;
    public long intervalSum;
    public long lastTime;
    public int outlierCount;
    public final boolean[] outlierWindow = new boolean[15];
    public long sampleCount;
    public long validCount;

    public final boolean isStable() {
        return this.sampleCount > 15 && this.outlierCount == 0;
    }

    public final void addSample(long nowMicros) {
        long count = this.sampleCount;
        if (count == 0) {
            this.firstTime = nowMicros;
        } else if (count == 1) {
            // The second sample defines the reference interval and counts as the first valid one.
            long dt = nowMicros - this.firstTime;
            this.firstInterval = dt;
            this.intervalSum = dt;
            this.validCount = 1;
        } else {
            long dt = nowMicros - this.lastTime;
            // ring buffer slot for the last 15 samples
            int slot = (int) (this.sampleCount % 15);
            // Each gap is measured from the previous sample, outliers included; for example, a
            // first interval of 33000 and a gap of 1040000 differ by 1007000, which is over
            // 1000000, so the slot is flagged.
            boolean isOutlier = Math.abs(dt - this.firstInterval) > 1000000;
            if (isOutlier) {
                boolean[] window = this.outlierWindow;
                if (!window[slot]) {
                    window[slot] = true;
                    this.outlierCount++;
                }
            } else {
                this.validCount++;
                this.intervalSum += dt;
                boolean[] window = this.outlierWindow;
                // A flagged slot is cleared only when a normal sample lands in it again, 15
                // samples later.
                if (window[slot]) {
                    window[slot] = false;
                    this.outlierCount--;
                }
            }
        }
        this.sampleCount++;
        this.lastTime = nowMicros;
    }

    /**
     * firstTime, firstInterval and lastTime are left as they are, because the next two samples
     * overwrite them.
     */
    public final void reset() {
        this.sampleCount = 0;
        this.validCount = 0;
        this.intervalSum = 0;
        this.outlierCount = 0;
        Arrays.fill(this.outlierWindow, false);
    }
}
