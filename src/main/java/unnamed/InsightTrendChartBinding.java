/*
 * Binds a trend insight card: each typed setter stores a value, sets one bit in dirtyFlags under
 * the instance lock, notifies its property id and requests a rebind, and executeBindings later
 * takes and clears those bits and pushes only the changed values into the views. The RoutineChart
 * gets data, texts and colors, the included date-range binding gets listeners, flags and the
 * subtitle, and the ChartItemBinding held in viewModel gets text color, count, drawable, range
 * label and stats. Bit 0x20000000 means a full refresh and is part of every mask tested in
 * executeBindings, so invalidateAll drives every branch. Both child bindings are executed at the
 * end of each pass.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pg.oralb.oralbapp.ui.components.charts.RoutineChart;

import java.util.List;

/**
 * Holds the bound views, the latest value of each bindable property and a 64-bit dirty mask; the
 * static tables below are built once, when the class loads.
 */
public final class InsightTrendChartBinding extends ViewDataBinding {
    public static final IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps view ids to view indexes 16 through 27; filled in the static block.
     */
    public static final SparseIntArray VIEW_IDS;
    public ImageView leftIconView;
    public ImageView rightIconView;
    /**
     * Included date-range binding; executeBindings forwards the listeners, enable flags and
     * subtitle to it, then runs its pending bindings.
     */
    public InsightDateRangeLayoutBinding dateRangeLayout;
    public ConstraintLayout primaryLayout;
    public ConstraintLayout secondaryLayout;
    public ConstraintLayout tertiaryLayout;
    public RoutineChart chart;
    /**
     * Included child binding; for text color, count and drawable executeBindings writes its fields
     * directly and then sets bits in the child's own dirtyFlags, notifies it and requests its
     * rebind, while range label and stats go through the child's setters.
     */
    public ChartItemBinding viewModel;
    public View.OnClickListener dateClickListener;
    public View.OnClickListener chartClickListener;
    public String chartSubtitle;
    public Boolean chartEnabled;
    public Boolean dataEnabled;
    public Drawable iconDrawable;
    public Drawable backgroundDrawable;
    public Integer primaryColorValue;
    public Integer secondaryColorValue;
    public String rangeLabel;
    public SpannableStringBuilder descriptionSpan;
    public String notTrackedText;
    public Integer disabledColorValue;
    public String subtitleText;
    public Boolean noSessionDisabled;
    /**
     * Primitive, so unlike the boxed fields it has no null state and starts at 0.
     */
    public long startDate;
    public String trackedText;
    public Integer primaryTextColorValue;
    public String noSessionText;
    public TextView countView;
    public TextView descriptionView;
    public List chartData;
    public View footerView;
    public TextView hintView;
    public ChartStats dateRange;
    public TextView rangeView;
    public TextView subtitleView;
    public TextView titleView;
    public Boolean primaryVisible;
    public Boolean tertiaryVisible;
    public Boolean secondaryVisible;
    public String titleText;
    public Integer sessionCount;
    public String hintText;
    /**
     * One bit per property plus 0x20000000 for a full refresh; every read and write in this class
     * happens inside synchronized (this).
     */
    public long dirtyFlags;

    public InsightTrendChartBinding(int localFieldCount, View root, Object bindings) {
        super(localFieldCount, root, bindings);
    }

