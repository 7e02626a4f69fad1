/*
 * Declares the notifications screen's binding type: it holds an included checkbox-item binding,
 * the app bar, a scroll view and two text views, plus a view model reference that subclasses set.
 * Static bind methods attach an instance to an inflated fragment_more_notifications root, using
 * the default component when none is given.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.MoreNotificationsViewModel;

public abstract class FragmentMoreNotificationsBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the subclass registers it as contained and runs its pending
   * bindings from its own pass.
   */
  @NonNull
  public final MoreCheckboxItemBinding moreCheckboxItem;

  @NonNull
  public final Appbar appbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected MoreNotificationsViewModel mViewModel;

  /**
   * Arguments are stored in the given order; titleText and subtitleText share a type, so swapping
   * them compiles but binds the wrong views.
   */
  protected FragmentMoreNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoreCheckboxItemBinding moreCheckboxItem, Appbar appbar,
      NestedScrollView scrollView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreCheckboxItem = moreCheckboxItem;
    this.appbar = appbar;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable MoreNotificationsViewModel viewModel);

  @Nullable
  public MoreNotificationsViewModel getViewModel() {
      // Null until setViewModel runs.
      return mViewModel;
  }

  @NonNull
  public static FragmentMoreNotificationsBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreNotificationsBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (FragmentMoreNotificationsBinding)bind(bindingComponent, root, com.pg.oralb.oralbapp.R.layout.fragment_more_notifications);
  }
}
