/*
 * Binds the app bar of the what's-new list screen to a MoreWhatsNewViewModel. The view model
 * supplies the back-click listener, which is rebound when the view model is replaced or reports a
 * whole-object change (bit 1). A full invalidation (bit 2) additionally applies the fixed app bar
 * options and title. setViewModel, onFieldChange and invalidateAll only set bits and request a
 * rebind, and executeBindings reads and clears the bits under the same lock.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.MoreWhatsNewViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

public class FragmentMoreWhatsNewListBindingImpl extends FragmentMoreWhatsNewListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id. Slot 0 (root) and slot 1 (app bar) are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.whats_new_recycler_view, 2);
    }

    public FragmentMoreWhatsNewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMoreWhatsNewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Appbar) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings tests it with mask 3 for the listener
            // and on its own for the fixed app bar settings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((MoreWhatsNewViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(MoreWhatsNewViewModel viewModel, int fieldId) {
        // Only field id 0, a whole-object change, schedules a rebind; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 413 is the only one accepted here; any other id returns false, meaning it
        // was not handled.
        if (413 != variableId) {
            return false;
        }
        setViewModel((MoreWhatsNewViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MoreWhatsNewViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener listener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MoreWhatsNewViewModel viewModel = this.viewModel;
        // For example, after setViewModel(null) the flags are 1, and 1 & 3 is nonzero, so null is
        // passed to bindBackClickListener.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            listener = null;
        } else {
            listener = viewModel.getCloseClickListener();
        }
        if ((dirtyFlags & 3) != 0) {
            AppbarAdapter.bindBackClickListener(this.appbar, listener);
        }
        // These settings never depend on the view model, so they are applied only on a full
        // invalidation, which the constructor triggers once.
        if ((dirtyFlags & 2) != 0) {
            AppbarAdapter.bindShowBackButton(this.appbar, true);
            AppbarAdapter.bindShowBackLabel(this.appbar, false);
            AppbarAdapter.bindShowCloseButton(this.appbar, false);
            Appbar appbar = this.appbar;
            AppbarAdapter.bindTitleText(appbar, $InternalALPlugin.e(appbar.getResources(), R.string.whats_new_title));
        }
    }
}
