/*
 * Declares the typed view holder for the brush head tracker setup intro layout: a button, the
 * appbar and a text view, plus the BrushHeadTrackerSetupViewModel the screen reads. Both inflate
 * overloads end in inflateInternal with R.layout.fragment_brush_head_tracker_setup_intro.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;

/**
 * Abstract so that a subclass supplies setViewModel and keeps the views in step with the model.
 */
public abstract class FragmentBrushHeadTrackerSetupIntroBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final Appbar appbar;

    @NonNull
    public final TextView textView;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    protected BrushHeadTrackerSetupViewModel mViewModel;

    protected FragmentBrushHeadTrackerSetupIntroBinding(@NonNull Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull Button button,
            @NonNull Appbar appbar, @NonNull TextView textView) {
        // _localFieldCount sets how many observed objects the subclass can register; the three
        // views arrive already located in the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.appbar = appbar;
        this.textView = textView;
    }

    /**
     * Left to a subclass, which decides how the model is observed and what it updates.
     */
    public abstract void setViewModel(@Nullable BrushHeadTrackerSetupViewModel viewModel);

    @Nullable
    public BrushHeadTrackerSetupViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component; the four-argument overload lets callers
     * pass their own.
     */
    @NonNull
    public static FragmentBrushHeadTrackerSetupIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrushHeadTrackerSetupIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_brush_head_tracker_setup_intro, root, attachToRoot, component);
    }
}
