/*
 * Base for the charger feedback screen binding. It holds final references to nine views and a
 * protected view model slot: a close icon, title and description texts, an animation, two buttons
 * with their dividers, and a base image. A subclass constructor finds the views and passes them in
 * together with its local field count, which goes straight to ViewDataBinding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

public abstract class FragmentDevicesChargerFeedbackBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View buttonDivider;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final android.widget.TextView description;
    public final com.airbnb.lottie.LottieAnimationView feedbackAnimation;
    public final android.widget.Button gotItCta;
    public final android.view.View gotItDivider;
    public final androidx.appcompat.widget.AppCompatImageView stargateBase;
    public final android.widget.Button switchFeedbackCta;
    public final android.widget.TextView title;
    /**
     * Only declared here; the subclass's setViewModel assigns it.
     */
    protected com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel mViewModel;

    protected FragmentDevicesChargerFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View buttonDivider
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , android.widget.TextView description
        , com.airbnb.lottie.LottieAnimationView feedbackAnimation
        , android.widget.Button gotItCta
        , android.view.View gotItDivider
        , androidx.appcompat.widget.AppCompatImageView stargateBase
        , android.widget.Button switchFeedbackCta
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDivider = buttonDivider;
        this.closeIcon = closeIcon;
        this.description = description;
        this.feedbackAnimation = feedbackAnimation;
        this.gotItCta = gotItCta;
        this.gotItDivider = gotItDivider;
        this.stargateBase = stargateBase;
        this.switchFeedbackCta = switchFeedbackCta;
        this.title = title;
    }

}
