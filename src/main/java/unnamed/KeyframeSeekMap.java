/*
 * Seek table built from parallel arrays of keyframe byte positions and timestamps in microseconds,
 * plus a settable duration. getSeekPoints returns the entry found for a time and, unless that
 * entry matches exactly or is the last one, the entry after it as well. An empty table is not
 * seekable and answers every query with position zero.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.lang.invoke.VarHandle;

public final class KeyframeSeekMap implements SeekMap {
  public final LongArrayList positions;
  public final LongArrayList timesUs;
  public long durationUs;

  public KeyframeSeekMap(long durationUs, @NotNull long[] positionValues, @NotNull long[] timeValues) {
    // Both arrays must have the same length; each position pairs with the timestamp at the same
    // index.
    ComposeUtils4.requireTrue(positionValues.length == timeValues.length);
    int count = timeValues.length;
    // If the first keyframe starts after zero, an entry (0, 0) is prepended so that early seeks
    // map to the start; for example, times [500, 1000] become [0, 500, 1000].
    if(count > 0 && timeValues[0] > 0L) {
      this.positions = new LongArrayList(count + 1);
      this.timesUs = new LongArrayList(count + 1);
      this.positions.add(0L);
      this.timesUs.add(0L);
    } else {
      this.positions = new LongArrayList(count);
      this.timesUs = new LongArrayList(count);
    }

    this.positions.addAll(positionValues);
    this.timesUs.addAll(timeValues);
    this.durationUs = durationUs;
  }

  @Override
  public final boolean isSeekable() {
    return this.timesUs.size > 0;
  }

  @Override
  @NotNull
  public final SeekPoints getSeekPoints(long timeUs) {
    SeekPoints seekPoints;
    seekPoints = new SeekPoints();
    if(this.timesUs.size == 0) {
      MediaPosition zero = MediaPosition.ZERO;
      seekPoints.first = zero;
      seekPoints.second = zero;
      VarHandle.storeStoreFence();
      return seekPoints;
    } else {
      int index = Constants2.findFloorIndex(this.timesUs, timeUs);
      MediaPosition floor = new MediaPosition(timesUs.get(index), positions.get(index));
      // Suppose the lookup returns index 1 for time 700 in [0, 500, 1000]: the points are 500 and
      // 1000. For time 500, or at the last entry, both points are the same entry.
      if(timesUs.get(index) != timeUs && index != timesUs.size - 1) {
        ++index;
        MediaPosition next = new MediaPosition(timesUs.get(index), positions.get(index));
        seekPoints.first = floor;
        seekPoints.second = next;
        VarHandle.storeStoreFence();
        return seekPoints;
      } else {
        seekPoints.first = floor;
        seekPoints.second = floor;
        VarHandle.storeStoreFence();
        return seekPoints;
      }
    }
  }

  @Override
  public final long getDurationUs() {
    return this.durationUs;
  }
}
