/*
 * Holds typed handles to the enable-location permission screen and the PermissionViewModel they
 * show. The handles cover a Lottie animation view, primary and secondary buttons, a progress bar,
 * title and subtitle texts, the root layout and the nested binding of a toolbar with a dynamic
 * logo. A concrete subclass fills them through the constructor and implements setViewModel, and
 * the bind methods attach to a view inflated from fragment_enable_location.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.onboarding.PermissionViewModel;

public abstract class FragmentEnableLocationBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final Button primaryButton;

    public final ProgressBar progressBar;

    public final Button secondaryButton;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleText;

    public final ToolbarWithDynamicLogoBinding toolbarBinding;

    public final TextView titleText;
    
    protected PermissionViewModel viewModel;

    /**
     * Arguments are assigned by position in this order, which differs from the field order.
     * animation fills animationView and toolbar fills toolbarBinding. The two Button and two
     * TextView parameters can be swapped without a compile error.
     */
    protected FragmentEnableLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button primaryButton,
          TextView titleText,
          ConstraintLayout rootLayout,
          TextView subtitleText,
          LottieAnimationView animation,
          ToolbarWithDynamicLogoBinding toolbar,
          ProgressBar progressBar,
          Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.animationView = animation;
        this.toolbarBinding = toolbar;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

    @Nullable
    public PermissionViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentEnableLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEnableLocationBinding bind(@NonNull View view, Object component) {
        // Casts the binding found for fragment_enable_location, so a view from another layout
        // fails here.
        return (FragmentEnableLocationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_enable_location);
    }

}
