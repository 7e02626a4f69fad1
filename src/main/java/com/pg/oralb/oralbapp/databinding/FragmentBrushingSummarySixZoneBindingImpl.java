/*
 * Binds a brushing summary screen with two six-zone dentition views to a BrushingSummaryViewModel,
 * three nested layout bindings and two click callbacks. Changes come in through onFieldChange from
 * six observed slots: the view model itself, four of its LiveData values and the gum guard
 * binding. Each change sets its own bit in mDirtyFlags. executeBindings then takes a snapshot of
 * the bits, recomputes only the values whose masks match, and writes them to the views. Bit
 * 0x8000, set by invalidateAll, is part of every mask, so a full invalidation refreshes all values
 * and also applies the fixed settings and click listeners.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.RoutinesResponse;
import com.pg.oralb.oralbapp.data.model.SummaryDisplay;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel;
import com.pg.oralb.oralbapp.ui.components.DataDentition;
import com.pg.oralb.oralbapp.ui.components.ExtendedLottieAnimationView;
import com.pg.oralb.oralbapp.ui.components.ThreeStateToggle;
import com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.LottieAnimationViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ThreeStateToggleAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

import java.util.EnumMap;

/**
 * Implements OnClickListener.Listener so that both click callbacks route into onViewClick with
 * their source id.
 */
public class FragmentBrushingSummarySixZoneBindingImpl extends FragmentBrushingSummarySixZoneBinding implements OnClickListener.Listener {

    /**
     * Sized for the 44 slots of the bindings array; setIncludes below records which slot each
     * included layout's binding occupies.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(44);
    /**
     * Maps view ids to slots 22–43 for views that have ids but no binding expressions, so
     * mapBindings can place them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    /**
     * Views and nested bindings with no public field in the parent class, kept here so
     * executeBindings can write to them.
     */
    private final ConstraintLayout mboundView0;
    private final ToolbarWithDynamicLogoBinding mboundView01;
    private final ConstraintLayout mboundView1;
    private final DataDentition mboundView12;
    private final DataDentition mboundView14;
    private final ActiveJourneyRowBinding mboundView5;
    private final ImageView mboundView8;
    // callbacks
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    static {
        // The root view (slot 0) includes the toolbar layout, whose binding sits in slot 21; slots
        // 1 and 5 likewise host the gum guard binding (20) and the active journey row binding
        // (19).
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_dynamic_logo"},
            new int[] {21},
            new int[] {R.layout.toolbar_with_dynamic_logo});
        sIncludes.setIncludes(1, 
            new String[] {"session_summary_gum_guard_old"},
            new int[] {20},
            new int[] {R.layout.session_summary_gum_guard_old});
        sIncludes.setIncludes(5, 
            new String[] {"active_journey_row"},
            new int[] {19},
            new int[] {R.layout.active_journey_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 22);
        sViewsWithIds.put(R.id.brush_score_layout, 23);
        sViewsWithIds.put(R.id.brush_score_text, 24);
        sViewsWithIds.put(R.id.brush_score_bottom_divider, 25);
        sViewsWithIds.put(R.id.summaryTable, 26);
        sViewsWithIds.put(R.id.time_text, 27);
        sViewsWithIds.put(R.id.bg_brushing_time_outside_tics, 28);
        sViewsWithIds.put(R.id.coverage_text, 29);
        sViewsWithIds.put(R.id.pressure_text, 30);
        sViewsWithIds.put(R.id.bottom_divider, 31);
        sViewsWithIds.put(R.id.gum_divider, 32);
        sViewsWithIds.put(R.id.remindersLayout, 33);
        sViewsWithIds.put(R.id.add_reminders_text, 34);
        sViewsWithIds.put(R.id.reminderLayoutTongue, 35);
        sViewsWithIds.put(R.id.tongueIcon, 36);
        sViewsWithIds.put(R.id.reminderTitleTongue, 37);
        sViewsWithIds.put(R.id.reminderLayoutFloss, 38);
        sViewsWithIds.put(R.id.flossIcon, 39);
        sViewsWithIds.put(R.id.reminderTitleFloss, 40);
        sViewsWithIds.put(R.id.reminderLayoutRinse, 41);
        sViewsWithIds.put(R.id.rinseIcon, 42);
        sViewsWithIds.put(R.id.reminderTitleRinse, 43);
    }

