/*
 * List iterator over an n79 whose elements are reached either through a SequenceView over the
 * array in vector.d or, past the view's end, directly in the array vector.e. Each operation first
 * compares expectedModCount with vector.l(). After a change, the mutating calls resynchronize that
 * count and rebuild the SequenceView so that later calls stay consistent.
 */
package unnamed;

public final class VectorListIterator extends n2 {

    public int expectedModCount;
    public n79 vector;
    public SequenceView nodeIterator;
    public int lastReturned;

    @Override
    public final void add(Object element) {
    // Inserts at position b and advances b past the new element, so the next call to next()
    // returns the element that followed the insertion point. resetIterator also clears
    // lastReturned, so a remove or set right afterwards throws.
    checkForComodification();
    vector.add(b, element);
    b++;
    resetIterator();
}

    public final void checkForComodification() {
    if (expectedModCount == vector.l()) return;
    CoroutineErrors.throwConcurrentModification();
}

    public final void resetIterator() {
    n79 vector = this.vector;
    // Refreshes c from vector.b() and the expected count. Setting lastReturned to -1 forces a
    // fresh next or previous before any remove or set.
    c = vector.b();
    expectedModCount = vector.l();
    lastReturned = -1;
    rebuildNodeIterator();
}

    public final void rebuildNodeIterator() {
    n79 vector = this.vector;
    Object[] root = vector.d;
    if (root == null) {
        nodeIterator = null;
        return;
    }
    int tailOffset = vector.f;
    int index = this.b;
    // Rounds f - 1 down to a multiple of 32; for example, f = 70 gives 69 & -32 = 64. start is
    // then b clamped to that bound.
    int end = (tailOffset - 1) & -32;
    int start = index > end ? end : index;
    // For example, a = 5 gives a depth of 2. The existing path array is replaced only when it is
    // shorter than this depth.
    int depth = (vector.a / 5) + 1;
    SequenceView it = nodeIterator;
    if (it == null) {
        nodeIterator = new SequenceView(root, start, end, depth);
    } else {
        it.b = start;
        it.c = end;
        it.depth = depth;
        Object[] path = it.path;
        if (path.length < depth) {
            path = new Object[depth];
            it.path = path;
        }
        path[0] = root;
        it.usingTail = start == end;
        it.seek(start - (start == end ? 1 : 0), 1);
    }
}

    @Override
    public final Object next() {
    n79 vector = this.vector;
    checkForComodification();
    if (!hasNext()) {
        Assertions.throwNoSuchElement();
        return null;
    }
    int i = b;
    lastReturned = i;
    SequenceView it = nodeIterator;
    // A null view means vector.d was null, so b indexes vector.e directly.
    if (it == null) {
        Object[] tail = vector.e;
        b = i + 1;
        return tail[i];
    }
    if (it.hasNext()) {
        b++;
        return it.next();
    }
    // Past the view, vector.e is offset by the view's end c; with c = 64 and b = 66, this reads
    // e[2].
    int i2 = b++;
    return vector.e[i2 - it.c];
}

    @Override
    public final Object previous() {
    n79 vector = this.vector;
    checkForComodification();
    if (!hasPrevious()) {
        Assertions.throwNoSuchElement();
        return null;
    }
    int i = b;
    lastReturned = i - 1;
    SequenceView it = nodeIterator;
    if (it == null) {
        Object[] tail = vector.e;
        int i2 = i - 1;
        b = i2;
        return tail[i2];
    }
    int end = it.c;
    // Positions up to end step back through the view, and later positions read vector.e at b - 1 -
    // end.
    if (i <= end) {
        b = i - 1;
        return it.previous();
    }
    Object[] tail2 = vector.e;
    int i3 = i - 1;
    b = i3;
    return tail2[i3 - end];
}

    @Override
    public final void remove() {
    checkForComodification();
    if (lastReturned == -1) {
        Assertions.throwIllegalState();
        return;
    }
    vector.g(lastReturned);
    int lastReturned = this.lastReturned;
    // After next, lastReturned is b - 1, so b steps back one. After previous, lastReturned equals
    // b, so b stays where it is.
    if (lastReturned < b) b = lastReturned;
    resetIterator();
}

    @Override
    public final void set(Object element) {
    checkForComodification();
    if (lastReturned == -1) {
        Assertions.throwIllegalState();
        return;
    }
    n79 vector = this.vector;
    vector.set(lastReturned, element);
    // set leaves b unchanged but re-reads vector.l() and rebuilds the view. Because it keeps
    // lastReturned, set may be called again.
    expectedModCount = vector.l();
    rebuildNodeIterator();
}

    public VectorListIterator(int index, int size, int kind) {
        super(index, size, kind);
    }
}
