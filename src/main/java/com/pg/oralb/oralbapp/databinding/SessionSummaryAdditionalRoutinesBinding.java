/*
 * Holds the views and the view model for the additional routines section. Each view of the layout
 * is exposed as a final field, alongside the SessionSummaryViewModel those views are bound to. The
 * constructor receives every view already located and only stores it, passing the binding
 * component, root and observed-field count on to ViewDataBinding. Binding the model is left to the
 * subclass through setViewModel; SessionSummaryAdditionalRoutinesBindingImpl stores it in
 * mViewModel, which getViewModel returns.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.ThreeStateToggle;
import com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel;

public abstract class SessionSummaryAdditionalRoutinesBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and stays null until a model is bound, which is
   * why getViewModel is marked nullable.
   */
  protected SessionSummaryViewModel mViewModel;

  /**
   * The barrier, icon, title and layout fields come in flossed, rinsed and tongue-cleaned sets,
   * one set per routine row.
   */
  public final Barrier barrierFlossed;

  public final Barrier barrierRinsed;

  public final Barrier barrierTongueCleaned;

  public final Button buttonPrimary;

  public final ImageView iconFlossed;

  public final ImageView iconRinsed;

  public final ImageView iconTongueCleaned;

  public final ConstraintLayout layoutRoot;

  public final ConstraintLayout layoutFlossed;

  public final ConstraintLayout layoutRinsed;

  public final ConstraintLayout layoutTongueCleaned;

  public final Button buttonSecondary;

  public final TextView textViewValueOne;

  public final TextView textViewValueTwo;

  public final TextView textViewTitleAdditionalRoutines;

  public final TextView textViewTitleFlossed;

  public final TextView textViewTitleRinsed;

  public final TextView textViewTitleTongueCleaned;

  public final TextView textViewValueThree;

  public final ThreeStateToggle toggleOne;

  public final ThreeStateToggle toggleTwo;

  public final ThreeStateToggle toggleThree;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass may register.
   * Each view parameter is copied straight into the field of the same name, so the order the
   * subclass casts its view array into these parameters decides which view lands in which field.
   */
  protected SessionSummaryAdditionalRoutinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierFlossed, Barrier barrierRinsed,
      Barrier barrierTongueCleaned, Button buttonPrimary, ImageView iconFlossed,
      ImageView iconRinsed, ImageView iconTongueCleaned, ConstraintLayout layoutRoot,
      ConstraintLayout layoutFlossed, ConstraintLayout layoutRinsed,
      ConstraintLayout layoutTongueCleaned, Button buttonSecondary, TextView textViewValueOne,
      TextView textViewValueTwo, TextView textViewTitleAdditionalRoutines,
      TextView textViewTitleFlossed, TextView textViewTitleRinsed,
      TextView textViewTitleTongueCleaned, TextView textViewValueThree, ThreeStateToggle toggleOne,
      ThreeStateToggle toggleTwo, ThreeStateToggle toggleThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFlossed = barrierFlossed;
    this.barrierRinsed = barrierRinsed;
    this.barrierTongueCleaned = barrierTongueCleaned;
    this.buttonPrimary = buttonPrimary;
    this.iconFlossed = iconFlossed;
    this.iconRinsed = iconRinsed;
    this.iconTongueCleaned = iconTongueCleaned;
    this.layoutRoot = layoutRoot;
    this.layoutFlossed = layoutFlossed;
    this.layoutRinsed = layoutRinsed;
    this.layoutTongueCleaned = layoutTongueCleaned;
    this.buttonSecondary = buttonSecondary;
    this.textViewValueOne = textViewValueOne;
    this.textViewValueTwo = textViewValueTwo;
    this.textViewTitleAdditionalRoutines = textViewTitleAdditionalRoutines;
    this.textViewTitleFlossed = textViewTitleFlossed;
    this.textViewTitleRinsed = textViewTitleRinsed;
    this.textViewTitleTongueCleaned = textViewTitleTongueCleaned;
    this.textViewValueThree = textViewValueThree;
    this.toggleOne = toggleOne;
    this.toggleTwo = toggleTwo;
    this.toggleThree = toggleThree;
  }

  /**
   * In SessionSummaryAdditionalRoutinesBindingImpl this registers the model as observed slot 3,
   * stores it in mViewModel, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(SessionSummaryViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public SessionSummaryViewModel getViewModel() {
      return mViewModel;
  }
}
