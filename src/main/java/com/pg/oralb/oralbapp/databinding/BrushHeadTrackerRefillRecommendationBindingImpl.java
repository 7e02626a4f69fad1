/*
 * Binds a layout that holds only a ConstraintLayout root and the recommendation text view. The
 * binding has no variables, so a rebind does nothing except clear the dirty flag.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class BrushHeadTrackerRefillRecommendationBindingImpl
    extends BrushHeadTrackerRefillRecommendationBinding {

  private final ConstraintLayout mboundView0;

  public BrushHeadTrackerRefillRecommendationBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills two slots. Slot 0 is the root layout and slot 1 is the text view passed to
    // the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private BrushHeadTrackerRefillRecommendationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.recommendationText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only dirty bit. It is assigned, not OR-ed, so any pending value is replaced.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every call returns false and changes nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The constructor's invalidateAll call overwrites this value with 0x1. Field initializers run
   * after super returns and before the rest of the constructor body.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
