/*
 * Binds a GoalsViewModel to a TextView inside a ConstraintLayout and picks one of two description
 * strings depending on whether the model reports a visible challenge. Setters and change callbacks
 * only raise bits in mDirtyFlags and request a rebind. executeBindings later copies and clears
 * those bits under the same lock, and writes the text only when the view-model bit 0x1 or the
 * full-refresh bit 0x2 is set. The constructor ends with invalidateAll, so the first binding pass
 * writes the text.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;

public class ActiveRoutineEmptyStateBindingImpl extends ActiveRoutineEmptyStateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.TextView mboundView1;
    /**
     * Bit 0x1 marks a changed view model and bit 0x2 a full refresh. The -1 starting value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ActiveRoutineEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two view slots are collected: index 0 is the root ConstraintLayout and index 1 the
        // TextView. No included layouts or id-mapped views are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActiveRoutineEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the view model registration slot 0, which
        // updateRegistration and onFieldChange both use.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 413 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.home.GoalsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.home.GoalsViewModel ViewModel) {
        // Registering the model in slot 0 routes its change notifications through onFieldChange.
        // This happens before the field is stored and the dirty bit is raised.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.home.GoalsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.home.GoalsViewModel ViewModel, int fieldId) {
        // fieldId 0 is treated as a change to the whole model and marks bit 0x1. Any other field
        // id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during binding raises fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves isChallengeVisible false. For example, right after construction the
        // flags are 0x2 and viewModel is null, so the
        // goalsawards_noactivegoal_card_text_description resource is chosen.
        com.pg.oralb.oralbapp.ui.home.GoalsViewModel currentViewModel = viewModel;
        boolean currentViewModelIsChallengeVisible = false;
        int currentViewModelGetDescriptionStringResource = 0;
        java.lang.String currentViewModelGetDescriptionStringResourceMboundView1AndroidStringGoalsNoactivegoalCard30dcTextDescriptionMboundView1AndroidStringGoalsawardsNoactivegoalCardTextDescription = null;



        if ((dirtyFlags & 0x3L) != 0) {



                if (currentViewModel != null) {
                    // read currentViewModel.isChallengeVisible()
                    currentViewModelIsChallengeVisible = currentViewModel.isChallengeVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(currentViewModelIsChallengeVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read currentViewModel.isChallengeVisible() ? com.pg.oralb.oralbapp.R.string.goals_noactivegoal_card_30dc_text_description : com.pg.oralb.oralbapp.R.string.goalsawards_noactivegoal_card_text_description
                currentViewModelGetDescriptionStringResource = ((currentViewModelIsChallengeVisible) ? (com.pg.oralb.oralbapp.R.string.goals_noactivegoal_card_30dc_text_description) : (com.pg.oralb.oralbapp.R.string.goalsawards_noactivegoal_card_text_description));


                // The chosen resource id and the view's Resources are passed to
                // $InternalALPlugin.e, and its result is what the block below sets as text.
                currentViewModelGetDescriptionStringResourceMboundView1AndroidStringGoalsNoactivegoalCard30dcTextDescriptionMboundView1AndroidStringGoalsawardsNoactivegoalCardTextDescription = $InternalALPlugin.e(mboundView1.getResources(), currentViewModelGetDescriptionStringResource);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 condition as the block above, so the text is only written in
            // passes that recomputed it.
            TextViewBindingAdapter.setText(this.mboundView1, currentViewModelGetDescriptionStringResourceMboundView1AndroidStringGoalsNoactivegoalCard30dcTextDescriptionMboundView1AndroidStringGoalsawardsNoactivegoalCardTextDescription);
        }
    }
}
