/*
 * Data binding that copies RoutineChartViewModel properties into an included
 * InsightTrendChartBinding. o() sets one bit of mDirtyFlags per changed property, while v() sets
 * bit 0 and k() sets bit 8. e() snapshots and clears the flags, reads only the properties whose
 * bits are set, and pushes them into contentBinding; bit 8 also runs a one-time setup of texts,
 * colors and drawables. onIncludedChange turns ids 1 and 2, the ids the two PositionClickListener
 * fields are built with, into goToPrevious and goToNext on the view model.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;

import java.util.List;

public final class FragmentInsightRoutineBinding extends onc implements ClickHandler2 {

    public static final b3a INCLUDES = new b3a(2);
    /**
     * Guarded by this. Bit 0 is the view model, bits 1–7 are single properties (see o()), and bit
     * 8 (256) asks for a full rebind.
     */
    public long mDirtyFlags;
    public InsightTrendChartBinding contentBinding;
    public PositionClickListener subtitleObservable;
    public PositionClickListener titleObservable;
    public RoutineChartViewModel viewModel;

    static {
        String[] strArr = {"fragment_insight_routine_layout"};
        INCLUDES.C(0, new int[]{1}, new int[]{2131558591}, strArr);
    }

    public FragmentInsightRoutineBinding(int i, View view, Object obj) {
        super(i, view, obj);
        // Slot 1 holds the included fragment_insight_routine_layout (see INCLUDES).
        this.contentBinding = (InsightTrendChartBinding) onc.m(view, 2, INCLUDES, null)[1];
        // Ids 1 and 2 are the values onIncludedChange checks for.
        this.titleObservable = new PositionClickListener(this, 1);
        this.subtitleObservable = new PositionClickListener(this, 2);
        // Sets bit 8, so the first e() runs the static setup and reads every property.
        k();
    }

    @Override
    public final void onIncludedChange(final int i) {
        // Any id other than 1 or 2 is ignored, and a null viewModel makes both ids do nothing.
        if (i == 1) {
            final RoutineChartViewModel localObject = this.viewModel;
            if (localObject != null) {
                localObject.goToPrevious();
            }
            return;
        } else if (i != 2) {
            return;
        }
        final RoutineChartViewModel vmCopy = this.viewModel;
        if (vmCopy != null) {
            vmCopy.goToNext();
        }
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means bits set by o() while this pass runs
        // stay set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RoutineChartViewModel vm = this.viewModel;
        boolean loading = false;
        boolean latestPeriod;
        List chartBins;
        long startEpochSecond;
        String label;
        ChartStats tertiaryStats;
        SpannableStringBuilder summaryText;
        // Each mask is the property's own bit plus bit 0 and bit 8. For example, 0x121 = 0x100 +
        // 0x20 + 0x1, so chartBins is reread when field 93 changes, when the view model is
        // replaced, or on a full rebind; a null vm yields false, null or 0.
        if ((0x1ffL & dirtyFlags) != 0L) {
            latestPeriod = (dirtyFlags & 0x105L) != 0L && vm != null ? vm.isLatestPeriod : false;
            if ((dirtyFlags & 0x103L) != 0L && vm != null) {
                loading = vm.isLoading;
            }
            chartBins = (dirtyFlags & 0x121L) != 0L && vm != null ? vm.secondaryChartBins : null;
            startEpochSecond = (dirtyFlags & 0x111L) != 0L && vm != null ? vm.startEpochSecond : 0L;
            label = (dirtyFlags & 0x109L) != 0L && vm != null ? vm.label : null;
            tertiaryStats = (dirtyFlags & 0x181L) != 0L && vm != null ? vm.tertiaryStats : null;
            summaryText = (dirtyFlags & 0x141L) != 0L && vm != null ? vm.summaryText : null;
        } else {
            latestPeriod = false;
            summaryText = null;
            chartBins = null;
            label = null;
            tertiaryStats = null;
            startEpochSecond = 0L;
        }

        // Runs only after k(), because no other path sets bit 8.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.contentBinding.setDateClickListener(titleObservable);
            this.contentBinding.setChartClickListener(subtitleObservable);
            this.contentBinding.setTrackedText(a.d(2132019695, e.getResources()));
            this.contentBinding.setNotTrackedText(a.d(2132019691, e.getResources()));
            this.contentBinding.setRangeLabel(a.d(2132018181, e.getResources()));
            this.contentBinding.setSessionCount(2);
            this.contentBinding.setHintText(a.d(2132018180, e.getResources()));
            this.contentBinding.setPrimaryColorValue(onc.h(2131100698, e));
            this.contentBinding.setPrimaryTextColorValue(onc.h(2131100701, e));
            this.contentBinding.setIconDrawable(dfd.B(e.getContext(), 2131235206));
            this.contentBinding.setSecondaryVisible(Boolean.FALSE);
            final InsightTrendChartBinding contentBinding = this.contentBinding;
            final Boolean trueValue = Boolean.TRUE;
            contentBinding.setTertiaryVisible(trueValue);
            this.contentBinding.setExtraVisible(trueValue);
            this.contentBinding.setSubtitleText(a.d(2132018028, e.getResources()));
            this.contentBinding.setTitleText(a.d(2132018024, e.getResources()));
            this.contentBinding.setBackgroundDrawable(dfd.B(e.getContext(), 2131234927));
        }

        if ((dirtyFlags & 0x103L) != 0L) {
            // The view model's isLoading value is what gets passed to setChartEnabled.
            this.contentBinding.setChartEnabled(loading);
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            this.contentBinding.setDataEnabled(latestPeriod);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            this.contentBinding.setChartSubtitle(label);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            this.contentBinding.setStartDate(startEpochSecond);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            this.contentBinding.setChartData(chartBins);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            this.contentBinding.setDescriptionSpan(summaryText);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.contentBinding.setDateRange(tertiaryStats);
        }

        this.contentBinding.f();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (contentBinding.i()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        contentBinding.k();
        q();
    }

    @Override
    public final boolean o(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId == 0) {
            RoutineChartViewModel changed = (RoutineChartViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
            if (fieldId == 13) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            if (fieldId == 95) {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                    return true;
                }
            }
            if (fieldId == 60) {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                    return true;
                }
            }
            if (fieldId == 233) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            if (fieldId == 93) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            if (fieldId == 37) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            if (fieldId == 94) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean v(final int variableId, final Object variable) {
        RoutineChartViewModel vmCopy = (RoutineChartViewModel) variable;
        x(vmCopy, 0);
        this.viewModel = vmCopy;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        n(343);
        q();
        return true;
    }
}
