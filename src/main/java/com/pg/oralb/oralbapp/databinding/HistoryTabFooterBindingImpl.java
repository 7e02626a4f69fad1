/*
 * Wires the footer button of the history tab to the view model: one click listener, created in the
 * constructor with source id 1, is attached on the first binding pass and routes clicks to
 * onViewClick, which asks the current view model to load more sessions. setViewModel stores the
 * model, registers it as observed field 0 and marks bit 0x1, and change reports from that field
 * mark the same bit. executeBindings acts only on the invalidate-all bit 0x2, because the click
 * handler reads the view model at click time rather than at binding time.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

public class HistoryTabFooterBindingImpl extends HistoryTabFooterBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; both views come from tags.
        sViewsWithIds = null;
    }
    private final android.view.View.OnClickListener mCallback0;

    public HistoryTabFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HistoryTabFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that updateRegistration uses
        // for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.footerButton.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll requests the first pass that attaches it.
        mCallback0 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.home.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.home.HistoryViewModel ViewModel) {
        // Change reports from the registered model arrive through onFieldChange with local field
        // id 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.home.HistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.home.HistoryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model dirty and returns true; any other field id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit re-attaches the listener; bit 0x1 alone changes nothing here
        // because the listener does not hold the model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.footerButton.setOnClickListener(mCallback0);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        com.pg.oralb.oralbapp.ui.home.HistoryViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.loadMoreSessions();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
