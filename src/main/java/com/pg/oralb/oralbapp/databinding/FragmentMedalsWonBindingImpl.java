/*
 * Concrete binding for the medals-won screen with no variables and no observed sources; its only
 * dynamic work is a fixed app bar setup. invalidateAll sets dirty bit 0x1. executeBindings takes
 * and clears the flags, applies the back button, back label, close button and title settings when
 * that bit is present, and does nothing otherwise.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

public class FragmentMedalsWonBindingImpl extends FragmentMedalsWonBinding {
  /**
   * The layout has no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final ConstraintLayout mboundView0;
  
  /**
   * Only bit 0x1, a full invalidation, is ever tested; the starting value of -1 is replaced by the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  
  static {
    // The tab layout and the pager go to slots 2 and 3; the appbar in slot 1 is a bound view found
    // through its tag.
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.medals_pager, 3);
  }
  
  public FragmentMedalsWonBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private FragmentMedalsWonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0, (Appbar)bindings[1], (ViewPager2)bindings[3], (TabLayout)bindings[2]);
    this.appbar.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    if ((dirtyFlags & 0x1L) != 0L) {
      // Fixed settings: the back button is shown, and the back label and close button are hidden.
      AppbarAdapter.bindShowBackButton(this.appbar, true);
      AppbarAdapter.bindShowBackLabel(this.appbar, false);
      AppbarAdapter.bindShowCloseButton(this.appbar, false);
      Appbar appbar = this.appbar;
      // The title comes from the medals_won_title string resource, read through the appbar's own
      // resources.
      AppbarAdapter.bindTitleText(appbar, $InternalALPlugin.e(appbar.getResources(), R.string.medals_won_title));
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports true for any variable id and stores nothing.
    return true;
  }
}
