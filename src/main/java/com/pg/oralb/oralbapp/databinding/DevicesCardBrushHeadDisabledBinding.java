/*
 * Base binding for a card with primary and secondary click listeners and an active flag. The
 * getters return the stored fields, and the abstract setters are implemented to store the value
 * and schedule a rebind of the card.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DevicesCardBrushHeadDisabledBinding extends ViewDataBinding {

  protected View.OnClickListener mSecondaryClickListener;
  protected View.OnClickListener mPrimaryClickListener;
  /**
   * A primitive, so it is false until setActive is called; setting it through setVariable needs a
   * non-null Boolean.
   */
  protected boolean mActive;

  protected DevicesCardBrushHeadDisabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSecondaryClickListener(
      View.OnClickListener secondaryClickListener);

  @Nullable
  public View.OnClickListener getSecondaryClickListener() {
      return mSecondaryClickListener;
  }

  public abstract void setPrimaryClickListener(
      View.OnClickListener primaryClickListener);

  @Nullable
  public View.OnClickListener getPrimaryClickListener() {
      return mPrimaryClickListener;
  }

  public abstract void setActive(boolean active);

  @Nullable
  public boolean getActive() {
      return mActive;
  }
}
