/*
 * Declares the typed binding for the fragment_history layout. It exposes the RecyclerView supplied
 * by a subclass constructor and holds the HistoryViewModel that the subclass's setViewModel
 * writes. The static bind methods attach to an already inflated view, fall back to the default
 * component when none is given, and cast the base binding to this type.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HistoryViewModel;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  public final RecyclerView historyView;

  /**
   * Null until setViewModel stores a model; getViewModel returns this field as it is.
   */
  protected HistoryViewModel mViewModel;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyView = historyView;
  }

  public abstract void setViewModel(HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
      return mViewModel;
  }

  public static FragmentHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHistoryBinding bind(View view, Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
