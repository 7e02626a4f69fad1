/*
 * Declares the binding contract for a layout driven by a CardViewLimitedItemAdapter: the subclass
 * keeps the adapter in the protected field and schedules a rebind whenever setAdapter is called.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.CardViewLimitedItemAdapter;

public abstract class DevicesCardBrushSystemLimitedBinding extends ViewDataBinding {

    protected CardViewLimitedItemAdapter adapter;

    protected DevicesCardBrushSystemLimitedBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(CardViewLimitedItemAdapter adapter);

    /**
     * Returns null until setAdapter has been called.
     */
    @Nullable
    public CardViewLimitedItemAdapter getAdapter() {
        return adapter;
    }
}
