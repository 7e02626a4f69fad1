/*
 * Binds an insights row: a title, an icon resource, a listener for taps on the row and a flag that
 * chooses between an action icon and a chevron. Setters store the value, set one bit of
 * mDirtyFlags, report the change by variable id and request a rebind, with setVariable dispatching
 * numeric ids to them. executeBindings takes and clears the flags under the lock, unboxes the
 * nullable values, then updates only the views whose bit or the invalidate-all bit 0x10 is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class HistoryInsightsRowBindingImpl extends HistoryInsightsRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The action layout has an id but no bound value, so it is found by id and placed in slot
        // 5; the other five views come from tags.
        sViewsWithIds.put(R.id.insight_row_action, 5);
    }

    public HistoryInsightsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HistoryInsightsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.actionIconView.setTag(null);
        this.chevronIconView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, which every mask in executeBindings includes, so the first
        // pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at its
        // cast.
        if (205 == variableId) {
            setActionVisible((java.lang.Boolean) variable);
        }
        else if (158 == variableId) {
            setIconResId((java.lang.Integer) variable);
        }
        else if (395 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (231 == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResId(java.lang.Integer IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setActionVisible(java.lang.Boolean ActionVisible) {
        this.actionVisible = ActionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setActionClickListener(android.view.View.OnClickListener ActionClickListener) {
        this.actionClickListener = ActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock means a setter running during this pass dirties the
            // next pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.Boolean actionVisible = this.actionVisible;
        java.lang.Integer iconResId = this.iconResId;
        java.lang.String title = this.title;
        android.view.View.OnClickListener actionClickListener = this.actionClickListener;

        boolean androidxDatabindingViewDataBindingSafeUnboxActionVisible1 = false;
        int iconResIdD = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotActionVisible2 = false;

        // safeUnbox turns a null actionVisible into false, so an unset flag passes false for the
        // action icon and true for the chevron.
        if ((dirtyFlags & 0x11L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxActionVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(actionVisible);
                // The chevron always gets the opposite of the action icon's value, so exactly one
                // of the two receives true.
                androidxDatabindingViewDataBindingSafeUnboxNotActionVisible2 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxActionVisible1);
        }
        // A null iconResId unboxes to 0, and that 0 is passed on to the image adapter.
        if ((dirtyFlags & 0x12L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(iconResId)
                iconResIdD = androidx.databinding.ViewDataBinding.safeUnbox(iconResId);
        }
        // Example: after setActionClickListener alone the flags are 0x8; 0x8 & 0x18 is non-zero,
        // so the listener is set, and every other mask gives zero. The listener goes on
        // rootLayout, the whole row, and is passed as is, null included.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rootLayout.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceId(this.iconView, iconResIdD);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Both icons are updated from the same unboxed flag, so they always change in the same
        // pass.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewAdapters.setVisible(this.actionIconView, androidxDatabindingViewDataBindingSafeUnboxActionVisible1);
            ViewAdapters.setVisible(this.chevronIconView, androidxDatabindingViewDataBindingSafeUnboxNotActionVisible2);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionVisible
        flag 1 (0x2L): iconResId
        flag 2 (0x4L): title
        flag 3 (0x8L): actionClickListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
