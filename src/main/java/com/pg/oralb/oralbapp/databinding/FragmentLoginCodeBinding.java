/*
 * Holds the views of the fragment_login_code layout as final fields and the current LoginViewModel
 * as a protected field. setViewModel is left to a concrete subclass. The static bind methods wrap
 * an existing view in this binding type, either with the default component or with a given one.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel;
import com.poovam.pinedittextfield.LinePinField;

public abstract class FragmentLoginCodeBinding extends ViewDataBinding {
  public final TextView errorMessage;

  public final TextView descriptionText;

  public final LinePinField codeInputText;

  public final LinearLayout inputLayout;

  public final ProgressBar progressBar;

  public final TextView resendCodeText;

  public final TextView helpText;

  public final TextView statusText;

  public final TextView actionText;

  public final Button submitButton;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  public final View footerDivider;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it as is.
   */
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * tracks. Each view is assigned once and cannot change afterwards.
   */
  protected FragmentLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessage, TextView descriptionText, LinePinField codeInputText,
      LinearLayout inputLayout, ProgressBar progressBar, TextView resendCodeText,
      TextView helpText, TextView statusText, TextView actionText, Button submitButton,
      ConstraintLayout rootLayout, NestedScrollView scrollView, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.descriptionText = descriptionText;
    this.codeInputText = codeInputText;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.resendCodeText = resendCodeText;
    this.helpText = helpText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.footerDivider = footerDivider;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Uses the default component held by DataBindingUtil, which may be null.
   */
  public static FragmentLoginCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginCodeBinding bind(View view, Object component) {
    // The cast assumes the binding produced for R.layout.fragment_login_code is a
    // FragmentLoginCodeBinding.
    return (FragmentLoginCodeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_login_code);
  }
}
