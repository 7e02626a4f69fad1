/*
 * Read-only window over an ImmutableListBase. It covers the range from fromIndex up to, but not
 * including, toIndex, and reads elements straight from the source without copying.
 */
package unnamed;

import java.util.List;

public final class ListView2 extends AbstractImmutableList
    implements ElementList
{
    public final int length;
    public final int fromIndex;
    public final ImmutableListBase source;

    public ListView2(ImmutableListBase source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.fromIndex = fromIndex;
        // The range is checked against the source before length is set; a bad range throws from
        // the constructor.
        NoDecompiler.checkRangeIndexes(fromIndex, toIndex, source.size());
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // Indexes are checked against the window's length, not the source's.
        NoDecompiler.checkElementIndex(index, this.length);
        return this.source.get(this.fromIndex + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        NoDecompiler.checkRangeIndexes(fromIndex, toIndex, this.length);
        ImmutableListBase source = this.source;
        int start = this.fromIndex;
        // Nested views refer to the original source with summed offsets. For example, a view
        // starting at 5 with subList(2, 4) covers source indexes 7 to 9.
        return new ListView2(source, fromIndex + start, start + toIndex);
    }
}
