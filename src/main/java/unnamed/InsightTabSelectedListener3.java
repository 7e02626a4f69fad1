/*
 * Handles a tab change on the insight coverage screen. It reads the selected position from the
 * fragment's tab layout and sets the three tab backgrounds to match. It then tells the view model
 * to switch to week, month or year with a localized title. A missing context or a null string
 * lookup falls back to a fixed English title.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.ui.history.InsightCoverageFragment;

public final class InsightTabSelectedListener3 implements com.google.android.material.tabs.c {
    /**
     * a reads this with no null check, so it must be set before any tab is selected.
     */
    public InsightCoverageFragment fragment;

    @Override
    public void a(TabLayout.Tab tab) {
        tab.getClass();
        InsightCoverageFragment fragment = this.fragment;
        DelegatedProperty[] delegatedProperties = InsightCoverageFragment.propertyDelegates;
        // Position 1 picks month and 2 picks year; any other value, including 0 and -1 when
        // nothing is selected, falls to the default week branch.
        switch (fragment.getBinding11().tabLayout.getSelectedTabPosition()) {
            default: {
                // The three ids are the backgrounds of the three tabs in order; each branch swaps
                // in a distinct id only for the selected slot and keeps the other two.
                fragment.setTabBackgrounds(2131235837, 2131235848, 2131235851);
                DentitionViewModel viewModel = fragment.getViewModel();
                Context context = fragment.getContext();
                String weeklyTitle;
                // Without a context the string lookup is skipped entirely.
                if (context != null) {
                    weeklyTitle = SydalioStrings.getString(2132020077, context);
                    if (weeklyTitle == null) {
                        weeklyTitle = "Weekly Overview";
                    }
                } else {
                    weeklyTitle = "Weekly Overview";
                }

                viewModel.setTimePeriod(TimePeriod.WEEK, weeklyTitle);
                break;
            }
            case 1: {
                fragment.setTabBackgrounds(2131235849, 2131235836, 2131235851);
                DentitionViewModel viewModel = fragment.getViewModel();
                Context context = fragment.getContext();
                String monthlyTitle;
                if (context != null) {
                    monthlyTitle = SydalioStrings.getString(2132018966, context);
                    if (monthlyTitle == null) {
                        monthlyTitle = "Monthly Overview";
                    }
                } else {
                    monthlyTitle = "Monthly Overview";
                }

                viewModel.setTimePeriod(TimePeriod.MONTH, monthlyTitle);
                break;
            }
            case 2: {
                fragment.setTabBackgrounds(2131235849, 2131235848, 2131235839);
                DentitionViewModel viewModel = fragment.getViewModel();
                Context context = fragment.getContext();
                String yearlyTitle;
                if (context != null) {
                    yearlyTitle = SydalioStrings.getString(2132020161, context);
                    if (yearlyTitle == null) {
                        yearlyTitle = "Yearly Overview";
                    }
                } else {
                    yearlyTitle = "Yearly Overview";
                }

                viewModel.setTimePeriod(TimePeriod.YEAR, yearlyTitle);
            }
        }

    }
}
