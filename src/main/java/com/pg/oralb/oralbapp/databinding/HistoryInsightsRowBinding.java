/*
 * Declares the views and bound values of an insights row: the six view references are fixed at
 * construction, while the four bound values live in protected fields that a subclass fills through
 * the abstract setters and that the getters return as they stand, null until set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryInsightsRowBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final LinearLayout actionLayout;

  public final TextView titleView;

  public final ImageView actionIconView;

  public final ImageView chevronIconView;

  protected View.OnClickListener actionClickListener;

  protected Boolean actionVisible;

  protected Integer iconResId;

  protected String title;

  /**
   * The subclass passes the views it located in the inflated layout, and because the fields are
   * final these references never change afterwards.
   */
  protected HistoryInsightsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, LinearLayout actionLayout, TextView titleView,
      ImageView actionIconView, ImageView chevronIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.actionLayout = actionLayout;
    this.titleView = titleView;
    this.actionIconView = actionIconView;
    this.chevronIconView = chevronIconView;
  }

  public abstract void setActionClickListener(View.OnClickListener actionClickListener);

  @Nullable
  public View.OnClickListener getActionClickListener() {
      return actionClickListener;
  }

  public abstract void setActionVisible(Boolean actionVisible);

  @Nullable
  public Boolean getActionVisible() {
      return actionVisible;
  }

  public abstract void setIconResId(Integer iconResId);

  @Nullable
  public Integer getIconResId() {
      return iconResId;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
      return title;
  }

    protected boolean locked;

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
