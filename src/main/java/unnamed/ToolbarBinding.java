/*
 * Binds a toolbar to one view model: setViewModel and property callbacks in o set dirty bits, and
 * e() clears the mask under lock and calls u4a.A on toolbar with false when any of the low three
 * bits was set. Bit 4 is the initial bit from k(), bit 1 marks a new view model or its field 0,
 * bit 2 its field 77.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class ToolbarBinding extends BindingBase {

    /**
     * Gives the toolbar_container view slot 2 in the bindings array.
     */
    public static final SparseIntArray idToIndex;
    static {

        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.toolbar_container, 2);
    }

    public long dirtyFlags;

    @Override
    public final void e() {
        long mask;

        synchronized (this) {
            mask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        AccountGateViewModel localViewModel = this.viewModel;

        // Masks bits 1, 2 and 4, so any pending change, including the initial one, reaches u4a.A.
        long localMask = mask & 7L;
        if (localMask != 0L) {
            u4a.A(toolbar, false);
        }

    }

    public ToolbarBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        q();
    }

    /**
     * True while any dirty bit is pending.
     */
    @Override
    public final boolean i() {
        synchronized (this) {
            return false
                    || this.dirtyFlags != 0L
                    ;
        }
    }

    /**
     * Only local field 0 is handled, and only its field ids 0 and 77 set a bit and return true;
     * anything else returns false.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        AccountGateViewModel obj;
        switch (localFieldId) {
            case 0:
                obj = (AccountGateViewModel) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                } else if (fieldId == 77) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;

        }

        return false;
    }

    /**
     * Every variable id is treated as the view model, so a value of another type fails the cast
     * with ClassCastException.
     */
    @Override
    public final boolean v(int variableId, Object value) {
        setViewModel((AccountGateViewModel) value);
        return true;
    }

    /**
     * Calls x with local field id 0, the id that o handles, before storing the view model; bit 1
     * then makes the next e() reach u4a.A.
     */
    @Override
    public final void setViewModel(AccountGateViewModel viewModel) {
        x(viewModel, 0);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        n(343);
        q();
    }

}
