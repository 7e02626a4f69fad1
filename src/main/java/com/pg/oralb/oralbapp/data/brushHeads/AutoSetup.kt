/*
 * Declares what one auto setup flavor offers: availability, start, completion, disabling,
 * analytics logging and scheduling its reminder.
 */
package com.pg.oralb.oralbapp.data.brushHeads

import java.time.ZonedDateTime

interface AutoSetup {
    fun logBrushHeadSetupViaAutoSetup(startDate: ZonedDateTime, daysLeft: Int = 90)
    suspend fun scheduleAutoSetupReminder()
    fun startAutoSetup()
    fun isAutoSetupAvailable(): Boolean
    fun logBrushHeadAutoSetupDisabled(keepItOff: Boolean = false)
    fun logAutoSetupStarted()
    fun completeAutoSetup()
}
