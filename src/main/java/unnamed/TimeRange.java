/*
 * Immutable pair of start and end longs. NONE is one shared instance whose two ends are equal.
 */
package unnamed;

public final class TimeRange {
   public static final TimeRange NONE = new TimeRange(-9223372036854775807L, -9223372036854775807L);
   public final long end;
   public final long start;


   public TimeRange(long start, long end) {
      this.start = start;
      this.end = end;
   }
}
