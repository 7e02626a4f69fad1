/*
 * Declares a data-binding class over three views and three nullable variables. The setters are
 * abstract so a subclass can record each change and schedule a rebind. The getters return the last
 * stored value, which is null until a setter runs.
 */
package com.pg.oralb.oralbapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SelfAssessmentBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView valueView;

  public final ImageView iconView;

  protected String text;

  protected Integer iconRes;

  protected Integer textColorRes;

  /**
   * The subclass passes in the three views after it has located them in the inflated layout.
   */
  protected SelfAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView valueView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
    this.iconView = iconView;
  }

  public abstract void setText(String text);


  @Nullable

  public String getText() {

      return text;

  }

  public abstract void setIconRes(Integer iconRes);


  @Nullable

  public Integer getIconRes() {

      return iconRes;

  }

  public abstract void setTextColorRes(Integer textColorRes);


  @Nullable

  public Integer getTextColorRes() {

      return textColorRes;

  }
}
