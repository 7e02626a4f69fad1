/*
 * Holds typed references to the views of the fragment_home_progress_timer layout, including two
 * progress bars, a timer text and the included carousel card, along with the view model they show,
 * and inflates that layout through data binding. A subclass passes every view through the
 * protected constructor and implements setViewModel. getViewModel returns what that setter last
 * stored, or null before it is called.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HomeViewModel;

public abstract class FragmentHomeProgressTimerBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ComponentCarouselCardBinding carouselCard;
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final ProgressBar secondProgressBar;
    /**
     * Written only by the subclass's setViewModel.
     */
    @Bindable
    protected HomeViewModel viewModel;

    protected FragmentHomeProgressTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ComponentCarouselCardBinding carouselCard, ImageView heroImage, TextView titleText, TextView subtitleText, TextView timerText, ProgressBar secondProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.carouselCard = carouselCard;
        this.heroImage = heroImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timerText = timerText;
        this.secondProgressBar = secondProgressBar;
    }

    @NonNull
    public static FragmentHomeProgressTimerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, for callers that have no custom component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeProgressTimerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated binding is cast to this type, so the layout must be backed by a subclass of
        // it or the cast throws ClassCastException.
        return (FragmentHomeProgressTimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_progress_timer, root, attachToRoot, component);
    }

    /**
     * An implementation must store the value and request a rebind before any view changes.
     */
    public abstract void setViewModel(HomeViewModel homeViewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
