/*
 * Declares the view references and the view-model slot for the enabled tracker layout; a subclass
 * fills them from the inflated hierarchy and keeps them updated. The two calendar fields are
 * nested bindings of included layouts rather than plain views, so their contents are set through
 * their own binding setters.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel;

public abstract class MoreBrushHeadTrackerEnabledLayoutBinding extends ViewDataBinding {
  public final DdiCalendarActiveBinding ddiCalendarActive;

  public final ImageView statusIcon;

  public final DdiCalendarOverdueBinding ddiCalendarOverdue;

  public final TextView checkTodayText;

  public final Button changeButton;

  public final ImageView shopNewIcon;

  public final TextView shopNewTitle;

  public final TextView statusText;

  public final TextView checkStatusText;

  /**
   * Set by setViewModel in the implementation and null until then, which is why the getter is
   * marked nullable.
   */
  protected MoreBrushHeadTrackerViewModel mViewModel;

  protected MoreBrushHeadTrackerEnabledLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DdiCalendarActiveBinding ddiCalendarActive, ImageView statusIcon,
      DdiCalendarOverdueBinding ddiCalendarOverdue, TextView checkTodayText, Button changeButton,
      ImageView shopNewIcon, TextView shopNewTitle, TextView statusText, TextView checkStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ddiCalendarActive = ddiCalendarActive;
    this.statusIcon = statusIcon;
    this.ddiCalendarOverdue = ddiCalendarOverdue;
    this.checkTodayText = checkTodayText;
    this.changeButton = changeButton;
    this.shopNewIcon = shopNewIcon;
    this.shopNewTitle = shopNewTitle;
    this.statusText = statusText;
    this.checkStatusText = checkStatusText;
  }

  /**
   * Implementations store the model, register it for change callbacks, set a dirty bit and request
   * a rebind.
   */
  public abstract void setViewModel(MoreBrushHeadTrackerViewModel viewModel);

  @Nullable
  public MoreBrushHeadTrackerViewModel getViewModel() {
      return mViewModel;
  }
}
