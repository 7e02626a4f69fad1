/*
 * Binds the CardViewWithRecycler at the root of its layout to a CardViewLimitedItemAdapter.
 * setAdapter stores the adapter, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, then passes the current
 * adapter to CardViewWithRecyclerAdapter.bindContent when either bit is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.CardViewLimitedItemAdapter;
import com.pg.oralb.oralbapp.ui.components.CardViewWithRecycler;
import com.pg.oralb.oralbapp.util.databinding.CardViewWithRecyclerAdapter;

public class DevicesCardBrushSystemLimitedBindingImpl extends DevicesCardBrushSystemLimitedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final CardViewWithRecycler mboundView1;

    private long mDirtyFlags = -1;

    public DevicesCardBrushSystemLimitedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DevicesCardBrushSystemLimitedBindingImpl.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DevicesCardBrushSystemLimitedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView1 = (CardViewWithRecycler) bindings[0];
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
            // Setting 0x2 alone still makes executeBindings push the adapter, because its test
            // masks 0x3; before any setAdapter call that adapter is null.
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
        // Variable id 80 is the only one accepted, and the value must be a
        // CardViewLimitedItemAdapter or null, otherwise the cast throws.
        if (80 == variableId) {
            setAdapter((CardViewLimitedItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CardViewLimitedItemAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setAdapter call that races
            // with this method sets a fresh bit, which the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardViewLimitedItemAdapter adapter = this.adapter;
        if ((dirtyFlags & 0x3L) != 0) {
            CardViewWithRecyclerAdapter.bindContent(this.mboundView1, adapter);
        }
    }
  }
