/*
 * Declares the data-binding base for the challenge intro layout. It holds the app bar and the
 * Compose view, keeps the ChallengeSetupViewModel that an implementation's setViewModel stores,
 * and offers static bind methods that attach a binding to an already inflated view.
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

public abstract class FragmentChallengeIntroBinding extends ViewDataBinding {
    public final Appbar appbar;

    public final ComposeView composeView;

    protected ChallengeSetupViewModel viewModel;

    /**
     * The parameters come app bar first, then Compose view, and must match that order in the
     * implementing class's super call.
     */
    protected FragmentChallengeIntroBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Appbar appbar, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.composeView = composeView;
    }

    public abstract void setViewModel(ChallengeSetupViewModel viewModel);

    /**
     * Returns null until setViewModel runs, or after null is set.
     */
    @Nullable
    public ChallengeSetupViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentChallengeIntroBinding bind(View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChallengeIntroBinding bind(View view, Object component) {
        // If the binding created for this layout is of another type, the cast throws
        // ClassCastException.
        return (FragmentChallengeIntroBinding) bind(component, view, R.layout.fragment_challenge_intro);
    }
}
