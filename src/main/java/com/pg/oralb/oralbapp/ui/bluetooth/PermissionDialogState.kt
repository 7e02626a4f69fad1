/*
 * Closed set of Bluetooth permission dialog states: idle, an enable-Bluetooth prompt and two
 * rationale screens.
 */
package com.pg.oralb.oralbapp.ui.bluetooth

sealed class PermissionDialogState {
    data object EnableBluetooth : PermissionDialogState()

    data object Idle : PermissionDialogState()

    data object PermissionRationale : PermissionDialogState()

    data object SystemSettingsRationale : PermissionDialogState()
}
