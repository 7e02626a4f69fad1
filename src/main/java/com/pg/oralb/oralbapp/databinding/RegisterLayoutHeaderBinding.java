/*
 * Declares the registration header binding. It holds public references to the close, navigation
 * and status buttons, the app bar and the toolbar, plus two variables, a back-visible flag and a
 * RegisterViewModel, which the implementing class sets through the abstract setters.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel;

public abstract class RegisterLayoutHeaderBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final AppBarLayout appBar;

  /**
   * The implementing binding unboxes a null value to false.
   */
  protected Boolean mBackVisible;

  public final ImageView navButton;

  protected RegisterViewModel mViewModel;

  public final ImageView statusIcon;

  public final Toolbar toolbar;

  protected RegisterLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, AppBarLayout appBar, ImageView navButton, ImageView statusIcon,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.appBar = appBar;
    this.navButton = navButton;
    this.statusIcon = statusIcon;
    this.toolbar = toolbar;
  }

  public abstract void setBackVisible(Boolean backVisible);

  @Nullable
  public Boolean getBackVisible() {
      return mBackVisible;
  }

  public abstract void setViewModel(RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
      return mViewModel;
  }
}
