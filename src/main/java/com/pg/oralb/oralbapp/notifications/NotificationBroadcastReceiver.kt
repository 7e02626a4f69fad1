/*
 * Posts a notification that arrives fully built inside a broadcast intent, then drops its id from
 * the scheduled notifications that are persisted as JSON in shared preferences. The Notification
 * and its id travel as intent extras. The store, fetched from Koin, supplies the preferences, the
 * Gson serializer and the type used to write the collection back. Nothing is posted or removed
 * when the notification extra is missing or the id is negative.
 */
package com.pg.oralb.oralbapp.notifications

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationManagerCompat
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber
import unnamed.NotificationStore
import unnamed.PreferencesNotificationStore

/**
 * BroadcastReceiver to handle the case where we receive a broadcast from the OS indicating
 * the time is up to display a notification.
 */
class NotificationBroadcastReceiver : BroadcastReceiver() {
    /**
     * Display a notification and then proceed to delete it from the list of jobs that
     * is saved off in SharedPrefs.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val apiLevelAtLeast34 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        // API 34 and newer use the typed getParcelableExtra. Older releases read a Parcelable and
        // cast it, which yields null when the extra is not a Notification.
        val notification = if (apiLevelAtLeast34) {
            intent.getParcelableExtra("ORAL_B_NOTIFICATION", Notification::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("ORAL_B_NOTIFICATION") as? Notification
        }
        // A missing id extra reads as 0, which still passes the check below.
        val notificationId = intent.getIntExtra("ORAL_B_NOTIFICATION_ID", 0)
        if (notification != null && notificationId >= 0) {
            val notificationHelper = NotificationManagerCompat.from(context)
            try {
                notificationHelper.notify(notificationId, notification)
                val notificationStore =
                    inject<NotificationStore>(NotificationStore::class.java).value as PreferencesNotificationStore
                val scheduledNotifications = notificationStore.loadScheduled()
                // The loaded collection is changed in memory and then serialized whole, so the
                // write replaces the stored value under that key.
                scheduledNotifications.remove(notificationId)
                val editor = notificationStore.preferences.edit()
                editor.putString(
                    "SCHEDULED_NOTIFICATIONS",
                    notificationStore.serializer.toJson(scheduledNotifications, notificationStore.scheduledType),
                )
                editor.apply()
            } catch (securityException: SecurityException) {
                Timber.e(
                    securityException,
                    "Attempting to notify in NotificationBroadcastReceiver.kt and user has not granted notification permission"
                )
            }
        }
    }
}
