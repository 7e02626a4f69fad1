/*
 * Declares the data-binding holder for the devices_radio_button layout and exposes its icon,
 * indicator, subtitle and title views as final fields set by the subclass constructor. Both
 * inflate overloads go through ViewDataBinding.inflateInternal with this layout, and the
 * three-argument form uses the default binding component from DataBindingUtil.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public abstract class DevicesRadioButtonBinding extends ViewDataBinding {

    public final ImageView icon;
    public final ImageView indicator;
    public final TextView subtitle;
    public final TextView title;

    protected DevicesRadioButtonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icon, ImageView indicator, TextView subtitle,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.indicator = indicator;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static DevicesRadioButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DevicesRadioButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToParent is passed through unchanged, so inflateInternal decides whether the root
        // is added to parent.
        return (DevicesRadioButtonBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.devices_radio_button, parent, attachToParent, bindingComponent);
    }
}
