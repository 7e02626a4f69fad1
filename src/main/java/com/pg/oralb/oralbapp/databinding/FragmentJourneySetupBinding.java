/*
 * Base binding for the journey setup layout: holds its six views and the JourneySetupViewModel
 * variable, and inflates fragment_journey_setup through DataBindingUtil.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;

public abstract class FragmentJourneySetupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Appbar appbar;
    // variables
    protected JourneySetupViewModel mViewModel;

    /**
     * Callers pass the views in parameter order, with appbar first, which differs from the order
     * in which the fields are assigned below.
     */
    protected FragmentJourneySetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pg.oralb.oralbapp.ui.components.Appbar appbar
        , android.widget.Button actionButton
        , android.widget.ImageView imageView
        , android.widget.FrameLayout contentFrame
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.appbar = appbar;
    }

    /**
     * Delegates to the overload below, using DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentJourneySetupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJourneySetupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent, Object component) {
        // inflateInternal inflates fragment_journey_setup under parent, attaching it only when
        // attachToParent is true, and returns its binding cast to this type.
        return (FragmentJourneySetupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_setup, parent, attachToParent, component);
    }

    /**
     * Implemented by the generated subclass; getViewModel returns the stored mViewModel, which is
     * null until a view model is set.
     */
    public abstract void setViewModel(JourneySetupViewModel viewModel);

    @Nullable
    public JourneySetupViewModel getViewModel() {
        return mViewModel;
    }
}
