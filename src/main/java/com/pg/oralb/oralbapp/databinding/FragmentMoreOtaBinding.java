/*
 * Declares the binding type for the fragment_more_ota layout. A subclass constructor hands it 53
 * resolved views, which are stored once in public final fields: two buttons, a guideline, two edit
 * texts, the app bar, seventeen step layouts, a progress bar, a spinner and twenty-eight text
 * views. The view model reference sits in mViewModel; subclasses fill it through setViewModel and
 * callers read it through getViewModel. The static bind methods attach an instance to an already
 * inflated root, using the default binding component when none is given.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateViewModel;

public abstract class FragmentMoreOtaBinding extends ViewDataBinding {
  /**
   * The buttons are exposed directly; this class sets no click handling on them.
   */
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * A ConstraintLayout guideline, kept as a field like any other view though it only positions
   * siblings and shows nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * firmwareEditText and inputEditText are both EditText, so only the field name tells them apart;
   * callers must pick the right one by name.
   */
  @NonNull
  public final EditText firmwareEditText;

  @NonNull
  public final Appbar appbar;

  /**
   * The seventeen step layouts are separate numbered fields, not an array; code that walks the
   * steps must name each one, and adding a step needs a new field, parameter and assignment in
   * matching places.
   */
  @NonNull
  public final LinearLayout stepLayout1;

  @NonNull
  public final LinearLayout stepLayout2;

  @NonNull
  public final LinearLayout stepLayout3;

  @NonNull
  public final LinearLayout stepLayout4;

  @NonNull
  public final LinearLayout stepLayout5;

  @NonNull
  public final LinearLayout stepLayout6;

  @NonNull
  public final LinearLayout stepLayout7;

  @NonNull
  public final LinearLayout stepLayout8;

  @NonNull
  public final LinearLayout stepLayout9;

  @NonNull
  public final LinearLayout stepLayout10;

  @NonNull
  public final LinearLayout stepLayout11;

  @NonNull
  public final LinearLayout stepLayout12;

  @NonNull
  public final LinearLayout stepLayout13;

  @NonNull
  public final LinearLayout stepLayout14;

  @NonNull
  public final LinearLayout stepLayout15;

  @NonNull
  public final LinearLayout stepLayout16;

  @NonNull
  public final LinearLayout stepLayout17;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This class sets no adapter or selection on the spinner.
   */
  @NonNull
  public final Spinner versionSpinner;

  /**
   * The twenty-eight numbered text views follow the same pattern as the step layouts; the number
   * suffix is the only link between a field and its position in the constructor.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  /**
   * Protected so a subclass's setViewModel can assign it; null until then.
   */
  protected MoreOTAUpdateViewModel mViewModel;

  /**
   * Parameters are positional and many share a type, so a subclass that passes two TextViews or
   * LinearLayouts in swapped order still compiles but ties each field to the wrong view.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots.
   */
  protected FragmentMoreOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Guideline guideline,
      EditText firmwareEditText, Appbar appbar, LinearLayout stepLayout1,
      LinearLayout stepLayout2, LinearLayout stepLayout3, LinearLayout stepLayout4,
      LinearLayout stepLayout5, LinearLayout stepLayout6, LinearLayout stepLayout7,
      LinearLayout stepLayout8, LinearLayout stepLayout9, LinearLayout stepLayout10,
      LinearLayout stepLayout11, LinearLayout stepLayout12, LinearLayout stepLayout13,
      LinearLayout stepLayout14, LinearLayout stepLayout15, LinearLayout stepLayout16,
      LinearLayout stepLayout17, EditText inputEditText, ProgressBar progressBar,
      Spinner versionSpinner, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.guideline = guideline;
    this.firmwareEditText = firmwareEditText;
    this.appbar = appbar;
    this.stepLayout1 = stepLayout1;
    this.stepLayout2 = stepLayout2;
    this.stepLayout3 = stepLayout3;
    this.stepLayout4 = stepLayout4;
    this.stepLayout5 = stepLayout5;
    this.stepLayout6 = stepLayout6;
    this.stepLayout7 = stepLayout7;
    this.stepLayout8 = stepLayout8;
    this.stepLayout9 = stepLayout9;
    this.stepLayout10 = stepLayout10;
    this.stepLayout11 = stepLayout11;
    this.stepLayout12 = stepLayout12;
    this.stepLayout13 = stepLayout13;
    this.stepLayout14 = stepLayout14;
    this.stepLayout15 = stepLayout15;
    this.stepLayout16 = stepLayout16;
    this.stepLayout17 = stepLayout17;
    this.inputEditText = inputEditText;
    this.progressBar = progressBar;
    this.versionSpinner = versionSpinner;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
  }

  /**
   * Abstract: each subclass decides whether storing a view model also registers it and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MoreOTAUpdateViewModel viewModel);

  @Nullable
  public MoreOTAUpdateViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static FragmentMoreOtaBinding bind(@NonNull View root) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreOtaBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The layout id names the layout this binding belongs to, and the result is cast to this type.
    return (FragmentMoreOtaBinding)bind(bindingComponent, root, com.pg.oralb.oralbapp.R.layout.fragment_more_ota);
  }
}
