/*
 * Declares the typed binding for the login header layout. It exposes the app bar, logo image view
 * and toolbar as final fields set once by the constructor. It holds a Logo and a LoginViewModel as
 * bindable state, which the implementation reads when it rebinds and to which it routes logo and
 * toolbar navigation clicks.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.data.Logo;
import com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel;

public abstract class LoginCodeLayoutHeaderBinding extends ViewDataBinding {
  @NonNull

  public final AppBarLayout appBar;

  @NonNull

  public final ImageView logoImageView;

  @NonNull

  public final Toolbar toolbar;

  @Bindable

  protected Logo mLogo;

  /**
   * Named mData although it is set through setViewModel.
   */
  @Bindable

  protected LoginViewModel mData;

  protected LoginCodeLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView logoImageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.logoImageView = logoImageView;
    this.toolbar = toolbar;
  }

  public abstract void setLogo(@Nullable Logo logo);

  @Nullable
  public Logo getLogo() {
      return mLogo;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
