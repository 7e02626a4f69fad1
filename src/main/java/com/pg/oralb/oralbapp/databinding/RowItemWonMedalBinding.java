/*
 * Implements the ViewBinding contract for a row whose root view is a ConstraintLayout, returned by
 * getRoot.
 */
package com.pg.oralb.oralbapp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowItemWonMedalBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
