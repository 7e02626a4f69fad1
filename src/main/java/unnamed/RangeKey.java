/*
 * Mutable sortable key that holds a labelled range's offsets and its two bound positions.
 */
package unnamed;

public final class RangeKey implements SortableKey {
    public int endOffset;
    public String label;
    public int startOffset;
    public BoundPosition start;
    public BoundPosition end;
}
