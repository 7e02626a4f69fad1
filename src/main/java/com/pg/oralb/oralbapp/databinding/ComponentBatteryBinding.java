/*
 * Abstract base for a battery indicator's binding. It holds the progress bar, the fill image and
 * four guidelines, plus a charging flag and a level. The getters return the stored values, which
 * are null until set, and the abstract setters leave dirty marking and view updates to the
 * subclass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentBatteryBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView fillView;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline topGuideline;
    /**
     * These are boxed, so null means the value is unset; the subclass unboxes null to false and 0.
     */
    protected Boolean charging;
    protected Integer level;
    /**
     * The guidelines are only stored here, and the subclass's binding pass writes to none of them.
     */
    protected ComponentBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ProgressBar progressBar, ImageView fillView, Guideline bottomGuideline, Guideline leftGuideline,
                                      Guideline rightGuideline, Guideline topGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.fillView = fillView;
        this.bottomGuideline = bottomGuideline;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
    }
    public abstract void setCharging(@Nullable Boolean charging);

    @Nullable
    public Boolean getCharging() {
        return charging;
    }
    public abstract void setLevel(@Nullable Integer level);

    @Nullable
    public Integer getLevel() {
        return level;
    }
}
