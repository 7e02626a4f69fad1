/*
 * Drives the header row from four variables. The header text goes to the title view, the two icon
 * resource ids to the leading and trailing image views, and the color to the subtitle view. Each
 * setter stores its value, raises its own bit in mDirtyFlags (0x1 text, 0x2 trailing icon, 0x4
 * color, 0x8 icon), notifies listeners and requests a rebind. executeBindings copies and clears
 * the bits and updates only the views whose bit, or the full-refresh bit 0x10, is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;

public class BrushHeadDetailHeaderBindingImpl extends BrushHeadDetailHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The subtitle container is found by R.id.header_subtitle and placed in slot 5 of the
        // six-slot array.
        sViewsWithIds.put(R.id.header_subtitle, 5);
    }
    private long mDirtyFlags = -1L;
    public BrushHeadDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrushHeadDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow constructor order: the title is slot 4, the subtitle text
        // slot 2 and the trailing icon slot 3, so each cast must stay matched to its index.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[5]
            , (TextView) bindings[2]
            );
        // The subtitle container is left out here, and it is not written by executeBindings.
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.endIcon.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask in executeBindings, so the first pass writes all
                // four views.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (86 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (383 == variableId) {
            setTrailingIconRes((java.lang.Integer) variable);
        }
        else if (94 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
        synchronized(this) {
            // Bit 0x8 causes only the leading icon to update, through the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setTrailingIconRes(Integer trailingIconRes) {
        this.trailingIconRes = trailingIconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = this.headerText;
        java.lang.Integer trailingIconRes = this.trailingIconRes;
        java.lang.Integer textColor = this.textColor;
        java.lang.Integer iconRes = this.iconRes;
        int safeUnboxTrailingIconRes = 0;
        int safeUnboxTextColor = 0;
        int safeUnboxIconRes = 0;

        // Each mask pairs one variable bit with 0x10: 0x11 for the text, 0x12 for the trailing
        // icon, 0x14 for the color and 0x18 for the leading icon. For example, after setTextColor
        // only bit 0x4 is set, so the subtitle is the only view written.
        if ((dirtyFlags & 0x12L) != 0) {

                // safeUnbox turns a null Integer into 0, so a missing resource id or color reaches
                // the adapters as 0 instead of causing an unboxing exception.
                safeUnboxTrailingIconRes = ViewDataBinding.safeUnbox(trailingIconRes);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                safeUnboxTextColor = ViewDataBinding.safeUnbox(textColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                safeUnboxIconRes = ViewDataBinding.safeUnbox(iconRes);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ImageViewAdapters.setImageResourceId(this.iconImage, safeUnboxIconRes);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null headerText is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.titleText, headerText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ImageViewAdapters.setImageResourceId(this.endIcon, safeUnboxTrailingIconRes);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The unboxed color and the subtitle view are handed to $InternalALPlugin.m.
            $InternalALPlugin.m(this.subtitleText, safeUnboxTextColor);
        }
    }
}
