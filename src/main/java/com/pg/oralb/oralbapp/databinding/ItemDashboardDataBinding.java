/*
 * Wraps an inflated dashboard item whose root is a ConstraintLayout and exposes no child views;
 * bind casts the given view, so any other root type throws ClassCastException.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDashboardDataBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  private ItemDashboardDataBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static ItemDashboardDataBinding bind(View view) {
    return new ItemDashboardDataBinding((ConstraintLayout) view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

}
