/*
 * Shows a Compose dialog asking for nearby-device permissions, with its copy and primary action
 * depending on whether Bluetooth is enabled.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import androidx.compose.runtime.Composable
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.OBDialog

/**
 * When isBluetoothEnabled is true, the description and primary button use the enable strings; when
 * it is false, they use the settings strings. The primary callback receives the same flag so the
 * caller can choose the matching action. Cancel and dismissal both call onHideDialog.
 */
@Composable
fun BluetoothPermissionRationalDialog(
    isBluetoothEnabled: Boolean,
    onPrimaryButtonTapped: (isBluetoothEnabled: Boolean) -> Unit,
    onHideDialog: () -> Unit
) {

    OBDialog(
        hideDialog = onHideDialog,
        secondaryButtonText = `$InternalALPlugin`.b(R.string.dialog_action_cancel),
        secondaryButtonAction = onHideDialog,
        title = `$InternalALPlugin`.b(R.string.dialog_title_nearby_device_permissions_needed),
        description = `$InternalALPlugin`.b(
            if (isBluetoothEnabled) R.string.dialog_description_enabled_bluetooth_permissions
            else R.string.dialog_description_enabled_bluetooth_permissions_settings
        ),
        primaryButtonText = `$InternalALPlugin`.b(
            if (isBluetoothEnabled) R.string.dialog_action_enable else R.string.dialog_action_open_settings
        ),
        primaryButtonAction = { onPrimaryButtonTapped(isBluetoothEnabled) }
    )

}
