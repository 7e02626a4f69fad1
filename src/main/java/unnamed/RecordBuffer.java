/*
 * Mutable holder for an item list, a count, and a start and end time in nanoseconds.
 */
package unnamed;

import java.util.ArrayList;

public final class RecordBuffer {
    public ArrayList items;
    public int count;
    public long startNanos;
    public long endNanos;
}
