/*
 * Binds three strings to the title, subtitle and detail text views of an info card. Each setter
 * stores its value, sets one bit in mDirtyFlags, reports the change by variable id and requests a
 * rebind, and setVariable routes a numeric id to the matching setter. executeBindings later takes
 * and clears the flags, then writes only the texts whose own bit or the invalidate-all bit is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.R;

public class HistoryInsightsInfoCardBindingImpl extends HistoryInsightsInfoCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag: the divider and the inner card layout go into slots 4
     * and 5 of the bindings array, and no value is bound to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.historyInsightDivider, 4);
        sViewsWithIds.put(R.id.layoutInfoCard, 5);
    }

    public HistoryInsightsInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has six slots: slots 0 to 3 hold the tagged views and slots 4 and 5 come from
        // sViewsWithIds, and the private constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HistoryInsightsInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.detailView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which every mask in executeBindings includes, so the first pass
        // writes all three texts even if no setter has run.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter; an unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (50 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (293 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.titleValue = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitleValue = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setDetail(java.lang.String Detail) {
        this.detailValue = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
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
            // Copying and clearing inside the lock means a setter that runs during the pass marks
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleValue = this.subtitleValue;
        java.lang.String titleValue = this.titleValue;
        java.lang.String detailValue = this.detailValue;

        // Example: after setTitle alone the flags are 0x2; 0x2 & 0xa is non-zero, so the title is
        // written, while 0x2 & 0xc and 0x2 & 0x9 are zero, so detail and subtitle stay as they
        // are.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.detailView, detailValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): title
        flag 2 (0x4L): detail
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
