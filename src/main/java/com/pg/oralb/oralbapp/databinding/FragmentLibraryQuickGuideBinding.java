/*
 * Declares the typed binding for the quick guide screen. It exposes the app bar, toolbar, pager,
 * tab dots, start and end image views and two buttons as final fields, assigned once in the
 * constructor. It holds a Logo and a LibraryQuickGuideViewModel as bindable state, which the
 * implementation reads on each rebind. The static bind methods attach it to a view already
 * inflated from fragment_library_quick_guide.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.Logo;
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuideViewModel;

public abstract class FragmentLibraryQuickGuideBinding extends ViewDataBinding {
  @NonNull

  public final AppBarLayout appBarLayout;

  @NonNull

  public final ConstraintLayout constraintLayout;

  @NonNull

  public final ImageView imageViewStart;

  @NonNull

  public final ImageView imageViewEnd;

  @NonNull

  public final ViewPager2 viewPager;

  @NonNull

  public final Button firstButton;

  @NonNull

  public final Button secondButton;

  @NonNull

  public final TabLayout tabLayout;

  @NonNull

  public final ConstraintLayout tabNavigationLayout;

  @NonNull

  public final Toolbar toolbar;

  /**
   * The implementation takes the end image view's drawable and content description from this; a
   * null logo leaves both resource ids at 0.
   */
  @Bindable

  protected Logo mLogo;

  /**
   * Named mData although it is set through setViewModel; every click and both button enabled
   * states go through it.
   */
  @Bindable

  protected LibraryQuickGuideViewModel mData;

  /**
   * The implementation passes views in the order it takes them from its bindings array, not in
   * layout order, so each parameter must stay paired with its field here.
   */
  protected FragmentLibraryQuickGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout constraintLayout,
      ImageView imageViewStart, ImageView imageViewEnd, ViewPager2 viewPager, Button firstButton,
      Button secondButton, TabLayout tabLayout, ConstraintLayout tabNavigationLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.imageViewStart = imageViewStart;
    this.imageViewEnd = imageViewEnd;
    this.viewPager = viewPager;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.tabLayout = tabLayout;
    this.tabNavigationLayout = tabNavigationLayout;
    this.toolbar = toolbar;
  }

  public abstract void setLogo(@Nullable Logo logo);

  @Nullable
  public Logo getLogo() {
      return mLogo;
  }

  public abstract void setViewModel(@Nullable LibraryQuickGuideViewModel viewModel);

  /**
   * Uses the process-wide default component from DataBindingUtil.
   */
  public static FragmentLibraryQuickGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLibraryQuickGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLibraryQuickGuideBinding) ViewDataBinding.bind(component, view, R.layout.fragment_library_quick_guide);
  }


}
