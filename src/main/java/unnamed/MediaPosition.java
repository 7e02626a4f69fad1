/*
 * An immutable pair of a time in microseconds and a position. ZERO is the origin, and equality
 * compares both fields exactly.
 */
package unnamed;

public final class MediaPosition {

    public static final MediaPosition ZERO = new MediaPosition(0L, 0L);

    public final long timeUs;

    public final long position;

    public MediaPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes has the same effect as instanceof here, because the class is final.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaPosition other = (MediaPosition)o;
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before the two are combined. For example, timeUs 1
        // and position 2 hash to 33. Values that differ only in their high bits collide, which is
        // harmless because equals compares the full longs.
        return (((int) timeUs) * 31) + ((int) position);
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("[timeUs=").append(timeUs).append(", position=");
        return DateTimeUtilsKt.appendLongWithSuffix(position, "]", str);
    }
}
