package com.pg.oralb.oralbapp.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class that contains no bindings or variables and only references
 * a single root view.
 */
public final class RoutinesToggleUnansweredBinding implements ViewBinding {
  private RelativeLayout rootView;

  /**
   * Returns the single root view; this binding references no other views.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
