/*
 * Single navigation outcome: close the dialog and deliver a BluetoothPermissionResponse.
 */
package com.pg.oralb.oralbapp.ui.bluetooth

sealed class ViewNavigation {
    data class DismissAndSetResponse(val result: BluetoothPermissionResponse) : ViewNavigation()
}
