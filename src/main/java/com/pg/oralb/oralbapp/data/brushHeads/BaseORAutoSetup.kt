/*
 * Implements auto setup for the BASEOR brush family by filling the brush head tracker with a
 * default head and reporting that to analytics and the consumer data platform. Starting seeds the
 * tracker, sends head details and stores the skip flag. Completing logs a disable event, resets
 * the tracker and sends blank platform details. Every analytics call reads the brush's MAC
 * address, display name and model from DeviceInteractor. It always reports the head type as
 * UNKNOWN with the source "AutoSetup".
 */
package com.pg.oralb.oralbapp.data.brushHeads

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.cdp.ConsumerDataPlatformService
import com.pg.oralb.oralbapp.network.platform.PlatformInteractor
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerDataRepository
import com.pg.oralb.oralbapp.util.BrushHeadTrackerUtils
import com.pg.oralb.oralbapp.util.TimeConstants
import com.pg.oralb.oralbapp.util.extensions.displayName
import com.pg.oralb.oralbapp.util.extensions.modelName
import java.time.ZoneOffset
import java.time.ZonedDateTime

class BaseORAutoSetup(
    private val oralBPreferences: OralBPreferences,
    private val refillReminderNotificationManager: RefillReminderNotificationManager,
    private val brushHeadTrackerDataRepository: BrushHeadTrackerDataRepository,
    private val platformInteractor: PlatformInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val consumerDataPlatformService: ConsumerDataPlatformService,
    private val analyticsService: AnalyticsService
) : AutoSetup {
    /**
     * Seeds the tracker with an UNKNOWN head type and the values 90 and 0, then pushes head
     * details before flagging the setup as handled.
     */
    override fun startAutoSetup() {
        brushHeadTrackerDataRepository.setBrushHeadType(BrushHead.Type.UNKNOWN)
        brushHeadTrackerDataRepository.setTrackerData(90, 0)
        reportAutoSetupDetails()
        // This gives the skip flag a value, and isAutoSetupAvailable only returns true while that
        // value is null.
        oralBPreferences.setAutoSetupSkipped(true)
    }

    override fun completeAutoSetup() {
        // Uses the interface default keepItOff = false.
        logBrushHeadAutoSetupDisabled()
        brushHeadTrackerDataRepository.resetTracker()
        // Only a logged-in user gets the platform update, which is sent with blank date and type
        // strings.
        platformInteractor.getUserLiveData().value?.let {
            consumerDataPlatformService.trackBrushHeadInfo(it, "", "")
        }
    }

    /**
     * The brush is read three times; with no brush, the MAC address, display name and model are
     * all passed as null. When called through logAutoSetupStarted, daysLeft takes the interface
     * default of 90, so dateAfterDays receives 90.
     */
    override fun logBrushHeadSetupViaAutoSetup(startDate: ZonedDateTime, daysLeft: Int) {
        analyticsService.trackBrushHeadSetup(deviceInteractor.brushLiveData.value?.macAddress,
                deviceInteractor.brushLiveData.value
                        ?.displayName(deviceInteractor.sonosMetadataLiveData.value),
                deviceInteractor.brushLiveData.value?.modelName(),
                BrushHead.Type.UNKNOWN, "AutoSetup", null, startDate, BrushHeadTrackerUtils.dateAfterDays(daysLeft))
    }

    /**
     * 90 × 86,400,000 ms per day = 7,776,000,000 ms, which matches the 90 passed to setTrackerData
     * in startAutoSetup.
     */
    override suspend fun scheduleAutoSetupReminder() {
        // 90 days in milliseconds
        refillReminderNotificationManager.scheduleReminder(0, 7776000000L)
    }

    /**
     * The reported period always runs from today truncated by TimeConstants.truncateToDay to
     * dateAfterDays(90), whatever the tracker holds.
     */
    override fun logBrushHeadAutoSetupDisabled(keepItOff: Boolean) {
        analyticsService.trackBrushHeadDisabled(deviceInteractor.brushLiveData.value?.macAddress,
                deviceInteractor.brushLiveData.value
                        ?.displayName(deviceInteractor.sonosMetadataLiveData.value),
                deviceInteractor.brushLiveData.value?.modelName(),
                BrushHead.Type.UNKNOWN, "AutoSetup", TimeConstants.truncateToDay(ZonedDateTime.now()),
                BrushHeadTrackerUtils.dateAfterDays(90))
    }

    /**
     * True only while a brush is connected and no skip value is stored; startAutoSetup,
     * markAutoSetupSkipped and clearAutoSetupSkip all store one.
     */
    override fun isAutoSetupAvailable(): Boolean =
        deviceInteractor.brushLiveData.value != null && oralBPreferences.autoSetupSkipLiveData.value == null

    /**
     * Uses today's truncated date as the start and the default daysLeft of 90.
     */
    override fun logAutoSetupStarted() =
        logBrushHeadSetupViaAutoSetup(TimeConstants.truncateToDay(ZonedDateTime.now()))

    /**
     * Does nothing without a logged-in user. The display name is built without Sonos metadata and
     * falls back to an empty string when no brush is connected. The timestamp is shifted to UTC
     * and sent as ZonedDateTime's ISO-8601 text.
     */
    fun reportAutoSetupDetails() {
        platformInteractor.getUserLiveData().value?.let {
            val bhTypeDisplayName = deviceInteractor.brushLiveData.value?.displayName(null) ?: ""
            val currentDate = ZonedDateTime.now().minusDays(0)
                .withZoneSameInstant(ZoneOffset.UTC).toString()
            consumerDataPlatformService.trackBrushHeadInfo(it, currentDate, bhTypeDisplayName)
        }
    }

    companion object
}
