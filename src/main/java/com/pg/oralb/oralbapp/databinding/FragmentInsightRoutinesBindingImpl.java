/*
 * Gives the routines container screen its app bar settings, a back button with no back label, no
 * close button and a fixed title, and observes no model. The constructor maps four views, tags the
 * app bar for binding and calls invalidateAll. The one dirty bit then makes executeBindings apply
 * the app bar settings on the next pass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

public class FragmentInsightRoutinesBindingImpl extends FragmentInsightRoutinesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        // Maps the tab layout to bindings slot 2 and the pager to slot 3. These views carry ids
        // but no expressions, so they are cast in the constructor without tag handling.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.routines_pager, 3);
    }

    public FragmentInsightRoutinesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentInsightRoutinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Appbar) bindings[1], (ViewPager2) bindings[3], (TabLayout) bindings[2]);
        appbar.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit. Nothing but invalidateAll sets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs only after an invalidation, applying the app bar settings with AppbarAdapter.
        if ((dirtyFlags & 0x1L) != 0L) {
            AppbarAdapter.bindShowBackButton(appbar, true);
            AppbarAdapter.bindShowBackLabel(appbar, false);
            AppbarAdapter.bindShowCloseButton(appbar, false);
            Appbar titleAppbar = appbar;
            AppbarAdapter.bindTitleText(titleAppbar, $InternalALPlugin.e(titleAppbar.getResources(), R.string.additional_routines));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing anything.
        return true;
    }
}
