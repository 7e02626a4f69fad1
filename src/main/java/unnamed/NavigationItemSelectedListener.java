/*
 * Runs on each navigation destination change. It increments the view model's navigation counter,
 * may launch a one-time prompt and persist a flag, then reports the destination's bottom tab to
 * the view model.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;

import java.util.ArrayList;
import java.util.List;

public final class NavigationItemSelectedListener implements DestinationChangeListener {
    public BottomNavigationFragment fragment;

    @Override
    public final void onDestinationChanged(NavBackStackEntry navBackStackEntry, NavDestinationInfo navDestinationInfo) {
        BottomNavigationFragment bottomNavigationFragment = this.fragment;
        PropertyDescriptor[] propertyDescriptorArr = BottomNavigationFragment.bindingProperties;
        navDestinationInfo.getClass();
        NavDestinationNode destination = navDestinationInfo.destination;
        ObservableValue observableValue = bottomNavigationFragment.getViewModel().navigationCount;
        Integer num = (Integer) observableValue.getValue();
        // A null counter counts as 0, so the first call stores 1.
        observableValue.setValue((num != null ? num.intValue() : 0) + 1);
        AnrSampler viewModel = bottomNavigationFragment.getViewModel();
        CalendarViewModel calendarViewModel = viewModel.clock;
        // The benefits prompt is shown once, on the first navigation with at least two entries.
        if (viewModel.configProvider.isFeatureEnabled() && !viewModel.preferences.hasRegisteredBrush) {
            List list = (List) calendarViewModel.dataSource.eventsBefore.getValue();
            List list2 = (List) calendarViewModel.dataSource.eventsAfter.getValue();
            ArrayList arrayList = new ArrayList();
            // Either event list may be null and is then skipped; the prompt needs at least two
            // events in total.
            if (list != null) {
                arrayList.addAll(list);
            }
            if (list2 != null) {
                arrayList.addAll(list2);
            }
            int size = arrayList.size();
            if (size >= 2) {
                Integer num2 = (Integer) bottomNavigationFragment.getViewModel().navigationCount.getValue();
                // The counter is re-read after the increment, so this holds only when it was null
                // or 0 before the call. For example, null becomes 1 and passes, while the next
                // call turns 1 into 2 and fails.
                if (num2 != null && num2.intValue() == 1) {
                    DispatcherRef defaultDispatcher = DispatcherDefaults.dispatcher;
                    CoroutineLauncher.launch(ContextHelper.getLifecycleScope(bottomNavigationFragment), ChallengeDefaults.dispatcher, null, new BottomNavigationAction(bottomNavigationFragment, null, 1), 2);
                    AppPreferenceStore appPreferenceStore = bottomNavigationFragment.getViewModel().preferences;
                    // Setting the flag in memory and under BENEFITS_OF_STARGATE keeps the prompt
                    // from launching again; apply() writes it asynchronously.
                    appPreferenceStore.hasRegisteredBrush = true;
                    appPreferenceStore.prefs.edit().putBoolean("BENEFITS_OF_STARGATE", appPreferenceStore.hasRegisteredBrush).apply();
                }
            }
        }
        switch (destination.id) {
            case R.id.devicesFragment:
                bottomNavigationFragment.getViewModel().onNavigationItemSelected(BottomTab.Devices);
                return;
            case R.id.nav_goal_main:
                bottomNavigationFragment.getViewModel().onNavigationItemSelected(BottomTab.Goals);
                // Goals and History also hide the badge for their destination id; the other tabs
                // leave badges alone.
                bottomNavigationFragment.hideTabBadge(destination.id);
                return;
            case R.id.historyFragment:
                bottomNavigationFragment.getViewModel().onNavigationItemSelected(BottomTab.History);
                bottomNavigationFragment.hideTabBadge(destination.id);
                return;
            case R.id.homeFragment:
                bottomNavigationFragment.getViewModel().onNavigationItemSelected(BottomTab.Home);
                return;
            case 2131363079:
                bottomNavigationFragment.getViewModel().onNavigationItemSelected(BottomTab.More);
                return;
            // Unknown destinations change nothing beyond the counter.
            default:
                return;
        }
    }
}
