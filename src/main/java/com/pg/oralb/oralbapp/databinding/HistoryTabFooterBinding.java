/*
 * Holds the footer's root layout and button, plus the history view model that a subclass stores
 * through setViewModel; the static bind methods attach such a binding to an already inflated view
 * of the history tab footer layout.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HistoryViewModel;

public abstract class HistoryTabFooterBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final Button footerButton;

  protected HistoryViewModel viewModel;

  protected HistoryTabFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button footerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.footerButton = footerButton;
  }

  public abstract void setViewModel(HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
      return viewModel;
  }

  public static HistoryTabFooterBinding bind(View view) {
    // Uses the default binding component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HistoryTabFooterBinding bind(View view, Object component) {
    // Binds against R.layout.history_tab_footer and casts the result to this type.
    return (HistoryTabFooterBinding)bind(component, view, R.layout.history_tab_footer);
  }
}
