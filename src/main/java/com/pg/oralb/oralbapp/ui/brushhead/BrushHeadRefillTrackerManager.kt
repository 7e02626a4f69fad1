/*
 * Contract for scheduling a refill reminder and for refreshing it, as a suspending call, from the
 * days left.
 */
package com.pg.oralb.oralbapp.ui.brushhead

interface BrushHeadRefillTrackerManager {
    fun scheduleRefillReminder(daysLeft: Int, brushHeadAgeInDays: Int)
    suspend fun refreshRefillReminder(daysLeft: Int)
}
