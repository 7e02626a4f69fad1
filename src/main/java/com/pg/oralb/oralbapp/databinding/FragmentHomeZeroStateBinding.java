/*
 * Abstract binding base for the home zero-state layout: it exposes the included carousel card
 * binding, the zero-state container and the welcome text, plus the view model field that a
 * subclass sets. It creates instances by inflating fragment_home_zero_state, and the short inflate
 * overload falls back to the default binding component.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HomeViewModel;

public abstract class FragmentHomeZeroStateBinding extends ViewDataBinding {

    public final ComponentCarouselCardBinding carouselCardBinding;
    public final RelativeLayout zeroStateLayout;
    public final TextView welcomeText;
    protected HomeViewModel mViewModel;

    protected FragmentHomeZeroStateBinding(Object bindingComponent, View root, int localFieldCount
        , ComponentCarouselCardBinding carouselCardBinding
        , RelativeLayout zeroStateLayout
        , TextView welcomeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.carouselCardBinding = carouselCardBinding;
        this.zeroStateLayout = zeroStateLayout;
        this.welcomeText = welcomeText;
    }

    public static FragmentHomeZeroStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeZeroStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding generated for this layout id.
        return (FragmentHomeZeroStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_zero_state, root, attachToRoot, bindingComponent);
    }
    public abstract void setViewModel(HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
