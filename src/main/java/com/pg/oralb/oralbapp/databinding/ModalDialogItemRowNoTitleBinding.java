/*
 * Exposes the root LinearLayout of the modal dialog row layout without a title through ViewBinding
 * getRoot.
 */
package com.pg.oralb.oralbapp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ModalDialogItemRowNoTitleBinding implements ViewBinding {
  private LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
