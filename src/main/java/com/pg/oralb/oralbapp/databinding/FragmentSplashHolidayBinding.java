/*
 * Declares the holiday splash binding: fields for a static splash image and a Lottie animation
 * view, a view model reference, and inflate helpers for R.layout.fragment_splash_holiday. It uses
 * the same SplashViewModel type as the plain splash binding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.splash.SplashViewModel;

public abstract class FragmentSplashHolidayBinding extends ViewDataBinding {
    public final ImageView splashImage;
    public final LottieAnimationView splashAnimation;
    /**
     * The concrete binding's setViewModel fills this field; getViewModel returns null until then.
     */
    protected SplashViewModel mViewModel;

    protected FragmentSplashHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView splashImage, LottieAnimationView splashAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImage = splashImage;
        this.splashAnimation = splashAnimation;
    }

    /**
     * Inflates with the default binding component; attachToRoot keeps its usual LayoutInflater
     * meaning.
     */
    public static FragmentSplashHolidayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSplashHolidayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_splash_holiday, root, attachToRoot, bindingComponent);
    }

    /**
     * A concrete binding must store the model and observe it so that changes trigger a rebind.
     */
    public abstract void setViewModel(SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }
}
