/*
 * Tracks which parts of a list item's bound view are out of date as bits in mDirtyFlags, and takes
 * the instance lock on every access. Setting the flags to 2 asks for a full rebind and then calls
 * q(). A change to field 0 of the ItemViewModel sets bit 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemViewBinding extends ItemBinding
{
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    
    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void k() {
        synchronized (this) {
            // q() is called only after the lock is released.
            this.mDirtyFlags = 2L;
        }
        this.q();
    }
    
    // Marks the bound model dirty when its field 0 changes.
    @Override
    public final boolean o(final int n, final int i, final Object o) {
        if (n != 0) {
            return false;
        }
        final ItemViewModel model = (ItemViewModel)o;
        // Any other field id on the model is ignored and reports no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public final boolean v(final int n, final Object o) {
        final ItemViewModel model = (ItemViewModel)o;
        // Accepts every variable and stores nothing.
        return true;
    }
    
    public ItemViewBinding(final int i, final View view, final Object o) {
        super(i, view, o);
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(2131362280, 1);
        // Maps two view ids to the indices 1 and 2.
        ItemViewBinding.VIEW_IDS.put(2131362279, 2);
    }
}
