/*
 * Dispatches a click to one of seventeen actions chosen by kind: cases 0 to 15 each have a branch,
 * and any other value falls to default. Each action reads its two collaborators from first and
 * second, which the creator must fill with the types that branch casts to before a click arrives;
 * a mismatch fails with ClassCastException only at click time. Most branches push a value into a
 * view model's observable state and then dismiss or hide a dialog. Others toggle expandable items,
 * forward an adapter row, query stores for the connected brush, or navigate.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingFragment;
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerWifiFragment;
import com.pg.oralb.oralbapp.ui.home.DevicesFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneyRoutineFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAccountFragment;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AddWifiFragment;
import com.pg.oralb.oralbapp.ui.onboarding.LoginFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;
import com.pg.oralb.oralbapp.ui.onboarding.brushconnect.BrushConnectFragment;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionsFragment;

import java.lang.invoke.VarHandle;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * What first and second must hold depends on kind; for example, kind 4 expects a
     * ConfirmationDialog in first and a BrushConnectFragment in second, while kind 9 expects the
     * same pair in that order.
     */
    public Object first;
    public Object second;
    /**
     * Fixed at construction; it is the only input that selects the branch in onClick, so one
     * instance always performs the same action.
     */
    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AddWifiFragment addWifiFragment = (AddWifiFragment) first;
                Dialog dialog = (TitleBarDelegate) second;
                PropertyDescriptor[] properties = AddWifiFragment.bindingProperties;
                AddWifiViewModel viewModel = addWifiFragment.getViewModel();
                // Puts the wifi state back to THIRD_INSTANCE and the connection state back to
                // ZeroState before closing the dialog.
                viewModel.wifiState.update(AddWifiState.THIRD_INSTANCE);
                viewModel.connectionState.update(ConnectionState.ZeroState);
                dialog.dismiss();
                break;
            }
            case 1: {
                AddWifiFragment addWifiFragment2 = (AddWifiFragment) first;
                InputDialog inputDialog = (InputDialog) second;
                PropertyDescriptor[] properties = AddWifiFragment.bindingProperties;
                AddWifiViewModel viewModel2 = addWifiFragment2.getViewModel();
                // The password is read from the dialog's text input at click time, so an empty
                // field passes an empty string to joinNetwork together with the network already
                // held in the view model.
                viewModel2.joinNetwork(viewModel2.network, ((TextInput) inputDialog.binding.textInput).getEditableText().toString(), false);
                // getClass() throws NullPointerException when view is null, before the keyboard
                // helper can receive it.
                view.getClass();
                ComposeUtils3.hideKeyboard(view);
                inputDialog.dismiss();
                break;
            }
            case 2: {
                ExpandableGroup group = (ExpandableGroup) first;
                ExpandableItem item = (ExpandableItem) second;
                ExpandableItem expandedItem = group.expandedItem;
                // Visibility 0 is View.VISIBLE. A different item that is currently open is toggled
                // closed first, so clicking a second item closes the first and then opens itself.
                // Clicking the open item itself only toggles that item.
                if (expandedItem != null && expandedItem != item && expandedItem.content.getVisibility() == 0) {
                    expandedItem.toggle();
                }
                item.toggle();
                break;
            }
            case 3: {
                ToastController toastController = (ToastController) first;
                SwipeToDismissToastView swipeToDismissToastView = (SwipeToDismissToastView) second;
                // The configured action callback runs before the toast is dismissed, so the
                // callback still sees the toast on screen.
                toastController.config.onAction.invoke();
                swipeToDismissToastView.dismiss();
                break;
            }
            case 4: {
                Dialog dialog2 = (ConfirmationDialog) first;
                BrushConnectFragment brushConnectFragment = (BrushConnectFragment) second;
                // Dismisses the confirmation, then posts CancelConnection to the fragment view
                // model's event stream.
                dialog2.dismiss();
                CancelConnection cancelConnection = CancelConnection.INSTANCE;
                brushConnectFragment.getViewModel().events.update(cancelConnection);
                break;
            }
            case 5: {
                androidx.recyclerview.widget.g viewHolder = (ItemViewHolder3) first;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) second;
                // getAdapterPosition returns -1 when the holder is no longer bound, for example
                // while a row is being removed. Such clicks are ignored, so items.get is never
                // called with -1.
                if (viewHolder.getAdapterPosition() != -1) {
                    // The row callback is kept in the adapter field layoutStyle; when it is null
                    // the click is dropped.
                    DevicesFragmentCallback callback = (DevicesFragmentCallback) multiTypeAdapter.layoutStyle;
                    if (callback != null) {
                        Object obj = multiTypeAdapter.items.get(viewHolder.getAdapterPosition());
                        callback.invoke(obj);
                    }
                }
                break;
            }
            case 6: {
                DevicesChargerWifiFragment devicesChargerWifiFragment = (DevicesChargerWifiFragment) first;
                InputDialog inputDialog2 = (InputDialog) second;
                PropertyDescriptor[] properties = DevicesChargerWifiFragment.delegatedProperties;
                view.getClass();
                ComposeUtils3.hideKeyboard(view);
                AddNetworkViewModel viewModel3 = devicesChargerWifiFragment.getViewModel();
                // Clears the chosen network and empties the SSID, password and error fields, so
                // the form state starts empty after the dialog closes.
                viewModel3.network = null;
                viewModel3.ssidText.update("");
                viewModel3.passwordText.update("");
                viewModel3.errorMessage.update(null);
                inputDialog2.dismiss();
                break;
            }
            case 7: {
                DevicesFragment devicesFragment = (DevicesFragment) first;
                Dialog dialog3 = (ConfirmationDialog) second;
                PropertyDescriptor[] properties = DevicesFragment.bindingDelegates;
                BrushHeadViewModel2 brushHeadViewModel2 = devicesFragment.getViewModel();
                AppPreferenceStore appPreferenceStore = brushHeadViewModel2.preferences;
                ObservableValue operation2 = appPreferenceStore.brushHeadAlarmFlow;
                Boolean disabled = Boolean.FALSE;
                // The alarm is turned off in three places: the in-memory flow, the persisted key
                // ENABLED_REFILL_TRACKER_EPLATFORM, and the view model's replacementState.
                operation2.update(disabled);
                AppUtils.putBoolean(appPreferenceStore.prefs, "ENABLED_REFILL_TRACKER_EPLATFORM", false);
                brushHeadViewModel2.replacementState.update(disabled);
                dialog3.hide();
                break;
            }
            case 8: {
                GenerateBrushingSessionsFragment generateBrushingSessionsFragment = (GenerateBrushingSessionsFragment) first;
                Dialog dialog4 = (ConfirmationDialog) second;
                PropertyDescriptor[] properties = GenerateBrushingSessionsFragment.bindingProperties;
                CacheRefreshOwner generateBrushingSessionsViewModel = generateBrushingSessionsFragment.getViewModel();
                Brush connectedDevice = (Brush) generateBrushingSessionsViewModel.deviceRepository.connectedBrush.getCurrent();
                // When no brush is connected, this branch only hides the dialog.
                if (connectedDevice != null) {
                    CalendarViewModel calendarViewModel = generateBrushingSessionsViewModel.calendarViewModel;
                    calendarViewModel.getClass();
                    String deviceAddress = connectedDevice.getMacAddress();
                    deviceAddress.getClass();
                    SessionSyncManager sessionSyncManager = calendarViewModel.dataSource;
                    // Starts a sync coroutine for the brush address. It then runs three queries
                    // bound to the same MAC address, one each against the session, coverage and
                    // zone coverage databases.
                    CoroutineLauncher.launch(sessionSyncManager.coroutineScope, null, null, new BrushSyncContinuation(sessionSyncManager, deviceAddress, null, 2), 3);
                    LocalDatabase sessionDb = sessionSyncManager.sessionDatabase.database;
                    ActionFunction lambda = new ActionFunction(13);
                    lambda.text = deviceAddress;
                    // The fence keeps the write of text ordered before the function object is
                    // handed to runQuery.
                    VarHandle.storeStoreFence();
                    ((Number) DatabaseUtils.runQuery(sessionDb, false, true, lambda)).intValue();
                    LocalDatabase coverageDb = sessionSyncManager.coverageDao.database;
                    QueryFunction action = new QueryFunction(16);
                    action.text = deviceAddress;
                    VarHandle.storeStoreFence();
                    ((Number) DatabaseUtils.runQuery(coverageDb, false, true, action)).intValue();
                    LocalDatabase zoneCoverageDb = sessionSyncManager.zoneCoverageDao.database;
                    ActionFunction lambda2 = new ActionFunction(10);
                    lambda2.text = deviceAddress;
                    VarHandle.storeStoreFence();
                    ((Number) DatabaseUtils.runQuery(zoneCoverageDb, false, true, lambda2)).intValue();
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    generateBrushingSessionsViewModel.syncPreferences.prefs.edit().putLong("LAST_SYNC_TIME", 0L).apply();
                }
                dialog4.hide();
                break;
            }
            case 9: {
                Dialog dialog5 = (ConfirmationDialog) first;
                JourneyRoutineFragment journeyRoutineFragment = (JourneyRoutineFragment) second;
                PropertyDescriptor[] properties = JourneyRoutineFragment.bindingProperties;
                dialog5.hide();
                // Ends the journey and clears selfAssessments, then raises property change 154 so
                // bound views re-read the value. It then sets journeyActive to false and finishes
                // the host activity only if the fragment is still attached.
                journeyRoutineFragment.getViewModel().endJourney();
                JourneyViewModel journeyRoutineViewModel = journeyRoutineFragment.getViewModel();
                journeyRoutineViewModel.selfAssessments = EmptyList2.INSTANCE;
                journeyRoutineViewModel.notifyPropertyChanged(154);
                journeyRoutineViewModel.journeyActive.update(Boolean.FALSE);
                Activity activity = journeyRoutineFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            }
            case 10: {
                LiveBrushingFragment liveBrushingFragment = (LiveBrushingFragment) first;
                Dialog dialog6 = (ConfirmationDialog) second;
                AppPreferenceStore appPreferenceStore2 = liveBrushingFragment.getLiveBrushingViewModel().preferences;
                // Both the in-memory brushHeadLow flag and the stored key
                // COMINO_PERFORMANCE_ALERT_SHOWN are set to true before the dialog hides.
                appPreferenceStore2.brushHeadLow = true;
                appPreferenceStore2.prefs.edit().putBoolean("COMINO_PERFORMANCE_ALERT_SHOWN", true).apply();
                dialog6.hide();
                break;
            }
            case 11: {
                Dialog dialog7 = (ConfirmationDialog) first;
                BaseAppFragment baseAppFragment = (LoginFragment) second;
                PropertyDescriptor[] properties = LoginFragment.bindingProperties;
                dialog7.hide();
                // Hides the dialog, then asks the navigation coordinator to move to LOGIN_ROUTE
                // through a new NavigationEvent.
                EventBus2 navCoordinatorViewModel = baseAppFragment.findNavCoordinator();
                NavTarget target = NavTarget.LOGIN_ROUTE;
                NavigationEvent event = new NavigationEvent();
                event.destination = target;
                navCoordinatorViewModel.navigate(event);
                break;
            }
            case 12: {
                MoreAccountFragment moreAccountFragment = (MoreAccountFragment) first;
                Dialog dialog8 = (ConfirmationDialog) second;
                PropertyDescriptor[] properties = MoreAccountFragment.bindingProperties;
                PasswordViewModel accountViewModel = moreAccountFragment.getViewModel();
                // requireContext throws IllegalStateException when the fragment is detached, so
                // the coroutine is launched only with a live context.
                Context requireContext2 = moreAccountFragment.requireContext();
                requireContext2.getClass();
                accountViewModel.getClass();
                CoroutineLauncher.launch(BindingAdapterUtil.scopeOf(accountViewModel), null, null, new MultiStateContinuation(accountViewModel, requireContext2, null, 10), 3);
                dialog8.hide();
                break;
            }
            case 13: {
                BrushHeadTrackerModel trackerModel = (BrushHeadTrackerModel) first;
                MoreBrushHeadTrackerFragment moreBrushHeadTrackerFragment = (MoreBrushHeadTrackerFragment) second;
                PropertyDescriptor[] properties = MoreBrushHeadTrackerFragment.bindingProperties;
                DdiCalendarViewModel childBrushHead = trackerModel.childBrushHead;
                childBrushHead.getClass();
                // LINK is selected on the child model before the URL is opened.
                childBrushHead.select(LinkSource.LINK);
                moreBrushHeadTrackerFragment.openUrl();
                break;
            }
            case 14: {
                RegisterFragment registerFragment = (RegisterFragment) first;
                Dialog dialog9 = (ConfirmationDialog) second;
                PropertyDescriptor[] properties = RegisterFragment.bindingProperties;
                // The confirmed flag is set on the view model before the dialog is dismissed.
                registerFragment.getViewModel().setConfirmed(true);
                dialog9.dismiss();
                break;
            }
            case 15:
                // Case 15 takes the transform from the callback field of the JsonDecoder in first,
                // while default takes it straight from first. Both run it with the clicked view
                // and then dismiss the snackbar with code 3.
                ValueTransform transform = (ValueTransform) ((JsonDecoder) first).callback;
                view.getClass();
                transform.invoke(view);
                ((ToastSnackbar) second).dismiss(3);
                break;
            default:
                ValueTransform transform2 = (ValueTransform) first;
                ToastSnackbar toastSnackBar = (ToastSnackbar) second;
                view.getClass();
                transform2.invoke(view);
                toastSnackBar.dismiss(3);
                break;
        }
    }
}
