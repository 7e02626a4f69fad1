/*
 * Seek map over a table of chunks, where parallel arrays give each chunk's byte size, byte offset,
 * duration and start time in microseconds. The constructor derives the total duration from the
 * last chunk. getSeekPoints searches the start times and returns one position, or two positions
 * around the requested time.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
   public final int length;
   public final int[] sizes;
   public final long[] offsets;
   public final long[] durationsUs;
   public final long[] timesUs;
   public final long totalDurationUs;

   @Override
   public final boolean isSeekable() {
      return true;
   }

   /**
    * The four arrays are read at the same index, so they must be as long as sizes; they are stored
    * as given, not copied.
    */
   public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
      this.sizes = sizes;
      this.offsets = offsets;
      this.durationsUs = durationsUs;
      this.timesUs = timesUs;
      this.length = sizes.length;
      long duration;
      // Total duration is the last chunk's start plus its duration, e.g. start 9000000 and
      // duration 1000000 give 10000000; with no chunks it is 0.
      if (this.length > 0) {
         int last = this.length - 1;
         duration = durationsUs[last] + timesUs[last];
      } else {
         duration = 0L;
      }

      this.totalDurationUs = duration;
   }

   @Override
   public final long getDurationUs() {
      return this.totalDurationUs;
   }

   @Override
   public final SeekPoints getSeekPoints(long timeUs) {
      long[] times = this.timesUs;
      // The chunk index for timeUs comes from Constants2.binarySearch, and start time and offset
      // are then read at that same index.
      int index = Constants2.binarySearch(times, timeUs, true);
      long targetTimeUs = times[index];
      long targetOffset = this.offsets[index];
      MediaPosition first = new MediaPosition(targetTimeUs, targetOffset);
      SeekPoints seekPoints;
      // One point is returned when the chosen chunk starts at or after timeUs, or is the last
      // chunk with no next one; otherwise the next chunk is the second point, e.g. with times {0,
      // 5000000}, index 0 and timeUs 2000000 the points are 0 and 5000000.
      if (targetTimeUs >= timeUs || index == this.length - 1) {
         seekPoints = new SeekPoints();
         seekPoints.first = first;
         seekPoints.second = first;
         // The fence orders the stores into the new object before it is returned to the caller.
         VarHandle.storeStoreFence();
         return seekPoints;
      } else {
         long secondTimeUs = times[index + 1];
         long secondOffset = this.offsets[index + 1];
         MediaPosition second = new MediaPosition(secondTimeUs, secondOffset);
         seekPoints = new SeekPoints();
         seekPoints.first = first;
         seekPoints.second = second;
         VarHandle.storeStoreFence();
         return seekPoints;
      }
   }

   @Override
   public final String toString() {
      return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets)
              + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
   }
}
