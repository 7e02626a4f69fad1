/*
 * Declares the typed view handles for R.layout.fragment_register_code, among them a LinePinField,
 * a ProgressBar and a nested header binding, together with the RegisterViewModel they are bound
 * to. A concrete subclass implements setViewModel and the binding logic. The static bind methods
 * produce an instance from an already inflated view tree, and the constructor fixes each handle in
 * a final field.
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
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel;
import com.poovam.pinedittextfield.LinePinField;

public abstract class FragmentRegisterCodeBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView descriptionText;

  public final LinePinField codeInputText;

  public final LinearLayout inputLayout;

  public final ProgressBar progressBar;

  public final TextView resendText;

  /**
   * A nested binding for an included layout rather than a plain view, with its own variables and
   * rebind cycle.
   */
  public final RegisterLayoutHeaderBinding layoutHeader;

  public final TextView errorText;

  public final TextView timerText;

  public final TextView helpText;

  public final Button verifyButton;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView contentScrollView;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  protected RegisterViewModel mViewModel;

  /**
   * Each handle is a plain positional argument, so the parameter order must match the order in
   * which the subclass passes its cast views.
   */
  protected FragmentRegisterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText, LinePinField codeInputText,
      LinearLayout inputLayout, ProgressBar progressBar, TextView resendText,
      RegisterLayoutHeaderBinding layoutHeader, TextView errorText, TextView timerText,
      TextView helpText, Button verifyButton, ConstraintLayout rootLayout,
      NestedScrollView contentScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.codeInputText = codeInputText;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.resendText = resendText;
    this.layoutHeader = layoutHeader;
    this.errorText = errorText;
    this.timerText = timerText;
    this.helpText = helpText;
    this.verifyButton = verifyButton;
    this.rootLayout = rootLayout;
    this.contentScrollView = contentScrollView;
  }

  public abstract void setViewModel(RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; the two-argument overload takes an explicit
   * one.
   */
  public static FragmentRegisterCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view tree coming from R.layout.fragment_register_code.
   */
  public static FragmentRegisterCodeBinding bind(View view, Object component) {
    return (FragmentRegisterCodeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_register_code);
  }
}
