/*
 * Handles two HomeFragment events, chosen by caseId. Case 0 takes an UpdateStatus: a recommended
 * update shows an OK/Skip dialog no more often than the stored timestamp allows, and a required
 * update delegates to showUpdateDialog. Any other id takes a Boolean; when it is true and the view
 * model reports a connection, a view-model task is launched and an auto-setup dialog is shown.
 * fragment must be set before invoke, and both branches return UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HomeFragment;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class HomeFragmentCallback implements ValueTransform {
    public HomeFragment fragment;
    /**
     * 0 selects update-status handling; every other value selects the Boolean handling.
     */
    public final int caseId;

    public HomeFragmentCallback(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.caseId;
        HomeFragment fragment = this.fragment;
        switch (id) {
            case 0:
                UpdateStatus u = (UpdateStatus) obj;
                // Statuses other than these two pass through without showing anything.
                switch (u) {
                    case UPDATE_RECOMMENDED:
                        HomeViewModel vm = fragment.getViewModel();
                        ConfigHolder configHolder = vm.updateConfig;
                        long now = System.currentTimeMillis();
                        // This is the cached timestamp that this branch overwrites after showing
                        // the dialog, so the window counts from the last time it was shown.
                        long lastUpdateTime = configHolder.source.cachedTimestamp;
                        // Show the recommendation at most once a day
                        if (now - lastUpdateTime < 86400000) {
                            break;
                        }

                        ConfirmationDialog dialog = new ConfirmationDialog(fragment.getDialogManager(), (Context) Objects.requireNonNull(fragment.requireContext()));
                        Context ctx = dialog.getContext();
                        String dialogTitle = SydalioStrings.getString(R.string.common__updaterecommendation_title, ctx);
                        dialog.setTitle(dialogTitle);
                        Context ctx2 = dialog.getContext();
                        String message = SydalioStrings.getString(R.string.common__updaterecommendation_body, ctx2);
                        dialog.setMessageText(message);
                        int stringId = R.string.common__actions_ok;
                        // The OK button gets a ClickAction bound to this dialog.
                        ClickAction updateListener = new ClickAction(13);
                        updateListener.target = dialog;
                        // The fence orders the listener's field writes before the listener is
                        // handed to the dialog.
                        VarHandle.storeStoreFence();
                        dialog.addPrimaryButton(stringId, updateListener);
                        RemoteConfigState remote = (RemoteConfigState) fragment.remoteConfigLazy.getValue();
                        Object url = remote.getUpdateUrl();
                        // The Skip button is added only when remote config supplies an update URL;
                        // otherwise styleButtons is called for the single-button dialog.
                        if (url != null) {
                            UpdateDialogPositiveListener skipListener = new UpdateDialogPositiveListener(0);
                            skipListener.dialog = dialog;
                            skipListener.fragment = fragment;
                            VarHandle.storeStoreFence();
                            dialog.addSecondaryButton(R.string.common__actions_skip, skipListener);
                        } else {
                            dialog.styleButtons();
                        }

                        dialog.show();

                        HomeViewModel secondVm = fragment.getViewModel();
                        // Updates the in-memory timestamp and persists the same value under
                        // "LAST_SHOWN_RECOMMENDED_UPDATE".
                        AppPreferenceStore prefs = secondVm.updateConfig.source;
                        long nowTime = System.currentTimeMillis();
                        prefs.cachedTimestamp = nowTime;
                        prefs.prefs.edit().putLong("LAST_SHOWN_RECOMMENDED_UPDATE", nowTime).apply();
                        break;
                    // A required update is shown every time, with no timestamp check.
                    case UPDATE_REQUIRED:
                        fragment.showUpdateDialog();
                        break;
                }


                return UnitResult.INSTANCE;
            default:
                Boolean value = (Boolean) obj;
                if (value.booleanValue()) {
                    HomeViewModel vm = fragment.getViewModel();
                    boolean connected = vm.connection.isConnected();
                    if (connected) {
                        vm = fragment.getViewModel();
                        ViewModelTask action = new ViewModelTask(vm, null, 7);
                        // The task runs in the view model's scope and is launched before the
                        // dialog appears.
                        CoroutineLauncher.launch(BindingAdapterUtil.scopeOf(vm), null, null, action, 3);
                        ComposeFragment autoSetupDialogFragment = new ComposeFragment();
                        FragmentManager fm = fragment.getChildFragmentManager();
                        // The dialog is added through the child fragment manager under the tag
                        // "AutoSetupDialogFragment".
                        autoSetupDialogFragment.showDialog(fm, "AutoSetupDialogFragment");
                    }
                }
                return UnitResult.INSTANCE;
        }
    }
}
