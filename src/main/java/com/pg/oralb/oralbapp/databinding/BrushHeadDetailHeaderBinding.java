/*
 * Abstract data-binding holder for a header row with a leading icon, title, trailing icon and
 * subtitle area inside a ConstraintLayout root. It carries four nullable variables: the two icon
 * resource ids, the header text and a text color. Subclasses implement the setters, which store
 * into the protected fields that the getters read.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BrushHeadDetailHeaderBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final TextView titleText;

  public final AppCompatImageView endIcon;

  public final LinearLayoutCompat subtitleContainer;

  public final TextView subtitleText;

  /**
   * Kept boxed, so an unset icon stays null until a subclass unboxes it.
   */
  protected Integer iconRes;

  protected String headerText;

  /**
   * Color value kept boxed, so null marks it as unset.
   */
  protected Integer textColor;

  protected Integer trailingIconRes;

  protected BrushHeadDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView iconImage,
      TextView titleText, AppCompatImageView endIcon, LinearLayoutCompat subtitleContainer,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.endIcon = endIcon;
    this.subtitleContainer = subtitleContainer;
    this.subtitleText = subtitleText;
  }

  /**
   * The getter below returns only what this setter stores. Null means the value was never set or
   * was set to null.
   */
  public abstract void setIconRes(Integer iconRes);

  @Nullable
  public Integer getIconRes() {
      return iconRes;
  }

  public abstract void setHeaderText(String headerText);

  @Nullable
  public String getHeaderText() {
      return headerText;
  }

  public abstract void setTextColor(Integer textColor);

  @Nullable
  public Integer getTextColor() {
      return textColor;
  }

  public abstract void setTrailingIconRes(Integer trailingIconRes);

  @Nullable
  public Integer getTrailingIconRes() {
      return trailingIconRes;
  }
}
