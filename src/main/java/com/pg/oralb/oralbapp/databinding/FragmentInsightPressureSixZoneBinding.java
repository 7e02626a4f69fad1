/*
 * Exposes the six zone value text views and the zone container of the six-zone pressure panel, and
 * keeps the bound view model in mViewModel. Subclasses assign the views once in the constructor
 * and implement setViewModel, which writes that field.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.history.InsightPressureViewModel;

public abstract class FragmentInsightPressureSixZoneBinding extends ViewDataBinding {
  public final TextView zoneValue1;

  public final TextView zoneValue2;

  public final TextView zoneValue3;

  public final TextView zoneValue4;

  public final TextView zoneValue5;

  public final TextView zoneValue6;

  public final RelativeLayout zoneContainer;

  /**
   * Null until setViewModel runs. The parent screen's binding may pass it a null model.
   */
  protected InsightPressureViewModel mViewModel;

  protected FragmentInsightPressureSixZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView zoneValue1, TextView zoneValue2, TextView zoneValue3,
      TextView zoneValue4, TextView zoneValue5, TextView zoneValue6, RelativeLayout zoneContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoneValue1 = zoneValue1;
    this.zoneValue2 = zoneValue2;
    this.zoneValue3 = zoneValue3;
    this.zoneValue4 = zoneValue4;
    this.zoneValue5 = zoneValue5;
    this.zoneValue6 = zoneValue6;
    this.zoneContainer = zoneContainer;
  }

  public abstract void setViewModel(InsightPressureViewModel viewModel);

  @Nullable
  public InsightPressureViewModel getViewModel() {
      return mViewModel;
  }
}
