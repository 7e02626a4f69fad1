/*
 * Linked list node that packs a pointer count and a cleaned-slot count into one volatile int,
 * updated through an AtomicIntegerFieldUpdater and Unsafe. Subclasses report how many child slots
 * they have. The node counts as removed once no pointers remain, every slot is cleaned and it has
 * a next node. release drops a pointer, retain records one cleaned slot, and tryRetain adds a
 * pointer unless the node is already removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class RefCountedNode extends ListNode implements w98 {
    /**
     * The field updater and the Unsafe offset both target the same volatile field, so both access
     * paths see one value.
     */
    public static final AtomicIntegerFieldUpdater pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedNode.class, "cleanedAndPointers$volatile" );
    public static final long pointersOffset;

    public final long prefix;
    // Upper 16 bits count the pointers, the lower bits count the cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            // Any failure while looking up the field offset is rethrown unchecked from the static
            // initializer.
            pointersOffset = UnsafeHolder.unsafe.objectFieldOffset(RefCountedNode.class.getDeclaredField("cleanedAndPointers$volatile" ) );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RefCountedNode(long prefix, RefCountedNode prev, int pointers){
        super(prev );
        this.prefix = prefix;
        // Starts with the given pointer count in the upper bits and zero cleaned slots.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int getChildCount();


    public abstract void visitChild(int idx, go2 context);


    @Override
    public final boolean isRemoved(){
        // The packed word equals getChildCount only when the pointer part is zero and every slot
        // is cleaned; with 32 children the word must be exactly 32.
        return UnsafeHolder.unsafe.getIntVolatile(this, pointersOffset ) == getChildCount() && getNext() != null;
    }

    public final boolean release(){
        // Drops one pointer; with 32 children, 1 pointer and 32 cleaned slots the word goes from
        // 65568 to 32, so the call returns true when a next node exists.
        return pointersUpdater.addAndGet(this, -65536) == getChildCount() && getNext() != null;
    }

    public final void retain(){
        // Adds one cleaned slot; when that makes the word equal getChildCount, meaning no pointers
        // are left, the node removes itself.
        if (pointersUpdater.incrementAndGet(this ) == getChildCount() ){
            remove();
            return;
        }
    }

    public final boolean tryRetain(){
        while(true){
            // CAS loop: rereads and retries until adding one pointer succeeds or the node is seen
            // as removed.
            var pointers = UnsafeHolder.unsafe.getIntVolatile(this, pointersOffset );
            if (pointers == getChildCount() && getNext() != null) {
                return false;
            } else if (UnsafeHolder.unsafe.compareAndSwapInt(this, pointersOffset, pointers, pointers + 65536 ) ){
                return true;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
