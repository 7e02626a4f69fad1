/*
 * Abstract data-binding holder for a layout that declares no variables and exposes one
 * FragmentContainerView, navHostFragment. Subclasses locate that view in the inflated tree and
 * pass it to this constructor.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityStartBinding extends ViewDataBinding {

  public final FragmentContainerView navHostFragment;

  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }
}
