/*
 * Declares the typed binding for the brushing-sessions list screen, holding its app bar, scroll
 * view and recycler list plus the bound view model. Its bind methods attach it to an already
 * inflated view of the fragment_generate_brushing_sessions layout, and a subclass supplies
 * setViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionsViewModel;

public abstract class FragmentGenerateBrushingSessionsBinding extends ViewDataBinding {
    protected GenerateBrushingSessionsViewModel mViewModel;
    public final Appbar appbar;
    public final NestedScrollView scrollView;
    public final RecyclerView list;
    protected FragmentGenerateBrushingSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Appbar appbar, NestedScrollView scrollView, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.scrollView = scrollView;
        this.list = list;
    }
    public static FragmentGenerateBrushingSessionsBinding bind(View view) {
        // Falls back to the default binding component when none is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGenerateBrushingSessionsBinding bind(View view, Object component) {
        // Looks up the binding for this layout id on the given view; the cast relies on that
        // layout producing this type.
        return (FragmentGenerateBrushingSessionsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_generate_brushing_sessions);
    }
    public abstract void setViewModel(GenerateBrushingSessionsViewModel viewModel);

    @Nullable
    public GenerateBrushingSessionsViewModel getViewModel() {
        return mViewModel;
    }
}
