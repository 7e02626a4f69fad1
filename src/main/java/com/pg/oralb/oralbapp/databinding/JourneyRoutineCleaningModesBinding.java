/*
 * Declares the cleaning-modes section: a title view, five included badge bindings and three
 * mode-selection variables with abstract setters and nullable getters. The concrete subclass
 * supplies the setters that record these selections. The three boolean setters at the end each
 * store their argument in a protected field of the same name.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class JourneyRoutineCleaningModesBinding extends ViewDataBinding {
    public final DynamicCleaningModeBadgeBinding firstBadge;
    public final DynamicCleaningModeBadgeBinding secondBadge;
    public final DynamicCleaningModeBadgeBinding thirdBadge;
    public final DynamicCleaningModeBadgeBinding fourthBadge;
    public final DynamicCleaningModeBadgeBinding fifthBadge;
    public final android.widget.TextView titleView;
    protected Boolean mFirstModeSelected;
    protected Boolean mSecondModeSelected;
    protected Boolean mThirdModeSelected;
    /**
     * Parameter order differs from field order: titleView comes first, then the badges from first
     * to fifth, so callers must pass them in that order.
     */
    protected JourneyRoutineCleaningModesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , DynamicCleaningModeBadgeBinding firstBadge
        , DynamicCleaningModeBadgeBinding secondBadge
        , DynamicCleaningModeBadgeBinding thirdBadge
        , DynamicCleaningModeBadgeBinding fourthBadge
        , DynamicCleaningModeBadgeBinding fifthBadge
        ) {
        // _localFieldCount goes to ViewDataBinding unchanged; the included badge bindings are only
        // stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBadge = firstBadge;
        this.secondBadge = secondBadge;
        this.thirdBadge = thirdBadge;
        this.fourthBadge = fourthBadge;
        this.fifthBadge = fifthBadge;
        this.titleView = titleView;
    }
    public abstract void setFirstModeSelected(Boolean FirstModeSelected);

    @Nullable
    public Boolean getFirstModeSelected() {
        return mFirstModeSelected;
    }
    public abstract void setSecondModeSelected(Boolean SecondModeSelected);

    @Nullable
    public Boolean getSecondModeSelected() {
        return mSecondModeSelected;
    }
    public abstract void setThirdModeSelected(Boolean ThirdModeSelected);

    @Nullable
    public Boolean getThirdModeSelected() {
        return mThirdModeSelected;
    }

    protected boolean isIOBrush;

    public void setIsIOBrush(boolean isIOBrush) {
        this.isIOBrush = isIOBrush;
    }

    protected boolean isRegularBrush;

    public void setIsRegularBrush(boolean isRegularBrush) {
        this.isRegularBrush = isRegularBrush;
    }

    protected boolean brushButtonEnabled;

    public void setBrushButtonEnabled(boolean brushButtonEnabled) {
        this.brushButtonEnabled = brushButtonEnabled;
    }
}
