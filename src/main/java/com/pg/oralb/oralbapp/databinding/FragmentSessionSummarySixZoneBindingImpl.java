/*
 * Binds the six-zone session summary layout to a SessionSummaryViewModel. It fills an app bar, a
 * DataDentition view, twelve zone texts, several summary texts and three included layouts. Setters
 * and change callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and runs only the view updates whose bit mask
 * overlaps them. Changes arrive from the view model's observable properties and from two LiveData
 * values that executeBindings registers itself, and those LiveData changes are observed only once
 * a lifecycle owner is set. Clicks on the app bar close button and the two CTA buttons come back
 * through onViewClick and are forwarded to whatever view model is current at click time.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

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
 * Implements OnClickListener.Listener so that the three callback objects built in the constructor
 * can call onViewClick with their own source id.
 */
public class FragmentSessionSummarySixZoneBindingImpl extends FragmentSessionSummarySixZoneBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the binding array hold included layouts, so mapBindings can build
     * their child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are located by id rather than by binding
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Container in slot 2 that holds the three included layouts.
     */
    private final ConstraintLayout mboundView2;
    /**
     * mCallback1 to mCallback3 call onViewClick with source ids 1, 2 and 3: close, hide save, and
     * open tutorial.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    // Dirty bits: 0x1 CTA visibility data, 0x2 background image data, 0x4 CTA binding,
    // 0x8 routines binding, 0x10 gum guard binding, 0x20 view model,
    // 0x40/0x80/0x100 view model properties, 0x200 everything
    private long mDirtyFlags = -1L;

    static {
        // 38 slots, indices 0 to 37, matching every bindings[] index the private constructor
        // reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // All three includes live inside the view at slot 2, and their bindings go to slots 21, 22
        // and 23, in the same order as the layout names.
        sIncludes.setIncludes(2, new String[]{"stargate_session_cta", "session_summary_gum_guard_old", "session_summary_additional_routines"},
            new int[]{21, 22, 23},
            new int[]{R.layout.stargate_session_cta, R.layout.session_summary_gum_guard_old, R.layout.session_summary_additional_routines});
        // Slots 24 to 37 are views that only need to be found by id; the constructor passes them
        // to the superclass but no binding expression touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSessionSummaryBrushScore, 24);
        sViewsWithIds.put(R.id.textViewTitleSessionTime, 25);
        sViewsWithIds.put(R.id.layoutSessionSummaryGuided, 26);
        sViewsWithIds.put(R.id.textViewGuided, 27);
        sViewsWithIds.put(R.id.dividerTop, 28);
        sViewsWithIds.put(R.id.guidelineCenterVertical, 29);
        sViewsWithIds.put(R.id.textViewTitleResults, 30);
        sViewsWithIds.put(R.id.textViewTitleTime, 31);
        sViewsWithIds.put(R.id.textViewTitleCoverage, 32);
        sViewsWithIds.put(R.id.textViewTitlePressure, 33);
        sViewsWithIds.put(R.id.summaryDentitionLayout, 34);
        sViewsWithIds.put(R.id.tabsSessionSummary, 35);
        sViewsWithIds.put(R.id.dividerMiddle, 36);
        sViewsWithIds.put(R.id.dividerBottom, 37);
    }

    /**
     * Dentition view in slot 8; it gets dark theme once and the six-zone state map whenever bit
     * 0x80 or 0x20 is set.
     */
    private final com.pg.oralb.oralbapp.ui.components.DataDentition mboundView8;

    /**
     * mapBindings walks the root view once and returns the 38-element array that the private
     * constructor unpacks by slot number.
     */
    public FragmentSessionSummarySixZoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentSessionSummarySixZoneBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 6 is the number of local field ids, 0 to 5, that onFieldChange dispatches on. The
        // casts below must stay in the exact order of the superclass constructor's parameters, or
        // views land in the wrong fields.
        super(bindingComponent, root, 6
                , (View) bindings[37], (View) bindings[36], (View) bindings[28], (Guideline) bindings[29]
                , (Appbar) bindings[1], (ImageView) bindings[4], (TextView) bindings[20], (TextView) bindings[17]
                , (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[15]
                , (SessionSummaryAdditionalRoutinesBinding) bindings[23], (SessionSummaryGumGuardOldBinding) bindings[22], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[26], (TextView) bindings[14], (TextView) bindings[11]
                , (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[12]
                , (StargateSessionCtaBinding) bindings[21], (RelativeLayout) bindings[34], (TabLayout) bindings[35], (TextView) bindings[5]
                , (TextView) bindings[6], (TextView) bindings[27], (TextView) bindings[7], (TextView) bindings[3]
                , (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[30], (TextView) bindings[25]
                , (TextView) bindings[31]);
        // Tags are cleared after mapping so the binding tags used to locate views do not stay on
        // them.
        this.appbar.setTag(null);
        this.backgroundImage.setTag(null);
        this.mboundView8 = (com.pg.oralb.oralbapp.ui.components.DataDentition) bindings[8];
        this.mboundView8.setTag(null);
        this.appbarTitle.setTag(null);
        this.pressureText.setTag(null);
        this.rightValueText.setTag(null);
        this.leftZoneText.setTag(null);
        this.rightZoneText.setTag(null);
        this.timeTitleText.setTag(null);
        // Marks each included binding as a child of this one, so it is tied to this binding's
        // rebind and lifecycle handling.
        setContainedBinding(this.additionalRoutines);
        setContainedBinding(this.gumGuard);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.leftTimeText.setTag(null);
        this.rightTimeText.setTag(null);
        this.leftPercentText.setTag(null);
        this.durationText.setTag(null);
        this.leftLabel.setTag(null);
        this.leftValueText.setTag(null);
        setContainedBinding(this.stargateSessionCta);
        this.summaryText.setTag(null);
        this.resultText.setTag(null);
        this.resultsTitleText.setTag(null);
        this.rightLabel.setTag(null);
        setRootTag(root);
        // Each callback carries a fixed source id that onViewClick switches on.
        mCallback1 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with bit 0x200 set, so every block in executeBindings runs,
        // including the one-time setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stargateSessionCta.hasPendingBindings()) {
            return true;
        }
        if (gumGuard.hasPendingBindings()) {
            return true;
        }
        if (additionalRoutines.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        stargateSessionCta.invalidateAll();
        gumGuard.invalidateAll();
        additionalRoutines.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setSessionViewModel((SessionSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids given to updateRegistration and
        // updateLiveDataRegistration. Case 0 is the LiveData registered from getSaveVisibleLiveData and
        // case 1 is the one from getIconResLiveData, despite the handler names.
        switch (localFieldId) {
            case 0:
                return onChangeDisplayData((MutableLiveData) object, fieldId);
            case 1:
                return onChangePageData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeCta((StargateSessionCtaBinding) object, fieldId);
            case 3:
                return onChangeRoutines((SessionSummaryAdditionalRoutinesBinding) object, fieldId);
            case 4:
                return onChangeGumGuard((SessionSummaryGumGuardOldBinding) object, fieldId);
            case 5:
                return onChangeViewModel((SessionSummaryViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole object changed. Bit 0x4 is in none of executeBindings' masks, so
     * its only effect is a rebind pass in which executeBindingsOn runs the children.
     */
    private boolean onChangeCta(StargateSessionCtaBinding Cta, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 is covered only by masks 0x3e3 and 0x221, so a change to this LiveData recomputes
     * and reapplies just the CTA visibility.
     */
    private boolean onChangeDisplayData(MutableLiveData displayData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onChangeCta, using bit 0x10.
     */
    private boolean onChangeGumGuard(SessionSummaryGumGuardOldBinding GumGuard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls under masks 0x3e3 and 0x222, so only the background image is re-read and
     * reapplied.
     */
    private boolean onChangePageData(MutableLiveData pageData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onChangeCta, using bit 0x8.
     */
    private boolean onChangeRoutines(SessionSummaryAdditionalRoutinesBinding Routines, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property id selects a narrower refresh. 0 sets 0x20, which is in every computed mask.
     * 309 sets 0x40, which is only in 0x260 for the summary and zone texts. 363 sets 0x80, which
     * is only in 0x2a0 for the dentition states. 102 sets 0x100, which is only in 0x320 for the
     * zone visibility. For example, a change to property 363 updates only the DataDentition view.
     */
    private boolean onChangeViewModel(SessionSummaryViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 309) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 363) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stargateSessionCta.setLifecycleOwner(lifecycleOwner);
        gumGuard.setLifecycleOwner(lifecycleOwner);
        additionalRoutines.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSessionViewModel(SessionSummaryViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mSessionViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        SessionSummaryViewModel viewModel = mSessionViewModel;
        if (sourceId == 1) {
            if (viewModel != null) {
                viewModel.closeScreen();
            }
        } else if (sourceId == 2) {
            if (viewModel != null) {
                viewModel.hideSaveButton();
            }
        } else if (sourceId == 3) {
            if (viewModel != null) {
                viewModel.openStargateTutorial();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionSummaryViewModel viewModel = mSessionViewModel;
        EnumMap noZoneStates = null;
        boolean ctaVisible;
        boolean coverageVisible;
        boolean pressureVisible;
        String resultTextValue;
        Integer backgroundImageRes;
        EnumMap zoneStates;
        String pressureUpperFrontText;
        String summaryTextValue;
        RoutinesResponse routines;
        String pressureLowerFrontText;
        String rightLabelValue;
        String resultsTitleValue;
        String titleValue;
        String coverageUpperRightText;
        String coverageUpperFrontText;
        String pressureUpperRightText;
        String pressureUpperLeftText;
        String pressureLowerRightText;
        String pressureLowerLeftText;
        String coverageLowerLeftText;
        String coverageLowerRightText;
        String coverageLowerFrontText;
        String coverageUpperLeftText;

        // 0x3e3 joins every bit that feeds a computed value. When only child bits 0x4, 0x8 or 0x10
        // are set, the else branch keeps all defaults.
        if ((dirtyFlags & 0x3e3L) != 0L) {
            // 0x260 is 0x200, 0x40 or 0x20. The display object is re-read from the model whenever
            // its property or the model itself changes.
            if ((dirtyFlags & 0x260L) != 0L) {
                SessionSummaryDisplay sessionSummaryDisplay;
                if (viewModel != null) {
                    sessionSummaryDisplay = viewModel.getSummaryDisplay();
                } else {
                    sessionSummaryDisplay = null;
                }
                InsightDisplay pressureInsightDisplay;
                InsightDisplay coverageInsightDisplay;
                // With no display, every text and routines become null and all twelve zone values
                // fall back to 0.0 below.
                if (sessionSummaryDisplay != null) {
                    pressureInsightDisplay = sessionSummaryDisplay.getPressureDisplay();
                    summaryTextValue = sessionSummaryDisplay.getPressureTimeText();
                    routines = sessionSummaryDisplay.getGumBleeding();
                    coverageInsightDisplay = sessionSummaryDisplay.getCoverageDisplay();
                    rightLabelValue = sessionSummaryDisplay.getBrushScoreText();
                    resultsTitleValue = sessionSummaryDisplay.getCoveragePercentText();
                    titleValue = sessionSummaryDisplay.getDateDisplayTime();
                    resultTextValue = sessionSummaryDisplay.getBrushingTimeText();
                } else {
                    resultTextValue = null;
                    pressureInsightDisplay = null;
                    summaryTextValue = null;
                    routines = null;
                    coverageInsightDisplay = null;
                    rightLabelValue = null;
                    resultsTitleValue = null;
                    titleValue = null;
                }
                // All twelve zone values default to 0.0 so the formatting calls below always
                // receive a number, even when an insight display is null.
                double coverageUpperRight = 0.0;
                double pressureUpperFront;
                double pressureLowerFront;
                double pressureUpperRight;
                double pressureUpperLeft;
                double pressureLowerRight;
                double pressureLowerLeft;
                if (pressureInsightDisplay != null) {
                    pressureUpperFront = pressureInsightDisplay.getTopCenterValue();
                    pressureLowerFront = pressureInsightDisplay.getBottomCenterValue();
                    pressureUpperRight = pressureInsightDisplay.getTopRightValue();
                    pressureUpperLeft = pressureInsightDisplay.getTopLeftValue();
                    pressureLowerRight = pressureInsightDisplay.getBottomRightValue();
                    pressureLowerLeft = pressureInsightDisplay.getBottomLeftValue();
                } else {
                    pressureUpperFront = 0.0;
                    pressureLowerFront = 0.0;
                    pressureUpperRight = 0.0;
                    pressureUpperLeft = 0.0;
                    pressureLowerRight = 0.0;
                    pressureLowerLeft = 0.0;
                }
                double coverageUpperFront;
                double coverageLowerLeft;
                double coverageLowerRight;
                double coverageLowerFront;
                double coverageUpperLeft;
                if (coverageInsightDisplay != null) {
                    coverageUpperRight = coverageInsightDisplay.getTopRightValue();
                    coverageUpperFront = coverageInsightDisplay.getTopCenterValue();
                    coverageLowerLeft = coverageInsightDisplay.getBottomLeftValue();
                    coverageLowerRight = coverageInsightDisplay.getBottomRightValue();
                    coverageLowerFront = coverageInsightDisplay.getBottomCenterValue();
                    coverageUpperLeft = coverageInsightDisplay.getTopLeftValue();
                } else {
                    coverageUpperFront = 0.0;
                    coverageLowerLeft = 0.0;
                    coverageLowerRight = 0.0;
                    coverageLowerFront = 0.0;
                    coverageUpperLeft = 0.0;
                }
                // Each raw zone value is turned into text by StringConstants; a missing display
                // formats 0.0 rather than producing null.
                pressureUpperFrontText = StringConstants.formatPressure(pressureUpperFront);
                pressureLowerFrontText = StringConstants.formatPressure(pressureLowerFront);
                pressureUpperRightText = StringConstants.formatPressure(pressureUpperRight);
                pressureUpperLeftText = StringConstants.formatPressure(pressureUpperLeft);
                pressureLowerRightText = StringConstants.formatPressure(pressureLowerRight);
                pressureLowerLeftText = StringConstants.formatPressure(pressureLowerLeft);
                coverageUpperRightText = StringConstants.formatCoverage(coverageUpperRight);
                coverageUpperFrontText = StringConstants.formatCoverage(coverageUpperFront);
                coverageLowerLeftText = StringConstants.formatCoverage(coverageLowerLeft);
                coverageLowerRightText = StringConstants.formatCoverage(coverageLowerRight);
                coverageLowerFrontText = StringConstants.formatCoverage(coverageLowerFront);
                coverageUpperLeftText = StringConstants.formatCoverage(coverageUpperLeft);
            } else {
                // The display was not recomputed, so these stay null; the 0x260 setter block is
                // also skipped, so the nulls are never applied.
                resultTextValue = null;
                pressureUpperFrontText = null;
                summaryTextValue = null;
                routines = null;
                pressureLowerFrontText = null;
                rightLabelValue = null;
                resultsTitleValue = null;
                titleValue = null;
                coverageUpperRightText = null;
                coverageUpperFrontText = null;
                pressureUpperRightText = null;
                pressureUpperLeftText = null;
                pressureLowerRightText = null;
                pressureLowerLeftText = null;
                coverageLowerLeftText = null;
                coverageLowerRightText = null;
                coverageLowerFrontText = null;
                coverageUpperLeftText = null;
            }
            // 0x221 is 0x200, 0x20 or 0x1. The LiveData is registered again on each pass, so a new
            // model's LiveData replaces the old observation under local field 0.
            if ((dirtyFlags & 0x221L) != 0L) {
                LiveData ctaVisibleData;
                if (viewModel != null) {
                    ctaVisibleData = viewModel.getSaveVisibleLiveData();
                } else {
                    ctaVisibleData = null;
                }
                updateLiveDataRegistration(0, ctaVisibleData);
                // safeUnbox turns a null value or a missing LiveData into false, which hides the
                // CTA.
                ctaVisible = ViewDataBinding.safeUnbox(ctaVisibleData != null ? (Boolean) ctaVisibleData.getValue() : null);
            } else {
                ctaVisible = false;
            }
            // 0x222 is 0x200, 0x20 or 0x2. The image LiveData is registered under local field 1,
            // and a null value is passed on as null.
            if ((dirtyFlags & 0x222L) != 0L) {
                LiveData backgroundImageData;
                if (viewModel != null) {
                    backgroundImageData = viewModel.getIconResLiveData();
                } else {
                    backgroundImageData = null;
                }
                updateLiveDataRegistration(1, backgroundImageData);
                if (backgroundImageData != null) {
                    backgroundImageRes = (Integer) backgroundImageData.getValue();
                } else {
                    backgroundImageRes = null;
                }
            } else {
                backgroundImageRes = null;
            }
            // 0x320 is 0x200, 0x100 or 0x20. A null page or any page other than COVERAGE or
            // PRESSURE makes both flags false, which hides all twelve zone texts.
            if ((dirtyFlags & 0x320L) != 0L) {
                SessionSummaryViewModel.DisplayPage displayedPage;
                if (viewModel != null) {
                    displayedPage = viewModel.getDisplayPage();
                } else {
                    displayedPage = null;
                }
                boolean isCoveragePage = displayedPage == SessionSummaryViewModel.DisplayPage.COVERAGE;
                boolean isPressurePage = displayedPage == SessionSummaryViewModel.DisplayPage.PRESSURE;
                coverageVisible = ViewDataBinding.safeUnbox(isCoveragePage);
                pressureVisible = ViewDataBinding.safeUnbox(isPressurePage);
            } else {
                pressureVisible = false;
                coverageVisible = false;
            }
            // The map is read only when 0x2a0 (0x200, 0x80 or 0x20) is set and a model exists;
            // otherwise it is null.
            zoneStates = (dirtyFlags & 0x2a0L) != 0L && viewModel != null ? viewModel.getSecondaryDentitionMap() : noZoneStates;
        } else {
            pressureVisible = false;
            coverageVisible = false;
            ctaVisible = false;
            titleValue = null;
            pressureUpperLeftText = null;
            pressureUpperFrontText = null;
            pressureUpperRightText = null;
            pressureLowerLeftText = null;
            pressureLowerFrontText = null;
            pressureLowerRightText = null;
            routines = null;
            coverageUpperLeftText = null;
            coverageUpperFrontText = null;
            coverageUpperRightText = null;
            coverageLowerRightText = null;
            coverageLowerLeftText = null;
            coverageLowerFrontText = null;
            summaryTextValue = null;
            resultTextValue = null;
            resultsTitleValue = null;
            rightLabelValue = null;
            backgroundImageRes = null;
            zoneStates = null;
        }
        // Runs only on a full invalidation and sets the parts that never change: dark theme, close
        // shown, back hidden, gum guard unchecked, and the click callbacks.
        if ((dirtyFlags & 0x200L) != 0L) {
            AppbarAdapter.bindCloseClickListener(this.appbar, mCallback1);
            AppbarAdapter.bindShowCloseButton(this.appbar, true);
            AppbarAdapter.bindShowBackButton(this.appbar, false);
            AppbarAdapter.bindUseDarkTheme(this.appbar, true);
            this.gumGuard.setChecked(Boolean.FALSE);
            DataDentitionViewAdapters.bindDarkTheme(this.mboundView8, true);
            this.stargateSessionCta.setSecondaryClickListener(mCallback2);
            this.stargateSessionCta.setPrimaryClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x260L) != 0L) {
            AppbarAdapter.bindTitleText(this.appbar, titleValue);
            // Upper pressure zones left, front and right go to appbarTitle, pressureText and
            // rightValueText. Lower left, front and right go to leftZoneText, rightZoneText and
            // timeTitleText.
            TextViewBindingAdapter.setText(this.appbarTitle, pressureUpperLeftText);
            TextViewBindingAdapter.setText(this.pressureText, pressureUpperFrontText);
            TextViewBindingAdapter.setText(this.rightValueText, pressureUpperRightText);
            TextViewBindingAdapter.setText(this.leftZoneText, pressureLowerLeftText);
            TextViewBindingAdapter.setText(this.rightZoneText, pressureLowerFrontText);
            TextViewBindingAdapter.setText(this.timeTitleText, pressureLowerRightText);
            this.gumGuard.setResponse(routines);
            // Coverage zones follow the same layout: upper left, front and right, then lower
            // right, left and front, each going to the view named in the call.
            TextViewBindingAdapter.setText(this.leftTimeText, coverageUpperLeftText);
            TextViewBindingAdapter.setText(this.rightTimeText, coverageUpperFrontText);
            TextViewBindingAdapter.setText(this.leftPercentText, coverageUpperRightText);
            TextViewBindingAdapter.setText(this.durationText, coverageLowerRightText);
            TextViewBindingAdapter.setText(this.leftLabel, coverageLowerLeftText);
            TextViewBindingAdapter.setText(this.leftValueText, coverageLowerFrontText);
            TextViewBindingAdapter.setText(this.summaryText, summaryTextValue);
            TextViewBindingAdapter.setText(this.resultText, resultTextValue);
            TextViewBindingAdapter.setText(this.resultsTitleText, resultsTitleValue);
            TextViewBindingAdapter.setText(this.rightLabel, rightLabelValue);
        }
        if ((dirtyFlags & 0x222L) != 0L) {
            ImageViewAdapters.setImageResourceIfSet(this.backgroundImage, backgroundImageRes);
        }
        // The six pressure views show only on the PRESSURE page and the six coverage views only on
        // the COVERAGE page, so at most one group is visible.
        if ((dirtyFlags & 0x320L) != 0L) {
            ViewAdapters.setVisibleOrGone(this.appbarTitle, pressureVisible);
            ViewAdapters.setVisibleOrGone(this.pressureText, pressureVisible);
            ViewAdapters.setVisibleOrGone(this.rightValueText, pressureVisible);
            ViewAdapters.setVisibleOrGone(this.leftZoneText, pressureVisible);
            ViewAdapters.setVisibleOrGone(this.rightZoneText, pressureVisible);
            ViewAdapters.setVisibleOrGone(this.timeTitleText, pressureVisible);
            ViewAdapters.setVisibleOrGone(this.leftTimeText, coverageVisible);
            ViewAdapters.setVisibleOrGone(this.rightTimeText, coverageVisible);
            ViewAdapters.setVisibleOrGone(this.leftPercentText, coverageVisible);
            ViewAdapters.setVisibleOrGone(this.durationText, coverageVisible);
            ViewAdapters.setVisibleOrGone(this.leftLabel, coverageVisible);
            ViewAdapters.setVisibleOrGone(this.leftValueText, coverageVisible);
        }
        // Hands the same model to the included additional-routines layout whenever the model
        // changes or on full invalidation.
        if ((dirtyFlags & 0x220L) != 0L) {
            this.additionalRoutines.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2a0L) != 0L) {
            DataDentitionViewAdapters.bindSixZoneStates(this.mboundView8, zoneStates);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            // Visibility is set on the included layout's root, which shows or hides the whole CTA
            // block.
            ViewAdapters.setVisibleOrGone(this.stargateSessionCta.getRoot(), ctaVisible);
        }
        // Children run on every pass after the parent's setters, so values pushed into them above
        // are applied in this same pass.
        executeBindingsOn(this.stargateSessionCta);
        executeBindingsOn(gumGuard);
        executeBindingsOn(additionalRoutines);
    }
}
