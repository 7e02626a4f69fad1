/*
 * Abstract data-binding holder for a layout with no named views, keeping a BrushConnectViewModel
 * in a protected viewModel field for subclasses to set. It has no getter for that field.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewModel;

public abstract class ActivityConnectBinding extends ViewDataBinding {

  protected BrushConnectViewModel viewModel;

  protected ActivityConnectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
