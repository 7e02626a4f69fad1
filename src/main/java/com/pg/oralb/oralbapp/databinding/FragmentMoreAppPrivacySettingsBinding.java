/*
 * Declares the binding type for the fragment_more_app_privacy_settings layout: public final
 * references to its switches, labels, paragraphs, dividers and app bar, plus the view model it
 * renders. bind and bindWithComponent return the binding for a view already inflated from that
 * layout. setViewModel is left to the Impl subclass, which stores the model and schedules a
 * rebind.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.ExpandableParagraph;
import com.pg.oralb.oralbapp.ui.components.FlatSwitch;
import com.pg.oralb.oralbapp.ui.more.MoreAppPrivacySettingsViewModel;

public abstract class FragmentMoreAppPrivacySettingsBinding extends ViewDataBinding {
  protected MoreAppPrivacySettingsViewModel mViewModel;

  public final ExpandableParagraph firstParagraph;

  public final FlatSwitch firstSwitch;

  public final TextView firstLabel;

  public final ExpandableParagraph secondParagraph;

  public final FlatSwitch secondSwitch;

  public final TextView secondLabel;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdTopDivider;

  public final View thirdBottomDivider;

  public final TextView thirdBody;

  public final TextView thirdExtraBody;

  public final FlatSwitch thirdSwitch;

  public final TextView thirdLabel;

  public final Appbar appbar;

  public final ExpandableParagraph interestAdsBody;

  public final FlatSwitch interestAdsSwitch;

  public final TextView interestAdsTitle;

  public final TextView fourthBody;

  public final FlatSwitch fourthSwitch;

  public final TextView fourthLabel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already located, so every field can be final.
   */
  protected FragmentMoreAppPrivacySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableParagraph firstParagraph, FlatSwitch firstSwitch,
      TextView firstLabel, ExpandableParagraph secondParagraph, FlatSwitch secondSwitch,
      TextView secondLabel, View firstDivider, View secondDivider, View thirdTopDivider,
      View thirdBottomDivider, TextView thirdBody, TextView thirdExtraBody,
      FlatSwitch thirdSwitch, TextView thirdLabel, Appbar appbar,
      ExpandableParagraph interestAdsBody, FlatSwitch interestAdsSwitch, TextView interestAdsTitle,
      TextView fourthBody, FlatSwitch fourthSwitch, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstParagraph = firstParagraph;
    this.firstSwitch = firstSwitch;
    this.firstLabel = firstLabel;
    this.secondParagraph = secondParagraph;
    this.secondSwitch = secondSwitch;
    this.secondLabel = secondLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdTopDivider = thirdTopDivider;
    this.thirdBottomDivider = thirdBottomDivider;
    this.thirdBody = thirdBody;
    this.thirdExtraBody = thirdExtraBody;
    this.thirdSwitch = thirdSwitch;
    this.thirdLabel = thirdLabel;
    this.appbar = appbar;
    this.interestAdsBody = interestAdsBody;
    this.interestAdsSwitch = interestAdsSwitch;
    this.interestAdsTitle = interestAdsTitle;
    this.fourthBody = fourthBody;
    this.fourthSwitch = fourthSwitch;
    this.fourthLabel = fourthLabel;
  }

  public static FragmentMoreAppPrivacySettingsBinding bind(View view) {
    // Uses the default component set through DataBindingUtil.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMoreAppPrivacySettingsBinding bindWithComponent(View view,
      Object component) {
    // The cast holds only for a view inflated from fragment_more_app_privacy_settings, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FragmentMoreAppPrivacySettingsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_more_app_privacy_settings);
  }

  /**
   * Implementations must store the model in mViewModel; otherwise getViewModel keeps returning the
   * old one.
   */
  public abstract void setViewModel(MoreAppPrivacySettingsViewModel viewModel);

  @Nullable
  public MoreAppPrivacySettingsViewModel getViewModel() {
      return mViewModel;
  }
}
