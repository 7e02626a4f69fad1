/*
 * Declares the views of an active-journey row (icon, progress bar, goal-length text, status text
 * and check icon) and six bindable inputs. ActiveJourneyRowBindingImpl implements the six setters,
 * so each one marks the value dirty and requests a rebind. The alias setters box their int and
 * forward it to one of those setters, so they trigger the same rebind. The remaining setters only
 * store a field and start no binding pass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
    /**
     * darkMode and completed are nullable Booleans, and the implementation unboxes a null to
     * false.
     */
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

    public abstract void setDarkMode(@Nullable Boolean darkMode);

    @Nullable
    public Boolean getDarkMode() {
        return darkMode;
    }

    public abstract void setCurrentDays(@Nullable Integer currentDays);

    @Nullable
    public Integer getCurrentDays() {
        return currentDays;
    }
    public abstract void setGoalDays(@Nullable Integer goalDays);

    @Nullable
    public Integer getGoalDays() {
        return goalDays;
    }
    public abstract void setIconResId(@Nullable Integer iconResId);

    @Nullable
    public Integer getIconResId() {
        return iconResId;
    }
    public abstract void setTextColorRes(@Nullable Integer textColorRes);

    @Nullable
    public Integer getTextColorRes() {
        return textColorRes;
    }
    public abstract void setCompleted(@Nullable Boolean completed);

    @Nullable
    public Boolean getCompleted() {
        return completed;
    }

    // The summary and routine screens set the same values under their own names.
    public void setJourneyIcon(int journeyIcon) {
        setIconResId(journeyIcon);
    }

    /**
     * Two aliases each lead to setIconResId, setCurrentDays and setGoalDays. If both aliases of a
     * pair are called, the later call's value is the one bound.
     */
    public void setBadgeImageResourceId(int badgeImageResourceId) {
        setIconResId(badgeImageResourceId);
    }

    public void setJourneyDaysProgress(int journeyDaysProgress) {
        setCurrentDays(journeyDaysProgress);
    }

    public void setProgressDays(int progressDays) {
        setCurrentDays(progressDays);
    }

    public void setJourneyLength(int journeyLength) {
        setGoalDays(journeyLength);
    }

    public void setSelectedLengthInDays(int selectedLengthInDays) {
        setGoalDays(selectedLengthInDays);
    }

    /**
     * This setter and the ones after it assign a field only: they set no dirty bit, call no
     * notifyPropertyChanged and request no rebind.
     */
    protected Boolean compact;

    public void setCompact(Boolean compact) {
        this.compact = compact;
    }

    protected Boolean showProgress;

    public void setShowProgress(Boolean showProgress) {
        this.showProgress = showProgress;
    }

    protected int journeyTitle;

    public void setJourneyTitle(int journeyTitle) {
        this.journeyTitle = journeyTitle;
    }

    protected Boolean showArrow;

    public void setShowArrow(Boolean showArrow) {
        this.showArrow = showArrow;
    }

    protected Boolean isSummary;

    public void setIsSummary(Boolean isSummary) {
        this.isSummary = isSummary;
    }

    protected int journeyLevel;

    public void setJourneyLevel(int journeyLevel) {
        this.journeyLevel = journeyLevel;
    }

    protected int journeyProgress;

    public void setJourneyProgress(int journeyProgress) {
        this.journeyProgress = journeyProgress;
    }

    protected int journeyTitleResId;

    public void setJourneyTitleResId(int journeyTitleResId) {
        this.journeyTitleResId = journeyTitleResId;
    }

    protected int journeySubtitleResId;

    public void setJourneySubtitleResId(int journeySubtitleResId) {
        this.journeySubtitleResId = journeySubtitleResId;
    }

    protected int titleResourceId;

    public void setTitleResourceId(int titleResourceId) {
        this.titleResourceId = titleResourceId;
    }

    protected Boolean isClickable;

    public void setIsClickable(Boolean isClickable) {
        this.isClickable = isClickable;
    }
}
