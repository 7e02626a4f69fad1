/*
 * Lazy view that applies transform to the delegate's elements on each access, with size, removal
 * and iteration passing through to the same delegate list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformingList extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0L;
    public final a95 transform;
    public final List delegate;

    public TransformingList(List list, a95 mapper) {
        list.getClass();
        this.delegate = list;
        this.transform = mapper;
    }

    @Override
    public final Object get(int i) {
        // Nothing is cached, so each get calls transform again and may return a new object.
        return this.transform.apply(this.delegate.get(i));
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new o17(this, this.delegate.listIterator(i));
    }

    @Override
    public final Object remove(int i) {
        // Removes from the delegate itself and returns the removed element after transforming it.
        return this.transform.apply(this.delegate.remove(i));
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Clearing the delegate's subList removes positions i up to i2 - 1 from the delegate.
        this.delegate.subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
