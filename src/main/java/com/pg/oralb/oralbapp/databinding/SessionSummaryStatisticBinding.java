/*
 * Holds a value TextView and a label TextView, plus title, subtitle and icon properties that
 * subclasses set through abstract setters. Callers read those properties through getters, which
 * return the last stored value or null. The constructor stores both views and passes the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SessionSummaryStatisticBinding extends ViewDataBinding {
  protected String title;

  protected String subtitle;

  protected Drawable icon;

  public final TextView textViewValue;

  public final TextView textViewLabel;

  /**
   * Only the two TextViews are passed in; title, subtitle and icon stay null until a subclass
   * setter writes them.
   */
  protected SessionSummaryStatisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewValue, TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewValue = textViewValue;
    this.textViewLabel = textViewLabel;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
      return title;
  }

  public abstract void setSubtitle(String subtitle);

  @Nullable
  public String getSubtitle() {
      return subtitle;
  }

  public abstract void setIcon(Drawable icon);

  @Nullable
  public Drawable getIcon() {
      return icon;
  }
}
