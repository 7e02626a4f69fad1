/*
 * Builds the charger feedback binding. mapBindings finds the root at slot 0 and nine views by id
 * at slots 1 to 9, and the constructor hands them to the base class. One local field, id 0, is
 * reserved for the view model. The binding carries no expressions: setViewModel only stores the
 * reference and executeBindings only clears the dirty bits, so no view is set by this class.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import com.pg.oralb.oralbapp.R;

public class FragmentDevicesChargerFeedbackBindingImpl extends FragmentDevicesChargerFeedbackBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included. Each child view is located by id into the slot given here, 1 to
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.stargate_base, 4);
        sViewsWithIds.put(R.id.feedback_animation, 5);
        sViewsWithIds.put(R.id.button_divider, 6);
        sViewsWithIds.put(R.id.switch_feedback_cta, 7);
        sViewsWithIds.put(R.id.got_it_divider, 8);
        sViewsWithIds.put(R.id.got_it_cta, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDevicesChargerFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesChargerFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. This binding has no included layouts to invalidate
                // alongside it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onViewModelChanged(com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel ViewModel, int fieldId) {
        // A fieldId other than 0 returns false and marks nothing. Otherwise bit 0x1 is set and
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // 413 is the binding id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the detail binding, this setter registers nothing, sets no dirty bit and requests no
     * rebind; it only stores the reference.
     */
    public void setViewModel(com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass, so hasPendingBindings returns false afterwards
        // until invalidateAll or onViewModelChanged sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at the start so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
