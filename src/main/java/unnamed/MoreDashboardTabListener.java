/*
 * Tab-selection callback for the dashboard fragment. On each selection it reads the selected
 * position from the fragment's binding and sets the three child backgrounds to match that
 * position. It then sets the device view model's schedule: half resolution for position 1, quarter
 * resolution for position 2, and full resolution for any other position. Property id 63 is
 * notified only when the schedule actually changes, so reselecting the current mode fires no
 * update.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.ui.more.MoreDashboardFragment;

public final class MoreDashboardTabListener implements com.google.android.material.tabs.c {
    public MoreDashboardFragment fragment;

    @Override
    public final void a(TabLayout.Tab tab) {
        tab.getClass();
        MoreDashboardFragment fragment = this.fragment;
        PropertyDescriptor[] propertyReferences = MoreDashboardFragment.propertyReferences;
        // The position is read from the bound tab layout; the tab argument is only null-checked.
        int selectedTabPosition = fragment.getBinding25().tabLayout.getSelectedTabPosition();
        if (selectedTabPosition != 1) {
            if (selectedTabPosition != 2) {
                // Position 0 lands here, as does any value other than 1 or 2, including -1 when no
                // tab is selected.
                fragment.setChildBackgrounds(2131235837, 2131235848, 2131235851);
                DeviceViewModel viewModel = fragment.getViewModel();
                Kind resolution = Kind.FULL_RESOLUTION;
                viewModel.getClass();
                resolution.getClass();
                // An identity comparison is enough because the schedule values are enum constants.
                if (viewModel.schedule != resolution) {
                    viewModel.schedule = resolution;
                    viewModel.notifyPropertyChanged(63);
                    return;
                }
            } else {
                fragment.setChildBackgrounds(2131235849, 2131235848, 2131235839);
                DeviceViewModel viewModel = fragment.getViewModel();
                Kind resolution = Kind.QUARTER_RESOLUTION;
                viewModel.getClass();
                resolution.getClass();
                if (viewModel.schedule != resolution) {
                    viewModel.schedule = resolution;
                    viewModel.notifyPropertyChanged(63);
                    return;
                }
            }
        } else {
            fragment.setChildBackgrounds(2131235849, 2131235836, 2131235851);
            DeviceViewModel viewModel = fragment.getViewModel();
            Kind resolution = Kind.HALF_RESOLUTION;
            viewModel.getClass();
            resolution.getClass();
            if (viewModel.schedule != resolution) {
                viewModel.schedule = resolution;
                viewModel.notifyPropertyChanged(63);
            }
        }
    }
}
