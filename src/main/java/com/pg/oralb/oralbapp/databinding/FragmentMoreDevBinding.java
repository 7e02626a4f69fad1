/*
 * Declares the view references and the view-model slot for the fragment_more_dev layout: an
 * appbar, a ComposeView and a SwipeToDismissToastView. A generated subclass implements
 * setViewModel. The static bind methods attach an already-inflated view of that layout to its
 * binding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevViewModel;

public abstract class FragmentMoreDevBinding extends ViewDataBinding {
    public final Appbar appbar;
    public final ComposeView composeView;
    public final SwipeToDismissToastView toastView;
    protected MoreDevViewModel viewModel;

    /**
     * Stores the three views as passed and gives the local field count to the base class.
     */
    protected FragmentMoreDevBinding(Object _bindingComponent, View _root, int _localFieldCount, Appbar appbar, ComposeView composeView, SwipeToDismissToastView toastView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.composeView = composeView;
        this.toastView = toastView;
    }

    public static FragmentMoreDevBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreDevBinding bind(View view, Object component) {
        // Resolves the binding for an existing view of fragment_more_dev with the given component.
        return (FragmentMoreDevBinding) ViewDataBinding.bind(component, view, R.layout.fragment_more_dev);
    }

    public abstract void setViewModel(MoreDevViewModel viewModel);

    /**
     * Null until setViewModel has been called.
     */
    @Nullable
    public MoreDevViewModel getViewModel() {
        return viewModel;
    }
}
