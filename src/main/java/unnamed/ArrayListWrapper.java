/*
 * Presents a java.util.ArrayList through the IndexedList contract by forwarding every call to the
 * backing list after translating the index through ListUtils. Insertion positions, used by add and
 * listIterator, go through mapPositionIndex. Element indices, used by get, set and removeAt, go
 * through mapElementIndex. Both mappings receive this wrapper.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayListWrapper extends IndexedList {
    /**
     * Only the reference is stored, so changes made through the wrapper and directly on this list
     * are seen by both.
     */
    public final ArrayList backingList;

    public ArrayListWrapper(ArrayList backingList) {
        super(0);
        this.backingList = backingList;
    }

    @Override // unnamed.IndexedList
    public final void add(int i, Object obj) {
        this.backingList.add(ListUtils.mapPositionIndex(i, this), obj);
    }

    @Override // unnamed.IndexedList
    public final int getSize() {
        return this.backingList.size();
    }

    @Override // unnamed.IndexedList
    public final void clear() {
        this.backingList.clear();
    }

    @Override // unnamed.IndexedList
    public final Object removeAt(int i) {
        return this.backingList.remove(ListUtils.mapElementIndex(i, this));
    }

    @Override // unnamed.IndexedList
    public final Object get(int i) {
        return this.backingList.get(ListUtils.mapElementIndex(i, this));
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    /**
     * Wraps the backing list's own iterator, started at the mapped position, in a
     * MappedListIterator owned by this wrapper. The fence makes both field writes visible before
     * the iterator is returned.
     */
    @Override // unnamed.IndexedList, java.util.List
    public final ListIterator listIterator(int i) {
        MappedListIterator iterator = new MappedListIterator(0);
        iterator.owner = this;
        iterator.inner = this.backingList.listIterator(ListUtils.mapPositionIndex(i, this));
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override // unnamed.IndexedList
    public final Object set(int i, Object obj) {
        return this.backingList.set(ListUtils.mapElementIndex(i, this), obj);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }
}
