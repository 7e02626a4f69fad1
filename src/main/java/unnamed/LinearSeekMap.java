/*
 * Estimates a byte offset for a seek time by scaling the time's granule count across the stream's
 * byte range, and derives the duration from the total granule count.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.math.BigInteger;

// Maps a time to a byte position by linear interpolation over the stream
public final class LinearSeekMap implements SeekMapping {

    public StreamSeeker seeker;

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekResult getSeekPoints(long timeUs) {
        StreamSeeker seeker = this.seeker;
        long granule = seeker.streamReader.sampleRate * timeUs / 1000000L;
        long start = seeker.startPosition;
        long end = seeker.endPosition;
        // BigInteger keeps granule * (end - start) from overflowing a long. The result is moved
        // back 30000 bytes, then passed to constrainValue with bounds startPosition and end - 1.
        // Example: granule 96000, range 0 to 1000000 and 480000 total granules give 200000, then
        // 170000.
        long position = MathUtils.constrainValue(BigInteger.valueOf(granule).multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(seeker.totalGranules)).longValue() + start - 30000L, seeker.startPosition, end - 1L);
        MediaPosition point = new MediaPosition(timeUs, position);
        SeekResult result = new SeekResult();
        result.first = point;
        result.second = point;
        VarHandle.storeStoreFence();
        return result;
    }

    @Override
    public final long getDurationUs() {
        StreamSeeker seeker = this.seeker;
        StreamReader reader = seeker.streamReader;
        return seeker.totalGranules * 1000000L / reader.sampleRate;
    }
}
