/*
 * Declares a condensed account row binding with public title and subtitle text views and two
 * nullable string variables, title and subtitle, whose setters the implementing class provides.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowItemAccountCondensedBinding extends ViewDataBinding {
  public final TextView subtitleView;

  protected String mSubtitle;

  public final TextView titleView;

  protected String mTitle;

  protected RowItemAccountCondensedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setSubtitle(String subtitle);

  @Nullable
  public String getSubtitle() {
      return mSubtitle;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
      return mTitle;
  }
}
