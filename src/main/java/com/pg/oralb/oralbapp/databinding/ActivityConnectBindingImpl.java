/*
 * Holds a BrushConnectViewModel for a layout whose only bound view is a root LinearLayout, and
 * writes nothing to that view. mDirtyFlags still tracks the full-refresh and model-change bits, so
 * hasPendingBindings reports pending work until executeBindings zeroes them. setViewModel only
 * stores the reference and requests no rebind.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityConnectBindingImpl extends ActivityConnectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ActivityConnectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, which holds the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, so after construction hasPendingBindings is true
                // until the first executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 413 is routed to setViewModel and any other id returns false.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * No registration, dirty bit or notification happens here, so a new model alone does not make
     * the binding pending.
     */
    public void setViewModel(com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewModel ViewModel, int fieldId) {
        // Sets bit 0x1 only for whole-model notifications (fieldId 0). Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Ends the pending state by zeroing every bit. No view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
