/*
 * Calling schedule cancels the thirty-day challenge notifications; this class schedules nothing
 * itself.
 */
package com.pg.oralb.oralbapp.notifications.type

import com.pg.oralb.oralbapp.notifications.ThirtyDayChallengeNotificationManager

class ChallengeNotificationManager(
    private val thirtyDayChallengeNotificationManager: ThirtyDayChallengeNotificationManager
) {
    fun schedule() {
        thirtyDayChallengeNotificationManager.cancelNotifications()
    }
}
