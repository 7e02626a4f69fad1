/*
 * Binds a routines card to a JourneySetupViewModel. It reads the model's LiveData values, passes
 * them into four included child bindings (morning, evening, cleaning modes and self-assessment)
 * and shows or hides rootLayout. A click on titleText is routed to onViewClick. Each registered
 * source has a local field id from 0 to 11. A change on one of them sets bit 1<<id in dirtyFlags,
 * and 0x1000 means a full refresh. executeBindings reads and clears those bits, re-reads only the
 * LiveData whose bit or the view-model bit is set, and then runs each child binding's pass.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the four children.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

/**
 * The class implements OnClickListener.Listener so that the OnClickListener built with source id 1
 * calls back into onViewClick.
 */
public class ActiveGoalRoutinesCardBindingImpl extends ActiveGoalRoutinesCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 14 slots, matching the size passed to mapBindings. Each setIncludes call
        // says that the container in slot 1 to 4 holds an included layout whose binding lands in
        // slot 6 to 9. For example, slot 1 holds active_goal_morning, and its binding is read from
        // slot 6 as morningGoalBinding.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"active_goal_morning"}, new int[] {6},
                new int[] {R.layout.active_goal_morning});
        sIncludes.setIncludes(2, new String[] {"active_goal_evening"}, new int[] {7},
                new int[] {R.layout.active_goal_evening});
        sIncludes.setIncludes(3, new String[] {"active_goal_cleaning_modes"}, new int[] {8},
                new int[] {R.layout.active_goal_cleaning_modes});
        sIncludes.setIncludes(4, new String[] {"active_goal_self_assessment"}, new int[] {9},
                new int[] {R.layout.active_goal_self_assessment});
        // Slots 10 to 13 are found by view id rather than by tag, so the constructor never clears
        // a tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routines_divider, 10);
        sViewsWithIds.put(R.id.cm_divider, 11);
        sViewsWithIds.put(R.id.sa_divider, 12);
        sViewsWithIds.put(R.id.end_goal_layout, 13);
    }

    /**
     * The initial value -1 has every bit set, but the constructor's invalidateAll overwrites it
     * with 0x1000. Bits 0x1 to 0x800 belong to local fields 0 to 11.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ActiveGoalMorningBinding morningGoalBinding;
    // listeners
    @Nullable
    private final View.OnClickListener onClickListener;

    public ActiveGoalRoutinesCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array. Slot 0 is the card's own ConstraintLayout and slot
        // 5 is titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActiveGoalRoutinesCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local fields. It matches the cases 0 to 11 in onFieldChange and
        // the bits 0x1 to 0x800.
        super(bindingComponent, root, 12
                , (ActiveGoalCleaningModesBinding) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ActiveGoalSelfAssessmentBinding) bindings[9]
                , (View) bindings[11]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[13]
                , (ActiveGoalEveningBinding) bindings[7]
                , (View) bindings[10]
                , (View) bindings[12]
                , (ConstraintLayout) bindings[4]
                );
        setContainedBinding(this.cleaningModesBinding);
        this.morningLayout.setTag(null);
        this.eveningLayout.setTag(null);
        this.selfAssessmentLayout.setTag(null);
        setContainedBinding(this.selfAssessmentBinding);
        this.titleText.setTag(null);
        setContainedBinding(this.eveningBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.morningGoalBinding = (ActiveGoalMorningBinding) bindings[6];
        setContainedBinding(this.morningGoalBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new OnClickListener(this, 1);
        // This runs last, after every field is assigned, so the first pass binds everything,
        // including the children.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags, which setters and observer callbacks on other threads also
        // write. The children are checked outside the lock, and the first one with pending work
        // returns true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.morningGoalBinding.hasPendingBindings()) {
            return true;
        }
        if (this.eveningBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cleaningModesBinding.hasPendingBindings()) {
            return true;
        }
        if (this.selfAssessmentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any partial bits are replaced. 0x1000 appears in
            // every mask in executeBindings, so every step runs once, including the one-time
            // click-listener setup.
            dirtyFlags = 0x1000L;
        }
        morningGoalBinding.invalidateAll();
        eveningBinding.invalidateAll();
        cleaningModesBinding.invalidateAll();
        selfAssessmentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a source was registered under with updateRegistration or
        // updateLiveDataRegistration. A true return makes the base class schedule a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((JourneySetupViewModel) object, fieldId);
            }
            case 1: {
                return onChangeEveningGoal((ActiveGoalEveningBinding) object, fieldId);
            }
            case 2: {
                return onChangeRoutineCount((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeCheckedState((LiveData) object, fieldId);
            }
            case 4: {
                return onChangeSetupStatus((LiveData) object, fieldId);
            }
            case 5: {
                return onChangeMorningTime((LiveData) object, fieldId);
            }
            case 6: {
                return onChangeCleaningModes((ActiveGoalCleaningModesBinding) object, fieldId);
            }
            case 7: {
                return onChangeEveningTime((LiveData) object, fieldId);
            }
            case 8: {
                return onChangeEndGoalDate((LiveData) object, fieldId);
            }
            case 9: {
                return onChangeDurationProgress((LiveData) object, fieldId);
            }
            case 10: {
                return onChangeEndGoalFlag((LiveData) object, fieldId);
            }
            case 11: {
                return onChangeSelfAssessment((ActiveGoalSelfAssessmentBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(JourneySetupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEveningGoal(ActiveGoalEveningBinding EveningGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoutineCount(LiveData RoutineCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedState(LiveData CheckedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupStatus(LiveData SetupStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every handler follows this pattern: it acts only when fieldId is 0, ORs in 1<<localFieldId
     * and returns true. Any other fieldId leaves the flags alone. For example, local field 5 sets
     * 0x20. executeBindings then finds 0x20 inside 0x1021 only, re-reads doubledLengthLiveData and
     * calls setTotalCount, and nothing else is pushed.
     */
    private boolean onChangeMorningTime(LiveData MorningTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCleaningModes(ActiveGoalCleaningModesBinding CleaningModes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEveningTime(LiveData EveningTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndGoalDate(LiveData EndGoalDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDurationProgress(LiveData DurationProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndGoalFlag(LiveData EndGoalFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelfAssessment(ActiveGoalSelfAssessmentBinding SelfAssessment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the children's own LiveData observations follow the same
        // lifecycle as this card.
        super.setLifecycleOwner(lifecycleOwner);
        morningGoalBinding.setLifecycleOwner(lifecycleOwner);
        eveningBinding.setLifecycleOwner(lifecycleOwner);
        cleaningModesBinding.setLifecycleOwner(lifecycleOwner);
        selfAssessmentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted, and it routes to setViewModel. Any other id returns false so
        // the caller knows the variable does not belong to this layout. A value that is not a
        // JourneySetupViewModel throws ClassCastException.
        if (192 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JourneySetupViewModel ViewModel) {
        // The model is registered as local field 0 before it is stored. After that, a whole-object
        // change on it reaches onChangeViewModel and sets 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every LiveData mask, so a new model, or null, causes all eight
            // LiveData values to be re-read.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JourneySetupViewModel viewModel = this.viewModel;
        boolean specialJourneyVisible = false;
        Integer earnedCount = null;
        Boolean secondModeVisible;
        Boolean thirdModeVisible;
        boolean toggleState;
        Integer doubledLength;
        Integer routineText;
        Boolean gumHealthVisible;

        // 0x17bd is 0x1000 plus the bits of the view model and the eight LiveData fields. It
        // leaves out 0x2, 0x40 and 0x800, the child-binding fields, so a change in a child alone
        // skips every read here and only the executeBindingsOn calls do work.
        if ((dirtyFlags & 0x17bdL) != 0) {
            if ((dirtyFlags & 0x1005L) != 0) {
                // With no view model the LiveData is null and so is the value. The registration
                // under id 2 is pointed at whichever LiveData the current model returns, so
                // swapping models moves the observation.
                LiveData secondModeVisibleData = viewModel != null ? viewModel.getIoBrushVisibleData() : null;
                updateLiveDataRegistration(2, secondModeVisibleData);
                secondModeVisible = secondModeVisibleData != null ? (Boolean) secondModeVisibleData.getValue() : null;
            } else {
                secondModeVisible = null;
            }

            if ((dirtyFlags & 0x1009L) != 0) {
                LiveData thirdModeVisibleData = viewModel != null ? viewModel.getWhiteningVisibleData() : null;
                updateLiveDataRegistration(3, thirdModeVisibleData);
                thirdModeVisible = thirdModeVisibleData != null ? (Boolean) thirdModeVisibleData.getValue() : null;
            } else {
                thirdModeVisible = null;
            }

            if ((dirtyFlags & 0x1011L) != 0) {
                LiveData toggleStateData = viewModel != null ? viewModel.getToggleStateData() : null;
                updateLiveDataRegistration(4, toggleStateData);
                // safeUnbox turns a null value into false.
                toggleState = ViewDataBinding.safeUnbox(
                        toggleStateData != null ? (Boolean) toggleStateData.getValue() : null);
            } else {
                toggleState = false;
            }

            if ((dirtyFlags & 0x1021L) != 0) {
                LiveData doubledLengthLiveData = viewModel != null ? viewModel.doubledLengthLiveData() : null;
                updateLiveDataRegistration(5, doubledLengthLiveData);
                doubledLength = doubledLengthLiveData != null ? (Integer) doubledLengthLiveData.getValue() : null;
            } else {
                doubledLength = null;
            }

            if ((dirtyFlags & 0x1081L) != 0) {
                LiveData routineTextLiveData = viewModel != null ? viewModel.getRoutineTextData() : null;
                updateLiveDataRegistration(7, routineTextLiveData);
                routineText = routineTextLiveData != null ? (Integer) routineTextLiveData.getValue() : null;
            } else {
                routineText = null;
            }

            if ((dirtyFlags & 0x1101L) != 0) {
                LiveData gumHealthVisibleData = viewModel != null ? viewModel.getGumHealthVisibleData() : null;
                updateLiveDataRegistration(8, gumHealthVisibleData);
                gumHealthVisible = gumHealthVisibleData != null ? (Boolean) gumHealthVisibleData.getValue() : null;
            } else {
                gumHealthVisible = null;
            }

            if ((dirtyFlags & 0x1201L) != 0) {
                LiveData specialJourneyVisibleData = viewModel != null ? viewModel.getSpecialJourneyVisibleData() : null;
                updateLiveDataRegistration(9, specialJourneyVisibleData);
                // When their masks miss, specialJourneyVisible and earnedCount keep their initial
                // false and null, while the other locals are assigned in their else branches.
                specialJourneyVisible = ViewDataBinding.safeUnbox(
                        specialJourneyVisibleData != null ? (Boolean) specialJourneyVisibleData.getValue() : null);
            }

            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData earnedCountData = viewModel != null ? viewModel.getSelfAssessmentCountData() : null;
                updateLiveDataRegistration(10, earnedCountData);
                if (earnedCountData != null) {
                    earnedCount = (Integer) earnedCountData.getValue();
                }
            }
        } else {
            specialJourneyVisible = false;
            toggleState = false;
            secondModeVisible = null;
            gumHealthVisible = null;
            earnedCount = null;
            thirdModeVisible = null;
            doubledLength = null;
            routineText = null;
        }

        // Each child setter is called only when its own mask matches, so a value that was not
        // re-read in this pass is never pushed.
        if ((dirtyFlags & 0x1101L) != 0) {
            this.cleaningModesBinding.setGumCareEnabled(gumHealthVisible);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            this.cleaningModesBinding.setSensitiveEnabled(secondModeVisible);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.cleaningModesBinding.setWhitenEnabled(thirdModeVisible);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.selfAssessmentBinding.setTotalCount(doubledLength);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.selfAssessmentBinding.setEarnedCount(earnedCount);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            this.selfAssessmentBinding.setExpanded(toggleState);
        }
        // This block runs only on a full refresh. The listener is installed once, and the icon
        // flags are the constant true. The morning binding gets only icons one and three.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.titleText.setOnClickListener(this.onClickListener);
            this.eveningBinding.setIconThreeVisible(true);
            this.eveningBinding.setIconOneVisible(true);
            this.eveningBinding.setIconTwoVisible(true);
            this.morningGoalBinding.setIconThreeVisible(true);
            this.morningGoalBinding.setIconOneVisible(true);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            // The same routineText value goes to both the evening and the morning child.
            this.eveningBinding.setGoalCount(routineText);
            this.morningGoalBinding.setGoalCount(routineText);
        }

        if ((dirtyFlags & 0x1201L) != 0) {
            // A null or missing LiveData value reaches setVisibleOrGone as false.
            ViewAdapters.setVisibleOrGone(this.rootLayout, specialJourneyVisible);
        }
        // The children bind last, after they have received their new values above, so those values
        // apply in this same pass.
        executeBindingsOn(this.morningGoalBinding);
        executeBindingsOn(this.eveningBinding);
        executeBindingsOn(this.cleaningModesBinding);
        executeBindingsOn(this.selfAssessmentBinding);
    }

    /**
     * A click on titleText ends the journey. It is ignored while no view model is set. Only source
     * id 1 exists, so sourceId is not checked.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        JourneySetupViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.endJourney();
        }
    }
}
