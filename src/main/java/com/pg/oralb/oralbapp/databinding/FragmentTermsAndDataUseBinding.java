/*
 * Declares the typed view references and the view-model slot for the fragment_terms_and_data_use
 * layout, plus bind helpers that attach a binding to a view that is already inflated. A subclass
 * maps views from the layout and passes them to the protected constructor, which stores each one
 * in a public final field. The three CheckboxBinding fields and the toolbar are bindings of
 * included layouts, not plain views. mViewModel is written by the subclass's setViewModel and read
 * back through getViewModel, and it is null until a view model is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.ButtonWithDisabledOnClick;
import com.pg.oralb.oralbapp.ui.onboarding.TermsAndDataUseViewModel;

public abstract class FragmentTermsAndDataUseBinding extends ViewDataBinding {
  public final ButtonWithDisabledOnClick continueButton;

  public final LinearLayout checkboxContainer;

  public final NestedScrollView content;

  public final CheckboxBinding analyticsCheckbox;

  public final ToolbarWithDynamicLogoBinding toolbar;

  public final TextView titleText;

  public final TextView bodyText;

  public final CheckboxBinding marketingCheckbox;

  public final TextView headerText;

  public final TextView footerText;

  public final CheckboxBinding termsCheckbox;

  protected TermsAndDataUseViewModel mViewModel;

  /**
   * The three CheckboxBinding parameters share one type, so passing them in the wrong order still
   * compiles but binds the wrong checkbox.
   */
  protected FragmentTermsAndDataUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonWithDisabledOnClick continueButton, LinearLayout checkboxContainer,
      NestedScrollView content, CheckboxBinding analyticsCheckbox,
      ToolbarWithDynamicLogoBinding toolbar, TextView titleText, TextView bodyText,
      CheckboxBinding marketingCheckbox, TextView headerText, TextView footerText,
      CheckboxBinding termsCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.checkboxContainer = checkboxContainer;
    this.content = content;
    this.analyticsCheckbox = analyticsCheckbox;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.marketingCheckbox = marketingCheckbox;
    this.headerText = headerText;
    this.footerText = footerText;
    this.termsCheckbox = termsCheckbox;
  }

  public abstract void setViewModel(TermsAndDataUseViewModel viewModel);

  @Nullable
  public TermsAndDataUseViewModel getViewModel() {
      // Returns null until setViewModel has run.
      return mViewModel;
  }

  public static FragmentTermsAndDataUseBinding bind(View view) {
    // Uses the app-wide default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTermsAndDataUseBinding bind(View view, Object component) {
    // The layout id decides which binding class is created for the view, and this cast expects
    // that class to be this one.
    return (FragmentTermsAndDataUseBinding)bind(component, view, R.layout.fragment_terms_and_data_use);
  }
}
