/*
 * Holds references to each view of the history tab header (a bar chart, labels, summary text, a
 * legend, a loading animation, an info icon and the binding of an included locked banner) together
 * with the history view model. setViewModel is left to a subclass, getViewModel returns the stored
 * model or null, and the static bind methods attach the binding to an already inflated header
 * view.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.charts.MyBarChart;
import com.pg.oralb.oralbapp.ui.home.HistoryViewModel;

public abstract class HistoryTabHeaderBinding extends ViewDataBinding {
  public final MyBarChart barChart;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final ConstraintLayout contentLayout;

  public final RelativeLayout headerLayout;

  public final TextView summaryText;

  public final View divider;

  public final ConstraintLayout chartContainer;

  public final LinearLayout legendLayout;

  /**
   * A nested binding of an included layout rather than a view; the banner's own views are reached
   * through it.
   */
  public final LockedBannerDarkBinding lockedBanner;

  public final LottieAnimationView loadingAnimation;

  public final ImageView infoIcon;

  protected HistoryViewModel viewModel;

  /**
   * All references are assigned once here and, being final, never change; the subclass supplies
   * them from the inflated layout.
   */
  protected HistoryTabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBarChart barChart, TextView firstLabel, TextView secondLabel,
      ConstraintLayout contentLayout, RelativeLayout headerLayout, TextView summaryText,
      View divider, ConstraintLayout chartContainer, LinearLayout legendLayout,
      LockedBannerDarkBinding lockedBanner, LottieAnimationView loadingAnimation,
      ImageView infoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.summaryText = summaryText;
    this.divider = divider;
    this.chartContainer = chartContainer;
    this.legendLayout = legendLayout;
    this.lockedBanner = lockedBanner;
    this.loadingAnimation = loadingAnimation;
    this.infoIcon = infoIcon;
  }

  public abstract void setViewModel(HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
      return viewModel;
  }

  public static HistoryTabHeaderBinding bind(View view) {
    // Passes the default binding component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HistoryTabHeaderBinding bind(View view, Object component) {
    // Binds against R.layout.history_tab_header and casts the result to this type.
    return (HistoryTabHeaderBinding)bind(component, view, R.layout.history_tab_header);
  }
}
