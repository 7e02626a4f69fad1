/*
 * Declares the views and the view model slot for the setup screen that offers four radio choices
 * in radioGroupAge, and inflates its layout. A subclass supplies the views through the constructor
 * and keeps the view model in mViewModel through setViewModel.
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

public abstract class FragmentBrushHeadTrackerSetupSetAgeBinding extends ViewDataBinding {
  /**
   * Holds an included component's binding rather than a view; it is the same type the not-listed
   * screen includes.
   */
  public final ComponentBrushHeadTrackerSetupFloatingNextBinding floatingNext;

  public final Appbar appbar;

  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final RadioButton radioThree;

  public final RadioButton radioFour;

  public final RadioGroup radioGroupAge;

  public final NestedScrollView scrollView;

  public final TextView titleText;

  public final TextView descriptionText;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is, so callers
   * must handle null.
   */
  protected BrushHeadTrackerSetupViewModel mViewModel;

  protected FragmentBrushHeadTrackerSetupSetAgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ComponentBrushHeadTrackerSetupFloatingNextBinding floatingNext, Appbar appbar,
      RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour,
      RadioGroup radioGroupAge, NestedScrollView scrollView, TextView titleText,
      TextView descriptionText) {
    // Tells the base class how many observable fields the subclass may register for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingNext = floatingNext;
    this.appbar = appbar;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioGroupAge = radioGroupAge;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(BrushHeadTrackerSetupViewModel viewModel);

  @Nullable
  public BrushHeadTrackerSetupViewModel getViewModel() {
      return mViewModel;
  }

  public static FragmentBrushHeadTrackerSetupSetAgeBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the full overload, using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrushHeadTrackerSetupSetAgeBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates fragment_brush_head_tracker_setup_set_age; the cast depends on that layout mapping
    // to this binding class, and root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return (FragmentBrushHeadTrackerSetupSetAgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brush_head_tracker_setup_set_age, root, attachToRoot, component);
  }
}
