/*
 * Keeps a FlatSwitch in two-way sync with a nullable Boolean checked value and applies an optional
 * click listener. Each setter records its variable as a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the changed
 * values to the switch. When the user toggles the switch, the inverse listener feeds the new state
 * back through setChecked, which starts the same cycle.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.pg.oralb.oralbapp.ui.components.FlatSwitch;

public class FlatswitchBindingImpl extends FlatswitchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    /**
     * Attached to the switch in executeBindings; on a toggle it writes the switch state back into
     * the checked variable.
     */
    private InverseBindingListener flatSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean flatSwitchandroidChecked = flatSwitch.isChecked();
            Boolean oldChecked = mChecked;
            // inverse binding code
            if (FlatswitchBindingImpl.this != null) {
                FlatswitchBindingImpl.this.setChecked(flatSwitchandroidChecked);
            }
        }
    };
    /**
     * Bit 0x1 is the click listener, 0x2 the checked value and 0x4 a full rebind; the initial -1
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public FlatswitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array, with slot 0 the root LinearLayout and slot 1 the
        // FlatSwitch, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FlatswitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FlatSwitch) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flatSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough, because that bit alone selects every branch of
            // executeBindings (0x4 & 0x6, 0x4 & 0x5 and 0x4 & 0x4 are all nonzero).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id: 167 sets the click listener and 48 the checked value; any
        // other id returns false.
        if (167 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (48 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setter that runs during
            // binding leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Checked = mChecked;
        View.OnClickListener ClickListener = mClickListener;
        // safeUnbox turns a null Checked into false, so a cleared variable leaves the switch
        // unchecked.
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;

        // Either 0x2 or 0x4 selects this branch. After only setChecked, dirtyFlags is 0x2: 0x2 &
        // 0x6 is nonzero, while the listener and inverse-listener branches are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxChecked = ViewDataBinding.safeUnbox(
                    Checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.flatSwitch, androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.flatSwitch.setOnClickListener(ClickListener);
        }
        // the inverse listener is attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.flatSwitch, (null), flatSwitchandroidCheckedAttrChanged);
        }
    }
}
