/*
 * Implements the binding. The constructor finds the root and three views, then marks everything
 * dirty. Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose bit, or the all-views bit 0x8, is set. The text variable goes to titleView, the
 * color to valueView and the icon resource to iconView.
 */
package com.pg.oralb.oralbapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;

public class SelfAssessmentBindingImpl extends SelfAssessmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelfAssessmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: slot 0 is the root ConstraintLayout, slots 1 and 2 are the two
        // TextViews, and slot 3 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelfAssessmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // setTag(null) clears the tags the views carried for mapping, since the binding now holds
        // direct references to them.
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches every mask in executeBindings (0x9,
                // 0xa, 0xc), so the first pass binds all three views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable ids of textColorRes, iconRes and text
        if (268 == variableId) {
            setTextColorRes((Integer) variable);
        }
        else if (162 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (82 == variableId) {
            setText((String) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            // Setter bits are ORed together, so several setters called before a rebind are handled
            // in one executeBindings pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setIconRes(Integer IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setTextColorRes(Integer TextColorRes) {
        this.textColorRes = TextColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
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
            // Flags are copied and zeroed inside the lock, so a setter that runs during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer textColorRes = this.textColorRes;
        java.lang.Integer iconRes = this.iconRes;
        java.lang.String text = this.text;
        int textColorResJavaLangObjectNull = 0;

        // Example: after only setText, dirtyFlags is 0x4. Since 0x4 & 0x9 is 0, valueView is
        // skipped, while 0x4 & 0xc is nonzero, so titleView is updated. A null textColorRes passes
        // 0.
        if ((dirtyFlags & 0x9L) != 0) {
                if (textColorRes != null) {
                    textColorResJavaLangObjectNull = textColorRes.intValue();
                }
            $InternalALPlugin.m(this.valueView, textColorResJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceIfSet(this.iconView, iconRes);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textColorRes
        flag 1 (0x2L): iconRes
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
