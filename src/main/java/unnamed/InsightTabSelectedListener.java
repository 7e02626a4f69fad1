/*
 * Handles a tab selection on the insight screen. It reads the selected position of the fragment's
 * period tabs, updates the three tab backgrounds and passes a period with its title to the
 * fragment's view model. Position 1 selects a month, 2 a year and any other value a week.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.ui.history.InsightBrushTimeFragment;

public final class InsightTabSelectedListener implements com.google.android.material.tabs.c {
    /**
     * Must be set before a tab event arrives; the handler reads it without a null check.
     */
    public InsightBrushTimeFragment fragment;

    @Override
    public final void a(TabLayout.Tab tab) {
        String string;
        DelegatedProperty[] propertyDelegates = InsightBrushTimeFragment.propertyDelegates;
        InsightBrushTimeFragment insightBrushTimeFragment = this.fragment;
        // Reads the position from the tab layout instead of the tab argument, so the handler
        // reflects whatever is selected when it runs.
        int selectedTabPosition = insightBrushTimeFragment.getBinding10().periodTabs.getSelectedTabPosition();
        if (selectedTabPosition == 1) {
            // Each of the three arguments has two values, and a position's value differs only in
            // the branch selecting it. For example, the second is 2131235836 here and 2131235848
            // in the other branches.
            insightBrushTimeFragment.setTabBackgrounds(2131235849, 2131235836, 2131235851);
            PeriodSelectionState viewModel = insightBrushTimeFragment.getViewModel();
            TimePeriod timePeriod = TimePeriod.MONTH;
            Context context = insightBrushTimeFragment.getContext();
            // Falls back to the English title when the fragment has no context or the lookup
            // returns null.
            if (context == null || (string = SydalioStrings.getString(2132018966, context)) == null) {
                string = "Monthly Overview";
            }
            viewModel.applyPeriod(timePeriod, string);
        } else if (selectedTabPosition != 2) {
            insightBrushTimeFragment.setTabBackgrounds(2131235837, 2131235848, 2131235851);
            PeriodSelectionState viewModel2 = insightBrushTimeFragment.getViewModel();
            TimePeriod timePeriod2 = TimePeriod.WEEK;
            Context context2 = insightBrushTimeFragment.getContext();
            if (context2 == null || (string = SydalioStrings.getString(2132020077, context2)) == null) {
                string = "Weekly Overview";
            }
            viewModel2.applyPeriod(timePeriod2, string);
        } else {
            insightBrushTimeFragment.setTabBackgrounds(2131235849, 2131235848, 2131235839);
            PeriodSelectionState viewModel3 = insightBrushTimeFragment.getViewModel();
            TimePeriod timePeriod3 = TimePeriod.YEAR;
            Context context3 = insightBrushTimeFragment.getContext();
            if (context3 == null || (string = SydalioStrings.getString(2132020161, context3)) == null) {
                string = "Yearly Overview";
            }
            viewModel3.applyPeriod(timePeriod3, string);
        }
    }
}
