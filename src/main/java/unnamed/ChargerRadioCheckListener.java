/*
 * Handles a radio button becoming checked on the charger detail screen. The coverage button
 * switches the view model to position detection mode, and the timer button switches it to pacer
 * mode. Each posts an event only when the mode actually changes. On later checks, a feedback
 * dialog may open once, clearing its view model flag and storing false in preferences.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.components.DevicesRadioButton;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailFragment;

public final class ChargerRadioCheckListener implements RadioCheckListener {

    public DevicesChargerDetailFragment fragment;

    @Override
    public void onCheckedChanged(final DevicesRadioButton radioGroup, final boolean isChecked) {
        Action action = Action.Companion;

        DevicesChargerDetailFragment fragment = this.fragment;

        // Unchecked callbacks do nothing; only the newly checked button drives changes.
        if (isChecked) {
            int id = radioGroup.getId();

            PropertyDescriptor[] delegatedProperties = DevicesChargerDetailFragment.delegatedProperties;

            final int coverage = fragment.getBinding3().coverageButton.getId();
            MapController mapController;

            if (id == coverage) {
                mapController = fragment.getViewModel();

                // setMode(false, false) and the event post are skipped when the mode is already
                // POSITION_DETECTION, which avoids repeated events.
                if (mapController.modeState.current() != PacerMode.POSITION_DETECTION) {
                    mapController.device.setMode(false, false);
                    mapController.events.post(action);
                }

                // Needs both isReady and dragging. Example: on the first checked event isReady is
                // false, so no dialog opens. On a later coverage check with dragging true, the
                // dialog opens and dragging becomes false, so it does not open again.
                if (fragment.isReady && fragment.getViewModel().dragging) {
                    mapController = fragment.getViewModel();

                    mapController.dragging = false;
                    AppPreferenceStore appPreferenceStore = mapController.dataSource;
                    appPreferenceStore.setupComplete = false;
                    appPreferenceStore.prefs.edit().putBoolean("FIRST_TIME_COVERAGE_FEEDBACK", appPreferenceStore.setupComplete).apply();
                    fragment.showChargerDialog(FeedbackType.COVERAGE);
                }
            } else {
                final int timer = fragment.getBinding3().timerButton.getId();

                // An id matching neither button changes no mode, but still reaches the isReady
                // step.
                if (id == timer) {
                    mapController = fragment.getViewModel();

                    if (mapController.modeState.current() != PacerMode.PACER) {
                        mapController.device.setMode(true, false);
                        mapController.events.post(action);
                    }

                    // Same one-time pattern as coverage, using ready and the
                    // FIRST_TIME_TIMER_FEEDBACK preference.
                    if (fragment.isReady && fragment.getViewModel().ready) {
                        mapController = fragment.getViewModel();

                        mapController.ready = false;
                        AppPreferenceStore appPreferenceStore = mapController.dataSource;
                        appPreferenceStore.autoSetupSeen = false;
                        appPreferenceStore.prefs.edit().putBoolean("FIRST_TIME_TIMER_FEEDBACK", appPreferenceStore.autoSetupSeen).apply();
                        fragment.showChargerDialog(FeedbackType.TIME);
                    }
                }
            }

            // Set after both branches, so no dialog can open during the first checked event this
            // listener receives.
            if (!fragment.isReady) {
                fragment.isReady = true;
            }
        }
    }
}