    /**
     * mapBindings walks the root view and fills a 44-slot array, using the include and id tables;
     * the private constructor then casts each slot to its field.
     */
    public FragmentBrushingSummarySixZoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks bit 0x2. That bit is left out of the 0xfffd mask in executeBindings,
     * so a change here recomputes nothing locally; the nested binding's own work still runs
     * through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeGumGuard(SessionSummaryGumGuardOldBinding gumGuardOldSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each known property id maps to exactly one bit, and any other id returns false so no rebind
     * is requested. For example, id 385 sets 0x40, which matches only the 0x8060 mask, so only the
     * summary texts, progress and animation are re-read.
     */
    private boolean onChangeViewModel(BrushingSummaryViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 385) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 395) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 362) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The four LiveData slot handlers work the same way, each marking one bit on field id 0:
     * flossing 0x8, gum bleeding 0x10, rinsing 0x1, tongue cleaning 0x4.
     */
    private boolean onChangeViewModelFlossingCompleted(MutableLiveData viewModelFlossingCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGumBleeding(MutableLiveData viewModelGumBleeding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRinsingCompleted(MutableLiveData viewModelRinsingCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTongueCleaningCompleted(MutableLiveData viewModelTongueCleaningCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (gumGuardOldSummary.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        mboundView5.invalidateAll();
        gumGuardOldSummary.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRinsingCompleted((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeGumGuard((SessionSummaryGumGuardOldBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTongueCleaningCompleted((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelFlossingCompleted((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelGumBleeding((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModel((BrushingSummaryViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        gumGuardOldSummary.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(BrushingSummaryViewModel viewModel) {
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Source id 1 comes from mCallback1 (image view 8) and id 2 from mCallback2
        // (doneButton). The view model is read once into a local, so with no view model set a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                BrushingSummaryViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateToBrushScoreModal();
                }
                break;
            }
            case 2: {
                BrushingSummaryViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeSummary();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile.
        BrushingSummaryViewModel viewModel = this.viewModel;
        int toolbarLogoResId = 0;
        int journeyTitleResId = 0;
        int journeyLevel = 0;
        RoutinesResponse flossLiveDataValue = null;
        RoutinesResponse brushScoreLiveDataValue = null;
        int journeySubtitleResId = 0;
        String pressure = null;
        boolean journeyVisible = false;
        boolean journeyHidden = false;
        String brushingTime = null;
        EnumMap upperZoneMap = null;
        EnumMap lowerZoneMap = null;
        int coverageAnimation = 0;
        String coverage = null;
        String brushingTimeTarget = null;
        int journeyProgress = 0;
        RoutinesResponse modeLiveDataValue = null;
        RoutinesResponse rinseLiveDataValue = null;
        String brushScore = null;
        int brushingTimeProgress = 0;

        // Skips all recomputation when the only bit set is 0x2 from the gum guard slot.
        if ((dirtyFlags & 0xfffdL) != 0) {
            // Example: property id 260 sets 0x200; 0x200 & 0x8220 is non-zero, so the journey
            // progress days are re-read and later passed to the journey row.
            if ((dirtyFlags & 0x8220L) != 0 && viewModel != null) {
                journeyProgress = viewModel.getJourneyProgressDays();
            }
            if ((dirtyFlags & 0x80a0L) != 0) {
                if (viewModel != null) {
                    journeyVisible = viewModel.hasJourney();
                }
                // With no view model, journeyVisible stays false, so journeyHidden is true and the
                // coverage divider is shown while the journey row is hidden.
                journeyHidden = !journeyVisible;
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                LiveData viewModelRinsingCompleted = null;
                if (viewModel != null) {
                    viewModelRinsingCompleted = viewModel.getRinsingCompleted();
                }
                // Called even when the LiveData is null, so slot 0 always follows the current view
                // model's rinsing LiveData.
                updateLiveDataRegistration(0, viewModelRinsingCompleted);
                if (viewModelRinsingCompleted != null) {
                    // This value is later applied to rinseToggle.
                    brushScoreLiveDataValue = (RoutinesResponse) viewModelRinsingCompleted.getValue();
                }
            }
            if ((dirtyFlags & 0x9020L) != 0 && viewModel != null) {
                upperZoneMap = viewModel.getSecondaryZoneMap();
            }
            if ((dirtyFlags & 0x8024L) != 0) {
                LiveData viewModelTongueCleaningCompleted = null;
                if (viewModel != null) {
                    viewModelTongueCleaningCompleted = viewModel.getTongueCleaningCompleted();
                }
                // Slot 2 follows getTongueCleaningCompleted; its value is later applied to
                // tongueToggle.
                updateLiveDataRegistration(2, viewModelTongueCleaningCompleted);
                if (viewModelTongueCleaningCompleted != null) {
                    flossLiveDataValue = (RoutinesResponse) viewModelTongueCleaningCompleted.getValue();
                }
            }
            if ((dirtyFlags & 0x8028L) != 0) {
                LiveData viewModelFlossingCompleted = null;
                if (viewModel != null) {
                    viewModelFlossingCompleted = viewModel.getFlossingCompleted();
                }
                // Slot 3 follows getFlossingCompleted; its value is later applied to flossToggle.
                updateLiveDataRegistration(3, viewModelFlossingCompleted);
                if (viewModelFlossingCompleted != null) {
                    modeLiveDataValue = (RoutinesResponse) viewModelFlossingCompleted.getValue();
                }
            }
            if ((dirtyFlags & 0x8820L) != 0 && viewModel != null) {
                journeySubtitleResId = viewModel.getTitleResId();
            }
            if ((dirtyFlags & 0xc020L) != 0 && viewModel != null) {
                toolbarLogoResId = viewModel.getBrushResourceId();
            }
            if ((dirtyFlags & 0x8420L) != 0 && viewModel != null) {
                journeyTitleResId = viewModel.getJourneyLengthDays();
            }
            if ((dirtyFlags & 0xa020L) != 0 && viewModel != null) {
                lowerZoneMap = viewModel.getZoneMapB();
            }
            if ((dirtyFlags & 0x8030L) != 0) {
                LiveData viewModelGumBleeding = null;
                if (viewModel != null) {
                    viewModelGumBleeding = viewModel.getGumBleeding();
                }
                // Slot 4 follows getGumBleeding; its value is later passed to the gum guard
                // binding's setResponse.
                updateLiveDataRegistration(4, viewModelGumBleeding);
                if (viewModelGumBleeding != null) {
                    rinseLiveDataValue = (RoutinesResponse) viewModelGumBleeding.getValue();
                }
            }
            if ((dirtyFlags & 0x8060L) != 0) {
                SummaryDisplay summaryDisplay = null;
                if (viewModel != null) {
                    summaryDisplay = viewModel.getSummaryDisplay();
                }
                // With a null summary display, the texts stay null and the progress and animation
                // stay 0, and the block at 418 still writes those values.
                if (summaryDisplay != null) {
                    brushingTime = summaryDisplay.getBrushingTimeText();
                    brushScore = summaryDisplay.getBrushScoreText();
                    coverageAnimation = summaryDisplay.getAnimation();
                    brushingTimeProgress = summaryDisplay.getBrushingTimeProgress();
                    coverage = summaryDisplay.getCoverageText();
                    brushingTimeTarget = summaryDisplay.getBrushingTimeTextDescription();
                    pressure = summaryDisplay.getPressureTimeText();
                }
            }
            if ((dirtyFlags & 0x8120L) != 0 && viewModel != null) {
                journeyLevel = viewModel.getBadgeResId();
            }
        }
        // The summary title and the journey row share one visibility, and the coverage divider
        // always takes the opposite one.
        if ((dirtyFlags & 0x80a0L) != 0) {
            ViewAdapters.setVisible(this.summaryTitleText, journeyVisible);
            ViewAdapters.setVisible(this.coverageDivider, journeyHidden);
            ViewAdapters.setVisible(this.mboundView5.getRoot(), journeyVisible);
        }
        if ((dirtyFlags & 0x8060L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, brushScore);
            this.progressBar.setProgress(brushingTimeProgress);
            TextViewBindingAdapter.setText(this.brushingTimeText, brushingTime);
            TextViewBindingAdapter.setText(this.timerValueText, brushingTimeTarget);
            LottieAnimationViewAdapters.setAnimation(this.lottieAnimation, coverageAnimation);
            TextViewBindingAdapter.setText(this.coveragePercent, coverage);
            TextViewBindingAdapter.setText(this.pressureText, pressure);
        }
        if ((dirtyFlags & 0x8028L) != 0) {
            ThreeStateToggleAdapter.setRoutine(this.flossToggle, modeLiveDataValue);
        }
        if ((dirtyFlags & 0x8030L) != 0) {
            this.gumGuardOldSummary.setResponse(rinseLiveDataValue);
        }
        // Fixed settings and click listeners, applied only on a full invalidation, because no
        // property change sets 0x8000.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.gumGuardOldSummary.setIsSummary(Boolean.TRUE);
            this.mboundView01.setAppBarColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.sonos_black));
            DataDentitionViewAdapters.bindDarkTheme(this.mboundView12, true);
            DataDentitionViewAdapters.bindUseSmallAssets(this.mboundView12, true);
            DataDentitionViewAdapters.bindDarkTheme(this.mboundView14, true);
            this.mboundView5.setShowArrow(Boolean.FALSE);
            this.mboundView5.setIsSummary(Boolean.TRUE);
            this.mboundView8.setOnClickListener(mCallback1);
            this.doneButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // The toolbar logo comes from getBrushResourceId and is refreshed on bit 0x4000.
            this.mboundView01.setImageResource(toolbarLogoResId);
        }
        if ((dirtyFlags & 0x9020L) != 0) {
            // Upper dentition gets getSecondaryZoneMap (bit 0x1000); the lower one below gets
            // getZoneMapB (bit 0x2000).
            DataDentitionViewAdapters.bindSixZoneStates(this.mboundView12, upperZoneMap);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            DataDentitionViewAdapters.bindSixZoneStates(this.mboundView14, lowerZoneMap);
        }
        if ((dirtyFlags & 0x8120L) != 0) {
            this.mboundView5.setJourneyLevel(journeyLevel);
        }
        if ((dirtyFlags & 0x8220L) != 0) {
            this.mboundView5.setJourneyProgress(journeyProgress);
        }
        if ((dirtyFlags & 0x8420L) != 0) {
            this.mboundView5.setJourneyTitleResId(journeyTitleResId);
        }
        if ((dirtyFlags & 0x8820L) != 0) {
            this.mboundView5.setJourneySubtitleResId(journeySubtitleResId);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            ThreeStateToggleAdapter.setRoutine(this.rinseToggle, brushScoreLiveDataValue);
        }
        if ((dirtyFlags & 0x8024L) != 0) {
            ThreeStateToggleAdapter.setRoutine(this.tongueToggle, flossLiveDataValue);
        }
        // Runs after the setters above, so each nested binding applies the values just pushed into
        // it during this same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(gumGuardOldSummary);
        executeBindingsOn(mboundView01);
    }

    /**
     * The 6 sets the number of observed local slots, matching onFieldChange cases 0–5. Each cast
     * takes the view from its bindings slot in the order of the parent constructor's parameters.
     */
    private FragmentBrushingSummarySixZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[34]
            , (ImageView) bindings[28]
            , (View) bindings[31]
            , (TextView) bindings[7]
            , (View) bindings[25]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[24]
            , (View) bindings[6]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[29]
            , (ExtendedLottieAnimationView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[39]
            , (ThreeStateToggle) bindings[16]
            , (SessionSummaryGumGuardOldBinding) bindings[20]
            , (View) bindings[32]
            , (TextView) bindings[30]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[35]
            , (TextView) bindings[40]
            , (TextView) bindings[43]
            , (TextView) bindings[37]
            , (ConstraintLayout) bindings[33]
            , (ImageView) bindings[42]
            , (ThreeStateToggle) bindings[17]
            , (View) bindings[22]
            , (Button) bindings[18]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[27]
            , (ImageView) bindings[36]
            , (ThreeStateToggle) bindings[15]
            );
        // Clears the tags the layout attached for binding, on views this binding writes to.
        this.summaryTitleText.setTag(null);
        this.activeJourneyLayout.setTag(null);
        this.titleText.setTag(null);
        this.coverageDivider.setTag(null);
        this.progressBar.setTag(null);
        this.brushingTimeText.setTag(null);
        this.timerValueText.setTag(null);
        this.lottieAnimation.setTag(null);
        this.coveragePercent.setTag(null);
        this.flossToggle.setTag(null);
        // Links the nested binding to this one so its invalidation and execution follow the
        // parent.
        setContainedBinding(this.gumGuardOldSummary);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ToolbarWithDynamicLogoBinding) bindings[21];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (DataDentition) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (DataDentition) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (ActiveJourneyRowBinding) bindings[19];
        setContainedBinding(this.mboundView5);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.pressureText.setTag(null);
        this.rinseToggle.setTag(null);
        this.doneButton.setTag(null);
        this.tongueToggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Triggers the first full bind with every mask active.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((BrushingSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
