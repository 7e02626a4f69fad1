/*
 * Binds the floss routine insight screen by configuring one included routine layout binding. On a
 * full invalidate it pushes fixed floss resources, tab position 2 and the two arrow listeners into
 * that child. On view model changes it copies the loading and comparing flags, range label, start
 * seconds, secondary chart states, summary text and tertiary trend display into the child's
 * variables. Property callbacks only set dirtyFlags bits; executeBindings reads those bits once,
 * updates only the child variables they select, then runs the child. Arrow clicks come back
 * through onViewClick and move the view model to the previous or next period.
 */
package com.pg.oralb.oralbapp.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrendDisplay;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.history.InsightRoutinesViewModel;

import java.util.List;

public class FragmentInsightRoutineFlossBindingImpl extends FragmentInsightRoutineFlossBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes fragment_insight_routine_layout as slot 1. Nothing is looked
        // up by id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"fragment_insight_routine_layout"}, new int[] {1}, new int[] {R.layout.fragment_insight_routine_layout});
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * The included child binding that receives every value this class computes; it is private here
     * because the base class has no field for it.
     */
    private final FragmentInsightRoutineLayoutBinding routineLayout;
    /**
     * Created once in the constructor with source ids 1 and 2; onViewClick maps 1 to the previous
     * period and 2 to the next.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public FragmentInsightRoutineFlossBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentInsightRoutineFlossBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model, id 0.
        super(bindingComponent, root, 1
            );
        this.routineLayout = (FragmentInsightRoutineLayoutBinding) bindings[1];
        // Makes the child a contained binding, so rebinds it requests go through this parent.
        setContainedBinding(this.routineLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);
        // Sets 0x100, so the first pass includes the fixed configuration block.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (routineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the full-invalidate bit; all seven read masks and the fixed configuration
            // block include it.
            dirtyFlags = 0x100L;
        }
        routineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 413 is the id of the view model variable
        if (413 == variableId) {
            setViewModel((InsightRoutinesViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onViewModelChanged((InsightRoutinesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1. Properties 15, 125, 75, 285, 122, 49 and 123 set 0x2 through 0x80 in that
     * order, one bit each. Any other id returns false.
     */
    private boolean onViewModelChanged(InsightRoutinesViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 15: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 125: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 75: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 285: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 122: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 49: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 123: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(InsightRoutinesViewModel ViewModel) {
        // Replaces the earlier subscription with the new view model as local field 0. Bit 0x1 is
        // in every read mask, so all seven properties are reread on the next pass.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        InsightRoutinesViewModel viewModel = this.viewModel;

        // Source ids come from the two listeners built in the constructor; a null view model or
        // any other id makes the click do nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {

                    viewModel.goToPreviousPeriod();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {

                    viewModel.goToNextPeriod();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set while binding runs are kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InsightRoutinesViewModel viewModel = this.viewModel;
        // With a null view model every read is skipped and the child gets these defaults: false, 0
        // or null.
        InsightRoutineTrendDisplay viewModelTrendDisplay = null;
        long viewModelStartEpochSeconds = 0;
        List viewModelSecondaryChartStates = null;
        boolean viewModelIsComparing = false;
        boolean viewModelIsLoading = false;
        SpannableStringBuilder viewModelSummaryText = null;
        String viewModelRangeLabel = null;

        // 0x1ff covers every bit; each read below uses a mask of 0x101 plus the bit of its own
        // property.
        if ((dirtyFlags & 0x1ffL) != 0) {
                if ((dirtyFlags & 0x105L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isComparing
                        viewModelIsComparing = viewModel.getComparing();
                    }
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getLoading();
                    }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.secondaryChartStates
                        viewModelSecondaryChartStates = viewModel.getSecondaryChartStates();
                    }
                }
                // Example: property 285 alone sets 0x10. Only 0x111 overlaps it, so just
                // getStartEpochSeconds is reread and passed to the child's setTotalCount.
                if ((dirtyFlags & 0x111L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.totalCount
                        viewModelStartEpochSeconds = viewModel.getStartEpochSeconds();
                    }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.rangeLabel
                        viewModelRangeLabel = viewModel.getRangeLabel();
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.trendDisplay
                        viewModelTrendDisplay = viewModel.getTertiaryTrendDisplay();
                    }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.summaryText
                        viewModelSummaryText = viewModel.getSummaryText();
                    }
                }
        }
        // Runs only on a full invalidate. The resources, tab position 2, the collapsed,
        // legend-visible and did-you-know flags, and the final listener fields set here never
        // depend on the view model.
        if ((dirtyFlags & 0x100L) != 0) {

            // The layout's second listener is the date range's start (previous) arrow and its first
            // the end (next) arrow, so source 1 (previous) goes to the second.
            this.routineLayout.setFirstClickListener(this.secondClickListener);
            this.routineLayout.setSecondClickListener(this.firstClickListener);
            this.routineLayout.setTrackedLabel($InternalALPlugin.e(getRoot().getResources(), R.string.routine_chart_legend_tracked_floss));
            this.routineLayout.setNotTrackedLabel($InternalALPlugin.e(getRoot().getResources(), R.string.routine_chart_legend_not_tracked_floss));
            this.routineLayout.setChartTitle($InternalALPlugin.e(getRoot().getResources(), R.string.flossed_chart_title));
            this.routineLayout.setChartTabPosition(2);
            this.routineLayout.setFlossDailyLabel($InternalALPlugin.e(getRoot().getResources(), R.string.floss_daily));
            // getColorFromResource resolves the colour through the root view, so the child
            // receives a colour int rather than a resource id.
            this.routineLayout.setAccentColor(getColorFromResource(getRoot(), R.color.aloha));
            this.routineLayout.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_floss_daily));
            this.routineLayout.setExpanded(false);
            this.routineLayout.setLegendVisible(true);
            this.routineLayout.setShowDidYouKnow(true);
            this.routineLayout.setDidYouKnowTitle($InternalALPlugin.e(getRoot().getResources(), R.string.did_you_know_title_floss));
            this.routineLayout.setDidYouKnowParagraph($InternalALPlugin.e(getRoot().getResources(), R.string.did_you_know_paragraph_floss));
            this.routineLayout.setProgressDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.horizontal_progress_bar_routine_floss));
        }
        // The loading flag (property 15) goes to setShowLegend and the comparing flag (property
        // 125) to setShowChart, each under its own mask.
        if ((dirtyFlags & 0x103L) != 0) {

            this.routineLayout.setShowLegend(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.routineLayout.setShowChart(viewModelIsComparing);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.routineLayout.setDescription(viewModelRangeLabel);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.routineLayout.setTotalCount(viewModelStartEpochSeconds);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.routineLayout.setChartEntries(viewModelSecondaryChartStates);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.routineLayout.setStyledTitle(viewModelSummaryText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.routineLayout.setTrendDisplay(viewModelTrendDisplay);
        }
        // Runs the child last, after every variable it needs has been set in this pass.
        executeBindingsOn(routineLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
