/*
 * A data binding that pushes a checked state, a click listener and a checked-change handler onto
 * one FlatSwitch. Each setter stores its value, sets its bit in mDirtyFlags under the instance
 * lock, notifies the property and requests a rebind. executeBindings later snapshots and clears
 * the flags, then applies only what changed, while invalidateAll sets the full-rebind bit so that
 * all three are reapplied.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.ui.components.FlatSwitch;

public final class FlatSwitchBinding extends ViewDataBinding {
    // bit 0: click listener, bit 1: checked state, bit 2: full rebind
    public long mDirtyFlags;

    public FlatSwitch switchView;
    public Boolean mChecked;
    public View.OnClickListener mClickListener;
    public CheckedChangeHandler mCheckedChangeHandler;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a setter running concurrently
        // marks a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        Boolean checked = mChecked;

        // Mask 5 covers bits 0 and 2, so the click listener is applied after its own change or
        // after a full rebind.
        long dirtyFlagsAndClickListenerAndCheckedListenerNonnullAndModelChecked = dirtyFlags & 5;
        boolean modelChecked = false;
        // Mask 6 covers bits 1 and 2: flags 2 or 4 reach here, while flag 1 alone skips the
        // checked state. A null mChecked unboxes to false.
        if ((dirtyFlags & 6) != 0) {
            modelChecked = safeUnbox(checked);
        }

        if ((dirtyFlags & 6) != 0) {
            CloseUtils.setChecked(this.switchView, modelChecked);
        }

        if ((dirtyFlagsAndClickListenerAndCheckedListenerNonnullAndModelChecked) != 0) {
            this.switchView.setOnClickListener(clickListener);
        }
        // The change handler has no setter bit, so it is rewired only on a full rebind. A null
        // handler installs a null listener, which clears any earlier one.
        if ((dirtyFlags & 4) != 0) {
            CheckedChangeHandler checkedChangeHandler = mCheckedChangeHandler;
            CheckedChangeAdapter checkedChangeAdapter = null;
            if (checkedChangeHandler != null) {
                checkedChangeAdapter = new CheckedChangeAdapter();
                checkedChangeAdapter.handler = checkedChangeHandler;
            }
            this.switchView.setOnCheckedChangeListener(checkedChangeAdapter);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FlatSwitchBinding(int intField, View v, Object component) {
        super(intField, v, component);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies masks 5, 6 and 4, so every branch of executeBindings runs on
            // the next pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        super.notifyPropertyChanged(167);
        super.requestRebind();
    }


    public final void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
