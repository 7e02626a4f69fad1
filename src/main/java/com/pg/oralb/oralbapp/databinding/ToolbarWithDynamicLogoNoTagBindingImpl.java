/*
 * Binds two nullable Integer variables to a toolbar layout. One is a tint, drawn as a solid color
 * background on both the app bar and a content view. The other is a logo resource passed to an
 * image view. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock, and updates only the views
 * whose own bit, or the invalidate-all bit 0x4, is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pg.oralb.oralbapp.R;

public class ToolbarWithDynamicLogoNoTagBindingImpl extends ToolbarWithDynamicLogoNoTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarDetails, 3);
    }
    // views
    @NonNull
    private final android.view.View contentView;

    public ToolbarWithDynamicLogoNoTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, as the private constructor casts them: 0 app bar, 1 content view, 2 logo
        // image, and 3 the Toolbar mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarWithDynamicLogoNoTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.appBar.setTag(null);
        this.logoImage.setTag(null);
        this.contentView = (android.view.View) bindings[1];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, 0x5 and 0x6, so the next pass sets
                // the backgrounds and the logo even if no setter has run.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A non-Integer value throws ClassCastException at the cast,
        // while null is accepted and later unboxes to 0.
        if (161 == variableId) {
            setLogoRes((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setTint((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTint(@Nullable java.lang.Integer Tint) {
        this.mAppBarColor = Tint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setLogoRes(@Nullable java.lang.Integer LogoRes) {
        this.mImageResource = LogoRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock matters: a setter that runs after this point
            // sets its bit again, and its requestRebind schedules another pass, so no change is
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer logoRes = this.mImageResource;
        java.lang.Integer tint = this.mAppBarColor;
        int logoResInt_logoResGetValue = 0;
        int tintInt_tintGetValue = 0;

        // safeUnbox maps a null Integer to 0, so a null variable binds as 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // read logoRes
            logoResInt_logoResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(logoRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read tint
            tintInt_tintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tint);
        }
        // Example: after only setTint the snapshot is 0x2. 0x2 & 0x6 is nonzero, so both
        // backgrounds change, while 0x2 & 0x5 is 0, so the logo is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.appBar, Converters.convertColorToDrawable(tintInt_tintGetValue));
            ViewBindingAdapter.setBackground(this.contentView, Converters.convertColorToDrawable(tintInt_tintGetValue));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceIfSet(this.logoImage, logoResInt_logoResGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoRes
        flag 1 (0x2L): tint
        flag 2 (0x4L): null
    flag mapping end*/
}
