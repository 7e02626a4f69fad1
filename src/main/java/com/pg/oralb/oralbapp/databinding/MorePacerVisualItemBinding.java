/*
 * Declares the view references and three bound values (label, selected, sessionCount) for a layout
 * with a title, subtitle, value, icon, two labelled radio buttons in a group and a divider. A
 * subclass supplies the views through the constructor and implements the three setters. Each
 * getter returns the last stored value, which may be null.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.DevicesRadioButton;
import com.pg.oralb.oralbapp.ui.components.DevicesRadioGroup;

public abstract class MorePacerVisualItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  public final ImageView iconView;

  public final DevicesRadioButton firstRadioButton;

  public final DevicesRadioButton secondRadioButton;

  public final DevicesRadioGroup radioGroup;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final View divider;

  /**
   * Null until a subclass setter writes them; the getters read these fields directly.
   */
  protected String label;

  protected Boolean selected;

  protected Integer sessionCount;

  /**
   * Only keeps references: nothing here sets text, checks a radio button or reacts to the bound
   * values.
   */
  protected MorePacerVisualItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView valueView, ImageView iconView,
      DevicesRadioButton firstRadioButton, DevicesRadioButton secondRadioButton,
      DevicesRadioGroup radioGroup, TextView firstLabel, TextView secondLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.iconView = iconView;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.divider = divider;
  }

  public abstract void setLabel(String label);

  @Nullable
  public String getLabel() {
      return label;
  }

  public abstract void setSelected(Boolean selected);

  @Nullable
  public Boolean getSelected() {
      return selected;
  }

  public abstract void setSessionCount(Integer sessionCount);

  @Nullable
  public Integer getSessionCount() {
      return sessionCount;
  }
}
