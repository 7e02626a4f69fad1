/*
 * Read-only, random-access list of ByteString items whose size and elements come straight from the
 * items array. The membership and search methods reject any other type up front, returning false
 * or -1, and hand ByteString values to the shared list logic. The indexes array is stored with the
 * items.
 */
package unnamed;

import java.util.RandomAccess;

public final class IndexedItemList extends AbstractImmutableList implements RandomAccess {
    public final ByteString[] items;
    public final int[] indexes;

    public IndexedItemList(ByteString[] items, int[] indexes) {
        super(0);
        this.items = items;
        this.indexes = indexes;
    }

    @Override
    public final int getSize() {
        // The size is the array length alone, so the list length always matches the items passed
        // in.
        return items.length;
    }

    @Override
    public final boolean contains(Object value) {
        if (!(value instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) value);
    }

    @Override
    public final Object get(int index) {
        // No bounds check is done here; an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public final int indexOf(Object value) {
        if (!(value instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) value);
    }

    @Override
    public final int lastIndexOf(Object value) {
        if (!(value instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) value);
    }
}
