/*
 * Concrete splash binding with no observed values and no bound views besides the root.
 * setViewModel only stores the view model, so it never triggers a rebind, and executeBindings does
 * nothing but clear the dirty flags. hasPendingBindings reports pending work until executeBindings
 * has cleared the flags.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.journey.JourneySplashViewModel;

public class FragmentJourneySplashBindingImpl extends FragmentJourneySplashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public FragmentJourneySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot, the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentJourneySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots, so onFieldChange never has anything to handle and returns
        // false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (413 == variableId) {
            setViewModel((JourneySplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(JourneySplashViewModel ViewModel) {
        // No registration, dirty bit or rebind follows, so no view reacts to the new view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
