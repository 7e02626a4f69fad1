/*
 * Declares the widget handles for the brushing summary screen together with a
 * BrushingSummaryViewModel slot, and inflates the fragment_brushing_summary_progress_timer layout.
 * A subclass constructor passes thirty-five values in a fixed order. This constructor stores each
 * one under a field name that often differs from its parameter name: clBrushingSummaryRest ends up
 * in timerLayout, and timerLabel in summaryTitleText. Besides ordinary widgets, one entry is a
 * whole included binding and three are ThreeStateToggle widgets. setViewModel is left to the
 * subclass, and getViewModel reads back what the subclass stored.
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel;
import com.pg.oralb.oralbapp.ui.components.ExtendedLottieAnimationView;
import com.pg.oralb.oralbapp.ui.components.ThreeStateToggle;

public abstract class FragmentBrushingSummaryProgressTimerBinding extends ViewDataBinding {
    protected FragmentBrushingSummaryProgressTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView brushingSummaryRestTitle
        , androidx.constraintlayout.widget.ConstraintLayout clBrushingSummaryRest
        , TextView endBrushingSummaryRestText
        , ImageView ivBrushingSummaryRest
        , ImageView ivEndBrushingSummary
        , View progressCard
        , ProgressBar progressOverviewBar
        , TextView tvBrushingSummaryRest
        , TextView tvUnitBrushingSummaryRest
        , TextView tvUnitBrushingTitle
        , ExtendedLottieAnimationView lottieEndBrushingAnimation
        , TextView timerLabel
        , ImageView shareButton
        , ThreeStateToggle gumguardToggle
        , SessionSummaryGumGuardOldBinding gumGuardInSessionSummaryWaiting
        , View sVibration
        , ProgressBar secondProgressOverviewBar
        , TextView tvBrushingSummaryRestSecond
        , TextView tvBrushingTitleSecond
        , androidx.constraintlayout.widget.ConstraintLayout toggle0
        , androidx.constraintlayout.widget.ConstraintLayout toggle1
        , androidx.constraintlayout.widget.ConstraintLayout toggle2
        , TextView tvBrushingSummaryToggleDescriptionOralHealth
        , TextView tvBrushingSummaryToggleDescriptionGum
        , TextView tvBrushingSummaryToggleDescriptionBrush
        , androidx.constraintlayout.widget.ConstraintLayout layoutBrushingSummaryToggle
        , ImageView brushImage
        , ThreeStateToggle toggleBrush
        , View brushPressureCard
        , Button nextBrushingSummary
        , LinearLayout sVisibility
        , TextView tvDurText
        , ImageView veryLightImage
        , ThreeStateToggle veryToggle
        , View vTimeFrame
    ) {
        super( _bindingComponent,  _root,  _localFieldCount);
		this.brushingSummaryRestTitle = brushingSummaryRestTitle;
		// From here on, callers must use the field names, not the parameter names; the mapping
		// depends only on argument position.
		this.timerLayout = clBrushingSummaryRest;
		this.subtitleText = endBrushingSummaryRestText;
		this.progressIcon = ivBrushingSummaryRest;
		this.sessionIcon = ivEndBrushingSummary;
		// progressCard, sVibration, brushPressureCard and vTimeFrame are plain Views, kept here as
		// the four divider fields.
		this.progressDivider = progressCard;
		this.progressBar = progressOverviewBar;
		this.timerValueText = tvBrushingSummaryRest;
		this.timerUnitText = tvUnitBrushingSummaryRest;
		this.timerLabelText = tvUnitBrushingTitle;
		this.lottieAnimation = lottieEndBrushingAnimation;
		this.summaryTitleText = timerLabel;
		this.shareIcon = shareButton;
		this.gumGuardToggle = gumguardToggle;
		// An included layout's binding, not a view; callers reach that layout's views through it.
		this.gumGuardOldSummary = gumGuardInSessionSummaryWaiting;
		this.gumGuardDivider = sVibration;
		this.secondProgressBar = secondProgressOverviewBar;
		this.scoreText = tvBrushingSummaryRestSecond;
		this.scoreLabelText = tvBrushingTitleSecond;
		// toggle0 to toggle2 become the three card layouts, and the three toggle description texts
		// become cardTitleText1 to 3 in the same order.
		this.firstCardLayout = toggle0;
		this.secondCardLayout = toggle1;
		this.thirdCardLayout = toggle2;
		this.cardTitleText1 = tvBrushingSummaryToggleDescriptionOralHealth;
		this.cardTitleText2 = tvBrushingSummaryToggleDescriptionGum;
		this.cardTitleText3 = tvBrushingSummaryToggleDescriptionBrush;
		this.footerLayout = layoutBrushingSummaryToggle;
		this.footerIcon = brushImage;
		// gumguardToggle, toggleBrush and veryToggle are the three ThreeStateToggle widgets,
		// stored as gumGuardToggle, footerToggle and statsToggle.
		this.footerToggle = toggleBrush;
		this.footerDivider = brushPressureCard;
		this.doneButton = nextBrushingSummary;
		this.statsLayout = sVisibility;
		this.statsText = tvDurText;
		this.statsIcon = veryLightImage;
		this.statsToggle = veryToggle;
		this.statsDivider = vTimeFrame;
	}

	public abstract void setViewModel(@Nullable BrushingSummaryViewModel viewModel);

	@Nullable
	public BrushingSummaryViewModel getViewModel() {
	    // Null until the subclass's setViewModel stores a value.
	    return mViewModel;
	}
	protected BrushingSummaryViewModel mViewModel;
	// Bound data
	public final TextView brushingSummaryRestTitle;
	public final ConstraintLayout timerLayout;
	public final TextView subtitleText;
	public final ImageView progressIcon;
	public final ImageView sessionIcon;
	public final View progressDivider;
	public final ProgressBar progressBar;
	public final TextView timerValueText;
	public final TextView timerUnitText;
	public final TextView timerLabelText;
	public final ExtendedLottieAnimationView lottieAnimation;
	public final TextView summaryTitleText;
	public final ImageView shareIcon;
	public final ThreeStateToggle gumGuardToggle;
	/**
	 * Being a child binding, this has views and pending work that belong to that binding rather
	 * than to this one.
	 */
	public final SessionSummaryGumGuardOldBinding gumGuardOldSummary;
	public final View gumGuardDivider;
	public final ProgressBar secondProgressBar;
	public final TextView scoreText;
	public final TextView scoreLabelText;
	public final ConstraintLayout firstCardLayout;
	public final ConstraintLayout secondCardLayout;
	public final ConstraintLayout thirdCardLayout;
	public final TextView cardTitleText1;
	public final TextView cardTitleText2;
	public final TextView cardTitleText3;
	public final ConstraintLayout footerLayout;
	public final ImageView footerIcon;
	public final ThreeStateToggle footerToggle;
	public final View footerDivider;
	public final Button doneButton;
	public final LinearLayout statsLayout;
	public final TextView statsText;
	public final ImageView statsIcon;
	public final ThreeStateToggle statsToggle;
	public final View statsDivider;
	// Static Creators

    public static FragmentBrushingSummaryProgressTimerBinding inflate (LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
            {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method receives an Object target as a parameter. It is the responsibility
     * of the caller to make sure the target has the proper type.
     */
    @SuppressWarnings("unchecked")
    public static FragmentBrushingSummaryProgressTimerBinding inflate (LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
            {
        // The layout id decides what inflateInternal builds; the cast to this type is unchecked at
        // compile time.
        return (FragmentBrushingSummaryProgressTimerBinding)inflateInternal (inflater, R.layout.fragment_brushing_summary_progress_timer, root, attachToRoot, component);
    }

}
