/*
 * Abstract binding for fragment_medals_won_journey that holds its RecyclerView and a
 * MedalsViewModel variable. Subclasses implement setViewModel, and the static bind methods attach
 * a binding to an inflated view.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel;

public abstract class FragmentMedalsWonJourneyBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  
  /**
   * Written by the subclass's setViewModel.
   */
  protected MedalsViewModel viewModel;
  
  protected FragmentMedalsWonJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  
  public abstract void setViewModel(MedalsViewModel paramMedalsViewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public MedalsViewModel getViewModel() {
      return viewModel;
  }
  
  public static FragmentMedalsWonJourneyBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static FragmentMedalsWonJourneyBinding bindWithComponent(View view, Object component) {
    return (FragmentMedalsWonJourneyBinding)bind(component, view, R.layout.fragment_medals_won_journey);
  }
}
