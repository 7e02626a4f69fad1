/*
 * Declares the typed view references for the six-zone brushing summary layout, together with the
 * static entry points that inflate it. inflate uses the default component and hands off to
 * inflateWithComponent. That method inflates R.layout.fragment_brushing_summary_six_zone and casts
 * the result to this type. The constructor stores each view a concrete subclass passes in, and
 * that subclass supplies setViewModel. getViewModel returns the protected viewModel field, which
 * stays null until something assigns it.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel;
import com.pg.oralb.oralbapp.ui.components.ExtendedLottieAnimationView;
import com.pg.oralb.oralbapp.ui.components.ThreeStateToggle;

/**
 * Abstract, so an instance is always a subclass. Callers hold this type and reach views through
 * the public final fields.
 */
public abstract class FragmentBrushingSummarySixZoneBinding extends ViewDataBinding {

    @Bindable
    protected BrushingSummaryViewModel viewModel;
    /**
     * Every view field is final and set once in the constructor, so a binding keeps the same view
     * objects for its lifetime.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout activeJourneyLayout;
    @NonNull
    public final TextView addRemindersText;
    @NonNull
    public final ImageView brushingTimeBackground;
    @NonNull
    public final View brushingTimeDivider;
    @NonNull
    public final TextView brushingTimeText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout coverageLayout;
    @NonNull
    public final TextView coverageLabel;
    @NonNull
    public final View coverageDivider;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timerValueText;
    @NonNull
    public final TextView coveragePercent;
    @NonNull
    public final TextView coverageText;
    @NonNull
    public final ExtendedLottieAnimationView lottieAnimation;
    @NonNull
    public final TextView summaryTitleText;
    @NonNull
    public final ImageView flossIcon;
    @NonNull
    public final ThreeStateToggle flossToggle;
    /**
     * Unlike the other fields, this is a nested binding for an included layout, and the included
     * layout's views are reached through it.
     */
    @NonNull
    public final SessionSummaryGumGuardOldBinding gumGuardOldSummary;
    @NonNull
    public final View gumDivider;
    @NonNull
    public final TextView pressureLabel;
    @NonNull
    public final TextView pressureText;
    /**
     * The floss, rinse and tongue reminder rows each have a layout, an icon, a title and a toggle,
     * spread across these fields.
     */
    @NonNull
    public final ConstraintLayout reminderLayoutFloss;
    @NonNull
    public final ConstraintLayout reminderLayoutRinse;
    @NonNull
    public final ConstraintLayout reminderLayoutTongue;
    @NonNull
    public final TextView reminderTitleFloss;
    @NonNull
    public final TextView reminderTitleRinse;
    @NonNull
    public final TextView reminderTitleTongue;
    @NonNull
    public final ConstraintLayout remindersLayout;
    @NonNull
    public final ImageView rinseIcon;
    @NonNull
    public final ThreeStateToggle rinseToggle;
    @NonNull
    public final View spacer;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final LinearLayout summaryTable;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView tongueIcon;
    @NonNull
    public final ThreeStateToggle tongueToggle;

    /**
     * The argument localFieldCount is the number of observable slots passed to ViewDataBinding. Views must
     * arrive in exactly this parameter order, because each one is assigned to the field of the
     * same position.
     */
    protected FragmentBrushingSummarySixZoneBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, ConstraintLayout activeJourneyLayout, TextView addRemindersText,
            ImageView brushingTimeBackground, View brushingTimeDivider, TextView brushingTimeText, View bottomDivider,
            ConstraintLayout coverageLayout, TextView coverageLabel, View coverageDivider, ProgressBar progressBar,
            TextView timerValueText, TextView coveragePercent, TextView coverageText,
            ExtendedLottieAnimationView lottieAnimation, TextView summaryTitleText, ImageView flossIcon,
            ThreeStateToggle flossToggle, SessionSummaryGumGuardOldBinding gumGuardOldSummary, View gumDivider,
            TextView pressureLabel, TextView pressureText, ConstraintLayout reminderLayoutFloss,
            ConstraintLayout reminderLayoutRinse, ConstraintLayout reminderLayoutTongue, TextView reminderTitleFloss,
            TextView reminderTitleRinse, TextView reminderTitleTongue, ConstraintLayout remindersLayout,
            ImageView rinseIcon, ThreeStateToggle rinseToggle, View spacer, Button doneButton,
            LinearLayout summaryTable, TextView timeText, ImageView tongueIcon, ThreeStateToggle tongueToggle){
        // localFieldCount sets the number of observer slots that ViewDataBinding keeps for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.activeJourneyLayout = activeJourneyLayout;
        this.addRemindersText = addRemindersText;
        this.brushingTimeBackground = brushingTimeBackground;
        this.brushingTimeDivider = brushingTimeDivider;
        this.brushingTimeText = brushingTimeText;
        this.bottomDivider = bottomDivider;
        this.coverageLayout = coverageLayout;
        this.coverageLabel = coverageLabel;
        this.coverageDivider = coverageDivider;
        this.progressBar = progressBar;
        this.timerValueText = timerValueText;
        this.coveragePercent = coveragePercent;
        this.coverageText = coverageText;
        this.lottieAnimation = lottieAnimation;
        this.summaryTitleText = summaryTitleText;
        this.flossIcon = flossIcon;
        this.flossToggle = flossToggle;
        this.gumGuardOldSummary = gumGuardOldSummary;
        this.gumDivider = gumDivider;
        this.pressureLabel = pressureLabel;
        this.pressureText = pressureText;
        this.reminderLayoutFloss = reminderLayoutFloss;
        this.reminderLayoutRinse = reminderLayoutRinse;
        this.reminderLayoutTongue = reminderLayoutTongue;
        this.reminderTitleFloss = reminderTitleFloss;
        this.reminderTitleRinse = reminderTitleRinse;
        this.reminderTitleTongue = reminderTitleTongue;
        this.remindersLayout = remindersLayout;
        this.rinseIcon = rinseIcon;
        this.rinseToggle = rinseToggle;
        this.spacer = spacer;
        this.doneButton = doneButton;
        this.summaryTable = summaryTable;
        this.timeText = timeText;
        this.tongueIcon = tongueIcon;
        this.tongueToggle = tongueToggle;
    }

    /**
     * Abstract: the concrete subclass decides how a new model is registered and which views it
     * marks for refresh.
     */
    public abstract void setViewModel(@Nullable BrushingSummaryViewModel brushingsummaryviewmodel);

    @Nullable
    public BrushingSummaryViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentBrushingSummarySixZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrushingSummarySixZoneBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent,
            @Nullable Object component
    ) {
        // inflateInternal returns a ViewDataBinding, so the cast holds only if the layout resolves
        // to a binding of this type; otherwise it throws ClassCastException.
        return (FragmentBrushingSummarySixZoneBinding) inflateInternal(inflater,
                R.layout.fragment_brushing_summary_six_zone,
                viewGroup, attachToParent, component);
    }
}
