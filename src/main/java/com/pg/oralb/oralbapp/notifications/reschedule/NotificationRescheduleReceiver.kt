/*
 * Listens for boot, unlock, clock, time-zone and locale broadcasts and enqueues a one-time
 * NotificationRescheduleWorker tagged with the triggering action. Before enqueueing, it asks
 * WorkManager for unfinished work that carries one of those action tags, so repeated broadcasts do
 * not pile up duplicate workers.
 */
package com.pg.oralb.oralbapp.notifications.reschedule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.pg.oralb.oralbapp.util.getWorkManager
import timber.log.Timber

class NotificationRescheduleReceiver : BroadcastReceiver() {

    /**
     * Serves both as the filter in onReceive and as the tag set queried for existing work;
     * USER_UNLOCKED is written as a literal string.
     */
    private val bootActions = setOf(
        Intent.ACTION_LOCKED_BOOT_COMPLETED,
        Intent.ACTION_BOOT_COMPLETED,
        "android.intent.action.USER_UNLOCKED",
        Intent.ACTION_TIME_CHANGED,
        Intent.ACTION_TIMEZONE_CHANGED,
        Intent.ACTION_DATE_CHANGED,
        Intent.ACTION_LOCALE_CHANGED
    )

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("NotificationRescheduleReceiver triggered with action: ${intent.action}")

        if (bootActions.contains(intent.action)) {
            Timber.d("NotificationRescheduleReceiver rescheduling based on action: ${intent.action}")
            // The non-null assertion holds because the set contains only non-null strings, so a
            // null action never passes the check.
            rescheduleWork(context, intent.action!!)
        }
    }

    private fun rescheduleWork(context: Context, eventName: String) {

        getWorkManager(context)

        val workRequest = OneTimeWorkRequestBuilder<NotificationRescheduleWorker>()
            .addTag(eventName)
            .build()

        val getWorkQuery = WorkQuery.Builder.fromTags(bootActions.toList())
            .addStates(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED))
            .build()

        val instanceWm = WorkManager.getInstance(context)
        val workInfo = instanceWm.getWorkInfos(getWorkQuery)

        // Calling get() blocks the receiver until WorkManager answers, and work is enqueued only
        // when no work info with any of the tags is found.
        if (workInfo.get().isEmpty()) {
            Timber.d("NotificationRescheduleReceiver no other work items running, rescheduling...")
            instanceWm.enqueue(workRequest)
        }
    }
}
