/*
 * Declares the data-binding base for the challenge setup confirmation layout. It holds the Compose
 * view and the app bar, keeps the ChallengeSetupViewModel that an implementation's setViewModel
 * stores, and provides static bind methods that attach a binding to an inflated view.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class FragmentChallengeSetupConfirmationBinding extends ViewDataBinding {
    public final Appbar appbar;

    public final ComposeView composeView;

    protected ChallengeSetupViewModel viewModel;

    /**
     * The Compose view precedes the app bar, and the implementing class's super call passes them
     * in this same order.
     */
    protected FragmentChallengeSetupConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ComposeView composeView, Appbar appbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.appbar = appbar;
    }

    public abstract void setViewModel(ChallengeSetupViewModel viewModel);

    /**
     * Returns null until setViewModel runs, or after null is set.
     */
    @Nullable
    public ChallengeSetupViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentChallengeSetupConfirmationBinding bind(View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChallengeSetupConfirmationBinding bind(View view,
            Object component) {
        // If the binding created for this layout is of another type, the cast throws
        // ClassCastException.
        return (FragmentChallengeSetupConfirmationBinding) bind(component, view, R.layout.fragment_challenge_setup_confirmation);
    }
}
