/*
 * Declares the typed view references and the view-model slot for the fragment_app_features layout,
 * and offers static helpers that return the binding for an already inflated view. A subclass
 * supplies every view through the constructor and must implement setViewModel; getViewModel only
 * reads the stored field back.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesViewModel;

public abstract class FragmentAppFeaturesBinding extends ViewDataBinding {

    public final ViewPager2 APPFEATURESVIEWPAGER;

    /**
     * Holds the binding of an included layout rather than a View, so the toolbar's own views are
     * reached through it.
     */
    public final ToolbarWithDynamicLogoBinding toolbarBinding;

    public final Button actionButton;

    public final TabLayout dotsIndicator;

    public final TextView allFeaturesExpectText;

    public final TextView youAreReadyText;

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    protected AppFeaturesViewModel viewModel;

    protected FragmentAppFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 APPFEATURESVIEWPAGER, ToolbarWithDynamicLogoBinding toolbarBinding, Button actionButton,
        TabLayout dotsIndicator, TextView allFeaturesExpectText, TextView youAreReadyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.APPFEATURESVIEWPAGER = APPFEATURESVIEWPAGER;
        this.toolbarBinding = toolbarBinding;
        this.actionButton = actionButton;
        this.dotsIndicator = dotsIndicator;
        this.allFeaturesExpectText = allFeaturesExpectText;
        this.youAreReadyText = youAreReadyText;
    }

    public abstract void setViewModel(AppFeaturesViewModel viewModel);

    @Nullable
    public AppFeaturesViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentAppFeaturesBinding bind(View view) {
        // Uses the default DataBindingComponent, so callers without their own component can bind
        // directly.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAppFeaturesBinding bindWithComponent(View view, Object component) {
        // The layout id selects which binding class ViewDataBinding.bind builds; the result is
        // cast to this type.
        return (FragmentAppFeaturesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_app_features);
    }
}
