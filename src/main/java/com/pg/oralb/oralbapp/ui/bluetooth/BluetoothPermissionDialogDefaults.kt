package com.pg.oralb.oralbapp.ui.bluetooth

import com.pg.oralb.oralbapp.R

/**
 * Supplies the fixed title, body and button string resources for the Bluetooth trouble dialog,
 * building a new DialogConfiguration on every call.
 */
object BluetoothPermissionDialogDefaults {
    fun getDialogConfiguration(): DialogConfiguration {
        return DialogConfiguration(
            titleResId = R.string.modal_title_bluetooth_trouble,
            contentTextResId = R.string.modal_content_bluetooth_trouble,
            primaryButtonResId = R.string.dialog_action_ok
        )
    }
}
