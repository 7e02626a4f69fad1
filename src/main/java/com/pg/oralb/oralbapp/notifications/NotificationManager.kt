/*
 * Turns OralBNotification values into Android notifications that are delivered later. Each one
 * gets its channel, is built with a deep-link tap target and is wrapped in a broadcast
 * PendingIntent. That PendingIntent is armed as an AlarmManager alarm, and the notification is
 * then stored in OralBPreferences under its id. The stored copy lets cancelNotification rebuild a
 * matching PendingIntent and lets rescheduleNotifications replay every entry. notify is the entry
 * point, and the id it returns is the handle callers use to cancel.
 */
package com.pg.oralb.oralbapp.notifications

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.pg.oralb.oralbapp.StartActivity
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.notifications.type.OralBNotification
import java.util.Random

class NotificationManager(
    private val context: Context,
    private val oralBPreferences: OralBPreferences
) {

    private fun buildNotification(oralBNotification: OralBNotification, notificationId: Int): Notification {
        val notificationIntentArguments = Bundle()
        notificationIntentArguments.putInt("ORAL_B_NOTIFICATION_ID", notificationId)

        // Every extra needs a String key and a Parcelable value, or the cast throws.
        oralBNotification.extras.forEach { extra ->
            notificationIntentArguments.putParcelable(extra.key as String, extra.value as Parcelable)
        }

        val notificationIntent = NavDeepLinkBuilder(context)
            .setComponentName(StartActivity::class.java)
            .setGraph(oralBNotification.navDestination.navGraph)
            .setDestination(oralBNotification.navDestination.navDestination)
            .setArguments(notificationIntentArguments)
            .createPendingIntent()

        // The channel id is the enum constant's name, the same id createChannel registers.
        val notificationBuilder = NotificationCompat.Builder(
            context,
            oralBNotification.notificationChannel.name
        )
            .setSmallIcon(oralBNotification.smallIconId)
            .setContentTitle(oralBNotification.title)
            .setContentText(oralBNotification.contentString)
            .setPriority(oralBNotification.priority)
            .setColor(context.resources.getColor(oralBNotification.notificationColorId))
            .setContentIntent(notificationIntent)
            .setAutoCancel(true)

        if (oralBNotification.hasAction1) {
            notificationBuilder.addAction(
                oralBNotification.action1DrawableId,
                oralBNotification.action1Label,
                oralBNotification.action1PendingIntent
            )
        }

        if (oralBNotification.hasAction2) {
            notificationBuilder.addAction(
                oralBNotification.action2DrawableId,
                oralBNotification.action2Label,
                oralBNotification.action2PendingIntent
            )
        }

        return notificationBuilder.build()
    }

    private fun createChannel(notificationChannel: NotificationChannel) {
        // Channels exist only from API 26, so below that nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = android.app.NotificationChannel(
                notificationChannel.name,
                context.getString(notificationChannel.nameResource),
                notificationChannel.importance
            )
            mChannel.setDescription(context.getString(notificationChannel.descriptionResource))
            mChannel.setShowBadge(notificationChannel.showNotificationDotOnAppIcon)

            val manager =
                ContextCompat.getSystemService(context, android.app.NotificationManager::class.java)
            manager?.createNotificationChannel(mChannel)
        }
    }

    private fun createPendingIntent(
        notification: Notification,
        notificationId: Int
    ): PendingIntent {

        val notificationIntent = Intent(context, NotificationBroadcastReceiver::class.java)
        notificationIntent.putExtra("ORAL_B_NOTIFICATION_ID", notificationId)
        notificationIntent.putExtra("ORAL_B_NOTIFICATION", notification)

        // From API 31 a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT replaces
        // the extras of an existing match.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            0
        }

        // The request code is the notification id, so calls with the same id give PendingIntents
        // the system treats as equal, whatever their extras. cancelNotification relies on this to
        // cancel an alarm by rebuilding its intent.
        return PendingIntent.getBroadcast(
            context,
            notificationId,
            notificationIntent,
            flags
        )
    }

    private fun canPostNotifications(): Boolean {
        // Before API 33 posting notifications needs no runtime permission
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
            context,
            "android.permission.POST_NOTIFICATIONS"
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun showNotification(
        oralBNotification: OralBNotification,
        delay: Long,
        notificationId: Int = Math.abs(Random().nextInt())
    ): Int {
        // The trigger time is stored with the notification, so a re-arm fires when it was set for.
        if (oralBNotification.preferredNotificationTime <= 0) {
            // For a delay of 60000 at a clock of 1000000, the stored trigger becomes 1060000. A
            // value already above zero, as on a re-arm, is kept.
            oralBNotification.preferredNotificationTime = delay + System.currentTimeMillis()
        }
        // The channel is created before the alarm can fire, and the entry is stored only after the
        // alarm is set.
        createChannel(oralBNotification.notificationChannel)
        val pushNotification = buildNotification(oralBNotification, notificationId)
        scheduleAlarm(oralBNotification, pushNotification, delay, notificationId)
        oralBPreferences.addNotification(oralBNotification, notificationId)

        return notificationId
    }

    private fun scheduleAlarm(
        oralBNotification: OralBNotification,
        notification: Notification,
        delay: Long,
        notificationId: Int
    ) {
        // schedule the alarm
        val manager =
            ContextCompat.getSystemService(context, AlarmManager::class.java)
        // RTC_WAKEUP wakes a sleeping device and RTC does not. Both use wall-clock time, and set()
        // lets the system defer delivery somewhat.
        manager?.set(
            if (oralBNotification.wakeDeviceToNotify) AlarmManager.RTC_WAKEUP else AlarmManager.RTC,
            if (oralBNotification.preferredNotificationTime > 0) oralBNotification.preferredNotificationTime else delay + System.currentTimeMillis(),
            createPendingIntent(notification, notificationId)
        )
    }

    /**
     * Removes any posted notification and drops the stored entry. The pending alarm can be
     * cancelled only when a stored copy exists to rebuild its PendingIntent.
     */
    fun cancelNotification(notificationId: Int) {
        if (canPostNotifications()) {
            val manager =
                ContextCompat.getSystemService(context, android.app.NotificationManager::class.java)
            manager?.cancel(notificationId)

            val amanager =
                ContextCompat.getSystemService(context, AlarmManager::class.java)

            val notification = oralBPreferences.getNotification(notificationId)
            if (notification != null) {
                amanager?.cancel(createPendingIntent(buildNotification(notification, notificationId), notificationId))
                oralBPreferences.removeNotification(notificationId)
            }

        } else {
            // Without permission the pending alarm is cancelled and the stored entry dropped.
            val notification = oralBPreferences.getNotification(notificationId)
            if (notification != null) {
                ContextCompat.getSystemService(context, AlarmManager::class.java)
                    ?.cancel(createPendingIntent(buildNotification(notification, notificationId), notificationId))
            }
            oralBPreferences.removeNotification(notificationId)
        }
    }

    /**
     * Returns the id used, or -1 when permission is denied, in which case nothing is scheduled or
     * stored. The request goes through NotificationPermissionManager's hook, which returns false
     * until replaced.
     */
    suspend fun notify(oralBNotification: OralBNotification, delay: Long, notificationId: Int? = null): Int {
        val hasPermission = if (canPostNotifications()) {
            true
        } else {
            NotificationPermissionManager.requestNotificationPermission()
        }

        return if (hasPermission) {
            if (notificationId == null) showNotification(oralBNotification, delay)
            else showNotification(oralBNotification, delay, notificationId)
        } else {
            -1
        }
    }

    /**
     * Schedules every stored notification again under its own id, at the time it was set for,
     * as alarms do not outlive a reboot.
     */
    suspend fun rescheduleNotifications() {
        // cancelNotification removes the old alarm and entry. notify then re-arms under the same
        // id at the stored trigger time, which is positive and so kept. A time already past fires
        // at once. If permission is denied, the entry stays removed.
        oralBPreferences.getScheduledNotifications().forEach { (notificationId, notification) ->
            cancelNotification(notificationId)
            notify(notification, 0, notificationId)
        }
    }

    companion object

}
