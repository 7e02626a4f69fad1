/*
 * Wraps a layout whose root is a ConstraintLayout and exposes only that root. bind casts the given
 * view, so passing any other view type throws ClassCastException.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentBrushCustomizeBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  private FragmentBrushCustomizeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentBrushCustomizeBinding bind(@NonNull View rootView) {
    return new FragmentBrushCustomizeBinding((ConstraintLayout) rootView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
