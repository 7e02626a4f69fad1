/*
 * Requests the Bluetooth-related runtime permissions for the given SDK level and suspends until
 * the base class's permissionResultFlow yields a result. On API 31 and up the set is
 * BLUETOOTH_CONNECT and BLUETOOTH_SCAN; below that it is coarse and fine location.
 */
package com.pg.oralb.oralbapp.permissions

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.pg.oralb.oralbapp.util.SystemUtils
import kotlinx.coroutines.flow.first

class BluetoothPermissionManager(
    sdkInt: Int = Build.VERSION.SDK_INT,
    context: Context
) : PermissionManager(context) {
    // Permissions to request to enable Bluetooth access
    val permissions: Array<String> = if (sdkInt >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
        )
    } else {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override suspend fun awaitPermissionResult(): Boolean {
        // isPermanentlyDenied is true when every permission is already held; in that case true is
        // returned with no request, and otherwise the user is asked.
        return if (isPermanentlyDenied()) { true } else { requestAndAwait() }
    }

    override val settingsAction: String
        get() = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

    override fun isPermanentlyDenied(): Boolean {
        // True only when every permission in the set is held; a single missing one makes it false.
        return permissions.all { hasPermission(it) }
    }

    override fun isGranted(): Boolean {
        // True when shouldShowRationale holds for at least one permission in the set.
        return permissions.any { shouldShowRationale(it) }
    }

    suspend fun requestAndAwait(): Boolean {
        // The request is sent first, and then first() suspends until the flow yields a value,
        // which becomes the result.
        requestPermissions(permissions)
        return permissionResultFlow.first()
    }

    fun isGranted(permission: String): Boolean = hasPermission(permission)

    /**
     * Bluetooth can be used without asking the user: the adapter exists and is on, and every
     * permission of the set is held.
     */
    fun isBluetoothAvailable(): Boolean =
        SystemUtils.isBluetoothEnabled(context) && permissions.all { hasPermission(it) }

    fun hasOnlyCoarseLocation(): Boolean {
        // This can only be true below API 31, where fine location is in the set, and it means
        // coarse location is held while fine is not.
        return permissions.contains(ACCESS_FINE_LOCATION)
                && !hasPermission(ACCESS_FINE_LOCATION)
                && hasPermission(ACCESS_COARSE_LOCATION)
    }
}
