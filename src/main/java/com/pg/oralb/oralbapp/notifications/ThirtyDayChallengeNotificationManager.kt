/*
 * Schedules a fixed series of thirteen challenge notifications and keeps their ids so they can be
 * cancelled together. Each enum entry supplies a localized title, a body and a day offset.
 * buildNotification turns an entry into an OralBNotification. The scheduling methods then map
 * every entry, in declaration order, to the id returned by
 * NotificationManager.notify. That id list goes to OralBPreferences, and
 * cancelNotifications later reads it back, so scheduling must happen before cancelling for
 * anything to be cancelled.
 */
package com.pg.oralb.oralbapp.notifications

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.MainApplication
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.notifications.type.OralBNotification
import com.pg.oralb.oralbapp.notifications.utils.delayUntilSeconds
import com.pg.oralb.oralbapp.notifications.utils.delayUntilTimeInDays

class ThirtyDayChallengeNotificationManager(
    private val notificationManager: NotificationManager,
    private val oralBPreferences: OralBPreferences
) {
    /**
     * Each entry is named after the challenge day it targets, and declaration order sets the order
     * in which notifications are scheduled and their ids saved.
     */
    enum class PowerHabitsChallengeNotification {
        DAY_TWO, DAY_FOUR, DAY_SEVEN, DAY_EIGHT, DAY_ELEVEN, DAY_FIFTEEN, DAY_EIGHTEEN, DAY_TWENTY_ONE,
        DAY_TWENTY_FIVE, DAY_TWENTY_EIGHT, DAY_THIRTY, DAY_THIRTY_ONE, DAY_THIRTY_THREE;

        internal fun title(): String {
            val stringRes = when (this) {
                DAY_TWO -> R.string.power_up_challenge_local_notification_1_title
                DAY_FOUR -> R.string.power_up_challenge_local_notification_2_title
                DAY_SEVEN -> R.string.power_up_challenge_local_notification_3_title
                DAY_EIGHT -> R.string.power_up_challenge_local_notification_4_title
                DAY_ELEVEN -> R.string.power_up_challenge_local_notification_5_title
                DAY_FIFTEEN -> R.string.power_up_challenge_local_notification_6_title
                DAY_EIGHTEEN -> R.string.power_up_challenge_local_notification_7_title
                DAY_TWENTY_ONE -> R.string.power_up_challenge_local_notification_8_title
                DAY_TWENTY_FIVE -> R.string.power_up_challenge_local_notification_9_title
                DAY_TWENTY_EIGHT -> R.string.power_up_challenge_local_notification_10_title
                DAY_THIRTY -> R.string.power_up_challenge_local_notification_11_title
                DAY_THIRTY_ONE -> R.string.power_up_challenge_local_notification_12_title
                DAY_THIRTY_THREE -> R.string.power_up_challenge_local_notification_13_title
            }
            // Looks the string up through the application's resources reference; if that reference
            // yields null, the title is an empty string rather than an error.
            return MainApplication.resourcesRef.get()?.let { `$InternalALPlugin`.d(it, stringRes) } ?: ""
        }

        internal fun body(): String {
            val stringRes = when (this) {
                DAY_TWO -> R.string.power_up_challenge_local_notification_1_body
                DAY_FOUR -> R.string.power_up_challenge_local_notification_2_body
                DAY_SEVEN -> R.string.power_up_challenge_local_notification_3_body
                DAY_EIGHT -> R.string.power_up_challenge_local_notification_4_body
                DAY_ELEVEN -> R.string.power_up_challenge_local_notification_5_body
                DAY_FIFTEEN -> R.string.power_up_challenge_local_notification_6_body
                DAY_EIGHTEEN -> R.string.power_up_challenge_local_notification_7_body
                DAY_TWENTY_ONE -> R.string.power_up_challenge_local_notification_8_body
                DAY_TWENTY_FIVE -> R.string.power_up_challenge_local_notification_9_body
                DAY_TWENTY_EIGHT -> R.string.power_up_challenge_local_notification_10_body
                DAY_THIRTY -> R.string.power_up_challenge_local_notification_11_body
                DAY_THIRTY_ONE -> R.string.power_up_challenge_local_notification_12_body
                DAY_THIRTY_THREE -> R.string.power_up_challenge_local_notification_13_body
            }
            // Uses the same lookup as title(), so an unavailable resources reference gives an
            // empty body.
            return MainApplication.resourcesRef.get()?.let { `$InternalALPlugin`.d(it, stringRes) } ?: ""
        }

        /**
         * Returns the day number in the entry's name minus one: DAY_TWO gives 1 and
         * DAY_THIRTY_THREE gives 32. This one value drives both the day-based delay and the debug
         * delay.
         */
        fun fireInterval(): Int = when (this) {
            DAY_TWO -> 1
            DAY_FOUR -> 3
            DAY_SEVEN -> 6
            DAY_EIGHT -> 7
            DAY_ELEVEN -> 10
            DAY_FIFTEEN -> 14
            DAY_EIGHTEEN -> 17
            DAY_TWENTY_ONE -> 20
            DAY_TWENTY_FIVE -> 24
            DAY_TWENTY_EIGHT -> 27
            DAY_THIRTY -> 29
            DAY_THIRTY_ONE -> 30
            DAY_THIRTY_THREE -> 32
        }
    }

    private fun computeFireDelay(notification: PowerHabitsChallengeNotification): Long {
        val time = notification.fireInterval()

        // Passes the offset together with the fixed arguments 9 and 0, so DAY_FOUR requests
        // delayUntilTimeInDays(3, 9, 0).
        return delayUntilTimeInDays(time, 9, 0)
    }

    private fun buildNotification(notification: PowerHabitsChallengeNotification): OralBNotification {

        // Only the final entry routes to GOALS; every other entry routes to HOME, and all entries
        // use the CHALLENGES channel.
        val navigationDestination = when (notification) {
            PowerHabitsChallengeNotification.DAY_THIRTY_THREE -> OralBNotification.NavigationDestination.GOALS
            else -> OralBNotification.NavigationDestination.HOME
        }

        return OralBNotification(
            title = notification.title(),
            contentString = notification.body(),
            navDestination = navigationDestination,
            notificationChannel = NotificationChannel.CHALLENGES
        )
    }

    /**
     * Iterates whatever id list the preferences hold, which is the list an earlier
     * scheduleNotifications or scheduleDebugNotifications call saved.
     */
    fun cancelNotifications() {
        oralBPreferences.getChallengeNotificationIds().forEach {
            notificationManager.cancelNotification(it)
        }
    }

    suspend fun scheduleDebugNotifications() {
        oralBPreferences.saveChallengeNotificationIds(
            PowerHabitsChallengeNotification.entries.map {
                // Hands the same offset to delayUntilSeconds instead of the day-based helper, so
                // DAY_THIRTY_THREE passes 32 here as well.
                val delay = delayUntilSeconds(it.fireInterval())
                notificationManager.notify(
                    buildNotification(it),
                    delay
                )
            }
        )
    }

    suspend fun scheduleNotifications() {
        // Each notify call returns an id, and all thirteen are saved in enum order
        // so that cancelNotifications can find them.
        oralBPreferences.saveChallengeNotificationIds(
            PowerHabitsChallengeNotification.entries.map {
                notificationManager.notify(
                    buildNotification(it),
                    computeFireDelay(it)
                )
            }
        )
    }
}
