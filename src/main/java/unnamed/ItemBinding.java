/*
 * Keeps one dirty state in dirtyFlags, which e, i and k read and write only while holding the
 * object's lock. o reports no change for any field, and v accepts any variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemBinding extends onc {
    /**
     * Filled once in the static initializer, mapping two view ids to 1 and 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    // Clears the dirty flags
    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    // Whether any dirty flag is set
    @Override
    public final boolean i() {
        synchronized(this) {
            long local = this.dirtyFlags;
            return local != 0L;
        }
    }

    // Marks the binding dirty and asks for a rebind
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // q is called after the synchronized block ends, so the lock is not held while it runs.
        this.q();
    }

    public ItemBinding(int fieldAlignment, View rootView, Object lifecycleOwner) {
        super(fieldAlignment, (View) rootView, (Object) lifecycleOwner);
    }

    @Override
    public final boolean o(int fieldAlignment, int fieldId, Object fieldValue) {
        return false;
    }

    @Override
    public final boolean v(int index, Object variable) {
        return true;
    }

    static {
        viewIdMap.put(2131363478, 1);
        viewIdMap.put(2131362493, 2);
    }
}
