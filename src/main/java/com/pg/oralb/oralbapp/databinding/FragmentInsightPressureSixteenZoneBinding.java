/*
 * Holds the sixteen-zone pressure panel's zone container, three included statistic bindings and
 * the layout that holds them, plus the view model last bound. Subclasses assign these once in the
 * constructor and implement setViewModel. The parent screen's binding calls it with the screen's
 * own model on each model replacement or full rebind.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.history.InsightPressureViewModel;

public abstract class FragmentInsightPressureSixteenZoneBinding extends ViewDataBinding {
  public final RelativeLayout zoneContainer;

  public final InsightStatisticBinding statisticBinding1;

  public final InsightStatisticBinding statisticBinding2;

  public final InsightStatisticBinding statisticBinding3;

  public final LinearLayout statisticsLayout;

  /**
   * Null until setViewModel runs, so the getter may return null.
   */
  protected InsightPressureViewModel mViewModel;

  protected FragmentInsightPressureSixteenZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout zoneContainer,
      InsightStatisticBinding statisticBinding1, InsightStatisticBinding statisticBinding2,
      InsightStatisticBinding statisticBinding3, LinearLayout statisticsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoneContainer = zoneContainer;
    this.statisticBinding1 = statisticBinding1;
    this.statisticBinding2 = statisticBinding2;
    this.statisticBinding3 = statisticBinding3;
    this.statisticsLayout = statisticsLayout;
  }

  public abstract void setViewModel(InsightPressureViewModel viewModel);

  @Nullable
  public InsightPressureViewModel getViewModel() {
      return mViewModel;
  }
}
