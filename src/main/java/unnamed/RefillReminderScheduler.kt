/*
 * Tracks the current refill reminder's id under CURRENT_REFILL_NOTIFICATION in the
 * preferences-backed store, with -1 meaning none. Scheduling first cancels the tracked reminder,
 * then stores the id of the new one.
 */
package unnamed

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.MainApplication
import java.time.Clock
import java.util.Calendar
import java.util.TimeZone

/** Schedules and cancels the refill reminder notification. */
class RefillReminderScheduler {

    lateinit var scheduler: NotificationScheduler

    lateinit var store: NotificationStore

    lateinit var permission: NotificationSettingsPermission

    fun cancelCurrentRefillNotification() {
        val preferencesStore = store as PreferencesNotificationStore
        val sp = preferencesStore.preferences
        val notificationId = sp.getInt("CURRENT_REFILL_NOTIFICATION", -1)
        // With no tracked id (default -1) nothing happens; otherwise the id is also dropped from
        // the stored scheduled-notifications JSON, and tracking resets to -1.
        if (notificationId > -1) {
            scheduler.cancelNotification(notificationId)
            val activeNotifications = preferencesStore.loadScheduled()
            activeNotifications.remove(notificationId)
            val editor = sp.edit()
            editor.putString("SCHEDULED_NOTIFICATIONS_V2", preferencesStore.serializer.toJson(activeNotifications, preferencesStore.scheduledType))
            editor.apply()
            sp.edit().putInt("CURRENT_REFILL_NOTIFICATION", -1).apply()
        }
    }

    suspend fun scheduleRefillReminder(
        days: Int,
        delayMillis: Long,
    ) {
        // Cancelling first replaces any earlier refill reminder instead of leaving two.
        cancelCurrentRefillNotification()
        val resources1 = MainApplication.resourcesRef.get()
        // If the application's resources reference has been cleared, both texts become empty
        // strings instead of failing.
        val string1 = if (resources1 != null) SydalioStrings.getString(R.string.key_message, resources1) else null
        val titleStr = string1 ?: ""
        val resources = MainApplication.resourcesRef.get()
        val string = if (resources != null) SydalioStrings.getString(R.string.key_title, resources, days) else null
        val bodyStr = string ?: ""
        // The tM time is now plus (90 - days) days, at 20:00:00.000 in the default zone; for
        // example, days = 30 places it 60 days ahead at 20:00.
        val baseChipItem = BaseChipItem(
            title = titleStr,
            mainIngredient = bodyStr,
            tab = MainTab.DEVICES,
            old = NotificationCategory.REFILL_REMINDER,
            tM = Clock.systemDefaultZone().let { clock -> val now = clock.instant(); Calendar.getInstance(TimeZone.getTimeZone(clock.zone)).apply { timeInMillis = now.toEpochMilli(); add(Calendar.DAY_OF_MONTH, 90 - days); set(Calendar.HOUR_OF_DAY, 20); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis },
        )
        // The id returned by the scheduler is stored so the next cancel can find it.
        val generatedNotificationId = scheduler.scheduleNotification(baseChipItem, delayMillis)
        val editor = (store as PreferencesNotificationStore).preferences.edit()
        editor.putInt("CURRENT_REFILL_NOTIFICATION", generatedNotificationId)
        editor.apply()
    }
}
