/*
 * Abstract base for a challenge row's binding. It holds the row's five views as final fields and
 * the row's variables as protected fields. Each variable has a concrete getter that returns the
 * stored value and an abstract setter, so the subclass decides how storing a value marks bindings
 * dirty and refreshes the views. Every getter returns null until its setter has run.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChallengesChallengeRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView mainIcon;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView badgeIcon;
    /**
     * These are the backing fields behind the getters. The subclass setters write them and its
     * binding pass reads them, so assigning one directly does not mark anything dirty or request a
     * rebind.
     */
    protected Boolean visible;
    protected Integer iconResource;
    protected String title;
    protected View.OnClickListener clickListener;
    protected String subtitle;
    /**
     * Stores the views in the order they are given; the subclass decides which mapped slot becomes
     * each view.
     */
    protected ChallengesChallengeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView leadingIcon, ImageView mainIcon, TextView subtitleView, TextView titleView,
                                            ImageView badgeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.mainIcon = mainIcon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.badgeIcon = badgeIcon;
    }
    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return visible;
    }
    public abstract void setIconResource(@Nullable Integer iconResource);

    @Nullable
    public Integer getIconResource() {
        return iconResource;
    }
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    protected Boolean hasActiveJourneyOrChallenge;

    /**
     * Unlike the other variables, this setter is concrete and only stores the value. It marks
     * nothing dirty, notifies nobody, and the class has no getter for it.
     */
    public void setHasActiveJourneyOrChallenge(Boolean hasActiveJourneyOrChallenge) {
        this.hasActiveJourneyOrChallenge = hasActiveJourneyOrChallenge;
    }
}
