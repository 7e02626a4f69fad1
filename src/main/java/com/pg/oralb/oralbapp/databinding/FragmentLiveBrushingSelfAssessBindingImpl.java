/*
 * Connects a BrushingSummaryViewModel to the included self-assessment layout binding. The view
 * model's journey and score are pushed into that child binding, which is also highlighted and
 * given a click listener on each full invalidation. Changes are tracked as bits in mDirtyFlags:
 * 0x1 for the child, 0x2 for the whole view model, 0x4 for a single property and 0x8 for full
 * invalidation. executeBindings applies them and then runs the child's own bindings. A click in
 * the child calls submitSelfAssessment on the current view model, if there is one.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel;

public class FragmentLiveBrushingSelfAssessBindingImpl extends FragmentLiveBrushingSelfAssessBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two view slots: the root at slot 0, which includes self_access_layout, and that layout's
        // binding at slot 1; no other ids are needed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"self_access_layout"}, new int[] {1}, new int[] {R.layout.self_access_layout});
        sViewsWithIds = null;
    }

    /**
     * This listener carries source id 1, and onViewClick handles every click the same way.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentLiveBrushingSelfAssessBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBrushingSelfAssessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields: 0 for the child binding and 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (com.pg.oralb.oralbapp.databinding.SelfAccessLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.selfAccessLayout);
        setRootTag(root);
        // listeners
        mCallback14 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask in executeBindings, so it refreshes the journey,
                // the score and the one-time setup.
                mDirtyFlags = 0x8L;
        }
        selfAccessLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selfAccessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel ViewModel) {
        // Observes the view model at local field 1 so its property changes reach
        // onViewModelChanged.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes both the journey and the score.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelfAccessLayoutChanged((com.pg.oralb.oralbapp.databinding.SelfAccessLayoutBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onSelfAccessLayoutChanged(com.pg.oralb.oralbapp.databinding.SelfAccessLayoutBinding SelfAccessLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 (all properties) marks 0x2, while property 303 marks 0x4, which refreshes only the
     * score and not the journey; other ids are ignored.
     */
    private boolean onViewModelChanged(com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 303: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BrushingSummaryViewModel viewModel = mViewModel;
        // The score depends on any of 0x2, 0x4 or 0x8, while the journey depends only on 0x2 or
        // 0x8.
        long scoreFlags = dirtyFlags & 0xeL;
        SelfAssessmentJourney viewModelSelfAssessmentJourney = null;
        int viewModelSelfAssessScore = 0;
        if (scoreFlags != 0L) {
            // When only 0x4 is dirty, the journey stays null here but is never pushed, because the
            // 0xa check below also fails.
            if ((dirtyFlags & 0xaL) != 0L && viewModel != null) {
                viewModelSelfAssessmentJourney = viewModel.getSelfAssessmentJourney();
            }
            if (viewModel != null) {
                // Without a view model, the selected index falls back to 0.
                viewModelSelfAssessScore = viewModel.getSelfAssessScore();
            }
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.selfAccessLayout.setJourney(viewModelSelfAssessmentJourney);
        }
        if (scoreFlags != 0L) {
            this.selfAccessLayout.setSelectedIndex(viewModelSelfAssessScore);
        }
        // Highlighting and the listener do not depend on data, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.selfAccessLayout.setHighlighted(true);
            this.selfAccessLayout.setClickListener(mCallback14);
        }
        // The child's pending bindings run after it has received the new journey and score.
        executeBindingsOn(selfAccessLayout);
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read at click time; if none is set, the click is ignored.
        com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submitSelfAssessment();
        }
    }
}
