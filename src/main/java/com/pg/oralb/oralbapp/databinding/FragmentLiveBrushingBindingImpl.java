/*
 * Binds the live brushing screen: a root ConstraintLayout holding three included layouts (position
 * detection, timer and manual timer) whose bindings it owns and drives. A single
 * LiveBrushingViewModel, set through setViewModel or setVariable, is passed on to all three
 * children. The view model's experience LiveData decides which child roots are shown. Changes are
 * recorded as bits in mDirtyFlags under the object lock, and requestRebind schedules
 * executeBindings. That pass copies and clears the bits, applies only the groups whose bits are
 * set, then runs each child's pending bindings. invalidateAll, called from the constructor, forces
 * the first full pass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingExperience;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentLiveBrushingBindingImpl extends FragmentLiveBrushingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root, and the include entry at index 0 maps the three
        // included layouts into slots 1, 2 and 3, in the order of the names.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"fragment_live_brushing_position_detection", "fragment_live_brushing_timer", "fragment_live_brushing_manual_timer"},
                new int[]{1, 2, 3}, new int[]{R.layout.fragment_live_brushing_position_detection,
                R.layout.fragment_live_brushing_timer, R.layout.fragment_live_brushing_manual_timer});
        // No plain views are looked up by id, so mapBindings only collects the root and the
        // includes.
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLiveBrushingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBrushingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable slots, matching ids 0 to 4 in onFieldChange; the
        // slots are reordered here, with 2 the timer, 3 the manual timer and 1 position detection.
        super(bindingComponent, root, 5
            , (FragmentLiveBrushingTimerBinding) bindings[2]
            , (FragmentLiveBrushingManualTimerBinding) bindings[3]
            , (FragmentLiveBrushingPositionDetectionBinding) bindings[1]
            );
        // Marking each child as contained routes its rebind requests through this binding.
        setContainedBinding(timerBinding);
        setContainedBinding(manualTimerBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(positionDetectionBinding);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass applies everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The bits are read under the lock because every writer updates them inside
        // synchronized(this); the children are checked after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (positionDetectionBinding.hasPendingBindings()) {
            return true;
        }
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        if (manualTimerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x20 alone satisfies both the 0x34 and 0x24 masks in
                // executeBindings, so every group is rebound.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so their own full pass runs when executeBindingsOn reaches
        // them.
        positionDetectionBinding.invalidateAll();
        timerBinding.invalidateAll();
        manualTimerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Each onChange handler reacts only to the all-properties id and sets its own bit: 0x1 timer,
     * 0x2 manual timer, 0x4 view model, 0x8 position detection, 0x10 experience LiveData. Any
     * other property id returns false and leaves the flags unchanged.
     */
    private boolean onChangeTimer(FragmentLiveBrushingTimerBinding Timer, int fieldId) {
        if (fieldId == com.pg.oralb.oralbapp.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManualTimer(FragmentLiveBrushingManualTimerBinding ManualTimer, int fieldId) {
        if (fieldId == com.pg.oralb.oralbapp.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LiveBrushingViewModel ViewModel, int fieldId) {
        if (fieldId == com.pg.oralb.oralbapp.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePositionDetection(FragmentLiveBrushingPositionDetectionBinding PositionDetection, int fieldId) {
        if (fieldId == com.pg.oralb.oralbapp.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(LiveData Data, int fieldId) {
        if (fieldId == com.pg.oralb.oralbapp.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTimer((FragmentLiveBrushingTimerBinding) object, fieldId);
            case 1 :
                return onChangeManualTimer((FragmentLiveBrushingManualTimerBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((LiveBrushingViewModel) object, fieldId);
            case 3 :
                return onChangePositionDetection((FragmentLiveBrushingPositionDetectionBinding) object, fieldId);
            case 4 :
                return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each child so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        positionDetectionBinding.setLifecycleOwner(lifecycleOwner);
        timerBinding.setLifecycleOwner(lifecycleOwner);
        manualTimerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 413 is also the id broadcast by setViewModel; any other id returns false without
        // changing state, and a value of another type makes the cast throw ClassCastException.
        if (413 == variableId) {
            setViewModel((LiveBrushingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveBrushingViewModel ViewModel) {
        // Registers the view model in slot 2 so its changes reach onChangeViewModel; passing null
        // drops the earlier registration.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(413);
        // Schedules executeBindings rather than binding at once, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change made while this pass runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveBrushingViewModel viewModel = this.viewModel;
        boolean modelTimerEnabled = false;
        boolean modelPositionDetection = false;
        boolean modelSessionEnabled = false;

        // 0x34 covers view model replaced (0x4), experience LiveData changed (0x10) and full
        // invalidation (0x20).
        if ((dirtyFlags & 0x34L) != 0) {
                LiveBrushingExperience experienceLiveDataFn = null;
                LiveData experienceLiveData = null;

                if (viewModel != null) {
                    // read viewModel.experienceLiveData
                    experienceLiveData = viewModel.getExperienceLiveData();
                }
                // Registering again on each pass keeps slot 4 observing the current view model's
                // LiveData; with no view model, null is passed and the old LiveData is no longer
                // observed.
                updateLiveDataRegistration(4, experienceLiveData);


                if (experienceLiveData != null) {
                    // read viewModel.experienceLiveData.getValue()
                    experienceLiveDataFn = (LiveBrushingExperience) experienceLiveData.getValue();
                }


                // With no view model or no experience value yet, all three flags stay false, so
                // all three child roots receive false.
                if (experienceLiveDataFn != null) {
                    // read viewModel.experienceLiveData.getValue().positionDetection
                    modelPositionDetection = experienceLiveDataFn.isPositionDetection();
                    // read viewModel.experienceLiveData.getValue().timerEnabled
                    modelTimerEnabled = experienceLiveDataFn.isTimerEnabled();
                    // read viewModel.experienceLiveData.getValue().sessionEnabled
                    modelSessionEnabled = experienceLiveDataFn.isSessionEnabled();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewAdapters.setVisibleOrGone(timerBinding.getRoot(), modelTimerEnabled);
            ViewAdapters.setVisibleOrGone(manualTimerBinding.getRoot(), modelSessionEnabled);
            ViewAdapters.setVisibleOrGone(positionDetectionBinding.getRoot(), modelPositionDetection);
        }
        // Children get the view model only when it was replaced (0x4) or on full invalidation
        // (0x20); a LiveData change alone does not resend it.
        if ((dirtyFlags & 0x24L) != 0) {
                timerBinding.setViewModel(viewModel);
                manualTimerBinding.setViewModel(viewModel);
                positionDetectionBinding.setViewModel(viewModel);
        }
        // Runs the children's pending bindings now, after the visibility and view model updates
        // above, so they bind with the current view model in the same pass.
        ViewDataBinding.executeBindingsOn(positionDetectionBinding);
        ViewDataBinding.executeBindingsOn(timerBinding);
        ViewDataBinding.executeBindingsOn(manualTimerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
