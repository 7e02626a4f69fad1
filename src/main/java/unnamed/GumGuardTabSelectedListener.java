/*
 * Keeps a fragment's two period tabs in step with its view model: position 1 selects the month
 * period and any other position selects week.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.history.InsightGumGuardFragment;

public final class GumGuardTabSelectedListener implements com.google.android.material.tabs.c {

    public TabLayout tabLayout;
    public InsightGumGuardFragment fragment;

    /**
     * The position is read from tabLayout rather than from the tab argument, so both fields must
     * be set before this runs. Backgrounds are always reset, but selectPeriod is called only when
     * the period actually differs.
     */
    @Override
    public final void a(TabLayout.Tab tab) {
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        InsightGumGuardFragment fragment = this.fragment;
        if (selectedTabPosition == 1) {
            fragment.setTabBackgrounds(R.drawable.bg_select_analysis_month, R.drawable.bg_analysis_tab_right);
            if (fragment.getViewModel().selectedPeriod != TimePeriod.MONTH) {
                fragment.getViewModel().selectPeriod(TimePeriod.MONTH);
            }
        } else {
            fragment.setTabBackgrounds(R.drawable.bg_analysis_tab_left, R.drawable.bg_select_analysis_week);
            if (fragment.getViewModel().selectedPeriod != TimePeriod.WEEK) {
                fragment.getViewModel().selectPeriod(TimePeriod.WEEK);
            }
        }
    }
}
