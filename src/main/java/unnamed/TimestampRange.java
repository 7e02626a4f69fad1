/*
 * Mutable pair of long bounds, start and end, with no ordering check between them.
 */
package unnamed;

public final class TimestampRange {
    public long end;
    public long start;
}
