/*
 * Abstract binding for a login header made of an app bar, a toolbar and three icons (header, close
 * and back), with one LoginViewModel variable. The constructor takes the views in a fixed order
 * that subclasses must match when they cast their bindings array. setViewModel is left to the
 * subclass, and getViewModel returns the stored model or null.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel;

public abstract class LoginLayoutHeaderBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageView backIcon;

  public final ImageView closeIcon;

  public final ImageView headerIcon;

  public final Toolbar toolbar;

  protected LoginViewModel viewModel;

  protected LoginLayoutHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerIcon, AppBarLayout appBar, ImageView closeIcon,
      ImageView backIcon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.appBar = appBar;
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
      return viewModel;
  }
}
