/*
 * Holds the views of a gum guard row: a toggle, three answer texts, two titles, an icon, a barrier
 * and two layouts, each exposed as a final field. It also holds the response and checked values
 * that its subclass binds. The constructor only stores the views it is handed and passes the
 * binding component, root and observed-field count to ViewDataBinding. No setters or getters are
 * declared here; SessionSummaryGumGuardBindingImpl adds the setters.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.data.model.RoutinesResponse;
import com.pg.oralb.oralbapp.ui.components.ThreeStateToggle;

public abstract class SessionSummaryGumGuardBinding extends ViewDataBinding {
  /**
   * Written by setResponse in the subclass and compared there by identity against YES, NO and
   * UNANSWERED, so null matches none of them.
   */
  protected RoutinesResponse response;

  /**
   * Boxed so it can be null; the subclass unboxes null as false.
   */
  protected Boolean checked;

  public final Barrier barrierGumGuard;

  public final ThreeStateToggle toggleGumGuard;

  public final ImageView iconGumGuard;

  public final ConstraintLayout layoutRoot;

  public final ConstraintLayout layoutGumGuardBleeding;

  public final TextView textViewAnswerNo;

  public final TextView textViewAnswerUnanswered;

  public final TextView textViewAnswerYes;

  public final TextView textViewTitleBrushingExperience;

  public final TextView textViewTitleGumBleeding;

  /**
   * The subclass passes 0 here because it registers no observable source.
   */
  protected SessionSummaryGumGuardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierGumGuard, ThreeStateToggle toggleGumGuard,
      ImageView iconGumGuard, ConstraintLayout layoutRoot,
      ConstraintLayout layoutGumGuardBleeding, TextView textViewAnswerNo,
      TextView textViewAnswerUnanswered, TextView textViewAnswerYes,
      TextView textViewTitleBrushingExperience, TextView textViewTitleGumBleeding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierGumGuard = barrierGumGuard;
    this.toggleGumGuard = toggleGumGuard;
    this.iconGumGuard = iconGumGuard;
    this.layoutRoot = layoutRoot;
    this.layoutGumGuardBleeding = layoutGumGuardBleeding;
    this.textViewAnswerNo = textViewAnswerNo;
    this.textViewAnswerUnanswered = textViewAnswerUnanswered;
    this.textViewAnswerYes = textViewAnswerYes;
    this.textViewTitleBrushingExperience = textViewTitleBrushingExperience;
    this.textViewTitleGumBleeding = textViewTitleGumBleeding;
  }
}
