/*
 * Declares the views of the self-assessment layout and its three bindable inputs: earnedCount,
 * totalCount and expanded. ActiveGoalSelfAssessmentBindingImpl implements the setters, and each
 * getter returns the last value stored by its setter.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActiveGoalSelfAssessmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView collapsedIcon;
    @NonNull
    public final ImageView expandedIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final RecyclerView detailsList;
    @NonNull
    public final TextView summaryText;
    @Bindable
    protected Integer earnedCount;
    @Bindable
    protected Integer totalCount;
    /**
     * This is a primitive, so it starts as false until setExpanded is called.
     */
    @Bindable
    protected boolean expanded;

    protected ActiveGoalSelfAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView collapsedIcon
        , ImageView expandedIcon
        , TextView titleText
        , TextView detailsText
        , RecyclerView detailsList
        , TextView summaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsedIcon = collapsedIcon;
        this.expandedIcon = expandedIcon;
        this.titleText = titleText;
        this.detailsText = detailsText;
        this.detailsList = detailsList;
        this.summaryText = summaryText;
    }

    /**
     * The setters are abstract, and the implementation also marks the value dirty and requests a
     * rebind after storing it.
     */
    public abstract void setEarnedCount(@Nullable Integer earnedCount);

    @Nullable
    public Integer getEarnedCount() {
        return earnedCount;
    }

    public abstract void setTotalCount(@Nullable Integer totalCount);

    @Nullable
    public Integer getTotalCount() {
        return totalCount;
    }
    public abstract void setExpanded(boolean expanded);

    @Nullable
    public boolean getExpanded() {
        return expanded;
    }
}
