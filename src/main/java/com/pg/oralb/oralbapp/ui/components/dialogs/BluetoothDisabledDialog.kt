/*
 * Shows a FullModalDialog asking the user to turn Bluetooth on. Both buttons hide the dialog and
 * report the outcome through onActionComplete as enabled, permissionGranted and
 * locationPermissionGranted.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import androidx.fragment.app.Fragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.OralBBluetoothManager

class BluetoothDisabledDialog(dialogManager: DialogManager, fragment: Fragment, private val onActionComplete: (enabled: Boolean, permissionGranted: Boolean, locationPermissionGranted: Boolean) -> Unit = { _, _, _ -> }) :
    FullModalDialog(dialogManager, fragment.requireContext()) {

    private lateinit var bluetoothManager: OralBBluetoothManager

    init {
        setTitle(R.string.modal_title_bluetooth_turned_off)
        setContentText(R.string.modal_content_enable_bluetooth_more)
        setPrimaryAction(R.string.dialog_action_turn_on) {
            hide()
            bluetoothManager.enableBluetooth(onActionComplete)
        }
        setSecondaryAction(R.string.dialog_action_close) {
            hide()
            // Close reports Bluetooth as not enabled and location as not granted, but still
            // queries the actual connect permission.
            onActionComplete(false, bluetoothManager.hasConnectPermission(), false)
        }
        // Assigned after the listeners are set, which works because those lambdas only read the
        // lateinit field when clicked, after construction has finished.
        bluetoothManager = OralBBluetoothManager(fragment)
    }
}
