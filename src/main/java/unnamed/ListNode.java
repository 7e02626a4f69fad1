/*
 * Node of a concurrent doubly linked list whose next and previous links are volatile fields, read
 * and swapped through Unsafe at offsets computed once. A next link equal to
 * ComposeUtils.closedState reads as null. Subclasses decide when a node counts as removed. remove
 * then splices live neighbours around such nodes, retrying until neither neighbour it linked was
 * removed meanwhile.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ListNode {
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;
    /**
     * The offsets are resolved from the field names in the static initializer, so renaming either
     * volatile field breaks class loading.
     */
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    public static final int STATE_OPEN = 0;

    static {
        try {
            final Unsafe unsafe = UnsafeHolder.unsafe;
            final long objectFieldOffset = unsafe.objectFieldOffset(ListNode.class.getDeclaredField("_next$volatile"));
            final long objectFieldOffset2 = unsafe.objectFieldOffset(ListNode.class.getDeclaredField("_prev$volatile"));
            NEXT_OFFSET = objectFieldOffset;
            PREV_OFFSET = objectFieldOffset2;
        }
        catch (Throwable t) {
            // rethrow$ rethrows any failure unwrapped, including checked exceptions.
            throw rethrow$(t);
        }
    }

    /**
     * A new node starts with the given previous link and no next link, so getNext returns null
     * until a successor is set.
     */
    public ListNode(final RefCountedNode refCountedNode) {
        this._prev$volatile = refCountedNode;
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T) t;
    }

    public final void clearPrev() {
        UnsafeHolder.unsafe.putObjectVolatile(this, ListNode.PREV_OFFSET, null);
    }

    public final ListNode getNext() {
        final Object objectVolatile = UnsafeHolder.unsafe.getObjectVolatile(this, ListNode.NEXT_OFFSET);
        // A closed next link is reported as null, the same as an unset one.
        if (objectVolatile == ComposeUtils.closedState) {
            return null;
        }
        return (ListNode)objectVolatile;
    }

    public abstract boolean isRemoved();

    // Links the nearest live predecessor and successor to each other, retrying while either is removed concurrently.
    public final void remove() {
        // A node with no successor, whether unset or closed, is left alone.
        if (this.getNext() == null) {
            return;
        }
        ListNode prev;
        ListNode next;
        // The whole splice repeats if the chosen successor is removed and still has a successor,
        // or if the chosen predecessor was removed meanwhile.
        do {
            final Unsafe unsafe = UnsafeHolder.unsafe;
            final long prevOffset = ListNode.PREV_OFFSET;
            // Walks back past removed predecessors to the nearest live one, or to null at the
            // head.
            for (prev = (ListNode)unsafe.getObjectVolatile(this, prevOffset); prev != null && prev.isRemoved(); prev = (ListNode)UnsafeHolder.unsafe.getObjectVolatile(prev, prevOffset)) {}
            ListNode candidate = this.getNext();
            // getClass() throws if the successor vanished between the first check and this read.
            candidate.getClass();
            // Walks forward past removed successors. If the chain ends, next stays the last node
            // visited, even if that node is removed.
            do {
                next = candidate;
                if (!next.isRemoved()) {
                    break;
                }
                candidate = next.getNext();
            } while (candidate != null);
            Unsafe casUnsafe;
            Object current;
            ListNode newPrev;
            // The CAS loop points next's prev at the live predecessor, but keeps it null if it was
            // already null, so a cleared link is never restored.
            do {
                casUnsafe = UnsafeHolder.unsafe;
                current = casUnsafe.getObjectVolatile(next, ListNode.PREV_OFFSET);
                newPrev = (ListNode)current == null ? null : prev;
            } while (!casUnsafe.compareAndSwapObject(next, ListNode.PREV_OFFSET, current, newPrev));
            if (prev != null) {
                // The forward link is written after the backward one, with a plain volatile store
                // rather than a CAS.
                casUnsafe.putObjectVolatile(prev, ListNode.NEXT_OFFSET, next);
            }
        } while (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved());
    }
}
