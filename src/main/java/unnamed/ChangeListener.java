/*
 * Routes observed values into a HomeViewModel, picking the handling by the id fixed at
 * construction. Ids 0 and 5 launch HomeViewModelTask coroutines. Ids 1 and 3 may raise a
 * low-battery alert or a reconnect prompt. Ids 2, 4 and 6 copy values into view-model state, and
 * every other id treats the value as a Brush. Branch 1 and the default branch share
 * lowBatteryHandled: branch 1 sets it so the alert is sent once, and a null Brush clears it. The
 * public viewModel field must be assigned before any onChanged call that reaches it.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;

public final class ChangeListener implements ValueObserver {
    public HomeViewModel viewModel;
    /**
     * Chosen at construction and selects the switch branch in onChanged; ids outside 0 to 6 go to
     * the Brush branch.
     */
    public final int id;

    public ChangeListener(int id) {
        this.id = id;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.id;
        HomeViewModel viewModel = this.viewModel;
        switch (id) {
            case 0:
                {
                    ConnectionState state = (ConnectionState) obj;
                    if (ConnectionChecks.isConnected(state)) {
                        // Only states that ConnectionChecks.isConnected accepts launch task
                        // variant 0; other states are ignored.
                        CoroutineLauncher.launch(BindingAdapterUtil.scopeOf(viewModel), null, null, new HomeViewModelTask(viewModel, null, 0), 3);
                    }
                    return;
                }
            case 1:
                {
                    ChargingState charging = (ChargingState) obj;
                    // All three conditions must hold; lowBatteryHandled stops repeated LOW values
                    // from sending more alerts until the default branch sees a null Brush.
                    if (charging == ChargingState.LOW && !viewModel.lowBatteryHandled && viewModel.repository.lowBatteryAlertEnabled) {
                        viewModel.lowBatteryHandled = true;
                        if (!viewModel.lowBatteryVisible) {
                            viewModel.lowBatteryVisible = true;
                            viewModel.notifyPropertyChanged(282);
                        }
                        AlertChannel alerts = viewModel.alerts;
                        HomeAlertAction action = new HomeAlertAction(1);
                        action.viewModel = viewModel;
                        // Orders the write of action.viewModel before the later stores that hand
                        // action on inside the alert config.
                        VarHandle.storeStoreFence();
                        AlertKind kind = AlertKind.LowBattery;
                        ResourceText title = new ResourceText(2132017640);
                        ResourceText icon = new ResourceText(2131235004);
                        ResourceText message = new ResourceText(2132017639);
                        Integer buttonText = 2132017716;
                        AlertDismissHandler dismissHandler = new AlertDismissHandler();
                        dismissHandler.action = action;
                        VarHandle.storeStoreFence();
                        AlertEvents.send(alerts, new AlertConfig(kind, title, icon, message, buttonText, dismissHandler, null, action, null, 672));
                    }
                    return;
                }
            case 2:
                {
                    SyncState syncState = (SyncState) obj;
                    viewModel.syncState.setValue(syncState);
                    return;
                }
            case 3:
                {
                    ActivityState activityState = (ActivityState) obj;
                    // Compares the active flag of the previous and the new state, so the prompt
                    // check runs only when that flag flips.
                    if (ConnectionChecks.isActive(viewModel.lastActivityState) != ConnectionChecks.isActive(activityState)) {
                        DeviceRepository repository = viewModel.repository;
                        if (repository.reconnectAlertEnabled && ConnectionChecks.isActive((ActivityState) repository.activityState.current()) && repository.connectionState.getValue() != ConnectionState.GATT_CONNECTED && !viewModel.reconnectPromptVisible) {
                            viewModel.reconnectPromptVisible = true;
                            viewModel.notifyPropertyChanged(263);
                        }
                    }
                    // Stored after the comparison, so the next call compares against this value.
                    viewModel.lastActivityState = activityState;
                    return;
                }
            case 4:
                if ((Boolean) obj) {
                    viewModel.navigation.setValue(HomeNavigationEvent.OPEN);
                }
                return;
            case 5:
                if ((Boolean) obj) {
                    AppScope scope = AppScope.INSTANCE;
                    DispatcherRef defaultDispatcher = DispatcherProvider.DEFAULT;
                    CoroutineLauncher.launch(scope, BackgroundDispatcher.INSTANCE, null, new HomeViewModelTask(viewModel, null, 6), 2);
                }
                return;
            case 6:
                {
                    boolean enabled = (Boolean) obj;
                    // Property 113 is notified only on a real change, but refresh runs for every
                    // value.
                    if (viewModel.toggleEnabled != enabled) {
                        viewModel.toggleEnabled = enabled;
                        viewModel.notifyPropertyChanged(113);
                    }
                    viewModel.refresh();
                    return;
                }
            default:
                // A null Brush re-arms the low-battery alert by clearing lowBatteryHandled;
                // refresh runs either way.
                if ((Brush) obj == null) {
                    viewModel.lowBatteryHandled = false;
                }
                viewModel.refresh();
                return;
        }
    }
}
