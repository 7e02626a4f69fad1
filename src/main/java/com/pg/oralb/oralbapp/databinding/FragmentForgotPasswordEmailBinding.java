/*
 * Holds the nine views of the fragment_forgot_password_email layout and the
 * ForgotPasswordViewModel they are bound to, for a subclass that implements setViewModel. The
 * constructor sets up the ViewDataBinding superclass with the local field count and then only
 * stores the views passed to it. getViewModel returns whatever mViewModel the subclass last
 * stored, or null before that. The bind methods attach to a view that is already inflated, and the
 * one-argument form uses DataBindingUtil's default component.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordViewModel;

public abstract class FragmentForgotPasswordEmailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextInput emailInput;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Protected so the subclass can store the view model in its setViewModel; getViewModel reads
     * it.
     */
    protected ForgotPasswordViewModel mViewModel;

    protected FragmentForgotPasswordEmailBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , ImageView logo
        , TextInput emailInput
        , ImageView errorIcon
        , Button submitButton
        , TextView titleText
        , TextView subtitleText
        , NestedScrollView scrollView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.logo = logo;
        this.emailInput = emailInput;
        this.errorIcon = errorIcon;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    @Nullable
    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentForgotPasswordEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForgotPasswordEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, whose id is passed
        // here.
        return (FragmentForgotPasswordEmailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_forgot_password_email);
    }

}
