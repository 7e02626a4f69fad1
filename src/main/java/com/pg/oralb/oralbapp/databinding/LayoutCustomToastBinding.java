/*
 * Exposes the custom toast layout's root, a SwipeToDismissToastView, through the ViewBinding
 * getRoot method with a narrowed return type.
 */
package com.pg.oralb.oralbapp.databinding;

import androidx.viewbinding.ViewBinding;

import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;

public final class LayoutCustomToastBinding implements ViewBinding {
  private SwipeToDismissToastView root;

  @Override
  public SwipeToDismissToastView getRoot() {
    return root;
  }
}
