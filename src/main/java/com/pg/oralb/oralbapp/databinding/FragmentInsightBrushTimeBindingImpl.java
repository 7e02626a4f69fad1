/*
 * Wires the brush-time insight screen's views to an InsightBrushTimeViewModel and keeps them in
 * step with it through a bitmask of dirty flags. Change events from the view model and from the
 * two included child bindings set bits under a lock. setViewModel and invalidateAll also set bits
 * and request a rebind. executeBindings then takes the bits, reads only the view-model getters
 * whose masks match, and pushes the values into the app bar, title, progress bar, average text and
 * date-range child. Clicks on the date-range arrows come back through onViewClick and step the
 * view model's period.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.charts.MyBarChart;
import com.pg.oralb.oralbapp.ui.history.InsightBrushTimeViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

public class FragmentInsightBrushTimeBindingImpl extends FragmentInsightBrushTimeBinding implements OnClickListener.Listener {

    /**
     * Declares 14 binding slots: slot 2, the inner ConstraintLayout, holds the two included
     * layouts in slots 6 and 7, and these become child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(2,
            new String[]{
                "insight_date_range_layout",
                "history_insights_info_card"},
            new int[]{6, 7},
            new int[]{
                R.layout.insight_date_range_layout,
                R.layout.history_insights_info_card
            });
        // Views that carry no binding expression are found by id and placed in slots 8 to 13; the
        // private constructor casts each slot to its view type.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.insight_scroll_view, 8);
        viewIdToIndex.put(R.id.tabs, 9);
        viewIdToIndex.put(R.id.bgInsightBrushTimeOutsideTics, 10);
        viewIdToIndex.put(R.id.imageViewHeroBrushingTime, 11);
        viewIdToIndex.put(R.id.textViewHeroBrushTimeTitle, 12);
        viewIdToIndex.put(R.id.brushTimeChart, 13);
    }
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout innerLayout;
    private final View.OnClickListener infoClickListener;
    private final View.OnClickListener helpClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to the
     * full-refresh bit 0x200 before any pass runs.
     */
    private long dirtyFlags = -1L;

    public FragmentInsightBrushTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot array that the private
        // constructor unpacks; the 3 passed to super is the number of observed fields, matching
        // local ids 0 to 2 in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdToIndex));
    }
    private FragmentInsightBrushTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[10]
            , (MyBarChart) bindings[13]
            , (TextView) bindings[5]
            , (Appbar) bindings[1]
            , (ImageView) bindings[11]
            , (HistoryInsightsInfoCardBinding) bindings[7]
            , (InsightDateRangeLayoutBinding) bindings[6]
            , (NestedScrollView) bindings[8]
            , (ProgressBar) bindings[3]
            , (TabLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.appbar.setTag(null);
        // Registers both included bindings as children of this binding, alongside the
        // invalidateAll and hasPendingBindings calls that reach into them.
        setContainedBinding(insightsInfoCard);
        setContainedBinding(dateRangeLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (ConstraintLayout) bindings[2];
        this.innerLayout.setTag(null);
        this.progressBar.setTag(null);
        this.averageText.setTag(null);
        setRootTag(root);
        // listeners
        infoClickListener = new OnClickListener(this, 1);
        helpClickListener = new OnClickListener(this, 2);
        // Schedules the first pass, so the fixed app bar and info card text is applied even if no
        // view model is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone is in every mask executeBindings checks, so
            // every view is rewritten on the next pass.
            dirtyFlags = 0x200L;
        }
        // The children are invalidated too, because their pending state is kept apart from this
        // binding's flags.
        dateRangeLayout.invalidateAll();
        insightsInfoCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or either child has bits waiting; the children
        // are checked outside this lock because they guard their own flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dateRangeLayout.hasPendingBindings()) {
            return true;
        }
        if (insightsInfoCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 413 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was ignored.
        if (413 == variableId) {
            setViewModel((InsightBrushTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 and 1 are the child bindings
        // and 2 is the view model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onInfoCardChanged((HistoryInsightsInfoCardBinding) object, fieldId);
            case 1 :
                return onDateRangeChanged((InsightDateRangeLayoutBinding) object, fieldId);
            case 2 :
                return onViewModelChanged((InsightBrushTimeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which no mask in executeBindings tests, so it only marks this binding as
     * pending; the child still runs its own pass through executeBindingsOn.
     */
    private boolean onInfoCardChanged(HistoryInsightsInfoCardBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateRangeChanged(InsightDateRangeLayoutBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Each observed property of the view model sets its own dirty bit.
    private boolean onViewModelChanged(InsightBrushTimeViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x4, the same bit setViewModel uses, so a whole-object change rereads
        // every getter. A single property touches one view only: fieldId 260 sets 0x40, and only
        // the progress mask 0x244 contains that bit.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(InsightBrushTimeViewModel ViewModel) {
        // Slot 2 routes later change events for this object to onViewModelChanged; passing null
        // leaves every view-model read in executeBindings skipped on the next pass.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 413 changed, then schedules a pass for
        // the 0x4 bit set just above.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving while views
        // are being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        String viewModelGetOverviewTitle = null;
        int viewModelGetProgressPercent = 0;
        InsightBrushTimeViewModel viewModel = this.mViewModel;
        String viewModelGetPeriodLabel = null;
        String heroTime = null;
        boolean viewModelIsChartVisible = false;
        View.OnClickListener viewModelInfoClickListener = null;
        View.OnClickListener viewModelBackClickListener = null;

        // read viewModel.getOverviewTitle()
        if (((dirtyFlags & 0x304L) != 0 && viewModel != null)) {
            viewModelGetOverviewTitle = viewModel.getOverviewTitle();
        }
        // read viewModel.getProgressPercent()
        if (((dirtyFlags & 0x244L) != 0 && viewModel != null)) {
            viewModelGetProgressPercent = viewModel.getProgressPercent();
        }
        // read viewModel.isChartVisible()
        if (((dirtyFlags & 0x214L) != 0 && viewModel != null)) {
            viewModelIsChartVisible = viewModel.getChartVisible();
        }
        // read viewModel.getInfoClickListener() and viewModel.getBackClickListener()
        if (((dirtyFlags & 0x204L) != 0 && viewModel != null)) {
            viewModelInfoClickListener = viewModel.getInfoClickListener();
            viewModelBackClickListener = viewModel.getBackClickListener();
        }
        // read viewModel.isLoading()
        if (((dirtyFlags & 0x20cL) != 0 && viewModel != null)) {
            viewModelIsLoading = viewModel.getLoading();
        }
        // format viewModel.getHeroTime(); the format is applied even without a view model
        if ((dirtyFlags & 0x284L) != 0) {
            // With no view model the insight text is null, yet it is still passed with
            // R.string.hero_time_format to $InternalALPlugin.f, so averageText is still set from
            // that call.
            String viewModelGetInsightText = viewModel != null ? viewModel.getInsightText() : null;
            heroTime = $InternalALPlugin.f(this.averageText.getResources(), R.string.hero_time_format, viewModelGetInsightText);
        }
        // read viewModel.getPeriodLabel()
        if (((dirtyFlags & 0x224L) != 0 && viewModel != null)) {
            viewModelGetPeriodLabel = viewModel.getPeriodLabel();
        }

        // Values not read above keep their defaults (null, 0, false) when the view model is null,
        // so these writes blank the views rather than skip them.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelGetOverviewTitle);
        }
        // Only a full refresh (0x200) reaches this block; a new view model alone sets 0x4, which
        // leaves the app bar setup and date-range listeners untouched.
        if ((dirtyFlags & 0x200L) != 0) {
            AppbarAdapter.setBackVisible(this.appbar, true);
            AppbarAdapter.setCloseVisible(this.appbar, false);
            AppbarAdapter.setNavigationVisible(this.appbar, false);
            AppbarAdapter.setActionIcon(this.appbar, AppCompatResources.getDrawable(this.appbar.getContext(), R.drawable.ic_question_mark));
            AppbarAdapter.setTitle(this.appbar, $InternalALPlugin.e(this.appbar.getResources(), R.string.brush_time_insight_title));
            this.insightsInfoCard.setDetail($InternalALPlugin.e(getRoot().getResources(), R.string.insight_brush_time_info_card_body));
            this.insightsInfoCard.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.insight_brush_time_info_card_title));
            this.insightsInfoCard.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.history_insight_info_section_title));
            // The start arrow gets the id-1 listener, which calls goToPreviousPeriod, and the end
            // arrow gets the id-2 listener, which calls goToNextPeriod.
            this.dateRangeLayout.setStartClickListener(infoClickListener);
            this.dateRangeLayout.setEndClickListener(helpClickListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            AppbarAdapter.setActionClickListener(this.appbar, viewModelInfoClickListener);
            AppbarAdapter.setBackClickListener(this.appbar, viewModelBackClickListener);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            // Start-arrow visibility follows getLoading (fieldId 15, bit 0x8) and end-arrow
            // visibility follows getChartVisible (fieldId 125, bit 0x10).
            this.dateRangeLayout.setStartVisible(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            this.dateRangeLayout.setEndVisible(viewModelIsChartVisible);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            this.dateRangeLayout.setLabel(viewModelGetPeriodLabel);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            this.progressBar.setProgress(viewModelGetProgressPercent);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.averageText, heroTime);
        }
        // The children run their own passes last, after their inputs above are set, whichever bits
        // were taken.
        ViewDataBinding.executeBindingsOn(this.dateRangeLayout);
        ViewDataBinding.executeBindingsOn(this.insightsInfoCard);
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        InsightBrushTimeViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToPreviousPeriod();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToNextPeriod();
                }
                break;
            }
        }
    }
}
