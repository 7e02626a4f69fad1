/*
 * Declares the shared binding type for the routine insight card layout. Public final fields expose
 * its views and two included bindings. Protected fields hold the variables a subclass binds, each
 * with an abstract setter, and most with a getter that returns the stored field. Below the core
 * setters sit setters under other names: those that forward pass the value on to one core setter,
 * some after keeping their own copy in a field. Because several of these names feed the same core
 * setter, the last call through any of them decides the bound value.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrendDisplay;
import com.pg.oralb.oralbapp.ui.components.charts.RoutineChart;

import java.util.List;

public abstract class FragmentInsightRoutineLayoutBinding extends ViewDataBinding {
    /**
     * Variables use boxed types, so one that was never set reads null.
     */
    protected Boolean showLegend;
    protected SpannableStringBuilder styledTitle;
    protected Integer tintColor;
    public final ImageView firstIcon;
    protected String chartTitle;
    protected Boolean isExpanded;
    protected Integer chartTabPosition;
    protected String didYouKnowParagraph;
    public final ImageView secondIcon;
    protected Integer accentColor;
    protected Boolean showDidYouKnow;
    protected String flossDailyLabel;
    protected Boolean showChart;
    protected String trackedLabel;
    protected Integer defaultColor;
    public final ImageView thirdIcon;
    protected Drawable progressDrawable;
    protected Boolean legendVisible;
    public final ConstraintLayout chartLayout;
    protected String description;
    protected Boolean showHeader;
    protected String subtitle;
    protected Drawable iconDrawable;
    protected InsightRoutineTrendDisplay trendDisplay;
    protected String didYouKnowTitle;
    /**
     * An included layout's binding rather than a view; the same holds for chartTrendComponent.
     */
    public final InsightDateRangeLayoutBinding dateRangeLayout;
    public final NestedScrollView scrollView;
    protected String notTrackedLabel;
    public final ConstraintLayout headerLayout;
    protected View.OnClickListener secondClickListener;
    protected List chartEntries;
    /**
     * A primitive, so getTotalCount reads 0 before any set and can never return null.
     */
    protected long totalCount;
    public final ConstraintLayout legendLayout;
    protected View.OnClickListener firstClickListener;
    public final ConstraintLayout statisticLayout;
    public final ConstraintLayout cardLayout;
    public final RoutineChart routineChart;
    public final ConstraintLayout footerLayout;
    public final View divider;
    public final InsightChartTrendComponentBinding chartTrendComponent;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout legendContainer;
    public final TextView trackedLabelText;
    public final TextView notTrackedLabelText;
    public final TextView chartTitleText;
    public final TextView descriptionText;
    public final TextView didYouKnowTitleText;
    public final TextView didYouKnowParagraphText;
    public final TextView flossDailyText;
    public final TextView legendText;
    public final TextView expandText;

    protected FragmentInsightRoutineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstIcon
        , ImageView secondIcon
        , ImageView thirdIcon
        , InsightDateRangeLayoutBinding dateRangeLayout
        , NestedScrollView scrollView
        , ConstraintLayout headerLayout
        , ConstraintLayout chartLayout
        , ConstraintLayout legendLayout
        , ConstraintLayout statisticLayout
        , ConstraintLayout cardLayout
        , ConstraintLayout footerLayout
        , RoutineChart routineChart
        , View divider
        , InsightChartTrendComponentBinding chartTrendComponent
        , TabLayout tabLayout
        , TextView titleText
        , TextView subtitleText
        , LinearLayout legendContainer
        , TextView trackedLabelText
        , TextView notTrackedLabelText
        , TextView chartTitleText
        , TextView descriptionText
        , TextView didYouKnowTitleText
        , TextView didYouKnowParagraphText
        , TextView flossDailyText
        , TextView legendText
        , TextView expandText
    ) {
        // Each view reference is stored exactly as the subclass passes it and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.dateRangeLayout = dateRangeLayout;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.chartLayout = chartLayout;
        this.legendLayout = legendLayout;
        this.statisticLayout = statisticLayout;
        this.cardLayout = cardLayout;
        this.footerLayout = footerLayout;
        this.routineChart = routineChart;
        this.divider = divider;
        this.chartTrendComponent = chartTrendComponent;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.legendContainer = legendContainer;
        this.trackedLabelText = trackedLabelText;
        this.notTrackedLabelText = notTrackedLabelText;
        this.chartTitleText = chartTitleText;
        this.descriptionText = descriptionText;
        this.didYouKnowTitleText = didYouKnowTitleText;
        this.didYouKnowParagraphText = didYouKnowParagraphText;
        this.flossDailyText = flossDailyText;
        this.legendText = legendText;
        this.expandText = expandText;
    }
    /**
     * The generated subclass implements each abstract setter; each getter here only returns its
     * field, which stays null until something assigns it.
     */
    public abstract void setShowLegend(Boolean showLegend);

    @Nullable
    public Boolean getShowLegend() {
        return showLegend;
    }
    public abstract void setStyledTitle(SpannableStringBuilder styledTitle);

    @Nullable
    public SpannableStringBuilder getStyledTitle() {
        return styledTitle;
    }
    public abstract void setChartEntries(List chartEntries);

    @Nullable
    public List getChartEntries() {
        return chartEntries;
    }
    public abstract void setChartTitle(String chartTitle);

    @Nullable
    public String getChartTitle() {
        return chartTitle;
    }
    public abstract void setDescription(String description);

    @Nullable
    public String getDescription() {
        return description;
    }
    public abstract void setDidYouKnowParagraph(String didYouKnowParagraph);

    @Nullable
    public String getDidYouKnowParagraph() {
        return didYouKnowParagraph;
    }
    public abstract void setDidYouKnowTitle(String didYouKnowTitle);

    @Nullable
    public String getDidYouKnowTitle() {
        return didYouKnowTitle;
    }
    public abstract void setShowChart(Boolean showChart);

    @Nullable
    public Boolean getShowChart() {
        return showChart;
    }
    public abstract void setChartTabPosition(Integer chartTabPosition);

    @Nullable
    public Integer getChartTabPosition() {
        return chartTabPosition;
    }
    public abstract void setFlossDailyLabel(String flossDailyLabel);

    @Nullable
    public String getFlossDailyLabel() {
        return flossDailyLabel;
    }
    public abstract void setSubtitle(String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }
    public abstract void setNotTrackedLabel(String notTrackedLabel);

    @Nullable
    public String getNotTrackedLabel() {
        return notTrackedLabel;
    }
    public abstract void setTrackedLabel(String trackedLabel);

    @Nullable
    public String getTrackedLabel() {
        return trackedLabel;
    }
    public abstract void setShowHeader(Boolean showHeader);

    @Nullable
    public Boolean getShowHeader() {
        return showHeader;
    }
    public abstract void setFirstClickListener(View.OnClickListener firstClickListener);

    @Nullable
    public View.OnClickListener getFirstClickListener() {
        return firstClickListener;
    }
    public abstract void setSecondClickListener(View.OnClickListener secondClickListener);

    @Nullable
    public View.OnClickListener getSecondClickListener() {
        return secondClickListener;
    }
    public abstract void setAccentColor(Integer accentColor);

    @Nullable
    public Integer getAccentColor() {
        return accentColor;
    }
    public abstract void setDefaultColor(Integer defaultColor);

    @Nullable
    public Integer getDefaultColor() {
        return defaultColor;
    }
    public abstract void setIconDrawable(Drawable iconDrawable);

    @Nullable
    public Drawable getIconDrawable() {
        return iconDrawable;
    }
    public abstract void setTintColor(Integer tintColor);

    @Nullable
    public Integer getTintColor() {
        return tintColor;
    }
    public abstract void setTotalCount(long totalCount);

    @Nullable
    public long getTotalCount() {
        return totalCount;
    }
    public abstract void setShowDidYouKnow(Boolean showDidYouKnow);

    @Nullable
    public Boolean getShowDidYouKnow() {
        return showDidYouKnow;
    }
    public abstract void setLegendVisible(Boolean legendVisible);

    @Nullable
    public Boolean getLegendVisible() {
        return legendVisible;
    }
    /**
     * isExpanded has a setter but no getter; it is written through setExpanded,
     * setShowSettingsButton and setRoutineLoading.
     */
    public abstract void setExpanded(Boolean isExpanded);
    public abstract void setTrendDisplay(InsightRoutineTrendDisplay trendDisplay);

    @Nullable
    public InsightRoutineTrendDisplay getTrendDisplay() {
        return trendDisplay;
    }
    public abstract void setProgressDrawable(Drawable progressDrawable);

    @Nullable
    public Drawable getProgressDrawable() {
        return progressDrawable;
    }

    // The gum guard, rinse and tongue screens set these values under their own names: the legend
    // texts and colours are the chart's tracked, not-tracked and no-session ones, and the previous
    // and next arrows are the date range's start and end buttons.
    public void setTitle(SpannableStringBuilder title) {
        // These forwarders keep nothing of their own. A title set here is the value getStyledTitle
        // returns, and a later setSummaryText overwrites it.
        setStyledTitle(title);
    }

    public void setChartLegend1(String chartLegend1) {
        // trackedLabel is also written by setComparedConsistentText and by the floss screen's
        // direct setTrackedLabel, so whichever call runs last wins.
        setTrackedLabel(chartLegend1);
    }

    public void setChartLegend2(String chartLegend2) {
        setNotTrackedLabel(chartLegend2);
    }

    public void setChartLegend3(String chartLegend3) {
        // The third legend text lands in subtitle, which no other setter here writes.
        setSubtitle(chartLegend3);
    }

    public void setLegend1Color(int legend1Color) {
        // Boxes the int into accentColor, the field that setToolTipColor also writes; an int
        // cannot carry null.
        setAccentColor(legend1Color);
    }

    public void setLegend2Color(int legend2Color) {
        // defaultColor has no other setter in this class.
        setDefaultColor(legend2Color);
    }

    public void setLegend3Color(int legend3Color) {
        setTintColor(legend3Color);
    }

    public void setDidYouKnowDescription(String didYouKnowDescription) {
        setDidYouKnowParagraph(didYouKnowDescription);
    }

    public void setOnPreviousClick(View.OnClickListener onPreviousClick) {
        // setTrackClickListener writes this same second listener, and setSettingsClickListener the
        // same first listener as setOnNextClick.
        setSecondClickListener(onPreviousClick);
    }

    public void setOnNextClick(View.OnClickListener onNextClick) {
        setFirstClickListener(onNextClick);
    }

    public void setRangeLabel(String rangeLabel) {
        setDescription(rangeLabel);
    }

    // The gum guard page's previous and next arrows are its track and settings buttons (the
    // date range's start and end), and its day states and icon are the chart's.
    protected int insightType;

    public void setInsightType(int insightType) {
        this.insightType = insightType;
    }

    protected View.OnClickListener trackClickListener;

    public void setTrackClickListener(View.OnClickListener trackClickListener) {
        this.trackClickListener = trackClickListener;
        // Keeps its own copy and then forwards, so trackClickListener and secondClickListener
        // match until setOnPreviousClick replaces only the second one.
        setSecondClickListener(trackClickListener);
    }

    protected View.OnClickListener settingsClickListener;

    public void setSettingsClickListener(View.OnClickListener settingsClickListener) {
        this.settingsClickListener = settingsClickListener;
        // settingsClickListener matches firstClickListener in the same way, until setOnNextClick
        // replaces only the first one.
        setFirstClickListener(settingsClickListener);
    }

    protected Boolean showTrackButton;

    public void setShowTrackButton(Boolean showTrackButton) {
        this.showTrackButton = showTrackButton;
        // Forwards to legendVisible, which setShowInsightRoutineDid also writes and the floss
        // screen sets to true.
        setLegendVisible(showTrackButton);
    }

    protected Boolean showSettingsButton;

    public void setShowSettingsButton(Boolean showSettingsButton) {
        this.showSettingsButton = showSettingsButton;
        // Forwards to the expanded flag; setRoutineLoading writes it too, and the floss screen
        // sets it to false on a full invalidate.
        setExpanded(showSettingsButton);
    }

    protected Boolean showTotal;

    public void setShowTotal(Boolean showTotal) {
        this.showTotal = showTotal;
    }

    protected List chartDays;

    public void setChartDays(List chartDays) {
        this.chartDays = chartDays;
        // chartDays and chartStates both feed chartEntries, so the chart gets whichever list was
        // set last; the field here keeps only this name's copy.
        setChartEntries(chartDays);
    }

    protected Drawable trackButtonIcon;

    public void setTrackButtonIcon(Drawable trackButtonIcon) {
        this.trackButtonIcon = trackButtonIcon;
        // Shares iconDrawable with setToolTipIcon and the floss screen's setIconDrawable.
        setIconDrawable(trackButtonIcon);
    }

    // The tongue and rinse pages set the same inputs as the floss page under these names, in the
    // same order: the legend texts, the times-per-day index and label, the accent colour and icon,
    // the date range arrows, the did-you-know card, the tabs and second card (the view model's
    // properties 15 and 125), the chart's start date (285), its day states and the styled summary.
    public abstract void setStartDate(long startDate);

    protected String comparedConsistentText;

    public void setComparedConsistentText(String comparedConsistentText) {
        this.comparedConsistentText = comparedConsistentText;
        // The two compared texts feed the tracked and not-tracked labels, the same fields as
        // setChartLegend1 and setChartLegend2.
        setTrackedLabel(comparedConsistentText);
    }

    protected String comparedInconsistentText;

    public void setComparedInconsistentText(String comparedInconsistentText) {
        this.comparedInconsistentText = comparedInconsistentText;
        setNotTrackedLabel(comparedInconsistentText);
    }

    protected String routineText;

    public void setRoutineText(String routineText) {
        this.routineText = routineText;
        // Feeds chartTitle, which the floss screen sets directly from a string resource.
        setChartTitle(routineText);
    }

    protected int toggleSelectedIndex;

    public void setToggleSelectedIndex(int toggleSelectedIndex) {
        this.toggleSelectedIndex = toggleSelectedIndex;
        // Example: setToggleSelectedIndex(2) stores 2 and calls setChartTabPosition(2), the tab
        // the floss screen sets directly. The int is boxed, so this path never passes null.
        setChartTabPosition(toggleSelectedIndex);
    }

    protected String toggleText;

    public void setToggleText(String toggleText) {
        this.toggleText = toggleText;
        // Feeds flossDailyLabel, the same variable the floss screen fills from its floss daily
        // resource.
        setFlossDailyLabel(toggleText);
    }

    protected int toolTipColor;

    public void setToolTipColor(int toolTipColor) {
        this.toolTipColor = toolTipColor;
        // Shares accentColor with setLegend1Color.
        setAccentColor(toolTipColor);
    }

    protected Drawable toolTipIcon;

    public void setToolTipIcon(Drawable toolTipIcon) {
        this.toolTipIcon = toolTipIcon;
        setIconDrawable(toolTipIcon);
    }

    protected Boolean routineLoading;

    public void setRoutineLoading(Boolean routineLoading) {
        this.routineLoading = routineLoading;
        // Forwards to setExpanded, sharing that flag with setShowSettingsButton.
        setExpanded(routineLoading);
    }

    protected Boolean showInsightRoutineDid;

    public void setShowInsightRoutineDid(Boolean showInsightRoutineDid) {
        this.showInsightRoutineDid = showInsightRoutineDid;
        // Shares legendVisible with setShowTrackButton.
        setLegendVisible(showInsightRoutineDid);
    }

    protected Boolean showTertiaryTrend;

    public void setShowTertiaryTrend(Boolean showTertiaryTrend) {
        this.showTertiaryTrend = showTertiaryTrend;
        // Forwards to setShowDidYouKnow, the card the floss screen always turns on.
        setShowDidYouKnow(showTertiaryTrend);
    }

    protected boolean comparing;

    public void setComparing(boolean comparing) {
        this.comparing = comparing;
        // The primitive is boxed, so showLegend set through this path is never null.
        setShowLegend(comparing);
    }

    protected boolean showInsightRoutine;

    public void setShowInsightRoutine(boolean showInsightRoutine) {
        this.showInsightRoutine = showInsightRoutine;
        // Likewise boxes into showChart, so this path never leaves it null.
        setShowChart(showInsightRoutine);
    }

    protected long selectedTime;

    public void setSelectedTime(long selectedTime) {
        this.selectedTime = selectedTime;
        // This class declares no start-date field, so selectedTime is the only copy kept here; the
        // value itself goes to the abstract setStartDate.
        setStartDate(selectedTime);
    }

    protected List chartStates;

    public void setChartStates(List chartStates) {
        this.chartStates = chartStates;
        setChartEntries(chartStates);
    }

    protected SpannableStringBuilder summaryText;

    public void setSummaryText(SpannableStringBuilder summaryText) {
        this.summaryText = summaryText;
        // Shares styledTitle with setTitle; the floss screen sets the same variable from the view
        // model's summary text.
        setStyledTitle(summaryText);
    }
}
