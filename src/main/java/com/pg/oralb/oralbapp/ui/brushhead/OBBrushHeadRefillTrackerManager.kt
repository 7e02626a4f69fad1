/*
 * Manages the brush-head refill reminder. Scheduling stores the days-left and head-age values in
 * the tracker repository, then reports an estimated purchase date to the consumer data platform.
 * Refreshing replaces the local reminder notification, but only when tracker data already exists
 * in preferences. The only state kept is a NotificationTimeBuilder, created once and reused for
 * every refresh.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.cdp.ConsumerDataPlatformService
import com.pg.oralb.oralbapp.network.platform.PlatformInteractor
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import com.pg.oralb.oralbapp.notifications.utils.NotificationTimeBuilder
import com.pg.oralb.oralbapp.util.extensions.displayName

import java.time.ZoneOffset
import java.time.ZonedDateTime

class OBBrushHeadRefillTrackerManager(
    private val brushHeadTrackerDataRepository: BrushHeadTrackerDataRepository,
    private val oralBPreferences: OralBPreferences,
    private val platformInteractor: PlatformInteractor,
    private val consumerDataPlatformService: ConsumerDataPlatformService,
    private val refillReminderNotificationManager: RefillReminderNotificationManager
) : BrushHeadRefillTrackerManager {

    private val notificationTimeBuilder = NotificationTimeBuilder()

    companion object

    /**
     * Estimates the purchase instant as now minus the head age, converted to UTC. An age of 0
     * reports the current instant. Nothing is sent while no user is loaded, and the description is
     * an empty string when no brush is stored.
     */
    private fun sendBrushHeadAgeEvent(brushHeadAgeInDays: Int) {
        val user = platformInteractor.getUserLiveData().value ?: return
        val metadata = oralBPreferences.sonosMetadataLiveData.value
        val brushDescription =
            oralBPreferences.brushLiveData.value?.displayName(metadata) ?: ""
        val purchasedData = ZonedDateTime.now().minusDays(brushHeadAgeInDays.toLong())
            .withZoneSameInstant(ZoneOffset.UTC).toString()
        consumerDataPlatformService.trackBrushHeadInfo(user, purchasedData, brushDescription)
    }

    /**
     * The repository is written before the event is sent, so the tracker data is saved even when
     * no user is loaded.
     */
    override fun scheduleRefillReminder(daysLeft: Int, brushHeadAgeInDays: Int) {
        brushHeadTrackerDataRepository.setTrackerData(daysLeft, brushHeadAgeInDays)
        sendBrushHeadAgeEvent(brushHeadAgeInDays)
    }

    /**
     * The existing reminder is cancelled before the new one is scheduled. For daysLeft = 30, the
     * first argument is 90 - 30 = 60, and the time is built with 30 days, hour 20 and minute 0.
     * Without stored tracker data the call does nothing.
     */
    override suspend fun refreshRefillReminder(daysLeft: Int) {
        val bhtData = brushHeadTrackerDataRepository.trackerData.value
        if (bhtData != null) {
            refillReminderNotificationManager.cancelReminder()
            refillReminderNotificationManager.notify(
                90 - daysLeft,
                notificationTimeBuilder
                    .setDays(daysLeft)
                    .setHour(20)
                    .setMinute(0)
                    .build()
            )
        }
    }

}
