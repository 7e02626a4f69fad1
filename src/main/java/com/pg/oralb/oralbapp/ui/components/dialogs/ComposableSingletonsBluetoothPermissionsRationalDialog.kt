/*
 * Holds two fixed composable lambdas that each render BluetoothPermissionsRationalDialog, one with
 * every permission marked granted and one with some still missing, both passing empty onGranted
 * and onDismiss callbacks.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import androidx.compose.runtime.Composable

object ComposableSingletonsBluetoothPermissionsRationalDialog {
    private val allGrantedContent: @Composable () -> Unit = {
        val areAllPermissionsGranted = true

        BluetoothPermissionRationalDialog(
            areAllPermissionsGranted = areAllPermissionsGranted,
            onGranted = {},
            onDismiss = {}
        )
    }

    private val notAllGrantedContent: @Composable () -> Unit = {
        val areAllPermissionsGranted = false

        BluetoothPermissionRationalDialog(
            areAllPermissionsGranted = areAllPermissionsGranted,
            onGranted = {},
            onDismiss = {}
        )
    }
}
