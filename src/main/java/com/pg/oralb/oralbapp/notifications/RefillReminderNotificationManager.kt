/*
 * Keeps the refill reminder's id in OralBPreferences as the current refill notification, with -1
 * meaning none, and cancels the old reminder before scheduling a new one.
 */
package com.pg.oralb.oralbapp.notifications

import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.notifications.type.RefillReminderNotification

class RefillReminderNotificationManager(
    private val notificationManager: NotificationManager,
    private val oralBPreferences: OralBPreferences
) {

    fun cancelReminder() {
        val currentReminder = oralBPreferences.getCurrentRefillNotification()
        if (currentReminder > -1) {
            notificationManager.cancelNotification(currentReminder)
            oralBPreferences.removeNotification(currentReminder)
            oralBPreferences.setCurrentRefillNotification(-1)
        }
    }

    suspend fun notify(brushHeadAgeInDays: Int, delay: Long) {
        this.cancelReminder()

        var reminderNotification = RefillReminderNotification(brushHeadAgeInDays)

        // The returned id is stored even when it is -1 from a denied permission, which the next
        // cancelReminder treats as no reminder.
        val notificationId = notificationManager.notify(reminderNotification, delay)

        oralBPreferences.setCurrentRefillNotification(notificationId)
    }

}
