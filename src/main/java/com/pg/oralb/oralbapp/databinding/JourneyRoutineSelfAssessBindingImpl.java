/*
 * Binds a routine self-assessment layout to four variables: selected index, max items, item list
 * and expanded state. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits and refreshes only the icon, title
 * padding, list or subtitle whose bits are set. Bit 0x10 stands for a full refresh, which
 * invalidateAll sets so every view updates on the next pass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.RecyclerViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

import java.util.List;

public class JourneyRoutineSelfAssessBindingImpl extends JourneyRoutineSelfAssessBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression, so it is found by id and stored at index 5; the
        // array size 6 passed to mapBindings covers indices 0 to 5.
        sViewsWithIds.put(R.id.guideline, 5);
    }
    private final ConstraintLayout mboundView0;

    public JourneyRoutineSelfAssessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private JourneyRoutineSelfAssessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.list.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes a variable to its setter by the same integer id that the setter passes to
     * notifyPropertyChanged; an unknown id changes nothing and returns false. A value of the wrong
     * type fails the cast, and a null for the expanded id fails when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (160 == variableId) {
                setSelectedIndex((Integer) variable);
            }
            else if (228 == variableId) {
                setMaxItems((Integer) variable);
            }
            else if (184 == variableId) {
                setItems((List) variable);
            }
            else if (167 == variableId) {
                setExpanded((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Each setter writes the field before setting its bit, so a pass that sees the bit also sees
     * the value. The bit is set under the same lock that executeBindings uses to read and clear
     * the flags.
     */
    @Override
    public void setSelectedIndex(Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setItems(List Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setMaxItems(Integer MaxItems) {
        this.mMaxItems = MaxItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass marks its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer selectedIndex = mSelectedIndex;
        Integer maxItems = mMaxItems;
        List items = mItems;
        boolean expanded = mExpanded;
        boolean notExpanded = false;
        String totalTimesText;

        // 0x12 is the maxItems bit 0x2 plus the full-refresh bit. After setMaxItems alone,
        // dirtyFlags is 0x2 and 0x2 & 0x12 is nonzero, so the subtitle text is rebuilt from the
        // plurals resource and maxItems, which safeUnbox turns into 0 when it is null.
        if ((dirtyFlags & 0x12L) != 0) {
                $InternalALPlugin.a(subtitle.getResources(), R.plurals.goal_routine_total_times, ViewDataBinding.safeUnbox(maxItems), maxItems);
                totalTimesText = $InternalALPlugin.a(subtitle.getResources(), R.plurals.goal_routine_total_times, ViewDataBinding.safeUnbox(maxItems), maxItems);
        }
        else {
                totalTimesText = null;
        }
        float titlePadding;
        // 0x18 joins the expanded bit 0x8 with the full refresh. A collapsed routine (expanded
        // false) gets journey_routine_padding on the title and a visible icon; an expanded one
        // gets journey_routine_no_padding and a hidden icon.
        if ((dirtyFlags & 0x18L) != 0) {
                // read !expanded
                notExpanded = !expanded;
            if((dirtyFlags & 0x18L) != 0) {
                if(notExpanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                titlePadding = title.getResources().getDimension(notExpanded ? R.dimen.journey_routine_padding : R.dimen.journey_routine_no_padding);
        }
        else {
                titlePadding = 0.0F;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewAdapters.setImageResourceId(this.icon, selectedIndex);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapters.setVisible(this.icon, notExpanded);
            ViewAdapters.setPadding(this.title, titlePadding);
        }
        // The list's items are resent only for an items change (0x4) or a full refresh, so
        // toggling expanded leaves the list alone.
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerViewAdapters.setItems(this.list, items);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, totalTimesText);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0).
        return false;
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x10 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedIndex
        flag 1 (0x2L): maxItems
        flag 2 (0x4L): items
        flag 3 (0x8L): expanded
        flag 4 (0x10L): null
        flag 5 (0x20L): !expanded
        flag 6 (0x40L): !expanded
    flag mapping end*/
}
