package unnamed

import androidx.lifecycle.asFlow
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.notifications.NotificationManager
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Follows the user's brush-head reminder setting: turned on, the stored reminders are scheduled
 * again; turned off, the pending refill reminder is cancelled. settingsJob holds the observation.
 */
class ReminderService(
    private val preferences: OralBPreferences,
    private val notificationManager: NotificationManager,
    private val refillReminderNotificationManager: RefillReminderNotificationManager,
    // LiveData is observed on the main thread.
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
) {
    var settingsJob: Job? = null

    suspend fun observeUserSettings() {
        preferences.brushHeadReminderLiveData.asFlow().distinctUntilChanged().collect { enabled ->
            if (enabled) {
                notificationManager.rescheduleNotifications()
            } else {
                refillReminderNotificationManager.cancelReminder()
            }
        }
    }
}
