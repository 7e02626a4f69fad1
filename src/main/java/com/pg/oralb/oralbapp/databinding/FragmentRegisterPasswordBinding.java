/*
 * Declares the view references and the view-model slot that the register-password layout's binding
 * exposes, and resolves an inflated view to that binding. The constructor stores each view once.
 * The generated subclass implements setViewModel and fills mViewModel, which getViewModel returns.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel;

/**
 * Abstract: the concrete subclass maps the inflated views, observes the view model and writes the
 * views.
 */
public abstract class FragmentRegisterPasswordBinding extends ViewDataBinding {
    public final TextView errorText;
    public final NestedScrollView gdprScrollView;
    public final LinearLayout inputLayout;
    public final TextInput passwordInput;
    public final TextInput confirmPasswordInput;
    public final LinearLayout submitContainer;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final TextView registerDescription;
    public final RelativeLayout registerFooter;
    /**
     * The included header's own binding; the subclass passes it the view model and its fixed
     * settings.
     */
    public final RegisterLayoutHeaderBinding registerLayoutHeader;
    public final TextView registerTitle;

    /**
     * Null until setViewModel runs; the subclass's bindings, text listeners and click handler read
     * it.
     */
    protected RegisterViewModel mViewModel;

    protected FragmentRegisterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView errorText
        , NestedScrollView gdprScrollView
        , LinearLayout inputLayout
        , TextInput passwordInput
        , TextInput confirmPasswordInput
        , LinearLayout submitContainer
        , ProgressBar progressBar
        , Button submitButton
        , TextView registerDescription
        , RelativeLayout registerFooter
        , RegisterLayoutHeaderBinding registerLayoutHeader
        , TextView registerTitle
    ) {
        // _localFieldCount sizes the base class's table of observed values; the subclass passes 8.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.gdprScrollView = gdprScrollView;
        this.inputLayout = inputLayout;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.submitContainer = submitContainer;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.registerDescription = registerDescription;
        this.registerFooter = registerFooter;
        this.registerLayoutHeader = registerLayoutHeader;
        this.registerTitle = registerTitle;
    }

    /**
     * Binds view to the DataBindingComponent provided by DataBindingUtil.getDefaultComponent()
     * @param view a view with this layout resource
     * @return FragmentRegisterPasswordBinding instance
     */
    public static FragmentRegisterPasswordBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view with this layout resource to the provided binding component
     * @param view a view with this layout resource
     * @param component a DataBindingComponent instance
     * @return FragmentRegisterPasswordBinding instance for the View provided
     */
    public static FragmentRegisterPasswordBinding bindWithComponent(View view, Object component) {
        // The cast expects a view inflated from fragment_register_password.
        return (FragmentRegisterPasswordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_register_password);
    }

    /**
     * Implementations store the view model, observe it and schedule a rebind.
     */
    public abstract void setViewModel(RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }
}
