/*
 * Holds direct references to the pressure insight screen's views, including the included date
 * range and info card bindings, plus the view model last bound. Concrete subclasses fill these
 * fields once in the constructor and implement setViewModel. The static bind helpers turn a root
 * view that has already been inflated into this type by binding it against the
 * fragment_insight_pressure layout.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.charts.MyBarChart;
import com.pg.oralb.oralbapp.ui.history.InsightPressureViewModel;

public abstract class FragmentInsightPressureBinding extends ViewDataBinding {
  public final Appbar appbar;

  public final HistoryInsightsInfoCardBinding infoCardBinding;

  public final InsightDateRangeLayoutBinding dateRangeBinding;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollView;

  public final MyBarChart pressureChart;

  public final TextView headerText;

  public final TabLayout tabLayout;

  /**
   * Written by the concrete setViewModel and null until a model is set, which is why the getter
   * below is marked nullable.
   */
  protected InsightPressureViewModel mViewModel;

  protected FragmentInsightPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, HistoryInsightsInfoCardBinding infoCardBinding,
      InsightDateRangeLayoutBinding dateRangeBinding, ConstraintLayout contentLayout,
      NestedScrollView scrollView, MyBarChart pressureChart, TextView headerText,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.infoCardBinding = infoCardBinding;
    this.dateRangeBinding = dateRangeBinding;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.pressureChart = pressureChart;
    this.headerText = headerText;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(InsightPressureViewModel viewModel);

  @Nullable
  public InsightPressureViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Delegates with the default binding component from DataBindingUtil, so binding adapters that
   * need a component get that one.
   */
  public static FragmentInsightPressureBinding bindView(View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInsightPressureBinding bindViewWithComponent(View view, Object component) {
    // The cast assumes the view came from fragment_insight_pressure, because the library picks the
    // concrete binding class by that layout id.
    return (FragmentInsightPressureBinding) ViewDataBinding.bind(component, view, R.layout.fragment_insight_pressure);
  }
}
