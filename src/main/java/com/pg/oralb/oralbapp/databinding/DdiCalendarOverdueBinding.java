/*
 * Base binding for a layout with an icon and a due-date text view. It stores the due day and label
 * variables, returns the due day from its getter, and leaves setDueDay to a subclass that pushes
 * the value into the views.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DdiCalendarOverdueBinding extends ViewDataBinding {

  protected Integer mDueDay;
  protected String mLabel;

  public final AppCompatImageView icon;

  public final TextView dueDateView;

  protected DdiCalendarOverdueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView dueDateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.dueDateView = dueDateView;
  }

  /**
   * Implementations store the value and schedule a rebind; getDueDay below only returns the stored
   * field and does no formatting.
   */
  public abstract void setDueDay(Integer dueDay);

  @Nullable
  public Integer getDueDay() {
      return mDueDay;
  }
}
