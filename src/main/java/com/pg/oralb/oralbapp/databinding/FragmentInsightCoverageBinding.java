/*
 * Abstract base for the coverage insight screen's binding. It holds final references to the chart,
 * percent text, app bar, content layout, tab layout, scroll view and two included child bindings,
 * plus the current InsightCoverageViewModel. Subclasses supply setViewModel, and the static bind
 * methods attach to an already inflated view.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.charts.MyBarChart;
import com.pg.oralb.oralbapp.ui.history.InsightCoverageViewModel;

public abstract class FragmentInsightCoverageBinding extends ViewDataBinding {
    protected InsightCoverageViewModel viewModel;
    public final MyBarChart chart;
    public final InsightDateRangeLayoutBinding dateRange;
    public final HistoryInsightsInfoCardBinding infoCard;
    public final Appbar appbar;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final TextView percentText;
    public final NestedScrollView scrollView;


    /**
     * Each argument is stored in the field of the same role: constraintLayout3 becomes
     * contentLayout and insightDetailsRoot becomes scrollView. _localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    protected FragmentInsightCoverageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyBarChart chart
        , TextView percentText
        , Appbar appbar
        , HistoryInsightsInfoCardBinding infoCard
        , ConstraintLayout constraintLayout3
        , InsightDateRangeLayoutBinding dateRange
        , NestedScrollView insightDetailsRoot
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.percentText = percentText;
        this.appbar = appbar;
        this.infoCard = infoCard;
        this.contentLayout = constraintLayout3;
        this.dateRange = dateRange;
        this.scrollView = insightDetailsRoot;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(InsightCoverageViewModel viewModel);

    /**
     * Null until a subclass's setViewModel stores one.
     */
    @Nullable
    public InsightCoverageViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    public static FragmentInsightCoverageBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInsightCoverageBinding bind(View view, Object component) {
        // Binds against R.layout.fragment_insight_coverage and casts the returned ViewDataBinding
        // to this type.
        return (FragmentInsightCoverageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_insight_coverage);
    }
}
