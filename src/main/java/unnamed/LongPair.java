/*
 * Holds an immutable pair of start and end longs; the int constructor argument is ignored.
 */
package unnamed;

public final class LongPair {
    public final long start;
    public final long end;

    public LongPair(int ignored, long start, long end) {
        this.start = start;
        this.end = end;
    }
}
