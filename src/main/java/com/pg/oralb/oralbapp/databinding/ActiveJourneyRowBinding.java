package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one active journey row: icon, day progress, goal-length text, status text and
 * completion check. Every bindable value is boxed and may be null.
 */
public abstract class ActiveJourneyRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView goalLengthText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView checkIcon;
    @Bindable
    protected Boolean darkMode;
    @Bindable
    protected Integer currentDays;
    @Bindable
    protected Integer goalDays;
    @Bindable
    protected Integer iconResId;
    @Bindable
    protected Integer textColorRes;
    @Bindable
    protected Boolean completed;

    protected ActiveJourneyRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , ProgressBar progressBar
        , TextView goalLengthText
        , TextView statusText
        , ImageView checkIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.goalLengthText = goalLengthText;
        this.statusText = statusText;
        this.checkIcon = checkIcon;
    }

    /**
     * The implementation treats a null darkMode as light mode.
     */
    public abstract void setDarkMode(@Nullable Boolean darkMode);

    public abstract void setCurrentDays(@Nullable Integer currentDays);
    public abstract void setGoalDays(@Nullable Integer goalDays);
    public abstract void setIconResId(@Nullable Integer iconResId);
    public abstract void setTextColorRes(@Nullable Integer textColorRes);
    public abstract void setCompleted(@Nullable Boolean completed);
}
