/*
 * Abstract binding for the routines container screen. It exposes the app bar, the tab strip and
 * the page pager as public fields, and binds an existing view to its generated subclass through
 * the static bind methods.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class FragmentInsightRoutinesBinding extends ViewDataBinding {

    public final Appbar appbar;
    public final ViewPager2 routinesPager;
    public final TabLayout tabLayout;

    protected FragmentInsightRoutinesBinding(Object bindingComponent, View root, int localFieldCount,
            Appbar appbar, ViewPager2 routinesPager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.routinesPager = routinesPager;
        this.tabLayout = tabLayout;
    }

    /**
     * Uses the default component that DataBindingUtil holds.
     */
    public static FragmentInsightRoutinesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInsightRoutinesBinding bind(View view, Object component) {
        // Looks up the binding for the fragment_insight_routines layout. The cast assumes the view
        // was inflated from that layout.
        return (FragmentInsightRoutinesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_insight_routines);
    }
}
