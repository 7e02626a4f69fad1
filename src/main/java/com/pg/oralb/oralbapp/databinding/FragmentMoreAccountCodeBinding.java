/*
 * Declares the typed view fields of the fragment_more_account_code layout and the view model field
 * shared with its implementation class. The constructor receives each view already looked up by
 * the implementation and keeps it in a final field, while the bind() overloads attach a binding to
 * a view inflated from that layout.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel;
import com.poovam.pinedittextfield.LinePinField;

/**
 * Subclasses supply setViewModel() and keep mViewModel current; the view fields are fixed for the
 * life of the binding.
 */
public abstract class FragmentMoreAccountCodeBinding extends ViewDataBinding {
  public final TextView errorText;

  public final TextView titleText;

  public final LinePinField codeInput;

  public final LinearLayout contentLayout;

  public final AppBarLayout appBar;

  public final Button submitButton;

  public final ProgressBar progressBar;

  public final TextView descriptionText;

  public final TextView subtitleText;

  public final Button resendButton;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel() and returned by getViewModel(); it stays null until a
   * model is set.
   */
  protected MoreAccountViewModel mViewModel;

  protected FragmentMoreAccountCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, TextView titleText, LinePinField codeInput, LinearLayout contentLayout,
      AppBarLayout appBar, Button submitButton, ProgressBar progressBar,
      TextView descriptionText, TextView subtitleText, Button resendButton,
      ConstraintLayout rootLayout, NestedScrollView scrollView, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observed objects the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.titleText = titleText;
    this.codeInput = codeInput;
    this.contentLayout = contentLayout;
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.resendButton = resendButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(MoreAccountViewModel viewModel);

  @Nullable
  public MoreAccountViewModel getViewModel() {
      return mViewModel;
  }

  public static FragmentMoreAccountCodeBinding bind(View view) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMoreAccountCodeBinding bind(View view,
      Object bindingComponent) {
    // Looks up or creates the binding for the given view under the fragment_more_account_code
    // layout id and casts it to this type.
    return (FragmentMoreAccountCodeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_more_account_code);
  }
}
