/*
 * Applies the layout's two click listeners to its primary button and its secondary icon. The
 * setters store a listener, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind.
 * executeBindings() snapshots and clears the flags and calls setOnClickListener only on a view
 * whose bit, or the rebind-everything bit 0x4, is set. The six views listed in sViewsWithIds are
 * found by id and are never written to here.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class StargateSessionCtaBindingImpl extends StargateSessionCtaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array; slots 1 and 2 are absent because
        // those views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cta_content, 3);
        sViewsWithIds.put(R.id.dentition_image, 4);
        sViewsWithIds.put(R.id.guided_text, 5);
        sViewsWithIds.put(R.id.cta_title, 6);
        sViewsWithIds.put(R.id.cta_description, 7);
        sViewsWithIds.put(R.id.button_divider, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 primary listener, 0x2 secondary listener, 0x4 rebind everything
    private long mDirtyFlags = -1L;

    public StargateSessionCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 is the root ConstraintLayout, slots 1 and 2 are the bound views, and
        // slots 3 to 8 are the views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StargateSessionCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only the two views that executeBindings() writes to have their tags cleared.
        this.secondaryIcon.setTag(null);
        this.primaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 232 and 230 are the same ids the setters pass to notifyPropertyChanged(); any other id
        // returns false and changes nothing.
        if (232 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (230 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered that could report a change.
        return false;
    }



    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener primaryClickListener = mPrimaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = mSecondaryClickListener;

        // Example: setSecondaryClickListener() alone leaves dirtyFlags at 0x2; 0x2 & 0x5 is zero,
        // so the primary button keeps its listener, while 0x2 & 0x6 is nonzero, so only the icon
        // is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener is passed straight through, which removes the previous one.
            this.primaryButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.secondaryIcon.setOnClickListener(secondaryClickListener);
        }
    }
}
