/*
 * Declares typed references to the views of the brush details layout and to the two view models it
 * binds, leaving the binding logic to a subclass. The constructor stores each view it receives in
 * a final public field, so these references stay fixed for the binding's lifetime. Callers get an
 * instance through the static bind methods, which cast whatever ViewDataBinding.bind returns for
 * the fragment_devices_brush_details layout. The view models are supplied through the abstract
 * setters, and only the detail view model has a getter here.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.DevicesDetailHeader;
import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailViewModel;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;

public abstract class FragmentDevicesBrushDetailsBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can store it; null until set, and read back by getDetailViewModel.
   */
  protected DevicesBrushDetailViewModel detailViewModel;

  /**
   * Protected for the subclass that implements setJourneyViewModel; no getter is declared for it
   * in this class.
   */
  protected JourneySetupViewModel journeySetupViewModel;

  /**
   * Typed as another binding class, so the views inside this part of the layout are reached
   * through it rather than directly.
   */
  @NonNull
  public final ActiveGoalCleaningModesBinding activeGoalCleaningModes;

  @NonNull
  public final ActiveJourneyRowBinding activeJourneyRow;

  @NonNull
  public final Appbar appbar;

  @NonNull
  public final View firstView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout firstContainer;

  /**
   * Another nested binding object, reached the same way as activeGoalCleaningModes.
   */
  @NonNull
  public final MoreCheckboxItemBinding moreCheckboxItem;

  /**
   * The same header component type that the connect screen binds with a status, a title and an
   * icon.
   */
  @NonNull
  public final DevicesDetailHeader detailHeader;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View fifthView;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ConstraintLayout thirdContainer;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ConstraintLayout fourthContainer;

  @NonNull
  public final TextView fifthText;

  /**
   * Nested binding object for the call-to-action card part of the layout.
   */
  @NonNull
  public final CtaCardLayoutBinding ctaCard;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final RadioGroup firstRadioGroup;

  @NonNull
  public final RadioGroup secondRadioGroup;

  @NonNull
  public final ConstraintLayout fifthContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView tenthText;

  protected FragmentDevicesBrushDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActiveGoalCleaningModesBinding activeGoalCleaningModes,
      ActiveJourneyRowBinding activeJourneyRow, Appbar appbar, View firstView,
      RecyclerView recyclerview, TextView firstText, ShapeableImageView firstImage,
      TextView secondText, ConstraintLayout firstContainer,
      MoreCheckboxItemBinding moreCheckboxItem, DevicesDetailHeader detailHeader,
      View secondView, View thirdView, View fourthView, View fifthView,
      ConstraintLayout secondContainer, TextView thirdText, ConstraintLayout thirdContainer,
      TextView fourthText, ConstraintLayout fourthContainer, TextView fifthText,
      CtaCardLayoutBinding ctaCard, TextView sixthText, Button firstButton,
      ShapeableImageView secondImage, RadioGroup firstRadioGroup, RadioGroup secondRadioGroup,
      ConstraintLayout fifthContainer, NestedScrollView scrollView, TextView seventhText,
      TextView eighthText, TextView ninthText, Button secondButton, TextView tenthText) {
    // _localFieldCount sets how many observable fields the subclass may register, each under its
    // own index.
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given with no checks; the NonNull annotations rely on the caller supplying every
    // view.
    this.activeGoalCleaningModes = activeGoalCleaningModes;
    this.activeJourneyRow = activeJourneyRow;
    this.appbar = appbar;
    this.firstView = firstView;
    this.recyclerview = recyclerview;
    this.firstText = firstText;
    this.firstImage = firstImage;
    this.secondText = secondText;
    this.firstContainer = firstContainer;
    this.moreCheckboxItem = moreCheckboxItem;
    this.detailHeader = detailHeader;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.secondContainer = secondContainer;
    this.thirdText = thirdText;
    this.thirdContainer = thirdContainer;
    this.fourthText = fourthText;
    this.fourthContainer = fourthContainer;
    this.fifthText = fifthText;
    this.ctaCard = ctaCard;
    this.sixthText = sixthText;
    this.firstButton = firstButton;
    this.secondImage = secondImage;
    this.firstRadioGroup = firstRadioGroup;
    this.secondRadioGroup = secondRadioGroup;
    this.fifthContainer = fifthContainer;
    this.scrollView = scrollView;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.secondButton = secondButton;
    this.tenthText = tenthText;
  }

  /**
   * Abstract, so the subclass decides how the value is stored, observed and bound.
   */
  public abstract void setDetailViewModel(@Nullable DevicesBrushDetailViewModel detailViewModel);

  @Nullable
  public DevicesBrushDetailViewModel getDetailViewModel() {
      return detailViewModel;
  }

  /**
   * The parameter name differs from the journeySetupViewModel field, and the subclass decides
   * where the value is kept.
   */
  public abstract void setJourneyViewModel(@Nullable JourneySetupViewModel journeyViewModel);

  @NonNull
  public static FragmentDevicesBrushDetailsBinding bind(@NonNull View view) {
    // Uses the default binding component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevicesBrushDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout is a FragmentDevicesBrushDetailsBinding;
    // any other binding type would fail with a ClassCastException.
    return (FragmentDevicesBrushDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_devices_brush_details);
  }
}
