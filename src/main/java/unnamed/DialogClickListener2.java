/*
 * Handles clicks for dialogs, list rows and buttons across several screens by switching on kind
 * and casting owner and payload to the types that case expects. A listener built with a given kind
 * must be given matching owner and payload objects before it is clicked, or the cast throws
 * ClassCastException. Dialog cases mostly update a view model first and then hide or dismiss the
 * dialog. Adapter cases read the holder's adapter position at click time, not when the listener
 * was made.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.view.View;

import com.pg.oralb.oralbapp.ui.challenges.MedalsWonAdapter;
import com.pg.oralb.oralbapp.ui.devices.DevicesPreferencesFragment;
import com.pg.oralb.oralbapp.ui.home.DevicesFragment;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AddWifiFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterPasswordFragment;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.data.UserKt;

// Shared click listener: kind selects the handler; owner and payload hold the captured values.
public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public Object payload;
    public Object owner;

    public DialogClickListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Both AddWifi cases set the view model's s to THIRD_INSTANCE and c to ZeroState
                // before closing the dialog; case 1 also hides the keyboard for v.
                AddWifiFragment fragment = (AddWifiFragment) owner;
                Dialog dialog = (ConfirmationDialog) payload;
                bi6[] delegatedProperties = AddWifiFragment.bindingProperties;
                AddWifiViewModel viewModel = fragment.getViewModel();
                viewModel.s.i(MarkerTypeOne.THIRD_INSTANCE);
                viewModel.c.i(ConnectionState.ZeroState);
                dialog.dismiss();
                return;
            case 1:
                AddWifiFragment fragment2 = (AddWifiFragment) owner;
                Dialog dialog2 = (InputDialog) payload;
                bi6[] delegatedProperties2 = AddWifiFragment.bindingProperties;
                AddWifiViewModel viewModel2 = fragment2.getViewModel();
                viewModel2.s.i(MarkerTypeOne.THIRD_INSTANCE);
                viewModel2.c.i(ConnectionState.ZeroState);
                ComposeUtils3.hideKeyboard(v);
                dialog2.dismiss();
                return;
            case 2:
                DevicesFragment fragment3 = (DevicesFragment) owner;
                Dialog dialog3 = (ConfirmationDialog) payload;
                bi6[] delegatedProperties3 = DevicesFragment.bindingDelegates;
                BrushHeadViewModel2 viewModel3 = fragment3.getViewModel();
                // Marks the view model loaded and starts RemoveBrushingSystemTask through b36.P
                // with the scope from v7c.A, then calls r and t on the preferences.
                viewModel3.loaded = true;
                b36.P(v7c.A(viewModel3), null, null, new RemoveBrushingSystemTask(viewModel3, null), 3);
                fragment3.getViewModel().preferences.r();
                BrushHeadViewModel2 viewModel4 = fragment3.getViewModel();
                viewModel4.preferences.t();
                Object firstOrNull = viewModel4.deviceRepository.C.a.getValue();
                // The repository's current value is used only when UserKt.exists accepts it;
                // otherwise no identify call is made.
                User user = (User) (UserKt.exists((User) firstOrNull) ? firstOrNull : null);
                if (user != null) {
                    ((RudderStackIdentifier) viewModel4.dispatcher).identifyConsumer(user, "", "");
                }
                AppPreferenceStore preferenceStore = fragment3.getViewModel().scheduler.c.a;
                // When brushHeadTypeFlow.d() is null the auto-setup-modal flag is reset to false;
                // the dialog is then hidden rather than dismissed.
                if (preferenceStore.brushHeadTypeFlow.d() == null) {
                    preferenceStore.setHasSeenAutoSetupModal(false);
                }
                dialog3.hide();
                return;
            case 3:
                DevicesPreferencesFragment fragment4 = (DevicesPreferencesFragment) owner;
                TitleBarDelegate vbTitleBar = (TitleBarDelegate) payload;
                // The save runs only while dialogShown is set and clears it afterward, so a second
                // click saves nothing; the title bar is hidden either way.
                if (fragment4.dialogShown) {
                    DevicesPreferencesViewModel viewModel5 = fragment4.getViewModel();
                    int value = ((BrushTimeBinding) vbTitleBar.binding).g.getValue();
                    int value2 = ((BrushTimeBinding) vbTitleBar.binding).h.getValue();
                    // Picker h counts tens and picker g counts sixties, so g=2 and h=3 give 3*10 +
                    // 2*60 = 150.
                    int i = (value2 * 10) + (value * 60);
                    viewModel5.getClass();
                    xvb.a.k(DateTimeUtilsKt.p("Setting brushTime: ", i));
                    AppPreferenceStore appPreferenceStore = viewModel5.b;
                    // The same value goes to brushModeFlow, the BRUSHING_TIME preference, the view
                    // model's a call and A, in that order.
                    appPreferenceStore.brushModeFlow.i(i);
                    appPreferenceStore.prefs.edit().putInt("BRUSHING_TIME", i).apply();
                    DevicesPreferencesViewModel.a(viewModel5, false, false, 0, i, 7);
                    viewModel5.A.k(i);
                    fragment4.dialogShown = false;
                }
                vbTitleBar.hide();
                return;
            case 4:
                Dialog dialogConfirm = (ConfirmationDialog) payload;
                GoalsFragment fragment5 = (GoalsFragment) owner;
                bi6[] delegatedProperties4 = GoalsFragment.bindingDelegates;
                // Calls the goals view model's a() between hide and dismiss.
                dialogConfirm.hide();
                fragment5.getGoalsViewModel().a();
                dialogConfirm.dismiss();
                return;
            case 5:
                MedalsWonAdapter.ViewHolder.handleItemClick((MedalsWonAdapter) owner, (MedalsWonAdapter.ViewHolder) payload, v);
                return;
            case 6:
                BrushHeadTrackerBinding binding = (BrushHeadTrackerBinding) owner;
                MoreBrushHeadTrackerFragment fragment6 = (MoreBrushHeadTrackerFragment) payload;
                bi6[] delegatedProperties5 = MoreBrushHeadTrackerFragment.bindingProperties;
                DdiCalendarViewModel viewModel6 = binding.z;
                viewModel6.getClass();
                // Passes LinkSource.BUTTON to the binding's view model before the fragment opens
                // its URL.
                viewModel6.a(LinkSource.BUTTON);
                fragment6.openUrl();
                return;
            case 7:
                androidx.recyclerview.widget.g holder = (ItemViewHolder4) owner;
                ProfileListAdapter adapter = (ProfileListAdapter) payload;
                // A position of -1 means the holder has no adapter position, so the click is
                // dropped. The listener fires only when the item is clickable, shows no spinner
                // and a listener is set.
                if (holder.getAdapterPosition() != -1) {
                    MoreItemDisplay item = (MoreItemDisplay) adapter.items.get(holder.getAdapterPosition());
                    if (item.isClickable && !item.showSpinner) {
                        Function1 listener = adapter.listener;
                        if (listener != null) {
                            listener.invoke(item);
                        }
                    }
                }
                return;
            case 8:
                MoreOTAUpdateFragment fragment7 = (MoreOTAUpdateFragment) owner;
                Dialog dialogConfirm2 = (ConfirmationDialog) payload;
                bi6[] delegatedProperties6 = MoreOTAUpdateFragment.bindingProperties;
                // Calls the view model's a() before hiding the dialog.
                fragment7.getViewModel().a();
                dialogConfirm2.hide();
                return;
            case 9:
                CheckboxBinding binding2 = (CheckboxBinding) owner;
                Function1 onChanged = (Function1) payload;
                bi6[] delegatedProperties7 = RegisterFragment.bindingProperties;
                // Forwards the current checked state of checkbox u to the callback.
                onChanged.invoke(Boolean.valueOf(binding2.u.isChecked()));
                return;
            case 10:
                Dialog dialogConfirm3 = (ConfirmationDialog) payload;
                BaseAppFragment fragment8 = (RegisterPasswordFragment) owner;
                bi6[] delegatedProperties8 = RegisterPasswordFragment.bindingProperties;
                dialogConfirm3.hide();
                EventBus2 navCoordinator = fragment8.findNavCoordinator();
                SentinelValue2 dsl = SentinelValue2.fourth;
                // Navigation uses AnimationOptions built with 2 and with q set to
                // SentinelValue2.fourth, sent through the coordinator's o.
                AnimationOptions navOptions = new AnimationOptions(2);
                navOptions.q = dsl;
                navCoordinator.o(navOptions);
                return;
            case 11:
                androidx.recyclerview.widget.g holder2 = (ProgressViewHolder) owner;
                ProgressAdapter adapter2 = (ProgressAdapter) payload;
                if (holder2.getAdapterPosition() != -1) {
                    int pos = holder2.getAdapterPosition();
                    // The old selectedPosition is notified before it is overwritten, so both rows
                    // redraw. With selection 2 and a click on row 5, rows 2 and 5 change and
                    // selectedPosition becomes 5.
                    adapter2.notifyItemChanged(adapter2.selectedPosition);
                    adapter2.selectedPosition = pos;
                    adapter2.notifyItemChanged(pos);
                    Function1 clickListener = adapter2.clickListener;
                    if (clickListener != null) {
                        clickListener.invoke(Integer.valueOf(holder2.getAdapterPosition()));
                    }
                }
                return;
            default:
                f90 action = (f90) owner;
                ho0 bar = (zjb) payload;
                // Runs the action's stored c callback with the view, then calls a(3) on the bar.
                Function1 onClick = (Function1) action.c;
                onClick.invoke(v);
                bar.a(3);
                return;
        }
    }

}
