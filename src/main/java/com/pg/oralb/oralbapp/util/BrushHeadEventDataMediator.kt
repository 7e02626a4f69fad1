/*
 * Builds the payloads for brush-head checked, replaced and setup events, assuming a 90-day head
 * life. The stored expiration date and head type come from OralBPreferences LiveData values. When
 * a brush is given, brushing seconds are summed from sessions that SessionsDatabaseWrapper returns
 * for its MAC address over a date window. With no brush, seconds are estimated from days through
 * toBrushingSeconds at 240 per day. Only the checked and replaced builders query sessions, so only
 * they are suspend functions.
 */
package com.pg.oralb.oralbapp.util

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.SessionsDatabaseWrapper
import com.pg.oralb.oralbapp.data.userprogress.sumBrushingDuration
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel
import com.pg.oralb.oralbapp.util.extensions.displayName
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class BrushHeadEventDataMediator(
    private val oralBPreferences: OralBPreferences,
    private val sessionsDatabaseWrapper: SessionsDatabaseWrapper
) {

    suspend fun getBrushHeadCheckedEventData(brush: Brush?, sonosMetadata: SonosMetadata?): BrushHeadCheckedEventData {
        val todayLocal = TimeConstants.localNow()

        // With no stored expiration this falls back to now, so days left is 0 and daysUsed becomes
        // 90.
        val serverExpiration = oralBPreferences.brushHeadExpirationLiveData.value ?: ZonedDateTime.now()
        // Whole days from today to the stored expiration. Example: expiration 30 days ahead gives
        // 30, so daysUsed is 60 and the start is today minus 60.
        val brushHeadDaysLeft = ChronoUnit.DAYS.between(todayLocal, serverExpiration).toInt()

        val daysUsed = 90 - brushHeadDaysLeft
        // Matches the stored expiration date, but at the current local time of day.
        val suggestedReplaceDateFromToday = todayLocal.plusDays(brushHeadDaysLeft.toLong())

        // Once past expiry, days left is negative and daysUsed exceeds 90, so this start moves
        // further back than 90 days.
        val brushHeadStartLocal = todayLocal.minusDays(daysUsed.toLong())
        // Without a brush the seconds are estimated, so 60 days gives 14400; with a brush,
        // sessions are summed from the derived start until now.
        val brushingSeconds = when (brush) {
            null -> {
                daysUsed.toBrushingSeconds()
            }
            else -> {
                val sessions = sessionsDatabaseWrapper.querySessions(brush.macAddress, brushHeadStartLocal, ZonedDateTime.now())
                sessions.sumBrushingDuration()
            }
        }

        // The handle fields stay null when no brush is connected.
        val handleId: String? = brush?.macAddress
        val fwVersion = brush?.getFirmwareVersionString()
        val handleType = brush?.displayName(sonosMetadata)
        val brushHeadType = oralBPreferences.brushHeadTypeLiveData.value

        return BrushHeadCheckedEventData(
            suggestedReplaceDate = suggestedReplaceDateFromToday,
            secondsUsed = brushingSeconds,
            daysLapsed = daysUsed,
            handleId = handleId,
            handleType = handleType,
            fwVersion = fwVersion,
            brushHeadType = brushHeadType
        )

    }

    suspend fun getBrushHeadReplacedEventData(
        brush: Brush?,
        sonosMetadata: SonosMetadata?,
        brushHeadAgeInDays: Int,
        selectedTypeOption: BrushHead.Type?,
        selectedNotOnList: Boolean,
        selectedNotListedOption: BrushHeadTrackerSetupViewModel.NotListedOption?
    ): BrushHeadReplacedEventData {
        val todayLocal = TimeConstants.localNow()

        val replacedStartLocal = todayLocal.minusDays(brushHeadAgeInDays.toLong())
        // A head chosen as 10 days old gives a date 80 days from today.
        val suggestedReplaceDate = todayLocal.plusDays((90 - brushHeadAgeInDays).toLong())

        val serverExpiration = oralBPreferences.brushHeadExpirationLiveData.value ?: ZonedDateTime.now()
        // The previous head's age, derived from the stored expiration in the same way as in the
        // checked event.
        val brushHeadAgeInDaysFromServer = 90 - ChronoUnit.DAYS.between(todayLocal, serverExpiration).toInt()

        val brushingSeconds: Int
        val daysUsed: Int
        // Example: a stored age of 20 against a new head aged 25 reports zero seconds and zero
        // days.
        if (brushHeadAgeInDaysFromServer <= brushHeadAgeInDays) {
            // The previous head was not tracked longer than the new head's age
            brushingSeconds = 0
            daysUsed = 0
        } else {
            val brushHeadStartLocal = todayLocal.minusDays(brushHeadAgeInDaysFromServer.toLong())
            // Example: a stored age of 50 with a new head aged 10 gives 40 days, counted from
            // today minus 50 up to today minus 10.
            val daysUsedFromServer = brushHeadAgeInDaysFromServer - brushHeadAgeInDays
            // A new head fitted today has no earlier start to stop at, so the window runs up to
            // now.
            val sessionsUntilDate = if (brushHeadAgeInDays == 0) ZonedDateTime.now() else replacedStartLocal
            val sessions = when (brush) {
                null -> {
                    // No brush: 40 days gives an estimate of 9600 seconds.
                    daysUsedFromServer.toBrushingSeconds()
                }
                else -> {
                    val sessions = sessionsDatabaseWrapper.querySessions(brush.macAddress, brushHeadStartLocal, sessionsUntilDate)
                    sessions.sumBrushingDuration()
                }
            }
            brushingSeconds = sessions
            daysUsed = daysUsedFromServer
        }

        // The user's selection takes priority over the stored type.
        val brushHeadType = selectedTypeOption ?: oralBPreferences.brushHeadTypeLiveData.value
        // When selectedNotOnList is true, selectedNotListedOption must be non-null, or the !!
        // throws a NullPointerException.
        val reason: String? = if (selectedNotOnList) selectedNotListedOption!!.toString() else null
        val handleId: String? = brush?.macAddress
        val handleType: String? = brush?.displayName(sonosMetadata)
        val fwVersion: String? = brush?.getFirmwareVersionString()

        return BrushHeadReplacedEventData(
            selectedStart = replacedStartLocal,
            suggestedReplaceDate = suggestedReplaceDate,
            secondsUsedFromPrevious = brushingSeconds,
            daysLapsedFromPrevious = daysUsed,
            brushHeadType = brushHeadType,
            handleId = handleId,
            handleType = handleType,
            fwVersion = fwVersion,
            reason = reason
        )
    }

    fun getBrushHeadSetupEventData(
        brush: Brush?,
        sonosMetadata: SonosMetadata?,
        brushHeadAgeInDays: Int,
        syncedTimeDaysOld: Int,
        selectedTypeOption: BrushHead.Type?,
        selectedNotOnList: Boolean,
        selectedNotListedOption: BrushHeadTrackerSetupViewModel.NotListedOption
    ): BrushHeadSetupEventData {
        val todayLocal = TimeConstants.localNow()

        val selectedStart = todayLocal.minusDays(brushHeadAgeInDays.toLong())
        val suggestedReplaceDate = todayLocal.plusDays((90 - brushHeadAgeInDays).toLong())
        val brushHeadType = selectedTypeOption ?: oralBPreferences.brushHeadTypeLiveData.value
        // Set only when brush.isSonos() returns true; a null brush or any other handle gives null.
        val syncedStart = if (brush?.isSonos() == true) todayLocal.minusDays(syncedTimeDaysOld.toLong()) else null
        val handleType = brush?.displayName(sonosMetadata)
        val handleId = brush?.macAddress
        val fwVersion = brush?.getFirmwareVersionString()
        // The reason is the option's toString text only when the head is marked as not on the
        // list.
        val reason = if (selectedNotOnList) selectedNotListedOption.toString() else null

        return BrushHeadSetupEventData(
            selectedStart = selectedStart,
            suggestedReplaceDate = suggestedReplaceDate,
            syncedStart = syncedStart,
            brushHeadType = brushHeadType,
            handleId = handleId,
            handleType = handleType,
            fwVersion = fwVersion,
            reason = reason
        )
    }
}
