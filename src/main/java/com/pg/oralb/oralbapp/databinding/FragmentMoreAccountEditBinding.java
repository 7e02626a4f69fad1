/*
 * Declares the typed view fields of the fragment_more_account_edit layout, with the view model
 * field that its implementation class fills in. Each inflate() overload inflates that layout
 * through ViewDataBinding.inflateInternal and casts the resulting binding to this type, so callers
 * get the views without looking them up.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

/**
 * The views are final and set once by the constructor; only the view model can change later,
 * through setViewModel().
 */
public abstract class FragmentMoreAccountEditBinding extends ViewDataBinding {
  public final TextView titleText;

  public final AppBarLayout appBar;

  public final ImageView backButton;

  public final ImageView closeButton;

  public final LinearLayout contentLayout;

  public final Button saveButton;

  public final TextInput firstNameInput;

  public final TextInput lastNameInput;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  /**
   * Null until the implementation's setViewModel() stores a model; getViewModel() returns it as
   * is.
   */
  protected MoreAccountViewModel mViewModel;

  protected FragmentMoreAccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppBarLayout appBar, ImageView backButton, ImageView closeButton,
      LinearLayout contentLayout, Button saveButton, TextInput firstNameInput,
      TextInput lastNameInput, ProgressBar progressBar, Toolbar toolbar) {
    // _localFieldCount is the number of observed objects the implementation registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.appBar = appBar;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.saveButton = saveButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(MoreAccountViewModel viewModel);

  @Nullable
  public MoreAccountViewModel getViewModel() {
      return mViewModel;
  }

  public static FragmentMoreAccountEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMoreAccountEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot is passed on unchanged: when true the inflated view is added to root, and when
    // false root only supplies layout parameters.
    return (FragmentMoreAccountEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_account_edit, root, attachToRoot, bindingComponent);
  }
}
