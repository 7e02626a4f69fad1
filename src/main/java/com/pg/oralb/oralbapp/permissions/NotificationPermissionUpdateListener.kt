/*
 * Watches notification permission across app runs and resumes, and only when it changes does it
 * schedule notifications and send analytics. The current state is read from
 * notificationPermissionManager.isPermanentlyDenied and persisted in OralBPreferences as
 * GlobalNotificationPermissionState. The first onResume compares against the persisted value,
 * later ones compare against lastGranted, and both are updated after a change.
 */
package com.pg.oralb.oralbapp.permissions

import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.notifications.NotificationManager

class NotificationPermissionUpdateListener(
    private val notificationPermissionManager: NotificationPermissionManager,
    private val notificationManager: NotificationManager,
    private val analyticsService: AnalyticsService,
    private val oralBPreferences: OralBPreferences
) {

    /**
     * UNKNOWN means nothing has been persisted yet. resolveState handles it on its own, so its
     * false from toBoolean never reaches transition.
     */
    enum class GlobalNotificationPermissionState {
        UNKNOWN,
        REVOKED,
        GRANTED;

        companion object {
            fun fromBoolean(value: Boolean): GlobalNotificationPermissionState = when (value) {
                true -> GRANTED
                false -> REVOKED
            }
        }

        fun toBoolean(): Boolean = when (this) {
            UNKNOWN -> false
            REVOKED -> false
            GRANTED -> true
        }
    }

    /**
     * Seeded at construction and overwritten only when onResume reports a change.
     */
    private var lastGranted: Boolean = notificationPermissionManager.isPermanentlyDenied()
    /**
     * Read once and never reassigned, so it affects only the first onResume.
     */
    private val persistedState: GlobalNotificationPermissionState = oralBPreferences.getGlobalNotificationPermissionState()
    private var firstRun: Boolean = true

    // Reports permission changes since the last run (on the first resume) or since the last resume.
    suspend fun onResume() {
        val isCurrentlyGranted = notificationPermissionManager.isPermanentlyDenied()
        val state = resolveState(
            wasGrantedOnLastRun = persistedState.toBoolean(),
            wasGrantedOnLastResume = lastGranted,
            isCurrentlyGranted = isCurrentlyGranted
        )

        when (state) {
            PermissionState.GRANTED -> {
                // Notifications are scheduled before the grant is sent to analytics.
                notificationManager.rescheduleNotifications()
                analyticsService.trackNotificationPermission(true)
            }

            PermissionState.REVOKED -> {
                analyticsService.trackNotificationPermission(false)
            }

            // Returning early skips both writes below, so preferences are written only when a
            // change is reported.
            PermissionState.UNCHANGED -> return
        }

        lastGranted = isCurrentlyGranted
        oralBPreferences.setGlobalNotificationPermissionState(GlobalNotificationPermissionState.fromBoolean(isCurrentlyGranted))
    }

    private enum class PermissionState {
        GRANTED,
        REVOKED,
        UNCHANGED
    }

    private fun transition(
        wasPreviouslyGranted: Boolean,
        isCurrentlyGranted: Boolean
    ): PermissionState {
        return when {
            // Equality is checked first, so GRANTED or REVOKED always means a flip; for example,
            // false then true gives GRANTED.
            wasPreviouslyGranted == isCurrentlyGranted -> PermissionState.UNCHANGED
            isCurrentlyGranted -> PermissionState.GRANTED
            else -> PermissionState.REVOKED
        }
    }

    private fun resolveState(
        wasGrantedOnLastRun: Boolean,
        wasGrantedOnLastResume: Boolean,
        isCurrentlyGranted: Boolean
    ): PermissionState {
        return when (firstRun) {
            true -> {
                // Cleared here, so only the first call after construction takes this branch, even
                // when it reports UNCHANGED.
                firstRun = false
                // With nothing persisted, the current state is always reported as a change; for
                // example, notifications already enabled lead to scheduling and a tracked true.
                if (persistedState == GlobalNotificationPermissionState.UNKNOWN) {
                    when (isCurrentlyGranted) {
                        true -> PermissionState.GRANTED
                        false -> PermissionState.REVOKED
                    }
                } else {
                    transition(wasGrantedOnLastRun, isCurrentlyGranted)
                }
            }
            false -> transition(wasGrantedOnLastResume, isCurrentlyGranted)
        }
    }

}
