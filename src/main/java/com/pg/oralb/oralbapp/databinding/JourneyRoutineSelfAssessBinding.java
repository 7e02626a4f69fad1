/*
 * Declares the views and bound values of the self-assessment section: a selected index, an
 * expanded flag, a raw item list and a maximum count, each with an abstract setter supplied by the
 * implementation. The setters at the end forward to those four, so setting a result, options,
 * status or active journey goes through the same change handling as the bound values.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class JourneyRoutineSelfAssessBinding extends ViewDataBinding {

    public final Guideline guideline;

    public final ImageView icon;

    public final TextView title;

    public final RecyclerView list;

    protected Integer mSelectedIndex;

    protected boolean mExpanded;

    /**
     * Raw List: its element type is not checked here.
     */
    protected List mItems;

    protected Integer mMaxItems;

    public abstract void setSelectedIndex(Integer SelectedIndex);

    @Nullable
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }

    public abstract void setExpanded(boolean Expanded);

    @Nullable
    public boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setItems(List Items);

    @Nullable
    public List getItems() {
        return mItems;
    }

    public abstract void setMaxItems(Integer MaxItems);

    @Nullable
    public Integer getMaxItems() {
        return mMaxItems;
    }

    /**
     * subtitle comes last in the parameters but is a final field like the others and must be
     * assigned here.
     */
    protected JourneyRoutineSelfAssessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideline, ImageView icon, TextView title, RecyclerView list,
        TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.icon = icon;
        this.title = title;
        this.list = list;
        this.subtitle = subtitle;
    }

    public final TextView subtitle;

    // The routine hands the section its values under these names: the result's image shows as the
    // icon, the options fill the list, the status counts the assessments in the subtitle, and an
    // active journey shows the section expanded.
    public void setResult(Integer result) {
        // Passes the Integer through unchanged, so a null result becomes a null selected index.
        setSelectedIndex(result);
    }

    public void setOptions(java.util.List options) {
        setItems(options);
    }

    public void setStatus(int status) {
        // The int status is boxed, so a maximum set this way is never null.
        setMaxItems(status);
    }

    public void setIsActiveJourney(boolean isActiveJourney) {
        setExpanded(isActiveJourney);
    }
}
