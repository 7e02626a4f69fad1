/*
 * Exposes the modal dialog row item layout's root LinearLayout through the ViewBinding getRoot
 * contract.
 */
package com.pg.oralb.oralbapp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ModalDialogItemRowBinding implements ViewBinding {
  private LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
