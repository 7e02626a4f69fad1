/*
 * Binds the CardViewWithRecycler at the root of its layout to a fixed title and to a
 * CardViewItemAdapter for its content. invalidateAll sets dirty bit 0x2, which sets both the title
 * and the content; setAdapter sets bit 0x1, which rebinds only the content. executeBindings reads
 * and clears the flags under the object lock, then applies whichever updates the bits call for.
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

public class DevicesCardBrushingSessionBindingImpl extends DevicesCardBrushingSessionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final CardViewWithRecycler mboundView1;

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public DevicesCardBrushingSessionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DevicesCardBrushingSessionBindingImpl.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DevicesCardBrushingSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only id 80 is handled and any other id returns false; a non-null value of another type
        // makes the cast throw ClassCastException.
        if (80 == variableId) {
            setAdapter((CardViewItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CardViewItemAdapter adapter) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardViewItemAdapter adapter = this.adapter;
        // The title comes from a string resource and does not depend on the adapter, so it is set
        // only on a full invalidation (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            CardViewWithRecyclerAdapter.bindTitle(this.mboundView1, $InternalALPlugin.e(mboundView1.getResources(), R.string.brushing_session_card_title));
        }
        // For example, after setAdapter alone the flags are 0x1, so this block runs and the title
        // block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            CardViewWithRecyclerAdapter.bindContent(this.mboundView1, adapter);
        }
    }
  }
