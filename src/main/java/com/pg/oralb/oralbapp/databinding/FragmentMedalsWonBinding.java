/*
 * Abstract binding for the fragment_medals_won layout, holding its app bar, view pager and tab
 * layout views; the static bind methods attach a binding to a view that is already inflated.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class FragmentMedalsWonBinding extends ViewDataBinding {
  public final Appbar appbar;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  /**
   * Stores the view references found by the concrete binding; _localFieldCount goes to the base
   * class as the number of observed sources.
   */
  protected FragmentMedalsWonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, ViewPager2 viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Binds with the app-wide default DataBindingComponent.
   */
  public static FragmentMedalsWonBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMedalsWonBinding bindWithComponent(View view, Object component) {
    return (FragmentMedalsWonBinding)bind(component, view, R.layout.fragment_medals_won);
  }
}
