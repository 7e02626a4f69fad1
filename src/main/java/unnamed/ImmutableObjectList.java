/*
 * Read-only list backed by an array that is set once after construction. Lookups, searches and
 * iterators all read that array directly.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ListIterator;

/**
 * Неизменяемый список на основе массива.
 */
public final class ImmutableObjectList extends AbstractList2 {

    public static final ImmutableObjectList EMPTY;

    static {
        Object[] array = new Object[0];
        ImmutableObjectList immutableObjectList = new ImmutableObjectList();
        immutableObjectList.array = array;
        // The fence makes the array write visible before EMPTY can be seen by other threads.
        VarHandle.storeStoreFence();
        EMPTY = immutableObjectList;
    }

    @Override
    public final int getSize() {
        return this.array.length;
    }

    public final PersistentVector newIterator() {
        return new PersistentVector(this, null, this.array, 0);
    }

    @Override
    public final Object get(int index) {
        Object[] elements = this.array;
        // An index outside 0 to length minus 1 is rejected by the delegated check before the array
        // is read.
        BackPressedBinder.checkElementIndex(index, elements.length);
        return elements[index];
    }

    @Override
    public final int indexOf(Object obj) {
        return ArrayUtil.indexOf(obj, this.array);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return ArrayUtil.lastIndexOf(obj, this.array);
    }

    public Object[] array;

    @Override
    public final ListIterator listIterator(int index) {
        Object[] elements = this.array;
        // The position is checked against the array length; the fence then orders the iterator's
        // field write before the iterator is returned.
        BackPressedBinder.checkPositionIndex(index, elements.length);
        ArrayListIterator iterator = new ArrayListIterator(index, elements.length, 0);
        iterator.elements = elements;
        VarHandle.storeStoreFence();
        return iterator;
    }
}
