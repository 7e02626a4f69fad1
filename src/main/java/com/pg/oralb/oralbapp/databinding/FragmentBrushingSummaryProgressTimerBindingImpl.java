/*
 * Keeps the views of a brushing-summary screen in step with a BrushingSummaryViewModel and four
 * LiveData routine responses that the model exposes. Observers in six local slots report changes
 * through onFieldChange. Its handlers OR one bit per source into dirtyFlags while holding the
 * object lock. executeBindings then takes a snapshot of those bits, clears them, and refreshes
 * only the views whose bit mask overlaps the snapshot. Three included layouts (toolbar, gum guard
 * summary, journey row) are nested bindings that get their values from here and run at the end of
 * each pass. Taps on the support row and the done button come back through onViewClick and go to
 * the view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Implements OnClickListener.Listener so that both click listeners made in the constructor call
 * back into onViewClick with their source id.
 */
public class FragmentBrushingSummaryProgressTimerBindingImpl extends FragmentBrushingSummaryProgressTimerBinding implements OnClickListener.Listener {

    /**
     * Lists which view indices host included layouts. It is filled in the static block and passed
     * to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps resource ids to view array slots 20 to 40, for views found by id.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ToolbarWithDynamicLogoBinding toolbarBinding;
    @NonNull
    private final ConstraintLayout gumGuardOldRoot;
    @NonNull
    private final DataDentition dataDentition;
    @NonNull
    private final ActiveJourneyRowBinding activeJourneyRowBinding;
    @NonNull
    private final LinearLayout supportLayout;
    /**
     * Made once in the constructor with source id 1, and attached to supportLayout only in the
     * one-time 0x2000 block of executeBindings.
     */
    @Nullable
    private final View.OnClickListener supportClickListener;
    /**
     * Source id 2, attached to doneButton in the same one-time block.
     */
    @Nullable
    private final View.OnClickListener doneClickListener;
    /**
     * Holds one bit per change source: 0x1 rinsing, 0x2 nested gum guard binding, 0x4 tongue
     * cleaning, 0x8 flossing, 0x10 gum bleeding, 0x20 whole view model, 0x40 to 0x1000 single view
     * model properties, and 0x2000 full refresh. Guarded by synchronized(this). The constructor's
     * call to invalidateAll replaces the initial -1.
     */
    private long dirtyFlags = -1L;

    public FragmentBrushingSummaryProgressTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 41 is the number of view slots. Indices 0 to 16 are views bound by this class, 17 to 19
        // are the included bindings, and 20 to 40 are the id-mapped views in VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentBrushingSummaryProgressTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local observable slot count, matching slots 0 to 5 handled by
        // onFieldChange. Each cast must match the view type at its array index, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 6, (TextView) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[31], (ImageView) bindings[23], (ImageView) bindings[27], (View) bindings[28], (ProgressBar) bindings[8], (TextView) bindings[7], (TextView) bindings[24], (TextView) bindings[25], (ExtendedLottieAnimationView) bindings[2], (TextView) bindings[3], (ImageView) bindings[36], (ThreeStateToggle) bindings[14], (SessionSummaryGumGuardOldBinding) bindings[18], (View) bindings[29], (ProgressBar) bindings[12], (TextView) bindings[26], (TextView) bindings[11], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[32], (TextView) bindings[37], (TextView) bindings[40], (TextView) bindings[34], (ConstraintLayout) bindings[30], (ImageView) bindings[39], (ThreeStateToggle) bindings[15], (View) bindings[20], (Button) bindings[16], (LinearLayout) bindings[21], (TextView) bindings[22], (ImageView) bindings[33], (ThreeStateToggle) bindings[13], (View) bindings[6]);
        // Clearing the tag removes the marker mapBindings used to find the view, so the marker
        // does not stay behind as the view's tag.
        this.cardTitleText3.setTag(null);
        this.timerLayout.setTag(null);
        this.progressBar.setTag(null);
        this.timerValueText.setTag(null);
        this.lottieAnimation.setTag(null);
        this.summaryTitleText.setTag(null);
        this.gumGuardToggle.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.gumGuardOldSummary);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarWithDynamicLogoBinding) bindings[19];
        setContainedBinding(this.toolbarBinding);
        this.gumGuardOldRoot = (ConstraintLayout) bindings[1];
        this.gumGuardOldRoot.setTag(null);
        this.dataDentition = (DataDentition) bindings[10];
        this.dataDentition.setTag(null);
        this.activeJourneyRowBinding = (ActiveJourneyRowBinding) bindings[17];
        setContainedBinding(this.activeJourneyRowBinding);
        this.supportLayout = (LinearLayout) bindings[9];
        this.supportLayout.setTag(null);
        this.secondProgressBar.setTag(null);
        this.scoreLabelText.setTag(null);
        this.footerToggle.setTag(null);
        this.doneButton.setTag(null);
        this.statsToggle.setTag(null);
        this.statsDivider.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases that onViewClick switches on.
        this.supportClickListener = new OnClickListener(this, 1);
        this.doneClickListener = new OnClickListener(this, 2);
        // Marks everything dirty, including the one-time 0x2000 setup, and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the lock, then asks the child bindings without holding it. Any
        // pending child work also counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.activeJourneyRowBinding.hasPendingBindings() || this.gumGuardOldSummary.hasPendingBindings() || this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2000 alone is enough because every mask tested in
            // executeBindings includes it, so a full pass refreshes every view and reruns the
            // one-time setup.
            this.dirtyFlags = 8192L;
        }
        // The children are invalidated too, so they do full work when they run at the end of the
        // next pass.
        this.activeJourneyRowBinding.invalidateAll();
        this.gumGuardOldSummary.invalidateAll();
        this.toolbarBinding.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame fold into one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration.
        // Returning true asks for a rebind; returning false ignores the change.
        switch (localFieldId) {
            case 0:
                return onRinsingCompletedChanged((MutableLiveData) object, fieldId);
            case 1:
                return onGumGuardOldChanged((SessionSummaryGumGuardOldBinding) object, fieldId);
            case 2:
                return onTongueCleaningChanged((MutableLiveData) object, fieldId);
            case 3:
                return onFlossingChanged((MutableLiveData) object, fieldId);
            case 4:
                return onGumBleedingChanged((MutableLiveData) object, fieldId);
            case 5:
                return onViewModelChanged((BrushingSummaryViewModel) object, fieldId);
            // Only slots 0 to 5 are used, matching the count 6 passed to the super constructor.
            default:
                return false;
        }
    }

    /**
     * Runs one refresh pass. It takes a snapshot of dirtyFlags and reads from the view model only
     * the values whose masks overlap it. It writes them to views under those same masks, then runs
     * the three child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and resets it under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrushingSummaryViewModel viewModel = this.mViewModel;
        int toolbarLogo;
        int journeyTitle;
        int journeyLength;
        RoutinesResponse tongueCleaning;
        RoutinesResponse rinsing;
        RoutinesResponse gumBleeding;
        String scoreLabel;
        boolean journeyVisible;
        boolean journeyHidden;
        String timerValue;
        String summaryTitle;
        RoutinesResponse flossing;
        int journeyIcon;
        int animation;
        int secondaryProgress;
        int journeyDaysProgress;
        int progress;
        // 0x3ffd covers bits 0x1 to 0x2000 except 0x2. A pass set off only by the nested gum guard
        // binding (flags 0x2) skips every read and view write here and only runs the child
        // bindings at the end.
        if ((0x3ffdL & dirtyFlags) != 0L) {
            // Each value is read under the same mask that later writes it. So the 0 or null
            // defaults chosen when a mask misses are never written to a view.
            journeyDaysProgress = (dirtyFlags & 0x2220L) != 0L && viewModel != null ? viewModel.getJourneyProgressDays() : 0;
            if ((dirtyFlags & 0x20a0L) != 0L) {
                if (viewModel != null) {
                    journeyVisible = viewModel.hasJourney();
                } else {
                    journeyVisible = false;
                }
                // journeyHidden is the exact opposite of journeyVisible. With no view model it is
                // true, so statsDivider shows while the journey row and cardTitleText3 hide.
                journeyHidden = !journeyVisible;
            } else {
                journeyVisible = false;
                journeyHidden = false;
            }

            if ((dirtyFlags & 0x2021L) != 0L) {
                LiveData rinsingData;
                if (viewModel != null) {
                    rinsingData = viewModel.getRinsingCompleted();
                } else {
                    rinsingData = null;
                }

                // Moves the slot 0 observer to the current LiveData, or to none when it is null.
                // Later value changes then set bit 0x1 through onRinsingCompletedChanged.
                updateLiveDataRegistration(0, rinsingData);
                if (rinsingData != null) {
                    rinsing = (RoutinesResponse) rinsingData.getValue();
                } else {
                    rinsing = null;
                }
            } else {
                rinsing = null;
            }

            if ((dirtyFlags & 0x2024L) != 0L) {
                LiveData tongueCleaningData;
                if (viewModel != null) {
                    tongueCleaningData = viewModel.getTongueCleaningCompleted();
                } else {
                    tongueCleaningData = null;
                }

                // Slot 2, reported back as bit 0x4; the value feeds statsToggle.
                updateLiveDataRegistration(2, tongueCleaningData);
                if (tongueCleaningData != null) {
                    tongueCleaning = (RoutinesResponse) tongueCleaningData.getValue();
                } else {
                    tongueCleaning = null;
                }
            } else {
                tongueCleaning = null;
            }

            if ((dirtyFlags & 0x2028L) != 0L) {
                LiveData flossingData;
                if (viewModel != null) {
                    flossingData = viewModel.getFlossingCompleted();
                } else {
                    flossingData = null;
                }

                // Slot 3, reported back as bit 0x8; the value feeds gumGuardToggle.
                updateLiveDataRegistration(3, flossingData);
                if (flossingData != null) {
                    flossing = (RoutinesResponse) flossingData.getValue();
                } else {
                    flossing = null;
                }
            } else {
                flossing = null;
            }

            // Example: a change to property 385 sets 0x40, which misses 0x2820. The badge is not
            // reread here, and setJourneyIcon is skipped below.
            journeyIcon = (dirtyFlags & 0x2820L) != 0L && viewModel != null ? viewModel.getBadgeResId() : 0;
            toolbarLogo = (dirtyFlags & 0x3020L) != 0L && viewModel != null ? viewModel.getBrushResourceId() : 0;
            journeyTitle = (dirtyFlags & 0x2420L) != 0L && viewModel != null ? viewModel.getTitleResId() : 0;

            if ((dirtyFlags & 0x2030L) != 0L) {
                LiveData gumBleedingData;
                if (viewModel != null) {
                    gumBleedingData = viewModel.getGumBleeding();
                } else {
                    gumBleedingData = null;
                }

                // Slot 4, reported back as bit 0x10; the value goes to the nested gum guard
                // summary binding.
                updateLiveDataRegistration(4, gumBleedingData);
                if (gumBleedingData != null) {
                    gumBleeding = (RoutinesResponse) gumBleedingData.getValue();
                } else {
                    gumBleeding = null;
                }
            } else {
                gumBleeding = null;
            }

            // If 0x2060 matched but there is no view model, the defaults below are applied: the
            // three texts become null, and both progress values and the animation id become 0.
            SummaryDisplay summaryDisplay = null;
            if ((dirtyFlags & 0x2060L) != 0L && viewModel != null) {
                summaryDisplay = viewModel.getSummaryDisplay();
            }
            if (summaryDisplay != null) {
                timerValue = summaryDisplay.getBrushingTimeText();
                animation = summaryDisplay.getAnimation();
                progress = summaryDisplay.getBrushingTimeProgress();
                summaryTitle = summaryDisplay.getPostBrushingTip();
                secondaryProgress = summaryDisplay.getPressureTimeProgress();
                scoreLabel = summaryDisplay.getBrushScoreText();
            } else {
                scoreLabel = null;
                timerValue = null;
                animation = 0;
                progress = 0;
                summaryTitle = null;
                secondaryProgress = 0;
            }

            if ((dirtyFlags & 0x2120L) != 0L && viewModel != null) {
                journeyLength = viewModel.getJourneyLengthDays();
            } else {
                journeyLength = 0;
            }
        } else {
            // Reached only when the snapshot is 0 or 0x2. None of these defaults is written,
            // because every write below needs a bit this branch lacks.
            journeyHidden = false;
            progress = 0;
            animation = 0;
            secondaryProgress = 0;
            journeyVisible = false;
            gumBleeding = null;
            flossing = null;
            timerValue = null;
            summaryTitle = null;
            scoreLabel = null;
            toolbarLogo = 0;
            journeyTitle = 0;
            journeyIcon = 0;
            journeyLength = 0;
            journeyDaysProgress = 0;
            rinsing = null;
            tongueCleaning = null;
        }

        // Runs when the view model is replaced (0x20) or its journey visibility property (0x80)
        // changes.
        if ((dirtyFlags & 0x20a0L) != 0L) {
            ViewAdapters.setVisible(this.cardTitleText3, journeyVisible);
            ViewAdapters.setVisible(this.activeJourneyRowBinding.getRoot(), journeyVisible);
            ViewAdapters.setVisible(this.statsDivider, journeyHidden);
        }

        // The six summary views change together because all of them come from one SummaryDisplay
        // object.
        if ((dirtyFlags & 0x2060L) != 0L) {
            this.progressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.timerValueText, timerValue);
            LottieAnimationViewAdapters.setAnimation(this.lottieAnimation, animation);
            TextViewBindingAdapter.setText(this.summaryTitleText, summaryTitle);
            this.secondProgressBar.setProgress(secondaryProgress);
            TextViewBindingAdapter.setText(this.scoreLabelText, scoreLabel);
        }

        if ((dirtyFlags & 0x2028L) != 0L) {
            ThreeStateToggleAdapter.setRoutinesResponse(this.gumGuardToggle, flossing);
        }

        if ((dirtyFlags & 0x2030L) != 0L) {
            // This only sets the nested binding's variable. Its views update when
            // executeBindingsOn runs at the end of this method.
            this.gumGuardOldSummary.setResponse(gumBleeding);
        }

        // 0x2000 is only set by invalidateAll(): one-time setup of the constant bindings
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.gumGuardOldSummary.setShowHeader(Boolean.TRUE);
            this.toolbarBinding.setAppBarColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.sonos_black));
            DataDentitionViewAdapters.bindUseSmallAssets(this.dataDentition, true);
            DataDentitionViewAdapters.bindDarkTheme(this.dataDentition, true);
            DataDentitionViewAdapters.bindDefaultSixZoneStates(this.dataDentition, DataDentition.ZoneState.COVERAGE_ZERO);
            this.activeJourneyRowBinding.setCompact(Boolean.FALSE);
            this.activeJourneyRowBinding.setShowProgress(Boolean.TRUE);
            // Clicks reach onViewClick only after the first pass, since the listeners are attached
            // here.
            this.supportLayout.setOnClickListener(this.supportClickListener);
            this.doneButton.setOnClickListener(this.doneClickListener);
        }

        // The toolbar image follows bit 0x1000 or a whole-model change.
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.toolbarBinding.setImageResource(toolbarLogo);
        }

        if ((dirtyFlags & 0x2120L) != 0L) {
            // Length, progress, title and icon each have their own bit, so one property change
            // updates only one value of the journey row.
            this.activeJourneyRowBinding.setJourneyLength(journeyLength);
        }

        if ((dirtyFlags & 0x2220L) != 0L) {
            this.activeJourneyRowBinding.setJourneyDaysProgress(journeyDaysProgress);
        }

        if ((dirtyFlags & 0x2420L) != 0L) {
            this.activeJourneyRowBinding.setJourneyTitle(journeyTitle);
        }

        if ((dirtyFlags & 0x2820L) != 0L) {
            this.activeJourneyRowBinding.setJourneyIcon(journeyIcon);
        }

        if ((dirtyFlags & 0x2021L) != 0L) {
            ThreeStateToggleAdapter.setRoutinesResponse(this.footerToggle, rinsing);
        }

        if ((dirtyFlags & 0x2024L) != 0L) {
            ThreeStateToggleAdapter.setRoutinesResponse(this.statsToggle, tongueCleaning);
        }

        // The children run last, so the values set above are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.activeJourneyRowBinding);
        ViewDataBinding.executeBindingsOn(this.gumGuardOldSummary);
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passed on to the three nested bindings so that LiveData used inside them is observed
        // with the same owner.
        super.setLifecycleOwner(owner);
        this.activeJourneyRowBinding.setLifecycleOwner(owner);
        this.gumGuardOldSummary.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // 413 is the variable id routed to setViewModel. Any other id is rejected with false.
        if (413 == variableId) {
            setViewModel((BrushingSummaryViewModel) object);
            return true;
        }
        return false;
    }

    private boolean onGumGuardOldChanged(SessionSummaryGumGuardOldBinding variable, int fieldId) {
        // Only fieldId 0 sets 0x2. No mask in executeBindings tests 0x2, so this only brings about
        // a pass in which the children run.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BrushingSummaryViewModel brushingsummaryviewmodel) {
        // Registers the new model in slot 5 so that its property changes come back through
        // onViewModelChanged. Bit 0x20 is in every model-driven mask, so all model-driven views
        // refresh, but the 0x2000 one-time setup does not repeat.
        updateRegistration(5, brushingsummaryviewmodel);
        this.mViewModel = brushingsummaryviewmodel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    private boolean onViewModelChanged(BrushingSummaryViewModel model, int fieldId) {
        // fieldId 0 means the whole model changed. It maps to 0x20, the same bit setViewModel
        // uses.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Each property id maps to one bit: 385 to 0x40 (summary display), 186 to 0x80 (journey
        // visibility), 158 to 0x100 (journey length), 260 to 0x200 (journey progress), 209 to
        // 0x400 (journey title), 395 to 0x800 (badge), 238 to 0x1000 (toolbar image).
        if (fieldId == 385) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 186) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 158) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 260) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 209) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 395) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 238) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids return false and cause no rebind.
        return false;
    }

    private boolean onFlossingChanged(MutableLiveData<RoutinesResponse> variable, int fieldId) {
        // The four LiveData handlers share one pattern: fieldId 0, a new value, sets that source's
        // bit and asks for a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onGumBleedingChanged(MutableLiveData<RoutinesResponse> variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onRinsingCompletedChanged(MutableLiveData<RoutinesResponse> variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTongueCleaningChanged(MutableLiveData<RoutinesResponse> variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    static {
        // Sized to 41 slots, matching the count given to mapBindings. For host view indices 0, 1
        // and 5, setIncludes names the layout included there and the slot (19, 18, 17) that stores
        // its binding.
        INCLUDES = new IncludedLayouts(41);
        INCLUDES.setIncludes(0, new String[]{"toolbar_with_dynamic_logo"}, new int[]{19}, new int[]{R.layout.toolbar_with_dynamic_logo});
        INCLUDES.setIncludes(1, new String[]{"session_summary_gum_guard_old"}, new int[]{18}, new int[]{R.layout.session_summary_gum_guard_old});
        INCLUDES.setIncludes(5, new String[]{"active_journey_row"}, new int[]{17}, new int[]{R.layout.active_journey_row});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The id-mapped views fill slots 20 to 40. They go to the super constructor, but
        // executeBindings never updates them.
        VIEWS_WITH_IDS.put(R.id.spacer, 20);
        VIEWS_WITH_IDS.put(R.id.summaryTable, 21);
        VIEWS_WITH_IDS.put(R.id.time_text, 22);
        VIEWS_WITH_IDS.put(R.id.bg_brushing_time_outside_tics, 23);
        VIEWS_WITH_IDS.put(R.id.coverage_percent, 24);
        VIEWS_WITH_IDS.put(R.id.coverage_text, 25);
        VIEWS_WITH_IDS.put(R.id.pressure_text, 26);
        VIEWS_WITH_IDS.put(R.id.bg_pressure_outside_tics, 27);
        VIEWS_WITH_IDS.put(R.id.bottom_divider, 28);
        VIEWS_WITH_IDS.put(R.id.gum_divider, 29);
        VIEWS_WITH_IDS.put(R.id.remindersLayout, 30);
        VIEWS_WITH_IDS.put(R.id.add_reminders_text, 31);
        VIEWS_WITH_IDS.put(R.id.reminderLayoutTongue, 32);
        VIEWS_WITH_IDS.put(R.id.tongueIcon, 33);
        VIEWS_WITH_IDS.put(R.id.reminderTitleTongue, 34);
        VIEWS_WITH_IDS.put(R.id.reminderLayoutFloss, 35);
        VIEWS_WITH_IDS.put(R.id.flossIcon, 36);
        VIEWS_WITH_IDS.put(R.id.reminderTitleFloss, 37);
        VIEWS_WITH_IDS.put(R.id.reminderLayoutRinse, 38);
        VIEWS_WITH_IDS.put(R.id.rinseIcon, 39);
        VIEWS_WITH_IDS.put(R.id.reminderTitleRinse, 40);
    }

    /**
     * Called by the two OnClickListener instances with the source id each was made with. An
     * unknown id does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View view){
        BrushingSummaryViewModel viewModel;
        switch(sourceId){
            default:
                break;
            case 1:
                // The view model is read at click time, so a model set after the listeners were
                // attached still gets the call. With no model, the tap does nothing.
                viewModel = this.mViewModel;
                if(viewModel != null){
                    viewModel.navigateToBrushSupport();
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                if(viewModel != null){
                    viewModel.closeSummary();
                }
                break;
        }
    }
}
