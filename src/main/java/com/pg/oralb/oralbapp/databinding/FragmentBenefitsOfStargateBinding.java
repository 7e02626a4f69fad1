/*
 * Declares the typed view references and the BenefitsOfStargateViewModel slot for the
 * fragment_benefits_of_stargate layout. A subclass passes twenty views, in the fixed parameter
 * order of the constructor, and each is kept in a final field for the binding's lifetime. The
 * subclass also implements setViewModel, and getViewModel returns whatever it stored. The static
 * bind helpers return the binding for a view already inflated from this layout.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.home.BenefitsOfStargateViewModel;

public abstract class FragmentBenefitsOfStargateBinding extends ViewDataBinding {

    /**
     * Typed as the app's own Appbar component instead of a plain View.
     */
    public final Appbar appbar;

    public final LinearLayoutCompat benefitsRowOne;

    public final LinearLayoutCompat benefitsRowTwo;

    public final LinearLayoutCompat benefitsRowThree;

    public final Chip chipOne;

    public final LottieAnimationView animationOne;

    /**
     * A ConstraintLayout Guideline is an invisible helper that other views are positioned against.
     */
    public final Guideline guideline;

    public final TextView titleText;

    public final View divider;

    public final Button continueButton;

    public final ConstraintLayout contentLayout;

    public final LinearLayoutCompat benefitsColumnOne;

    public final LinearLayoutCompat benefitsColumnTwo;

    public final LinearLayoutCompat benefitsColumnThree;

    public final Chip chipTwo;

    public final LottieAnimationView animationTwo;

    public final AppCompatImageView heroImage;

    public final ConstraintLayout footerLayout;

    /**
     * A ConstraintLayout Group applies visibility and elevation changes to all the views it
     * references together.
     */
    public final Group stargateGroup;

    public final TextView descriptionText;

    protected BenefitsOfStargateViewModel viewModel;

    /**
     * Arguments must match this exact order; because the fields are final, they are assigned once
     * here and never reassigned.
     */
    protected FragmentBenefitsOfStargateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Appbar appbar, LinearLayoutCompat benefitsRowOne,
        LinearLayoutCompat benefitsRowTwo, LinearLayoutCompat benefitsRowThree, Chip chipOne,
        LottieAnimationView animationOne, Guideline guideline, TextView titleText, View divider,
        Button continueButton, ConstraintLayout contentLayout, LinearLayoutCompat benefitsColumnOne,
        LinearLayoutCompat benefitsColumnTwo, LinearLayoutCompat benefitsColumnThree, Chip chipTwo,
        LottieAnimationView animationTwo, AppCompatImageView heroImage,
        ConstraintLayout footerLayout, Group stargateGroup, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.benefitsRowOne = benefitsRowOne;
        this.benefitsRowTwo = benefitsRowTwo;
        this.benefitsRowThree = benefitsRowThree;
        this.chipOne = chipOne;
        this.animationOne = animationOne;
        this.guideline = guideline;
        this.titleText = titleText;
        this.divider = divider;
        this.continueButton = continueButton;
        this.contentLayout = contentLayout;
        this.benefitsColumnOne = benefitsColumnOne;
        this.benefitsColumnTwo = benefitsColumnTwo;
        this.benefitsColumnThree = benefitsColumnThree;
        this.chipTwo = chipTwo;
        this.animationTwo = animationTwo;
        this.heroImage = heroImage;
        this.footerLayout = footerLayout;
        this.stargateGroup = stargateGroup;
        this.descriptionText = descriptionText;
    }

    /**
     * The subclass decides how a new model is observed and applied to the views.
     */
    public abstract void setViewModel(BenefitsOfStargateViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a model.
     */
    @Nullable
    public BenefitsOfStargateViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default DataBindingComponent, so callers without their own component can bind
     * directly.
     */
    public static FragmentBenefitsOfStargateBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBenefitsOfStargateBinding bindWithComponent(View view,
        Object component) {
        // The layout id selects which binding class ViewDataBinding.bind builds; the result is
        // cast to this type.
        return (FragmentBenefitsOfStargateBinding)ViewDataBinding.bind(component, view, R.layout.fragment_benefits_of_stargate);
    }
}
