/*
 * Runs after the reschedule receiver fires, decides whether stored notifications must be
 * rescheduled, and hands that job to a NotificationManager resolved through Koin. The decision
 * reads two things: the worker's tags, which the receiver sets to the triggering broadcast action,
 * and a boot time kept in default shared preferences. It always reports success, whether or not it
 * rescheduled anything.
 */
package com.pg.oralb.oralbapp.notifications.reschedule

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.preference.PreferenceManager
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pg.oralb.oralbapp.notifications.NotificationManager
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class NotificationRescheduleWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Timber.d("NotificationRescheduleWorker started")

        // This check short-circuits. Unless a USER_UNLOCKED or USER_PRESENT tag is present, it
        // reschedules without calling detectNewBoot, so the stored boot time stays unchanged on
        // that path.
        val needsReschedule = !isUserUnlocked() || detectNewBoot(appContext)

        if (needsReschedule) {
            Timber.d("NotificationRescheduleWorker will reschedule notifications")
            rescheduleNotifications()
        } else {
            Timber.d("NotificationRescheduleWorker will not reschedule notifications since they've already been rescheduled after the last boot")
        }

        Timber.d("NotificationRescheduleWorker finished")
        return Result.success()
    }

    private fun isUserUnlocked(): Boolean {
        // In Android, the USER_UNLOCKED intent has this fixed value
        // We're also checking for standard user present if the intent is triggered
        return workerParams.tags.contains("android.intent.action.USER_UNLOCKED") ||
                workerParams.tags.contains(Intent.ACTION_USER_PRESENT)
    }

    /**
     * Detect if a new boot has occurred by comparing the last recorded boot time
     * with the current system boot time.
     */
    private fun detectNewBoot(context: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Defaults to 0 when nothing has been stored, so the first check practically always
        // reports a new boot.
        val lastSeenBootTime = prefs.getLong("last_boot_time", 0)
        val currentBootTime = this.currentBootTime

        // If there's a significant difference (> 5 seconds) or no previous boot time,
        // we likely rebooted since last check

        val bootTimeDifference = Math.abs(currentBootTime - lastSeenBootTime)
        val hasNewBoot = bootTimeDifference > 5000
        if (hasNewBoot) {
            Timber.d("Detected new boot, rescheduling notifications")
            // Save current boot time for future checks
            prefs.edit {
                // Saved only when a new boot is detected, so later runs compare against the boot
                // time recorded at the last detection.
                putLong("last_boot_time", currentBootTime)
            }
        }

        return hasNewBoot
    }

    private suspend fun rescheduleNotifications() {

        // The by-delegate resolves the instance lazily, on its first use inside this call.
        val notificationMgr: NotificationManager by KoinJavaComponent.inject(NotificationManager::class.java)

        notificationMgr.rescheduleNotifications()
    }

    /**
     * Get the system boot time in milliseconds since epoch.
     */
    private val currentBootTime: Long
        get() = System.currentTimeMillis() - SystemClock.elapsedRealtime()

    companion object
}
