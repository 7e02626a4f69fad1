/*
 * Schedules, cancels and restores local notifications by building each Notification up front,
 * packing it into a broadcast PendingIntent for NotificationBroadcastReceiver and registering that
 * with AlarmManager. Every scheduled config is kept in a JSON map keyed by its random id, which
 * cancelNotification and rescheduleAll read back. Configs scheduled without permission go to a
 * separate JSON list that rescheduleAfterPermission later drains. application, permissionChecker,
 * staleCanceller and store are lateinit and must be set before any call.
 */
package unnamed

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.pg.oralb.oralbapp.StartActivity
import com.pg.oralb.oralbapp.notifications.NotificationBroadcastReceiver
import kotlin.math.abs

class NotificationScheduler {
    lateinit var application: Application
    lateinit var permissionChecker: NotificationSettingsPermission
    lateinit var staleCanceller: NotificationChannelManager
    /**
     * Always used after a cast to PreferencesNotificationStore; any other NotificationStore makes
     * every method except buildNotification throw ClassCastException.
     */
    lateinit var store: NotificationStore

    /**
     * Schedules a notification for future display.
     *
     * @param delay interval from now in millis, after which the notification should be shown.
     * @param scheduleIfNoPermission If true, will retry scheduling the notification after the user grants the notification permission.
     * @param notificationConfig notification configuration
     * @return id of the scheduled notification, -1 if Notification permission is not granted.
     */
    suspend fun scheduleNotification(
        notificationConfig: NotificationConfig,
        delay: Long = 0,
        scheduleIfNoPermission: Boolean = true
    ): Int {
        val context = application
        // The permission result decides between scheduling now and deferring the config.
        val isGranted = permissionChecker.request()
        val customUri = notificationConfig.getPreferredNotificationTime()
        // A negative stored time means unset, and only then is delay applied; a config that
        // already has a time keeps it. Example: delay 60000 at time T stores T+60000, and a later
        // call with delay 0 keeps T+60000. The time is stored before the permission branch, so
        // deferred configs carry an absolute time.
        if (customUri < 0) {
            notificationConfig.setPreferredNotificationTime(System.currentTimeMillis() + delay)
        }

        if (isGranted) {
            // This id serves as the PendingIntent request code, the key in the stored map and the
            // return value.
            val id = abs(NotificationIds.random.nextInt(Int.MAX_VALUE))
            staleCanceller.createChannel(notificationConfig.getNotificationChannel())

            // The Notification is built now and travels as an intent extra, so the receiver gets
            // it ready-made when the alarm fires.
            val notification = buildNotification(
                notificationConfig = notificationConfig,
                id
            )
            val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
            // Without an AlarmManager no alarm is set, yet the config is still stored and the id
            // returned.
            if (alarmManager != null) {
                // RTC_WAKEUP wakes a sleeping device at the given time; RTC waits until the device
                // is next awake.
                val alarmType = if (notificationConfig.isWakeDeviceToNotify()) {
                    AlarmManager.RTC_WAKEUP
                } else {
                    AlarmManager.RTC
                }

                alarmManager.set(
                    alarmType,
                    notificationConfig.getPreferredNotificationTime(),
                    PendingIntent.getBroadcast(
                        context, id, Intent(
                            context,
                            NotificationBroadcastReceiver::class.java
                        ).apply {
                            putExtra("ORAL_B_NOTIFICATION_ID", id)
                            putExtra("ORAL_B_NOTIFICATION", notification)
                        },
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                )
            }
            // Read-modify-write of the scheduled map: load it, add this id, serialize with
            // scheduledType and write it back under SCHEDULED_NOTIFICATIONS_V2; apply persists
            // asynchronously.
            val preferencesStore = store as PreferencesNotificationStore
            val alarmIntentDataMap = preferencesStore.loadScheduled()
            alarmIntentDataMap[id] = notificationConfig
            val editor = preferencesStore.preferences.edit()
            editor.putString(
                "SCHEDULED_NOTIFICATIONS_V2",
                preferencesStore.serializer.toJson(alarmIntentDataMap, preferencesStore.scheduledType)
            )
            editor.apply()
            return id
        } else {
            // The config is appended to the list in NOTIFICATIONS_FOR_AFTER_PERMISSION_V2, and a
            // missing list counts as empty.
            if (scheduleIfNoPermission) {
                val preferencesStore = store as PreferencesNotificationStore
                val type = preferencesStore.pendingType
                val storedData = preferencesStore.read(
                    "NOTIFICATIONS_FOR_AFTER_PERMISSION_V2",
                    type,
                    null
                ) as List<NotificationConfig>?
                val deferredData = ArrayList<NotificationConfig>(storedData ?: emptyList())
                deferredData.add(notificationConfig)
                val editor = preferencesStore.preferences.edit()
                editor.putString(
                    "NOTIFICATIONS_FOR_AFTER_PERMISSION_V2",
                    preferencesStore.serializer.toJson(deferredData, type)
                )
                editor.apply()
            }
            // -1 is returned whether or not the config was deferred.
            return -1
        }
    }

    /**
     * Reschedules all notifications that were previously deferred because the user didn't grant
     * permission at that time. Deferred entries whose time has already passed are discarded.
     */
    suspend fun rescheduleAfterPermission() {
        val preferencesStore = store as PreferencesNotificationStore
        val type = preferencesStore.pendingType
        val deferredData = preferencesStore.read(
            "NOTIFICATIONS_FOR_AFTER_PERMISSION_V2",
            type,
            null
        ) as List<NotificationConfig>?
        val now = System.currentTimeMillis()
        (deferredData ?: emptyList()).filter { it.getPreferredNotificationTime() > now }.forEach {
            scheduleNotification(
                notificationConfig = it,
                delay = 0,
                scheduleIfNoPermission = false
            )
        }
        val editor = preferencesStore.preferences.edit()
        // The list is cleared after the loop, so expired entries and any that still lack
        // permission are dropped; putString with null removes the key.
        editor.putString("NOTIFICATIONS_FOR_AFTER_PERMISSION_V2", null)
        editor.apply()
    }

    /**
     * Cancels a notification with a given [id].
     */
    fun cancelNotification(id: Int) {
        val context = application
        // The shown notification is cancelled by id with a null tag even when no config is stored
        // for that id.
        val notificationHelper = NotificationHelper.create(context)
        notificationHelper.notificationManager.cancel(null, id)

        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
        val preferencesStore = store as PreferencesNotificationStore
        val notificationConfig = preferencesStore.loadScheduled()[id]
        // An id without a stored config stops here: no alarm is cancelled and the map stays as it
        // is.
        if (notificationConfig != null) {
            // get the intent the original way, with all of the extras
            if (alarmManager != null) {
                val notification = buildNotification(
                    notificationConfig = notificationConfig,
                    id = id
                )
                // The PendingIntent is rebuilt with the same request code, receiver and flags as
                // in scheduleNotification, so AlarmManager can match the registered alarm.
                alarmManager.cancel(
                    PendingIntent.getBroadcast(
                        context, id, Intent(
                            context,
                            NotificationBroadcastReceiver::class.java
                        ).apply {
                            putExtra("ORAL_B_NOTIFICATION_ID", id)
                            putExtra("ORAL_B_NOTIFICATION", notification)
                        },
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                )
            }
            // The map is reloaded and written back without this id.
            val alarmIntents = preferencesStore.loadScheduled()
            alarmIntents.remove(id)
            val editor = preferencesStore.preferences.edit()
            editor.putString(
                "SCHEDULED_NOTIFICATIONS_V2",
                preferencesStore.serializer.toJson(alarmIntents, preferencesStore.scheduledType)
            )
            editor.apply()
        }
    }

    /**
     * Reschedules all notification intents that are persisted
     * These will include all intents that are scheduled but not yet cancelled.
     */
    suspend fun rescheduleAll() {
        val notificationIntents = (store as PreferencesNotificationStore).loadScheduled()
        // Each entry is cancelled and then scheduled again under a new random id, so stored ids
        // change. Its kept absolute time is reused because delay 0 does not overwrite it, and
        // without permission the entry moves to the deferred list.
        notificationIntents.forEach { entry ->
            val logger = AppLog.logger
            logger.tag("NotificationManager")
            logger.d("Rescheduling notification with ID: ${entry.key} - ${entry.value.getTitle()} - ${entry.value.getContent()} - ${entry.value.getPreferredNotificationTime()}")
            cancelNotification(entry.key)
            scheduleNotification(
                notificationConfig = entry.value,
                delay = 0,
                scheduleIfNoPermission = true
            )
        }
    }

    fun buildNotification(
        notificationConfig: NotificationConfig,
        id: Int
    ): Notification {
        val context = application
        // The bundle holds the id plus every config extra; each extra key must be a String and
        // each value a Parcelable, or the casts throw.
        Bundle().apply {
            putInt("ORAL_B_NOTIFICATION_ID", id)
            notificationConfig.getExtras().forEach {
                putParcelable(it.key as String, it.value as Parcelable)
            }
        }.let {
            // The content intent targets StartActivity at the config's graph and destination and
            // carries the bundle both as arguments and under the deep-link extras key.
            val pendingIntent = PageRequest(context).apply {
                intent.component = ComponentName(context, StartActivity::class.java)
                setGraph(notificationConfig.getNavDestination().navGraph)
                setDestination(notificationConfig.getNavDestination().navDestination)
                arguments = it
                intent.putExtra("android-support-nav:controller:deepLinkExtras", it)
            }.createPendingIntent()

            return NotificationBuilder(
                context,
                notificationConfig.getNotificationChannel().name
            ).apply {
                notification.icon = notificationConfig.getSmallIconResId()
                contentTitle = NotificationBuilder.wrap(notificationConfig.getTitle())
                contentText = NotificationBuilder.wrap(notificationConfig.getContent())
                priority = notificationConfig.getPriority()
                // getNotificationColor returns a color resource, which is resolved here to a color
                // int.
                color = context.getColor(notificationConfig.getNotificationColor())
                contentIntent = pendingIntent
                setAutoCancel()
                // Up to two action buttons, each added only when its label is present.
                if (notificationConfig.hasAction1Label()) {
                    addAction(
                        notificationConfig.getAction1Icon(),
                        notificationConfig.getAction1Label(),
                        notificationConfig.getAction1PendingIntent()
                    )
                }
                if (notificationConfig.hasAction2Label()) {
                    addAction(
                        notificationConfig.getAction2Icon(),
                        notificationConfig.getAction2Label(),
                        notificationConfig.getAction2PendingIntent()
                    )
                }
            }.build()
        }
    }
}
