/*
 * Implements the ViewBinding contract for a row whose root view is a FrameLayout, returned by
 * getRoot.
 */
package com.pg.oralb.oralbapp.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class RowItemWifiNetworkRvBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
