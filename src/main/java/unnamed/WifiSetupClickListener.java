/*
 * Handles the confirm click of a Wi-Fi password dialog. It calls hideKeyboard on the clicked view,
 * reads the typed password, asks the fragment's view model to connect to its stored SSID, then
 * dismisses the dialog. Kind 0 and every other kind run these same steps. fragment and binding
 * must be set before any click.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerWifiFragment;

public final class WifiSetupClickListener implements View.OnClickListener {

    public DevicesChargerWifiFragment fragment;
    public WifiPasswordDialog binding;
    public final int kind;

    public WifiSetupClickListener(int n) {
        this.kind = n;
    }

    @Override
    public void onClick(final View view) {
        switch (this.kind) {
            default: {
                final DevicesChargerWifiFragment fragment = this.fragment;
                final WifiPasswordDialog binding = this.binding;
                final PropertyDescriptor[] delegatedProperties = DevicesChargerWifiFragment.delegatedProperties;
                // A null view throws NullPointerException here, before any connection attempt.
                view.getClass();
                ComposeUtils3.hideKeyboard(view);
                final ConnectionViewModelHandler viewModel = fragment.getViewModel();
                // The password is read at click time from the input's editable text, so an empty
                // field yields an empty string.
                final String string = ((TextInput) binding.views.passwordInput).getEditableText().toString();
                // The SSID comes from the view model, not from the dialog.
                viewModel.connectToDevice(viewModel.ssid, string);
                // The dialog is dismissed right after the connect request is made.
                binding.dismiss();
                return;
            }
            case 0: {
                final DevicesChargerWifiFragment fragment2 = this.fragment;
                final WifiPasswordDialog binding2 = this.binding;
                final PropertyDescriptor[] delegatedProperties2 = DevicesChargerWifiFragment.delegatedProperties;
                view.getClass();
                ComposeUtils3.hideKeyboard(view);
                final ConnectionViewModelHandler viewModel2 = fragment2.getViewModel();
                final String string2 = ((TextInput) binding2.views.passwordInput).getEditableText().toString();
                viewModel2.connectToDevice(viewModel2.ssid, string2);
                binding2.dismiss();
            }
        }
    }
}
