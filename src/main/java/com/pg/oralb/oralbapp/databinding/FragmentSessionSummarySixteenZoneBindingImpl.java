/*
 * Binds a sixteen-zone brushing session summary screen to a SessionSummaryViewModel. It maps the
 * inflated views and eight included layouts into fields and tracks each changed input as a bit in
 * mDirtyFlags. On each executeBindings pass it copies only the affected values into views.
 * Observation callbacks (onFieldChange and the onChange helpers) and setViewModel set bits under
 * the object lock. executeBindings snapshots and clears those bits, reads the summary texts,
 * coverage and pressure totals, icon LiveData, dentition map and display page, writes the results,
 * and then runs each included binding's own pass. The app bar close button reaches the view
 * model's closeScreen through onViewClick.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.InsightDisplay;
import com.pg.oralb.oralbapp.data.model.RoutinesResponse;
import com.pg.oralb.oralbapp.data.model.SessionSummaryDisplay;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.DataDentition;
import com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel;
import com.pg.oralb.oralbapp.util.StringConstants;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

import java.util.EnumMap;

/**
 * Implements OnClickListener.Listener so that mCallback1 can forward clicks, tagged with their
 * source id, to onViewClick.
 */
public class FragmentSessionSummarySixteenZoneBindingImpl extends FragmentSessionSummarySixteenZoneBinding implements OnClickListener.Listener {

