/*
 * Refill reminder whose title and text are read from string resources when it is built, with the
 * text formatted with numDaysUsed, and sent on the refill channel toward DEVICES; both fall back
 * to empty if resources are gone.
 */
package com.pg.oralb.oralbapp.notifications.type

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.MainApplication
import com.pg.oralb.oralbapp.notifications.NotificationChannel

class RefillReminderNotification(
    numDaysUsed: Int
) : OralBNotification(
    title = with(MainApplication) {
        resourcesRef.get()?.getString(R.string.app_notification_brush_reminder_title_b) ?: ""
    },
    contentString = with(MainApplication) {
        resourcesRef.get()?.getString(R.string.app_notification_brush_reminder_description_b, numDaysUsed) ?: ""
    },
    navDestination = NavigationDestination.DEVICES,
    notificationChannel = NotificationChannel.REFILL_REMINDER
)
