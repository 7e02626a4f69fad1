/*
 * Holds the included carousel card's binding, the hero image view and the view model for the
 * journey empty-state layout; a subclass passes all of them through the protected constructor and
 * writes viewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.home.HomeViewModel;

public abstract class FragmentHomeJourneyEmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final ComponentCarouselCardBinding carouselCard;
    @NonNull
    public final ImageView heroImage;
    @Bindable
    protected HomeViewModel viewModel;

    protected FragmentHomeJourneyEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ComponentCarouselCardBinding carouselCard, ImageView heroImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselCard = carouselCard;
        this.heroImage = heroImage;
    }
}
