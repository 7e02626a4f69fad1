/*
 * Binds a journey routine screen to a JourneyViewModel. Changes reach onFieldChange and
 * setViewModel and are recorded as bits in dirtyFlags. executeBindings later reads and clears
 * those bits and recomputes only the values whose masks match. It pushes them into the header bar,
 * the two buttons and five included child bindings, then flushes the children. Clicks come back
 * through BindingClickListener ids 1 to 4 into handleClick, which acts on the view model.
 * dirtyFlags is only read or changed while synchronized on the binding.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.JourneyUtil;
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentJourneyRoutineBinding extends FragmentJourneyRoutineBindingBase implements BindingClickHandler {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public BindingClickListener secondaryButtonClickListener;
    public BindingClickListener primaryButtonClickListener;
    public BindingClickListener headerEndClickListener;
    public BindingClickListener headerStartClickListener;
    /**
     * Pending-change bits: 0x1 to 0x80 come from local fields in onFieldChange, 0x100 to 0x1000
     * from view-model property ids, and 0x2000 from invalidateAll. Bits 0x4000 and 0x8000 are only
     * ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    static {
        // The name array, the index array 5 to 9 and the layout array on the next line are
        // parallel: position k pairs binding index 5+k with the k-th layout, so reordering one of
        // them without the others mismatches the includes.
        String[] layouts = {"active_journey_row", "journey_routine_morning", "journey_routine_evening",
                "journey_routine_cleaning_modes", "journey_routine_self_assess"};
        sIncludes.C(2, new int[]{5, 6, 7, 8, 9}, new int[]{R.layout.active_journey_row, R.layout.journey_routine_morning, R.layout.journey_routine_evening, R.layout.journey_routine_cleaning_modes, R.layout.journey_routine_self_assess}, layouts);
        // Maps the two divider view ids to binding indexes 10 and 11, which follow the include
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journey_title_divider, 10);
        sViewsWithIds.put(R.id.journey_divider, 11);
    }

    public FragmentJourneyRoutineBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
        // The int given to each listener is the sourceId later handed to handleClick, so these
        // four numbers must match its cases.
        this.headerEndClickListener = new BindingClickListener(this, 1);
        this.headerStartClickListener = new BindingClickListener(this, 2);
        this.primaryButtonClickListener = new BindingClickListener(this, 3);
        this.secondaryButtonClickListener = new BindingClickListener(this, 4);
    }

    /**
     * Each case reads viewModel once into a local and does nothing while no view model is bound.
     * Ids 1 and 2 come from the header bar's end and start actions, and 3 and 4 from the primary
     * and secondary buttons. Any other id is ignored.
     */
    @Override
    public final void handleClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                JourneyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigation.setValue(OpenJourneyDetails.INSTANCE);
                }
                return;
            }
            case 2: {
                JourneyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCancel();
                }
                return;
            }
            case 3: {
                JourneyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickFeedback.perform();
                    // Navigation moves to STARTED before the journey is touched, even when
                    // viewModel.journey is null, in which case nothing is saved or logged.
                    viewModel.navigation.setValue(JourneyRoutineState.STARTED);
                    Journey journey = viewModel.journey;
                    if (journey != null) {
                        journey.setStartDate(System.currentTimeMillis());
                        // selfAssessmentScore is used as the index into the journey's length
                        // options; a score of 1, for example, picks the second option, so the
                        // score must lie within that list's range. Start date and length are both
                        // set before save so the stored journey holds them.
                        journey.setSelectedLengthInDays(((Number) journey.getLengthOptionsInDays().get(viewModel.selfAssessmentScore)).intValue());
                        viewModel.store.journeyDao.save(journey);
                        BrushRepository repository = viewModel.repository;
                        // The connected brush value is read at click time and passed on as is.
                        repository.applyBrushModes(journey.getBrushModes((Brush) repository.connectedBrush.getValue()));
                        // The logged time is a second clock reading, not the exact start date
                        // stored above.
                        Listeners.log.info("Journey " + journey.getClass().getSimpleName() + " started " + System.currentTimeMillis());
                        BrushAnalytics brushAnalytics = viewModel.brushAnalytics;
                        Bundle bundle = new Bundle();
                        bundle.putString("journey_name", BrushAnalytics.journeyName(journey));
                        bundle.putInt("length_set", journey.getSelectedLengthInDays());
                        BrushAnalytics.logEventDefault(brushAnalytics, "journey_started", bundle, 4);
                    }
                }
                return;
            }
            case 4: {
                JourneyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigation.setValue(JourneyRoutineState.IDLE);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Computes values in the first half only when their mask matches and leaves them at zero,
     * false or null otherwise. The second half applies each value under the same mask, so a
     * value's computation and its use must keep identical masks. Example: if only property 50
     * changed, dirty is 0x200. It passes the 0x3fb0 gate, fails 0x2020 so the journey-derived
     * values stay default, and matches 0x2220 so actionLoading is read. At the end only
     * setActionLoading runs before the children are flushed.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JourneyViewModel viewModel = this.viewModel;
        boolean defaultShowActiveRow = false;
        int routineTextResId;
        Integer iconImageResourceId;
        int numberOfTotalSelfAssessments;
        boolean modeSelectionVisible;
        boolean modeInfoVisible;
        boolean hasSelfAssessment;
        boolean loaded;
        boolean notLoaded;
        boolean actionLoading;
        String headerText;
        boolean actionEnabled;
        int progressDays;
        int selectedLengthInDays;
        int badgeImageResourceId;
        int titleResourceId;
        List selfAssessments;
        // 0x3fb0 is the union of the value masks below. The child-include bits 0x1, 0x2, 0x4, 0x8
        // and 0x40 are not in it, so a change inside a child only leads to that child being
        // flushed at the end.
        if ((0x3fb0L & dirty) != 0L) {
            // 0x2020 means a new view model or a full invalidation. These values come from plain
            // view-model fields and getters that are not observed one by one, so only those two
            // events refresh them.
            if ((dirty & 0x2020L) != 0L) {
                SelfAssessmentJourney selfAssessmentJourney;
                if (viewModel != null) {
                    Journey journey = viewModel.journey;
                    // Resolution order is the view model's own journey, then the store's active
                    // journey, then a fixed resource id. The icon follows the same order but ends
                    // at null.
                    if (journey != null) {
                        routineTextResId = journey.getRoutineTextResId();
                    } else {
                        Journey activeJourney = (Journey) viewModel.store.activeJourney.getValue();
                        if (activeJourney != null) {
                            routineTextResId = activeJourney.getRoutineTextResId();
                        } else {
                            routineTextResId = 2132018268;
                        }
                    }
                    Journey iconJourney = viewModel.journey;
                    if (iconJourney != null) {
                        iconImageResourceId = iconJourney.getIconImageResourceId();
                    } else {
                        Journey activeJourney = (Journey) viewModel.store.activeJourney.getValue();
                        iconImageResourceId = activeJourney != null ? Integer.valueOf(activeJourney.getIconImageResourceId()) : null;
                    }
                    // The total self-assessment count prefers journeyHolder's value over
                    // viewModel.journey and is 0 when both are null.
                    Journey heldJourney = (Journey) viewModel.journeyHolder.getValue();
                    if (heldJourney != null) {
                        numberOfTotalSelfAssessments = JourneyUtil.INSTANCE.getNumberOfTotalSelfAssessments(heldJourney);
                    } else {
                        Journey currentJourney = viewModel.journey;
                        numberOfTotalSelfAssessments = currentJourney != null
                                ? JourneyUtil.INSTANCE.getNumberOfTotalSelfAssessments(currentJourney) : 0;
                    }
                    selfAssessmentJourney = viewModel.getSelfAssessmentJourney();
                    modeSelectionVisible = viewModel.isModeSelectionVisible();
                    modeInfoVisible = viewModel.isModeInfoVisible();
                    selfAssessments = viewModel.getSelfAssessments();
                } else {
                    routineTextResId = 0;
                    numberOfTotalSelfAssessments = 0;
                    modeSelectionVisible = false;
                    modeInfoVisible = false;
                    iconImageResourceId = null;
                    selfAssessmentJourney = null;
                    selfAssessments = null;
                }
                // The self-assessment block is shown only when getSelfAssessmentJourney returned
                // non-null.
                hasSelfAssessment = selfAssessmentJourney != null;
            } else {
                routineTextResId = 0;
                numberOfTotalSelfAssessments = 0;
                hasSelfAssessment = false;
                modeSelectionVisible = false;
                modeInfoVisible = false;
                iconImageResourceId = null;
                selfAssessments = null;
            }
            if ((dirty & 0x3020L) != 0L && viewModel != null) {
                viewModel.repository.getCurrentMode();
            }
            // 0x2c20 covers a new view model, property 151, property 245 and full invalidation;
            // each of these can change whether the active-journey row is shown.
            long visibilityDirty = dirty & 0x2c20L;
            if (visibilityDirty != 0L) {
                if (viewModel != null) {
                    loaded = viewModel.isLoaded;
                } else {
                    loaded = false;
                }
                if (visibilityDirty != 0L) {
                    // Records in the local dirty copy that loaded was true; bit 0x8000 later gates
                    // the noJourney check.
                    if (loaded) {
                        dirty |= 0x8000L;
                    } else {
                        dirty |= 0x4000L;
                    }
                }
                // notLoaded is the inverse of loaded only under the narrower 0x2420 mask, which
                // feeds the secondary button; otherwise it stays false.
                notLoaded = (dirty & 0x2420L) != 0L ? !loaded : false;
            } else {
                notLoaded = false;
                loaded = false;
            }
            // Read only for property 50 (0x200), a new view model or full invalidation.
            actionLoading = (dirty & 0x2220L) != 0L && viewModel != null ? viewModel.isActionLoading : false;
            if ((dirty & 0x2030L) != 0L) {
                ObservableValue headerTextData;
                if (viewModel != null) {
                    headerTextData = viewModel.headerText;
                } else {
                    headerTextData = null;
                }
                // Observes headerText under local field 4, so later header changes arrive at
                // onFieldChange case 4 and set 0x10.
                updateLiveDataRegistration(4, headerTextData);
                if (headerTextData != null) {
                    headerText = (String) headerTextData.getValue();
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
            // Read only for property 11 (0x100), a new view model or full invalidation.
            actionEnabled = (dirty & 0x2120L) != 0L && viewModel != null ? viewModel.isActionEnabled : false;
            // Labeled block: when a journey is present, the break skips the zero defaults below. A
            // missing holder, a missing view model or a null journey all fall through to zeros.
            journeyValues: {
                if ((dirty & 0x20a0L) != 0L) {
                    ObservableValue journeyData;
                    if (viewModel != null) {
                        journeyData = viewModel.journeyHolder;
                    } else {
                        journeyData = null;
                    }
                    // Observes journeyHolder under local field 7, so its changes set 0x80 through
                    // onFieldChange case 7.
                    updateLiveDataRegistration(7, journeyData);
                    Journey journey;
                    if (journeyData != null) {
                        journey = (Journey) journeyData.getValue();
                    } else {
                        journey = null;
                    }
                    if (journey != null) {
                        progressDays = journey.getProgressDays();
                        selectedLengthInDays = journey.getSelectedLengthInDays();
                        badgeImageResourceId = journey.getBadgeImageResourceId();
                        titleResourceId = journey.getTitleResourceId();
                        break journeyValues;
                    }
                }
                titleResourceId = 0;
                progressDays = 0;
                selectedLengthInDays = 0;
                badgeImageResourceId = 0;
            }
        } else {
            routineTextResId = 0;
            numberOfTotalSelfAssessments = 0;
            hasSelfAssessment = false;
            notLoaded = false;
            loaded = false;
            actionLoading = false;
            actionEnabled = false;
            titleResourceId = 0;
            progressDays = 0;
            selectedLengthInDays = 0;
            modeSelectionVisible = false;
            modeInfoVisible = false;
            badgeImageResourceId = 0;
            iconImageResourceId = null;
            headerText = null;
            selfAssessments = null;
        }
        // True only when loaded was true in this pass (bit 0x8000) and the view model has no
        // journey of its own.
        boolean noJourney = (dirty & 0x8000L) != 0L && (viewModel != null ? viewModel.journey : null) == null;
        long visibilityDirty = dirty & 0x2c20L;
        // Loaded with viewModel.journey null gives true. Loaded with a journey, not loaded, or an
        // unmatched mask all give false.
        boolean showActiveRow = visibilityDirty != 0L && loaded ? noJourney : defaultShowActiveRow;
        // Row details come from the journeyHolder values computed above, and are zero when nothing
        // is held.
        if ((dirty & 0x20a0L) != 0L) {
            this.activeJourneyRow.setBadgeImageResourceId(badgeImageResourceId);
            this.activeJourneyRow.setProgressDays(progressDays);
            this.activeJourneyRow.setSelectedLengthInDays(selectedLengthInDays);
            this.activeJourneyRow.setTitleResourceId(titleResourceId);
        }
        // Runs only on a full invalidation, including the first pass. It installs the four click
        // listeners and sets child flags that nothing here changes afterward.
        if ((dirty & 0x2000L) != 0L) {
            ActiveJourneyRowBinding activeRow = this.activeJourneyRow;
            // The child field is written directly, so its own dirty bit, the property notification
            // and the rebind request are raised here by hand.
            activeRow.showDetails = Boolean.FALSE;
            synchronized (activeRow) {
                activeRow.dirtyFlags |= 0x20L;
            }
            activeRow.notifyPropertyChanged(135);
            activeRow.requestRebind();
            SwipeUtil.setStartClickListener(headerBar, headerStartClickListener);
            SwipeUtil.setEndClickListener(headerBar, headerEndClickListener);
            SwipeUtil.setStartVisible(headerBar, true);
            primaryButton.setOnClickListener(primaryButtonClickListener);
            JourneyRoutineEveningBinding evening = this.eveningRoutine;
            evening.showIcon = true;
            synchronized (evening) {
                evening.dirtyFlags |= 0x10L;
            }
            evening.notifyPropertyChanged(229);
            evening.requestRebind();
            JourneyRoutineEveningBinding eveningBinding = this.eveningRoutine;
            eveningBinding.showTitle = true;
            synchronized (eveningBinding) {
                eveningBinding.dirtyFlags |= 2L;
            }
            eveningBinding.notifyPropertyChanged(231);
            eveningBinding.requestRebind();
            this.eveningRoutine.setShowDescription(true);
            this.morningRoutine.setShowIcon(true);
            this.morningRoutine.setShowDescription(true);
            secondaryButton.setOnClickListener(secondaryButtonClickListener);
        }
        // Shares the 0x2c20 mask with the loaded and noJourney computation above.
        if (visibilityDirty != 0L) {
            ViewVisibility.setVisibleOrGone(this.activeJourneyRow.mRoot, showActiveRow);
        }
        if ((dirty & 0x2120L) != 0L) {
            SwipeUtil.setActionEnabled(headerBar, actionEnabled);
        }
        if ((dirty & 0x2220L) != 0L) {
            SwipeUtil.setActionLoading(headerBar, actionLoading);
        }
        if ((dirty & 0x2030L) != 0L) {
            SwipeUtil.setTitleText(headerBar, headerText);
        }
        if ((dirty & 0x2020L) != 0L) {
            cleaningModes.setModeSelectionVisible(modeSelectionVisible);
            cleaningModes.setModeInfoVisible(modeInfoVisible);
            this.eveningRoutine.setRoutineTextResId(routineTextResId);
            this.morningRoutine.setRoutineTextResId(routineTextResId);
            selfAssessment.setIconImageResourceId(iconImageResourceId);
            selfAssessment.setSelfAssessments(selfAssessments);
            selfAssessment.setTotalSelfAssessments(numberOfTotalSelfAssessments);
            ViewVisibility.setVisibleOrGone(selfAssessment.mRoot, hasSelfAssessment);
        }
        // Loaded state drives the cleaning modes, the primary button and the three child routines;
        // the secondary button receives the inverse.
        if ((dirty & 0x2420L) != 0L) {
            ViewVisibility.setVisibleOrGone(cleaningModes.mRoot, loaded);
            ViewBindings.setVisible(primaryButton, loaded);
            this.eveningRoutine.setLoaded(loaded);
            this.morningRoutine.setLoaded(loaded);
            selfAssessment.setLoaded(loaded);
            ViewBindings.setVisible(secondaryButton, notLoaded);
        }
        // Children are flushed on every pass, last, after all values for them have been set in
        // this pass.
        this.activeJourneyRow.executePendingBindings();
        this.morningRoutine.executePendingBindings();
        this.eveningRoutine.executePendingBindings();
        cleaningModes.executePendingBindings();
        selfAssessment.executePendingBindings();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks each of the five children;
     * any pending child makes the whole tree report pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (activeJourneyRow.hasPendingBindings()) {
            return true;
        }
        if (morningRoutine.hasPendingBindings()) {
            return true;
        }
        if (eveningRoutine.hasPendingBindings()) {
            return true;
        }
        if (cleaningModes.hasPendingBindings()) {
            return true;
        }
        if (selfAssessment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x2000 rather than adding to them. That bit is in every mask, so the
     * next pass recomputes and reapplies everything and reinstalls the listeners. Children are
     * invalidated too before a rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192L;
        }
        activeJourneyRow.invalidateAll();
        morningRoutine.invalidateAll();
        eveningRoutine.invalidateAll();
        cleaningModes.invalidateAll();
        selfAssessment.invalidateAll();
        requestRebind();
    }

    /**
     * Turns a change on a registered local field into a dirty bit and returns true when a bit was
     * set; other field ids return false. Local field 5 is the view model: property 0 marks it
     * wholesale (0x20), while ids 11, 50, 151, 245 and 315 get bits 0x100 to 0x1000. Ids 11 and 50
     * gate actionEnabled and actionLoading, 151 the loaded-driven visibility and 245 the
     * active-row visibility.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            // Local fields 0 to 3 and 6 are child bindings; their bits are outside the 0x3fb0
            // gate, so they trigger no recomputation here.
            case 0: {
                JourneyRoutineSelfAssessBinding selfAssessBinding = (JourneyRoutineSelfAssessBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                ActiveJourneyRowBinding activeRowBinding = (ActiveJourneyRowBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                JourneyRoutineEveningBinding eveningBinding = (JourneyRoutineEveningBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                ItemRowBinding itemRowBinding = (ItemRowBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                ObservableValue headerTextData = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                JourneyViewModel changedViewModel = (JourneyViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                if (fieldId == 11) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                if (fieldId == 50) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                        return true;
                    }
                }
                if (fieldId == 151) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                        return true;
                    }
                }
                if (fieldId == 245) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                        return true;
                    }
                }
                if (fieldId == 315) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                DynamicCleaningModeBadgeBinding badgeBinding = (DynamicCleaningModeBadgeBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                Dispatcher2 journeyData = (Dispatcher2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Passes the same owner to every child so their observed values follow one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        activeJourneyRow.setLifecycleOwner(owner);
        morningRoutine.setLifecycleOwner(owner);
        eveningRoutine.setLifecycleOwner(owner);
        cleaningModes.setLifecycleOwner(owner);
        selfAssessment.setLifecycleOwner(owner);
    }

    /**
     * Every variableId is treated as the view model and reported as handled; the value must be a
     * JourneyViewModel or null.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        setViewModel((JourneyViewModel) variable);
        return true;
    }

    /**
     * Registers the view model as local field 5 so its property changes reach onFieldChange case
     * 5, then marks 0x20 under the lock and requests a rebind. Views change only on the next
     * executeBindings.
     */
    @Override
    public final void setViewModel(JourneyViewModel viewModel) {
        updateRegistration(viewModel, 5);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(343);
        requestRebind();
    }
}
