/*
 * Exposes only a root LinearLayout through getRoot; the class has no factory methods and no fields
 * for child views.
 */
package com.pg.oralb.oralbapp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSessionEndedBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
