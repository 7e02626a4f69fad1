/*
 * Drives the date-range header: the start and end arrows get click listeners and visibility, and
 * the label gets its text. Each setter stores its value, sets one bit of mDirtyFlags under the
 * lock, notifies its property id and requests a rebind. executeBindings then copies and clears the
 * bits and touches only views whose mask matches. Bit 0x20 marks a full refresh and appears in
 * every mask, so invalidateAll refreshes all five bindings.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class InsightDateRangeLayoutBindingImpl extends InsightDateRangeLayoutBinding  {

    /**
     * Null tables for mapBindings: no included layouts and no extra id-indexed views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings gathers four views whose slots must match the casts below: root at 0, start
     * arrow at 1, label at 2, end arrow at 3.
     */
    public InsightDateRangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * After the views are passed up, their tags are reset, setRootTag ties this binding to root,
     * and invalidateAll queues the first full bind.
     */
    private InsightDateRangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20, which every mask in executeBindings contains, so the next pass
     * reapplies listeners, visibility and text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Property ids map as 235 start listener, 15 start visibility, 75 label, 125 end visibility
     * and 236 end listener; any other id returns false, and a wrongly typed object makes the cast
     * throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (235 == variableId) {
            setStartClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setStartVisible((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setEndVisible((java.lang.Boolean) variable);
        }
        else if (236 == variableId) {
            setEndClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 feeds only the 0x22 branches, which unbox the value and set the start arrow's
     * visibility.
     */
    @Override
    public void setStartVisible(Boolean StartVisible) {
        this.mStartVisible = StartVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the 0x24 branch that sets labelView's text.
     */
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds only the 0x28 branches for the end arrow's visibility.
     */
    @Override
    public void setEndVisible(Boolean EndVisible) {
        this.mEndVisible = EndVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Bit 0x1 reaches only mask 0x21, which reattaches the start arrow's listener.
     */
    @Override
    public void setStartClickListener(View.OnClickListener StartClickListener) {
        this.mStartClickListener = StartClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only mask 0x30, which reattaches the end arrow's listener.
     */
    @Override
    public void setEndClickListener(View.OnClickListener EndClickListener) {
        this.mEndClickListener = EndClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags in one locked step, then applies each binding whose mask
     * overlaps them. Example: after setStartClickListener and setEndVisible the flags are 0x9;
     * masks 0x21 and 0x28 match, so the start listener is reattached and the end arrow's
     * visibility updated, while 0x22, 0x30 and 0x24 give zero and those views are left as they
     * were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener publicApiStartClickListener = mStartClickListener;

        java.lang.Boolean publicApiStartVisible = mStartVisible;
        boolean publicApiStartVisibleBoolean = false;
        java.lang.String publicApiLabel = mLabel;
        java.lang.Boolean publicApiEndVisible = mEndVisible;
        boolean publicApiEndVisibleBoolean = false;
        android.view.View.OnClickListener publicApiEndClickListener = mEndClickListener;

        if ((dirtyFlags & 0x22L) != 0) {

                // safeUnbox gives false for a null Boolean, so an unset or null visibility passes
                // false to setVisible.
                publicApiStartVisibleBoolean = ViewDataBinding.safeUnbox(publicApiStartVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                publicApiEndVisibleBoolean = ViewDataBinding.safeUnbox(publicApiEndVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A null listener goes straight to setOnClickListener, which clears any listener set
            // before.
            this.startIcon.setOnClickListener(publicApiStartClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            ViewAdapters.setVisible(this.startIcon, publicApiStartVisibleBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.endIcon.setOnClickListener(publicApiEndClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            ViewAdapters.setVisible(this.endIcon, publicApiEndVisibleBoolean);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, publicApiLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startClickListener
        flag 1 (0x2L): startVisible
        flag 2 (0x4L): label
        flag 3 (0x8L): endVisible
        flag 4 (0x10L): endClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
