/*
 * Declares the view fields and view-model slot of the brush head tracker screen binding, and finds
 * that binding for an already inflated root view. A subclass fills the fields once in its
 * constructor and implements setViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel;

public abstract class FragmentMoreBrushHeadTrackerBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view; checkboxItemBinding below is
   * the same kind.
   */
  public final MoreBrushHeadTrackerEnabledLayoutBinding enabledLayoutBinding;

  public final Appbar appbar;

  public final MoreCheckboxItemBinding checkboxItemBinding;

  public final View reminderDivider;

  public final View productDivider;

  public final RecyclerView trackerList;

  public final TextView daysLeftText;

  public final Button actionButton;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel only returns it.
   */
  protected MoreBrushHeadTrackerViewModel viewModel;

  protected FragmentMoreBrushHeadTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoreBrushHeadTrackerEnabledLayoutBinding enabledLayoutBinding,
      Appbar appbar, MoreCheckboxItemBinding checkboxItemBinding, View reminderDivider,
      View productDivider, RecyclerView trackerList, TextView daysLeftText, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enabledLayoutBinding = enabledLayoutBinding;
    this.appbar = appbar;
    this.checkboxItemBinding = checkboxItemBinding;
    this.reminderDivider = reminderDivider;
    this.productDivider = productDivider;
    this.trackerList = trackerList;
    this.daysLeftText = daysLeftText;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(MoreBrushHeadTrackerViewModel viewModel);

  @Nullable
  public MoreBrushHeadTrackerViewModel getViewModel() {
      return viewModel;
  }

  /**
   * Uses the default binding component.
   */
  public static FragmentMoreBrushHeadTrackerBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMoreBrushHeadTrackerBinding bind(View root,
      Object bindingComponent) {
    // The cast expects root to have been inflated from fragment_more_brush_head_tracker.
    return (FragmentMoreBrushHeadTrackerBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_more_brush_head_tracker);
  }
}
