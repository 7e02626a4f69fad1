/*
 * Declares the view references of a card that shows a RecyclerView together with an icon, a title,
 * a footer of primary and secondary buttons, and dividers. The constructor fills the final fields
 * once, and the implementing class supplies the views.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardViewWithRecyclerBinding extends ViewDataBinding {
  public final View bottomDivider;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ImageView iconView;

  public final RecyclerView recyclerView;

  public final Button primaryButton;

  public final View divider;

  public final Button secondaryButton;

  public final TextView titleView;

  /**
   * The parameter order differs from the field order (recyclerView comes third), so callers must
   * pass views by parameter position, not in the order the fields are listed.
   */
  protected CardViewWithRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ConstraintLayout contentLayout, RecyclerView recyclerView,
      ConstraintLayout footerLayout, ImageView iconView, TextView titleView, View divider,
      Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleView = titleView;
  }
}
