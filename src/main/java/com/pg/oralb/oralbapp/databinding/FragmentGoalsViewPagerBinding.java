/*
 * Declares the abstract binding for the goals pager layout, with public ViewPager2 and TabLayout
 * fields and a protected GoalsViewModel slot. The concrete subclass fills these in, and the static
 * bind methods wrap an existing view.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.GoalsViewModel;

public abstract class FragmentGoalsViewPagerBinding extends ViewDataBinding {
  public final ViewPager2 goalsPager;

  public final TabLayout goalsTabs;

  protected GoalsViewModel mViewModel;

  protected FragmentGoalsViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 goalsPager, TabLayout goalsTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalsPager = goalsPager;
    this.goalsTabs = goalsTabs;
  }

  /**
   * Delegates to the two-argument form using DataBindingUtil's default component.
   */
  public static FragmentGoalsViewPagerBinding bind(View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGoalsViewPagerBinding bind(View view, Object component) {
    return (FragmentGoalsViewPagerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_goals_view_pager);
  }
}
