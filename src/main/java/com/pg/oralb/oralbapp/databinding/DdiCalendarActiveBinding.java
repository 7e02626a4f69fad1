/*
 * Base binding for the active calendar item. It keeps the icon and day-count views and the last
 * day count set, and leaves the setter to the concrete binding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the active calendar item: a calendar icon and the brush head's due day.
 */
public abstract class DdiCalendarActiveBinding extends ViewDataBinding {

  /**
   * Null until set, and read back unchanged by getCalendarDays.
   */
  protected Integer mCalendarDays;

  public final AppCompatImageView icon;

  public final TextView daysLeftView;

  protected DdiCalendarActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView daysLeftView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.daysLeftView = daysLeftView;
  }

  public abstract void setCalendarDays(Integer calendarDays);

  @Nullable
  public Integer getCalendarDays() {
      return mCalendarDays;
  }
}
