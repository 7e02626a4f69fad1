/*
 * Holds typed references to the views of the fragment_home_dentition_sixteen_zone_pressure layout
 * and to the view model bound to it, and inflates that layout through data binding. The three
 * InsightStatisticBinding fields and carouselCard are nested bindings for included layouts, so
 * their inner views are reached through those bindings rather than directly. A subclass passes
 * every view reference through the protected constructor and implements setViewModel. getViewModel
 * returns whatever that setter last stored, or null before it is first called.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HomeViewModel;

public abstract class FragmentHomeDentitionSixteenZonePressureBinding extends ViewDataBinding {
    @NonNull
    public final ComponentCarouselCardBinding carouselCard;
    @NonNull
    public final RelativeLayout heroLayout;
    @NonNull
    public final TextView heroCaption;
    @NonNull
    public final InsightStatisticBinding topPressureStatistic;
    @NonNull
    public final InsightStatisticBinding insidePressureStatistic;
    @NonNull
    public final InsightStatisticBinding outsidePressureStatistic;
    @NonNull
    public final LinearLayout statisticsContainer;
    /**
     * Written by the subclass's setViewModel, which also notifies observers and schedules a
     * rebind.
     */
    @Bindable
    protected HomeViewModel viewModel;

    protected FragmentHomeDentitionSixteenZonePressureBinding(Object _bindingComponent, View _root, int _localFieldCount, ComponentCarouselCardBinding carouselCard, RelativeLayout heroLayout, TextView heroCaption, InsightStatisticBinding topPressureStatistic, InsightStatisticBinding insidePressureStatistic, InsightStatisticBinding outsidePressureStatistic, LinearLayout statisticsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselCard = carouselCard;
        this.heroLayout = heroLayout;
        this.heroCaption = heroCaption;
        this.topPressureStatistic = topPressureStatistic;
        this.insidePressureStatistic = insidePressureStatistic;
        this.outsidePressureStatistic = outsidePressureStatistic;
        this.statisticsContainer = statisticsContainer;
    }

    @NonNull
    public static FragmentHomeDentitionSixteenZonePressureBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, for callers that have no custom component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDentitionSixteenZonePressureBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // ViewDataBinding.inflateInternal inflates the layout and maps its views; the result is
        // cast to this type, so the layout must be backed by a subclass of it or the cast throws
        // ClassCastException.
        return (FragmentHomeDentitionSixteenZonePressureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_dentition_sixteen_zone_pressure, root, attachToRoot, component);
    }

    /**
     * An implementation must store the value in viewModel and request a rebind; assigning the
     * field alone refreshes no view.
     */
    public abstract void setViewModel(HomeViewModel homeViewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
