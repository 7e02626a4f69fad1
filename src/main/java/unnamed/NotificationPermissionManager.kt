/*
 * Tracks the notification permission and reports each change to analytics. On the first check it
 * compares against the stored cachedStatus; after that it compares against the previous result. A
 * new status is saved as an ordinal, and an unchanged status is never rewritten.
 */
package unnamed

class NotificationPermissionManager {
    lateinit var permissionChecker: NotificationSettingsPermission

    lateinit var requester: NotificationScheduler

    lateinit var resultCallback: BrushAnalytics

    lateinit var preferences: AppPreferenceStore

    var previouslyGranted: Boolean = false

    lateinit var cachedStatus: PermissionState

    var firstCheck: Boolean = false

    @Suppress("CyclomaticComplexMethod")
    suspend fun refreshPermissionStatus() {
        // The value from shouldShowRationale serves as the granted flag in every branch below.
        val granted = permissionChecker.shouldShowRationale()
        val cached = cachedStatus
        val change: PermissionChange = if (firstCheck) {
            firstCheck = false
            when {
                // With an UNKNOWN cache there is never an UNCHANGED result. For example, false
                // gives REVOKED, so the first run always reports and stores a status.
                cached == PermissionState.UNKNOWN -> if (granted) PermissionChange.GRANTED else PermissionChange.REVOKED
                cached.toBoolean() == granted -> PermissionChange.UNCHANGED
                granted -> PermissionChange.GRANTED
                else -> PermissionChange.REVOKED
            }
        } else {
            when {
                // previouslyGranted is updated at the end of every call, including UNCHANGED ones.
                previouslyGranted == granted -> PermissionChange.UNCHANGED
                granted -> PermissionChange.GRANTED
                else -> PermissionChange.REVOKED
            }
        }

        when (change) {
            // Returning here leaves the stored status untouched.
            PermissionChange.UNCHANGED -> {
                previouslyGranted = granted
                return
            }
            PermissionChange.GRANTED -> {
                requester.rescheduleAfterPermission()
                resultCallback.trackNotificationsAllowed(true)
            }

            PermissionChange.REVOKED -> resultCallback.trackNotificationsAllowed(false)
        }
        previouslyGranted = granted
        val status = if (granted) PermissionState.GRANTED else PermissionState.REVOKED
        // The value is stored by ordinal, so reordering PermissionState changes how saved values
        // are read back.
        preferences.sharedPreferences.edit().putInt("NOTIFICATION_PERMISSION_STATUS", status.ordinal).apply()
    }
}
