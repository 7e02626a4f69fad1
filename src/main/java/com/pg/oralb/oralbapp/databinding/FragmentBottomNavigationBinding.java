/*
 * Declares the typed view holder for the bottom navigation layout. It keeps final references to
 * the coordinator, fragment containers, bottom sheets, toast views, navigation bar and compose
 * view, plus the view model that a subclass stores through setViewModel. The bind methods attach
 * it to an already inflated root of fragment_bottom_navigation and cast the result to this type.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.BottomSheetLayout;
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationViewModel;

/**
 * Abstract: a concrete subclass supplies setViewModel and the binding logic, while this class only
 * holds the view fields.
 */
public abstract class FragmentBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A nested binding for an included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarLogoSyncBinding toolbarLogoSync;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentContainerB;

  @NonNull
  public final FragmentContainerView fragmentContainerC;

  @NonNull
  public final BottomSheetLayout bottomSheetLayoutD;

  @NonNull
  public final SwipeToDismissToastView swipeToDismissToastE;

  @NonNull
  public final ConstraintLayout toastContainer;

  @NonNull
  public final SwipeToDismissToastView swipeToDismissToastG;

  @NonNull
  public final FragmentContainerView fragmentContainerH;

  @NonNull
  public final BottomSheetLayout bottomSheetLayoutI;

  @NonNull
  public final SwipeToDismissToastView swipeToDismissToastJ;

  @NonNull
  public final SwipeToDismissToastView swipeToDismissToastK;

  @NonNull
  public final BottomSheetLayout bottomSheetLayoutL;

  @NonNull
  public final SwipeToDismissToastView swipeToDismissToastM;

  @NonNull
  public final ComposeView composeView;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null until then.
   */
  protected BottomNavigationViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its slots for observed objects; the view
   * arguments are stored as given, with no null checks.
   */
  protected FragmentBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainer,
      ToolbarLogoSyncBinding toolbarLogoSync, BottomNavigationView bottomNavigation,
      FragmentContainerView fragmentContainerB, FragmentContainerView fragmentContainerC,
      BottomSheetLayout bottomSheetLayoutD, SwipeToDismissToastView swipeToDismissToastE,
      ConstraintLayout toastContainer, SwipeToDismissToastView swipeToDismissToastG,
      FragmentContainerView fragmentContainerH, BottomSheetLayout bottomSheetLayoutI,
      SwipeToDismissToastView swipeToDismissToastJ, SwipeToDismissToastView swipeToDismissToastK,
      BottomSheetLayout bottomSheetLayoutL, SwipeToDismissToastView swipeToDismissToastM,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLogoSync = toolbarLogoSync;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainerB = fragmentContainerB;
    this.fragmentContainerC = fragmentContainerC;
    this.bottomSheetLayoutD = bottomSheetLayoutD;
    this.swipeToDismissToastE = swipeToDismissToastE;
    this.toastContainer = toastContainer;
    this.swipeToDismissToastG = swipeToDismissToastG;
    this.fragmentContainerH = fragmentContainerH;
    this.bottomSheetLayoutI = bottomSheetLayoutI;
    this.swipeToDismissToastJ = swipeToDismissToastJ;
    this.swipeToDismissToastK = swipeToDismissToastK;
    this.bottomSheetLayoutL = bottomSheetLayoutL;
    this.swipeToDismissToastM = swipeToDismissToastM;
    this.composeView = composeView;
  }

  public abstract void setViewModel(@Nullable BottomNavigationViewModel viewModel);

  @Nullable
  public BottomNavigationViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static FragmentBottomNavigationBinding bind(@NonNull View root) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomNavigationBinding bind(@NonNull View root, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build; the cast assumes the
    // root was inflated from this layout.
    return (FragmentBottomNavigationBinding)ViewDataBinding.bind(component, root, R.layout.fragment_bottom_navigation);
  }
}
