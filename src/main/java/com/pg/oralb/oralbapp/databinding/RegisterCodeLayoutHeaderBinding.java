/*
 * Declares the abstract header binding: an app bar, a toolbar, a logo image and a text view, plus
 * a logo and a register view model shown in them. A subclass receives the views it has already
 * found through the constructor and implements the two setters, which push new values into the
 * views.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.data.Logo;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel;

public abstract class RegisterCodeLayoutHeaderBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final ImageView logoView;

    public final TextView textView;

    public final Toolbar toolbar;

    /**
     * Both start null; the subclass setters store their arguments here before scheduling a rebind.
     */
    protected Logo mLogo;

    protected RegisterViewModel mViewModel;

    protected RegisterCodeLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView logoView, TextView textView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.logoView = logoView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    public abstract void setLogo(Logo logo);

    @Nullable
    public Logo getLogo() {
        return mLogo;
    }

    public abstract void setViewModel(RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }
}
