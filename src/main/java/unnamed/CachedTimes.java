/*
 * Holds a trace source plus three nullable timing values; the values are volatile so that writes
 * are visible across threads.
 */
package unnamed;

public final class CachedTimes implements TimingSource {
   public TraceLogger source;
   public volatile Long startTime;
   public volatile Long endTime;
   public volatile Long timeout;
}
