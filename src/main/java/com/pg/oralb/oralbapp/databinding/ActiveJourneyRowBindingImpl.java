/*
 * Binds an active-journey row from six values that only its setters change, since it observes
 * nothing. Each setter sets its own dirty bit (0x1 darkMode, 0x2 currentDays, 0x4 goalDays, 0x8
 * iconResId, 0x10 textColorRes, 0x20 completed, with 0x40 meaning a full refresh) and requests a
 * rebind. executeBindings copies and clears the bits under the lock and then touches only the
 * views whose masks match. Dark mode picks the progress drawable and status color, the two day
 * counts drive the progress bar and the goal-length text, and completed is passed for the check
 * icon.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.TextViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class ActiveJourneyRowBindingImpl extends ActiveJourneyRowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no includes and no id-mapped views, every slot from 0 to 5 is found by tag, and
        // every tag is cleared in the constructor.
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActiveJourneyRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActiveJourneyRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                );
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.goalLengthText.setTag(null);
        this.statusText.setTag(null);
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // 0x40 is part of every mask in executeBindings, so a full refresh sets every view.
            dirtyFlags = 0x40L;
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
        // The ids are compared in order. A value of the wrong type throws ClassCastException, and
        // an unknown id returns false.
        if (172 == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else if (260 == variableId) {
            setCurrentDays((java.lang.Integer) variable);
        }
        else if (264 == variableId) {
            setGoalDays((java.lang.Integer) variable);
        }
        else if (158 == variableId) {
            setIconResId((java.lang.Integer) variable);
        }
        else if (395 == variableId) {
            setTextColorRes((java.lang.Integer) variable);
        }
        else if (171 == variableId) {
            setCompleted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDarkMode(@Nullable Boolean darkMode) {
        this.darkMode = darkMode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setCurrentDays(@Nullable Integer currentDays) {
        this.currentDays = currentDays;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setGoalDays(@Nullable Integer goalDays) {
        this.goalDays = goalDays;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    @Override
    public void setIconResId(@Nullable Integer iconResId) {
        this.iconResId = iconResId;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setTextColorRes(@Nullable Integer textColorRes) {
        this.textColorRes = textColorRes;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }
    @Override
    public void setCompleted(@Nullable Boolean completed) {
        this.completed = completed;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean darkMode = this.darkMode;
        java.lang.Integer currentDays = this.currentDays;
        java.lang.Integer goalDays = this.goalDays;
        java.lang.Integer iconResId = this.iconResId;
        java.lang.Integer textColorRes = this.textColorRes;
        boolean safeUnboxCompleted = false;
        java.lang.Boolean completed = this.completed;
        int darkModeViewModalDarkModeDarkergrayOralbMediumgray;
        Drawable darkModeAppCompatResourcesGetDrawableProgressBarGetContextDarkModeRDrawableHorizontalProgressBarDarkRDrawableHorizontalProgressBar;
        java.lang.String goalLengthCurrentDaysGoalDays;
        int colorValue;
        int safeUnboxCurrentDays;
        int safeUnboxGoalDays;

        if ((dirtyFlags & 0x41L) != 0) {
            boolean safeUnboxDarkMode = ViewDataBinding.safeUnbox(darkMode);
            // A null darkMode unboxes to false, which selects horizontal_progress_bar and the
            // non-white status color.
            if (safeUnboxDarkMode) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            darkModeAppCompatResourcesGetDrawableProgressBarGetContextDarkModeRDrawableHorizontalProgressBarDarkRDrawableHorizontalProgressBar = AppCompatResources.getDrawable(this.progressBar.getContext(),
                    safeUnboxDarkMode ? R.drawable.horizontal_progress_bar_dark : R.drawable.horizontal_progress_bar);
            // The color is resolved against statusText's context, and the drawable against
            // progressBar's context.
            darkModeViewModalDarkModeDarkergrayOralbMediumgray = ViewDataBinding.getColorFromResource(this.statusText,
                    safeUnboxDarkMode ? R.color.sonos_white : R.color.oralb_blue);
        } else {
            darkModeViewModalDarkModeDarkergrayOralbMediumgray = 0;
            darkModeAppCompatResourcesGetDrawableProgressBarGetContextDarkModeRDrawableHorizontalProgressBarDarkRDrawableHorizontalProgressBar = null;
        }

        // 0x46 covers either count. For example, setCurrentDays(3) alone sets 0x2:
        // safeUnboxCurrentDays is 3, safeUnboxGoalDays stays 0 because 0x44 misses, and the text
        // is rebuilt from both fields. Since setMax is skipped in that pass, the 0 is never
        // applied.
        if ((dirtyFlags & 0x46L) != 0) {
            safeUnboxCurrentDays = (dirtyFlags & 0x42L) != 0 ? ViewDataBinding.safeUnbox(currentDays) : 0;
            // safeUnboxGoalDays is the progress maximum; null gives 0.
            safeUnboxGoalDays = (dirtyFlags & 0x44L) != 0 ? ViewDataBinding.safeUnbox(goalDays) : 0;
            goalLengthCurrentDaysGoalDays = $InternalALPlugin.f(this.goalLengthText.getResources(), R.string.goal_length_days, currentDays, goalDays);
        } else {
            safeUnboxCurrentDays = 0;
            safeUnboxGoalDays = 0;
            goalLengthCurrentDaysGoalDays = null;
        }
        // A null textColorRes becomes 0 before it is passed to bindTextResource.
        colorValue = (dirtyFlags & 0x50L) != 0 ? ViewDataBinding.safeUnbox(textColorRes) : 0;
        if ((dirtyFlags & 0x60L) != 0) {
            safeUnboxCompleted = ViewDataBinding.safeUnbox(completed);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // iconResId is passed as a possibly null Integer, not unboxed.
            ImageViewAdapters.setImageResourceIfSet(this.iconView, iconResId);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The maximum is set before the progress because ProgressBar clamps progress to the
            // current maximum. If both change together, setting the progress first could clamp it
            // against the old maximum.
            this.progressBar.setMax(safeUnboxGoalDays);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.progressBar.setProgress(safeUnboxCurrentDays);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.progressBar.setProgressDrawable(darkModeAppCompatResourcesGetDrawableProgressBarGetContextDarkModeRDrawableHorizontalProgressBarDarkRDrawableHorizontalProgressBar);
            this.statusText.setTextColor(darkModeViewModalDarkModeDarkergrayOralbMediumgray);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // The goal-length text is set whenever either count changed, even if only one of the
            // progress-bar calls above ran.
            TextViewBindingAdapter.setText(this.goalLengthText, goalLengthCurrentDaysGoalDays);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewAdapters.bindTextResource(this.statusText, colorValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null completed unboxes to false before it reaches setInvisibleIfFalse.
            ViewAdapters.setInvisibleIfFalse(this.checkIcon, safeUnboxCompleted);
        }
    }
}
