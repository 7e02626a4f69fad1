/*
 * Keeps the coverage insight screen in step with an InsightCoverageViewModel, using dirty-flag
 * bits set under a lock by change events from the view model and from four child bindings.
 * executeBindings takes the bits, reads the matching getters, and writes the chart title, app bar,
 * date-range arrows and period label. It also passes the view model down to both the six-zone and
 * sixteen-zone dentition bindings, showing one and hiding the other by isSixteenZoneDevice. Arrow
 * clicks come back through onViewClick and call showPrevious or showNext.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.pg.oralb.oralbapp.ui.history.InsightCoverageViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentInsightCoverageBindingImpl extends FragmentInsightCoverageBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    static {
        // Declares 12 binding slots: slot 2, the inner layout, holds the date range and info card
        // in slots 5 and 8, and slot 3, contentLayout, holds the six-zone and sixteen-zone
        // dentition layouts in slots 6 and 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(2,
            new String[]{
                "insight_date_range_layout",
                "history_insights_info_card"},
            new int[]{5, 8},
            new int[]{
                R.layout.insight_date_range_layout,
                R.layout.history_insights_info_card
            });
        includedLayouts.setIncludes(3,
            new String[]{
                "fragment_insight_coverage_six_zone_dentition",
                "fragment_insight_coverage_sixteen_zone_dentition"},
            new int[]{6, 7},
            new int[]{
                R.layout.fragment_insight_coverage_six_zone_dentition,
                R.layout.fragment_insight_coverage_sixteen_zone_dentition
            });
        // Views with no binding expression are looked up by id into slots 9 to 11.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.insight_scroll_view, 9);
        viewIdToIndex.put(R.id.tabs, 10);
        viewIdToIndex.put(R.id.coverageChart, 11);
    }
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout innerLayout;
    /**
     * Unlike dateRange and infoCard, the dentition children are held only here; executeBindings
     * hands them the same view model as this binding.
     */
    private final FragmentInsightCoverageSixZoneDentitionBinding sixZoneDentition;
    private final FragmentInsightCoverageSixteenZoneDentitionBinding sixteenZoneDentition;
    private final View.OnClickListener helpClickListener;
    private final View.OnClickListener infoClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x80.
     */
    private long dirtyFlags = -1L;

    public FragmentInsightCoverageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 12-slot array unpacked below; the 3 passed to super covers local
        // ids 0 (info card), 1 (date range) and 2 (view model).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdToIndex));
    }
    private FragmentInsightCoverageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (MyBarChart) bindings[11]
            , (TextView) bindings[4]
            , (Appbar) bindings[1]
            , (HistoryInsightsInfoCardBinding) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (InsightDateRangeLayoutBinding) bindings[5]
            , (NestedScrollView) bindings[9]
            , (TabLayout) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.percentText.setTag(null);
        this.appbar.setTag(null);
        setContainedBinding(infoCard);
        this.contentLayout.setTag(null);
        setContainedBinding(dateRange);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (ConstraintLayout) bindings[2];
        this.innerLayout.setTag(null);
        this.sixZoneDentition = (FragmentInsightCoverageSixZoneDentitionBinding) bindings[6];
        // Each dentition binding is registered as a child the same way as infoCard and dateRange,
        // so it joins the invalidate and pending checks below.
        setContainedBinding(sixZoneDentition);
        this.sixteenZoneDentition = (FragmentInsightCoverageSixteenZoneDentitionBinding) bindings[7];
        setContainedBinding(sixteenZoneDentition);
        setRootTag(root);
        // listeners
        helpClickListener = new OnClickListener(this, 2);
        infoClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask executeBindings checks, so this assignment makes every view
            // rewrite; all four children are invalidated too, since they track their own flags.
            dirtyFlags = 0x80L;
        }
        dateRange.invalidateAll();
        sixZoneDentition.invalidateAll();
        sixteenZoneDentition.invalidateAll();
        infoCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or any of its four children has bits waiting.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dateRange.hasPendingBindings()) {
            return true;
        }
        if (sixZoneDentition.hasPendingBindings()) {
            return true;
        }
        if (sixteenZoneDentition.hasPendingBindings()) {
            return true;
        }
        if (infoCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 413 is accepted; any other id is ignored and returns false.
        if (413 == variableId) {
            setViewModel((InsightCoverageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from registration slots: 0 info card, 1 date range, 2 view model; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onInfoCardChanged((HistoryInsightsInfoCardBinding) object, fieldId);
            case 1 :
                return onDateRangeChanged((InsightDateRangeLayoutBinding) object, fieldId);
            case 2 :
                return onViewModelChanged((InsightCoverageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 appears in no mask, so an info-card change only marks this binding pending; the card
     * still runs its own pass through executeBindingsOn.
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
    private boolean onViewModelChanged(InsightCoverageViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x4 like setViewModel, which rebinds the app bar listeners and both
        // dentition children. A single property rebinds one view: fieldId 125 sets 0x10, which
        // only the syncing mask 0x94 contains.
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
        else if (fieldId == 134) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(InsightCoverageViewModel ViewModel) {
        // Slot 2 routes later change events from this object to onViewModelChanged; with null,
        // every view-model read in the next pass is skipped.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving mid-pass sets fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsSyncing = false;
        String viewModelGetPeriodLabel = null;
        boolean viewModelIsConnected = false;
        boolean viewModelIsSixteenZoneDeviceNot = false;
        InsightCoverageViewModel viewModel = this.viewModel;
        String viewModelGetChartTitle = null;
        boolean viewModelIsSixteenZoneDevice = false;
        View.OnClickListener viewModelInfoClickListener = null;
        View.OnClickListener viewModelBackClickListener = null;

        // read viewModel.getChartTitle()
        if (((dirtyFlags & 0xc4L) != 0 && viewModel != null)) {
            viewModelGetChartTitle = viewModel.getChartTitle();
        }
        // read viewModel.isSyncing()
        if (((dirtyFlags & 0x94L) != 0 && viewModel != null)) {
            viewModelIsSyncing = viewModel.getSyncing();
        }
        // isSixteenZoneDevice and the two click listeners have no property bit of their own, so
        // they are reread only on a full refresh (0x80) or a view-model change (0x4).
        if ((dirtyFlags & 0x84L) != 0) {
            if (viewModel != null) {
                // read viewModel.getInfoClickListener()
                viewModelInfoClickListener = viewModel.getInfoClickListener();
                // read viewModel.getBackClickListener()
                viewModelBackClickListener = viewModel.getBackClickListener();
                // read viewModel.isSixteenZoneDevice()
                viewModelIsSixteenZoneDevice = viewModel.isSixteenZoneDevice();
            }
            // read !viewModel.isSixteenZoneDevice(); true while there is no view model
            viewModelIsSixteenZoneDeviceNot = !viewModelIsSixteenZoneDevice;
        }
        // read viewModel.isConnected()
        if (((dirtyFlags & 0x8cL) != 0 && viewModel != null)) {
            viewModelIsConnected = viewModel.getConnected();
        }
        // read viewModel.getPeriodLabel()
        if (((dirtyFlags & 0xa4L) != 0 && viewModel != null)) {
            viewModelGetPeriodLabel = viewModel.getPeriodLabel();
        }

        // With no view model the chart title stays null and is written as such.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.percentText, viewModelGetChartTitle);
        }
        // A full refresh alone sets the fixed app bar look, the info card strings and the
        // date-range arrow listeners.
        if ((dirtyFlags & 0x80L) != 0) {
            AppbarAdapter.setBackVisible(this.appbar, true);
            AppbarAdapter.setCloseVisible(this.appbar, false);
            AppbarAdapter.setNavigationVisible(this.appbar, false);
            AppbarAdapter.setActionIcon(this.appbar, AppCompatResources.getDrawable(this.appbar.getContext(), R.drawable.ic_question_mark));
            AppbarAdapter.setTitle(this.appbar, $InternalALPlugin.e(this.appbar.getResources(), R.string.coverage_insight_title));
            this.infoCard.setDetail($InternalALPlugin.e(getRoot().getResources(), R.string.insight_coverage_info_card_body));
            this.infoCard.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.insight_coverage_info_card_title));
            this.infoCard.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.history_insight_info_section_title));
            // Start arrow uses id 1, which calls showPrevious; end arrow uses id 2, which calls
            // showNext.
            this.dateRange.setStartClickListener(infoClickListener);
            this.dateRange.setEndClickListener(helpClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            AppbarAdapter.setActionClickListener(this.appbar, viewModelInfoClickListener);
            AppbarAdapter.setBackClickListener(this.appbar, viewModelBackClickListener);
            // Both children get the same view model, possibly null. Their visibility flags are
            // opposite: when isSixteenZoneDevice is true, sixteen-zone shows and six-zone hides,
            // and with no view model the default false leaves six-zone shown.
            this.sixZoneDentition.setViewModel(viewModel);
            ViewAdapters.setVisible(this.sixZoneDentition.getRoot(), viewModelIsSixteenZoneDeviceNot);
            this.sixteenZoneDentition.setViewModel(viewModel);
            ViewAdapters.setVisible(this.sixteenZoneDentition.getRoot(), viewModelIsSixteenZoneDevice);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // Start-arrow visibility follows getConnected (fieldId 15, bit 0x8) and end-arrow
            // visibility follows getSyncing (fieldId 125, bit 0x10).
            this.dateRange.setStartVisible(viewModelIsConnected);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.dateRange.setEndVisible(viewModelIsSyncing);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.dateRange.setLabel(viewModelGetPeriodLabel);
        }
        // The children run last, after their inputs are set above, whichever bits were taken.
        ViewDataBinding.executeBindingsOn(this.dateRange);
        ViewDataBinding.executeBindingsOn(this.sixZoneDentition);
        ViewDataBinding.executeBindingsOn(this.sixteenZoneDentition);
        ViewDataBinding.executeBindingsOn(this.infoCard);
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        InsightCoverageViewModel viewModel = null;

        // The view model is read when the click arrives, so with none set the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.showPrevious();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.showNext();
                }
                break;
            }
        }
    }
}
