/*
 * Declares the views of the change-password screen layout and a MoreAccountViewModel slot, and
 * finds the binding for a root view already inflated from that layout. A subclass fills the view
 * fields in its constructor and implements setViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel;

public abstract class FragmentMoreChangePasswordBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TextView headerText;

  public final LinearLayout contentLayout;

  public final Button submitButton;

  public final TextInput currentPasswordInput;

  public final TextInput newPasswordInput;

  public final LinearLayout formLayout;

  public final ProgressBar progressBar;

  public final TextView messageText;

  public final TextView infoText;

  public final Toolbar toolbar;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel only returns it.
   */
  protected MoreAccountViewModel viewModel;

  protected FragmentMoreChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TextView headerText, LinearLayout contentLayout,
      Button submitButton, TextInput currentPasswordInput, TextInput newPasswordInput,
      LinearLayout formLayout, ProgressBar progressBar, TextView messageText, TextView infoText,
      Toolbar toolbar) {
    // _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
    // uses; each view is then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.formLayout = formLayout;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.infoText = infoText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(MoreAccountViewModel viewModel);

  @Nullable
  public MoreAccountViewModel getViewModel() {
      return viewModel;
  }

  /**
   * Delegates to the two-argument form with the default binding component.
   */
  public static FragmentMoreChangePasswordBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMoreChangePasswordBinding bind(View root,
      Object bindingComponent) {
    // The cast expects root to have been inflated from fragment_more_change_password.
    return (FragmentMoreChangePasswordBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_more_change_password);
  }
}
