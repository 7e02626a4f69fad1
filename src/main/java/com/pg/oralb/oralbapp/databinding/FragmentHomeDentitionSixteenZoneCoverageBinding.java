/*
 * Declares the typed view fields and the HomeViewModel slot for the sixteen-zone coverage home
 * layout. The view updates are left to a concrete subclass. The static inflate methods build the
 * binding from the layout resource, and the subclass fills the final fields once through the
 * protected constructor.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HomeViewModel;

public abstract class FragmentHomeDentitionSixteenZoneCoverageBinding extends ViewDataBinding {
    /**
     * Binding of the included carousel-card layout; the subclass registers it as a contained
     * binding so that rebinds reach it.
     */
    public final ComponentCarouselCardBinding carouselCardBinding;

    public final RelativeLayout carouselContainer;

    public final TextView captionView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final LinearLayout tabsLayout;

    protected HomeViewModel mViewModel;

    /**
     * The subclass passes 2 for _localFieldCount, covering the carousel card and the view model.
     */
    protected FragmentHomeDentitionSixteenZoneCoverageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ComponentCarouselCardBinding carouselCardBinding,
        RelativeLayout carouselContainer, TextView captionView, TextView subtitleView,
        TextView titleView, LinearLayout tabsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselCardBinding = carouselCardBinding;
        this.carouselContainer = carouselContainer;
        this.captionView = captionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.tabsLayout = tabsLayout;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentHomeDentitionSixteenZoneCoverageBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeDentitionSixteenZoneCoverageBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // inflateInternal inflates this layout and creates the binding class generated for it, so
        // the cast to this type holds.
        return (FragmentHomeDentitionSixteenZoneCoverageBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_home_dentition_sixteen_zone_coverage, root, attachToRoot, component);
    }
}
