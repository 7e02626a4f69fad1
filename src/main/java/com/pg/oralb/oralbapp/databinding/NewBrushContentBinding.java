package com.pg.oralb.oralbapp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class that contains no bindings or variables and only references
 * a single root view.
 */
public final class NewBrushContentBinding implements ViewBinding {
  private LinearLayout rootView;

  /**
   * Returns the single root view; this binding references no other views.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
