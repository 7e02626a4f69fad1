/*
 * Binds the same three variables as the disabled card onto a root CardView, with the same dirty
 * bits: primary listener 0x1, active 0x2, secondary listener 0x4 and full rebind 0x8.
 * executeBindings takes a snapshot of the bits, clears them and applies only what changed. A full
 * pass also sets the fixed secondary button title, the card icon drawable and the card title.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.CardView;
import com.pg.oralb.oralbapp.util.databinding.CardViewAdapter;

public class DevicesCardBrushHeadSetupBindingImpl extends DevicesCardBrushHeadSetupBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // sViewsWithIds is null because the root card at index 0 is the only view this binding uses.
    sViewsWithIds = null;
  }

  private final CardView mboundView0;

  public DevicesCardBrushHeadSetupBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DevicesCardBrushHeadSetupBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the first executeBindings sees the full-rebind bit and sets the constant
    // title, icon and button text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    if (74 == variableId) {
      setSecondaryClickListener((View.OnClickListener) variable);
    } else if (311 == variableId) {
      setPrimaryClickListener((View.OnClickListener) variable);
    } else if (353 == variableId) {
      // Unboxing for the primitive setter means a null value throws NullPointerException here.
      setActive((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
    this.mSecondaryClickListener = SecondaryClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setPrimaryClickListener(View.OnClickListener PrimaryClickListener) {
    this.mPrimaryClickListener = PrimaryClickListener;
    synchronized (this) {
      // Bit 0x1 together with the full-rebind bit forms mask 0x9, which rebinds the primary
      // listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(311);
    super.requestRebind();
  }
  @Override
  public void setActive(boolean Active) {
    this.mActive = Active;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(353);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Read and reset together under the lock so a concurrent setter's bit survives into the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener primaryClickListener = mPrimaryClickListener;
    boolean active = mActive;
    android.view.View.OnClickListener secondaryClickListener = mSecondaryClickListener;
    if ((dirtyFlags & 0x9L) != 0) {

      CardViewAdapter.bindPrimaryOnClickListener(this.mboundView0, primaryClickListener);
    }
    // Mask 0xa is the active flag or a full rebind; both visibilities are updated together from
    // the same value.
    if ((dirtyFlags & 0xaL) != 0) {

      CardViewAdapter.bindPrimaryVisibility(this.mboundView0, active);
      CardViewAdapter.bindShopVisibility(this.mboundView0, active);
    }
    // Mask 0xc is the secondary listener or a full rebind; the listener is set directly on the
    // CardView rather than through CardViewAdapter.
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView0.setSecondaryOnClickListener(secondaryClickListener);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView0.setSecondaryButtonTitle($InternalALPlugin.e(mboundView0.getResources(), R.string.refill_button_setup));
      // The drawable is loaded with AppCompatResources from the card's context, once per full
      // rebind.
      CardViewAdapter.bindIcon(this.mboundView0, AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_brush_head_calendar));
      CardViewAdapter.bindTitle(this.mboundView0, $InternalALPlugin.e(mboundView0.getResources(), R.string.brush_head_tracker_card_title));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
