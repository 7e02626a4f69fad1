/*
 * Declares the typed binding for the library menu layout. It exposes the app bar and the Compose
 * host view as final fields, which the constructor sets once. It keeps the bound view model for
 * subclasses to read. The static bind methods attach a binding to a view that is already inflated,
 * and subclasses supply setViewModel to store the model and schedule a rebind.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.LibraryMenuViewModel;

public abstract class FragmentLibraryMenuBinding extends ViewDataBinding {
  @NonNull

  public final Appbar appBar;

  @NonNull

  public final ComposeView libraryComposeView;

  /**
   * The implementation reads this when a navigation click arrives; it stays null until
   * setViewModel is called.
   */
  @Bindable

  protected LibraryMenuViewModel mViewModel;

  protected FragmentLibraryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appBar, ComposeView libraryComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.libraryComposeView = libraryComposeView;
  }

  public abstract void setViewModel(@Nullable LibraryMenuViewModel viewModel);

  @Nullable
  public LibraryMenuViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil.
   */
  public static FragmentLibraryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_library_menu, because the lookup
   * goes through that layout id.
   */
  public static FragmentLibraryMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLibraryMenuBinding) ViewDataBinding.bind(component, view, R.layout.fragment_library_menu);
  }


}
