/*
 * Binds six row values to the icon, title, subtitle and toggle switch of a checkbox row. Each
 * setter stores its value, sets one dirty bit, notifies its property id and requests a rebind.
 * executeBindings then applies only the views whose bits are set. The switch's checked state is
 * derived from both checked and enabled, so a change to either of them rewrites it.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class MoreCheckboxItemBindingImpl extends MoreCheckboxItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the inner LinearLayout is found by id, at slot 5; the root and the four bound views
        // fill slots 0 to 4 through their tags.
        sViewsWithIds.put(R.id.linearLayout2, 5);
    }

    public MoreCheckboxItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoreCheckboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.pg.oralb.oralbapp.ui.components.FlatSwitch) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Each id maps to exactly one setter; an unrecognised id stores nothing and is reported as
        // false.
        if (158 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (62 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (395 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (204 == variableId) {
            setCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (384 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconRes(java.lang.Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setChecked(java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        // The title goes into mContentDescription, the field that executeBindings uses for both
        // the title text and the icon description.
        this.mContentDescription = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }
    @Override
    public void setCheckedChangeListener(android.widget.CompoundButton.OnCheckedChangeListener CheckedChangeListener) {
        this.mCheckedChangeListener = CheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(112);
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
        java.lang.Integer iconRes = mIconRes;
        java.lang.Boolean checked = mChecked;
        java.lang.String contentDescription = mContentDescription;
        android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener = mCheckedChangeListener;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean enabled = mEnabled;
        boolean checkedToggleSwitchCheckedEnabled = false;
        // the icon is only visible when a resource is set
        boolean iconResSet = (dirtyFlags & 0x41L) != 0 && safeUnbox(iconRes) != 0;
        boolean checkedValue = false;

        // Checked is read when checked, enabled or invalidate-all changed, and its branch is
        // recorded as 0x100 for true or 0x80 for false.
        if ((dirtyFlags & 0x62L) != 0) {
                checkedValue = safeUnbox(checked);
                if((dirtyFlags & 0x62L) != 0) {
                    if(checkedValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Enabled is unboxed only when its own bit or invalidate-all is set; a null Boolean
        // becomes false.
        boolean enabledValue = (dirtyFlags & 0x60L) != 0 ? safeUnbox(enabled) : false;
        // If only checked changed, 0x60 is clear and enabledValue stays false, so the 0x100 path
        // re-reads enabled. For example, checked becoming true while enabled is already true
        // yields true rather than false.
        boolean toggleSwitchCheckedEnabled = (dirtyFlags & 0x100L) != 0 ? safeUnbox(enabled) : enabledValue;
        // the switch only shows as checked while it is enabled
        if ((dirtyFlags & 0x62L) != 0 && checkedValue) {
            // Checked false gives false whatever enabled is; checked true with enabled null gives
            // false, because safeUnbox(null) is false.
            checkedToggleSwitchCheckedEnabled = toggleSwitchCheckedEnabled;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, contentDescription);
            // The title doubles as the icon's content description; this call is skipped on builds
            // below SDK 4.
            if (getBuildSdkInt() >= 4) {
                this.iconView.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ImageViewAdapters.setImageResourceIfSet(this.iconView, iconRes);
            // iconResSet unboxes a null iconRes to 0, so for example null or 0 both set the icon
            // to gone.
            ViewAdapters.setVisibleOrGone(this.iconView, iconResSet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Enabled is applied only on its own bit or invalidate-all, but checked is reapplied
            // on either bit, because its value depends on enabled.
            this.toggleSwitch.setEnabled(toggleSwitchCheckedEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, checkedToggleSwitchCheckedEnabled);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // With a null inverse listener only the caller's listener is installed, so user taps
            // do not write back into the checked variable.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, checkedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconRes
        flag 1 (0x2L): checked
        flag 2 (0x4L): title
        flag 3 (0x8L): checkedChangeListener
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): enabled
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): checked is false
        flag 8 (0x100L): checked is true
    flag mapping end*/
}
