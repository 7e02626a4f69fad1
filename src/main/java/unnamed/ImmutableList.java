/*
 * Base for an immutable list whose changing operations (plus, filter, insertAt, removeAt, setAt)
 * return new lists. Iteration, contains, containsAll and subList are built on listIterator,
 * indexOf and ListSubList, while plusAll goes through a builder from newBuilder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableList
extends AbstractImmutableList {

    public abstract ImmutableList plus(Object element);

    /**
     * Feeds every element of the collection into a builder from newBuilder and returns what that
     * builder's build produces.
     */
    public ImmutableList plusAll(Collection collection) {
        ImmutableListBuilder immutableListBuilder = this.newBuilder();
        immutableListBuilder.addAll(collection);
        return immutableListBuilder.build();
    }

    public abstract ImmutableList filter(CollectionPredicate predicate);

    public abstract ImmutableList insertAt(int index, Object element);

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    public abstract ImmutableListBuilder newBuilder();

    public abstract ImmutableList removeAt(int index);

    public abstract ImmutableList setAt(int index, Object element);

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The view keeps a reference to this list, and the indices are not checked here.
        return new ListSubList(this, fromIndex, toIndex);
    }

    @Override
    public final boolean contains(Object object) {
        boolean found = this.indexOf(object) != -1;
        return found;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = collection;
        // An empty collection returns true at once. Otherwise each element costs one indexOf
        // search, stopping at the first element not found.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    public ImmutableList() {
        super(0);
    }
}
