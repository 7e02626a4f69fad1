/*
 * A java.util.List view of the backing list from offset up to the end index held in size; view
 * index i maps to backing index i + offset, and size() is size - offset. Every operation has two
 * matching bodies, except that kind 0 uses ListBoundsChecks and ReadOnlyListIterator while other
 * kinds use the mutable checks and iterator. Adds and removes go through the backing list and move
 * the end index by the count changed, so the view tracks its own edits but not edits made directly
 * on the backing list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public final class SubListView implements java.util.List, IndexedCollectionMarker {
    // 0 selects the read-only checks and iterator, any other value the mutable ones
    public final int kind;
    /**
     * Receives every read and write; for a nested view this is the parent view, so the parent's
     * end index moves too.
     */
    public final java.util.List backing;
    /**
     * Backing index of this view's element 0; it stays fixed for the view's life.
     */
    public final int offset;
    // exclusive end index of this view inside the backing list
    public int size;

    /**
     * i becomes offset and i2 the exclusive end in backing coordinates; nothing is range-checked
     * here, so callers such as subList validate first.
     */
    public SubListView(java.util.List list, int i, int i2, int kind) {
        this.kind = kind;
        this.backing = list;
        this.offset = i;
        this.size = i2;
    }

    /**
     * No index check here; with offset 2 and end 5, add(1, x) inserts at backing index 3 and the
     * end becomes 6.
     */
    @Override
    public final void add(int i, Object o) {
        switch (kind) {
            case  0:
                this.backing.add(i + this.offset, o);
                this.size++;
                break;
            default:
                this.backing.add(i + this.offset, o);
                this.size++;
                break;
        }
    }

    /**
     * Returns true exactly when the collection is non-empty, and grows the end by
     * collection.size() rather than by anything the backing list reports.
     */
    @Override
    public final boolean addAll(int i, Collection collection) {
        boolean z = false;
        switch (kind) {
            case  0:
                this.backing.addAll(i + this.offset, collection);
                int i2 = this.size;
                this.size = collection.size() + i2;
                if (collection.size() > 0) {
                    z = true;
                }
                return z;
            default:
                this.backing.addAll(i + this.offset, collection);
                int size = collection.size();
                this.size += size;
                if (size > 0) {
                    z = true;
                }
                return z;
        }
    }

    /**
     * Removes from the last backing index down to offset so earlier indices never shift during the
     * loop; with offset 2 and end 5 it removes 4, 3 and 2, then sets the end to 2. An empty view
     * removes nothing.
     */
    @Override
    public final void clear() {
        switch (kind) {
            case  0 :
                int i = this.size - 1;
                int i2 = this.offset;
                if (i2 <= i) {
                    while (true) {
                        this.backing.remove(i);
                        if (i == i2) {
                            break;
                        }
                        i--;
                    }
                }
                this.size = i2;
                return;
            default:
                int i3 = this.size - 1;
                int i4 = this.offset;
                if (i4 <= i3) {
                    while (true) {
                        this.backing.remove(i3);
                        if (i3 == i4) {
                            break;
                        }
                        i3--;
                    }
                }
                this.size = i4;
                return;
        }
    }

    /**
     * Scans backing indices from offset to end - 1 with Intrinsics.areEqual, which handles null on
     * either side.
     */
    @Override
    public final boolean contains(Object obj) {
        boolean z = false;
        switch (kind) {
            case 0:
                int i = this.size;
                int i2 = this.offset;
                while (true) {
                    if (i2 >= i) {
                        break;
                    } else if (Intrinsics.areEqual(this.backing.get(i2), obj)) {
                        z = true;
                        break;
                    } else {
                        i2++;
                    }
                }
                return z;
            default:
                int i3 = this.size;
                int i4 = this.offset;
                while (true) {
                    if (i4 >= i3) {
                        break;
                    } else if (Intrinsics.areEqual(this.backing.get(i4), obj)) {
                        z = true;
                        break;
                    } else {
                        i4++;
                    }
                }
                return z;
        }
    }

    /**
     * Calls contains once per element and stops at the first miss; an empty collection yields
     * true.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        boolean z = true;
        switch (kind) {
            case 0:
                Iterator it = collection.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return z;
                    }
                    if (!contains(it.next())) {
                        z = false;
                        return z;
                    }
                }
            default:

                for (Object obj : (Iterable) collection) {
                    if (!contains(obj)) {
                        z = false;
                        break;
                    }
                }
                return z;
        }
    }

    /**
     * The index is checked against this view first, so only 0 to size() - 1 reach the backing
     * list.
     */
    @Override
    public final Object get(int i) {
        switch (kind) {
            case 0:
                ListBoundsChecks.checkIndex(i, this);
                return this.backing.get(i + this.offset);
            default:
                MutableListBoundsChecks.checkIndex(i, this);
                return this.backing.get(i + this.offset);
        }
    }

    /**
     * Converts a match back to view coordinates: with offset 2, a first match at backing index 4
     * returns 2; no match gives -1.
     */
    @Override
    public final int indexOf(Object obj) {
        int i = -1;
        switch (kind) {
            case 0:
                int i2 = this.size;
                int i3 = this.offset;
                int i4 = i3;
                while (true) {
                    if (i4 >= i2) {
                        break;
                    } else if (Intrinsics.areEqual(this.backing.get(i4), obj)) {
                        i = i4 - i3;
                        break;
                    } else {
                        i4++;
                    }
                }
                return i;
            default:
                int i5 = this.size;
                int i6 = this.offset;
                int i7 = i6;
                while (true) {
                    if (i7 >= i5) {
                        break;
                    } else if (Intrinsics.areEqual(this.backing.get(i7), obj)) {
                        i = i7 - i6;
                        break;
                    } else {
                        i7++;
                    }
                }
                return i;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                return this.size == this.offset;
            default:
                return this.size == this.offset;
        }
    }

    /**
     * The iterator is given this view rather than the backing list, starting at view index 0.
     */
    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new ReadOnlyListIterator(0, this);
            default:
                return new MutableListIterator(0, this);
        }
    }

    /**
     * Scans backward from end - 1 to offset and returns the first hit as a view index; an empty
     * range returns -1 without reading the backing list.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        int i = -1;
        switch (kind) {
            case 0:
                int i2 = this.size - 1;
                int i3 = this.offset;
                if (i3 <= i2) {
                    while (true) {
                        if (Intrinsics.areEqual(this.backing.get(i2), obj)) {
                            i = i2 - i3;
                            break;
                        } else if (i2 != i3) {
                            i2--;
                        } else {
                            return -1;
                        }
                    }
                }
                return i;
            default:
                int i4 = this.size - 1;
                int i5 = this.offset;
                if (i5 <= i4) {
                    while (true) {
                        if (Intrinsics.areEqual(this.backing.get(i4), obj)) {
                            i = i4 - i5;
                            break;
                        } else if (i4 != i5) {
                            i4--;
                        } else {
                            return -1;
                        }
                    }
                }
                return i;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (kind) {
            case 0:
                return new ReadOnlyListIterator(0, this);
            default:
                return new MutableListIterator(0, this);
        }
    }

    /**
     * Removes only the first equal element, shrinking the end by one.
     */
    @Override
    public final boolean remove(Object obj) {
        boolean z = false;
        switch (kind) {
            case  0:
                int i = this.size;
                int i2 = this.offset;
                while (true) {
                    if (i2 >= i) {
                        break;
                    } else if (Intrinsics.areEqual(this.backing.get(i2), obj)) {
                        this.backing.remove(i2);
                        this.size--;
                        z = true;
                        break;
                    } else {
                        i2++;
                    }
                }
                return z;
            default:
                int i3 = this.size;
                int i4 = this.offset;
                while (true) {
                    if (i4 >= i3) {
                        break;
                    } else if (Intrinsics.areEqual(this.backing.get(i4), obj)) {
                        this.backing.remove(i4);
                        this.size--;
                        z = true;
                        break;
                    } else {
                        i4++;
                    }
                }
                return z;
        }
    }

    /**
     * Calls remove(Object) once per element of the collection and reports a change by comparing
     * the end before and after.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                int i = this.size;
                for (Object remove : (Iterable) collection) {
                    remove(remove);
                }
                if (i != this.size) {
                    return true;
                }
                return false;
            default:
                int i2 = this.size;
                for (Object remove2 : (Iterable) collection) {
                    remove(remove2);
                }
                if (i2 != this.size) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Walks backward so removals never shift indices not yet visited; each element absent from the
     * collection is removed and the end shrinks, and the result compares the end before and after.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        boolean z = false;
        switch (kind) {
            case 0:
                int i = this.size;
                int i2 = i - 1;
                int i3 = this.offset;
                if (i3 <= i2) {
                    while (true) {
                        if (!collection.contains(this.backing.get(i2))) {
                            this.backing.remove(i2);
                            this.size--;
                        }
                        if (i2 == i3) {
                            break;
                        }
                        i2--;
                    }
                }
                if (i != this.size) {
                    z = true;
                }
                return z;
            default:
                int i4 = this.size;
                int i5 = i4 - 1;
                int i6 = this.offset;
                if (i6 <= i5) {
                    while (true) {
                        if (!collection.contains(this.backing.get(i5))) {
                            this.backing.remove(i5);
                            this.size--;
                        }
                        if (i5 == i6) {
                            break;
                        }
                        i5--;
                    }
                }
                if (i4 != this.size) {
                    z = true;
                }
                return z;
        }
    }

    /**
     * Returns the element the backing list replaced; the end index is unchanged.
     */
    @Override
    public final Object set(int i, Object obj) {
        switch (kind) {
            case  0:
                ListBoundsChecks.checkIndex(i, this);
                return this.backing.set(i + this.offset, obj);
            default:
                MutableListBoundsChecks.checkIndex(i, this);
                return this.backing.set(i + this.offset, obj);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
               return this.size - this.offset;
            default:
                return this.size - this.offset;
        }
    }

    /**
     * The range is checked against this view, and the new view uses this view as its backing with
     * i and i2 as offset and end, so kind 0 stays 0 and any other becomes 1. Example: subList(1,
     * 3) of a view at offset 2 reads backing elements 3 and 4.
     */
    @Override
    public final List subList(int i, int i2) {
        switch (kind) {
            case 0:
                ListBoundsChecks.checkRange(i, i2, this);
                return new SubListView(this, i, i2, 0);
            default:
                MutableListBoundsChecks.checkRange(i, i2, this);
                return new SubListView(this, i, i2, 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (kind) {
            case 0:
                return ContextHelper.toTypedArray((Collection) this, objArr);
            default:
                return ContextHelper.toTypedArray((Collection) this, objArr);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (kind) {
            case 0:
                return ContextHelper.toObjectArray((Collection) this);
            default:
                return ContextHelper.toObjectArray((Collection) this);
        }
    }

    /**
     * No index check here; i is handed to the iterator as its start position.
     */
    @Override
    public final ListIterator listIterator(int i) {
        switch (kind) {
            case 0:
                return new ReadOnlyListIterator(i, this);
            default:
                return new MutableListIterator(i, this);
        }
    }

    /**
     * Appends at backing index end, the slot just after the view's last element, and always
     * returns true.
     */
    @Override
    public final boolean add(Object obj) {
        switch (kind) {
            case 0:
                List list = this.backing;
                int i = this.size;
                this.size = i + 1;
                list.add(i, obj);
                return true;
            default:
                List list2 = this.backing;
                int i2 = this.size;
                this.size = i2 + 1;
                list2.add(i2, obj);
                return true;
        }
    }

    /**
     * Inserts the collection at the end index and grows the end by its size; returns true only for
     * a non-empty collection.
     */
    @Override
    public final boolean addAll(Collection collection) {
        boolean z = false;
        switch (kind) {
            case 0:
                this.backing.addAll(this.size, collection);
                int i = this.size;
                this.size = collection.size() + i;
                if (collection.size() > 0) {
                    z = true;
                }
                return z;
            default:
                this.backing.addAll(this.size, collection);
                int size = collection.size();
                this.size += size;
                if (size > 0) {
                    z = true;
                }
                return z;
        }
    }

    /**
     * Checks the view index, removes at i + offset and returns the removed element.
     */
    @Override
    public final Object remove(int i) {
        switch (kind) {
            case 0:
                ListBoundsChecks.checkIndex(i, this);
                Object remove = this.backing.remove(i + this.offset);
                this.size--;
                return remove;
            default:
                MutableListBoundsChecks.checkIndex(i, this);
                Object remove2 = this.backing.remove(i + this.offset);
                this.size--;
                return remove2;
        }
    }
}
