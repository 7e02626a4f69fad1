/*
 * Holds the views of a gum guard row with no toggle: three answer texts, two titles, an icon and
 * two layouts, each exposed as a final field. It also holds response and checked values, which
 * have abstract setters and nullable getters. The constructor stores the views it is handed and
 * passes the binding component, root and observed-field count to ViewDataBinding. showHeader,
 * isSummary, expanded and isExpanded have setters that only assign the field, with no getter,
 * dirty bit or rebind.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.data.model.RoutinesResponse;

public abstract class SessionSummaryGumGuardOldBinding extends ViewDataBinding {
  /**
   * Returned by getResponse; stays null until setResponse runs.
   */
  protected RoutinesResponse response;

  protected Boolean checked;

  public final ImageView iconGumGuard;

  public final ConstraintLayout layoutRoot;

  public final ConstraintLayout layoutGumGuardBleeding;

  public final TextView textViewAnswerNo;

  public final TextView textViewAnswerUnanswered;

  public final TextView textViewAnswerYes;

  public final TextView textViewTitleGumBleeding;

  public final TextView textViewTitleGumGuard;

  /**
   * Each view parameter is copied into the field of the same name; the subclass decides which slot
   * of its view array fills each one.
   */
  protected SessionSummaryGumGuardOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconGumGuard, ConstraintLayout layoutRoot,
      ConstraintLayout layoutGumGuardBleeding, TextView textViewAnswerNo,
      TextView textViewAnswerUnanswered, TextView textViewAnswerYes,
      TextView textViewTitleGumBleeding, TextView textViewTitleGumGuard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGumGuard = iconGumGuard;
    this.layoutRoot = layoutRoot;
    this.layoutGumGuardBleeding = layoutGumGuardBleeding;
    this.textViewAnswerNo = textViewAnswerNo;
    this.textViewAnswerUnanswered = textViewAnswerUnanswered;
    this.textViewAnswerYes = textViewAnswerYes;
    this.textViewTitleGumBleeding = textViewTitleGumBleeding;
    this.textViewTitleGumGuard = textViewTitleGumGuard;
  }

  /**
   * SessionSummaryGumGuardOldBindingImpl stores the value, sets dirty bit 0x1 and requests a
   * rebind.
   */
  public abstract void setResponse(RoutinesResponse response);

  @Nullable
  public RoutinesResponse getResponse() {
      return response;
  }

  /**
   * SessionSummaryGumGuardOldBindingImpl implements this as a plain store into checked.
   */
  public abstract void setChecked(Boolean checked);

  @Nullable
  public Boolean getChecked() {
      return checked;
  }

    protected Boolean showHeader;

    public void setShowHeader(Boolean showHeader) {
        this.showHeader = showHeader;
    }

    protected Boolean isSummary;

    public void setIsSummary(Boolean isSummary) {
        this.isSummary = isSummary;
    }

    protected Boolean expanded;

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    protected Boolean isExpanded;

    public void setIsExpanded(Boolean isExpanded) {
        this.isExpanded = isExpanded;
    }
}
