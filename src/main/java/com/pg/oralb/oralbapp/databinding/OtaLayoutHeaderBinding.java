/*
 * Declares the header binding for the update screen, with public references to the app bar, back
 * button, toolbar and included logo binding, and the view model that the implementing class stores
 * through setViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateViewModel;

public abstract class OtaLayoutHeaderBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageView backButton;

  protected BrushOTAUpdateViewModel mViewModel;

  /**
   * Binding of the included logo layout; its views are reached through this binding and are not
   * fields here.
   */
  public final LogoDynamicBinding logoBinding;

  public final Toolbar toolbar;

  protected OtaLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backButton, LogoDynamicBinding logoBinding, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.logoBinding = logoBinding;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(BrushOTAUpdateViewModel viewModel);

  @Nullable
  public BrushOTAUpdateViewModel getViewModel() {
      return mViewModel;
  }
}
