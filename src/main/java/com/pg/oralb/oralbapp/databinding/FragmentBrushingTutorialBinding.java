/*
 * Abstract data-binding class for the fragment_brushing_tutorial layout. It holds seven views
 * passed in by a subclass constructor, plus a protected BrushingTutorialViewModel. Its static
 * helpers turn an inflated view into an instance through ViewDataBinding.bind. Subclasses
 * implement setModel, and getModel returns the stored field, which is null until it is assigned.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialViewModel;

public abstract class FragmentBrushingTutorialBinding extends ViewDataBinding {
    // views
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.TextView descriptionText;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.ImageView logoImage;
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    protected com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialViewModel model;

    /**
     * Views arrive in a fixed order starting with the toolbar, which differs from the field order,
     * so a subclass must pass them exactly in this parameter order.
     */
    protected FragmentBrushingTutorialBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar Toolbar
        , android.widget.Button PrimaryButton
        , android.widget.Button SecondaryButton
        , android.widget.ImageView LogoImage
        , android.widget.TextView TitleText
        , android.widget.TextView DescriptionText
        , com.airbnb.lottie.LottieAnimationView AnimationView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = PrimaryButton;
        this.secondaryButton = SecondaryButton;
        this.descriptionText = DescriptionText;
        this.animationView = AnimationView;
        this.logoImage = LogoImage;
        this.titleText = TitleText;
        this.toolbar = Toolbar;
    }

    public static com.pg.oralb.oralbapp.databinding.FragmentBrushingTutorialBinding bindViewWithComponent(android.view.View view, Object bindingComponent) {
        return (com.pg.oralb.oralbapp.databinding.FragmentBrushingTutorialBinding) ViewDataBinding.bind(bindingComponent, view
                , R.layout.fragment_brushing_tutorial);
    }

    /**
     * Uses the process-wide default binding component; bindViewWithComponent lets a caller supply
     * its own component instead.
     */
    public static com.pg.oralb.oralbapp.databinding.FragmentBrushingTutorialBinding bindView(android.view.View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(BrushingTutorialViewModel model);

    @Nullable
    public BrushingTutorialViewModel getModel() {
        return model;
    }
}
