/*
 * Binds the library final page, a ConstraintLayout root holding a ComposeView, and tracks a
 * LibraryQuickGuideViewModel variable. The variable can be set by id through setVariable, and
 * whole-object changes to it are recorded as a dirty bit. executeBindings writes nothing to the
 * views and only clears the flags.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuideViewModel;

public class FragmentLibraryFinalPageBindingImpl extends FragmentLibraryFinalPageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a view-model change and 0x2 a full rebind; the initial -1 is overwritten by
     * invalidateAll during construction.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // The ComposeView id maps to slot 1, with the root at slot 0, giving the two slots that
        // mapBindings fills.
        sViewsWithIds.put(R.id.library_final_page_compose_View, 1);
    }

    public FragmentLibraryFinalPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentLibraryFinalPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, 0, belongs to the view model, as onFieldChange expects.
        super(bindingComponent, root, 1
                , (ComposeView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Id 344 is the only variable id accepted; any other id returns false.
        if (344 == variableId) {
            setViewModel((LibraryQuickGuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LibraryQuickGuideViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LibraryQuickGuideViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LibraryQuickGuideViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
