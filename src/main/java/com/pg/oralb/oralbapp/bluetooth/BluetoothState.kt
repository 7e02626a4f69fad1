/*
 * Maps Bluetooth availability, power, permission and location flags to one state that names what
 * still blocks Bluetooth use. resolve picks either the Android 12 rules or the legacy rules from
 * the SDK level. Each rule set checks its conditions in a fixed order and returns the first one
 * that fails, or FullAccessGranted when none fails.
 */
package com.pg.oralb.oralbapp.bluetooth

import android.os.Build

sealed class BluetoothState {

    data object FullAccessGranted : BluetoothState()
    data object UnavailableBluetooth : BluetoothState()
    data object DisabledBluetooth : BluetoothState()
    data object RationaleNeeded : BluetoothState()
    data object BluetoothPermissionNeeded : BluetoothState()
    data object LocationServicesDisabled : BluetoothState()
    data object LocationPermissionNeeded : BluetoothState()

    companion object {
        fun resolve(
            sdkInt: Int = Build.VERSION.SDK_INT,
            bluetoothAvailable: Boolean,
            bluetoothOn: Boolean,
            permissionGranted: Boolean,
            bluetoothPermissionRationaleNeeded: Boolean,
            locationServicesEnabled: Boolean
        ): BluetoothState {
            // From API level S (Android 12), location services are not consulted and
            // permissionGranted means the Bluetooth permission. Below that level, the rationale
            // flag is ignored and permissionGranted is taken as the location permission.
            return if (sdkInt >= Build.VERSION_CODES.S) {
                resolveAndroid12State(
                    bluetoothAvailable,
                    bluetoothOn,
                    permissionGranted,
                    bluetoothPermissionRationaleNeeded
                )
            } else {
                resolveLegacyState(
                    bluetoothAvailable,
                    bluetoothOn,
                    locationServicesEnabled,
                    permissionGranted
                )
            }
        }

        private fun resolveLegacyState(
            bluetoothAvailable: Boolean,
            bluetoothOn: Boolean,
            enabledLocationServices: Boolean,
            grantedLocationPermissions: Boolean
        ): BluetoothState {
            // Example: with Bluetooth on, location services off and the permission missing, the
            // result is LocationServicesDisabled, because services are checked before the
            // permission.
            return when {
                !bluetoothAvailable -> UnavailableBluetooth
                !bluetoothOn -> DisabledBluetooth
                !enabledLocationServices -> LocationServicesDisabled
                !grantedLocationPermissions -> LocationPermissionNeeded
                else -> FullAccessGranted
            }
        }

        private fun resolveAndroid12State(
            bluetoothAvailable: Boolean,
            bluetoothOn: Boolean,
            bluetoothPermissionGranted: Boolean,
            rationaleNeeded: Boolean
        ): BluetoothState {
            return when {
                !bluetoothAvailable -> UnavailableBluetooth
                !bluetoothOn -> DisabledBluetooth
                // The rationale check comes first, so a missing permission with rationaleNeeded
                // true yields RationaleNeeded rather than BluetoothPermissionNeeded.
                rationaleNeeded -> RationaleNeeded
                !bluetoothPermissionGranted -> BluetoothPermissionNeeded
                else -> FullAccessGranted
            }
        }

    }
}
