/*
 * Declares the data-bound add-network screen: twelve final view fields, among them two TextInput
 * components, a security spinner and an app bar, plus a BaseWifiViewModel variable. The view
 * fields are set once in the constructor, which a concrete subclass calls with the views it has
 * mapped. The view model is stored here but set through an abstract setter, so that subclass can
 * record the change and request a rebind. bind returns the binding for an existing view inflated
 * from fragment_add_network.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel;

public abstract class FragmentAddNetworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final TextInput networkNameInput;

  @NonNull
  public final AppCompatSpinner securitySpinner;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView networkIcon;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInput passwordInput;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  protected BaseWifiViewModel viewModel;

  protected FragmentAddNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, TextView label, TextView hint, Button connectButton,
      TextInput networkNameInput, AppCompatSpinner securitySpinner, TextView errorText,
      TextView statusText, ImageView networkIcon, AppBarLayout appBar, TextInput passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.label = label;
    this.hint = hint;
    this.connectButton = connectButton;
    this.networkNameInput = networkNameInput;
    this.securitySpinner = securitySpinner;
    this.errorText = errorText;
    this.statusText = statusText;
    this.networkIcon = networkIcon;
    this.appBar = appBar;
    this.passwordInput = passwordInput;
  }

  /**
   * Implementations store the value in viewModel and schedule the rebind.
   */
  public abstract void setViewModel(@Nullable BaseWifiViewModel viewModel);

  @Nullable
  public BaseWifiViewModel getViewModel() {
      return viewModel;
  }

  @NonNull
  public static FragmentAddNetworkBinding bind(@NonNull View view) {
    // Delegates with the app-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentAddNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The data binding library resolves the binding for this layout ID. The cast assumes the view
    // was inflated from fragment_add_network.
    return (FragmentAddNetworkBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_network);
  }
}
