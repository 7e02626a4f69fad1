/*
 * Binds a title, a value and an icon onto two text views, the icon drawn at the start of the
 * title. Setters store the value, set one dirty bit under the lock, notify their property id and
 * request a rebind. executeBindings copies and clears the bits and updates only what changed. Bit
 * 0x8 marks a full refresh and is part of every mask.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InsightStatisticBindingImpl extends InsightStatisticBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Three mapped views, matching the casts below: the root LinearLayout at 0, the title at 1,
     * the value at 2.
     */
    public InsightStatisticBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Resets the located views' tags, ties this binding to root and queues a full first bind
     * through invalidateAll.
     */
    private InsightStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8, contained in all three masks, so the next pass sets icon, title
     * and value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Property ids map as 411 title, 422 value and 158 icon; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (411 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (422 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (158 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 matches only mask 0xc, so only the title's start drawable changes.
     */
    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    /**
     * Bit 0x1 matches only mask 0x9, the title text.
     */
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only mask 0xa, the value text.
     */
    @Override
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }

    /**
     * Example: setIcon alone leaves flags 0x4; 0x4 & 0xc is nonzero while 0x4 & 0x9 and 0x4 & 0xa
     * are zero, so only the title's start drawable is replaced and both texts stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publicApiTitle = mTitle;
        java.lang.String publicApiValue = mValue;
        android.graphics.drawable.Drawable publicApiIcon = mIcon;

        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.titleView, publicApiIcon);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, publicApiTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.valueView, publicApiValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): value
        flag 2 (0x4L): icon
        flag 3 (0x8L): null
    flag mapping end*/
}
