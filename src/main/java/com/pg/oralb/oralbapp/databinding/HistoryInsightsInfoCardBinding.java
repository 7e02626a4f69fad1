/*
 * Declares the binding type for an insights info card: six view references and three string
 * variables (title, subtitle, detail), which a concrete subclass applies through the abstract
 * setters.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryInsightsInfoCardBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ConstraintLayout container;

  public final View divider;

  public final TextView subtitleView;

  public final TextView detailView;

  public final ConstraintLayout detailContainer;

  protected String titleValue;

  protected String subtitleValue;

  protected String detailValue;

  /**
   * Stores the view references passed in by a subclass; _localFieldCount goes to ViewDataBinding
   * as the number of observed slots.
   */
  protected HistoryInsightsInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ConstraintLayout container, View divider,
      TextView subtitleView, TextView detailView, ConstraintLayout detailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.divider = divider;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.detailContainer = detailContainer;
  }

  /**
   * Each of the three setters takes one string; how the value reaches the views is left to the
   * subclass.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setDetail(String detail);
}
