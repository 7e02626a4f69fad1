/*
 * Binds the home screen layout: a root ConstraintLayout holding a ViewPager2 and a TabLayout.
 * Construction maps the layout's views into a three-slot array and hands the pager and tab view to
 * the base class. It then forces a first full rebind. executeBindings, run later by the data
 * binding framework, applies fixed pager settings only when the full-rebind bit is set. Every
 * method shares the dirty-flag long, and each access to it synchronizes on the binding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HomeViewModel;
import com.pg.oralb.oralbapp.util.databinding.ViewPagerAdapters;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab view is found by its id rather than by a binding tag, and it lands in slot 2 of
        // the bindings array.
        sViewsWithIds.put(R.id.tabDots, 2);
    }
    private final ConstraintLayout rootLayout;
    // bit 0: view model, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of view slots: 0 is the root, 1 the pager and 2 the tab dots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[1]
            , (TabLayout) bindings[2]
            );
        // Tags in the layout only serve to locate views during mapBindings, so they are reset to
        // null once the views are captured.
        this.pager.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with just the full-rebind bit and schedules the
        // first executeBindings.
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
            // Any set bit counts as pending, including bit 0 raised by onChangeViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 413 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the variable was not taken.
        if (413 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object notification, marks the model dirty; any other property id
     * returns false.
     */
    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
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
        // Copying and clearing the flags under the lock means changes that arrive during the bind
        // set bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 (0x2) triggers work here. The fixed page limit of 1 and margin of 20 are
        // therefore applied on a full rebind, such as the one started in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewPagerAdapters.setOffscreenPageLimit(this.pager, 1);
                ViewPagerAdapters.setPageMargin(this.pager, 20);
        }
    }
}
