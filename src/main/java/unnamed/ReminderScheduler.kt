/*
 * rescheduleAll reads the enabled reminders, drops those whose time has passed and sets a wake-up
 * alarm for each. The alarm's broadcast carries the reminder id, and handleAlarmFired loads that
 * row again and posts it. The same reminder id serves as the request code of both PendingIntents
 * and as the notification id, so arming or posting one reminder twice replaces the earlier alarm
 * or notification.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.pg.oralb.oralbapp.notifications.receiver.ReminderAlarmReceiver
import timber.log.Timber

/**
 * Arms one alarm per enabled reminder of the "scheduled_reminders" table and posts the reminder
 * when its alarm fires (ReminderAlarmReceiver).
 */
class ReminderScheduler(private val context: Context, private val reminderDao: ReminderDao) {

    /** Re-arms every enabled reminder whose time is still ahead. */
    suspend fun rescheduleAll() {
        val now = System.currentTimeMillis()
        // The comparison is strict: with now = 1000, a reminder at 1001 is armed and one at 1000
        // is skipped.
        reminderDao.getEnabledReminders().filter { it.triggerAtEpochMillis > now }.forEach { schedule(it) }
    }

    private fun schedule(reminder: ScheduledReminderEntity) {
        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
        // Without the alarm service the reminder is only logged and left unarmed.
        if (alarmManager == null) {
            Timber.w("AlarmManager unavailable; cannot schedule reminder ${reminder.reminderId}")
            return
        }
        val intent = Intent(context, ReminderAlarmReceiver::class.java).putExtra("reminder_id", reminder.reminderId)
        // With the reminder id as request code and FLAG_UPDATE_CURRENT, scheduling the same
        // reminder again yields a matching PendingIntent, so its earlier alarm is replaced.
        val pendingIntent = PendingIntent.getBroadcast(
            context, reminder.reminderId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminder.triggerAtEpochMillis, pendingIntent)
    }

    /** Posts the reminder [reminderId] on its channel; tapping it opens its deep link. */
    suspend fun handleAlarmFired(reminderId: Int) {
        val reminder = reminderDao.getReminder(reminderId)
        // The row is read again when the alarm fires, so a reminder disabled or deleted after it
        // was armed is not posted.
        if (reminder == null || !reminder.enabled) {
            Timber.w("Reminder $reminderId is missing or disabled")
            return
        }
        // setPackage keeps the deep link from resolving to another app.
        val open = Intent(Intent.ACTION_VIEW, Uri.parse(reminder.deepLinkDestination)).setPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, reminder.channelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentText(reminder.payload)
            .setContentIntent(PendingIntent.getActivity(context, reminderId, open, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        // Posting without the notification permission can throw SecurityException. The error is
        // logged and the reminder is not shown.
        try {
            NotificationManagerCompat.from(context).notify(reminderId, notification)
        } catch (e: SecurityException) {
            Timber.e(e, "Notification permission not granted for reminder $reminderId")
        }
    }
}
