/*
 * Declares typed references to the login screen's views and its LoginViewModel, with static bind
 * methods that attach a binding to an already inflated fragment_login view. The protected
 * constructor stores each view in a public final field so callers reach views without lookups.
 * setViewModel is abstract, so storing the view model is left to a subclass, and getViewModel
 * reads mViewModel back.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  public final TextView titleText;

  public final NestedScrollView scrollContainer;

  public final TextInput inputField;

  public final TextView headerText;

  public final LinearLayout buttonContainer;

  public final Button loginButton;

  public final TextInput passwordInput;

  public final ProgressBar loadingIndicator;

  public final Button registerButton;

  public final TextView footerText;

  public final TextView forgotPassword;

  public final ImageView logoImage;

  /**
   * Null until a subclass stores a view model; getViewModel returns it as it is.
   */
  protected LoginViewModel mViewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, NestedScrollView scrollContainer, TextInput inputField, TextView headerText,
      LinearLayout buttonContainer, Button loginButton, TextInput passwordInput,
      ProgressBar loadingIndicator, Button registerButton, TextView footerText, TextView forgotPassword,
      ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.scrollContainer = scrollContainer;
    this.inputField = inputField;
    this.headerText = headerText;
    this.buttonContainer = buttonContainer;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.loadingIndicator = loadingIndicator;
    this.registerButton = registerButton;
    this.footerText = footerText;
    this.forgotPassword = forgotPassword;
    this.logoImage = logoImage;
  }

  /**
   * Shorthand that supplies DataBindingUtil's default component to the two-argument bind.
   */
  public static FragmentLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(View view, Object component) {
    // Binds the view as the fragment_login layout with the given component and casts the result to
    // this type.
    return (FragmentLoginBinding)ViewDataBinding.bind(component, view, R.layout.fragment_login);
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
      return mViewModel;
  }
}
