/*
 * Declares the app bar, recycler view and view-model slot of the what's-new list layout, and lets
 * callers attach it to an already inflated view through bind. A subclass supplies setViewModel and
 * the rebinding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.MoreWhatsNewViewModel;

public abstract class FragmentMoreWhatsNewListBinding extends ViewDataBinding {
    @NonNull
    public final Appbar appbar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Kept here so getViewModel works on the abstract type; it is assigned only by the subclass's
     * setViewModel.
     */
    protected MoreWhatsNewViewModel viewModel;

    protected FragmentMoreWhatsNewListBinding(Object _bindingComponent, View _root, int _localFieldCount, Appbar appbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable MoreWhatsNewViewModel moreWhatsNewViewModel);

    @Nullable
    public MoreWhatsNewViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentMoreWhatsNewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreWhatsNewListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build, and the cast relies on the
        // view having been inflated from that layout.
        return (FragmentMoreWhatsNewListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_more_whats_new_list);
    }
}
