/*
 * Holds the thirteen views of the fragment_forgot_password_code layout and the
 * ForgotPasswordViewModel they are bound to. FragmentForgotPasswordCodeBindingImpl fills these
 * fields from its bindings array and implements setViewModel. There, emailInput is the field tied
 * to the view model's loginCredentials password. getViewModel returns mViewModel as last stored by
 * setViewModel, or null before the first call. The bind methods attach to a view that is already
 * inflated, and the one-argument form uses DataBindingUtil's default component.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordViewModel;
import com.poovam.pinedittextfield.LinePinField;

public abstract class FragmentForgotPasswordCodeBinding extends ViewDataBinding {

    @NonNull
    public final Appbar appbar;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LinePinField pinField;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout registerContainer;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final TextInput emailInput;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final Button resendButton;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The Impl's setViewModel writes this before it requests a rebind. Its text listeners,
     * onViewClick and executeBindings read it, and each handles a null value by doing nothing.
     */
    protected ForgotPasswordViewModel mViewModel;

    /**
     * localFieldCount is the number of observation slots the superclass reserves; the Impl passes
     * 11, for slots 0 to 10.
     */
    protected FragmentForgotPasswordCodeBinding(Object bindingComponent, View root, int localFieldCount
        , Appbar appbar
        , TextView errorText
        , LinePinField pinField
        , TextView titleText
        , LinearLayout registerContainer
        , Button primaryButton
        , TextInput emailInput
        , LinearLayout infoContainer
        , ProgressBar progressBar
        , TextView subtitleText
        , TextView headerText
        , Button resendButton
        , NestedScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.errorText = errorText;
        this.pinField = pinField;
        this.titleText = titleText;
        this.registerContainer = registerContainer;
        this.primaryButton = primaryButton;
        this.emailInput = emailInput;
        this.infoContainer = infoContainer;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.resendButton = resendButton;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    @Nullable
    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentForgotPasswordCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForgotPasswordCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, whose id is passed
        // here.
        return (FragmentForgotPasswordCodeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_forgot_password_code);
    }

}
