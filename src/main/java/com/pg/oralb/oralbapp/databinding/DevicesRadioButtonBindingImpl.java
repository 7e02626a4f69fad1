/*
 * Implements the radio-button binding by mapping the layout's views into a five-slot array and
 * handing the four named children to the superclass. No variables or observed fields drive the
 * views. invalidateAll sets a single dirty bit and executeBindings only clears it, so a rebind
 * changes nothing on screen.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class DevicesRadioButtonBindingImpl extends DevicesRadioButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root LinearLayout, which
        // is why mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public DevicesRadioButtonBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, DevicesRadioButtonBindingImpl
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DevicesRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the superclass order icon, indicator, subtitle, title, which is why
        // the slots are taken as 1, 4, 3, 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
