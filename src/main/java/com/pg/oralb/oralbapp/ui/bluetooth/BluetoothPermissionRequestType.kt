/*
 * Maps integer codes to Bluetooth permission request types; fromValue treats any unknown code, for
 * example 7, as ASK_PERMISSION.
 */
package com.pg.oralb.oralbapp.ui.bluetooth

enum class BluetoothPermissionRequestType(val value: Int) {
    ENABLE_BLUETOOTH(0),
    ASK_PERMISSION(1),
    SHOW_RATIONALE(2);

    companion object {
        fun fromValue(value: Int): BluetoothPermissionRequestType {
            return entries.firstOrNull { it.value == value } ?: ASK_PERMISSION
        }
    }
}
