/*
 * Binds the goals pager layout, made of a root ConstraintLayout, a pager and a tab bar, to a
 * GoalsViewModel. No model value reaches the views: executeBindings only applies fixed pager
 * options after a full invalidate, and setting the model just stores it.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ViewPagerAdapters;

public class FragmentGoalsViewPagerBindingImpl extends FragmentGoalsViewPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, and the tab bar is located by id into slot 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabGoalsAwards, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGoalsViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGoalsViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, slot 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.goalsPager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends with a full invalidate so the first pass applies the pager settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, which is the bit executeBindings checks.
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
            setGoalsViewModel((com.pg.oralb.oralbapp.ui.home.GoalsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoalsViewModel(com.pg.oralb.oralbapp.ui.home.GoalsViewModel GoalsViewModel) {
        // Only assigns mViewModel; no registration, dirty bit or rebind request follows.
        this.mViewModel = GoalsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.home.GoalsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.home.GoalsViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed, and the change is recorded as bit 0x1.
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
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving later starts a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
                // Passes the fixed values 1 to setOffscreenPageLimit and 20 to setPageMargin.
                // Neither depends on the model, so they run only when bit 0x2 is set.
                ViewPagerAdapters.setOffscreenPageLimit(goalsPager, 1);
                ViewPagerAdapters.setPageMargin(goalsPager, 20);
        }
    }
}
