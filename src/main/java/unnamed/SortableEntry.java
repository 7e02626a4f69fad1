/*
 * Orders entries by rank ascending and breaks ties by sequence; label and key take no part. For
 * example ranks 2 and 5 give -3.
 */
package unnamed;

public final class SortableEntry implements Comparable {
    public int rank;
    public int sequence;
    public String label;
    public String key;

    @Override
    public int compareTo(Object other) {
        SortableEntry otherEntry = (SortableEntry) other;
        return (this.rank - otherEntry.rank != 0) ? this.rank - otherEntry.rank : this.sequence - otherEntry.sequence;
    }
}
