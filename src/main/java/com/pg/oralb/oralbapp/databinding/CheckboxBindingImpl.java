/*
 * Binds a check box in both directions. setChecked and setListener store a value, mark a dirty bit
 * and request a rebind, and executeBindings pushes the checked state and the click listener into
 * the view. On a full pass it also installs checkBoxandroidCheckedAttrChanged, which copies the
 * view's state back through setChecked when the box is toggled. setChecked ignores a value equal
 * to the current one, so the write-back that follows a bound update stops there.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class CheckboxBindingImpl extends CheckboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the root and the check box are reached as slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // These string tags stay on the views after mapping, so the check box and its container
        // can be found with findViewWithTag.
        this.checkBox.setTag("checkbox");
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag("checkboxContainer");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the all bit, so the first pass sets the checked state and the click listener
            // and installs the inverse listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 204 goes to setListener and 62 to setChecked, the same ids those setters notify. Any
        // other id returns false.
        if (204 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            if (62 != variableId) {
                return false;
            }
            setChecked((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        // The same value again (the parent's two-way binding writing it back) changes nothing and
        // notifies nobody, so a tick doesn't start another rebind.
        if (java.util.Objects.equals(this.checked, checked)) return;
        this.checked = checked;
        synchronized(this) {
            // Bit 1 reruns the unboxing and the view's checked update, both guarded by mask 0x6,
            // but not the listener update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0 reaches only the click listener update, guarded by mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        java.lang.Boolean checked = this.checked;

        // A null checked value leaves this false, so the box is shown unchecked.
        boolean viewModelChecked0 = false;

        if ((dirtyFlags & 0x6L) != 0) {
                if (checked != null) {
                    viewModelChecked0 = checked.booleanValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: checked = TRUE with bit 1 set passes true here. If the view's state changes
            // as a result, the inverse listener calls setChecked(true) with the value already
            // stored, and the equality check ends the cycle.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelChecked0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkBox.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only when the all bit is set, so the inverse listener is installed once
            // per invalidateAll. The null means no extra checked-change listener is attached
            // alongside it.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
        }
    }
    // Writes the check box state back into the checked variable
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the view's current state and stores it through setChecked, which marks bit 1
            // and notifies id 62 only when the value differs.
            boolean checkBoxIsChecked = checkBox.isChecked();
            CheckboxBindingImpl binding = CheckboxBindingImpl.this;
            java.lang.Boolean viewModelChecked = binding.checked;
            if (binding != null) {
                binding.setChecked(checkBoxIsChecked);
            }
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object bindingBase, int fieldId) {
        // No fields are observed, so only the setters trigger a rebind.
        return false;
    }
    // dirty flag bits: 0 listener, 1 checked, 2 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
