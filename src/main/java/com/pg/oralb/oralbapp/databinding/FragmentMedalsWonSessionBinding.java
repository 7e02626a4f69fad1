/*
 * Abstract binding for fragment_medals_won_session. It holds two RecyclerViews, a TextView, a
 * placeholder View, the root ConstraintLayout and a MedalsViewModel variable. A subclass supplies
 * setViewModel, and the static bind methods attach an instance to an already inflated view using
 * either the default component or a given one.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel;

public abstract class FragmentMedalsWonSessionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  
  public final TextView textView;
  
  public final View placeholderView;
  
  public final ConstraintLayout rootLayout;
  
  public final RecyclerView secondaryRecyclerView;
  
  /**
   * Assigned by the subclass's setViewModel; it stays null until then, and getViewModel returns it
   * as is.
   */
  protected MedalsViewModel viewModel;
  
  /**
   * Stores each view reference as given; _localFieldCount goes to the base class as the number of
   * observed sources.
   */
  protected FragmentMedalsWonSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textView, View placeholderView, ConstraintLayout rootLayout, RecyclerView secondaryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.placeholderView = placeholderView;
    this.rootLayout = rootLayout;
    this.secondaryRecyclerView = secondaryRecyclerView;
  }
  
  public abstract void setViewModel(MedalsViewModel paramMedalsViewModel);

  @Nullable
  public MedalsViewModel getViewModel() {
      return viewModel;
  }
  
  public static FragmentMedalsWonSessionBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Binds against the fragment_medals_won_session layout and casts the result to this type.
   */
  public static FragmentMedalsWonSessionBinding bindWithComponent(View view, Object component) {
    return (FragmentMedalsWonSessionBinding)bind(component, view, R.layout.fragment_medals_won_session);
  }
}