    /**
     * Describes which slots of the 33-entry bindings array hold included layouts and which layout
     * resources inflate them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound value to slots 19-32, so mapBindings can still
     * place them in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Slot 2, the container that holds the gum-guard and additional-routines includes.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Slot 8, the dentition view; executeBindings sets its sixteen zone states and dark theme.
     */
    private final DataDentition mboundView1;
    private final View.OnClickListener mCallback1;
    /**
     * One bit per input: 0x1-0x100 cover the eight child bindings plus the icon LiveData (0x8),
     * 0x200 is the view model itself, 0x400 the summary display, 0x800 the dentition map, 0x1000
     * the display page and 0x2000 a full rebind; -1 marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;

    static {
        // 33 slots in total: 0-10 are bound views, 11-18 included bindings and 19-32 views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 2 contains the gum-guard card (slot 17) and the additional-routines container (slot
        // 18).
        sIncludes.setIncludes(
                2,
                new String[]{"session_summary_gum_guard_old", "session_summary_additional_routines"},
                new int[]{17, 18},
                new int[]{R.layout.session_summary_gum_guard_old,
                        R.layout.session_summary_additional_routines});
        // Slots 11-13 are the three statistic rows inside view 9, sessionTabs.
        // executeBindings fills them with coverage values.
        sIncludes.setIncludes(
                9,
                new String[]{"session_summary_statistic", "session_summary_statistic", "session_summary_statistic"},
                new int[]{11, 12, 13},
                new int[]{R.layout.session_summary_statistic,
                        R.layout.session_summary_statistic,
                        R.layout.session_summary_statistic});
        // Slots 14-16 are the three statistic rows inside view 10, secondStatisticsRow.
        // executeBindings fills them with pressure values.
        sIncludes.setIncludes(
                10,
                new String[]{"session_summary_statistic", "session_summary_statistic", "session_summary_statistic"},
                new int[]{14, 15, 16},
                new int[]{R.layout.session_summary_statistic,
                        R.layout.session_summary_statistic,
                        R.layout.session_summary_statistic});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSessionSummaryBrushScore, 19);
        sViewsWithIds.put(R.id.textViewTitleSessionTime, 20);
        sViewsWithIds.put(R.id.layoutSessionSummaryGuided, 21);
        sViewsWithIds.put(R.id.textViewGuided, 22);
        sViewsWithIds.put(R.id.dividerTop, 23);
        sViewsWithIds.put(R.id.guidelineCenterVertical, 24);
        sViewsWithIds.put(R.id.textViewTitleResults, 25);
        sViewsWithIds.put(R.id.textViewTitleTime, 26);
        sViewsWithIds.put(R.id.textViewTitleCoverage, 27);
        sViewsWithIds.put(R.id.textViewTitlePressure, 28);
        sViewsWithIds.put(R.id.summaryDentitionLayout, 29);
        sViewsWithIds.put(R.id.tabsSessionSummary, 30);
        sViewsWithIds.put(R.id.dividerMiddle, 31);
        sViewsWithIds.put(R.id.dividerBottom, 32);
    }

    public FragmentSessionSummarySixteenZoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 33-element array by slot; the private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentSessionSummarySixteenZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observable fields, ids 0-9, matching the cases in
        // onFieldChange.
        super(
                bindingComponent,
                root,
                10,
                (ImageView) bindings[4],
                (SessionSummaryStatisticBinding) bindings[12],
                (SessionSummaryStatisticBinding) bindings[13],
                (SessionSummaryStatisticBinding) bindings[11],
                (LinearLayout) bindings[9],
                (View) bindings[32],
                (View) bindings[31],
                (View) bindings[23],
                (Guideline) bindings[24],
                (Appbar) bindings[1],
                (SessionSummaryAdditionalRoutinesBinding) bindings[18],
                (SessionSummaryGumGuardOldBinding) bindings[17],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[21],
                (SessionSummaryStatisticBinding) bindings[15],
                (SessionSummaryStatisticBinding) bindings[16],
                (SessionSummaryStatisticBinding) bindings[14],
                (LinearLayout) bindings[10],
                (RelativeLayout) bindings[29],
                (TabLayout) bindings[30],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[22],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[25],
                (TextView) bindings[20],
                (TextView) bindings[26]);

        // Clearing a tag removes the marker the layout used so mapBindings could find the view;
        // the views located by id are not cleared here.
        this.summaryImage.setTag(null);
        // setContainedBinding registers each included binding as a child of this one; the six
        // statistic rows are registered in two groups of three.
        setContainedBinding(this.statisticFirst);
        setContainedBinding(this.statisticSecond);
        setContainedBinding(this.statisticThird);
        this.sessionTabs.setTag(null);
        this.appbar.setTag(null);
        setContainedBinding(this.summaryAdditionalRoutinesContainer);
        setContainedBinding(this.summaryGumGuardCard);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DataDentition) bindings[8];
        this.mboundView1.setTag(null);
        setContainedBinding(this.statisticFourth);
        setContainedBinding(this.statisticFifth);
        setContainedBinding(this.statisticSixth);
        this.secondStatisticsRow.setTag(null);
        this.resultText.setTag(null);
        this.resultsTitleText.setTag(null);
        this.summaryText.setTag(null);
        this.rightLabel.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        // Marks a full rebind, so the first pass sets the constant icons, labels and app bar
        // settings as well as the data.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statisticThird.hasPendingBindings()) {
            return true;
        }
        if (statisticFirst.hasPendingBindings()) {
            return true;
        }
        if (statisticSecond.hasPendingBindings()) {
            return true;
        }
        if (statisticSixth.hasPendingBindings()) {
            return true;
        }
        if (statisticFourth.hasPendingBindings()) {
            return true;
        }
        if (statisticFifth.hasPendingBindings()) {
            return true;
        }
        if (summaryGumGuardCard.hasPendingBindings()) {
            return true;
        }
        if (summaryAdditionalRoutinesContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192L;
        }
        statisticThird.invalidateAll();
        statisticFirst.invalidateAll();
        statisticSecond.invalidateAll();
        statisticSixth.invalidateAll();
        statisticFourth.invalidateAll();
        statisticFifth.invalidateAll();
        summaryGumGuardCard.invalidateAll();
        summaryAdditionalRoutinesContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStatisticFourth((SessionSummaryStatisticBinding) object, fieldId);
            case 1:
                return onChangeStatisticSixth((SessionSummaryStatisticBinding) object, fieldId);
            case 2:
                return onChangeStatisticSecond((SessionSummaryStatisticBinding) object, fieldId);
            case 3:
                return onChangeLiveDataIconRes((MutableLiveData) object, fieldId);
            case 4:
                return onChangeStatisticFirst((SessionSummaryStatisticBinding) object, fieldId);
            case 5:
                return onChangeStatisticThird((SessionSummaryStatisticBinding) object, fieldId);
            case 6:
                return onChangeSessionSummaryAdditionalRoutines((SessionSummaryAdditionalRoutinesBinding) object, fieldId);
            case 7:
                return onChangeStatisticFifth((SessionSummaryStatisticBinding) object, fieldId);
            case 8:
                return onChangeSessionSummaryGumGuardOld((SessionSummaryGumGuardOldBinding) object, fieldId);
            case 9:
                return onChangeViewModel((SessionSummaryViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * For an included binding only fieldId 0 (all properties) is taken. The bit it sets is tested
     * by no mask in executeBindings, so its only effect is a new pass that forwards to the child
     * bindings. The other child handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeStatisticFourth(SessionSummaryStatisticBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatisticSixth(SessionSummaryStatisticBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatisticSecond(SessionSummaryStatisticBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A LiveData value change arrives as fieldId 0 and sets 0x8, which makes executeBindings
     * reread the icon resource and reapply it to summaryImage.
     */
    private boolean onChangeLiveDataIconRes(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatisticFirst(SessionSummaryStatisticBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSessionSummaryAdditionalRoutines(SessionSummaryAdditionalRoutinesBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatisticThird(SessionSummaryStatisticBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatisticFifth(SessionSummaryStatisticBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSessionSummaryGumGuardOld(SessionSummaryGumGuardOldBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the whole view model changed and sets 0x200, which every data block rereads;
     * ids 309, 367 and 102 set narrower bits, so for example a change to 102 sets 0x1000 and only
     * the tab visibility is recomputed.
     */
    private boolean onChangeViewModel(SessionSummaryViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 309) {
            // summary display
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 367) {
            // dentition map
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 102) {
            // display page
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.statisticThird.setLifecycleOwner(lifecycleOwner);
        this.statisticFirst.setLifecycleOwner(lifecycleOwner);
        this.statisticSecond.setLifecycleOwner(lifecycleOwner);
        this.statisticSixth.setLifecycleOwner(lifecycleOwner);
        this.statisticFourth.setLifecycleOwner(lifecycleOwner);
        this.statisticFifth.setLifecycleOwner(lifecycleOwner);
        this.summaryGumGuardCard.setLifecycleOwner(lifecycleOwner);
        this.summaryAdditionalRoutinesContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SessionSummaryViewModel ViewModel) {
        // Moves the property observer from any previous view model to this one before storing it;
        // bit 0x200 then makes every data block reread the model.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // 413: view model variable id
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    /**
     * Handles click source 1 from mCallback1; with no view model set, the click does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        // localize variables for thread safety
        SessionSummaryViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.closeScreen();
        }
    }

    /**
     * Runs in two phases: it reads every needed value into locals under a set of masks, then
     * writes each group of views under the same masks, so a value that was not read stays null and
     * is never written; included bindings run last, after their inputs are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that lands during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        SessionSummaryViewModel viewModel = mViewModel;
        SessionSummaryViewModel.DisplayPage viewModelDisplayPage = null;
        Integer viewModelIconResLiveDataGetValue;
        boolean viewModelDisplayPageCoverage;
        boolean viewModelDisplayPagePressure;
        String viewModelSummaryDisplayCoveragePercentText;
        EnumMap viewModelPrimaryDentitionMap;
        String pressureChewingText;
        String viewModelSummaryDisplayBrushingTimeText;
        RoutinesResponse viewModelSummaryDisplayGumBleeding;
        String pressureInsideText;
        String viewModelSummaryDisplayBrushScoreText;
        String viewModelSummaryDisplayPressureTimeText;
        String viewModelSummaryDisplayDateDisplayTime;
        String coverageOutsideText;
        String coverageInsideText;
        String pressureOutsideText;
        String coverageChewingText;

        // 0x3e08 is the union of the full-rebind, page, dentition, summary, view-model and icon
        // bits; if none is set, every value stays null or false and no data block below runs.
        if ((dirtyFlags & 0x3e08L) != 0) {
            // 0x2600 means summary display, view model or full rebind; a null view model or
            // summary display leaves all texts null and the six totals at 0.0.
            if ((dirtyFlags & 0x2600L) != 0) {
                SessionSummaryDisplay viewModelSummaryDisplay;
                if (viewModel != null) {
                    viewModelSummaryDisplay = viewModel.getSummaryDisplay();
                } else {
                    viewModelSummaryDisplay = null;
                }
                InsightDisplay viewModelSummaryDisplayPressureDisplay;
                InsightDisplay viewModelSummaryDisplayCoverageDisplay;
                if (viewModelSummaryDisplay != null) {
                    viewModelSummaryDisplayPressureDisplay = viewModelSummaryDisplay.getPressureDisplay();
                    viewModelSummaryDisplayBrushingTimeText = viewModelSummaryDisplay.getBrushingTimeText();
                    viewModelSummaryDisplayGumBleeding = viewModelSummaryDisplay.getGumBleeding();
                    viewModelSummaryDisplayCoverageDisplay = viewModelSummaryDisplay.getCoverageDisplay();
                    viewModelSummaryDisplayBrushScoreText = viewModelSummaryDisplay.getBrushScoreText();
                    viewModelSummaryDisplayPressureTimeText = viewModelSummaryDisplay.getPressureTimeText();
                    viewModelSummaryDisplayDateDisplayTime = viewModelSummaryDisplay.getDateDisplayTime();
                    viewModelSummaryDisplayCoveragePercentText = viewModelSummaryDisplay.getCoveragePercentText();
                } else {
                    viewModelSummaryDisplayCoveragePercentText = null;
                    viewModelSummaryDisplayPressureDisplay = null;
                    viewModelSummaryDisplayBrushingTimeText = null;
                    viewModelSummaryDisplayGumBleeding = null;
                    viewModelSummaryDisplayCoverageDisplay = null;
                    viewModelSummaryDisplayBrushScoreText = null;
                    viewModelSummaryDisplayPressureTimeText = null;
                    viewModelSummaryDisplayDateDisplayTime = null;
                }
                // A null insight display gives 0.0 totals, so each row receives the formatting of
                // 0.0 rather than a null title.
                double viewModelSummaryDisplayCoverageDisplayTotalOutsideValue = 0.0;
                double viewModelSummaryDisplayPressureDisplayTotalOnsideValue;
                double viewModelSummaryDisplayPressureDisplayTotalInsideValue;
                double viewModelSummaryDisplayPressureDisplayTotalOutsideValue;
                if (viewModelSummaryDisplayPressureDisplay != null) {
                    viewModelSummaryDisplayPressureDisplayTotalOnsideValue = viewModelSummaryDisplayPressureDisplay.getTotalOnsideValue();
                    viewModelSummaryDisplayPressureDisplayTotalInsideValue = viewModelSummaryDisplayPressureDisplay.getTotalInsideValue();
                    viewModelSummaryDisplayPressureDisplayTotalOutsideValue = viewModelSummaryDisplayPressureDisplay.getTotalOutsideValue();
                } else {
                    viewModelSummaryDisplayPressureDisplayTotalOnsideValue = 0.0;
                    viewModelSummaryDisplayPressureDisplayTotalInsideValue = 0.0;
                    viewModelSummaryDisplayPressureDisplayTotalOutsideValue = 0.0;
                }
                double viewModelSummaryDisplayCoverageDisplayTotalInsideValue;
                double viewModelSummaryDisplayCoverageDisplayTotalOnsideValue;
                if (viewModelSummaryDisplayCoverageDisplay != null) {
                    viewModelSummaryDisplayCoverageDisplayTotalOutsideValue = viewModelSummaryDisplayCoverageDisplay.getTotalOutsideValue();
                    viewModelSummaryDisplayCoverageDisplayTotalInsideValue = viewModelSummaryDisplayCoverageDisplay.getTotalInsideValue();
                    viewModelSummaryDisplayCoverageDisplayTotalOnsideValue = viewModelSummaryDisplayCoverageDisplay.getTotalOnsideValue();
                } else {
                    viewModelSummaryDisplayCoverageDisplayTotalInsideValue = 0.0;
                    viewModelSummaryDisplayCoverageDisplayTotalOnsideValue = 0.0;
                }
                // Pressure totals are formatted as durations and coverage totals as percentages;
                // the Onside total feeds the chewing rows.
                pressureChewingText = StringConstants.formatDurationSeconds(viewModelSummaryDisplayPressureDisplayTotalOnsideValue);
                pressureInsideText = StringConstants.formatDurationSeconds(viewModelSummaryDisplayPressureDisplayTotalInsideValue);
                pressureOutsideText = StringConstants.formatDurationSeconds(viewModelSummaryDisplayPressureDisplayTotalOutsideValue);
                coverageOutsideText = StringConstants.formatPercentValue(viewModelSummaryDisplayCoverageDisplayTotalOutsideValue);
                coverageInsideText = StringConstants.formatPercentValue(viewModelSummaryDisplayCoverageDisplayTotalInsideValue);
                coverageChewingText = StringConstants.formatPercentValue(viewModelSummaryDisplayCoverageDisplayTotalOnsideValue);
            } else {
                viewModelSummaryDisplayCoveragePercentText = null;
                pressureChewingText = null;
                viewModelSummaryDisplayBrushingTimeText = null;
                viewModelSummaryDisplayGumBleeding = null;
                pressureInsideText = null;
                viewModelSummaryDisplayBrushScoreText = null;
                viewModelSummaryDisplayPressureTimeText = null;
                viewModelSummaryDisplayDateDisplayTime = null;
                coverageOutsideText = null;
                coverageInsideText = null;
                pressureOutsideText = null;
                coverageChewingText = null;
            }
            // 0x2208 means icon LiveData, view model or full rebind.
            if ((dirtyFlags & 0x2208L) != 0) {
                LiveData<Integer> viewModelIconResLiveData;
                if (viewModel != null) {
                    viewModelIconResLiveData = viewModel.getIconResLiveData();
                } else {
                    viewModelIconResLiveData = null;
                }
                // Re-registers local field 3 to whichever LiveData the current view model returns,
                // or drops the observation when it is null, so later value changes arrive through
                // onChangeLiveDataIconRes.
                updateLiveDataRegistration(3, viewModelIconResLiveData);
                if (viewModelIconResLiveData != null) {
                    // getValue may still be null before the LiveData is first set;
                    // setImageResourceIfSet receives that null as it is.
                    viewModelIconResLiveDataGetValue = viewModelIconResLiveData.getValue();
                } else {
                    viewModelIconResLiveDataGetValue = null;
                }
            } else {
                viewModelIconResLiveDataGetValue = null;
            }
            // 0x2a00 means dentition map, view model or full rebind.
            if ((dirtyFlags & 0x2a00L) != 0 && viewModel != null) {
                viewModelPrimaryDentitionMap = viewModel.getPrimaryDentitionMap();
            } else {
                viewModelPrimaryDentitionMap = null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                // With no view model the page is null, so both comparisons below are false and
                // both statistic rows end up gone.
                SessionSummaryViewModel.DisplayPage displayPage = viewModel != null ? viewModel.getDisplayPage() : viewModelDisplayPage;
                // At most one of the two is true; a page other than COVERAGE or PRESSURE hides
                // both rows.
                boolean displayPageIsCoverage = displayPage == SessionSummaryViewModel.DisplayPage.COVERAGE;
                boolean displayPageIsPressure = displayPage == SessionSummaryViewModel.DisplayPage.PRESSURE;
                viewModelDisplayPageCoverage = ViewDataBinding.safeUnbox(displayPageIsCoverage);
                viewModelDisplayPagePressure = ViewDataBinding.safeUnbox(displayPageIsPressure);
            } else {
                viewModelDisplayPagePressure = false;
                viewModelDisplayPageCoverage = false;
            }
        } else {
            viewModelDisplayPagePressure = false;
            viewModelDisplayPageCoverage = false;
            coverageChewingText = null;
            coverageInsideText = null;
            coverageOutsideText = null;
            viewModelIconResLiveDataGetValue = null;
            viewModelSummaryDisplayDateDisplayTime = null;
            viewModelSummaryDisplayGumBleeding = null;
            pressureChewingText = null;
            pressureInsideText = null;
            pressureOutsideText = null;
            viewModelSummaryDisplayBrushingTimeText = null;
            viewModelSummaryDisplayCoveragePercentText = null;
            viewModelSummaryDisplayPressureTimeText = null;
            viewModelSummaryDisplayBrushScoreText = null;
            viewModelPrimaryDentitionMap = null;
        }

        if ((dirtyFlags & 0x2208L) != 0) {
            ImageViewAdapters.setImageResourceIfSet(this.summaryImage, viewModelIconResLiveDataGetValue);
        }
        // Only invalidateAll sets 0x2000, so these constant icons, labels and app bar settings are
        // applied once per full rebind and not on data changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            // Rows one to three carry coverage icons and rows four to six carry pressure icons.
            // Their labels follow the chewing, inside, outside order used for the values below.
            this.statisticFirst.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_surface_top_coverage_grey3));
            this.statisticFirst.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.chewing));
            this.statisticSecond.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_surface_inside_coverage_grey3));
            this.statisticSecond.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.inside));
            this.statisticThird.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_surface_outside_coverage_grey3));
            this.statisticThird.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.outside));
            // The close button is wired to mCallback1, which calls closeScreen through
            // onViewClick.
            AppbarAdapter.bindCloseClickListener(this.appbar, mCallback1);
            AppbarAdapter.bindShowBackButton(this.appbar, false);
            AppbarAdapter.bindShowCloseButton(this.appbar, true);
            AppbarAdapter.bindUseDarkTheme(this.appbar, true);
            // The gum-guard card is reset to collapsed on each full rebind.
            this.summaryGumGuardCard.setIsExpanded(Boolean.FALSE);
            DataDentitionViewAdapters.bindDarkTheme(this.mboundView1, true);
            this.statisticFourth.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_surface_top_pressure_grey3));
            this.statisticFourth.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.chewing));
            this.statisticFifth.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_surface_inside_pressure_grey3));
            this.statisticFifth.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.inside));
            this.statisticSixth.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_surface_outside_pressure_grey3));
            this.statisticSixth.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.outside));
        }
        // All summary-derived values are written together, so a null summary clears every text,
        // the app bar title and the gum-guard response at once.
        if ((dirtyFlags & 0x2600L) != 0) {
            this.statisticFirst.setTitle(coverageChewingText);
            this.statisticSecond.setTitle(coverageInsideText);
            this.statisticThird.setTitle(coverageOutsideText);
            AppbarAdapter.bindTitleText(this.appbar, viewModelSummaryDisplayDateDisplayTime);
            this.summaryGumGuardCard.setResponse(viewModelSummaryDisplayGumBleeding);
            this.statisticFourth.setTitle(pressureChewingText);
            this.statisticFifth.setTitle(pressureInsideText);
            this.statisticSixth.setTitle(pressureOutsideText);
            TextViewBindingAdapter.setText(this.resultText, viewModelSummaryDisplayBrushingTimeText);
            TextViewBindingAdapter.setText(this.resultsTitleText, viewModelSummaryDisplayCoveragePercentText);
            TextViewBindingAdapter.setText(this.summaryText, viewModelSummaryDisplayPressureTimeText);
            TextViewBindingAdapter.setText(this.rightLabel, viewModelSummaryDisplayBrushScoreText);
        }
        // For example, with the page set to PRESSURE, sessionTabs gets false and is gone while
        // secondStatisticsRow gets true and shows the pressure rows.
        if ((dirtyFlags & 0x3200L) != 0) {
            ViewAdapters.setVisibleOrGone(this.sessionTabs, viewModelDisplayPageCoverage);
            ViewAdapters.setVisibleOrGone(this.secondStatisticsRow, viewModelDisplayPagePressure);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // The routines include receives the same view model object and binds it in its own
            // pass below.
            this.summaryAdditionalRoutinesContainer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            // A null map is passed through when there is no view model.
            DataDentitionViewAdapters.bindSixteenZoneStates(this.mboundView1, viewModelPrimaryDentitionMap);
        }
        // Each included binding now runs its pending pass, so the icons, subtitles and titles set
        // above are applied within this pass.
        executeBindingsOn(statisticThird);
        executeBindingsOn(statisticFirst);
        executeBindingsOn(statisticSecond);
        executeBindingsOn(statisticSixth);
        executeBindingsOn(statisticFourth);
        executeBindingsOn(statisticFifth);
        executeBindingsOn(summaryGumGuardCard);
        executeBindingsOn(summaryAdditionalRoutinesContainer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (413 == variableId) {
            setViewModel((SessionSummaryViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
