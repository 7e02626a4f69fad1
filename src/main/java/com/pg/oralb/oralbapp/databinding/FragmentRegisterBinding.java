/*
 * Declares the typed view handles for R.layout.fragment_register and the hook for its
 * RegisterViewModel, while FragmentRegisterBindingImpl supplies setViewModel and the binding
 * logic. The static bind methods turn an already inflated view tree into this type through
 * ViewDataBinding.bind. The protected constructor stores each view or nested binding once in a
 * final field, so the handles never change for the life of the binding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel;

/**
 * View references for R.layout.fragment_register, plus the RegisterViewModel they are bound to.
 * FragmentRegisterBindingImpl fills these fields and keeps them updated. The three CheckboxBinding
 * fields and header are nested bindings for included layouts, not plain views.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  public final LinearLayout formLayout;

  public final NestedScrollView contentScrollView;

  public final CheckboxBinding signUpDisclaimerCheckbox;

  public final TextInput emailInput;

  public final TextInput usernameInput;

  public final LinearLayout inputLayout;

  public final TextInput passwordInput;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView optionalText;

  public final CheckboxBinding tosCheckbox;

  public final TextView subtitleTxt;

  public final RegisterLayoutHeaderBinding header;

  public final TextView registerTitle;

  public final TextView errorText;

  public final Button skipButton;

  public final RelativeLayout skipButtonLayout;

  public final TextView termsAndOptInDescription;

  public final CheckboxBinding privacyCheckbox;

  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track;
   * FragmentRegisterBindingImpl passes 11. Every handle is a plain positional argument that the
   * caller has already cast, so the argument order must match the caller's list exactly or a view
   * lands in the wrong field.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formLayout, NestedScrollView contentScrollView, CheckboxBinding signUpDisclaimerCheckbox,
      TextInput emailInput, TextInput usernameInput, LinearLayout inputLayout,
      TextInput passwordInput, Button primaryButton, Button secondaryButton, TextView optionalText,
      CheckboxBinding tosCheckbox, TextView subtitleTxt,
      RegisterLayoutHeaderBinding header, TextView registerTitle, TextView errorText,
      Button skipButton, RelativeLayout skipButtonLayout, TextView termsAndOptInDescription,
      CheckboxBinding privacyCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formLayout = formLayout;
    this.contentScrollView = contentScrollView;
    this.signUpDisclaimerCheckbox = signUpDisclaimerCheckbox;
    this.emailInput = emailInput;
    this.usernameInput = usernameInput;
    this.inputLayout = inputLayout;
    this.passwordInput = passwordInput;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.optionalText = optionalText;
    this.tosCheckbox = tosCheckbox;
    this.subtitleTxt = subtitleTxt;
    this.header = header;
    this.registerTitle = registerTitle;
    this.errorText = errorText;
    this.skipButton = skipButton;
    this.skipButtonLayout = skipButtonLayout;
    this.termsAndOptInDescription = termsAndOptInDescription;
    this.privacyCheckbox = privacyCheckbox;
  }

  /**
   * The implementation registers the model for observation, stores it in mViewModel, marks every
   * model-backed value dirty and schedules a rebind.
   */
  public abstract void setViewModel(RegisterViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, and again after it is called with null.
   */
  @Nullable
  public RegisterViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; the two-argument overload takes an explicit
   * one.
   */
  public static FragmentRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view tree coming from R.layout.fragment_register.
   */
  public static FragmentRegisterBinding bind(View view, Object component) {
    return (FragmentRegisterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_register);
  }
}
