/*
 * Exposes the simple custom snackbar layout's root, a SimpleCustomSnackBarView, through the
 * ViewBinding getRoot method.
 */
package com.pg.oralb.oralbapp.databinding;

import androidx.viewbinding.ViewBinding;

import com.pg.oralb.oralbapp.ui.components.SimpleCustomSnackBarView;

public final class LayoutSimpleCustomSnackbarBinding implements ViewBinding {
  private SimpleCustomSnackBarView root;

  @Override
  public SimpleCustomSnackBarView getRoot() {
    return root;
  }
}
