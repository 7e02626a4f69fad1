/*
 * Declares an account row binding with a public icon view and two nullable variables, an icon
 * resource id and a content description, which the implementing class sets through the abstract
 * setters.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowItemAccountBinding extends ViewDataBinding {
  public final ImageView icon;

  protected Integer mIconRes;

  protected String mContentDescription;

  protected RowItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setIconRes(Integer iconRes);

  @Nullable
  public Integer getIconRes() {
      return mIconRes;
  }

  public abstract void setContentDescription(String contentDescription);

  @Nullable
  public String getContentDescription() {
      return mContentDescription;
  }
}
