/*
 * Abstract binding base for the brush-time insight screen. It holds that layout's views, among
 * them a bar chart, a tab layout, a progress bar and text views, two included layout bindings for
 * the info card and the date range, and the view model field that a subclass fills. It offers bind
 * rather than inflate, so it attaches to a view tree already inflated from
 * fragment_insight_brush_time.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.charts.MyBarChart;
import com.pg.oralb.oralbapp.ui.history.InsightBrushTimeViewModel;

public abstract class FragmentInsightBrushTimeBinding extends ViewDataBinding {

    public final ImageView headerImage;
    public final MyBarChart chart;
    public final TextView titleText;
    public final Appbar appbar;
    public final ImageView infoIcon;
    /**
     * Included layouts arrive as their own bindings rather than as plain views.
     */
    public final HistoryInsightsInfoCardBinding insightsInfoCard;
    public final InsightDateRangeLayoutBinding dateRangeLayout;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final TextView averageText;
    public final TextView totalText;
    protected InsightBrushTimeViewModel mViewModel;

    /**
     * Each view arrives already cast by the subclass and is stored once, while localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected FragmentInsightBrushTimeBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView headerImage
        , MyBarChart chart
        , TextView titleText
        , Appbar appbar
        , ImageView infoIcon
        , HistoryInsightsInfoCardBinding insightsInfoCard
        , InsightDateRangeLayoutBinding dateRangeLayout
        , NestedScrollView scrollView
        , ProgressBar progressBar
        , TabLayout tabLayout
        , TextView averageText
        , TextView totalText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.chart = chart;
        this.titleText = titleText;
        this.appbar = appbar;
        this.infoIcon = infoIcon;
        this.insightsInfoCard = insightsInfoCard;
        this.dateRangeLayout = dateRangeLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.averageText = averageText;
        this.totalText = totalText;
    }

    public static FragmentInsightBrushTimeBinding bind(View root) {
        // Uses the default binding component when the caller passes none.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInsightBrushTimeBinding bind(View root, Object bindingComponent) {
        // The root must come from fragment_insight_brush_time, and the cast relies on
        // ViewDataBinding.bind returning the binding generated for that layout.
        return (FragmentInsightBrushTimeBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_insight_brush_time);
    }
    public abstract void setViewModel(InsightBrushTimeViewModel viewModel);

    @Nullable
    public InsightBrushTimeViewModel getViewModel() {
        return mViewModel;
    }
}
