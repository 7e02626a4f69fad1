/*
 * Binds the self-assessment panel from three values: earnedCount, totalCount and expanded. It has
 * no observed sources, so only its setters change it. Each setter stores its value, sets a dirty
 * bit (0x1 for earned, 0x2 for total, 0x4 for expanded, with 0x8 meaning a full refresh) and
 * requests a rebind. executeBindings rebuilds the summary text when a count changes and switches
 * the icon, details text and list when expanded changes.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class ActiveGoalSelfAssessmentBindingImpl extends ActiveGoalSelfAssessmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is located by id, so titleText is the only mapped view whose tag the constructor
        // does not clear.
        sViewsWithIds.put(R.id.expandable_view_title, 6);
    }

    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActiveGoalSelfAssessmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActiveGoalSelfAssessmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                );
        this.collapsedIcon.setTag(null);
        this.expandedIcon.setTag(null);
        this.detailsText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsList.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks in executeBindings, so a full refresh rebuilds the summary and
            // the visibility together.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are checked in order, and an unknown id returns false.
        if (228 == variableId) {
            setEarnedCount((java.lang.Integer) variable);
        }
        else if (229 == variableId) {
            setTotalCount((java.lang.Integer) variable);
        }
        else if (116 == variableId) {
            // Casting a null variable to boolean throws NullPointerException, so this id needs a
            // non-null Boolean.
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEarnedCount(@Nullable Integer earnedCount) {
        this.earnedCount = earnedCount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable Integer totalCount) {
        this.totalCount = totalCount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer earnedCount = this.earnedCount;
        java.lang.Integer totalCount = this.totalCount;
        boolean expanded = this.expanded;
        boolean collapsed = false;
        java.lang.String summaryTextResourcesGetStringEarnedCountTotalCount = null;

        // 0xb is 0x8, 0x2 and 0x1. For example, setExpanded(true) sets only 0x4, and 0x4 & 0xb is
        // 0, so the summary text is not rebuilt. Null counts are passed into f unchanged.
        if ((dirtyFlags & 0xbL) != 0) {
            summaryTextResourcesGetStringEarnedCountTotalCount = $InternalALPlugin.f(this.summaryText.getResources(), R.string.goalsawards_number_of_times, earnedCount, totalCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // collapsed is always the opposite of expanded, so at any time exactly one of the two
            // icons gets true.
            collapsed = !expanded;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapters.setVisibleOrGone(this.collapsedIcon, collapsed);
            ViewAdapters.setVisibleOrGone(this.expandedIcon, expanded);
            ViewAdapters.setVisibleOrGone(this.detailsText, expanded);
            ViewAdapters.setVisibleOrGone(this.detailsList, expanded);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The text is set only in a pass where it was rebuilt, so a pass triggered only by
            // expanded leaves the summary untouched.
            TextViewBindingAdapter.setText(this.summaryText, summaryTextResourcesGetStringEarnedCountTotalCount);
        }
    }
}
