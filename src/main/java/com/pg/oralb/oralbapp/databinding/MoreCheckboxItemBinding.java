/*
 * Declares the views and bound values of a row with an icon, a title, a subtitle and a toggle
 * switch; the implementation stores each value, sets a dirty bit and rebinds. Getters return
 * whatever the matching setter last stored. Title has no getter because its value is kept in
 * mContentDescription.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.FlatSwitch;

public abstract class MoreCheckboxItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ConstraintLayout contentLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  public final ImageView iconView;

  public final FlatSwitch toggleSwitch;

  /**
   * Drawable resource id for the icon; a null or 0 value leaves the icon gone.
   */
  protected Integer mIconRes;

  protected Boolean mChecked;

  /**
   * Holds the title text: setTitle writes here, and the value becomes both the title view's text
   * and the icon's content description.
   */
  protected String mContentDescription;

  protected CompoundButton.OnCheckedChangeListener mCheckedChangeListener;

  protected String mSubtitle;

  protected Boolean mEnabled;

  protected MoreCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout contentLayout, TextView subtitleView,
      TextView titleView, ImageView iconView, FlatSwitch toggleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.toggleSwitch = toggleSwitch;
  }

  public abstract void setChecked(Boolean checked);

  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setTitle(String title);

  public abstract void setCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener checkedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
      return mCheckedChangeListener;
  }

  public abstract void setSubtitle(String subtitle);

  @Nullable
  public String getSubtitle() {
      return mSubtitle;
  }

  public abstract void setEnabled(Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
      return mEnabled;
  }

    /**
     * Only stores the flag: it sets no dirty bit and requests no rebind, so no view changes as a
     * result of this call.
     */
    protected boolean expanded;

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
