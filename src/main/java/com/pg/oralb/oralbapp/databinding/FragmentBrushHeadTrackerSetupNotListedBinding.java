/*
 * Declares the view fields and the view model slot for the setup screen that offers three radio
 * choices in radioGroupChoice, and inflates that screen's layout. A subclass fills the fields
 * through the constructor and stores the view model in mViewModel through setViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class FragmentBrushHeadTrackerSetupNotListedBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included component rather than a plain view, so the included layout
   * keeps its own bindings and view model.
   */
  public final ComponentBrushHeadTrackerSetupFloatingNextBinding floatingNext;

  public final Appbar appbar;

  public final RadioButton radioNotListed;

  public final RadioButton radioNotOralB;

  public final RadioButton radioOther;

  public final RadioGroup radioGroupChoice;

  public final NestedScrollView scrollView;

  public final TextView descriptionText;

  public final TextView titleText;

  /**
   * Written only by the subclass's setViewModel; it stays null until a view model is set, and
   * getViewModel returns it as is.
   */
  protected BrushHeadTrackerSetupViewModel mViewModel;

  protected FragmentBrushHeadTrackerSetupNotListedBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ComponentBrushHeadTrackerSetupFloatingNextBinding floatingNext, Appbar appbar,
      RadioButton radioNotListed, RadioButton radioNotOralB, RadioButton radioOther,
      RadioGroup radioGroupChoice, NestedScrollView scrollView, TextView descriptionText,
      TextView titleText) {
    // The local field count tells the base class how many observable fields the subclass may
    // register for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingNext = floatingNext;
    this.appbar = appbar;
    this.radioNotListed = radioNotListed;
    this.radioNotOralB = radioNotOralB;
    this.radioOther = radioOther;
    this.radioGroupChoice = radioGroupChoice;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(BrushHeadTrackerSetupViewModel viewModel);

  @Nullable
  public BrushHeadTrackerSetupViewModel getViewModel() {
      return mViewModel;
  }

  public static FragmentBrushHeadTrackerSetupNotListedBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the full overload, using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrushHeadTrackerSetupNotListedBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast holds because this layout maps to this binding type; root and attachToRoot behave
    // as they do for LayoutInflater.inflate.
    return (FragmentBrushHeadTrackerSetupNotListedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brush_head_tracker_setup_not_listed, root, attachToRoot, component);
  }
}
