/*
 * Base binding for the developer calibration screen. It keeps each text view of the layout in a
 * public final field and the current DevCalibrationViewModel in a protected field. Static inflate
 * methods create the binding through the data binding library, and the concrete binding implements
 * setViewModel. getViewModel returns whatever was stored, which is null before the first set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.test.DevCalibrationViewModel;

/**
 * The developer calibration screen: eighteen value texts and six section titles. Only the view
 * model can be swapped after construction.
 */
public abstract class FragmentDevCalibrationDataBinding extends ViewDataBinding {
    public final TextView savedP1Text;
    public final TextView savedP1YText;
    public final TextView savedP1ZText;
    public final TextView twistXText;
    public final TextView twistYText;
    public final TextView twistZText;
    public final TextView newP2Title;
    public final TextView zp1;
    public final TextView zp2;
    public final TextView zp3;
    public final TextView newP3Title;
    public final TextView newXTitle;
    public final TextView saveXText;
    public final TextView saveYText;
    public final TextView saveZText;
    public final TextView savedP2YText;
    public final TextView savedP3YText;
    public final TextView twistText;
    public final TextView savedP2Title;
    public final TextView xText;
    public final TextView yText;
    public final TextView zText;
    public final TextView savedP3Title;
    public final TextView savedXTitle;

    /**
     * Written only by subclasses. getViewModel returns it with no null check.
     */
    protected DevCalibrationViewModel viewModel;

    /**
     * All twenty-four views are TextViews matched by position. A swap of two arguments would
     * compile and silently swap the fields, so the concrete binding must pass them in exactly this
     * order.
     */
    protected FragmentDevCalibrationDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView savedP1Text, TextView savedP1YText, TextView savedP1ZText, TextView twistXText,
            TextView twistYText, TextView twistZText, TextView newP2Title, TextView zp1,
            TextView zp2, TextView zp3, TextView newP3Title, TextView newXTitle,
            TextView saveXText, TextView saveYText, TextView saveZText, TextView savedP2YText,
            TextView savedP3YText, TextView twistText, TextView savedP2Title, TextView xText,
            TextView yText, TextView zText, TextView savedP3Title, TextView savedXTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.savedP1Text = savedP1Text;
        this.savedP1YText = savedP1YText;
        this.savedP1ZText = savedP1ZText;
        this.twistXText = twistXText;
        this.twistYText = twistYText;
        this.twistZText = twistZText;
        this.newP2Title = newP2Title;
        this.zp1 = zp1;
        this.zp2 = zp2;
        this.zp3 = zp3;
        this.newP3Title = newP3Title;
        this.newXTitle = newXTitle;
        this.saveXText = saveXText;
        this.saveYText = saveYText;
        this.saveZText = saveZText;
        this.savedP2YText = savedP2YText;
        this.savedP3YText = savedP3YText;
        this.twistText = twistText;
        this.savedP2Title = savedP2Title;
        this.xText = xText;
        this.yText = yText;
        this.zText = zText;
        this.savedP3Title = savedP3Title;
        this.savedXTitle = savedXTitle;
    }

    /**
     * Abstract. The concrete binding decides how a new model is stored and when the texts are
     * rebound.
     */
    public abstract void setViewModel(DevCalibrationViewModel viewModel);

    public DevCalibrationViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentDevCalibrationDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDevCalibrationDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates fragment_dev_calibration_data and attaches it to parent only
        // when attachToParent is true. It returns the binding the library creates for that layout.
        // The cast throws ClassCastException if that layout maps to another binding class.
        return (FragmentDevCalibrationDataBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_dev_calibration_data, parent, attachToParent, bindingComponent);
    }
}
