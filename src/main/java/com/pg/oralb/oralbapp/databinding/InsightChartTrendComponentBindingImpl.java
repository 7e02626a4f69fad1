/*
 * Binds five variables (an icon resource, a trend display, a drawable, a percent and a label) onto
 * a card's caption, title, trend icon, progress bar and value text. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the lock, notifies the property id and requests a rebind.
 * executeBindings later copies and clears those bits and refreshes only the views whose mask
 * overlaps them. Bit 0x20 stands for a full refresh and is part of every mask, so invalidateAll
 * redraws everything, while setVariable lets generic code set the same values by numeric id.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrend;
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrendDisplay;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.TextViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class InsightChartTrendComponentBindingImpl extends InsightChartTrendComponentBinding  {

    /**
     * Both tables handed to mapBindings stay null, so there are no included layouts and no extra
     * id-indexed views to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InsightChartTrendComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 6 views, and the indices must match the casts below: 5 countText, 3
        // titleView, 2 trendIcon, 4 progressBar, 1 labelText, 0 the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array from mapBindings, passes the five child views up in the base constructor's
     * parameter order, resets each view's tag, ties this binding to root with setRootTag, then
     * calls invalidateAll so the first executeBindings fills every view.
     */
    private InsightChartTrendComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.captionView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 rather than OR-ing it in; since every mask in executeBindings
     * contains 0x20, the next pass rebinds all views no matter which setters ran before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings has read the flags and
     * zeroed them.
     */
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
     * Maps a property id to its typed setter (128 iconRes, 406 trendDisplay, 263 icon, 278
     * percent, 395 label); a wrongly typed object makes the cast throw ClassCastException, and any
     * other id returns false so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (128 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (406 == variableId) {
            setTrendDisplay((com.pg.oralb.oralbapp.data.model.InsightRoutineTrendDisplay) variable);
        }
        else if (263 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (278 == variableId) {
            setPercent((java.lang.Integer) variable);
        }
        else if (395 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * observers, then schedule a rebind; iconRes uses bit 0x1, which only the caption mask 0x23
     * includes.
     */
    @Override
    public void setIconRes(java.lang.Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only mask 0x24, so a new drawable replaces the progress bar's drawable and
     * nothing else.
     */
    @Override
    public void setIcon(android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches the two 0x28 branches: percent is unboxed and then applied as valueView's
     * text color.
     */
    @Override
    public void setPercent(java.lang.Integer Percent) {
        this.mPercent = Percent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls only within mask 0x30, so a new label rewrites valueView's text and leaves
     * the other views alone.
     */
    @Override
    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies in masks 0x23 and 0x22, so a new trend display recomputes the caption and title
     * strings and refreshes the trend icon and the progress bar.
     */
    @Override
    public void setTrendDisplay(com.pg.oralb.oralbapp.data.model.InsightRoutineTrendDisplay TrendDisplay) {
        this.mTrendDisplay = TrendDisplay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so a setter that runs during this pass
     * sets fresh bits for the next pass instead of being lost. Each variable is read once into a
     * local, derived values are computed only under dirty masks, and views are written last.
     * Example: after setTrendDisplay alone the flags are 0x2; 0x2 & 0x23 and 0x2 & 0x22 are
     * nonzero while 0x24, 0x28 and 0x30 give zero, so caption, title, icon and progress bar
     * change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String percentAndTrendDescription = null;
        java.lang.Integer iconRes = mIconRes;
        int totalRoutines = 0;
        InsightRoutineTrendDisplay trendDisplay = mTrendDisplay;
        android.graphics.drawable.Drawable icon = mIcon;
        int completedRoutines = 0;
        int routinePercent = 0;
        java.lang.Integer percent = mPercent;
        int percentColorResId = 0;
        boolean trendValueIn = false;
        java.lang.Integer trendIconRes = null;
        java.lang.String label = mLabel;
        java.lang.String routineCount = null;

        // The caption needs both iconRes and trendDisplay; safeUnbox turns a null iconRes into 0,
        // and a null trendDisplay leaves both counts at 0.
        if ((dirtyFlags & 0x23L) != 0) {

                int iconResValue = ViewDataBinding.safeUnbox(iconRes);
                if (trendDisplay != null) {
                    completedRoutines = trendDisplay.getCompletedRoutines();
                    totalRoutines = trendDisplay.getTotalRoutines();
                }

                // the shown total is the display's total scaled by iconRes
                routineCount = String.format($InternalALPlugin.e(captionView.getResources(), R.string.insight_routine_trend_count), completedRoutines, iconResValue * totalRoutines);

                // The trend-only values can be computed inside the 0x23 block because mask 0x22 is
                // a subset of 0x23, so this nested test never misses a case.
                if ((dirtyFlags & 0x22L) != 0) {
                    InsightRoutineTrend trendDisplayTrend = null;
                    java.lang.Integer trendDisplayPercentageChange = null;
                    int descriptionResId = 0;

                    if (trendDisplay != null) {
                        percentColorResId = trendDisplay.getTintResId();
                        trendDisplayTrend = trendDisplay.getTrend();
                        trendDisplayPercentageChange = trendDisplay.getPercentageChange();
                    }

                    trendValueIn = trendDisplayTrend != InsightRoutineTrend.NONE;
                    if (trendDisplayTrend != null) {
                        trendIconRes = trendDisplayTrend.getIconResId();
                        descriptionResId = trendDisplayTrend.getDescriptionResId();
                    }

                    percentAndTrendDescription = String.format($InternalALPlugin.e(getRoot().getContext(), descriptionResId), trendDisplayPercentageChange);
                }
        }
        // safeUnbox maps a null percent to 0 before it is used as a color.
        if ((dirtyFlags & 0x28L) != 0) {
                routinePercent = ViewDataBinding.safeUnbox(percent);
        }

        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, routineCount);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, percentAndTrendDescription);
            ImageViewAdapters.setImageResourceIfSet(this.iconView, trendIconRes);
            ViewAdapters.setVisible(this.iconView, trendValueIn);
            ImageViewAdapters.setImageTint(this.iconView, percentColorResId);
            // Max is set before progress because ProgressBar clamps progress to the current max:
            // with an old max of 5 and new values 10 of 14, setting progress first would clamp it
            // to 5, and raising max afterwards would leave it there.
            this.progressBar.setMax(totalRoutines);
            this.progressBar.setProgress(completedRoutines);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.progressBar.setProgressDrawable(icon);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, label);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.valueView.setTextColor(routinePercent);
        }
    }

    /**
     * The base was given a local field count of 0, so no observable fields are registered and
     * there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconRes
        flag 1 (0x2L): trendDisplay
        flag 2 (0x4L): icon
        flag 3 (0x8L): percent
        flag 4 (0x10L): label
        flag 5 (0x20L): null
    flag mapping end*/
}
