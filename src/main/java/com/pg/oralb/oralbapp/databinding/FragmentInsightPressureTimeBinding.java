/*
 * Declares the binding type for the pressure-time insight layout: it holds the five views it
 * exposes and the InsightPressureViewModel, whose setter the generated subclass implements.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.history.InsightPressureViewModel;

public abstract class FragmentInsightPressureTimeBinding extends ViewDataBinding {
    /**
     * Holds the view model last passed to setViewModel. The subclass assigns it there, and
     * getViewModel returns it, or null before any set.
     */
    protected InsightPressureViewModel viewModel;
    public final ImageView backgroundTicks;
    public final ImageView heroImage;
    public final ProgressBar progressBar;
    public final TextView pressureTimeText;
    public final TextView titleText;

    protected FragmentInsightPressureTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundTicks
        , ImageView heroImage
        , ProgressBar progressBar
        , TextView pressureTimeText
        , TextView titleText
    ) {
        // _localFieldCount is how many observable values the subclass tracks; the pressure-time
        // subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundTicks = backgroundTicks;
        this.heroImage = heroImage;
        this.progressBar = progressBar;
        this.pressureTimeText = pressureTimeText;
        this.titleText = titleText;
    }
    public abstract void setViewModel(InsightPressureViewModel viewModel);

    @Nullable
    public InsightPressureViewModel getViewModel() {
        return viewModel;
    }
}
