/*
 * Binds an account row. The content description string serves both as the icon's accessibility
 * description and as the row's visible text, and the icon resource goes to the icon view. Setters
 * set a dirty bit and request a rebind; executeBindings applies only the parts whose bits are set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;

public class RowItemAccountBindingImpl extends RowItemAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;

    public RowItemAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found through layout tags because no id table is given: the root at 0,
        // the icon at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone updates everything, because both masks in executeBindings include it.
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
        // An unknown id returns false; a value of the wrong type fails at the cast.
        if (160 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (395 == variableId) {
            setContentDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconRes(Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setContentDescription(String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        Integer iconRes = mIconRes;
        String contentDescription = mContentDescription;

        // 0x6 is contentDescription (0x2) or a full rebind. The same string, null included, goes
        // to both the icon and the text view.
        if ((dirtyFlags & 0x6L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(contentDescription);
            }
            TextViewBindingAdapter.setText(this.mboundView2, contentDescription);
        }
        // 0x5 is iconRes (0x1) or a full rebind. Example: after setIconRes alone, only 0x1 is set,
        // so only the icon is updated and the text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewAdapters.setImageResourceIfSet(this.icon, iconRes);
        }
    }
    // dirty flags: 0x1 iconRes, 0x2 contentDescription, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
