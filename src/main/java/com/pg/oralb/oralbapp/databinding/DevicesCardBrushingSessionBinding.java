/*
 * Declares the binding contract for a layout driven by a CardViewItemAdapter; the concrete
 * subclass keeps the adapter in the protected field and refreshes the view when setAdapter runs.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.CardViewItemAdapter;

public abstract class DevicesCardBrushingSessionBinding extends ViewDataBinding {

    protected CardViewItemAdapter adapter;

    protected DevicesCardBrushingSessionBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(CardViewItemAdapter adapter);

    @Nullable
    public CardViewItemAdapter getAdapter() {
        return adapter;
    }
}
