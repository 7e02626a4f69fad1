/*
 * Holds typed references to the views of the journey home layout and the view model they show; a
 * subclass passes all of them through the protected constructor. carouselCard is a nested binding
 * for an included layout. This type declares no inflate factory and no setViewModel, so the view
 * model is set through the subclass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.home.HomeViewModel;

public abstract class FragmentHomeJourneyBinding extends ViewDataBinding {
    @NonNull
    public final ComponentCarouselCardBinding carouselCard;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Written by the subclass's setViewModel; null until that is called.
     */
    @Bindable
    protected HomeViewModel viewModel;

    protected FragmentHomeJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ComponentCarouselCardBinding carouselCard, ProgressBar progressBar, Guideline guideline, ConstraintLayout rootLayout, ImageView heroImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselCard = carouselCard;
        this.progressBar = progressBar;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.heroImage = heroImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
