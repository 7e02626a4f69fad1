/*
 * Holds five brush head radio buttons, their RadioGroup and the view model for a smaller type
 * picker; a concrete subclass supplies setViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;

public abstract class BrushHeadTrackerTypeListSonosBinding extends ViewDataBinding {
  public final RadioButton crossActionButton;

  public final RadioButton precisionCleanButton;

  public final RadioButton interproximalCleanButton;

  public final RadioButton deepSweepButton;

  public final RadioButton white3DButton;

  public final RadioGroup radioGroup;

  /**
   * Protected so that the subclass can assign it; it stays null until a model is stored.
   */
  protected BrushHeadTrackerSetupViewModel mViewModel;

  protected BrushHeadTrackerTypeListSonosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton crossActionButton, RadioButton precisionCleanButton,
      RadioButton interproximalCleanButton, RadioButton deepSweepButton,
      RadioButton white3DButton, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossActionButton = crossActionButton;
    this.precisionCleanButton = precisionCleanButton;
    this.interproximalCleanButton = interproximalCleanButton;
    this.deepSweepButton = deepSweepButton;
    this.white3DButton = white3DButton;
    this.radioGroup = radioGroup;
  }

  /**
   * getViewModel only reads mViewModel back, so an implementation must assign that field for the
   * getter to return the model.
   */
  public abstract void setViewModel(BrushHeadTrackerSetupViewModel viewModel);

  @Nullable
  public BrushHeadTrackerSetupViewModel getViewModel() {
      return mViewModel;
  }
}
