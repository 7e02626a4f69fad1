/*
 * Gives view-binding access to another layout whose root ConstraintLayout is returned by getRoot.
 */
package com.pg.oralb.oralbapp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MoreItemRowCondensedBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
