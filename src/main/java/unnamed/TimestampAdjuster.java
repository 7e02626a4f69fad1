/*
 * Converts raw timestamps onto an offset timeline. Wrapping input values are unwrapped against the
 * last value seen, in steps of 2^33. They are then scaled by 1000000/90000 and shifted by an
 * offset fixed from the first sample. All fields are guarded by the instance monitor. The first
 * adjustSampleTimestamp call fixes the offset and wakes any waiting threads.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Objects;

public final class TimestampAdjuster {
    public long firstSampleTimestamp;
    public long timestampOffset;
    public long lastUnadjustedTimestamp;
    public final ThreadLocal threadLocalTimestamp = new ThreadLocal();

    public TimestampAdjuster(long j) {
        reset(j);
    }

    public final synchronized long adjustTsTimestamp(long j) {
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j2 = this.lastUnadjustedTimestamp;
        if (j2 != -9223372036854775807L) {
            String str = Constants2.tag;
            // Converts the previous unadjusted value back into input units, so the raw value can
            // be unwrapped against it.
            long jScaleLargeTimestamp = Constants2.scaleLargeTimestamp(j2, 90000L, 1000000L, RoundingMode.DOWN);
            long j3 = 8589934592L;
            // Rounds the last value to its nearest multiple of 2^33 and adds that to the input.
            // For example, last 8589934000 with input 100 gives 2^33 + 100 = 8589934692. That is
            // closer to the last value than 100 is, so it is kept.
            long j4 = ((jScaleLargeTimestamp + 4294967296L) / j3) * j3;
            j += j4;
            long j5 = j - 8589934592L;
            if (Math.abs(j5 - jScaleLargeTimestamp) < Math.abs(j - jScaleLargeTimestamp)) {
                j = j5;
            }
        }
        String str2 = Constants2.tag;
        return adjustSampleTimestamp(Constants2.scaleLargeTimestamp(j, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long adjustTsTimestampGreaterThanPrevious(long j) {
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j2 = this.lastUnadjustedTimestamp;
        if (j2 != -9223372036854775807L) {
            String str = Constants2.tag;
            long jScaleLargeTimestamp = Constants2.scaleLargeTimestamp(j2, 90000L, 1000000L, RoundingMode.DOWN);
            // Picks the first wrap whose value is at least the last one. For example, last
            // 8589934000 and input 100 give 100, which is too small, so the result is 2^33 + 100.
            long j3 = jScaleLargeTimestamp / 8589934592L;
            long j4 = (j3 * 8589934592L) + j;
            long j5 = ((j3 + 1) * 8589934592L) + j;
            j = j4 >= jScaleLargeTimestamp ? j4 : j5;
        }
        String str2 = Constants2.tag;
        return adjustSampleTimestamp(Constants2.scaleLargeTimestamp(j, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized void reset(long j) {
        this.firstSampleTimestamp = j;
        // A first sample of Long.MAX_VALUE means the offset is zero at once. Otherwise the offset
        // stays unset until the first sample arrives.
        this.timestampOffset = j == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastUnadjustedTimestamp = -9223372036854775807L;
    }

    public final long adjustSampleTimestamp(long j) {
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        synchronized (this) {
            boolean z = this.timestampOffset != -9223372036854775807L;
            if (!z) {
                long j2 = this.firstSampleTimestamp;
                // The Long.MAX_VALUE - 1 marker takes the first timestamp from the calling
                // thread's local value instead. That value must be set, or this call throws.
                if (j2 == 9223372036854775806L) {
                    Object obj = this.threadLocalTimestamp.get();
                    Objects.requireNonNull(obj);
                    j2 = ((Long) obj).longValue();
                }
                this.timestampOffset = j2 - j;
                // Wakes threads blocked on this monitor now that the offset is known.
                notifyAll();
            }
            this.lastUnadjustedTimestamp = j;
            return this.timestampOffset + j;
        }
    }

    public final synchronized long getLastAdjustedTimestamp() {
        long j;
        if (this.lastUnadjustedTimestamp != -9223372036854775807L) {
            return this.lastUnadjustedTimestamp + this.timestampOffset;
        }
        j = this.firstSampleTimestamp;
        // Both first-sample markers report unset when no sample has been seen yet.
        if (j == Long.MAX_VALUE || j == 9223372036854775806L) {
            j = -9223372036854775807L;
        }
        return j;
    }
}
