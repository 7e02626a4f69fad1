/*
 * Shows one key's values in a MultimapBase as a list and keeps the owner's map and totalSize in
 * step with every change. Most operations call refresh first, which checks or reloads delegate.
 * Changes then adjust totalSize by the size difference. putInMap runs when a view goes from empty
 * to non-empty, and removeIfEmpty when it may have emptied, so a key stays in the map only while
 * it has values. Views made by subList share the same storage and pass map updates up to their
 * parent.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * List view over the values stored under one key of a {@link MultimapBase}.
 */
public class NestedCollection extends AbstractCollection implements List {

    /**
     * Same object as owner; both fields come from one constructor argument, and the index-based
     * methods use this one.
     */
    public final MultimapBase listOwner;

    /** Owner whose map and total size this collection updates. */
    public final MultimapBase owner;

    public final Object key;

    /** Current underlying delegate; refreshed from the owner's map while empty. */
    public Collection delegate;

    /** Collection this one is a view of, or {@code null} at the top level. */
    public final NestedCollection parent;

    /** Parent delegate seen at creation, used to detect concurrent modification. */
    public final Collection parentDelegate;

    public NestedCollection(MultimapBase owner, Object key, List delegate, NestedCollection parent) {
        this.listOwner = owner;
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        // Captured once. If the parent later switches delegates, refresh reports a concurrent
        // modification.
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    @Override
    public final void add(int index, Object value) {
        refresh();
        // Emptiness is read after refresh and before inserting, so only the first value for a key
        // registers the delegate in the map.
        boolean wasEmpty = delegate.isEmpty();
        ((List) delegate).add(index, value);
        listOwner.totalSize++;
        if (wasEmpty) {
            putInMap();
        }
    }

    @Override
    public final boolean add(Object value) {
        refresh();
        boolean wasEmpty = delegate.isEmpty();
        // totalSize changes only when the delegate reports that it accepted the value.
        boolean changed = delegate.add(value);
        if (changed) {
            owner.totalSize++;
            if (wasEmpty) {
                putInMap();
            }
        }
        return changed;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = ((List) delegate).addAll(index, collection);
        if (changed) {
            // The count comes from the size difference, not collection.size(). For example, 2
            // values plus 3 accepted gives 5, so totalSize grows by 3.
            int added = delegate.size() - oldSize;
            listOwner.totalSize += added;
            if (oldSize == 0) {
                putInMap();
            }
        }
        return changed;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = delegate.addAll(collection);
        if (changed) {
            int added = delegate.size() - oldSize;
            owner.totalSize += added;
            if (oldSize == 0) {
                putInMap();
            }
        }
        return changed;
    }

    /**
     * Puts this collection in the owner's map; the topmost parent does it when there is one.
     */
    public final void putInMap() {
        // The recursion ends at the view with no parent, whose delegate is the collection the map
        // stores under key.
        NestedCollection parent = this.parent;
        if (parent != null) {
            parent.putInMap();
            return;
        }
        owner.map.put(key, delegate);
    }

    @Override
    public final void clear() {
        // size() refreshes first. Clearing an empty view does nothing and leaves totalSize alone.
        int oldSize = size();
        if (oldSize == 0) {
            return;
        }
        delegate.clear();
        owner.totalSize -= oldSize;
        removeIfEmpty();
    }

    @Override
    public final boolean contains(Object o) {
        refresh();
        return delegate.contains(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refresh();
        return delegate.containsAll(collection);
    }

    /**
     * Checks the parent for concurrent modification, or reloads an empty top-level delegate from the owner's map.
     */
    public final void refresh() {
        NestedCollection parent = this.parent;
        if (parent != null) {
            parent.refresh();
            if (parent.delegate != parentDelegate) {
                ExceptionHelpers.throwConcurrentModification();
                return;
            }
        } else if (delegate.isEmpty()) {
            Collection newDelegate = (Collection) owner.map.get(key);
            if (newDelegate != null) {
                delegate = newDelegate;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        refresh();
        // Uses the delegate's equals, and hashCode below uses the delegate's hashCode, so
        // comparison is by contents rather than by view identity.
        return delegate.equals(object);
    }

    /**
     * Removes the key from the owner's map once the top-level delegate is empty.
     */
    public final void removeIfEmpty() {
        NestedCollection parent = this.parent;
        // Sublists defer to their parent, whose delegate holds the whole value collection for the
        // key.
        if (parent != null) {
            parent.removeIfEmpty();
            return;
        }
        if (delegate.isEmpty()) {
            owner.map.remove(key);
        }
    }

    @Override
    public final Object get(int index) {
        refresh();
        return ((List) delegate).get(index);
    }

    @Override
    public final int hashCode() {
        refresh();
        return delegate.hashCode();
    }

    @Override
    public final int indexOf(Object o) {
        refresh();
        return ((List) delegate).indexOf(o);
    }

    @Override
    public final Iterator iterator() {
        refresh();
        return new NestedIterator(this);
    }

    @Override
    public final int lastIndexOf(Object o) {
        refresh();
        return ((List) delegate).lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        refresh();
        return new NestedListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        refresh();
        NestedListIterator iterator = new NestedListIterator();
        iterator.list = this;
        ListIterator delegateIterator = ((List) this.delegate).listIterator(index);
        iterator.collection = this;
        iterator.originalDelegate = this.delegate;
        iterator.delegateIterator = delegateIterator;
        // The fence orders the field writes before the iterator is returned. originalDelegate
        // records the delegate seen at creation.
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public final Object remove(int index) {
        refresh();
        Object removed = ((List) delegate).remove(index);
        // Decremented without a check, because List.remove(int) either removes one element or
        // throws.
        listOwner.totalSize--;
        removeIfEmpty();
        return removed;
    }

    @Override
    public final boolean remove(Object value) {
        refresh();
        boolean changed = delegate.remove(value);
        if (changed) {
            owner.totalSize--;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = delegate.removeAll(collection);
        if (changed) {
            // The difference is negative here: removing 2 of 5 values gives 3 - 5 = -2, which
            // lowers totalSize by 2.
            int difference = delegate.size() - oldSize;
            owner.totalSize += difference;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // A null argument is rejected before the size is read.
        Objects.requireNonNull(collection);
        int oldSize = size();
        boolean changed = delegate.retainAll(collection);
        if (changed) {
            int difference = delegate.size() - oldSize;
            owner.totalSize += difference;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final Object set(int index, Object value) {
        refresh();
        // Replacing an element keeps the size, so totalSize and the map are untouched.
        return ((List) delegate).set(index, value);
    }

    @Override
    public final int size() {
        refresh();
        return delegate.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refresh();
        List list = ((List) delegate).subList(fromIndex, toIndex);
        // The new view's parent is this view's parent when it has one, otherwise this view, so a
        // sublist of a sublist is checked and registered through the same parent. A RandomAccess
        // sublist gets the RandomAccess subclass.
        NestedCollection ancestor = this.parent;
        if (ancestor == null) {
            ancestor = this;
        }
        boolean randomAccess = list instanceof RandomAccess;
        MultimapBase listOwner = this.listOwner;
        Object key = this.key;
        if (randomAccess) {
            return new NestedRandomAccessCollection(listOwner, key, list, ancestor);
        }
        return new NestedCollection(listOwner, key, list, ancestor);
    }

    @Override
    public final String toString() {
        refresh();
        return delegate.toString();
    }
}
