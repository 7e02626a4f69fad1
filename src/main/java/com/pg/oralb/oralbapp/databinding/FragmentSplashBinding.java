/*
 * Declares the splash screen binding: public fields for the splash text and logo views, a view
 * model reference, and static inflate helpers that inflate R.layout.fragment_splash into a
 * concrete binding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.splash.SplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {
    public final TextView splashText;
    public final ImageView splashLogo;
    /**
     * The concrete binding's setViewModel fills this field; getViewModel returns null until then.
     */
    protected SplashViewModel mViewModel;

    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView splashText, ImageView splashLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashText = splashText;
        this.splashLogo = splashLogo;
    }

    /**
     * Uses the default DataBindingComponent, which is null if none was registered.
     */
    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, bindingComponent);
    }

    /**
     * The concrete binding stores the model, observes its property changes and schedules a rebind.
     */
    public abstract void setViewModel(SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }
}
