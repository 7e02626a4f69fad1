/*
 * Applies the logo resource and the app-bar colour to the logo image, the app bar and the divider.
 * The setters store a value, set bit 0x1 or 0x2 and request a rebind. executeBindings() snapshots
 * and clears the flags and writes only what its bit, or the rebind-everything bit 0x4, selects.
 * The constructor calls invalidateAll(), so the first pass writes both values, with nulls unboxed
 * to 0.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class ToolbarWithDynamicLogoBindingImpl extends ToolbarWithDynamicLogoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar is found by id, into slot 3; slot 0 is the root app bar, slot 1 the
        // divider and slot 2 the logo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarDetails, 3);
    }
    // views
    private final View toolbarDivider;
    // dirty bits: 0x1 imageResource, 0x2 appBarColor, 0x4 rebind everything
    private long mDirtyFlags = -1L;

    public ToolbarWithDynamicLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarWithDynamicLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // "app_bar" is kept as the app bar's tag, while the logo and divider tags are cleared.
        this.appBar.setTag("app_bar");
        this.logoImage.setTag(null);
        this.toolbarDivider = (android.view.View) bindings[1];
        this.toolbarDivider.setTag(null);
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
        // 14 and 161 match the ids the setters announce; any other id returns false and changes
        // nothing.
        if (14 == variableId) {
            setAppBarColor((java.lang.Integer) variable);
        }
        else if (161 == variableId) {
            setImageResource((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppBarColor(Integer AppBarColor) {
        this.mAppBarColor = AppBarColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setImageResource(Integer ImageResource) {
        this.mImageResource = ImageResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.Integer imageResource = mImageResource;
        java.lang.Integer appBarColor = mAppBarColor;

        // Example: setAppBarColor() alone gives dirtyFlags 0x2; 0x2 & 0x6 is nonzero, so both
        // backgrounds are replaced, while 0x2 & 0x5 is zero, so the logo is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null colour unboxes to 0, which is fully transparent; the app bar and the divider
            // each get their own ColorDrawable.
            int appBarColorValue = ViewDataBinding.safeUnbox(appBarColor);

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBar, androidx.databinding.adapters.Converters.convertColorToDrawable(appBarColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(appBarColorValue));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null resource reaches the adapter as 0.
            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceId(this.logoImage, ViewDataBinding.safeUnbox(imageResource));
        }
    }
}
