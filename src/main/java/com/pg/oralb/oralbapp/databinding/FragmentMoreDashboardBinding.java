/*
 * Declares the typed view references and the view-model slot for the fragment_more_dashboard
 * layout. A generated subclass implements setViewModel and the binding logic. The static bind
 * methods attach an already-inflated view of that layout to its binding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.MoreDashboardViewModel;

public abstract class FragmentMoreDashboardBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ProgressBar progressBar;
    public final TabLayout tabs;
    public final ScrollView scrollView;
    public final Appbar appbar;
    public final LinearLayout processLayout;
    public final LinearLayout sessionLayout;
    public final RecyclerView recyclerView;
    public final TextView processText;
    public final TextView sessionIdText;
    /**
     * Current model, written by the subclass's setViewModel and read both by getViewModel and by
     * the binding pass.
     */
    protected MoreDashboardViewModel viewModel;

    /**
     * Stores each view exactly as passed. The local field count goes to the base class, which uses
     * it to size its observer registrations.
     */
    protected FragmentMoreDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton,
            ProgressBar progressBar, TabLayout tabs, ScrollView scrollView, Appbar appbar,
            LinearLayout processLayout, LinearLayout sessionLayout, RecyclerView recyclerView,
            TextView processText, TextView sessionIdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.tabs = tabs;
        this.scrollView = scrollView;
        this.appbar = appbar;
        this.processLayout = processLayout;
        this.sessionLayout = sessionLayout;
        this.recyclerView = recyclerView;
        this.processText = processText;
        this.sessionIdText = sessionIdText;
    }

    public static FragmentMoreDashboardBinding bind(View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreDashboardBinding bind(View view, Object component) {
        // Resolves the binding for an existing view of fragment_more_dashboard with the given
        // component.
        return (FragmentMoreDashboardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_more_dashboard);
    }

    public abstract void setViewModel(MoreDashboardViewModel viewModel);

    /**
     * Null until setViewModel has been called.
     */
    @Nullable
    public MoreDashboardViewModel getViewModel() {
        return viewModel;
    }
}
