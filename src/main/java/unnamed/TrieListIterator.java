/*
 * path[0] holds the root and path[depth - 1] holds the leaf containing the current index, with
 * each level chosen by one 5-bit slice of the index. next and previous move the index, and
 * advanceLeaf and setupPath rebuild only the levels whose slice changed.
 */
package unnamed;

// List iterator over the leaves of a trie whose nodes hold 32 entries each
public final class TrieListIterator extends BaseListIterator {

    public int depth;
    public Object[] path;
    public boolean atLeafEnd;

    public TrieListIterator(Object[] root, int startIndex, int size, int depth) {
        super(startIndex, size, 0);
        root.getClass();
        this.depth = depth;
        this.path = new Object[depth];
        // At the end position the path is built for the last element, startIndex - 1, and
        // atLeafEnd tells previous() to return that element without moving the path.
        int atEnd = startIndex == size ? 1 : 0;
        this.atLeafEnd = atEnd != 0;
        this.path[0] = root;
        this.setupPath(startIndex - atEnd, 1);
    }

    public final Object currentElement() {
        int elementIndex = index & 31;
        Object leaf = path[depth - 1];
        leaf.getClass();
        return ((Object[]) leaf)[elementIndex];
    }

    public final void setupPath(int targetIndex, int startLevel) {
        int shift = (depth - startLevel) * 5;
        while (startLevel < depth) {
            Object node = path[startLevel - 1];
            node.getClass();
            path[startLevel] = ((Object[]) node)[TrieIndex.indexSegment(targetIndex, shift)];
            ++startLevel;
            shift -= 5;
        }
    }

    public final void advanceLeaf(int direction) {
        int trailZeros = 0;
        // Counts the low 5-bit groups equal to direction, which is 0 after a step forward and 31
        // after a step back. Example with depth 2: moving from 31 to 32 gives one group, so level
        // 1 is rebuilt from root slot 1.
        while (TrieIndex.indexSegment(index, trailZeros) == direction) {
            trailZeros += 5;
        }

        if (trailZeros > 0) {
            this.setupPath(index, depth - 1 - (trailZeros / 5) + 1);
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            Object element = this.currentElement();
            this.index++;
            if (this.index == this.size) {
                this.atLeafEnd = true;
            } else {
                this.advanceLeaf(0);
            }

            return element;
        }

        Errors.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            --this.index;
            if (this.atLeafEnd) {
                this.atLeafEnd = false;
            } else {
                this.advanceLeaf(31);
            }

            return this.currentElement();
        }

        Errors.noSuchElement();
        return null;
    }
}
