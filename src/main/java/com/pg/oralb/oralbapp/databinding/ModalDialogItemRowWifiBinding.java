/*
 * Exposes the modal dialog wifi row item layout's root LinearLayout through the ViewBinding
 * getRoot method.
 */
package com.pg.oralb.oralbapp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ModalDialogItemRowWifiBinding implements ViewBinding {
  private LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
