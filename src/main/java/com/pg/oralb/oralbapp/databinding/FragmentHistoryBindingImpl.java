/*
 * Implements the history binding with one mapped list view and one observable slot, but
 * executeBindings writes nothing to any view. Construction maps the root FrameLayout and the list,
 * then marks everything dirty. Later changes only set or clear bits in mDirtyFlags, and
 * hasPendingBindings reports those bits.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HistoryViewModel;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is found by view id and slot 0 is the root, which is why mapBindings is given a count
    // of 2.
    sViewsWithIds.put(R.id.history_view, 1);
  }

  // views
  private final FrameLayout mboundView0;

  //状态
  private long mDirtyFlags = -1L;

  public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-refresh bit that sits above the single field bit 0x1. Any nonzero
        // value keeps hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 413 is the only variable id this binding accepts. Any other id returns false, so the caller
    // knows the variable was not set.
    if (413 == variableId) {
      setViewModel((HistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(HistoryViewModel ViewModel) {
    // Stores the reference only, with no registration, dirty bit or rebind request; getViewModel
    // reads it back.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((HistoryViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(HistoryViewModel ViewModel, int fieldId) {
    // Field id 0 means the whole observed object changed. It sets bit 0x1 and returns true; any
    // other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
