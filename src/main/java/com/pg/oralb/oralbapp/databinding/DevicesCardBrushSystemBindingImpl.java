/*
 * Binds an item adapter and a click listener onto a root CardViewWithRecycler through
 * CardViewWithRecyclerAdapter. setClickListener sets bit 0x1 and setAdapter sets bit 0x2, each
 * under the lock and followed by a property notification and a rebind request; invalidateAll sets
 * 0x4. executeBindings takes a snapshot of the bits and clears them. It binds the listener on mask
 * 0x5, the adapter on 0x6, and the fixed title only on a full pass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.CardViewItemAdapter;
import com.pg.oralb.oralbapp.ui.components.CardViewWithRecycler;
import com.pg.oralb.oralbapp.util.databinding.CardViewWithRecyclerAdapter;

public class DevicesCardBrushSystemBindingImpl extends DevicesCardBrushSystemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final CardViewWithRecycler mboundView0;

  public DevicesCardBrushSystemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DevicesCardBrushSystemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (CardViewWithRecycler) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit, present in all three masks tested in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 80 and 216 are the same ids the setters pass to notifyPropertyChanged; any other id
    // returns false.
    if (80 == variableId) {
      setAdapter((CardViewItemAdapter) variable);
    } else if (216 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(CardViewItemAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(216);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock keeps bits set by a concurrent setter for the next rebind.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    CardViewItemAdapter adapter = mAdapter;
    if ((dirtyFlags & 0x5L) != 0) {

      // The listener goes to the more-actions control; a null listener is passed through as it is.
      CardViewWithRecyclerAdapter.bindMoreActionsOnClickListener(this.mboundView0, clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: setAdapter alone leaves bits 0x2, so only this call runs and the title and
      // listener are left as they were.
      CardViewWithRecyclerAdapter.bindContent(this.mboundView0, adapter);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      CardViewWithRecyclerAdapter.bindTitle(this.mboundView0, $InternalALPlugin.e(mboundView0.getResources(), R.string.brush_system_card_title));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
