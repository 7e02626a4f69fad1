/*
 * Answers notification permission checks for PermissionManager in one of two ways. On API 33 and
 * up it uses the POST_NOTIFICATIONS runtime permission and the base class's request flow. Below
 * that it reads the app's system notification switch through NotificationManagerCompat. Every
 * check branches on requiresRuntimePermission, which is fixed at construction from sdkInt, and
 * sdkInt is a parameter so any level can be supplied.
 */
package com.pg.oralb.oralbapp.permissions

import android.Manifest
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.flow.first

/**
 * Manages the permission to show notifications. Supports both the dynamic runtime permission
 * of [Manifest.permission.POST_NOTIFICATIONS] (API 33+) and the legacy system-level notification setting (API < 33).
 *
 * @param sdkInt The current device SDK version.
 * @param context The current context.
 */
class NotificationPermissionManager(
    sdkInt: Int = Build.VERSION.SDK_INT,
    context: Context,
) : PermissionManager(context) {

    // Determines if we are on API 33+ and need to handle the dynamic permission request.
    private val requiresRuntimePermission = sdkInt >= Build.VERSION_CODES.TIRAMISU

    // Defines the permission to check for runtime-permission-enabled devices.
    private val permission = Manifest.permission.POST_NOTIFICATIONS

    /**
     * Whether notifications from this app are enabled in the system settings.
     */
    private fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    override suspend fun awaitPermissionResult(): Boolean {
        // When isPermanentlyDenied is true (the permission is held, or notifications are enabled
        // on older levels), true is returned without a prompt. Otherwise requestRuntimePermission
        // runs, and it yields false below API 33.
        return if (isPermanentlyDenied()) { true } else { requestRuntimePermission() }
    }

    override val settingsAction: String
        get() {
            return if (requiresRuntimePermission) {
                // Opens directly to the per-app notification settings page.
                Settings.ACTION_APP_NOTIFICATION_SETTINGS
            } else {
                // Below API 33 the general app details screen is opened instead of the
                // notification screen.
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            }
        }

    override fun isPermanentlyDenied(): Boolean {
        return if (requiresRuntimePermission) {
            // True when POST_NOTIFICATIONS is currently held.
            hasPermission(permission)
        } else {
            // Mirrors the system notification switch for this app.
            areNotificationsEnabled()
        }
    }

    override fun isGranted(): Boolean {
        return if (requiresRuntimePermission) {
            // True when the platform advises showing a rationale for POST_NOTIFICATIONS.
            shouldShowRationale(permission)
        } else {
            // For legacy devices (API < 33), we use the system notification setting
            // as a proxy for the granted state.
            areNotificationsEnabled()
        }
    }

    /**
     * Suspends until a permission grant result is received from the platform (API 33+).
     * On older platform versions, notifications cannot be requested in this way, so will always return `false`.
     *
     * @return `true` if the user granted the runtime permission.
     *         Always `false` on devices with API level less than 33.
     */
    suspend fun requestRuntimePermission(): Boolean {
        return if (requiresRuntimePermission) {
            // The request must go out before waiting; the first value emitted by
            // permissionResultFlow becomes the answer.
            requestPermissions(arrayOf(permission))
            permissionResultFlow.first()
        } else {
            // If we are on API < 33, permission request always fails
            false
        }
    }

}
