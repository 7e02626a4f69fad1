/*
 * Holds the quick guide screen's views: the app bar, two toolbars, a pager with a tab layout, page
 * images and the navigation buttons. It also holds a QuickGuideViewModel, which is set through a
 * subclass's setViewModel. bind and bindWithComponent obtain the binding for a view inflated from
 * fragment_quick_guide through ViewDataBinding.bind, and bind uses the default component. Every
 * view field is final and is set once in the constructor.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.onboarding.QuickGuideViewModel;

public abstract class FragmentQuickGuideBinding extends ViewDataBinding {

  public final Button backButton;


  public final ImageView backImageView;


  public final Toolbar actionToolbar;


  public final RelativeLayout contentLayout;


  public final ConstraintLayout footerLayout;


  public final ImageView iconImageView;


  public final ImageView indicatorImageView;


  public final Button nextButton;


  public final ImageView pageImageView;


  public final Button skipButton;


  public final TabLayout carouselDots;


  public final TextView titleText;


  public final AppBarLayout appBarLayout;


  /**
   * doneButton, nextButton, skipButton and backButton are separate fields, each passed in as its
   * own constructor argument.
   */
  public final Button doneButton;


  /**
   * This is the binding of the included toolbar layout, not a View; actionToolbar is a separate
   * appcompat Toolbar.
   */
  public final ToolbarWithDynamicLogoBinding toolbar;


  public final ViewPager2 pager;


  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a view model is set.
   */
  protected QuickGuideViewModel viewModel;

  /**
   * The fields are assigned exactly as passed. The parameter order differs from the field
   * declaration order, so callers must match this signature, not the field list.
   */
  protected FragmentQuickGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ViewPager2 pager,
      ImageView pageImageView, Button nextButton, ToolbarWithDynamicLogoBinding toolbar,
      ImageView backImageView, Button skipButton, Button doneButton, ImageView indicatorImageView,
      TextView titleText, ImageView iconImageView, Button backButton,
      RelativeLayout contentLayout, TabLayout carouselDots, ConstraintLayout footerLayout,
      Toolbar actionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.pager = pager;
    this.pageImageView = pageImageView;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.backImageView = backImageView;
    this.skipButton = skipButton;
    this.doneButton = doneButton;
    this.indicatorImageView = indicatorImageView;
    this.titleText = titleText;
    this.iconImageView = iconImageView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.carouselDots = carouselDots;
    this.footerLayout = footerLayout;
    this.actionToolbar = actionToolbar;
  }

  public static FragmentQuickGuideBinding bind(View view) {
    // Uses the default DataBindingComponent for the lookup.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQuickGuideBinding bindWithComponent(
      View view,
      Object component) {
    // The cast only holds if the binding found or created for this view is a
    // FragmentQuickGuideBinding.
    return (FragmentQuickGuideBinding) ViewDataBinding
        .bind(component, view, R.layout.fragment_quick_guide);
  }

  public abstract void setViewModel(QuickGuideViewModel viewModel);

  @Nullable
  public QuickGuideViewModel getViewModel() {
      return viewModel;
  }
}
