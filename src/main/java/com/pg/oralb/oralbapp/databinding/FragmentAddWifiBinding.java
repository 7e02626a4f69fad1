/*
 * Declares the views and the AddWifiViewModel variable that the add-Wi-Fi layout's binding
 * exposes. The ten views are stored once in the constructor, in the order a subclass passes them.
 * setViewModel is left to that subclass. The static bind methods attach a binding to a view
 * already inflated from fragment_add_wifi.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public abstract class FragmentAddWifiBinding extends ViewDataBinding {

    public final android.widget.TextView statusText;
    public final android.widget.TextView infoText;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.Button tertiaryButton;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView helperText;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.TextView subtitleText;
    /**
     * Read by the subclass in each binding pass and each click. It is null until setViewModel
     * stores a value.
     */
    protected com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel mAddWifiViewModel;

    protected FragmentAddWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView statusText
        , android.widget.TextView infoText
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.widget.Button tertiaryButton
        , android.widget.ImageView iconImage
        , android.widget.TextView helperText
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.infoText = infoText;
        this.animationView = animationView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.iconImage = iconImage;
        this.helperText = helperText;
        this.appBar = appBar;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel viewModel);
    public static FragmentAddWifiBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Asks the data-binding library for the fragment_add_wifi binding of this view and casts it.
     * The one-argument form uses the default DataBindingComponent.
     */
    public static FragmentAddWifiBinding bind(View view, Object component) {
        return (FragmentAddWifiBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_wifi);
    }
}
