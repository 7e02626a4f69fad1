/*
 * Base binding for a card layout. It holds seven variables: title, value, replace-by text,
 * description, a replace-due flag and two click listeners. It also keeps final references to nine
 * views found in the layout. It declares no setters; the implementation supplies them and writes
 * the variables into the views.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.CardView;

public abstract class DevicesCardBrushHeadActiveBinding extends ViewDataBinding {

  protected String mTitle;
  protected String mValue;
  protected String mReplaceBy;
  protected String mDescription;
  /**
   * Boxed, so it can be null; the implementation unboxes it with safeUnbox, which treats null as
   * false.
   */
  protected Boolean mReplaceDue;
  protected View.OnClickListener mDetailsClickListener;
  protected View.OnClickListener mCardClickListener;

  public final ConstraintLayout rootLayout;

  public final ImageView icon;

  public final TextView titleView;

  public final LinearLayout timeFlowLayout;

  public final CardView card;

  public final ConstraintLayout replaceByLayout;

  public final ImageView replaceByIcon;

  /**
   * The implementation passes the view at index 10, the one with id replaceByLabelTextView, into
   * this field and binds nothing to it; the value text goes to a separate private view.
   */
  public final TextView valueView;

  public final TextView replaceByView;

  protected DevicesCardBrushHeadActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView icon, TextView titleView,
      LinearLayout timeFlowLayout, CardView card, ConstraintLayout replaceByLayout,
      ImageView replaceByIcon, TextView valueView, TextView replaceByView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.titleView = titleView;
    this.timeFlowLayout = timeFlowLayout;
    this.card = card;
    this.replaceByLayout = replaceByLayout;
    this.replaceByIcon = replaceByIcon;
    this.valueView = valueView;
    this.replaceByView = replaceByView;
  }
}
