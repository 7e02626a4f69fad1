/*
 * Integer-coded outcomes of the Bluetooth permission flow; fromValue returns the entry whose value
 * matches and turns any unknown code, for example -1, into DENIED_PERMISSION.
 */
package com.pg.oralb.oralbapp.ui.bluetooth

enum class BluetoothPermissionResponse(val value : Int) {
    ENABLED_BLUETOOTH(0),
    USER_CANCELLED(1),
    GRANTED_PERMISSION(2),
    DENIED_PERMISSION(3),
    WENT_TO_SETTINGS(4),
    ;
    companion object {
        fun fromValue(value : Int): BluetoothPermissionResponse {
            return entries.firstOrNull { it.value == value } ?: DENIED_PERMISSION
        }
    }
}
