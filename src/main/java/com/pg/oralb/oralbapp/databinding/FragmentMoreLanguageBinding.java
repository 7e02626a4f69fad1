/*
 * Declares the language screen's binding type: it keeps the app bar, radio group and scroll view
 * handed in by a subclass constructor, holds a view model reference for subclasses to fill, and
 * offers static bind methods that attach an instance to an inflated fragment_more_language root.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.MoreLanguageViewModel;

public abstract class FragmentMoreLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView optionsScrollView;

  protected MoreLanguageViewModel mViewModel;

  /**
   * Views arrive already resolved and are stored once in final fields; a subclass must pass them
   * in this parameter order.
   */
  protected FragmentMoreLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, RadioGroup radioGroup, NestedScrollView optionsScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.radioGroup = radioGroup;
    this.optionsScrollView = optionsScrollView;
  }

  public abstract void setViewModel(@Nullable MoreLanguageViewModel viewModel);

  @Nullable
  public MoreLanguageViewModel getViewModel() {
      // Null until a subclass's setViewModel stores a value.
      return mViewModel;
  }

  @NonNull
  public static FragmentMoreLanguageBinding bind(@NonNull View root) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreLanguageBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The layout id names the layout this binding belongs to; the result is cast to this type.
    return (FragmentMoreLanguageBinding)bind(bindingComponent, root, com.pg.oralb.oralbapp.R.layout.fragment_more_language);
  }
}
