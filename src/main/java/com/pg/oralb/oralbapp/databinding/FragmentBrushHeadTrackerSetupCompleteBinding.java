/*
 * Declares the typed view holder for the brush head tracker setup-complete layout: the appbar, a
 * button, an image and a close label, plus the BrushHeadTrackerSetupViewModel the screen reads.
 * The inflate overloads inflate R.layout.fragment_brush_head_tracker_setup_complete, and the
 * subclass below does the binding work.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;

/**
 * Abstract so that a subclass supplies setViewModel and the logic that keeps the views in step.
 */
public abstract class FragmentBrushHeadTrackerSetupCompleteBinding extends ViewDataBinding {
    @NonNull
    public final Appbar appbar;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textViewClose;

    /**
     * Stored by the subclass's setViewModel; getViewModel returns it, and it is null before one is
     * set.
     */
    protected BrushHeadTrackerSetupViewModel mViewModel;

    protected FragmentBrushHeadTrackerSetupCompleteBinding(@NonNull Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull Appbar appbar,
            @NonNull Button button, @NonNull ImageView imageView, @NonNull TextView textViewClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.button = button;
        this.imageView = imageView;
        this.textViewClose = textViewClose;
    }

    /**
     * The subclass registers the model for property changes and routes clicks through it.
     */
    public abstract void setViewModel(@Nullable BrushHeadTrackerSetupViewModel viewModel);

    @Nullable
    public BrushHeadTrackerSetupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBrushHeadTrackerSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload passes DataBindingUtil's default component; this one lets the
     * caller supply component for the binding adapters.
     */
    @NonNull
    public static FragmentBrushHeadTrackerSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_brush_head_tracker_setup_complete, root, attachToRoot, component);
    }
}
