/*
 * Declares the app bar, the included self-access layout binding and the view-model variable of the
 * journey self-assessment layout, and can bind a view of that layout that is already inflated.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;

public abstract class FragmentJourneySelfAssessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Appbar appbar;
    @NonNull
    public final SelfAccessLayoutBinding selfAccessLayout;
    // variables
    protected JourneySetupViewModel mViewModel;

    protected FragmentJourneySelfAssessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pg.oralb.oralbapp.ui.components.Appbar appbar
        , com.pg.oralb.oralbapp.databinding.SelfAccessLayoutBinding selfAccessLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.selfAccessLayout = selfAccessLayout;
    }

    /**
     * Binds using the default DataBindingComponent from DataBindingUtil.
     */
    public static FragmentJourneySelfAssessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJourneySelfAssessBinding bind(@NonNull View view, Object component) {
        return (FragmentJourneySelfAssessBinding) ViewDataBinding.bind(component, view, R.layout.fragment_journey_self_assess);
    }

    /**
     * Implemented by FragmentJourneySelfAssessBindingImpl, which also registers the view model for
     * change callbacks.
     */
    public abstract void setViewModel(JourneySetupViewModel viewModel);

    @Nullable
    public JourneySetupViewModel getViewModel() {
        return mViewModel;
    }
}
