/*
 * Declares the binding contract for the home challenge layout: an included carousel-card binding,
 * a hero image and a HomeViewModel variable that the generated subclass sets.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.home.HomeViewModel;

public abstract class FragmentHomeChallengeBinding extends ViewDataBinding {
    public final ComponentCarouselCardBinding carouselCard;
    public final ImageView heroImage;
    protected HomeViewModel mViewModel;

    protected FragmentHomeChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, ComponentCarouselCardBinding carouselCard, ImageView heroImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselCard = carouselCard;
        this.heroImage = heroImage;
    }

    public abstract void setViewModel(HomeViewModel homeViewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
