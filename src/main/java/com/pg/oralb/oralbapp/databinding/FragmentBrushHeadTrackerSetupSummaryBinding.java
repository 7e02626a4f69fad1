/*
 * Declares the typed binding for the brush-head setup summary layout: public final references to
 * its views and two included child bindings, plus the viewModel and args variables. Instances come
 * from the static inflate methods, which inflate the summary layout and return the generated
 * subclass that fills these fields and implements setViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupSummaryFragmentArgs;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class FragmentBrushHeadTrackerSetupSummaryBinding extends ViewDataBinding {

  /**
   * The subclass wires this button to the view model's continue listener.
   */
  public final Button actionButton;

  /**
   * Included child binding; the subclass feeds it the view model's reminder-date value.
   */
  public final DdiCalendarActiveBinding ddiCalendarActive;

  public final TextView titleText;

  public final ConstraintLayout primaryContainer;

  public final ConstraintLayout secondaryContainer;

  public final TextView recommendedUsageText;

  /**
   * The subclass wires this icon to the view model's age-selection listener.
   */
  public final ImageView successIcon;

  /**
   * The subclass sets this image from the view model's brush-head image resource.
   */
  public final AppCompatImageView statusIcon;

  public final TextView headerStatusText;

  /**
   * The subclass wires this icon to the view model's type-selection listener.
   */
  public final AppCompatImageView closeIcon;

  public final LinearLayoutCompat headerLayout;

  public final Appbar appbar;

  public final TextView headerSubtitleText;

  public final LinearLayoutCompat recommendedUsageLayout;

  public final TextView recommendedUsageValueText;

  /**
   * Included child binding whose pending work the subclass runs at the end of each of its own
   * passes.
   */
  public final BrushHeadTrackerRefillRecommendationBinding refillRecommendation;

  public final ImageView successIconImage;

  /**
   * Assigned by the subclass's setViewModel, which also registers it for change notifications; it
   * is null until then.
   */
  protected BrushHeadTrackerSetupViewModel viewModel;

  /**
   * Stored by the subclass's setArgs; this class never reads it.
   */
  protected BrushHeadTrackerSetupSummaryFragmentArgs args;

  protected FragmentBrushHeadTrackerSetupSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, DdiCalendarActiveBinding ddiCalendarActive,
      TextView titleText, ConstraintLayout primaryContainer, ConstraintLayout secondaryContainer,
      TextView recommendedUsageText, ImageView successIcon, AppCompatImageView statusIcon,
      TextView headerStatusText, AppCompatImageView closeIcon, LinearLayoutCompat headerLayout,
      Appbar appbar, TextView headerSubtitleText, LinearLayoutCompat recommendedUsageLayout,
      TextView recommendedUsageValueText, BrushHeadTrackerRefillRecommendationBinding refillRecommendation,
      ImageView successIconImage) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass
    // passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.ddiCalendarActive = ddiCalendarActive;
    this.titleText = titleText;
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
    this.recommendedUsageText = recommendedUsageText;
    this.successIcon = successIcon;
    this.statusIcon = statusIcon;
    this.headerStatusText = headerStatusText;
    this.closeIcon = closeIcon;
    this.headerLayout = headerLayout;
    this.appbar = appbar;
    this.headerSubtitleText = headerSubtitleText;
    this.recommendedUsageLayout = recommendedUsageLayout;
    this.recommendedUsageValueText = recommendedUsageValueText;
    this.refillRecommendation = refillRecommendation;
    this.successIconImage = successIconImage;
  }

  /**
   * Abstract so that the generated subclass can register the view model and schedule a rebind.
   */
  public abstract void setViewModel(BrushHeadTrackerSetupViewModel viewModel);

  @Nullable
  public BrushHeadTrackerSetupViewModel getViewModel() {
      // Returns whatever was last set, which is null before any view model is bound.
      return viewModel;
  }

  public static FragmentBrushHeadTrackerSetupSummaryBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrushHeadTrackerSetupSummaryBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast holds because the summary layout's binding is generated as a subclass of this type.
    return (FragmentBrushHeadTrackerSetupSummaryBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.fragment_brush_head_tracker_setup_summary, root, attachToRoot, component);
  }
}
