/*
 * Keeps the journey routine screen in step with a JourneySetupViewModel. Observers on the view
 * model, on two of its LiveData values and on five included child bindings set bits in
 * mDirtyFlags. executeBindings later rereads only the view-model values whose bits are set and
 * pushes them to the app bar, buttons and child bindings. Clicks on the app bar and continue
 * button come back through onViewClick, which forwards them to the view model. The view model has
 * to be set through setViewModel or setVariable; until then every bound value falls back to zero,
 * false or null.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.ExpandableView;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter;
import com.pg.oralb.oralbapp.util.databinding.ExpandableViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;
import com.shopify.livedataktx.LiveDataKtx;
import com.shopify.livedataktx.MutableLiveDataKtx;

import java.util.List;

/**
 * Each OnClickListener created in the constructor calls onViewClick with its own source id (1, 2
 * or 4), which is why this class implements the listener interface.
 */
public class FragmentJourneyRoutineBindingImpl extends FragmentJourneyRoutineBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which of the 12 binding slots hold included layouts. The five includes sit
     * inside the view at slot 2 (contentLayout) and fill slots 6 to 10, in the order of the names.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; only button_spacer, at slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // listeners
    @Nullable
    private final View.OnClickListener backClickListener;
    /**
     * Attached to the continue button in executeBindings; its source id is 4.
     */
    @Nullable
    private final View.OnClickListener setupJourneyClickListener;
    /**
     * Attached to the app bar's right action; its source id is 2.
     */
    @Nullable
    private final View.OnClickListener actionClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                2,
                new String[]{"active_journey_row", "journey_routine_morning", "journey_routine_evening", "journey_routine_cleaning_modes", "journey_routine_self_assess"},
                new int[]{6, 7, 8, 9, 10},
                new int[]{
                        R.layout.active_journey_row,
                        R.layout.journey_routine_morning,
                        R.layout.journey_routine_evening,
                        R.layout.journey_routine_cleaning_modes,
                        R.layout.journey_routine_self_assess});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_spacer, 11);
    }

    /**
     * Bit set of pending work, which starts as all ones until the constructor's invalidateAll
     * replaces it with 0x2000. Bits 0x1 to 0x80 follow the observed objects in onFieldChange, and
     * 0x100 to 0x1000 follow single view-model properties. 0x2000 means a full rebind; 0x4000 and
     * 0x8000 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentJourneyRoutineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 12-slot array indexed as in sIncludes
        // and sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentJourneyRoutineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of locally observed objects and matches ids 0 to 7 in onFieldChange.
        // Each cast relies on its slot holding the type the layout placed there.
        super(bindingComponent, root, 8
                , (ActiveJourneyRowBinding) bindings[6]
                , (Appbar) bindings[1]
                , (View) bindings[11]
                , (JourneyRoutineCleaningModesBinding) bindings[9]
                , (Button) bindings[5]
                , (JourneyRoutineEveningBinding) bindings[8]
                , (ExpandableView) bindings[3]
                , (JourneyRoutineMorningBinding) bindings[7]
                , (JourneyRoutineSelfAssessBinding) bindings[10]
                , (Button) bindings[4]
        );
        // Registers each included binding as a child, so a rebind it requests is routed to this
        // binding; its bindings are run by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.activeJourneyRow);
        this.appbar.setTag(null);
        setContainedBinding(this.JourneyRoutineCleaningModeLayout);
        this.continueButton.setTag(null);
        setContainedBinding(this.eveningLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.expandableView.setTag(null);
        setContainedBinding(this.morningLayout);
        setContainedBinding(this.selfAssessLayout);
        this.showResult.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        // The source ids 1, 4 and 2 given here are the cases that onViewClick switches on.
        setupJourneyClickListener = new OnClickListener(this, 4);
        actionClickListener = new OnClickListener(this, 2);
        // Schedules the first binding pass with every group marked dirty.
        invalidateAll();
    }

    /**
     * Marks a full rebind with 0x2000, which every mask gating a view-model read in
     * executeBindings contains. It then invalidates the five included bindings before scheduling a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are dropped; 0x2000 covers all
            // of them.
            mDirtyFlags = 8192L;
        }
        activeJourneyRow.invalidateAll();
        morningLayout.invalidateAll();
        eveningLayout.invalidateAll();
        JourneyRoutineCleaningModeLayout.invalidateAll();
        selfAssessLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any included binding still has dirty bits; the checks stop at the
     * first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activeJourneyRow.hasPendingBindings()) {
            return true;
        }
        if (morningLayout.hasPendingBindings()) {
            return true;
        }
        if (eveningLayout.hasPendingBindings()) {
            return true;
        }
        if (JourneyRoutineCleaningModeLayout.hasPendingBindings()) {
            return true;
        }
        if (selfAssessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 413 is handled, and it is passed on as the view model. Any other id returns
     * false and its value is ignored; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (413 == variableId) {
            setViewModel((JourneySetupViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Registers the new view model as observed object 5, so its property changes reach
     * onChangeViewModel. It then sets 0x20, which is in every view-model mask, so the next pass
     * rereads all view-model values.
     */
    @Override
    public void setViewModel(@Nullable JourneySetupViewModel viewModel) {
        updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included binding, so LiveData expressions inside them are
     * observed with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activeJourneyRow.setLifecycleOwner(lifecycleOwner);
        morningLayout.setLifecycleOwner(lifecycleOwner);
        eveningLayout.setLifecycleOwner(lifecycleOwner);
        JourneyRoutineCleaningModeLayout.setLifecycleOwner(lifecycleOwner);
        selfAssessLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change: localFieldId says which registration fired
     * and fieldId which property. Handlers only set dirty bits and return true when they recognise
     * the change; the views are updated later in executeBindings. Ids 4 and 7 are the LiveData
     * values registered in executeBindings, and 5 is the view model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelfAssessSection((JourneyRoutineSelfAssessBinding) object, fieldId);
            case 1:
                return onChangeActiveJourneyRow((ActiveJourneyRowBinding) object, fieldId);
            case 2:
                return onChangeEveningSection((JourneyRoutineEveningBinding) object, fieldId);
            case 3:
                return onChangeMorningSection((JourneyRoutineMorningBinding) object, fieldId);
            case 4:
                return onChangeViewModelAppbarTitle((LiveData) object, fieldId);
            case 5:
                return onChangeViewModel((JourneySetupViewModel) object, fieldId);
            case 6:
                return onChangeCleaningModes((JourneyRoutineCleaningModesBinding) object, fieldId);
            case 7:
                return onChangeViewModelActiveJourney((MutableLiveDataKtx) object, fieldId);
        }
        return false;
    }

    /**
     * For the included bindings and the LiveData values, only fieldId 0 (the whole object) is
     * acted on, and any other id returns false. Bits 0x1, 0x2, 0x4, 0x8 and 0x40 lie outside
     * 0x3fb0, so they reread nothing from the view model and only cause the child bindings to run
     * again.
     */
    private boolean onChangeSelfAssessSection(JourneyRoutineSelfAssessBinding SelfAssessSection, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeActiveJourneyRow(ActiveJourneyRowBinding ActiveJourneyRow, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeEveningSection(JourneyRoutineEveningBinding EveningSection, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeMorningSection(JourneyRoutineMorningBinding MorningSection, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelAppbarTitle(LiveData ViewModelAppbarTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Maps view-model property ids to bits: 0 (all properties) to 0x20, and 13, 63, 186, 297 and
     * 377 to 0x100 through 0x1000. For example, property 13 sets 0x100, which only the 0x2120
     * loading mask and the outer 0x3fb0 check contain, so only the app bar's loading state is
     * refreshed.
     */
    private boolean onChangeViewModel(JourneySetupViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 13:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 63:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            case 186:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            case 297:
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            case 377:
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeCleaningModes(JourneyRoutineCleaningModesBinding CleaningModes, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelActiveJourney(MutableLiveDataKtx ViewModelActiveJourney, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so changes that arrive mid-pass set
     * bits for the next pass. Each value is read only when its mask hits the snapshot and is
     * applied under the same mask, so defaults from untaken branches are never pushed. Included
     * bindings run last, after their inputs have been set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        JourneySetupViewModel viewModel = mViewModel;
        int brushMode;
        int selfAssessmentStatus;
        boolean ioBrush;
        boolean regularBrush;
        boolean brushButtonEnabled;
        String appbarTitle;
        boolean loading;
        int progressDays;
        int selectedLengthInDays;
        int badgeImageResourceId;
        int titleResourceId;
        int handleConfigTextRes;
        Integer selfAssessmentResult;
        boolean hasSelfAssessmentJourney;
        List selfAssessmentOptions;
        boolean notActiveJourney;
        boolean activeJourney;
        boolean actionButtonEnabled;
        // 0x3fb0 covers every bit except the child-binding bits, so if only child bindings
        // changed, all view-model reads are skipped.
        if ((0x3fb0L & dirtyFlags) != 0L) {
            // 0x2020 means the view model was replaced or a full rebind is pending; these values
            // have no property bit of their own.
            if ((dirtyFlags & 0x2020L) != 0L) {
                SelfAssessmentJourney selfAssessmentJourney;
                // A null view model yields 0, false and null, which hides the self-assess section
                // and sets neither brush-type flag.
                if (viewModel != null) {
                    // The routine's brushing text for the morning and evening sections, and the
                    // handle configuration text that the expandable view holds.
                    brushMode = viewModel.getRoutineTextResId();
                    handleConfigTextRes = viewModel.getHandleConfigTextRes();
                    selfAssessmentResult = viewModel.getSelfAssessmentResult();
                    selfAssessmentStatus = viewModel.getSelfAssessmentCount();
                    selfAssessmentJourney = viewModel.getSelfAssessmentJourney();
                    ioBrush = viewModel.isIoBrush();
                    regularBrush = viewModel.isRegularBrush();
                    selfAssessmentOptions = viewModel.getSelfAssessmentOptions();
                } else {
                    brushMode = 0;
                    handleConfigTextRes = 0;
                    selfAssessmentStatus = 0;
                    ioBrush = false;
                    regularBrush = false;
                    selfAssessmentResult = null;
                    selfAssessmentJourney = null;
                    selfAssessmentOptions = null;
                }
                // The self-assessment section is shown only when the view model returns a non-null
                // self-assessment journey.
                hasSelfAssessmentJourney = selfAssessmentJourney != null;
            } else {
                brushMode = 0;
                handleConfigTextRes = 0;
                selfAssessmentStatus = 0;
                hasSelfAssessmentJourney = false;
                ioBrush = false;
                regularBrush = false;
                selfAssessmentResult = null;
                selfAssessmentOptions = null;
            }
            // Parsed as ((dirty & 0x3020) != 0 && viewModel != null) ? isDeviceConnected() :
            // false; the 0x1000 bit comes from property 377.
            brushButtonEnabled = (dirtyFlags & 0x3020L) != 0L && viewModel != null ? viewModel.isDeviceConnected() : false;
            // 0x2c20 adds properties 186 (0x400) and 297 (0x800) to the base bits, and either one
            // causes isHasActiveJourney to be reread.
            long activeJourneyFlags = dirtyFlags & 0x2c20L;
            if (activeJourneyFlags != 0L) {
                if (viewModel != null) {
                    activeJourney = viewModel.isHasActiveJourney();
                } else {
                    activeJourney = false;
                }
                if (activeJourneyFlags != 0L) {
                    // 0x8000: active journey, 0x4000: no active journey
                    if (activeJourney) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Computed only under 0x2420. When only 0x800 is set it stays false, but in that
                // case it is also not applied.
                notActiveJourney = (dirtyFlags & 0x2420L) != 0L ? !activeJourney : false;
            } else {
                notActiveJourney = false;
                activeJourney = false;
            }
            // Property 63 (0x200) drives the enabled state of the app bar action button.
            actionButtonEnabled = (dirtyFlags & 0x2220L) != 0L && viewModel != null ? viewModel.isCanAdvance() : false;
            // 0x2030 adds 0x10, the change bit of the title LiveData.
            if ((dirtyFlags & 0x2030L) != 0L) {
                LiveData appbarTitleData;
                if (viewModel != null) {
                    appbarTitleData = viewModel.getTitleData();
                } else {
                    appbarTitleData = null;
                }
                // Registers the current title LiveData as observed object 4 on each pass through
                // here, so a different LiveData returned by the view model is followed. Its
                // changes come back as onFieldChange case 4 and set bit 0x10.
                updateLiveDataRegistration(4, appbarTitleData);
                if (appbarTitleData != null) {
                    appbarTitle = (String) appbarTitleData.getValue();
                } else {
                    appbarTitle = null;
                }
            } else {
                appbarTitle = null;
            }
            // Property 13 (0x100) drives the app bar's loading state.
            loading = (dirtyFlags & 0x2120L) != 0L && viewModel != null ? viewModel.isLoading() : false;
            // A non-null journey breaks out of the labelled block and skips the zeroing below.
            // With no journey, or when 0x20a0 is clear, the four row values fall to 0.
            activeJourneyValues:
            {
                if ((dirtyFlags & 0x20a0L) != 0L) {
                    LiveDataKtx activeJourneyData;
                    if (viewModel != null) {
                        activeJourneyData = viewModel.getActiveJourneyLiveData();
                    } else {
                        activeJourneyData = null;
                    }
                    // Observed object 7; changes to its value set 0x80.
                    updateLiveDataRegistration(7, activeJourneyData);
                    Journey journey;
                    if (activeJourneyData != null) {
                        journey = (Journey) activeJourneyData.getValue();
                    } else {
                        journey = null;
                    }
                    if (journey != null) {
                        progressDays = journey.getProgressDays();
                        selectedLengthInDays = journey.getSelectedLengthInDays();
                        badgeImageResourceId = journey.getBadgeImageResourceId();
                        titleResourceId = journey.getTitleResourceId();
                        break activeJourneyValues;
                    }
                }
                titleResourceId = 0;
                progressDays = 0;
                selectedLengthInDays = 0;
                badgeImageResourceId = 0;
            }
        } else {
            brushMode = 0;
            loading = false;
            titleResourceId = 0;
            progressDays = 0;
            activeJourney = false;
            actionButtonEnabled = false;
            selfAssessmentStatus = 0;
            ioBrush = false;
            regularBrush = false;
            brushButtonEnabled = false;
            selectedLengthInDays = 0;
            badgeImageResourceId = 0;
            handleConfigTextRes = 0;
            hasSelfAssessmentJourney = false;
            notActiveJourney = false;
            appbarTitle = null;
            selfAssessmentResult = null;
            selfAssessmentOptions = null;
        }
        // 0x8000 was set above only when activeJourney is true, so this is true when a journey is
        // active but getCurrentJourney() returns null (or there is no view model).
        boolean noCurrentJourney = (dirtyFlags & 0x8000L) != 0L && (viewModel != null ? viewModel.getCurrentJourney() : null) == null;
        long activeJourneyFlags = dirtyFlags & 0x2c20L;
        // Parsed as (flags != 0 && activeJourney) ? noCurrentJourney : false. For example, an
        // active journey with a null current journey shows the row, while a current journey or no
        // active journey hides it.
        boolean activeJourneyRowVisible = activeJourneyFlags != 0L && activeJourney ? noCurrentJourney : false;
        // The row texts follow the active-journey LiveData (0x80), a replaced view model, or a
        // full rebind.
        if ((dirtyFlags & 0x20a0L) != 0L) {
            this.activeJourneyRow.setBadgeImageResourceId(badgeImageResourceId);
            this.activeJourneyRow.setProgressDays(progressDays);
            this.activeJourneyRow.setSelectedLengthInDays(selectedLengthInDays);
            this.activeJourneyRow.setTitleResourceId(titleResourceId);
        }
        // Settings applied only on a full rebind: the row is made non-clickable, and the back,
        // action and continue listeners are attached.
        if ((0x2000L & dirtyFlags) != 0L) {
            this.activeJourneyRow.setIsClickable(Boolean.FALSE);
            AppbarAdapter.setOnLeftActionClick(this.appbar, this.backClickListener);
            AppbarAdapter.setOnRightActionClick(this.appbar, this.actionClickListener);
            AppbarAdapter.setUseBackButtonForLeftAction(this.appbar, true);
            this.continueButton.setOnClickListener(this.setupJourneyClickListener);
            this.eveningLayout.setShowHeader(true);
            this.eveningLayout.setShowIcon(true);
            this.eveningLayout.setShowSwitch(true);
            this.morningLayout.setShowHeader(true);
            this.morningLayout.setShowSwitch(true);
            // The ultimate-lab button stays unbound and hidden (gone in the layout): nothing in this
            // version shows what it opens.
        }
        if (activeJourneyFlags != 0L) {
            ViewAdapters.setVisibleOrGone(this.activeJourneyRow.getRoot(), activeJourneyRowVisible);
        }
        if ((0x2120L & dirtyFlags) != 0L) {
            AppbarAdapter.setLoading(this.appbar, loading);
        }
        if ((0x2220L & dirtyFlags) != 0L) {
            AppbarAdapter.setActionButtonEnabled(this.appbar, actionButtonEnabled);
        }
        if ((0x2030L & dirtyFlags) != 0L) {
            AppbarAdapter.setTitle(this.appbar, appbarTitle);
        }
        // All of these values come from the 0x2020 block, so they change only when the view model
        // is replaced or on a full rebind. A property change alone does not refresh them.
        if ((dirtyFlags & 0x2020L) != 0L) {
            this.JourneyRoutineCleaningModeLayout.setIsIOBrush(ioBrush);
            this.JourneyRoutineCleaningModeLayout.setIsRegularBrush(regularBrush);
            this.eveningLayout.setBrushMode(brushMode);
            ExpandableViewAdapters.setTextResource(this.expandableView, handleConfigTextRes);
            this.morningLayout.setBrushMode(brushMode);
            this.selfAssessLayout.setResult(selfAssessmentResult);
            this.selfAssessLayout.setOptions(selfAssessmentOptions);
            this.selfAssessLayout.setStatus(selfAssessmentStatus);
            ViewAdapters.setVisibleOrGone(this.selfAssessLayout.getRoot(), hasSelfAssessmentJourney);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.JourneyRoutineCleaningModeLayout.setBrushButtonEnabled(brushButtonEnabled);
        }
        if ((dirtyFlags & 0x2420L) != 0L) {
            // Cleaning modes are shown for an active journey, continue while no journey is active.
            ViewAdapters.setVisibleOrGone(this.JourneyRoutineCleaningModeLayout.getRoot(), activeJourney);
            ButtonViewAdapter.bindGoneWhenFalse(this.continueButton, notActiveJourney);
            this.eveningLayout.setIsActiveJourney(activeJourney);
            this.morningLayout.setIsActiveJourney(activeJourney);
            this.selfAssessLayout.setIsActiveJourney(activeJourney);
        }
        // Runs the pending bindings of each included layout, including the values just set on them
        // above.
        ViewDataBinding.executeBindingsOn(this.activeJourneyRow);
        ViewDataBinding.executeBindingsOn(this.morningLayout);
        ViewDataBinding.executeBindingsOn(this.eveningLayout);
        ViewDataBinding.executeBindingsOn(this.JourneyRoutineCleaningModeLayout);
        ViewDataBinding.executeBindingsOn(this.selfAssessLayout);
    }

    /**
     * Source 1 navigates back, while 2 (the app bar action) and 4 (the continue button) both
     * complete setup. A click while no view model is set does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        JourneySetupViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.completeSetup();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.completeSetup();
                }
                break;
            }
        }
    }
}
