/*
 * Holds typed references to the views of a form with sixteen numbered zone rows, plus the view
 * model the layout is bound to. Each row is two EditText inputs and a TextView label. A block of
 * twelve session labels and two session inputs sits between zone 8 and zone 9. Every view
 * reference is final and set exactly once in the protected constructor, which a concrete subclass
 * calls with views it has already located in the inflated layout. Attaching the view model is left
 * abstract to that subclass, while getViewModel only returns what mViewModel currently holds.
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

public abstract class FragmentGenerateSixteenZoneBrushingSessionBinding extends ViewDataBinding {
  /**
   * Zone 1 starts a repeating triple of first input, second input and label, and zones 2 to 16
   * follow the same pattern, so a change to one zone usually needs the same change in the other
   * fifteen.
   */
  @NonNull
  public final EditText zone1FirstInput;

  @NonNull
  public final EditText zone1SecondInput;

  @NonNull
  public final TextView zone1Label;

  @NonNull
  public final EditText zone2FirstInput;

  @NonNull
  public final EditText zone2SecondInput;

  @NonNull
  public final TextView zone2Label;

  @NonNull
  public final EditText zone3FirstInput;

  @NonNull
  public final EditText zone3SecondInput;

  @NonNull
  public final TextView zone3Label;

  @NonNull
  public final EditText zone4FirstInput;

  @NonNull
  public final EditText zone4SecondInput;

  @NonNull
  public final TextView zone4Label;

  @NonNull
  public final EditText zone5FirstInput;

  @NonNull
  public final EditText zone5SecondInput;

  @NonNull
  public final TextView zone5Label;

  @NonNull
  public final EditText zone6FirstInput;

  @NonNull
  public final EditText zone6SecondInput;

  @NonNull
  public final TextView zone6Label;

  @NonNull
  public final EditText zone7FirstInput;

  @NonNull
  public final EditText zone7SecondInput;

  @NonNull
  public final TextView zone7Label;

  @NonNull
  public final EditText zone8FirstInput;

  @NonNull
  public final EditText zone8SecondInput;

  @NonNull
  public final TextView zone8Label;

  /**
   * The session block sits between zone 8 and zone 9 in both declaration and constructor order,
   * not after zone 16, so any positional code must keep that gap.
   */
  @NonNull
  public final TextView sessionLabel1;

  @NonNull
  public final TextView sessionLabel2;

  @NonNull
  public final TextView sessionLabel3;

  @NonNull
  public final TextView sessionLabel4;

  @NonNull
  public final TextView sessionLabel5;

  /**
   * sessionInput1 comes after sessionLabel5 and sessionInput2 after sessionLabel7 among the
   * labels, and the constructor parameters follow this same interleaved order.
   */
  @NonNull
  public final EditText sessionInput1;

  @NonNull
  public final TextView sessionLabel6;

  @NonNull
  public final TextView sessionLabel7;

  @NonNull
  public final EditText sessionInput2;

  @NonNull
  public final TextView sessionLabel8;

  @NonNull
  public final TextView sessionLabel9;

  @NonNull
  public final TextView sessionLabel10;

  @NonNull
  public final TextView sessionLabel11;

  @NonNull
  public final TextView sessionLabel12;

  @NonNull
  public final EditText zone9FirstInput;

  @NonNull
  public final EditText zone9SecondInput;

  @NonNull
  public final TextView zone9Label;

  @NonNull
  public final EditText zone10FirstInput;

  @NonNull
  public final EditText zone10SecondInput;

  @NonNull
  public final TextView zone10Label;

  @NonNull
  public final EditText zone11FirstInput;

  @NonNull
  public final EditText zone11SecondInput;

  @NonNull
  public final TextView zone11Label;

  @NonNull
  public final EditText zone12FirstInput;

  @NonNull
  public final EditText zone12SecondInput;

  @NonNull
  public final TextView zone12Label;

  @NonNull
  public final EditText zone13FirstInput;

  @NonNull
  public final EditText zone13SecondInput;

  @NonNull
  public final TextView zone13Label;

  @NonNull
  public final EditText zone14FirstInput;

  @NonNull
  public final EditText zone14SecondInput;

  @NonNull
  public final TextView zone14Label;

  @NonNull
  public final EditText zone15FirstInput;

  @NonNull
  public final EditText zone15SecondInput;

  @NonNull
  public final TextView zone15Label;

  @NonNull
  public final EditText zone16FirstInput;

  @NonNull
  public final EditText zone16SecondInput;

  @NonNull
  public final TextView zone16Label;

  @Bindable
  protected GenerateBrushingSessionViewModel mViewModel;

  /**
   * Parameters are positional and most share a type, so a subclass that passes an EditText or
   * TextView in the wrong slot still compiles but wires the wrong view to a field. The order must
   * match this list exactly, 62 views after the three base arguments (48 zone views and 14 session
   * views).
   */
  protected FragmentGenerateSixteenZoneBrushingSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText zone1FirstInput, EditText zone1SecondInput,
      TextView zone1Label, EditText zone2FirstInput, EditText zone2SecondInput,
      TextView zone2Label, EditText zone3FirstInput, EditText zone3SecondInput,
      TextView zone3Label, EditText zone4FirstInput, EditText zone4SecondInput,
      TextView zone4Label, EditText zone5FirstInput, EditText zone5SecondInput,
      TextView zone5Label, EditText zone6FirstInput, EditText zone6SecondInput,
      TextView zone6Label, EditText zone7FirstInput, EditText zone7SecondInput,
      TextView zone7Label, EditText zone8FirstInput, EditText zone8SecondInput,
      TextView zone8Label, TextView sessionLabel1, TextView sessionLabel2,
      TextView sessionLabel3, TextView sessionLabel4, TextView sessionLabel5,
      EditText sessionInput1, TextView sessionLabel6, TextView sessionLabel7,
      EditText sessionInput2, TextView sessionLabel8, TextView sessionLabel9,
      TextView sessionLabel10, TextView sessionLabel11, TextView sessionLabel12,
      EditText zone9FirstInput, EditText zone9SecondInput, TextView zone9Label,
      EditText zone10FirstInput, EditText zone10SecondInput, TextView zone10Label,
      EditText zone11FirstInput, EditText zone11SecondInput, TextView zone11Label,
      EditText zone12FirstInput, EditText zone12SecondInput, TextView zone12Label,
      EditText zone13FirstInput, EditText zone13SecondInput, TextView zone13Label,
      EditText zone14FirstInput, EditText zone14SecondInput, TextView zone14Label,
      EditText zone15FirstInput, EditText zone15SecondInput, TextView zone15Label,
      EditText zone16FirstInput, EditText zone16SecondInput, TextView zone16Label) {
    // The base class receives the binding component, root view and count of observed local fields
    // first, and since the fields are final this constructor is the only place they can be
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.zone1FirstInput = zone1FirstInput;
    this.zone1SecondInput = zone1SecondInput;
    this.zone1Label = zone1Label;
    this.zone2FirstInput = zone2FirstInput;
    this.zone2SecondInput = zone2SecondInput;
    this.zone2Label = zone2Label;
    this.zone3FirstInput = zone3FirstInput;
    this.zone3SecondInput = zone3SecondInput;
    this.zone3Label = zone3Label;
    this.zone4FirstInput = zone4FirstInput;
    this.zone4SecondInput = zone4SecondInput;
    this.zone4Label = zone4Label;
    this.zone5FirstInput = zone5FirstInput;
    this.zone5SecondInput = zone5SecondInput;
    this.zone5Label = zone5Label;
    this.zone6FirstInput = zone6FirstInput;
    this.zone6SecondInput = zone6SecondInput;
    this.zone6Label = zone6Label;
    this.zone7FirstInput = zone7FirstInput;
    this.zone7SecondInput = zone7SecondInput;
    this.zone7Label = zone7Label;
    this.zone8FirstInput = zone8FirstInput;
    this.zone8SecondInput = zone8SecondInput;
    this.zone8Label = zone8Label;
    this.sessionLabel1 = sessionLabel1;
    this.sessionLabel2 = sessionLabel2;
    this.sessionLabel3 = sessionLabel3;
    this.sessionLabel4 = sessionLabel4;
    this.sessionLabel5 = sessionLabel5;
    this.sessionInput1 = sessionInput1;
    this.sessionLabel6 = sessionLabel6;
    this.sessionLabel7 = sessionLabel7;
    this.sessionInput2 = sessionInput2;
    this.sessionLabel8 = sessionLabel8;
    this.sessionLabel9 = sessionLabel9;
    this.sessionLabel10 = sessionLabel10;
    this.sessionLabel11 = sessionLabel11;
    this.sessionLabel12 = sessionLabel12;
    // Zone 9 assignments resume after the session block, mirroring the parameter order.
    this.zone9FirstInput = zone9FirstInput;
    this.zone9SecondInput = zone9SecondInput;
    this.zone9Label = zone9Label;
    this.zone10FirstInput = zone10FirstInput;
    this.zone10SecondInput = zone10SecondInput;
    this.zone10Label = zone10Label;
    this.zone11FirstInput = zone11FirstInput;
    this.zone11SecondInput = zone11SecondInput;
    this.zone11Label = zone11Label;
    this.zone12FirstInput = zone12FirstInput;
    this.zone12SecondInput = zone12SecondInput;
    this.zone12Label = zone12Label;
    this.zone13FirstInput = zone13FirstInput;
    this.zone13SecondInput = zone13SecondInput;
    this.zone13Label = zone13Label;
    this.zone14FirstInput = zone14FirstInput;
    this.zone14SecondInput = zone14SecondInput;
    this.zone14Label = zone14Label;
    this.zone15FirstInput = zone15FirstInput;
    this.zone15SecondInput = zone15SecondInput;
    this.zone15Label = zone15Label;
    this.zone16FirstInput = zone16FirstInput;
    this.zone16SecondInput = zone16SecondInput;
    this.zone16Label = zone16Label;
  }

  /**
   * The concrete subclass must store the argument in mViewModel, otherwise getViewModel keeps
   * returning the previous value; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable GenerateBrushingSessionViewModel viewModel);

  /**
   * Returns the field directly without any lock, so it reflects the last value a subclass wrote
   * and is null before setViewModel has stored anything.
   */
  @Nullable
  public GenerateBrushingSessionViewModel getViewModel() {
      return mViewModel;
  }
}
