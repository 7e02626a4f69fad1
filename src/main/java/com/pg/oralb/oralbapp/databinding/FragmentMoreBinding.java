/*
 * Declares the binding type for the fragment_more layout: references to its card, two recycler
 * views, expandable view and title, plus the MoreViewModel it shows. bind and bindWithComponent
 * return the binding for a view inflated from that layout, and subclasses implement setViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.ExpandableView;
import com.pg.oralb.oralbapp.ui.home.MoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * Here the field is named viewModel rather than mViewModel. getViewModel returns it and it stays
   * null until set.
   */
  protected MoreViewModel viewModel;

  public final CardView cardView;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final ExpandableView expandableView;

  public final TextView titleView;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      ExpandableView expandableView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.expandableView = expandableView;
    this.titleView = titleView;
  }

  public static FragmentMoreBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMoreBinding bindWithComponent(View view, Object component) {
    // The cast holds only for a view inflated from fragment_more.
    return (FragmentMoreBinding) ViewDataBinding.bind(component, view, R.layout.fragment_more);
  }

  public abstract void setViewModel(MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
      return viewModel;
  }
}
