/*
 * Abstract binding for the journey splash layout that holds only a JourneySplashViewModel
 * variable. The static inflate methods inflate fragment_journey_splash and return the generated
 * binding for it.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.journey.JourneySplashViewModel;

public abstract class FragmentJourneySplashBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel; getViewModel returns null until then.
     */
    protected JourneySplashViewModel viewModel;

    protected FragmentJourneySplashBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(JourneySplashViewModel ViewModel);

    @Nullable
    public JourneySplashViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentJourneySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJourneySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root.
        return (FragmentJourneySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_splash, root, attachToRoot, dataBindingComponent);
    }

}
