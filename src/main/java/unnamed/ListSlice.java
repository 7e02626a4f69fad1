/*
 * A read-only view over a range of an immutable list. Indexes are shifted by the offset into the
 * source, size is the range length, and sub-slices point straight at the original source rather
 * than nesting one slice inside another.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListSlice extends AbstractImmutableList implements RandomAccess {
    public final AbstractImmutableList source;
    public final int offset;
    public final int length;

    /**
     * The range is checked against the source size before length is computed. offset equal to
     * endExclusive gives an empty slice. For example, offset 2 and end 5 give length 3, and get(0)
     * reads source index 2.
     */
    public ListSlice(AbstractImmutableList source, int offset, int endExclusive) {
        super(0);
        this.source = source;
        this.offset = offset;
        AppUtils3.checkFromToIndex(offset, endExclusive, source.size());
        this.length = endExclusive - offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        int size = this.length;
        // An index outside 0..length-1 is logged and throws IndexOutOfBoundsException.
        if (index >= 0 && index < size) {
            return this.source.get(this.offset + index);
        }
        Log2.log(AppUtils.buildMessage("index: ", index, size, ", size: "));
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        AppUtils3.checkFromToIndex(fromIndex, toIndex, this.length);
        // The bounds are checked against this slice's length, then shifted into source
        // coordinates. For example, a slice at offset 2 with subList(1, 3) becomes a new slice
        // over source indexes 3 to 5 exclusive, with length 2.
        return new ListSlice(this.source, fromIndex + this.offset, this.offset + toIndex);
    }
}
