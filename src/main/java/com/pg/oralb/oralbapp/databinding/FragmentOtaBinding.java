/*
 * Abstract base binding for the fragment_ota layout. It holds final references to the layout's
 * buttons, progress bars, texts, header binding and animation view, plus a protected view model
 * field, and offers static bind methods that attach a binding to an already inflated view.
 * Concrete subclasses must implement setViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateViewModel;

public abstract class FragmentOtaBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final ConstraintLayout rootLayout;
    public final Button secondaryButton;
    /**
     * getViewModel returns this field as it stands, so it reads null until something assigns it.
     */
    protected BrushOTAUpdateViewModel mViewModel;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final OtaLayoutHeaderBinding headerBinding;
    public final ConstraintLayout progressLayout;
    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;
    public final TextView statusText;
    public final TextView messageText;
    public final TextView percentText;
    public final Button retryButton;
    public final LottieAnimationView animationView;
    /**
     * Only stores the given views; _localFieldCount goes to ViewDataBinding as the number of
     * observable local fields that a subclass tracks.
     */
    protected FragmentOtaBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,Button primaryButton, ConstraintLayout rootLayout, Button secondaryButton,
        ConstraintLayout contentLayout, TextView titleText, ProgressBar progressBar,
        OtaLayoutHeaderBinding headerBinding, ConstraintLayout progressLayout,
        ProgressBar firstProgressBar, ProgressBar secondProgressBar, TextView statusText,
        TextView messageText, TextView percentText, Button retryButton,
        LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.headerBinding = headerBinding;
        this.progressLayout = progressLayout;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.statusText = statusText;
        this.messageText = messageText;
        this.percentText = percentText;
        this.retryButton = retryButton;
        this.animationView = animationView;
    }
    public abstract void setViewModel(BrushOTAUpdateViewModel aViewModel);

    @Nullable
    public BrushOTAUpdateViewModel getViewModel() {
        return mViewModel;
    }
    public static FragmentOtaBinding bind(View view) {
        // Delegates to the two-argument form using the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Asks ViewDataBinding for the binding of R.layout.fragment_ota on this view; the cast assumes
     * that binding is a FragmentOtaBinding.
     */
    public static FragmentOtaBinding bind(View view, Object component) {
        return (FragmentOtaBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ota);
    }
}
