/*
 * Maps a requested time to a seek position for a stream where any time can be sought. The time
 * goes through source.toSampleTime and then SearchMath.nextSearchPosition, which uses the stored
 * offset and time bounds. All fields must be set before seekPointsFor is called.
 */
package unnamed;

/** Seek map that computes a seek point for any requested time. */
public final class SeekableTimeline implements SeekIndex {

  public TimeConverter source;
  public long durationUs;
  public long startOffset;
  public long endOffset;
  public long minTimeUs;
  public long maxTimeUs;

  @Override
  public long durationUs() {
    return durationUs;
  }

  @Override
  public boolean isSeekable() {
    // Always true, since any time can be turned into a position.
    return true;
  }

  @Override
  public SeekPointPair seekPointsFor(long timeUs) {
    long seekPosition =
        SearchMath.nextSearchPosition(
            source.toSampleTime(timeUs), 0L, startOffset, endOffset, minTimeUs, maxTimeUs);

    // The one computed point keeps the requested time and fills both slots of the pair, so there
    // is no separate earlier and later point.
    MediaPosition position = new MediaPosition(timeUs, seekPosition);
    SeekPointPair result = new SeekPointPair();
    result.first = position;
    result.second = position;
    return result;
  }
}
