/*
 * A sequential-list view that passes each element of a delegate list through a Mapper, with access
 * going through MappingListIterator. Size, emptiness and range removal go straight to the
 * delegate, so removeRange here removes the same elements from the delegate list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList extends AbstractSequentialList implements Serializable {
    private static final long serialVersionUID = 0;
    public final List delegate;
    public final Mapper transform;

    public TransformedList(java.util.List list, Mapper mapper) {
        // A null list fails here with NullPointerException, before any field is set.
        list.getClass();
        this.delegate = (List) list;
        this.transform = mapper;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new MappingListIterator(this, this.delegate.listIterator(i));
    }

    @Override
    public final void removeRange(int i, int i2) {
        this.delegate.subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
