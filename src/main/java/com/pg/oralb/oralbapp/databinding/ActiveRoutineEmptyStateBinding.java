/*
 * Abstract data-binding holder for a layout with a ConstraintLayout root and one GoalsViewModel
 * variable. Subclasses implement setViewModel, which stores the model in the protected viewModel
 * field that getViewModel returns.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.home.GoalsViewModel;

public abstract class ActiveRoutineEmptyStateBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  protected GoalsViewModel viewModel;

  protected ActiveRoutineEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(GoalsViewModel viewModel);

  /**
   * Null until setViewModel has been called.
   */
  @Nullable
  public GoalsViewModel getViewModel() {
      return viewModel;
  }
}
