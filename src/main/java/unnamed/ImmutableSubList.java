/*
 * A read-only view of a slice of a parent list. Indices are shifted by offset, and the parent's
 * backing array is shared rather than copied.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableBaseList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableBaseList parent;

    public ImmutableSubList(ImmutableBaseList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override // unnamed.ImmutableBaseList
    public final Object get(int i) {
        ViewDragCallback.checkIndex(i, this.length);
        // The index is checked against this view's length, not the parent's size.
        return this.parent.get(i + this.offset);
    }

    @Override // unnamed.ImmutableBaseList
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override // unnamed.ImmutableBaseList
    public final int size() {
        return this.length;
    }

    @Override // unnamed.ImmutableBaseList
    public final int start() {
        // Positions are in the shared array's coordinates. For example, parent start 2 and offset
        // 3 give start 5; with length 4, end is 9.
        return this.parent.start() + this.offset;
    }

    @Override // unnamed.ImmutableBaseList
    public final int end() {
        return this.parent.start() + this.offset + this.length;
    }

    @Override // unnamed.ImmutableBaseList
    public final ImmutableBaseList subList(int i, int i2) {
        ViewDragCallback.checkRangeBounds(i, i2, this.length);
        // Maps the range onto the parent, so nested views do not chain. For example, subList(1, 3)
        // with offset 3 becomes parent.subList(4, 6).
        return this.parent.subList(i + this.offset, i2 + this.offset);
    }
}
