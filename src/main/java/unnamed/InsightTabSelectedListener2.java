/*
 * Tab-selection listener that switches the insight fragment between week, month and year views. It
 * reads the selected position from the fragment's own tab layout and sets the three tab
 * backgrounds for that position. It then gives the view model the matching TimePeriod plus a
 * localized title. When the fragment has no context, or the string lookup yields null, a fixed
 * English title is used instead.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.ui.history.InsightPressureFragment;

public final class InsightTabSelectedListener2 implements com.google.android.material.tabs.c {
    public InsightPressureFragment fragment;

    @Override
    public final void a(TabLayout.Tab tab) {
        InsightPressureFragment fragment = this.fragment;
        PropertyDescriptor[] properties = InsightPressureFragment.bindingProperties;
        TabLayout tabs = fragment.getBinding12()
                .tabs;
        // The position comes from the binding's tab layout, not from the tab argument. 1 selects
        // month, 2 selects year, and 0 or any other value falls through to week.
        switch (tabs.getSelectedTabPosition()) {
            case 1:
                fragment.setTabBackgrounds(2131235849, 2131235836, 2131235851);
                PeriodViewModel viewModel = fragment.getViewModel();
                TimePeriod _period = TimePeriod.MONTH;
                Context context = fragment.getContext();
                String title;
                // getContext() is checked first, so no string lookup is tried without a context.
                if (context == null || (title = SydalioStrings.getString(2132018966, context)) == null) {
                    title = "Monthly Overview";
                }

                viewModel.setPeriod(_period, title);

                return;
            case 2:
                fragment.setTabBackgrounds(2131235849, 2131235848, 2131235839);
                viewModel = fragment.getViewModel();
                _period = TimePeriod.YEAR;
                context = fragment.getContext();
                if (context == null || (title = SydalioStrings.getString(2132020161, context)) == null) {
                    title = "Yearly Overview";
                }

                viewModel.setPeriod(_period, title);

                return;
            default:
                fragment.setTabBackgrounds(
                        2131235837, 2131235848,
                        2131235851);

                viewModel = fragment.getViewModel();

                _period = TimePeriod.WEEK;
                context = fragment.getContext();

                if (context == null || (title = SydalioStrings.getString(2132020077, context)) == null) {
                    title = "Weekly Overview";
                }
                viewModel.setPeriod(_period, title);
        }
    }
}
