/*
 * Abstract binding for the live brushing layout. It exposes three included layout bindings for the
 * timer, manual timer and position detection layouts, and a LiveBrushingViewModel variable that a
 * subclass binds through setViewModel. bind attaches it to a view already inflated from
 * fragment_live_brushing.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel;

public abstract class FragmentLiveBrushingBinding extends ViewDataBinding {
    /**
     * The included bindings are created during view mapping and handed in through the constructor;
     * each field is final.
     */
    public final FragmentLiveBrushingTimerBinding timerBinding;
    public final FragmentLiveBrushingManualTimerBinding manualTimerBinding;
    public final FragmentLiveBrushingPositionDetectionBinding positionDetectionBinding;
    protected LiveBrushingViewModel viewModel;

    protected FragmentLiveBrushingBinding(Object bindingComponent, View root, int localFieldCount
        , FragmentLiveBrushingTimerBinding timerBinding
        , FragmentLiveBrushingManualTimerBinding manualTimerBinding
        , FragmentLiveBrushingPositionDetectionBinding positionDetectionBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.timerBinding = timerBinding;
        this.manualTimerBinding = manualTimerBinding;
        this.positionDetectionBinding = positionDetectionBinding;
    }
    public abstract void setViewModel(LiveBrushingViewModel ViewModel);

    @Nullable
    public LiveBrushingViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentLiveBrushingBinding bind(View view) {
        // Uses the app-wide default binding component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLiveBrushingBinding bindWithComponent(View view, Object component) {
        // The view must come from fragment_live_brushing for the cast to hold.
        return (FragmentLiveBrushingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_live_brushing);
    }

}
