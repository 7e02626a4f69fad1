/*
 * Gives view-binding access to a layout whose root LinearLayout is returned by getRoot.
 */
package com.pg.oralb.oralbapp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MoreItemRowBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
