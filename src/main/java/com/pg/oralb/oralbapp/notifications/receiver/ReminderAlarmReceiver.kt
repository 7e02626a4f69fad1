/*
 * Turns a fired reminder alarm into a ReminderScheduler.handleAlarmFired call. The call runs on an
 * IO coroutine while goAsync keeps the broadcast alive until it returns.
 */
package com.pg.oralb.oralbapp.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber
import unnamed.ReminderScheduler

/**
 * Receives reminder alarms and hands the fired reminder id to the [ReminderScheduler].
 */
class ReminderAlarmReceiver : BroadcastReceiver() {

    private val reminderScheduler: ReminderScheduler by inject<ReminderScheduler>(ReminderScheduler::class.java)

    override fun onReceive(context: Context, intent: Intent) {
        val reminderId = intent.getIntExtra(
            "reminder_id",
            -1,
        )
        // -1 is the default for a missing extra, so an intent without reminder_id is logged and
        // dropped. Any other value, including 0, is passed on.
        if (reminderId == -1) {
            Timber.w("ReminderAlarmReceiver received intent without a reminder id")
            return
        }
        val pendingResult = goAsync()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch {
            try {
                reminderScheduler.handleAlarmFired(reminderId)
            } finally {
                pendingResult.finish()
            }
        }
    }
}
