/*
 * Declares the public view references and the view model holder for the sixteen-zone brushing
 * summary layout. A concrete subclass passes every view into the protected constructor and
 * implements setViewModel. The two inflate methods load
 * R.layout.fragment_brushing_summary_sixteen_zone through ViewDataBinding.inflateInternal and cast
 * the result to this type; the shorter one uses the default binding component.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel;
import com.pg.oralb.oralbapp.ui.components.ExtendedLottieAnimationView;
import com.pg.oralb.oralbapp.ui.components.ThreeStateToggle;

public abstract class FragmentBrushingSummarySixteenZoneBinding extends ViewDataBinding {

  /**
   * Holds the value last given to a subclass's setViewModel; it stays null until then, and
   * getViewModel returns it as is.
   */
  protected BrushingSummaryViewModel viewModel;

  /**
   * Each field is assigned once in the constructor and points to a view in the inflated layout.
   */
  public final TextView activeJourneyTitle;

  public final ConstraintLayout activeJourneyLayout;

  public final TextView addRemindersText;

  public final ImageView bgBrushingTimeOutsideTics;

  public final View bottomDivider;

  public final TextView brushScore;

  public final View brushScoreBottomDivider;

  public final ConstraintLayout brushScoreLayout;

  public final TextView brushScoreText;

  public final View brushingTimeBackground;

  public final ProgressBar brushingTimeProgress;

  public final TextView brushingTimeText;

  public final TextView brushingTimeTarget;

  public final TextView coverageText;

  public final ExtendedLottieAnimationView coverageAnimation;

  public final TextView coverageValue;

  public final ImageView flossIcon;

  public final ThreeStateToggle flossToggle;

  /**
   * Nested binding for an included layout, not a View; reach its views through its own fields or
   * getRoot.
   */
  public final SessionSummaryGumGuardOldBinding gumGuard;

  public final View gumDivider;

  /**
   * Three statistic rows share the SessionSummaryStatisticBinding type, so each row is told apart
   * only by its field.
   */
  public final SessionSummaryStatisticBinding firstStatistic;

  public final View statisticsDivider;

  public final SessionSummaryStatisticBinding secondStatistic;

  public final SessionSummaryStatisticBinding thirdStatistic;

  public final LinearLayout statisticsLayout;

  public final TextView pressureText;

  public final TextView pressureValue;

  public final TextView pressureLabel;

  public final ConstraintLayout reminderLayoutFloss;

  public final ConstraintLayout reminderLayoutRinse;

  public final ConstraintLayout reminderLayoutTongue;

  public final TextView reminderTitleFloss;

  public final TextView reminderTitleRinse;

  public final TextView reminderTitleTongue;

  public final ConstraintLayout remindersLayout;

  public final ImageView rinseIcon;

  public final ThreeStateToggle rinseToggle;

  public final View spacer;

  public final Button summaryButton;

  public final LinearLayout summaryTable;

  public final TextView timeText;

  public final ImageView tongueIcon;

  public final ThreeStateToggle tongueToggle;

  /**
   * The parameter order must match the casts in the subclass constructor, because each argument is
   * assigned to the field with the same name.
   */
  protected FragmentBrushingSummarySixteenZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeJourneyTitle, ConstraintLayout activeJourneyLayout,
      TextView addRemindersText, ImageView bgBrushingTimeOutsideTics, View bottomDivider,
      TextView brushScore, View brushScoreBottomDivider, ConstraintLayout brushScoreLayout,
      TextView brushScoreText, View brushingTimeBackground, ProgressBar brushingTimeProgress,
      TextView brushingTimeText, TextView brushingTimeTarget, TextView coverageText,
      ExtendedLottieAnimationView coverageAnimation, TextView coverageValue, ImageView flossIcon,
      ThreeStateToggle flossToggle, SessionSummaryGumGuardOldBinding gumGuard, View gumDivider,
      SessionSummaryStatisticBinding firstStatistic, View statisticsDivider,
      SessionSummaryStatisticBinding secondStatistic, SessionSummaryStatisticBinding thirdStatistic,
      LinearLayout statisticsLayout, TextView pressureText, TextView pressureValue,
      TextView pressureLabel, ConstraintLayout reminderLayoutFloss,
      ConstraintLayout reminderLayoutRinse, ConstraintLayout reminderLayoutTongue,
      TextView reminderTitleFloss, TextView reminderTitleRinse, TextView reminderTitleTongue,
      ConstraintLayout remindersLayout, ImageView rinseIcon, ThreeStateToggle rinseToggle,
      View spacer, Button summaryButton, LinearLayout summaryTable, TextView timeText,
      ImageView tongueIcon, ThreeStateToggle tongueToggle) {
    // _localFieldCount sets how many observable slots the base class tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeJourneyTitle = activeJourneyTitle;
    this.activeJourneyLayout = activeJourneyLayout;
    this.addRemindersText = addRemindersText;
    this.bgBrushingTimeOutsideTics = bgBrushingTimeOutsideTics;
    this.bottomDivider = bottomDivider;
    this.brushScore = brushScore;
    this.brushScoreBottomDivider = brushScoreBottomDivider;
    this.brushScoreLayout = brushScoreLayout;
    this.brushScoreText = brushScoreText;
    this.brushingTimeBackground = brushingTimeBackground;
    this.brushingTimeProgress = brushingTimeProgress;
    this.brushingTimeText = brushingTimeText;
    this.brushingTimeTarget = brushingTimeTarget;
    this.coverageText = coverageText;
    this.coverageAnimation = coverageAnimation;
    this.coverageValue = coverageValue;
    this.flossIcon = flossIcon;
    this.flossToggle = flossToggle;
    this.gumGuard = gumGuard;
    this.gumDivider = gumDivider;
    this.firstStatistic = firstStatistic;
    this.statisticsDivider = statisticsDivider;
    this.secondStatistic = secondStatistic;
    this.thirdStatistic = thirdStatistic;
    this.statisticsLayout = statisticsLayout;
    this.pressureText = pressureText;
    this.pressureValue = pressureValue;
    this.pressureLabel = pressureLabel;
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
    this.summaryButton = summaryButton;
    this.summaryTable = summaryTable;
    this.timeText = timeText;
    this.tongueIcon = tongueIcon;
    this.tongueToggle = tongueToggle;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent when the caller supplies no binding component.
   */
  public static FragmentBrushingSummarySixteenZoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrushingSummarySixteenZoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root. The cast holds only if the
    // layout maps to this binding class.
    return (FragmentBrushingSummarySixteenZoneBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_brushing_summary_sixteen_zone, root, attachToRoot, bindingComponent);
  }

  /**
   * Subclasses store the value in viewModel and schedule a rebind.
   */
  public abstract void setViewModel(BrushingSummaryViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public BrushingSummaryViewModel getViewModel() {
      return viewModel;
  }

}
