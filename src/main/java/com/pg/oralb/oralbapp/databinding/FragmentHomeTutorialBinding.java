/*
 * Abstract binding base for the home tutorial layout: it holds the included carousel card binding,
 * the hero image view and the view model field that a subclass fills. Its inflate methods build a
 * binding from fragment_home_tutorial, and the three-argument form passes the default binding
 * component to the four-argument one.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HomeViewModel;

public abstract class FragmentHomeTutorialBinding extends ViewDataBinding {

    public final ComponentCarouselCardBinding carouselCard;
    public final ImageView heroImage;
    protected HomeViewModel mViewModel;

    protected FragmentHomeTutorialBinding(Object bindingComponent, View root, int localFieldCount
        , ComponentCarouselCardBinding carouselCard
        , ImageView heroImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.carouselCard = carouselCard;
        this.heroImage = heroImage;
    }

    public static FragmentHomeTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding generated for this layout id.
        return (FragmentHomeTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tutorial, root, attachToRoot, bindingComponent);
    }
    public abstract void setViewModel(HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
