package com.pg.oralb.oralbapp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes rootView to ViewBinding users through getRoot.
 */
public final class FragmentBrushCustomizeBinding implements ViewBinding {

  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
