/*
 * Abstract data-binding holder for the cleaning-modes panel. Its constructor sets a root layout, a
 * text view and five nested badge bindings once, as public final fields, and it also keeps
 * nullable Boolean mode flags. Subclasses implement the three enabled setters and write the
 * protected fields that the matching getters return. The three visibility setters at the end only
 * store their argument.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActiveGoalCleaningModesBinding extends ViewDataBinding {

    public final TextView cleaningModeText;

    public final DynamicCleaningModeBadgeBinding dailyCleanBadge;

    public final DynamicCleaningModeBadgeBinding gumCareBadge;

    public final DynamicCleaningModeBadgeBinding sensitiveBadge;

    public final DynamicCleaningModeBadgeBinding tongueBadge;

    /**
     * Written by the subclass setter and returned by getWhitenEnabled; it stays null until a value
     * is set.
     */
    protected Boolean whitenEnabled;

    public final ConstraintLayout rootLayout;

    protected Boolean gumCareEnabled;

    public final DynamicCleaningModeBadgeBinding whitenBadge;

    protected Boolean sensitiveEnabled;

    /**
     * The generated subclass calls this after it has located every view and badge binding. The
     * localFieldCount argument tells the base class how many observed fields to track.
     */
    protected ActiveGoalCleaningModesBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, TextView cleaningModeText, DynamicCleaningModeBadgeBinding dailyCleanBadge, DynamicCleaningModeBadgeBinding gumCareBadge, DynamicCleaningModeBadgeBinding sensitiveBadge, DynamicCleaningModeBadgeBinding tongueBadge, DynamicCleaningModeBadgeBinding whitenBadge) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.cleaningModeText = cleaningModeText;
        this.dailyCleanBadge = dailyCleanBadge;
        this.gumCareBadge = gumCareBadge;
        this.sensitiveBadge = sensitiveBadge;
        this.tongueBadge = tongueBadge;
        this.whitenBadge = whitenBadge;
    }

    public abstract void setGumCareEnabled(Boolean enabled);

    /**
     * Returns the last value a subclass setter stored, or null if none has been set yet.
     */
    @Nullable
    public Boolean getGumCareEnabled() {
        return gumCareEnabled;
    }

    public abstract void setSensitiveEnabled(Boolean enabled);

    @Nullable
    public Boolean getSensitiveEnabled() {
        return sensitiveEnabled;
    }

    public abstract void setWhitenEnabled(Boolean enabled);

    @Nullable
    public Boolean getWhitenEnabled() {
        return whitenEnabled;
    }

    protected Boolean gumHealthVisible;

    /**
     * Stores the value only; it neither sets a dirty bit nor requests a rebind.
     */
    public void setGumHealthVisible(Boolean gumHealthVisible) {
        this.gumHealthVisible = gumHealthVisible;
    }

    protected Boolean secondModeVisible;

    public void setSecondModeVisible(Boolean secondModeVisible) {
        this.secondModeVisible = secondModeVisible;
    }

    protected Boolean thirdModeVisible;

    public void setThirdModeVisible(Boolean thirdModeVisible) {
        this.thirdModeVisible = thirdModeVisible;
    }
}
