/*
 * Walks the values of the owner's sparse node array, advancing index before each read, and lets
 * remove detach and mark the last value returned.
 */
package unnamed;

import java.util.Iterator;

public final class MapEntryIterator extends Object implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public int index;
    public boolean removable;
    public DestinationGraph owner;

    public boolean hasNext() {
        return this.index + 1 < ((SparseArray2) this.owner.nodes).size();
    }

    public Object next() {
        // Only a successful next sets removable, so remove is allowed once per returned element.
        if (this.hasNext()) {
            this.removable = true;
            SparseArray2 nodes = (SparseArray2) this.owner.nodes;
            ++this.index;
            NavDestinationInfo entry = (NavDestinationInfo) nodes.valueAt(this.index);
            return entry;
        }
        AssertionHelper.noSuchElement();
        return null;
    }

    public void remove() {
        if (this.removable) {
            SparseArray2 nodes = (SparseArray2) this.owner.nodes;
            ((NavDestinationInfo) nodes.valueAt(this.index)).parent = null;
            int i = this.index;
            Object[] values = nodes.values;
            final Object o = values[i];
            final Object removed_MARKER = InternalUtils.removedSentinel;
            // mark the slot as removed instead of compacting the array right away
            if (o != removed_MARKER) {
                values[i] = removed_MARKER;
                nodes.garbage = true;
            }
            // Index steps back one, so the following call to next reads the same position again.
            --this.index;
            this.removable = false;
            return;
        }
        CoroutineErrors.fail("You must call next() before you can remove an element");
    }
}
