/*
 * Declares typed handles for the remove-system screen: an app bar, a remove button, a title, the
 * root layout and the nested binding of an included limited brush-system card. It also holds the
 * DevicesRemoveSystemViewModel they show. FragmentDevicesRemoveSystemBindingImpl fills these
 * through the constructor and implements setViewModel, and the static bind methods attach to a
 * view inflated from fragment_devices_remove_system.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.devices.DevicesRemoveSystemViewModel;

public abstract class FragmentDevicesRemoveSystemBinding extends ViewDataBinding {

    public final Appbar appbar;

    public final DevicesCardBrushSystemLimitedBinding limitedBrushSystemBinding;

    public final Button removeButton;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;
    
    protected DevicesRemoveSystemViewModel viewModel;

    /**
     * The devNewBrush parameter becomes limitedBrushSystemBinding. Argument position, not field
     * order, decides which object lands in which field.
     */
    protected FragmentDevicesRemoveSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Appbar appbar,
          DevicesCardBrushSystemLimitedBinding devNewBrush,
          Button removeButton,
          ConstraintLayout rootLayout,
          TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.limitedBrushSystemBinding = devNewBrush;
        this.removeButton = removeButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable DevicesRemoveSystemViewModel viewModel);

    @Nullable
    public DevicesRemoveSystemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentDevicesRemoveSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDevicesRemoveSystemBinding bind(@NonNull View view, Object component) {
        // The cast succeeds only for a view of fragment_devices_remove_system, whose binding
        // subclasses this type.
        return (FragmentDevicesRemoveSystemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_devices_remove_system);
    }
    
}
