/*
 * Re-arms reminders when the device boots or its clock or time zone changes. It does this by
 * running ReminderScheduler.rescheduleAll on an IO coroutine while goAsync holds the broadcast
 * open. Broadcasts with any other action are ignored, and so are broadcasts that arrive while the
 * user is still locked.
 */
package com.pg.oralb.oralbapp.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.UserManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber
import unnamed.ReminderScheduler

/**
 * Re-arms locally scheduled reminders after boot, a time zone change or a time change.
 */
class BootAndTimeChangeReceiver : BroadcastReceiver() {

    /**
     * Resolved lazily from Koin, so the scheduler is first fetched inside the coroutine, not when
     * the receiver is created.
     */
    private val reminderScheduler: ReminderScheduler by inject<ReminderScheduler>(ReminderScheduler::class.java)

    /**
     * Action set this receiver acts on.
     */
    val bootActions: Set<String> = setOf(
        Intent.ACTION_BOOT_COMPLETED,
        Intent.ACTION_TIMEZONE_CHANGED,
        Intent.ACTION_TIME_CHANGED,
    )

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action !in bootActions) return
        val userManager = ContextCompat.getSystemService(context, UserManager::class.java)
        // A null UserManager counts as unlocked, so rescheduling proceeds.
        if (userManager != null && !userManager.isUserUnlocked) {
            Timber.i("Ignoring ${intent.action} while user is locked; will re-arm after unlock")
            return
        }
        // goAsync keeps the broadcast alive until the coroutine finishes it.
        val pendingResult = goAsync()
        val scope = CoroutineScope(
            SupervisorJob() + Dispatchers.IO,
        )
        scope.launch {
            try {
                reminderScheduler.rescheduleAll()
            } finally {
                // finish runs even if rescheduleAll throws, so the held broadcast is always
                // released.
                pendingResult.finish()
            }
        }
    }
}
