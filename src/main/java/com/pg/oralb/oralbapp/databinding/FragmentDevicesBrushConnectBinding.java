/*
 * Declares the binding base type for the brush-connect layout. It holds the appbar, detail header,
 * hero image and two text views from that layout, plus a DevicesConnectViewModel that a subclass
 * supplies through setViewModel. The static bind methods get the binding for an existing view from
 * the library and cast it to this type.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.DevicesDetailHeader;
import com.pg.oralb.oralbapp.ui.devices.DevicesConnectViewModel;

public abstract class FragmentDevicesBrushConnectBinding extends ViewDataBinding {

    public final Appbar appbar;

    public final DevicesDetailHeader detailHeader;

    public final ImageView heroImage;

    public final TextView titleText;

    public final TextView subtitleText;

    protected DevicesConnectViewModel mViewModel;

    /**
     * _localFieldCount is passed to the superclass to size its slots for observed fields.
     */
    protected FragmentDevicesBrushConnectBinding(Object _bindingComponent, View _root, int _localFieldCount, Appbar appbar, DevicesDetailHeader detailHeader, ImageView heroImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.detailHeader = detailHeader;
        this.heroImage = heroImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * getViewModel returns mViewModel, which stays null until an implementation of this method
     * assigns it.
     */
    public abstract void setViewModel(DevicesConnectViewModel viewModel);

    @Nullable
    public DevicesConnectViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the library's default binding component. The two-argument form casts the result for
     * fragment_devices_brush_connect to this type.
     */
    public static FragmentDevicesBrushConnectBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDevicesBrushConnectBinding bind(View v, Object component) {
        return (FragmentDevicesBrushConnectBinding) ViewDataBinding.bind(component, v, R.layout.fragment_devices_brush_connect);
    }
}
