/*
 * Declares typed references to the charger detail layout's views and included bindings, plus the
 * view model slot that a subclass fills through setViewModel. The static bind methods attach a
 * binding to an already inflated view of the charger details layout, using DataBindingUtil's
 * default component when none is given.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.ClickableRowView;
import com.pg.oralb.oralbapp.ui.components.DevicesDetailHeader;
import com.pg.oralb.oralbapp.ui.components.DevicesRadioButton;
import com.pg.oralb.oralbapp.ui.components.DevicesRadioGroup;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel;

public abstract class FragmentDevicesChargerDetailsBinding extends ViewDataBinding {

  @NonNull
  public final Appbar appbar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final DevicesRadioButton radioButtonFour;

  @NonNull
  public final DevicesRadioButton radioButtonOne;

  @NonNull
  public final DevicesRadioButton radioButtonThree;

  @NonNull
  public final DevicesRadioButton radioButtonTwo;

  @NonNull
  public final DevicesRadioGroup radioGroup;

  @NonNull
  public final DevicesRadioGroup radioGroupTwo;

  /**
   * Fields typed as bindings, here and for ctaCard, ctaCardSecondary and moreCheckbox, belong to
   * included layouts rather than being views. Their views are reached through their own fields or
   * getRoot.
   */
  @NonNull
  public final ComponentDeviceInformationBinding deviceInformation;

  @NonNull
  public final DevicesDetailHeader detailHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final CtaCardLayoutBinding ctaCard;

  @NonNull
  public final CtaCardLayoutBinding ctaCardSecondary;

  @NonNull
  public final ClickableRowView clickableRow;

  @NonNull
  public final MoreCheckboxItemBinding moreCheckbox;

  @NonNull
  public final TextView quickGuideSubtitle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView summaryText;

  /**
   * Holds the view model for the subclass's setViewModel to assign; getViewModel returns it, and
   * it stays null until assigned.
   */
  protected DevicesChargerDetailViewModel mViewModel;

  /**
   * The parameter order differs from the field order. Subclasses pass views by position, so
   * reordering parameters would silently swap views of the same type, such as the four radio
   * buttons or the two dividers. _localFieldCount goes to the base class as the number of observed
   * fields.
   */
  protected FragmentDevicesChargerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Appbar appbar, TextView descriptionText, TextView labelOne,
      DevicesRadioButton radioButtonOne, DevicesRadioButton radioButtonTwo,
      DevicesRadioGroup radioGroup, DevicesRadioButton radioButtonThree,
      ComponentDeviceInformationBinding deviceInformation, DevicesDetailHeader detailHeader,
      ConstraintLayout contentLayout, TextView labelTwo, CtaCardLayoutBinding ctaCard,
      View divider, TextView quickGuideSubtitle, TextView statusText,
      DevicesRadioGroup radioGroupTwo, CtaCardLayoutBinding ctaCardSecondary,
      NestedScrollView scrollView, MoreCheckboxItemBinding moreCheckbox,
      DevicesRadioButton radioButtonFour, View divider2, TextView summaryText,
      ClickableRowView clickableRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.descriptionText = descriptionText;
    this.radioButtonFour = radioButtonFour;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonTwo = radioButtonTwo;
    this.radioGroup = radioGroup;
    this.radioGroupTwo = radioGroupTwo;
    this.deviceInformation = deviceInformation;
    this.detailHeader = detailHeader;
    this.divider = divider;
    this.divider2 = divider2;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.ctaCard = ctaCard;
    this.ctaCardSecondary = ctaCardSecondary;
    this.clickableRow = clickableRow;
    this.moreCheckbox = moreCheckbox;
    this.quickGuideSubtitle = quickGuideSubtitle;
    this.statusText = statusText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.summaryText = summaryText;
  }

  public abstract void setViewModel(@Nullable DevicesChargerDetailViewModel viewModel);

  @Nullable
  public DevicesChargerDetailViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; the overload below accepts an explicit component,
   * which may be null.
   */
  public static FragmentDevicesChargerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the charger details layout id to the base lookup and casts the result, which assumes
   * the binding found is for that layout.
   */
  public static FragmentDevicesChargerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDevicesChargerDetailsBinding)bind(component, view, R.layout.fragment_devices_charger_details);
  }
}
