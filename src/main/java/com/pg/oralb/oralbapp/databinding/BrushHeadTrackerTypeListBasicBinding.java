/*
 * Base binding for the basic brush-head type list. It exposes the type buttons, a done button and
 * their group as public final fields, which callers read and attach listeners to directly. The
 * concrete binding supplies setViewModel, and getViewModel reads back the protected mViewModel
 * field.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;

/**
 * Holds the twelve type buttons of the basic list, its done button and their radio group. The
 * views are fixed once at construction; only the view model can be swapped afterwards.
 */
public abstract class BrushHeadTrackerTypeListBasicBinding extends ViewDataBinding {
  public final RadioButton crossActionButton;

  public final RadioButton precisionCleanButton;

  public final RadioButton interproximalCleanButton;

  public final RadioButton deepSweepButton;

  public final RadioButton white3DButton;

  public final RadioButton gumCareButton;

  public final RadioButton dualCleanButton;

  public final RadioButton flossActionButton;

  public final RadioButton sensitiveCleanButton;

  public final RadioButton triZoneButton;

  public final RadioButton orthoButton;

  public final RadioButton kidsButton;

  /**
   * The done button is a RadioButton like the type buttons. It is passed after the twelve type
   * buttons and before the group.
   */
  public final RadioButton doneButton;

  public final RadioGroup radioGroup;

  /**
   * This is null until a subclass's setViewModel stores a model, and getViewModel returns it
   * unchanged.
   */
  protected BrushHeadTrackerSetupViewModel mViewModel;

  /**
   * Each view is stored as passed, so a null argument leaves a null field. Arguments are matched
   * by position only, and a swap of two type buttons would silently swap the fields because all
   * are RadioButtons.
   */
  protected BrushHeadTrackerTypeListBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton crossActionButton, RadioButton precisionCleanButton, RadioButton interproximalCleanButton, RadioButton deepSweepButton, RadioButton white3DButton, RadioButton gumCareButton, RadioButton dualCleanButton, RadioButton flossActionButton, RadioButton sensitiveCleanButton, RadioButton triZoneButton, RadioButton orthoButton, RadioButton kidsButton, RadioButton doneButton, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossActionButton = crossActionButton;
    this.precisionCleanButton = precisionCleanButton;
    this.interproximalCleanButton = interproximalCleanButton;
    this.deepSweepButton = deepSweepButton;
    this.white3DButton = white3DButton;
    this.gumCareButton = gumCareButton;
    this.dualCleanButton = dualCleanButton;
    this.flossActionButton = flossActionButton;
    this.sensitiveCleanButton = sensitiveCleanButton;
    this.triZoneButton = triZoneButton;
    this.orthoButton = orthoButton;
    this.kidsButton = kidsButton;
    this.doneButton = doneButton;
    this.radioGroup = radioGroup;
  }

  /**
   * Abstract. The concrete binding decides how a new model is stored and when the views are
   * rebound.
   */
  public abstract void setViewModel(BrushHeadTrackerSetupViewModel viewModel);

  @Nullable
  public BrushHeadTrackerSetupViewModel getViewModel() {
      // Returns null until a view model has been set.
      return mViewModel;
  }
}
