/*
 * Binds the CardView at the root of its layout to a fixed title, icon and connect-now button text,
 * hides the primary and shop sections, and wires a click listener to its call-to-action button.
 * Two dirty bits decide what gets redone. Bit 0x2 is set by invalidateAll and triggers the fixed
 * setup plus the listener; bit 0x1 is set by setClickListener and triggers only the listener.
 * Setters and invalidateAll schedule a rebind, and executeBindings later reads and clears the
 * flags under the object lock and applies the changes.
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

public class DevicesCardBrushSystemEmptyBindingImpl extends DevicesCardBrushSystemEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final CardView mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public DevicesCardBrushSystemEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DevicesCardBrushSystemEmptyBindingImpl.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DevicesCardBrushSystemEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 holds the root view cast to CardView, so a layout whose root is not a CardView
        // fails here with ClassCastException.
        this.mboundView1 = (CardView) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is recognised; any other id returns false and leaves the binding
        // unchanged, while a value that is not a View.OnClickListener makes the cast throw.
        if (74 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        if ((dirtyFlags & 0x2L) != 0) {
            CardViewAdapter.bindTitle(this.mboundView1, $InternalALPlugin.e(mboundView1.getResources(), R.string.brush_system_card_title));
            CardViewAdapter.bindIcon(this.mboundView1, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_brush_system_empty));
            CardViewAdapter.bindPrimaryVisibility(this.mboundView1, false);
            CardViewAdapter.bindShopVisibility(this.mboundView1, false);
            CardViewAdapter.bindCtaButtonTitle(this.mboundView1, $InternalALPlugin.e(mboundView1.getResources(), R.string.button_connect_now));
        }
        // Mask 0x3 covers both bits, so the listener is rebound after a new listener and after
        // invalidateAll; for example, flags of 0x1 skip the block above but run this one.
        if ((dirtyFlags & 0x3L) != 0) {
            CardViewAdapter.bindCtaOnClickListener(this.mboundView1, clickListener);
        }
    }
  }
