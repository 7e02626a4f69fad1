/*
 * Binds a StargateViewModel's summary, header image, zone states and brush mode onto a session
 * summary layout that holds six statistic sub-bindings and one additional-routines sub-binding.
 * Changes arrive through o or setViewModel, which OR bits into dirtyFlags. e then takes and clears
 * those flags in one step and updates only the view groups whose mask matches. k sets the flags to
 * 4096 so the one-time setup runs on the next e, and i, k, t and e's final calls reach every
 * sub-binding. handleClick sends TutorialEvent when a model is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.DataDentition;

import java.util.EnumMap;

public final class SessionSummaryBinding2 extends SessionSummaryBinding implements ClickHandler2 {

    public static final b3a sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public DataDentition dentition;
    public CallbackClickListener clickListener;
    /**
     * Bit set of pending view updates, read and written only inside synchronized (this): 256, 512,
     * 1024 and 2048 come from view-model changes, 8 from the header image, 4096 from k, and e
     * clears them all at once.
     */
    public long dirtyFlags;

    /**
     * Ignores sourceId. With no view model set the click is dropped; otherwise TutorialEvent is
     * sent on the model's events.
     */
    @Override
    public final void handleClick(int sourceId) {
        StargateViewModel model = viewModel;
        if (model != null) {
            model.events.send(TutorialEvent.INSTANCE);
        }
    }

    /**
     * Derives every value the snapshot's dirty bits call for and then applies each group only
     * under its own mask. For example, after o(8, 257, m) only bit 512 is set: the summary block
     * recomputes and its labels and statistic values are applied, while the header, zones and mode
     * views are left alone.
     */
    @Override
    public final void e() {
        long dirty;
        // Reading and zeroing the flags under one lock means a bit set by o during this pass stays
        // set for the next pass and is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StargateViewModel model = this.viewModel;
        String firstLabelText;
        String fourthLabelText;
        String thirdLabelText;
        String appbarTitle;
        String firstDetailValue;
        String thirdDetailValue;
        String thirdValue;
        String secondValue;
        boolean pressureVisible;
        String firstLabelDescription;
        String secondLabelText;
        String secondDetailValue;
        Integer headerImageRes;
        String firstValue;
        boolean coverageVisible;
        String thirdLabelDescription;
        EnumMap zoneStates;
        // 0x1f08 is 4096|2048|1024|512|256|8, the union of every mask tested below. With none of
        // those bits set, every value stays null or false, and only the sub-binding calls at the
        // end run.
        if ((dirty & 0x1f08L) != 0) {
            // 4864 is 4096|512|256: a rebind from k, a new view model, or a summary change.
            if ((dirty & 4864L) != 0) {
                SummaryUiState summaryUiState;
                // A null model gives a null summary, which leaves every label null and every
                // statistic at 0.0.
                if (model != null) {
                    summaryUiState = model.summary;
                }
                else {
                    summaryUiState = null;
                }
                StatisticValues sessionStatistics;
                StatisticValues referenceStatistics;
                if (summaryUiState != null) {
                    thirdLabelDescription = summaryUiState.thirdLabelDescription;
                    firstLabelDescription = summaryUiState.firstLabelDescription;
                    sessionStatistics = summaryUiState.sessionStatistics;
                    firstLabelText = summaryUiState.firstLabelText;
                    referenceStatistics = summaryUiState.referenceStatistics;
                    fourthLabelText = summaryUiState.fourthLabelText;
                    thirdLabelText = summaryUiState.thirdLabelText;
                    appbarTitle = summaryUiState.appbarTitle;
                    secondLabelText = summaryUiState.secondLabelText;
                }
                else {
                    thirdLabelDescription = null;
                    secondLabelText = null;
                    firstLabelDescription = null;
                    sessionStatistics = null;
                    firstLabelText = null;
                    referenceStatistics = null;
                    fourthLabelText = null;
                    thirdLabelText = null;
                    appbarTitle = null;
                }
                double sessionFirst;
                double sessionSecond;
                double sessionThird;
                // Missing statistics count as 0.0, so the views show formatted zeros instead of
                // blanks.
                if (sessionStatistics != null) {
                    sessionFirst = sessionStatistics.first;
                    sessionSecond = sessionStatistics.second;
                    sessionThird = sessionStatistics.third;
                }
                else {
                    sessionThird = 0.0;
                    sessionFirst = 0.0;
                    sessionSecond = 0.0;
                }
                // referenceThird starts at 0.0 here and the other two in the else branch, so all
                // three are 0.0 when referenceStatistics is null.
                double referenceThird = 0.0;
                double referenceSecond;
                double referenceFirst;
                if (referenceStatistics != null) {
                    referenceThird = referenceStatistics.third;
                    referenceSecond = referenceStatistics.second;
                    referenceFirst = referenceStatistics.first;
                }
                else {
                    referenceFirst = 0.0;
                    referenceSecond = 0.0;
                }
                // Session figures go through DecimalFormatter and reference figures through
                // formatPercent, each matched by position: first with first, second with second,
                // third with third.
                firstDetailValue = DecimalFormatter.format(sessionFirst);
                secondDetailValue = DecimalFormatter.format(sessionSecond);
                thirdDetailValue = DecimalFormatter.format(sessionThird);
                thirdValue = LocalizedDateFormatter.formatPercent(referenceThird);
                secondValue = LocalizedDateFormatter.formatPercent(referenceSecond);
                firstValue = LocalizedDateFormatter.formatPercent(referenceFirst);
            }
            else {
                // These nulls are never written to views, because the apply step uses the same
                // 4864 mask that guards their computation.
                firstValue = null;
                firstDetailValue = null;
                secondDetailValue = null;
                secondLabelText = null;
                firstLabelDescription = null;
                thirdDetailValue = null;
                firstLabelText = null;
                thirdValue = null;
                fourthLabelText = null;
                thirdLabelText = null;
                appbarTitle = null;
                secondValue = null;
                thirdLabelDescription = null;
            }
            // 0x1108 is 4096|256|8. Bit 8 is the one o's case 3 sets, and 3 is the id the header
            // data is passed to w with.
            if ((dirty & 0x1108L) != 0) {
                i37 headerImageData;
                if (model != null) {
                    headerImageData = model.headerImage;
                }
                else {
                    headerImageData = null;
                }
                w(3, headerImageData);
                if (headerImageData != null) {
                    // The value from d() is cast to Integer; with no header data, headerImageRes
                    // stays null and is still passed to setImageResourceIfSet.
                    headerImageRes = (Integer) headerImageData.d();
                }
                else {
                    headerImageRes = null;
                }
            }
            else {
                headerImageRes = null;
            }
            // 5376 is 4096|1024|256. A null model yields null zones, which the apply step skips.
            if ((dirty & 5376L) != 0 && model != null) {
                zoneStates = model.zoneStates;
            }
            else {
                zoneStates = null;
            }
            // 6400 is 4096|2048|256. Any mode other than COVERAGE or PRESSURE, null included,
            // hides both views.
            if ((dirty & 6400L) != 0) {
                BrushMode brushMode;
                if (model != null) {
                    brushMode = model.mode;
                }
                else {
                    brushMode = null;
                }
                coverageVisible = (brushMode == BrushMode.COVERAGE);
                pressureVisible = (brushMode == BrushMode.PRESSURE);
            }
            else {
                coverageVisible = false;
                pressureVisible = false;
            }
        }
        else {
            thirdLabelDescription = null;
            coverageVisible = false;
            firstValue = null;
            firstDetailValue = null;
            headerImageRes = null;
            secondDetailValue = null;
            secondLabelText = null;
            thirdDetailValue = null;
            firstLabelText = null;
            thirdValue = null;
            fourthLabelText = null;
            thirdLabelText = null;
            appbarTitle = null;
            secondValue = null;
            firstLabelDescription = null;
            pressureVisible = false;
            zoneStates = null;
        }
        if ((dirty & 0x1108L) != 0) {
            ValueAdapter.setImageResourceIfSet(this.headerImageView, headerImageRes);
        }
        // Only bit 4096, which k sets, runs this block. Icons, titles, app bar flags and dark
        // themes are therefore set after k but not on view-model changes.
        if ((dirty & 4096L) != 0) {
            this.firstStatistic.setIcon(ContextHelper.getDrawable(this.e.getContext(), 2131235430));
            this.firstStatistic.setTitle(SydalioStrings.getString(2132017786, this.e.getResources()));
            this.secondStatistic.setIcon(ContextHelper.getDrawable(this.e.getContext(), 2131235422));
            this.secondStatistic.setTitle(SydalioStrings.getString(2132018517, this.e.getResources()));
            this.thirdStatistic.setIcon(ContextHelper.getDrawable(this.e.getContext(), 2131235426));
            this.thirdStatistic.setTitle(SydalioStrings.getString(R.string.outside, this.e.getResources()));
            BindingAdapters.setOnNavigationClick(this.appbar, this.clickListener);
            BindingAdapters.setActionEnabled(this.appbar, false);
            BindingAdapters.setNavigationEnabled(this.appbar, true);
            // The getClass calls throw NullPointerException if appbar or dentition is null.
            Appbar appbarView = this.appbar;
            appbarView.getClass();
            appbarView.setUseDarkTheme(true);
            DataDentition data = this.dentition;
            data.getClass();
            data.setDarkTheme(true);
            this.firstDetailStatistic.setIcon(ContextHelper.getDrawable(this.e.getContext(), 2131235432));
            this.firstDetailStatistic.setTitle(SydalioStrings.getString(2132017786, this.e.getResources()));
            this.secondDetailStatistic.setIcon(ContextHelper.getDrawable(this.e.getContext(), 2131235424));
            this.secondDetailStatistic.setTitle(SydalioStrings.getString(2132018517, this.e.getResources()));
            this.thirdDetailStatistic.setIcon(ContextHelper.getDrawable(this.e.getContext(), 2131235428));
            this.thirdDetailStatistic.setTitle(SydalioStrings.getString(R.string.outside, this.e.getResources()));
        }
        // Pushes the summary values computed under the same mask; a null model writes null labels
        // and zero statistics.
        if ((dirty & 4864L) != 0) {
            this.firstStatistic.setValue(firstValue);
            this.secondStatistic.setValue(secondValue);
            this.thirdStatistic.setValue(thirdValue);
            BindingAdapters.setTitle(this.appbar, appbarTitle);
            this.firstDetailStatistic.setValue(firstDetailValue);
            this.secondDetailStatistic.setValue(secondDetailValue);
            this.thirdDetailStatistic.setValue(thirdDetailValue);
            TextBinder.setText(this.firstLabel, firstLabelText);
            TextBinder.setText(this.secondLabel, secondLabelText);
            TextBinder.setText(this.thirdLabel, thirdLabelText);
            TextBinder.setText(this.fourthLabel, fourthLabelText);
            if (onc.n >= 4) {
                this.firstLabel.setContentDescription(firstLabelDescription);
                this.thirdLabel.setContentDescription(thirdLabelDescription);
            }
        }
        if ((dirty & 6400L) != 0) {
            SpanFactory.setVisible(this.coverageView, coverageVisible);
            SpanFactory.setVisible(this.pressureView, pressureVisible);
        }
        if ((dirty & 5376L) != 0) {
            DataDentition data = this.dentition;
            data.getClass();
            // A null zoneStates leaves the dentition's earlier states in place instead of clearing
            // them.
            if (zoneStates != null) {
                data.setSixteenZoneStates(zoneStates);
            }
        }
        // These seven calls run on every pass, whatever the dirty bits were.
        this.thirdStatistic.f();
        this.firstStatistic.f();
        this.secondStatistic.f();
        this.thirdDetailStatistic.f();
        this.firstDetailStatistic.f();
        this.secondDetailStatistic.f();
        this.additionalRoutines.f();
    }

    /**
     * Returns true if anything is pending here or in any sub-binding. Its own flags are checked
     * under the lock first, then the sub-bindings in a fixed order, stopping at the first true.
     */
    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (thirdStatistic.i()) {
            return true;
        }
        if (firstStatistic.i()) {
            return true;
        }
        if (secondStatistic.i()) {
            return true;
        }
        if (thirdDetailStatistic.i()) {
            return true;
        }
        if (firstDetailStatistic.i()) {
            return true;
        }
        if (secondDetailStatistic.i()) {
            return true;
        }
        return additionalRoutines.i();
    }

    /**
     * Replaces dirtyFlags with 4096 rather than OR-ing, dropping any pending bits. This loses
     * nothing, because 4096 falls in every mask e tests, so the next e recomputes and applies
     * everything, static setup included. The call is forwarded to each sub-binding before q().
     */
    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 4096;
        }
        thirdStatistic.k();
        firstStatistic.k();
        secondStatistic.k();
        thirdDetailStatistic.k();
        firstDetailStatistic.k();
        secondDetailStatistic.k();
        additionalRoutines.k();
        q();
    }

    /**
     * Maps a local field id n and a property id n2 to a dirty bit and returns whether the pair was
     * recognized. For id 8 (the view model), n2 0 sets 256, 257 sets 512, 305 sets 1024 and 79
     * sets 2048; any other n2 returns false. Ids 0 to 7 react only to n2 == 0 and set bit 1 << id,
     * for example id 3 sets 8. Any other id returns false.
     */
    @Override
    public final boolean o(int n, int n2, Object o) {
        switch (n) {
            default: {
                return false;
            }
            case 8: {
                StargateViewModel model = (StargateViewModel) o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 256;
                        return true;
                    }
                }
                if (n2 == 257) {
                    synchronized (this) {
                        dirtyFlags |= 512;
                        return true;
                    }
                }
                if (n2 == 305) {
                    synchronized (this) {
                        dirtyFlags |= 1024;
                        return true;
                    }
                }
                if (n2 == 79) {
                    synchronized (this) {
                        dirtyFlags |= 2048;
                        return true;
                    }
                }
                return false;
            }
            case 7: {
                ObservedValue value = (ObservedValue) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 128;
                    return true;
                }
            }
            case 6: {
                ObservedState state = (ObservedState) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 64;
                    return true;
                }
            }
            case 5: {
                ObservedValue value = (ObservedValue) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 32;
                    return true;
                }
            }
            case 4: {
                ObservedValue value = (ObservedValue) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 16;
                    return true;
                }
            }
            case 3: {
                r08 liveData = (r08) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 8;
                    return true;
                }
            }
            case 2: {
                ObservedValue value = (ObservedValue) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4;
                    return true;
                }
            }
            case 1: {
                ObservedValue value = (ObservedValue) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 2;
                    return true;
                }
            }
            case 0: {
                ObservedValue value = (ObservedValue) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                    return true;
                }
            }
        }
    }

    /**
     * Passes owner to the superclass first, then to each of the seven sub-bindings.
     */
    @Override
    public final void t(gx6 owner) {
        super.t(owner);
        thirdStatistic.t(owner);
        firstStatistic.t(owner);
        secondStatistic.t(owner);
        thirdDetailStatistic.t(owner);
        firstDetailStatistic.t(owner);
        secondDetailStatistic.t(owner);
        additionalRoutines.t(owner);
    }

    /**
     * Ignores n: every call casts o to StargateViewModel and returns true, so an object of another
     * type throws ClassCastException.
     */
    @Override
    public final boolean v(int n, Object o) {
        this.setViewModel((StargateViewModel) o);
        return true;
    }

    /**
     * Bit 256 falls in every dynamic mask but not in the 4096-only setup block, so a new model
     * refreshes the header, summary, zones and mode without re-running the icon and title setup.
     * Id 8 given to x matches o's case 8.
     */
    @Override
    public final void setViewModel(StargateViewModel model) {
        x(model, 8);
        viewModel = model;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        n(343);
        q();
    }

    static {
        // Indices 11 to 17 go to the included layouts, and 18 to 32 to the fifteen view ids put
        // into sViewsWithIds.
        sIncludes = new b3a(33);
        String[] a = {"session_summary_additional_routines"};
        // Index 17 pairs with the additional-routines layout under 2; indices 11 to 13 and 14 to
        // 16 each pair with three statistic layouts, under 9 and 10.
        SessionSummaryBinding2.sIncludes.C(2, new int[] { 17 }, new int[] { R.layout.session_summary_additional_routines }, a);
        String[] a2 = {"session_summary_statistic", "session_summary_statistic", "session_summary_statistic"};
        SessionSummaryBinding2.sIncludes.C(9, new int[] { 11, 12, 13 }, new int[] { R.layout.session_summary_statistic, R.layout.session_summary_statistic, R.layout.session_summary_statistic }, a2);
        String[] a3 = {"session_summary_statistic", "session_summary_statistic", "session_summary_statistic"};
        SessionSummaryBinding2.sIncludes.C(10, new int[] { 14, 15, 16 }, new int[] { R.layout.session_summary_statistic, R.layout.session_summary_statistic, R.layout.session_summary_statistic }, a3);
        (sViewsWithIds = new SparseIntArray()).put(2131362948, 18);
        SessionSummaryBinding2.sViewsWithIds.put(2131363683, 19);
        SessionSummaryBinding2.sViewsWithIds.put(2131362950, 20);
        SessionSummaryBinding2.sViewsWithIds.put(2131363638, 21);
        SessionSummaryBinding2.sViewsWithIds.put(2131362577, 22);
        SessionSummaryBinding2.sViewsWithIds.put(2131363682, 23);
        SessionSummaryBinding2.sViewsWithIds.put(2131362304, 24);
        SessionSummaryBinding2.sViewsWithIds.put(2131363684, 25);
        SessionSummaryBinding2.sViewsWithIds.put(2131362465, 26);
        SessionSummaryBinding2.sViewsWithIds.put(2131363680, 27);
        SessionSummaryBinding2.sViewsWithIds.put(2131363244, 28);
        SessionSummaryBinding2.sViewsWithIds.put(2131363681, 29);
        SessionSummaryBinding2.sViewsWithIds.put(2131362488, 30);
        SessionSummaryBinding2.sViewsWithIds.put(2131363556, 31);
        SessionSummaryBinding2.sViewsWithIds.put(2131363569, 32);
    }

    public SessionSummaryBinding2(final int n, final View view, final Object o) {
        super(n, view, o);
    }
}
