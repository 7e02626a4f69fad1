/*
 * Holds two fixed composable lambdas that each render BluetoothPermissionsRationalDialog, one with
 * every permission marked granted and one with some still missing, both passing empty
 * onPrimaryButtonTapped and onHideDialog callbacks.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import androidx.compose.runtime.Composable

object ComposableSingletonsBluetoothPermissionsRationalDialog {
    private val allGrantedContent: @Composable () -> Unit = {
        val areAllPermissionsGranted = true

        BluetoothPermissionRationalDialog(
            isBluetoothEnabled = areAllPermissionsGranted,
            onPrimaryButtonTapped = {},
            onHideDialog = {}
        )
    }

    private val notAllGrantedContent: @Composable () -> Unit = {
        val areAllPermissionsGranted = false

        BluetoothPermissionRationalDialog(
            isBluetoothEnabled = areAllPermissionsGranted,
            onPrimaryButtonTapped = {},
            onHideDialog = {}
        )
    }
}
