/*
 * Drives the visibility of the medals screen from a MedalsViewModel. setViewModel() registers the
 * model in observer slot 0, and property changes reported through onFieldChange() set dirty bits
 * that lead to a binding pass. executeBindings() takes and clears those bits, reads the session
 * and legacy empty-state flags, then shows or hides the two lists, the legacy title and divider,
 * and the two included empty-state layouts. mDirtyFlags is shared between the callers that set
 * bits and the pass, so each access to it is synchronized on the binding. Both included bindings
 * are reset with this one and executed at the end of each pass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

/**
 * Binds the medals screen: a session trophy list, a legacy section (title, divider, list) and two
 * copies of the empty-state layout. Bits of mDirtyFlags: 0x1 is a new or wholly changed view
 * model, 0x2 is field id 352 or 310, 0x4 is field id 198 or 335, and 0x20 is a full rebind. Bits
 * 0x40 to 0x200 are set only on the local copy inside executeBindings(), to record which branch of the session
 * empty-state flag was taken.
 */
public class FragmentMedalsWonSessionBindingImpl extends FragmentMedalsWonSessionBinding  {

    /**
     * Maps container slot 1 to include index 7 and slot 2 to index 8, both from
     * layout_medals_won_empty_state; mapBindings() uses it to create the two child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_medals_won_empty_state"},
            new int[]{7}, new int[]{com.pg.oralb.oralbapp.R.layout.layout_medals_won_empty_state});
        sIncludes.setIncludes(2, new String[]{"layout_medals_won_empty_state"},
            new int[]{8}, new int[]{com.pg.oralb.oralbapp.R.layout.layout_medals_won_empty_state});
        sViewsWithIds = null;
    }
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final com.pg.oralb.oralbapp.databinding.LayoutMedalsWonEmptyStateBinding mboundView01;
    private final com.pg.oralb.oralbapp.databinding.LayoutMedalsWonEmptyStateBinding mboundView02;

    public FragmentMedalsWonSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills an array of 9 entries: indices 0 to 6 are the tagged views and 7 and
        // 8 are the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMedalsWonSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observer slots; slot 0 holds the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The tags were only needed by mapBindings() to find these views, so each one is cleared.
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.pg.oralb.oralbapp.databinding.LayoutMedalsWonEmptyStateBinding) bindings[7];
        // Makes this binding the container of the include, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.pg.oralb.oralbapp.databinding.LayoutMedalsWonEmptyStateBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.placeholderView.setTag(null);
        this.rootLayout.setTag(null);
        this.secondaryRecyclerView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value of mDirtyFlags with 0x20 and the first pass evaluates every view.
        invalidateAll();
    }

    // Bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Replaces every pending bit with 0x20, which every mask in executeBindings() contains, so the next pass
     * re-evaluates all views. The two included bindings are reset first.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the includes are asked only after it is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id is reported as no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel) object, fieldId);
        }
        return false;
    }
    // Marks the bindings that depend on the changed property as dirty
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed; bit 0x1 is part of every mask in
        // executeBindings(), so all views are re-evaluated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 335) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id leaves the flags untouched and returns false, so no rebind follows
        // from it.
        return false;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel ViewModel) {
        // Moves slot 0 from the old model to the new one, so later property changes of the old
        // model no longer reach this binding.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 413, the same id setVariable() accepts.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and reset under the lock, so a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model; a null model makes every flag below read as
        // false.
        com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel viewModel = this.viewModel;
        boolean bothEmptyStateVisible = false;
        boolean viewModelShowSessionEmptyState;
        boolean sessionListVisible;
        boolean viewModelShowLegacyEmptyState;
        boolean legacyItemsVisible;

        // With none of the bits 0x1 to 0x20 set, no view is changed and only the included bindings
        // run.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                viewModel.getSessionTrophies();
            }
            // 0x27 covers the model bit, both property groups and the full-rebind bit.
            long showSessionFlags = dirtyFlags & 0x27L;
            if (showSessionFlags != 0) {
                if (viewModel != null) {
                    viewModelShowSessionEmptyState = viewModel.getShowSessionEmptyState();
                } else {
                    viewModelShowSessionEmptyState = false;
                }
                if (showSessionFlags != 0) {
                    // These branch bits exist only in the local copy; 0x80 is tested below to
                    // decide whether the legacy flag must be read again.
                    if (viewModelShowSessionEmptyState) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // The session list is shown only while the session empty state is off; for
                // example, a model reporting false gives true here.
                sessionListVisible = (dirtyFlags & 0x23L) != 0 ? !viewModelShowSessionEmptyState : false;
            } else {
                sessionListVisible = false;
                viewModelShowSessionEmptyState = false;
            }
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                viewModel.getLegacyTrophies();
            }
            // 0x25 leaves out bit 0x2, so a change of field 352 or 310 alone skips this read.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewModelShowLegacyEmptyState = viewModel.getShowLegacyEmptyState();
                } else {
                    viewModelShowLegacyEmptyState = false;
                }
                legacyItemsVisible = !viewModelShowLegacyEmptyState;
            } else {
                viewModelShowLegacyEmptyState = false;
                legacyItemsVisible = false;
            }
        } else {
            sessionListVisible = false;
            viewModelShowSessionEmptyState = false;
            viewModelShowLegacyEmptyState = false;
            legacyItemsVisible = false;
        }
        // When the session empty state is on, the legacy flag is needed for the empty-state choice
        // even if 0x25 was not dirty, so it is read again; with a null model the earlier value,
        // false by default, is kept.
        if ((dirtyFlags & 0x280L) != 0) {
            if (viewModel != null) {
                viewModelShowLegacyEmptyState = viewModel.getShowLegacyEmptyState();
            }
            if ((dirtyFlags & 0x80L) != 0) {
                legacyItemsVisible = !viewModelShowLegacyEmptyState;
            }
        }
        long sessionStateFlags = dirtyFlags & 0x27L;
        boolean sessionOnlyEmptyStateVisible;
        if (sessionStateFlags != 0) {
            // Worked case: session empty true and legacy empty false give legacyItemsVisible true,
            // so the second include is shown and the first is hidden; both empty flags true give
            // the reverse.
            sessionOnlyEmptyStateVisible = viewModelShowSessionEmptyState ? legacyItemsVisible : false;
            if (viewModelShowSessionEmptyState) {
                bothEmptyStateVisible = viewModelShowLegacyEmptyState;
            }
        } else {
            sessionOnlyEmptyStateVisible = false;
        }
        // The legacy list, title text and placeholder view all follow legacyItemsVisible.
        if ((dirtyFlags & 0x25L) != 0) {
            ViewAdapters.setVisibleOrGone(this.recyclerView, legacyItemsVisible);
            ViewAdapters.setVisibleOrGone(this.textView, legacyItemsVisible);
            ViewAdapters.setVisibleOrGone(this.placeholderView, legacyItemsVisible);
        }
        if (sessionStateFlags != 0) {
            // The first include stands for both sections empty, the second for an empty session
            // list while legacy items exist; with the session empty state off both get false.
            ViewAdapters.setVisibleOrGone(this.mboundView01.getRoot(), bothEmptyStateVisible);
            ViewAdapters.setVisibleOrGone(this.mboundView02.getRoot(), sessionOnlyEmptyStateVisible);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ViewAdapters.setVisibleOrGone(this.secondaryRecyclerView, sessionListVisible);
        }
        // Included bindings run after this binding's own views, each with its own pending bits.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable 413 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
