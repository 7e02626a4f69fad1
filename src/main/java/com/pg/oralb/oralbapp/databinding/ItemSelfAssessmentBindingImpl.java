/*
 * Binds a level value onto the item's icon as an image resource. setLevel stores the value, sets
 * bit 0x1, notifies property 162 and requests a rebind; executeBindings passes the level to
 * setImageResourceIfSet whenever bit 0x1 or the full-refresh bit 0x4 is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;

public class ItemSelfAssessmentBindingImpl extends ItemSelfAssessmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Two mapped views: the root CardView at slot 0 also serves as cardView, and the icon sits at
     * slot 1.
     */
    public ItemSelfAssessmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelfAssessmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, which mask 0x5 contains, so the next pass reapplies the level
     * image.
     */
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

    /**
     * Property ids map as 162 level and 296 selected; any other id returns false, and a wrongly
     * typed object makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (162 == variableId) {
            setLevel((java.lang.Integer) variable);
        }
        else if (296 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevel(Integer Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
    }

    /**
     * Copies and clears the flags under the lock before binding. Example: setLevel sets 0x1, and
     * 0x1 & 0x5 is nonzero, so the icon receives the level as its resource; after invalidateAll
     * the flags are 0x4, which matches the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer publicApiLevel = mLevel;


        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewAdapters.setImageResourceIfSet(this.iconView, publicApiLevel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): level
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
