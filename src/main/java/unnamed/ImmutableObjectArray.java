/*
 * An immutable list over an object array of which only the first length slots count. get checks
 * the index against length and throws NullPointerException for a null slot. The internal accessors
 * hand out the backing array itself with offset zero, so callers read it without a copy.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableCollectionBase {
    /**
     * A shared empty instance holding a zero-length array.
     */
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    @Override
    public final Object get(int i) {
        ViewDragCallback.checkIndex(i, this.length);
        Object element = this.elements[i];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }

    /**
     * length may be smaller than the array but must not exceed it, or get and copyIntoArray can
     * read past the end.
     */
    public ImmutableObjectArray(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Copies the first length elements to the start of the destination and returns that count;
        // a destination shorter than length makes arraycopy throw.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }
}
