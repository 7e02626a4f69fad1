/*
 * Carries out the toolbar's data binding. Setters store a variable, set a bit in mDirtyFlags and
 * request a rebind; executeBindings later pushes only the dirty values onto the views. Bit 0x1
 * marks the icon resource, 0x2 the navigation listener and 0x8 a full refresh. mDirtyFlags is read
 * and written under the instance lock, so setters and the rebind do not lose bits to each other.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;

public class DynamicBrushingToolbarBindingImpl extends DynamicBrushingToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DynamicBrushingToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three bound views of root into an array. The private constructor
        // takes them by slot: 0 is the app bar, 1 the toolbar and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DynamicBrushingToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (ImageView) bindings[2]
            , (Toolbar) bindings[1]
            );
        // Clears the tags of the bound views once they have been mapped.
        this.appBar.setTag(null);
        this.icon.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind applies both the icon and the listener even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-refresh bit,
                // which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable IDs other than the three handled return false, telling the caller this layout
        // has no such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (161 == variableId) {
            setIconResId((Integer) variable);
        }
        else if (233 == variableId) {
            setNavigationClickListener((View.OnClickListener) variable);
        }
        else if (167 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResId(@Nullable Integer IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            // Sets bit 0x1 before requesting the rebind, so executeBindings sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setNavigationClickListener(@Nullable View.OnClickListener NavigationClickListener) {
        this.navigationClickListener = NavigationClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.expanded = Expanded;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are tracked and there is
        // no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setter that runs during the view
            // updates sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer iconResId = this.iconResId;
        int iconResIdInt = 0;
        View.OnClickListener navigationClickListener = this.navigationClickListener;

        // 0x9 is the icon bit plus the full-refresh bit. For example, after only setIconResId the
        // flags are 0x1: 0x1 & 0x9 is nonzero, so the icon is updated, while 0x1 & 0xa is 0, so
        // the listener is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox yields 0 for a null Integer, so an unset icon ID reaches the adapter
                // as 0.
                iconResIdInt = ViewDataBinding.safeUnbox(iconResId);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewAdapters.setImageResourceIfSet(this.icon, iconResIdInt);
        }
        // 0xa is the listener bit plus the full-refresh bit. A null listener is passed through as
        // it is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconResId
        flag 1 (0x2L): navigationClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
