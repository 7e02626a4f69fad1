/*
 * Holds final references to the twelve views of a timer form (two EditText inputs, a count text, a
 * status text and eight labels) plus the bound view model. The constructor takes the views in a
 * different order from the field declarations, starting with timerLabel1 and timerStatusText. A
 * subclass must pass them in exactly that order, because most parameters share the TextView type
 * and a swap would still compile. Attaching the view model is abstract, while getViewModel returns
 * mViewModel as last stored.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel;

public abstract class FragmentGenerateTimerBrushingSessionBinding extends ViewDataBinding {
  @NonNull
  public final EditText timerSecondsInput;

  @NonNull
  public final EditText timerPressureInput;

  @NonNull
  public final TextView timerCountText;

  @NonNull
  public final TextView timerStatusText;

  @NonNull
  public final TextView timerLabel1;

  @NonNull
  public final TextView timerLabel2;

  @NonNull
  public final TextView timerLabel3;

  @NonNull
  public final TextView timerLabel4;

  @NonNull
  public final TextView timerLabel5;

  @NonNull
  public final TextView timerLabel6;

  @NonNull
  public final TextView timerLabel7;

  @NonNull
  public final TextView timerLabel8;

  @Bindable
  protected GenerateBrushingSessionViewModel mViewModel;

  /**
   * Fields are assigned by name below, so their declaration order does not matter here; only the
   * parameter order matters to callers.
   */
  protected FragmentGenerateTimerBrushingSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView timerLabel1, TextView timerStatusText, TextView timerLabel2,
      TextView timerLabel3, EditText timerSecondsInput, TextView timerLabel4, TextView timerLabel5,
      EditText timerPressureInput, TextView timerLabel6, TextView timerCountText,
      TextView timerLabel7, TextView timerLabel8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerSecondsInput = timerSecondsInput;
    this.timerPressureInput = timerPressureInput;
    this.timerCountText = timerCountText;
    this.timerStatusText = timerStatusText;
    this.timerLabel1 = timerLabel1;
    this.timerLabel2 = timerLabel2;
    this.timerLabel3 = timerLabel3;
    this.timerLabel4 = timerLabel4;
    this.timerLabel5 = timerLabel5;
    this.timerLabel6 = timerLabel6;
    this.timerLabel7 = timerLabel7;
    this.timerLabel8 = timerLabel8;
  }

  public abstract void setViewModel(@Nullable GenerateBrushingSessionViewModel viewModel);

  @Nullable
  public GenerateBrushingSessionViewModel getViewModel() {
      return mViewModel;
  }
}
