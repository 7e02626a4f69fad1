/*
 * Holds typed references to the devices preferences screen's views and included-layout bindings,
 * plus the view model they display, so fragment code reaches them without lookups. A concrete
 * subclass fills the final public fields through the protected constructor and implements
 * setViewModel. Callers get an instance through the static bind methods, which attach to a view
 * already inflated from fragment_devices_preferences.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.DevicesRadioButton;
import com.pg.oralb.oralbapp.ui.components.DevicesRadioGroup;
import com.pg.oralb.oralbapp.ui.components.TextOnlyRadioButton;
import com.pg.oralb.oralbapp.ui.devices.DevicesPreferencesViewModel;

/**
 * Abstract so that the binding logic, including how setViewModel stores the model and refreshes
 * views, lives in a subclass. This type fixes only the public shape that fragments compile
 * against.
 */
public abstract class FragmentDevicesPreferencesBinding extends ViewDataBinding {

    public final Appbar appbar;

    public final Button actionButton;

    /**
     * The MoreCheckboxItemBinding fields are nested bindings for included checkbox rows rather
     * than views. Their inner views and variables are reached through them.
     */
    public final MoreCheckboxItemBinding checkboxItemBinding;

    public final DevicesRadioButton devicesRadioButton;

    public final DevicesRadioButton secondDevicesRadioButton;

    public final DevicesRadioGroup devicesRadioGroup;

    public final DevicesRadioGroup secondDevicesRadioGroup;

    public final View firstSeparator;

    public final MoreCheckboxItemBinding fifthCheckboxItemBinding;

    public final View fifthSeparator;

    public final MoreCheckboxItemBinding fourthCheckboxItemBinding;

    public final View fourthSeparator;

    public final TextView firstTextView;

    public final NestedScrollView scrollView;

    public final MoreCheckboxItemBinding seventhCheckboxItemBinding;

    public final View seventhSeparator;

    public final MoreCheckboxItemBinding secondCheckboxItemBinding;

    public final View secondSeparator;

    public final TextView secondTextView;

    public final MoreCheckboxItemBinding sixthCheckboxItemBinding;

    public final View sixthSeparator;

    public final MoreCheckboxItemBinding thirdCheckboxItemBinding;

    public final View thirdSeparator;

    public final TextView thirdTextView;

    public final TextOnlyRadioButton textOnlyRadioButton;

    public final TextOnlyRadioButton secondTextOnlyRadioButton;

    public final ConstraintLayout rootLayout;

    public final MorePacerVisualItemBinding pacerVisualItemBinding;
    
    /**
     * Left for the subclass to assign in setViewModel, and null until then.
     */
    protected DevicesPreferencesViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations, and several are renamed:
     * more, second through seventh, scrollview and morePacerVisualItemBinding. A subclass must
     * therefore pass arguments by this signature's positions. Swapping two of the same type, such
     * as the two DevicesRadioButton or the View separators, compiles but stores the wrong object.
     */
    protected FragmentDevicesPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextOnlyRadioButton textOnlyRadioButton, Appbar appbar,
          DevicesRadioButton devicesRadioButton, MoreCheckboxItemBinding more,
          View firstSeparator, DevicesRadioButton secondDevicesRadioButton, 
          TextOnlyRadioButton secondTextOnlyRadioButton, MoreCheckboxItemBinding second, TextView firstTextView,
          TextView secondTextView, DevicesRadioGroup devicesRadioGroup, View secondSeparator, MoreCheckboxItemBinding third,
          View thirdSeparator, Button actionButton, ConstraintLayout rootLayout, NestedScrollView scrollview,
          MorePacerVisualItemBinding morePacerVisualItemBinding, View fourthSeparator, MoreCheckboxItemBinding fourth,
          MoreCheckboxItemBinding fifth, DevicesRadioGroup secondDevicesRadioGroup, MoreCheckboxItemBinding sixth,
          TextView thirdTextView, View fifthSeparator, View sixthSeparator, MoreCheckboxItemBinding seventh,
          View seventhSeparator) {
        // The observed local field count sizes the observer slots the subclass can register. It is
        // handed to ViewDataBinding before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);

        this.textOnlyRadioButton = textOnlyRadioButton;
        this.appbar = appbar;
        this.devicesRadioButton = devicesRadioButton;
        this.checkboxItemBinding = more;
        this.firstSeparator = firstSeparator;
        this.secondDevicesRadioButton = secondDevicesRadioButton;
        this.secondTextOnlyRadioButton = secondTextOnlyRadioButton;
        this.secondCheckboxItemBinding = second;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.devicesRadioGroup = devicesRadioGroup;
        this.secondSeparator = secondSeparator;
        this.thirdCheckboxItemBinding = third;
        this.thirdSeparator = thirdSeparator;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.scrollView = scrollview;
        this.pacerVisualItemBinding = morePacerVisualItemBinding;
        this.fourthSeparator = fourthSeparator;
        this.fourthCheckboxItemBinding = fourth;
        this.fifthCheckboxItemBinding = fifth;
        this.secondDevicesRadioGroup = secondDevicesRadioGroup;
        this.sixthCheckboxItemBinding = sixth;
        this.thirdTextView = thirdTextView;
        this.fifthSeparator = fifthSeparator;
        this.sixthSeparator = sixthSeparator;
        this.seventhCheckboxItemBinding = seventh;
        this.seventhSeparator = seventhSeparator;
    }

    /**
     * Declared here so callers holding the abstract type can attach a model. The subclass decides
     * how the change reaches the views.
     */
    public abstract void setViewModel(@Nullable DevicesPreferencesViewModel viewModel);

    /**
     * Returns whatever the subclass last stored, or null if no model has been set, so callers must
     * null-check.
     */
    @Nullable
    public DevicesPreferencesViewModel getViewModel() {
        return viewModel;
    }
    
    /**
     * Uses DataBindingUtil's default binding component, which is null when none has been
     * registered.
     */
    @NonNull
    public static FragmentDevicesPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDevicesPreferencesBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view was inflated from fragment_devices_preferences, whose
    // binding extends this class.
    return (FragmentDevicesPreferencesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_devices_preferences);
    }

}
