/*
 * Declares the permission screen's view fields, the included toolbar binding and the
 * PermissionViewModel holder. A subclass supplies setViewModel, and bind or bindWithComponent
 * obtains the binding for a view inflated from fragment_permission through ViewDataBinding.bind.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.onboarding.PermissionViewModel;

/** Mirrors Fragment Permission view. */
public abstract class FragmentPermissionBinding extends ViewDataBinding {

  public final ImageView brushImageView;


  public final Button allowButton;


  public final Guideline guideline;


  public final ProgressBar progressBar;


  public final TextView primaryText;


  public final ConstraintLayout rootLayout;


  public final TextView secondaryText;


  public final Button skipButton;


  /**
   * Written by the subclass's setViewModel. It stays null until a view model is set, and
   * getViewModel returns it as is.
   */
  protected PermissionViewModel viewModel;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so it has its own rebind
   * cycle.
   */
  public final ToolbarWithDynamicLogoBinding toolbar;


  /**
   * The fields are assigned exactly as passed; callers must follow this parameter order, which
   * differs from the field declaration order.
   */
  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allowButton, TextView primaryText,
      ConstraintLayout rootLayout, TextView secondaryText,
      ImageView brushImageView, Guideline guideline, ToolbarWithDynamicLogoBinding toolbar,
      ProgressBar progressBar, Button skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowButton = allowButton;
    this.primaryText = primaryText;
    this.rootLayout = rootLayout;
    this.secondaryText = secondaryText;
    this.brushImageView = brushImageView;
    this.guideline = guideline;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.skipButton = skipButton;
  }

  public static FragmentPermissionBinding bind(View view) {
    // Uses the default DataBindingComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPermissionBinding bindWithComponent(
      View view,
      Object component) {
    // The cast only holds if the binding found or created for this view is a
    // FragmentPermissionBinding.
    return (FragmentPermissionBinding) ViewDataBinding
        .bind(component, view, R.layout.fragment_permission);
  }

  public abstract void setViewModel(PermissionViewModel viewModel);

  @Nullable
  public PermissionViewModel getViewModel() {
      return viewModel;
  }
}
