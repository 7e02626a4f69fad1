/*
 * Declares the base type for a call-to-action layout binding. It holds final references to the
 * layout's eight views, each set once by the constructor, and two click listeners that subclasses
 * store through the abstract setters. The getters return whatever the last setter stored, so they
 * yield null until a listener is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StargateSessionCtaBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and applied to a view only when the subclass runs its
     * bindings.
     */
    protected View.OnClickListener mPrimaryClickListener;

    protected View.OnClickListener mSecondaryClickListener;

    public final View buttonDivider;

    public final AppCompatImageView secondaryIcon;

    public final Button primaryButton;

    public final ConstraintLayout ctaContent;

    public final TextView ctaDescription;

    public final TextView ctaTitle;

    public final AppCompatImageView dentitionImage;

    public final LinearLayout guidedText;

    /**
     * The views arrive already located by the subclass, and this constructor only keeps them.
     */
    protected StargateSessionCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View buttonDivider, AppCompatImageView secondaryIcon, Button primaryButton,
        ConstraintLayout ctaContent, TextView ctaDescription, TextView ctaTitle,
        AppCompatImageView dentitionImage, LinearLayout guidedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDivider = buttonDivider;
        this.secondaryIcon = secondaryIcon;
        this.primaryButton = primaryButton;
        this.ctaContent = ctaContent;
        this.ctaDescription = ctaDescription;
        this.ctaTitle = ctaTitle;
        this.dentitionImage = dentitionImage;
        this.guidedText = guidedText;
    }

    /**
     * The implementation in this package stores the listener, marks it dirty and requests a
     * rebind, so the listener reaches the button only when the bindings execute.
     */
    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

    @Nullable
    public View.OnClickListener getPrimaryClickListener() {
        return mPrimaryClickListener;
    }

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

    @Nullable
    public View.OnClickListener getSecondaryClickListener() {
        return mSecondaryClickListener;
    }
}
