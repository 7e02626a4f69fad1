package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the disabled brush head card. Two click listeners and an active flag are all
 * applied to the root card view.
 */
public abstract class DevicesCardBrushHeadDisabledBinding extends ViewDataBinding {

  protected View.OnClickListener mSecondaryClickListener;
  protected View.OnClickListener mPrimaryClickListener;
  protected boolean mActive;

  protected DevicesCardBrushHeadDisabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSecondaryClickListener(
      View.OnClickListener secondaryClickListener);

  public abstract void setPrimaryClickListener(
      View.OnClickListener primaryClickListener);

  /**
   * active is a primitive boolean and starts as false.
   */
  public abstract void setActive(boolean active);
}
