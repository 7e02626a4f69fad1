/*
 * Declares the base binding for the text_radio_button layout. It holds the indicator image and the
 * title text, and offers static factories that inflate that layout and return its binding. The
 * three-argument factory resolves the default component and delegates to the four-argument one.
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

public abstract class TextRadioButtonBinding extends ViewDataBinding {

    public final ImageView indicator;

    public final TextView title;

    /**
     * Stores the two views found by the subclass; the local field count goes straight to
     * ViewDataBinding.
     */
    protected TextRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView indicator, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.title = title;
    }

    public static TextRadioButtonBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal() inflates R.layout.text_radio_button into root, attaching it only when
     * attachToRoot is true. The result is cast to this type, so that layout must produce a
     * subclass of this binding.
     */
    public static TextRadioButtonBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (TextRadioButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_radio_button, root, attachToRoot, component);
    }
}
