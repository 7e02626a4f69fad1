/*
 * List iterator over a PersistentVector. Indexes below the tail offset are read through a
 * LeafIterator over vector.root, and the rest come straight from vector.tail. lastReturned holds
 * the index from the last next or previous call, and is -1 when remove or set is not allowed. Each
 * mutating call goes through the vector, then resyncs n and expectedModCount and calls
 * refreshLeaf.
 */
package unnamed;

public final class PersistentVectorIterator extends AbstractListIterator {
    public PersistentVector vector;
    public int expectedModCount;
    public LeafIterator leafIterator;
    public int lastReturned;

    public PersistentVectorIterator(int index, int size, int offset) {
        super(index, size, offset);
    }

    /**
     * A null root means every element is in the tail, so no leaf iterator is kept. tailOffset
     * rounds end - 1 down to a multiple of 32: end 70 gives 64, so indexes 64 to 69 are in the
     * tail. Depth is shift / 5 + 1, so shift 5 gives 2 levels. An existing LeafIterator is reused,
     * and its path array is replaced only when it is too short.
     */
    public final void refreshLeaf() {
        PersistentVector vector = this.vector;
        Object[] root = vector.root;
        if (root == null) {
            this.leafIterator = null;
        } else {
            int tailOffset = vector.end - 1 & ~0x1f;
            int index = this.i > tailOffset ? tailOffset : this.i;
            int totalDepth = (vector.shift / 5) + 1;
            if (this.leafIterator == null) {
                this.leafIterator = new LeafIterator(root, index, tailOffset, totalDepth);
            } else {
                LeafIterator iter = this.leafIterator;
                iter.index = index;
                iter.tailOffset = tailOffset;
                iter.levels = totalDepth;
                if (iter.path.length < totalDepth) {
                    iter.path = new Object[totalDepth];
                }

                iter.path[0] = root;
                // When the cursor sits at the tail offset, the path is filled for the element just
                // before it.
                iter.atTail = index == tailOffset;
                iter.fillPath(iter.atTail ? index - 1 : index, 1);
            }
        }
    }

    /**
     * Inserts at the cursor and moves past the new element, so next() returns the element that
     * followed. lastReturned is cleared, so remove or set must wait for another next or previous.
     */
    @Override
    public final void add(Object element) {
        this.checkForComodification();
        PersistentVector vector = this.vector;
        vector.add(this.i, element);
        ++this.i;
        this.n = vector.getSize();
        this.expectedModCount = vector.getModCount();
        this.lastReturned = -1;
        this.refreshLeaf();
    }

    @Override
    public final Object next() {
        PersistentVector vector = this.vector;
        this.checkForComodification();
        if (this.hasNext()) {
            this.lastReturned = this.i;
            LeafIterator leaf = this.leafIterator;
            // With no leaf iterator, the whole vector is in tail, indexed from 0. Past the leaf,
            // the tail index is i minus tailOffset; for example, i 66 with offset 64 reads
            // tail[2].
            if (leaf == null) {
                Object[] tail = vector.tail;

                int index = this.i;
                this.i = index + 1;
                return tail[index];
            } else if (leaf.hasNext()) {
                ++this.i;
                return leaf.next();
            } else {
                Object[] tail = vector.tail;
                int index = this.i++;
                return tail[index - leaf.tailOffset];
            }
        } else {
            Assertions.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        PersistentVector vector = this.vector;
        this.checkForComodification();
        if (this.hasPrevious()) {
            this.lastReturned = this.i - 1;
            LeafIterator leaf = this.leafIterator;
            Object[] tail;
            int index;
            int tailOffset;
            if (leaf == null) {
                tail = vector.tail;
                index = --this.i;
                return tail[index];
            } else {
                tailOffset = leaf.tailOffset;
                // Above the tail offset, the previous element is in tail; for example, i 65 with
                // offset 64 reads tail[0].
                if (this.i > tailOffset) {
                    tail = vector.tail;
                    --this.i;
                    return tail[this.i - tailOffset];
                } else {
                    --this.i;
                    return leaf.previous();
                }
            }
        } else {
            Assertions.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        PersistentVector vector = this.vector;
        this.checkForComodification();
        int last = this.lastReturned;
        if (last != -1) {
            vector.removeAt(last);
            last = this.lastReturned;
            // After next, lastReturned is i - 1, so the cursor steps back. After previous, it
            // equals i and the cursor stays where it is.
            if (last < this.i) {
                this.i = last;
            }

            this.n = vector.getSize();
            this.expectedModCount = vector.getModCount();
            this.lastReturned = -1;
            this.refreshLeaf();
        } else {
            Assertions.throwIllegalState();
        }
    }

    @Override
    public final void set(Object element) {
        this.checkForComodification();
        int last = this.lastReturned;
        // Keeps lastReturned, so set may be called again for the same element, and leaves the size
        // unchanged.
        if (last != -1) {
            PersistentVector vector = this.vector;
            vector.set(last, element);
            this.expectedModCount = vector.getModCount();
            this.refreshLeaf();
        } else {
            Assertions.throwIllegalState();
        }
    }

    public final void checkForComodification() {
        // Each method here updates expectedModCount right after its own change, so only changes
        // made outside this iterator fail this check.
        if (this.expectedModCount == this.vector.getModCount()) {
            return;
        }
        CoroutineErrors.throwConcurrentModification();
    }
}
