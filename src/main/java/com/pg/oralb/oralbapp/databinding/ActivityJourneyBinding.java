/*
 * Implements ViewBinding with getRoot returning the held ConstraintLayout, so callers get the root
 * with its concrete layout type.
 */
package com.pg.oralb.oralbapp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityJourneyBinding implements ViewBinding {

  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
