/*
 * Binds values held in the base class's fields to the views of an insight routine screen: a
 * RoutineChart, two included layouts for a date range and a chart trend, and several text, icon
 * and visibility targets. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock, and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The constructor's invalidateAll sets the single bit
 * 0x10000000, which every test in executeBindings also checks, so the first pass binds everything.
 * Changes inside the two included bindings arrive through onFieldChange.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrendDisplay;
import com.pg.oralb.oralbapp.ui.components.charts.RoutineChart;
import com.pg.oralb.oralbapp.util.databinding.RoutineChartAdapter;
import com.pg.oralb.oralbapp.util.databinding.TextViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

import java.util.List;

public class FragmentInsightRoutineLayoutBindingImpl extends FragmentInsightRoutineLayoutBinding  {

    /**
     * Describes the two layouts included inside the view at binding slot 1, so mapBindings creates
     * an InsightDateRangeLayoutBinding in slot 14 and an InsightChartTrendComponentBinding in slot
     * 15. The size 28 matches the 28 binding slots, 0 to 27.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding slots 16 to 27, so mapBindings can place views that are found by
     * their ID; the private constructor casts those slots into the base class's typed fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"insight_date_range_layout", "insight_chart_trend_component"},
            new int[] {14, 15},
            new int[] {R.layout.insight_date_range_layout,
                R.layout.insight_chart_trend_component});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 16);
        sViewsWithIds.put(R.id.routine_divider, 17);
        sViewsWithIds.put(R.id.textViewGumHealthTitle, 18);
        sViewsWithIds.put(R.id.layoutGumGuardCard, 19);
        sViewsWithIds.put(R.id.textFrequencyTitle, 20);
        sViewsWithIds.put(R.id.layoutFrequencyCard, 21);
        sViewsWithIds.put(R.id.textLayout, 22);
        sViewsWithIds.put(R.id.textViewRecommended, 23);
        sViewsWithIds.put(R.id.textViewExpertsSay, 24);
        sViewsWithIds.put(R.id.layoutExpertsSayCard, 25);
        sViewsWithIds.put(R.id.texViewReadMore, 26);
        sViewsWithIds.put(R.id.chevronReadMore, 27);
    }
    /**
     * The ConstraintLayout in slot 1, which holds both included layouts; it is not among the views
     * passed to the base constructor, so it is kept here.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Holds one bit per bound value, set by the setters, plus bits 0x1 and 0x2 for changes in the
     * included bindings and 0x10000000 for a full rebind. It starts at -1, but the constructor's
     * invalidateAll replaces it with 0x10000000 before any binding runs. Every later read and
     * write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The chart's start date, written by setStartDate (directly, through property id 285, or
     * through setTotalCount) and passed to RoutineChartAdapter.bindStartDate.
     */
    private long mStartDate;

    /**
     * mapBindings walks root and fills a 28-slot array with the views and the two included
     * bindings, guided by sIncludes and sViewsWithIds, then hands that array to the private
     * constructor.
     */
    public FragmentInsightRoutineLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, one for each included binding seen by onFieldChange, and
     * casts each slot to the base class's typed field; the slot order here must follow the base
     * constructor's parameter order.
     */
    private FragmentInsightRoutineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.pg.oralb.oralbapp.databinding.InsightDateRangeLayoutBinding) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.pg.oralb.oralbapp.ui.components.charts.RoutineChart) bindings[2]
            , (android.view.View) bindings[17]
            , (com.pg.oralb.oralbapp.databinding.InsightChartTrendComponentBinding) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.firstIcon.setTag(null);
        this.thirdIcon.setTag(null);
        // Makes the included date range binding a child of this one, so a rebind it requests is
        // forwarded to this binding.
        setContainedBinding(this.dateRangeLayout);
        this.scrollView.setTag(null);
        this.cardLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.chartLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.routineChart.setTag(null);
        setContainedBinding(this.chartTrendComponent);
        this.flossDailyText.setTag(null);
        this.didYouKnowTitleText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.legendText.setTag(null);
        this.didYouKnowParagraphText.setTag(null);
        // Tags root with this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first bind, so every view receives its
        // initial value, including the unguided legend text that no setter triggers.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them: 0x10000000 alone is enough because every
     * test in executeBindings includes that bit. Both included bindings are invalidated as well,
     * and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                    this.mDirtyFlags = 0x10000000;
        }
        this.dateRangeLayout.invalidateAll();
        this.chartTrendComponent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if either included binding still has unbound
     * changes; the includes are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateRangeLayout.hasPendingBindings()) {
            return true;
        }
        if (chartTrendComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric property id to its typed setter and returns false for any id this layout
     * does not use, so a caller can tell an unknown variable from one that was set. A value of the
     * wrong type fails with ClassCastException at the cast. For example, setVariable(285, 7L)
     * calls setStartDate(7), which sets bit 0x2000000.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setDefaultColor((Integer) variable);
        }
        else if (125 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (406 == variableId) {
            setTrendDisplay((InsightRoutineTrendDisplay) variable);
        }
        else if (15 == variableId) {
            setLegendVisible((Boolean) variable);
        }
        else if (129 == variableId) {
            setDidYouKnowParagraph((String) variable);
        }
        else if (236 == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (227 == variableId) {
            setShowHeader((Boolean) variable);
        }
        else if (98 == variableId) {
            setDidYouKnowTitle((String) variable);
        }
        else if (57 == variableId) {
            setChartEntries((List) variable);
        }
        else if (326 == variableId) {
            setShowChart((Boolean) variable);
        }
        else if (49 == variableId) {
            setStyledTitle((SpannableStringBuilder) variable);
        }
        else if (59 == variableId) {
            setDescription((String) variable);
        }
        else if (407 == variableId) {
            setProgressDrawable((Drawable) variable);
        }
        else if (282 == variableId) {
            setIconDrawable((Drawable) variable);
        }
        else if (97 == variableId) {
            setFlossDailyLabel((String) variable);
        }
        else if (201 == variableId) {
            setTrackedLabel((String) variable);
        }
        else if (128 == variableId) {
            setChartTabPosition((Integer) variable);
        }
        else if (279 == variableId) {
            setAccentColor((Integer) variable);
        }
        else if (199 == variableId) {
            setSubtitle((String) variable);
        }
        else if (75 == variableId) {
            setChartTitle((String) variable);
        }
        else if (312 == variableId) {
            setShowDidYouKnow((Boolean) variable);
        }
        else if (235 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (200 == variableId) {
            setNotTrackedLabel((String) variable);
        }
        else if (285 == variableId) {
            setStartDate((Long) variable);
        }
        else if (327 == variableId) {
            setShowLegend((Boolean) variable);
        }
        else if (280 == variableId) {
            setTintColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter below follows the same steps: store the value, set its own dirty bit under the
     * lock, notify observers of its property id, and request a rebind. Here bit 0x20 drives only
     * dateRangeLayout.setVisible.
     */
    @Override
    public void setLegendVisible(Boolean legendVisible) {
        this.legendVisible = legendVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 sends styledTitle to titleText through TextViewAdapters.bindSpannableText.
     */
    @Override
    public void setStyledTitle(SpannableStringBuilder styledTitle) {
        this.styledTitle = styledTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Bit 0x400 passes the untyped list as it stands to RoutineChartAdapter.bindData.
     */
    @Override
    public void setChartEntries(List chartEntries) {
        this.chartEntries = chartEntries;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 sets the same description on both chartTrendComponent and descriptionText in one
     * branch.
     */
    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 routes chartTitle to dateRangeLayout.setDateRangeText, not to a title view.
     */
    @Override
    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 updates flossDailyText only.
     */
    @Override
    public void setFlossDailyLabel(String flossDailyLabel) {
        this.flossDailyLabel = flossDailyLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Bit 0x200 updates didYouKnowTitleText only.
     */
    @Override
    public void setDidYouKnowTitle(String didYouKnowTitle) {
        this.didYouKnowTitle = didYouKnowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Bit 0x8 forwards isExpanded, null included, to dateRangeLayout.setEndEnabled.
     */
    @Override
    public void setExpanded(Boolean isExpanded) {
        this.isExpanded = isExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 formats legendText and also calls chartTrendComponent.setTimesPerDay with the
     * same Integer.
     */
    @Override
    public void setChartTabPosition(Integer chartTabPosition) {
        this.chartTabPosition = chartTabPosition;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * Bit 0x40 updates didYouKnowParagraphText only.
     */
    @Override
    public void setDidYouKnowParagraph(String didYouKnowParagraph) {
        this.didYouKnowParagraph = didYouKnowParagraph;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * Bit 0x100000 makes subtitle the chart's no-session text through bindNoSessionText.
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    /**
     * Bit 0x1000000 is tested with mask 0x11000000 before bindNotTrackedText.
     */
    @Override
    public void setNotTrackedLabel(String notTrackedLabel) {
        this.notTrackedLabel = notTrackedLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 feeds bindTrackedText.
     */
    @Override
    public void setTrackedLabel(String trackedLabel) {
        this.trackedLabel = trackedLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    /**
     * Bit 0x100 decides the chart's noSessionDisable flag.
     */
    @Override
    public void setShowHeader(Boolean showHeader) {
        this.showHeader = showHeader;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    /**
     * Bit 0x800000 installs this listener as the date range's start click listener.
     */
    @Override
    public void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    /**
     * Bit 0x80 installs this listener as the date range's end click listener, so "first" maps to
     * end and "second" maps to start.
     */
    @Override
    public void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 updates three targets together: the chart's primary color, chartTrendComponent's
     * accent color and legendText's text color.
     */
    @Override
    public void setAccentColor(Integer accentColor) {
        this.accentColor = accentColor;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    /**
     * Bit 0x8000000 sets the chart's disabled color; executeBindings replaces a null with a color
     * resource.
     */
    @Override
    public void setTintColor(Integer tintColor) {
        this.tintColor = tintColor;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 sets the drawable on both icons.
     */
    @Override
    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    /**
     * Bit 0x4 sets the chart's secondary color, with a resource fallback for null.
     */
    @Override
    public void setDefaultColor(Integer defaultColor) {
        this.defaultColor = defaultColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Keeps totalCount in its own field and then goes through setStartDate, so bit 0x2000000, the
     * notification for id 285 and the rebind all happen just as for a direct start date.
     */
    @Override
    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
        // The floss and gum guard pages pass the chart's start (property id 285) under this name.
        setStartDate(totalCount);
    }

    /**
     * This setter has no override; it is reached through setVariable(285, …) or setTotalCount. Its
     * bit 0x2000000 is tested with mask 0x12000000 before bindStartDate runs.
     */
    public void setStartDate(long startDate) {
        this.mStartDate = startDate;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    /**
     * Bit 0x400000 shows or hides cardLayout; safeUnbox turns a null into false.
     */
    @Override
    public void setShowDidYouKnow(Boolean showDidYouKnow) {
        this.showDidYouKnow = showDidYouKnow;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    /**
     * Bit 0x800 shows or hides chartLayout, with null counting as false.
     */
    @Override
    public void setShowChart(Boolean showChart) {
        this.showChart = showChart;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    /**
     * Bit 0x4000000 shows or hides tabLayout, with null counting as false.
     */
    @Override
    public void setShowLegend(Boolean showLegend) {
        this.showLegend = showLegend;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * Bit 0x10 hands trendDisplay to chartTrendComponent unchanged.
     */
    @Override
    public void setTrendDisplay(InsightRoutineTrendDisplay trendDisplay) {
        this.trendDisplay = trendDisplay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 hands progressDrawable to chartTrendComponent.
     */
    @Override
    public void setProgressDrawable(Drawable progressDrawable) {
        this.progressDrawable = progressDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }

    /**
     * localFieldId follows the two observed fields: 0 is the chart trend include and 1 is the date
     * range include. Returning true tells the framework that a rebind is needed; any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInsightChartTrend((com.pg.oralb.oralbapp.databinding.InsightChartTrendComponentBinding) object, fieldId);
            case 1 :
                return onChangeInsightDateRangeLayout((com.pg.oralb.oralbapp.databinding.InsightDateRangeLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; it sets bit 0x1, so hasPendingBindings reports true until the next
     * pass clears the flags.
     */
    private boolean onChangeInsightChartTrend(com.pg.oralb.oralbapp.databinding.InsightChartTrendComponentBinding insightChartTrend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the date range include, using bit 0x2.
     */
    private boolean onChangeInsightDateRangeLayout(com.pg.oralb.oralbapp.databinding.InsightDateRangeLayoutBinding insightDateRangeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each branch tests its own bit together with 0x10000000, so the branch runs when its value
     * changed or after invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called while views are being
        // updated sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every bound value into a local; the branches below read only these copies.
        java.lang.Integer defaultColor = this.defaultColor;
        java.lang.Boolean isExpanded = this.isExpanded;
        com.pg.oralb.oralbapp.data.model.InsightRoutineTrendDisplay trendDisplay = this.trendDisplay;
        java.lang.Boolean legendVisible = this.legendVisible;
        java.lang.String didYouKnowParagraph = this.didYouKnowParagraph;
        android.view.View.OnClickListener firstClickListener = this.firstClickListener;
        java.lang.Boolean showHeader = this.showHeader;
        java.lang.String didYouKnowTitle = this.didYouKnowTitle;
        java.util.List chartEntries = this.chartEntries;
        java.lang.Boolean showChart = this.showChart;
        android.text.SpannableStringBuilder styledTitle = this.styledTitle;
        java.lang.String description = this.description;
        android.graphics.drawable.Drawable progressDrawable = this.progressDrawable;
        android.graphics.drawable.Drawable iconDrawable = this.iconDrawable;
        java.lang.String flossDailyLabel = this.flossDailyLabel;
        java.lang.String trackedLabel = this.trackedLabel;
        java.lang.Integer chartTabPosition = this.chartTabPosition;
        java.lang.Integer accentColor = this.accentColor;
        java.lang.String subtitle = this.subtitle;
        java.lang.String chartTitle = this.chartTitle;
        java.lang.Boolean showDidYouKnow = this.showDidYouKnow;
        android.view.View.OnClickListener secondClickListener = this.secondClickListener;
        java.lang.String notTrackedLabel = this.notTrackedLabel;
        long startDate = mStartDate;
        java.lang.Boolean showLegend = this.showLegend;
        java.lang.Integer tintColor = this.tintColor;

        // Bits from 0x20000000 upward are ORed only into the local dirtyFlags to record which null
        // branch was taken; mDirtyFlags has already been cleared and never receives them.
        boolean defaultColorNull = false;
        if ((dirtyFlags & 0x10000004L) != 0) {
            defaultColorNull = defaultColor == null;
            dirtyFlags |= defaultColorNull ? 0x100000000L : 0x80000000L;
        }
        boolean showHeaderNull = false;
        if ((dirtyFlags & 0x10000100L) != 0) {
            showHeaderNull = showHeader == null;
            dirtyFlags |= showHeaderNull ? 0x400000000L : 0x200000000L;
        }
        // safeUnbox turns a null Boolean into false, so an unset showChart hides chartLayout.
        boolean showChartValue = false;
        if ((dirtyFlags & 0x10000800L) != 0) {
            showChartValue = ViewDataBinding.safeUnbox(showChart);
        }
        // $InternalALPlugin.e receives legendText's Resources and R.string.times_per_day, and its
        // result serves as the String.format pattern, with chartTabPosition as the only argument.
        java.lang.String timesPerDayText = null;
        if ((dirtyFlags & 0x10040000L) != 0) {
            java.lang.String timesPerDayFormat = $InternalALPlugin.e(this.legendText.getResources(), R.string.times_per_day);
            timesPerDayText = String.format(timesPerDayFormat, chartTabPosition);
        }
        // A null accentColor becomes 0 here, and that 0 is what the chart and legendText receive,
        // while chartTrendComponent still gets the Integer itself, null included.
        int accentColorInt = 0;
        if ((dirtyFlags & 0x10080000L) != 0) {
            accentColorInt = ViewDataBinding.safeUnbox(accentColor);
        }
        boolean subtitleNull = false;
        if ((dirtyFlags & 0x10100000L) != 0) {
            subtitleNull = subtitle == null;
            dirtyFlags |= subtitleNull ? 0x40000000L : 0x20000000L;
        }
        // Each value is computed only when its bit is set and is otherwise false; in that case the
        // matching visibility branch below does not run either.
        boolean showDidYouKnowValue = (dirtyFlags & 0x10400000L) != 0 ? ViewDataBinding.safeUnbox(showDidYouKnow) : false;
        boolean showLegendValue = (dirtyFlags & 0x14000000L) != 0 ? ViewDataBinding.safeUnbox(showLegend) : false;
        boolean tintColorNull = false;
        if ((dirtyFlags & 0x18000000L) != 0) {
            tintColorNull = tintColor == null;
            dirtyFlags |= tintColorNull ? 0x1000000000L : 0x800000000L;
        }
        // When subtitle is not dirty, its local is set to null, but it is read only inside the
        // branch guarded by subtitleFlags, so this changes no output.
        long subtitleFlags = dirtyFlags & 0x10100000L;
        if (subtitleFlags == 0 || subtitleNull) {
            subtitle = null;
        }
        // Example: a null defaultColor selects routine_chart_secondary, while a defaultColor of
        // 0xFF123456 is unboxed and passed on as it stands.
        long defaultColorFlags = dirtyFlags & 0x10000004L;
        int secondaryColorInt = 0;
        if (defaultColorFlags != 0) {
            // falls back to the chart's secondary color when none is set
            secondaryColorInt = defaultColorNull ? ViewDataBinding.getColorFromResource(this.routineChart, R.color.routine_chart_secondary) : defaultColor;
        }
        long showHeaderFlags = dirtyFlags & 0x10000100L;
        // A null showHeader counts as false: the chart's noSessionDisable, which no routine page
        // sets, stays off.
        boolean showHeaderValue = showHeaderFlags != 0 && !showHeaderNull ? showHeader.booleanValue() : false;
        // Example: a null tintColor selects routine_chart_disabled, while a set tint such as
        // 0xFF000000 goes unchanged to bindDisabledColor.
        long tintColorFlags = dirtyFlags & 0x18000000L;
        int disabledColorInt = 0;
        if (tintColorFlags != 0) {
            // falls back to the chart's disabled color when no tint is set
            disabledColorInt = tintColorNull ? ViewDataBinding.getColorFromResource(this.routineChart, R.color.routine_chart_disabled) : tintColor.intValue();
        }

        // One drawable feeds both icons. Changing iconDrawable always updates firstIcon and
        // thirdIcon together.
        if ((dirtyFlags & 0x10008000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.firstIcon, iconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.thirdIcon, iconDrawable);
        }
        // The start click listener comes from secondClickListener and the end click listener from
        // firstClickListener.
        if ((dirtyFlags & 0x10800000L) != 0) {
            this.dateRangeLayout.setStartClickListener(secondClickListener);
        }
        if ((0x10000020L & dirtyFlags) != 0) {
            // The include's visibility comes from legendVisible, while showLegend controls
            // tabLayout.
            this.dateRangeLayout.setVisible(legendVisible);
        }
        if ((0x10000080L & dirtyFlags) != 0) {
            this.dateRangeLayout.setEndClickListener(firstClickListener);
        }
        if ((0x10000008L & dirtyFlags) != 0) {
            this.dateRangeLayout.setEndEnabled(isExpanded);
        }
        if ((0x10200000L & dirtyFlags) != 0) {
            this.dateRangeLayout.setDateRangeText(chartTitle);
        }
        if ((dirtyFlags & 0x10400000L) != 0) {
            ViewAdapters.setVisibleOrGone(this.cardLayout, showDidYouKnowValue);
        }
        if ((dirtyFlags & 0x14000000L) != 0) {
            ViewAdapters.setVisibleOrGone(this.tabLayout, showLegendValue);
        }
        if ((dirtyFlags & 0x10000800L) != 0) {
            ViewAdapters.setVisibleOrGone(this.chartLayout, showChartValue);
        }
        // A change to chartEntries rebinds only the chart data; the colors and labels keep their
        // last values.
        if ((0x10000400L & dirtyFlags) != 0) {
            RoutineChartAdapter.bindData(this.routineChart, chartEntries);
        }
        if ((0x11000000L & dirtyFlags) != 0) {
            RoutineChartAdapter.bindNotTrackedText(this.routineChart, notTrackedLabel);
        }
        if ((0x10020000L & dirtyFlags) != 0) {
            RoutineChartAdapter.bindTrackedText(this.routineChart, trackedLabel);
        }
        // Tests the full-rebind bit alone: no setter sets it, so the unguided-session legend text
        // is set only on invalidateAll, including the constructor's call.
        if ((0x10000000L & dirtyFlags) != 0) {
            RoutineChart chart = this.routineChart;
            RoutineChartAdapter.bindUnguidedText(chart, $InternalALPlugin.e(chart.getResources(), R.string.routine_chart_legend_unguided_session));
        }
        if (subtitleFlags != 0) {
            RoutineChartAdapter.bindNoSessionText(this.routineChart, subtitle);
        }
        if ((dirtyFlags & 0x10080000L) != 0) {
            RoutineChartAdapter.bindPrimaryColor(this.routineChart, accentColorInt);
            this.chartTrendComponent.setAccentColor(accentColor);
            this.legendText.setTextColor(accentColorInt);
        }
        if (defaultColorFlags != 0) {
            RoutineChartAdapter.bindSecondaryColor(this.routineChart, secondaryColorInt);
        }
        if (tintColorFlags != 0) {
            RoutineChartAdapter.bindDisabledColor(this.routineChart, disabledColorInt);
        }
        if (showHeaderFlags != 0) {
            RoutineChartAdapter.bindNoSessionDisable(this.routineChart, showHeaderValue);
        }
        // Mask 0x12000000 covers bit 0x2000000 from setStartDate; the unboxed long is passed on
        // whatever its value.
        if ((0x12000000L & dirtyFlags) != 0) {
            RoutineChartAdapter.bindStartDate(this.routineChart, startDate);
        }
        // chartTrendComponent receives the Integer itself, while legendText receives the string
        // formatted earlier under the same mask.
        if ((dirtyFlags & 0x10040000L) != 0) {
            this.chartTrendComponent.setTimesPerDay(chartTabPosition);
            TextViewBindingAdapter.setText(this.legendText, timesPerDayText);
        }
        if ((0x10004000L & dirtyFlags) != 0) {
            this.chartTrendComponent.setProgressDrawable(progressDrawable);
        }
        if ((0x10002000L & dirtyFlags) != 0) {
            this.chartTrendComponent.setDescription(description);
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((0x10000010L & dirtyFlags) != 0) {
            this.chartTrendComponent.setTrendDisplay(trendDisplay);
        }
        if ((0x10010000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.flossDailyText, flossDailyLabel);
        }
        if ((0x10000200L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.didYouKnowTitleText, didYouKnowTitle);
        }
        if ((0x10001000L & dirtyFlags) != 0) {
            TextViewAdapters.bindSpannableText(this.titleText, styledTitle);
        }
        if ((dirtyFlags & 0x10000040L) != 0) {
            TextViewBindingAdapter.setText(this.didYouKnowParagraphText, didYouKnowParagraph);
        }
        // Runs the included bindings after their values have been pushed in above, so they update
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.dateRangeLayout);
        ViewDataBinding.executeBindingsOn(this.chartTrendComponent);
    }
}
