/*
 * Declares the typed binding for the fragment_history_graph_more_info layout. A subclass
 * constructor fills its final fields: the line chart, header, toolbar, scroll content, progress
 * icon and text, toast view, and three included progress bar bindings. It also holds the
 * HistoryMoreProgressViewModel that the subclass's setViewModel writes and getViewModel reads. The
 * static bind methods attach to an already inflated view, fall back to the default binding
 * component, and cast the result to this type.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;
import com.pg.oralb.oralbapp.ui.components.charts.MyLineChart;
import com.pg.oralb.oralbapp.ui.history.HistoryMoreProgressViewModel;

public abstract class FragmentHistoryGraphMoreInfoBinding extends ViewDataBinding {
  public final MyLineChart brushScoreChart;

  /**
   * These are included layout bindings, not views. The subclass registers them as contained
   * bindings, so their pending state and lifecycle owner follow this binding.
   */
  public final BrushingStatsProgressBarLayoutBinding brushTimerProgressBar;

  public final View buttonFooterBackground;

  public final NestedScrollView content;

  public final BrushingStatsProgressBarLayoutBinding coverageProgressBar;

  public final AppBarLayout header;

  public final ImageView progressIcon;

  public final BrushingStatsProgressBarLayoutBinding pressureProgressBar;

  public final TextView progressText;

  public final View statstDivider;

  public final TextView threeMonthTitle;

  public final SwipeToDismissToastView toastView;

  public final Toolbar toolbarDetails;

  /**
   * Null until setViewModel runs. The subclass reads this field when binding values and again in
   * its click and dismiss callbacks.
   */
  protected HistoryMoreProgressViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The remaining
   * arguments are stored unchanged in the matching public fields.
   */
  protected FragmentHistoryGraphMoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyLineChart brushScoreChart,
      BrushingStatsProgressBarLayoutBinding brushTimerProgressBar, View buttonFooterBackground,
      NestedScrollView content, BrushingStatsProgressBarLayoutBinding coverageProgressBar,
      AppBarLayout header, ImageView progressIcon,
      BrushingStatsProgressBarLayoutBinding pressureProgressBar, TextView progressText,
      View statstDivider, TextView threeMonthTitle, SwipeToDismissToastView toastView,
      Toolbar toolbarDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brushScoreChart = brushScoreChart;
    this.brushTimerProgressBar = brushTimerProgressBar;
    this.buttonFooterBackground = buttonFooterBackground;
    this.content = content;
    this.coverageProgressBar = coverageProgressBar;
    this.header = header;
    this.progressIcon = progressIcon;
    this.pressureProgressBar = pressureProgressBar;
    this.progressText = progressText;
    this.statstDivider = statstDivider;
    this.threeMonthTitle = threeMonthTitle;
    this.toastView = toastView;
    this.toolbarDetails = toolbarDetails;
  }

  public abstract void setViewModel(HistoryMoreProgressViewModel viewModel);

  @Nullable
  public HistoryMoreProgressViewModel getViewModel() {
      return mViewModel;
  }

  public static FragmentHistoryGraphMoreInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHistoryGraphMoreInfoBinding bind(View view, Object component) {
    return (FragmentHistoryGraphMoreInfoBinding)bind(component, view, R.layout.fragment_history_graph_more_info);
  }
}
