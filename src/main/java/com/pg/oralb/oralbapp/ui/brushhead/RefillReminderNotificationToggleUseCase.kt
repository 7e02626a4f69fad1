/*
 * Turns refill reminders on or off. Enabling schedules them from the stored initial brush-head age
 * and the time left until expiration, and disabling cancels them. Either way, the choice is then
 * saved to preferences.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import com.pg.oralb.oralbapp.util.TimeConstants
import java.time.ZonedDateTime

/**
 * Toggles refill notifications for the current brush head and updates the preference
 */
class RefillReminderNotificationToggleUseCase(
    private val refillReminderNotificationManager: RefillReminderNotificationManager,
    private val oralBPreferences: OralBPreferences
) {
    suspend fun enableRefillNotifications(enabled: Boolean) {
        if (enabled) {
            val initialBrushHeadAgeInDays = oralBPreferences.initialBrushHeadAge
            // Reads the LiveData's current value directly, so this is null and falls back to now
            // if nothing has been emitted yet.
            val brushHeadExpirationDate = oralBPreferences.brushHeadExpirationLiveData.value ?: ZonedDateTime.now()
            // days until expiration converted to milliseconds
            val millisUntilExpiration = (TimeConstants.daysUntil(brushHeadExpirationDate) * 86_400_000L).coerceAtLeast(0L)
            refillReminderNotificationManager.notify(initialBrushHeadAgeInDays, millisUntilExpiration)
        } else {
            refillReminderNotificationManager.cancelReminder()
        }
        // Saved after scheduling or cancelling, so the preference is written only if that
        // suspending call returns without throwing.
        oralBPreferences.setRefillNotificationsEnabled(enabled)
    }
}