    /**
     * Like every setter below: store the value, set this property's bit (here 0x400) under the
     * lock, notify property 43 and request a rebind. Example: after setChartData, executeBindings
     * finds 0x400 inside its mask 0x20000400 and calls chart.setData, while branches whose bits
     * are clear are skipped. Several calls before the next pass only OR the same bit, so the chart
     * receives the last list once.
     */
    public final void setChartData(List chartData) {
        this.chartData = chartData;
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    public final void setRangeLabel(String rangeLabel) {
        this.rangeLabel = rangeLabel;
        synchronized (this) {
            dirtyFlags |= 8192L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    public final void setChartSubtitle(String chartSubtitle) {
        this.chartSubtitle = chartSubtitle;
        synchronized (this) {
            dirtyFlags |= 2097152L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            dirtyFlags |= 65536L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    public final void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    public final void setDataEnabled(Boolean dataEnabled) {
        this.dataEnabled = dataEnabled;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    public final void setSessionCount(Integer sessionCount) {
        this.sessionCount = sessionCount;
        synchronized (this) {
            dirtyFlags |= 262144L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    public final void setHintText(String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    public final void setNotTrackedText(String notTrackedText) {
        this.notTrackedText = notTrackedText;
        synchronized (this) {
            dirtyFlags |= 16777216L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    public final void setTrackedText(String trackedText) {
        this.trackedText = trackedText;
        synchronized (this) {
            dirtyFlags |= 131072L;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }

    public final void setDateClickListener(View.OnClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
        synchronized (this) {
            dirtyFlags |= 8388608L;
        }
        notifyPropertyChanged(194);
        requestRebind();
    }

    public final void setChartClickListener(View.OnClickListener chartClickListener) {
        this.chartClickListener = chartClickListener;
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(195);
        requestRebind();
    }

    public final void setPrimaryColorValue(Integer primaryColorValue) {
        this.primaryColorValue = primaryColorValue;
        synchronized (this) {
            dirtyFlags |= 524288L;
        }
        notifyPropertyChanged(227);
        requestRebind();
    }

    public final void setDisabledColorValue(Integer disabledColorValue) {
        this.disabledColorValue = disabledColorValue;
        synchronized (this) {
            dirtyFlags |= 268435456L;
        }
        notifyPropertyChanged(228);
        requestRebind();
    }

    public final void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        synchronized (this) {
            dirtyFlags |= 32768L;
        }
        notifyPropertyChanged(230);
        requestRebind();
    }

    /**
     * Bit 0x2000000 matches the 0x22000000 mask that calls chart.setStartDate.
     */
    public final void setStartDate(long startDate) {
        this.startDate = startDate;
        synchronized (this) {
            dirtyFlags |= 33554432L;
        }
        notifyPropertyChanged(233);
        requestRebind();
    }

    public final void setPrimaryTextColorValue(Integer primaryTextColorValue) {
        this.primaryTextColorValue = primaryTextColorValue;
        synchronized (this) {
            dirtyFlags |= 67108864L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    public final void setPrimaryVisible(Boolean primaryVisible) {
        this.primaryVisible = primaryVisible;
        synchronized (this) {
            dirtyFlags |= 4194304L;
        }
        notifyPropertyChanged(260);
        requestRebind();
    }

    public final void setTertiaryVisible(Boolean tertiaryVisible) {
        this.tertiaryVisible = tertiaryVisible;
        synchronized (this) {
            dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(273);
        requestRebind();
    }

    public final void setSecondaryVisible(Boolean secondaryVisible) {
        this.secondaryVisible = secondaryVisible;
        synchronized (this) {
            dirtyFlags |= 134217728L;
        }
        notifyPropertyChanged(274);
        requestRebind();
    }

    public final void setChartEnabled(Boolean chartEnabled) {
        this.chartEnabled = chartEnabled;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    public final void setDescriptionSpan(SpannableStringBuilder descriptionSpan) {
        this.descriptionSpan = descriptionSpan;
        synchronized (this) {
            dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    public final void setDateRange(ChartStats dateRange) {
        this.dateRange = dateRange;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(337);
        requestRebind();
    }

    public final void setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        synchronized (this) {
            dirtyFlags |= 16384L;
        }
        notifyPropertyChanged(338);
        requestRebind();
    }

    /**
     * Runs one pass: take and clear the dirty bits, read each property into a local, derive
     * colors, texts and flags only for dirty groups, then apply them to the views and the child
     * bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setter that runs during this pass
            // sets its bit again and causes a later pass instead of being lost.
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reading each field once keeps every use within this pass consistent with the others.
        Integer secondaryColorValue = this.secondaryColorValue;
        Boolean dataEnabled = this.dataEnabled;
        ChartStats dateRange = this.dateRange;
        Boolean chartEnabled = this.chartEnabled;
        String hintText = this.hintText;
        View.OnClickListener chartClickListener = this.chartClickListener;
        Boolean noSessionDisabled = this.noSessionDisabled;
        String subtitleText = this.subtitleText;
        List chartData = this.chartData;
        Boolean tertiaryVisible = this.tertiaryVisible;
        SpannableStringBuilder descriptionSpan = this.descriptionSpan;
        String rangeLabel = this.rangeLabel;
        Drawable backgroundDrawable = this.backgroundDrawable;
        Drawable iconDrawable = this.iconDrawable;
        String titleText = this.titleText;
        String trackedText = this.trackedText;
        Integer sessionCount = this.sessionCount;
        Integer primaryColorValue = this.primaryColorValue;
        String noSessionText = this.noSessionText;
        String chartSubtitle = this.chartSubtitle;
        Boolean primaryVisible = this.primaryVisible;
        View.OnClickListener dateClickListener = this.dateClickListener;
        String notTrackedText = this.notTrackedText;
        long startDate = this.startDate;
        Integer primaryTextColorValue = this.primaryTextColorValue;
        Boolean secondaryVisible = this.secondaryVisible;
        Integer disabledColorValue = this.disabledColorValue;

        boolean secondaryColorNull = false;
        // A null secondary color selects a chart resource color further down; the extra high bit
        // only records the branch in the local copy.
        if ((dirtyFlagsCopy & 0x20000004L) != 0L) {
            secondaryColorNull = secondaryColorValue == null;
            dirtyFlagsCopy |= secondaryColorNull ? 0x800000000L : 0x400000000L;
        }

        boolean noSessionDisabledNull = false;
        if ((dirtyFlagsCopy & 0x20000100L) != 0L) {
            noSessionDisabledNull = noSessionDisabled == null;
            dirtyFlagsCopy |= noSessionDisabledNull ? 0x2000000000L : 0x1000000000L;
        }

        boolean tertiaryShown = false;
        // Each boxed value is unboxed only when its group is dirty; otherwise the default stays,
        // but it is never applied because the matching apply branch tests the same mask.
        if ((dirtyFlagsCopy & 0x20000800L) != 0L) tertiaryShown = ViewDataBinding.safeUnbox(tertiaryVisible);

        String countText = null;
        // The session count is the single argument for a format string read from countView's
        // resources.
        if ((dirtyFlagsCopy & 0x20040000L) != 0L)
            countText = String.format(SydalioStrings.getString(2132019925, countView.getResources()), sessionCount);

        int primaryColor = 0;
        if ((dirtyFlagsCopy & 0x20080000L) != 0L)
            primaryColor = ViewDataBinding.safeUnbox(primaryColorValue);

        boolean noSessionTextNull = false;
        if ((dirtyFlagsCopy & 0x20100000L) != 0L) {
            noSessionTextNull = noSessionText == null;
            dirtyFlagsCopy |= noSessionTextNull ? 0x80000000L : 0x40000000L;
        }

        boolean primaryShown = false;
        if ((dirtyFlagsCopy & 0x20400000L) != 0L) primaryShown = ViewDataBinding.safeUnbox(primaryVisible);

        int primaryTextColor = 0;
        if ((dirtyFlagsCopy & 0x24000000L) != 0L)
            primaryTextColor = ViewDataBinding.safeUnbox(primaryTextColorValue);

        boolean secondaryShown = false;
        if ((dirtyFlagsCopy & 0x28000000L) != 0L)
            secondaryShown = ViewDataBinding.safeUnbox(secondaryVisible);

        boolean disabledColorNull = false;
        if ((dirtyFlagsCopy & 0x30000000L) != 0L) {
            disabledColorNull = disabledColorValue == null;
            dirtyFlagsCopy |= disabledColorNull ? 0x200000000L : 0x100000000L;
        }

        String noSessionLabel = null;
        if ((dirtyFlagsCopy & 0x20100000L) != 0L) {
            // A null no-session text stays null here and becomes the empty string when handed to
            // the chart below.
            noSessionLabel = noSessionTextNull ? null : noSessionText;
        }

        // Missing colors fall back to the chart's resource colors
        int disabledColor = 0;
        if ((dirtyFlagsCopy & 0x30000000L) != 0L) {
            disabledColor = disabledColorNull
                    ? ViewDataBinding.h(R.color.ob_neutral100, chart)
                    : disabledColorValue;
        }

        int secondaryColor = 0;
        if ((dirtyFlagsCopy & 0x20000004L) != 0L) {
            secondaryColor = secondaryColorNull
                    ? ViewDataBinding.h(R.color.ob_neutral300, chart)
                    : secondaryColorValue;
        }

        // Stays false when its group is clean or the value is null, so a null Boolean is never
        // unboxed.
        boolean noSessionDisable = (dirtyFlagsCopy & 0x20000100L) != 0L && !noSessionDisabledNull
                ? noSessionDisabled.booleanValue()
                : false;

        // The same drawable goes to both icon views.
        if ((dirtyFlagsCopy & 0x20008000L) != 0L) {
            leftIconView.setImageDrawable(iconDrawable);
            rightIconView.setImageDrawable(iconDrawable);
        }

        // These five values are forwarded to the included date-range binding, whose pending
        // bindings are run at the end of this pass.
        if ((dirtyFlagsCopy & 0x20800000L) != 0L) dateRangeLayout.setDateClickListener(dateClickListener);
        if ((dirtyFlagsCopy & 0x20000020L) != 0L) dateRangeLayout.setChartEnabled(chartEnabled);
        if ((dirtyFlagsCopy & 0x20000080L) != 0L) dateRangeLayout.setChartClickListener(chartClickListener);
        if ((dirtyFlagsCopy & 0x20000008L) != 0L) dateRangeLayout.setDataEnabled(dataEnabled);
        if ((dirtyFlagsCopy & 0x20200000L) != 0L) dateRangeLayout.setChartSubtitle(chartSubtitle);
        if ((dirtyFlagsCopy & 0x20400000L) != 0L) ViewBindingAdapters.setVisible(primaryLayout, primaryShown);
        if ((dirtyFlagsCopy & 0x28000000L) != 0L) ViewBindingAdapters.setVisible(secondaryLayout, secondaryShown);
        if ((dirtyFlagsCopy & 0x20000800L) != 0L) ViewBindingAdapters.setVisible(tertiaryLayout, tertiaryShown);
        if ((dirtyFlagsCopy & 0x20000400L) != 0L) chart.setData(chartData);
        if ((dirtyFlagsCopy & 0x21000000L) != 0L) chart.setNotTrackedText(notTrackedText);
        if ((dirtyFlagsCopy & 0x20020000L) != 0L) chart.setTrackedText(trackedText);
        // The mask is only the full-refresh bit, which no setter here sets, so the unguided text
        // is set after invalidateAll and not on ordinary property changes.
        if ((dirtyFlagsCopy & 0x20000000L) != 0L)
            chart.setUnguidedText(SydalioStrings.getString(2132019699, chart.getResources()));
        if ((dirtyFlagsCopy & 0x20100000L) != 0L)
            chart.setNoSessionText(noSessionLabel == null ? "" : noSessionLabel);
        if ((dirtyFlagsCopy & 0x20080000L) != 0L) {
            chart.setPrimaryColor(primaryColor);
            viewModel.getClass();
        }
        // Primary text color reaches three places: the chart, the child binding (its bit 8 and
        // property 0xEB) and the count text.
        if ((dirtyFlagsCopy & 0x24000000L) != 0L) {
            chart.setPrimaryTextColor(primaryTextColor);
            viewModel.textColor = primaryTextColorValue;
            synchronized (viewModel) {
                viewModel.dirtyFlags |= 8L;
            }
            viewModel.notifyPropertyChanged(0xEB);
            viewModel.requestRebind();
            countView.setTextColor(primaryTextColor);
        }
        if ((dirtyFlagsCopy & 0x20000004L) != 0L) {
            chart.setSecondaryColor(secondaryColor);
        }
        if ((dirtyFlagsCopy & 0x30000000L) != 0L) {
            chart.setDisabledColor(disabledColor);
        }
        if ((dirtyFlagsCopy & 0x20000100L) != 0L) {
            chart.setNoSessionDisable(noSessionDisable);
        }
        if ((dirtyFlagsCopy & 0x22000000L) != 0L) chart.setStartDate(startDate);
        // Session count is written to the child's iconResId field with its bit 1 and property
        // 0x60, and the formatted count from above is set on countView.
        if ((dirtyFlagsCopy & 0x20040000L) != 0L) {
            viewModel.iconResId = sessionCount;
            synchronized (viewModel) {
                viewModel.dirtyFlags |= 1L;
            }
            viewModel.notifyPropertyChanged(0x60);
            viewModel.requestRebind();
            TextViewBindings.setText(countView, countText);
        }
        if ((dirtyFlagsCopy & 0x20004000L) != 0L) {
            viewModel.progressDrawable = backgroundDrawable;
            synchronized (viewModel) {
                viewModel.dirtyFlags |= 4L;
            }
            viewModel.notifyPropertyChanged(0xD7);
            viewModel.requestRebind();
        }
        // The range label goes both to the child binding's setter and to rangeView.
        if ((dirtyFlagsCopy & 0x20002000L) != 0L) {
            viewModel.setRangeLabel(rangeLabel);
            TextViewBindings.setText(rangeView, rangeLabel);
        }
        if ((dirtyFlagsCopy & 0x20000010L) != 0L) viewModel.setChartStats(dateRange);
        if ((dirtyFlagsCopy & 0x20010000L) != 0L) TextViewBindings.setText(titleView, titleText);
        if ((dirtyFlagsCopy & 0x20000200L) != 0L) TextViewBindings.setText(subtitleView, subtitleText);
        if ((dirtyFlagsCopy & 0x20001000L) != 0L)
            SydalioStrings.setTextValue(descriptionView, descriptionSpan);
        if ((dirtyFlagsCopy & 0x20000040L) != 0L) TextViewBindings.setText(hintView, hintText);
        // Child bindings run last so the values pushed into them above are applied in this same
        // pass.
        dateRangeLayout.executePendingBindings();
        viewModel.executePendingBindings();
    }

    /**
     * Reports pending work when this binding has dirty bits or either child does; the child checks
     * run outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (dateRangeLayout.hasPendingBindings()) return true;
        if (viewModel.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Replaces all pending bits with the full-refresh bit so the next pass applies every property,
     * and invalidates both children before scheduling that pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20000000L;
        }
        dateRangeLayout.invalidateAll();
        viewModel.invalidateAll();
        requestRebind();
    }

    /**
     * Handles change callbacks from the observed children: field 0 (the ChartItemBinding) sets bit
     * 1 and field 1 (the date-range binding) sets bit 2, but only when parent is 0; any other
     * field or parent returns false. No apply branch tests bit 1 or 2 alone, yet either bit makes
     * hasPendingBindings return true.
     */
    @Override
    public final boolean o(int field, int parent, Object object) {
        if (field != 0) {
            if (field == 1) {
                InsightDateRangeLayoutBinding binding = (InsightDateRangeLayoutBinding) object;
                if (parent == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        } else {
            ChartItemBinding binding = (ChartItemBinding) object;
            if (parent == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variable id, so values must come through the typed setters.
     */
    @Override
    public final boolean setVariable(int field, Object object) {
        return false;
    }

    static {
        INCLUDED_LAYOUTS = new IncludedLayouts(28);
        // The two names pair by position with indexes 14 and 15 and with the two layout resource
        // ids passed below.
        String[] names = new String[2];
        names[0] = "insight_date_range_layout";
        names[1] = "insight_chart_trend_component";
        int[] ids = new int[2];
        ids[0] = 14;
        ids[1] = 15;
        INCLUDED_LAYOUTS.C(1, ids, new int[]{R.layout.insight_date_range_layout, 2131558641}, names);
        VIEW_IDS = new SparseIntArray();
        // Each entry maps a view id to a view index; the indexes run from 16 to 27, after the two
        // included-layout indexes.
        VIEW_IDS.put(2131363568, 16);
        VIEW_IDS.put(2131363385, 17);
        VIEW_IDS.put(2131363641, 18);
        VIEW_IDS.put(2131362944, 19);
        VIEW_IDS.put(2131363596, 20);
        VIEW_IDS.put(2131362943, 21);
        VIEW_IDS.put(2131363597, 22);
        VIEW_IDS.put(2131363667, 23);
        VIEW_IDS.put(2131363635, 24);
        VIEW_IDS.put(2131362940, 25);
        VIEW_IDS.put(2131363592, 26);
        VIEW_IDS.put(2131362405, 27);
    }
}
