/*
 * Binds the sixteen-zone brushing summary layout to a BrushingSummaryViewModel. The constructor
 * resolves every view and included sub-binding. Property notifications, LiveData updates and
 * included-binding changes set bits in mDirtyFlags. executeBindings then reads only the view-model
 * getters whose bits are set, pushes the results into the views, and finally runs the included
 * bindings. The bit 0x100000, set by invalidateAll, also drives the one-time setup of themes,
 * icons, subtitles and click listeners. Clicks on mboundView8 and summaryButton come back through
 * onViewClick and reach the view model only when one is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.PressureSummaryDisplay;
import com.pg.oralb.oralbapp.data.model.RoutinesResponse;
import com.pg.oralb.oralbapp.data.model.SummaryDisplay;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel;
import com.pg.oralb.oralbapp.util.StringConstants;

/**
 * Implements the click Listener interface so the two callbacks built in the constructor deliver
 * clicks back to onViewClick, tagged with the source id each was created with.
 */
public class FragmentBrushingSummarySixteenZoneBindingImpl extends FragmentBrushingSummarySixteenZoneBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    /**
     * Records which layouts are included inside which parent slots, so mapBindings can create
     * their bindings. It is filled once in the static block.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, slots 28
     * through 49, so the superclass still receives references to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Toolbar include at slot 27. Only this class sets its app bar colour and its logo image
     * resource.
     */
    private final com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBinding mboundView01;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Top dentition view at slot 12. It receives getPrimaryZoneMap, the dark theme and the
     * small-asset flag.
     */
    private final com.pg.oralb.oralbapp.ui.components.DataDentition dentitionTop;
    /**
     * Bottom dentition view at slot 14. It receives getToothZoneMap and the dark theme, but not
     * the small-asset flag.
     */
    private final com.pg.oralb.oralbapp.ui.components.DataDentition dentitionBottom;
    /**
     * Active-journey row binding created from the include at slot 22 inside activeJourneyLayout.
     * Its root visibility, days, badge and text colour all come from the view model.
     */
    private final com.pg.oralb.oralbapp.databinding.ActiveJourneyRowBinding mboundView15;
    /**
     * Image at slot 8. Its clicks go through mCallback9 to navigateToBrushScoreModal.
     */
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 2 in onViewClick, while mCallback9 is id 1. Both listeners are attached only in
     * the 0x100000 block of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Pending-change bits. 0x1 to 0x100 match local fields 0 to 8, 0x200 to 0x80000 match single
     * view-model properties, and 0x100000 means full rebind. The -1 start value is overwritten by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // 50 is the total number of binding slots and must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The root at slot 0 hosts the toolbar include bound at slot 27.
        sIncludes.setIncludes(
                0
                , new String[]{"toolbar_with_dynamic_logo"}
                , new int[]{27}
                , new int[]{R.layout.toolbar_with_dynamic_logo});
        // The layout at slot 1 hosts the gum guard include bound at slot 26.
        sIncludes.setIncludes(
                1
                , new String[]{"session_summary_gum_guard_old"}
                , new int[]{26}
                , new int[]{R.layout.session_summary_gum_guard_old});
        // activeJourneyLayout at slot 5 hosts the active_journey_row include bound at slot 22,
        // which becomes mboundView15.
        sIncludes.setIncludes(
                5
                , new String[]{"active_journey_row"}
                , new int[]{22}
                , new int[]{R.layout.active_journey_row});
        // The LinearLayout at slot 17 hosts three copies of the same statistic layout at slots 23,
        // 24 and 25. They differ only by the icon, subtitle and title set later in
        // executeBindings.
        sIncludes.setIncludes(
                17
                , new String[]{"session_summary_statistic", "session_summary_statistic", "session_summary_statistic"}
                , new int[]{23, 24, 25}
                , new int[]{R.layout.session_summary_statistic, R.layout.session_summary_statistic, R.layout.session_summary_statistic});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 28);
        sViewsWithIds.put(R.id.brush_score_layout, 29);
        sViewsWithIds.put(R.id.brush_score_text, 30);
        sViewsWithIds.put(R.id.brush_score_bottom_divider, 31);
        sViewsWithIds.put(R.id.summaryTable, 32);
        sViewsWithIds.put(R.id.time_text, 33);
        sViewsWithIds.put(R.id.bg_brushing_time_outside_tics, 34);
        sViewsWithIds.put(R.id.coverage_text, 35);
        sViewsWithIds.put(R.id.pressure_text, 36);
        sViewsWithIds.put(R.id.bottom_divider, 37);
        sViewsWithIds.put(R.id.gum_divider, 38);
        sViewsWithIds.put(R.id.remindersLayout, 39);
        sViewsWithIds.put(R.id.add_reminders_text, 40);
        sViewsWithIds.put(R.id.reminderLayoutTongue, 41);
        sViewsWithIds.put(R.id.tongueIcon, 42);
        sViewsWithIds.put(R.id.reminderTitleTongue, 43);
        sViewsWithIds.put(R.id.reminderLayoutFloss, 44);
        sViewsWithIds.put(R.id.flossIcon, 45);
        sViewsWithIds.put(R.id.reminderTitleFloss, 46);
        sViewsWithIds.put(R.id.reminderLayoutRinse, 47);
        sViewsWithIds.put(R.id.rinseIcon, 48);
        sViewsWithIds.put(R.id.reminderTitleRinse, 49);
    }

    /**
     * mapBindings walks the root view and fills a 50-entry array using sIncludes and
     * sViewsWithIds. The private constructor then casts those entries into typed fields.
     */
    public FragmentBrushingSummarySixteenZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type. The argument order must match the superclass constructor
     * exactly, and 9 is the number of observed local fields, ids 0 to 8 in onFieldChange.
     */
    private FragmentBrushingSummarySixteenZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[40]
                , (android.widget.ImageView) bindings[34]
                , (android.view.View) bindings[37]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.view.View) bindings[6]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[35]
                , (com.pg.oralb.oralbapp.ui.components.ExtendedLottieAnimationView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[45]
                , (com.pg.oralb.oralbapp.ui.components.ThreeStateToggle) bindings[19]
                , (com.pg.oralb.oralbapp.databinding.SessionSummaryGumGuardOldBinding) bindings[26]
                , (android.view.View) bindings[38]
                , (com.pg.oralb.oralbapp.databinding.SessionSummaryStatisticBinding) bindings[24]
                , (android.view.View) bindings[15]
                , (com.pg.oralb.oralbapp.databinding.SessionSummaryStatisticBinding) bindings[25]
                , (com.pg.oralb.oralbapp.databinding.SessionSummaryStatisticBinding) bindings[23]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (android.widget.ImageView) bindings[48]
                , (com.pg.oralb.oralbapp.ui.components.ThreeStateToggle) bindings[20]
                , (android.view.View) bindings[28]
                , (android.widget.Button) bindings[21]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.ImageView) bindings[42]
                , (com.pg.oralb.oralbapp.ui.components.ThreeStateToggle) bindings[18]
        );
        // Tags on bound views are cleared once mapBindings has located them.
        this.brushScore.setTag(null);
        this.activeJourneyLayout.setTag(null);
        this.brushingTimeText.setTag(null);
        this.brushingTimeBackground.setTag(null);
        this.brushingTimeProgress.setTag(null);
        this.activeJourneyTitle.setTag(null);
        this.brushingTimeTarget.setTag(null);
        this.coverageAnimation.setTag(null);
        this.pressureValue.setTag(null);
        this.tongueToggle.setTag(null);
        // Included bindings are linked to this binding as their container, here and for the
        // toolbar, journey row and statistics below.
        setContainedBinding(this.gumGuard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBinding) bindings[27];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.dentitionTop = (com.pg.oralb.oralbapp.ui.components.DataDentition) bindings[12];
        this.dentitionTop.setTag(null);
        this.dentitionBottom = (com.pg.oralb.oralbapp.ui.components.DataDentition) bindings[14];
        this.dentitionBottom.setTag(null);
        this.mboundView15 = (com.pg.oralb.oralbapp.databinding.ActiveJourneyRowBinding) bindings[22];
        setContainedBinding(this.mboundView15);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.firstStatistic);
        this.statisticsDivider.setTag(null);
        setContainedBinding(this.secondStatistic);
        setContainedBinding(this.thirdStatistic);
        this.statisticsLayout.setTag(null);
        this.coverageValue.setTag(null);
        this.pressureLabel.setTag(null);
        this.flossToggle.setTag(null);
        this.summaryButton.setTag(null);
        this.rinseToggle.setTag(null);
        // Stores this binding on the root view so a later lookup from the root returns it.
        setRootTag(root);
        // listeners
        this.mCallback9 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        this.mCallback10 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the first bind it schedules attaches them
        // to their views.
        this.invalidateAll();
    }

    /**
     * Assigns rather than ORs, so 0x100000 is the only bit left set. Every read mask in
     * executeBindings includes that bit, so the next bind reads all getters and reruns the
     * one-time setup. Each included binding is invalidated too, so it also fully rebinds.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x100000L;
        }
        this.mboundView15.invalidateAll();
        this.thirdStatistic.invalidateAll();
        this.firstStatistic.invalidateAll();
        this.secondStatistic.invalidateAll();
        this.gumGuard.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of its six included bindings
     * does. The flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (thirdStatistic.hasPendingBindings()) {
            return true;
        }
        if (firstStatistic.hasPendingBindings()) {
            return true;
        }
        if (secondStatistic.hasPendingBindings()) {
            return true;
        }
        if (gumGuard.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 413, the view model, is accepted. Any other id leaves state untouched and
     * returns false, so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((BrushingSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards the owner to all six included bindings as well. LiveData registered through
     * updateLiveDataRegistration is only observed once a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        thirdStatistic.setLifecycleOwner(lifecycleOwner);
        firstStatistic.setLifecycleOwner(lifecycleOwner);
        secondStatistic.setLifecycleOwner(lifecycleOwner);
        gumGuard.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local field id. 0, 3, 4 and 7 are the floss, rinse, tongue and
     * gum-bleeding LiveData registered in executeBindings; 8 is the view model; 1, 2, 5 and 6 are
     * included bindings. An unknown id returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveDataFirst((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeStatisticOne((com.pg.oralb.oralbapp.databinding.SessionSummaryStatisticBinding) object, fieldId);
            case 2:
                return onChangeGumGuardOld((com.pg.oralb.oralbapp.databinding.SessionSummaryGumGuardOldBinding) object, fieldId);
            case 3:
                return onChangeLiveDataSecond((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeLiveDataThird((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeStatisticTwo((com.pg.oralb.oralbapp.databinding.SessionSummaryStatisticBinding) object, fieldId);
            case 6:
                return onChangeStatisticThree((com.pg.oralb.oralbapp.databinding.SessionSummaryStatisticBinding) object, fieldId);
            case 7:
                return onChangeLiveDataFourth((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return onChangeModel((com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole value changed. Bit 0x1 makes executeBindings re-read
     * getFlossingCompleted and update flossToggle.
     */
    private boolean onChangeLiveDataFirst(androidx.lifecycle.MutableLiveData LiveDataFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x2, 0x4, 0x20 and 0x40 from the included bindings fall outside every read mask in
     * executeBindings. They only lead to the included bindings being executed again at its end.
     */
    private boolean onChangeStatisticOne(com.pg.oralb.oralbapp.databinding.SessionSummaryStatisticBinding StatisticOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGumGuardOld(com.pg.oralb.oralbapp.databinding.SessionSummaryGumGuardOldBinding GumGuardOld, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 leads to the rinsing LiveData being re-read and rinseToggle updated.
     */
    private boolean onChangeLiveDataSecond(androidx.lifecycle.MutableLiveData LiveDataSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 leads to the tongue-cleaning LiveData being re-read and tongueToggle updated.
     */
    private boolean onChangeLiveDataThird(androidx.lifecycle.MutableLiveData LiveDataThird, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatisticTwo(com.pg.oralb.oralbapp.databinding.SessionSummaryStatisticBinding StatisticTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatisticThree(com.pg.oralb.oralbapp.databinding.SessionSummaryStatisticBinding StatisticThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 leads to the gum-bleeding LiveData being re-read and passed to
     * gumGuard.setResponse.
     */
    private boolean onChangeLiveDataFourth(androidx.lifecycle.MutableLiveData LiveDataFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives each property id its own bit, so one notification re-reads one getter. fieldId 0 sets
     * 0x100, which every read mask includes. For example, id 186 sets 0x400, which matches only
     * mask 0x100500, so only hasJourney is read and only the three visibility calls run.
     */
    private boolean onChangeModel(BrushingSummaryViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 385) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 186) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 158) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 260) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 209) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 395) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 364) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 365) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 347) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 366) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 238) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the view model as local field 8, replacing any earlier one, so its notifications
     * reach onChangeModel. Bit 0x100 then makes the next bind re-read every getter, and the rebind
     * is scheduled after variable 413 is announced. A null view model is allowed; executeBindings
     * then falls back to the defaults it declares.
     */
    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel ViewModel) {
        updateRegistration(8, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives mid-bind sets
     * fresh bits and schedules another pass instead of being lost. It first reads getters into
     * locals and then writes views, each step guarded by the same mask. Included bindings run
     * last, so they render the values just handed to them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // One local copy keeps both phases on the same view model even if setViewModel is called
        // meanwhile.
        com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model or a nested object is
        // null, for example 0 days, false for journey state and null texts.
        int viewModelSessionProgressDays = 0;
        boolean viewModelHasActiveJourney = false;
        boolean viewModelHasActiveJourneyInverted = false;
        RoutinesResponse viewModelFlossingCompletedGetValue = null;
        RoutinesResponse viewModelRinsingCompletedGetValue = null;
        java.lang.String viewModelPressureSummaryTopString = null;
        java.lang.String viewModelPressureSummaryInsideString = null;
        java.lang.String viewModelPressureSummaryOutsideString = null;
        RoutinesResponse viewModelTongueMutableLDGetValue = null;
        int viewModelColorResourceId = 0;
        int viewModelToolbarLogoResId = 0;
        int viewModelJourneyDaysLong = 0;
        RoutinesResponse viewModelGumGuardRegMutableLDGetValue = null;
        java.lang.String viewModelSummaryDisplayScoreString = null;
        java.lang.String viewModelSummaryDisplayBrushingTimeString = null;
        int viewModelSummaryDisplayAnimationResId = 0;
        int viewModelSummaryDisplayProgress = 0;
        java.lang.String viewModelSummaryDisplayPressureTimeText = null;
        java.lang.String viewModelSummaryDisplayTimeString = null;
        java.lang.String viewModelSummaryDisplayCoverageLabelString = null;
        java.util.EnumMap viewModelTwoZoneDataMap = null;
        java.util.EnumMap viewModelFourZoneDataMap = null;
        int viewModelActiveJourneyIconResId = 0;
        boolean viewModelFullCoverage = false;

        // 0x1fff99 covers every bit except the included-binding bits 0x2, 0x4, 0x20 and 0x40. When
        // only those are set, no getter is read at all.
        if ((dirtyFlags & 0x1fff99L) != 0) {

            if ((dirtyFlags & 0x101100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getJourneyProgressDays()
                    viewModelSessionProgressDays = viewModel.getJourneyProgressDays();
                }
            }
            // The inverse is computed even with a null view model. In that case
            // brushingTimeBackground shows while brushScore and the journey row hide.
            if ((dirtyFlags & 0x100500L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasJourney()
                    viewModelHasActiveJourney = viewModel.hasJourney();
                }

                // read !viewModel.hasJourney()
                viewModelHasActiveJourneyInverted = !viewModelHasActiveJourney;
            }
            // Fetching the LiveData again and re-registering it as field 0 moves the observer to
            // whichever instance the view model now returns. A null LiveData drops the
            // registration and leaves the value null.
            if ((dirtyFlags & 0x100101L) != 0) {
                LiveData viewModelFlossingCompleted = null;

                if (viewModel != null) {
                    // read viewModel.getFlossingCompleted()
                    viewModelFlossingCompleted = viewModel.getFlossingCompleted();
                }
                updateLiveDataRegistration(0, viewModelFlossingCompleted);

                if (viewModelFlossingCompleted != null) {
                    // read viewModel.getFlossingCompleted().getValue()
                    viewModelFlossingCompletedGetValue = (RoutinesResponse) viewModelFlossingCompleted.getValue();
                }
            }
            if ((dirtyFlags & 0x100108L) != 0) {
                LiveData viewModelRinsingCompleted = null;

                if (viewModel != null) {
                    // read viewModel.getRinsingCompleted()
                    viewModelRinsingCompleted = viewModel.getRinsingCompleted();
                }
                updateLiveDataRegistration(3, viewModelRinsingCompleted);

                if (viewModelRinsingCompleted != null) {
                    // read viewModel.getRinsingCompleted().getValue()
                    viewModelRinsingCompletedGetValue = (RoutinesResponse) viewModelRinsingCompleted.getValue();
                }
            }
            // All three totals are formatted even when the summary is null, so each title then
            // shows the formatted result of 0.0.
            if ((dirtyFlags & 0x140100L) != 0) {
                PressureSummaryDisplay viewModelPressureSummary = null;
                double viewModelPressureSummaryInsideValue = 0.0;
                double viewModelPressureSummaryOutsideValue = 0.0;
                double viewModelPressureSummaryTopValue = 0.0;

                if (viewModel != null) {
                    // read viewModel.getPressureSummary()
                    viewModelPressureSummary = viewModel.getPressureSummary();
                }

                if (viewModelPressureSummary != null) {
                    viewModelPressureSummaryInsideValue = viewModelPressureSummary.getTotalInsideValue();
                    viewModelPressureSummaryOutsideValue = viewModelPressureSummary.getTotalOutsideValue();
                    // The onside total feeds firstStatistic, the inside total feeds
                    // secondStatistic, and the outside total feeds thirdStatistic.
                    viewModelPressureSummaryTopValue = viewModelPressureSummary.getTotalOnsideValue();
                }

                viewModelPressureSummaryInsideString = StringConstants.formatValue(viewModelPressureSummaryInsideValue);
                viewModelPressureSummaryOutsideString = StringConstants.formatValue(viewModelPressureSummaryOutsideValue);
                viewModelPressureSummaryTopString = StringConstants.formatValue(viewModelPressureSummaryTopValue);
            }
            if ((dirtyFlags & 0x100110L) != 0) {
                LiveData viewModelTongueMutableLD = null;

                if (viewModel != null) {
                    // read viewModel.getTongueCleaningCompleted()
                    viewModelTongueMutableLD = viewModel.getTongueCleaningCompleted();
                }
                updateLiveDataRegistration(4, viewModelTongueMutableLD);

                if (viewModelTongueMutableLD != null) {
                    // read viewModel.getTongueCleaningCompleted().getValue()
                    viewModelTongueMutableLDGetValue = (RoutinesResponse) viewModelTongueMutableLD.getValue();
                }
            }
            // The title resource id is passed on as the journey row's text colour resource, not as
            // a title.
            if ((dirtyFlags & 0x104100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitleResId()
                    viewModelColorResourceId = viewModel.getTitleResId();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBrushResourceId()
                    viewModelToolbarLogoResId = viewModel.getBrushResourceId();
                }
            }
            if ((dirtyFlags & 0x102100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getJourneyLengthDays()
                    viewModelJourneyDaysLong = viewModel.getJourneyLengthDays();
                }
            }
            if ((dirtyFlags & 0x100180L) != 0) {
                LiveData viewModelGumGuardRegMutableLD = null;

                if (viewModel != null) {
                    // read viewModel.getGumBleeding()
                    viewModelGumGuardRegMutableLD = viewModel.getGumBleeding();
                }
                updateLiveDataRegistration(7, viewModelGumGuardRegMutableLD);

                if (viewModelGumGuardRegMutableLD != null) {
                    // read viewModel.getGumBleeding().getValue()
                    viewModelGumGuardRegMutableLDGetValue = (RoutinesResponse) viewModelGumGuardRegMutableLD.getValue();
                }
            }
            // All seven display values come from one getSummaryDisplay call. If it returns null,
            // the texts stay null and both progress and animation id stay 0.
            if ((dirtyFlags & 0x100300L) != 0) {
                SummaryDisplay viewModelSummaryDisplay = null;

                if (viewModel != null) {
                    // read viewModel.getSummaryDisplay()
                    viewModelSummaryDisplay = viewModel.getSummaryDisplay();
                }

                if (viewModelSummaryDisplay != null) {
                    viewModelSummaryDisplayScoreString = viewModelSummaryDisplay.getBrushScoreText();
                    viewModelSummaryDisplayBrushingTimeString = viewModelSummaryDisplay.getBrushingTimeText();
                    viewModelSummaryDisplayAnimationResId = viewModelSummaryDisplay.getAnimation();
                    viewModelSummaryDisplayProgress = viewModelSummaryDisplay.getBrushingTimeProgress();
                    viewModelSummaryDisplayPressureTimeText = viewModelSummaryDisplay.getPressureTimeText();
                    viewModelSummaryDisplayTimeString = viewModelSummaryDisplay.getBrushingTimeTextDescription();
                    viewModelSummaryDisplayCoverageLabelString = viewModelSummaryDisplay.getCoverageText();
                }
            }
            // Both zone maps go through bindSixteenZoneStates, the primary map to dentitionTop and
            // the tooth map to dentitionBottom.
            if ((dirtyFlags & 0x108100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPrimaryZoneMap()
                    viewModelTwoZoneDataMap = viewModel.getPrimaryZoneMap();
                }
            }
            if ((dirtyFlags & 0x110100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getToothZoneMap()
                    viewModelFourZoneDataMap = viewModel.getToothZoneMap();
                }
            }
            if ((dirtyFlags & 0x100900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBadgeResId()
                    viewModelActiveJourneyIconResId = viewModel.getBadgeResId();
                }
            }
            if ((dirtyFlags & 0x120100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFullCoverage()
                    viewModelFullCoverage = viewModel.isFullCoverage();
                }
            }
        }
        // With a journey, the score and the journey row show and the time background hides;
        // without one, the reverse.
        if ((dirtyFlags & 0x100500L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.brushScore, viewModelHasActiveJourney);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.brushingTimeBackground, viewModelHasActiveJourneyInverted);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.mboundView15.getRoot(), viewModelHasActiveJourney);
        }
        // activeJourneyTitle receives the summary's brush score text, and brushingTimeTarget
        // receives the time description.
        if ((dirtyFlags & 0x100300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brushingTimeText, viewModelSummaryDisplayBrushingTimeString);
            this.brushingTimeProgress.setProgress(viewModelSummaryDisplayProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeJourneyTitle, viewModelSummaryDisplayScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brushingTimeTarget, viewModelSummaryDisplayTimeString);
            com.pg.oralb.oralbapp.util.databinding.LottieAnimationViewAdapters.setAnimation(this.coverageAnimation, viewModelSummaryDisplayAnimationResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pressureValue, viewModelSummaryDisplayPressureTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverageValue, viewModelSummaryDisplayCoverageLabelString);
        }
        if ((dirtyFlags & 0x100110L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ThreeStateToggleAdapter.setRoutine(this.tongueToggle, viewModelTongueMutableLDGetValue);
        }
        // The value reaches the gum guard's views only when its executeBindingsOn call runs at the
        // end of this method.
        if ((dirtyFlags & 0x100180L) != 0) {

            this.gumGuard.setResponse(viewModelGumGuardRegMutableLDGetValue);
        }
        // Runs only while 0x100000 is set, which happens after invalidateAll. A bind without that
        // bit leaves these fixed values and both click listeners as they were.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.gumGuard.setChecked(true);
            this.mboundView01.setAppBarColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.sonos_black));
            // Only the top dentition is switched to small assets.
            com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters.bindDarkTheme(this.dentitionTop, true);
            com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters.bindUseSmallAssets(this.dentitionTop, true);
            com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters.bindDarkTheme(this.dentitionBottom, true);
            this.mboundView15.setCompleted(false);
            this.mboundView15.setDarkMode(true);
            this.mboundView8.setOnClickListener(mCallback9);
            this.firstStatistic.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_surface_top_pressure_grey3));
            // Each statistic subtitle is looked up from a string resource through the root view's
            // Resources.
            this.firstStatistic.setSubtitle($InternalALPlugin.e(this.getRoot().getResources(), R.string.chewing));
            this.secondStatistic.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_surface_inside_pressure_grey3));
            this.secondStatistic.setSubtitle($InternalALPlugin.e(this.getRoot().getResources(), R.string.inside));
            this.thirdStatistic.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_surface_outside_pressure_grey3));
            this.thirdStatistic.setSubtitle($InternalALPlugin.e(this.getRoot().getResources(), R.string.outside));
            this.summaryButton.setOnClickListener(mCallback10);
        }
        // A view model with no brush resource passes 0 as the toolbar image resource.
        if ((dirtyFlags & 0x180100L) != 0) {

            this.mboundView01.setImageResource(viewModelToolbarLogoResId);
        }
        if ((dirtyFlags & 0x108100L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters.bindSixteenZoneStates(this.dentitionTop, viewModelTwoZoneDataMap);
        }
        if ((dirtyFlags & 0x110100L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters.bindSixteenZoneStates(this.dentitionBottom, viewModelFourZoneDataMap);
        }
        if ((dirtyFlags & 0x100900L) != 0) {

            this.mboundView15.setIconResId(viewModelActiveJourneyIconResId);
        }
        if ((dirtyFlags & 0x101100L) != 0) {

            this.mboundView15.setCurrentDays(viewModelSessionProgressDays);
        }
        if ((dirtyFlags & 0x102100L) != 0) {

            this.mboundView15.setGoalDays(viewModelJourneyDaysLong);
        }
        if ((dirtyFlags & 0x104100L) != 0) {

            this.mboundView15.setTextColorRes(viewModelColorResourceId);
        }
        if ((dirtyFlags & 0x140100L) != 0) {

            this.firstStatistic.setTitle(viewModelPressureSummaryTopString);
            this.secondStatistic.setTitle(viewModelPressureSummaryInsideString);
            this.thirdStatistic.setTitle(viewModelPressureSummaryOutsideString);
        }
        // The divider, the statistics row and the pressure label show only when isFullCoverage is
        // true.
        if ((dirtyFlags & 0x120100L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.statisticsDivider, viewModelFullCoverage);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.statisticsLayout, viewModelFullCoverage);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.pressureLabel, viewModelFullCoverage);
        }
        // setRoutine may receive null when the LiveData or its value is absent; the same applies
        // to the rinse and tongue toggles.
        if ((dirtyFlags & 0x100101L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ThreeStateToggleAdapter.setRoutine(this.flossToggle, viewModelFlossingCompletedGetValue);
        }
        if ((dirtyFlags & 0x100108L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ThreeStateToggleAdapter.setRoutine(this.rinseToggle, viewModelRinsingCompletedGetValue);
        }
        // Runs on every pass, so changes flagged only by the included-binding bits still get
        // applied here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView15);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.thirdStatistic);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstStatistic);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondStatistic);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.gumGuard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView01);
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel viewModel = null;


        // The source id is the one the callback was built with; id 1 belongs to mboundView8.
        switch (sourceId) {
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel != null);
                // Clicks that arrive before a view model is set are ignored.
                if (viewModelJavaLangObjectNull1) {



                    viewModel.navigateToBrushScoreModal();
                }
                break;
            }
            // Argument 2 comes from mCallback10, which is set on summaryButton.
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                // As in case 1, summaryButton does nothing until a view model is set.
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeSummary();
                }
                break;
            }
        }
    }
}
