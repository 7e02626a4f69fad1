/*
 * Declares the view references and the view-model slot for the fragment_test_bluetooth layout,
 * plus inflate helpers that create the layout and its binding in one call. A subclass maps views
 * from the inflated layout and passes them to the protected constructor in order. The constructor
 * stores each one in a public final field that callers read directly. mViewModel is written
 * through the abstract setViewModel, which a subclass supplies. It is read back through
 * getViewModel and stays null until a view model is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.test.TestBluetoothViewModel;

public abstract class FragmentTestBluetoothBinding extends ViewDataBinding {
  public final TextView statusText;

  public final TextView deviceText;

  public final Button connectButton;

  public final TextView addressText;

  public final TextView nameText;

  public final TextView rssiText;

  public final TextView serviceText;

  public final TextView characteristicText;

  public final LinearLayout logContainer;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final LinearLayout resultContainer;

  public final TextView firstValue;

  public final TextView secondValue;

  public final TextView thirdValue;

  public final TextView fourthValue;

  protected TestBluetoothViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views; many
   * parameters are TextViews, so a wrong order would compile and silently swap views.
   */
  protected FragmentTestBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, TextView deviceText, Button connectButton, TextView addressText,
      TextView nameText, TextView rssiText, TextView serviceText, TextView characteristicText,
      LinearLayout logContainer, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, LinearLayout resultContainer, TextView firstValue,
      TextView secondValue, TextView thirdValue, TextView fourthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.deviceText = deviceText;
    this.connectButton = connectButton;
    this.addressText = addressText;
    this.nameText = nameText;
    this.rssiText = rssiText;
    this.serviceText = serviceText;
    this.characteristicText = characteristicText;
    this.logContainer = logContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.resultContainer = resultContainer;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
  }

  public abstract void setViewModel(TestBluetoothViewModel viewModel);

  @Nullable
  public TestBluetoothViewModel getViewModel() {
      // Returns null until a view model has been set.
      return mViewModel;
  }

  public static FragmentTestBluetoothBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTestBluetoothBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_test_bluetooth with root as parent, attaching it only when
    // attachToRoot is true, and returns the binding, which this cast expects to be this class.
    return (FragmentTestBluetoothBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_bluetooth, root, attachToRoot, component);
  }
}
