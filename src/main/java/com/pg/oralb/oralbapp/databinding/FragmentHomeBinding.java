/*
 * Declares the typed binding for the fragment_home layout. It exposes the ViewPager2 and TabLayout
 * passed to its constructor and holds the HomeViewModel that a subclass's setViewModel stores. The
 * static bind methods attach to an already inflated view, fall back to the default binding
 * component, and cast the base binding to this type.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(HomeViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, or null before any assignment.
   */
  @Nullable
  public HomeViewModel getViewModel() {
      return mViewModel;
  }

  public static FragmentHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(View view, Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
