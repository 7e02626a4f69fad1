/*
 * Drives brush-head auto setup for brushes that report protocol V008. isAutoSetupAvailable gates
 * it. startAutoSetup seeds the tracker from the stored refill reminder and sends a refill date to
 * the consumer data platform. completeAutoSetup logs the disable, clears tracker and device state
 * and sends blank values. All state lives in the injected preferences, tracker repository and
 * device interactor, and the analytics methods rebuild the head's start date from the reminder's
 * days left against the 90-day cycle.
 */
package com.pg.oralb.oralbapp.data.brushHeads

import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateMinusOne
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
import com.pg.oralb.oralbapp.util.extensions.getConnectedBrushName
import com.pg.oralb.oralbapp.util.extensions.getModelNumber
import java.time.ZoneOffset
import java.time.ZonedDateTime

class EPlatformAutoSetup(
    private val preferences: OralBPreferences,
    private val refillReminderNotificationManager: RefillReminderNotificationManager,
    private val brushHeadTrackerRepository: BrushHeadTrackerDataRepository,
    private val platformInteractor: PlatformInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val consumerDataPlatformService: ConsumerDataPlatformService,
    private val analyticsService: AnalyticsService
) : AutoSetup {

    /**
     * Tracker values come from the reminder: with 30 days left it gets days 30 and current 60.
     * With no reminder both become 90, because the missing value counts as 0 in the second
     * formula.
     */
    override fun startAutoSetup() {
        deviceInteractor.startBrushHeadAutoSetup()

        brushHeadTrackerRepository.setBrushHeadType(BrushHead.Type.UNKNOWN)
        val reminder = preferences.refillReminderLiveData.value
        brushHeadTrackerRepository.setTrackerData(
            days = reminder?.daysLeft ?: CYCLE_LENGTH,
            current = CYCLE_LENGTH - (reminder?.daysLeft ?: 0)
        )

        // Setup data is sent before the completed flag is set, and the flag is set even when
        // sendSetupData returns early for lack of a loaded user.
        sendSetupData()
        preferences.setAutoSetupCompleted(true)
    }

    /**
     * Logs with the interface's default keepItOff, then resets the tracker and the device's auto
     * setup. Only when a user is loaded does it send an empty refill date and brush name to the
     * platform.
     */
    override fun completeAutoSetup() {
        logBrushHeadAutoSetupDisabled()

        brushHeadTrackerRepository.resetTracker()
        deviceInteractor.resetBrushHeadAutoSetup()
        val user = platformInteractor.getUserLiveData().value ?: return

        consumerDataPlatformService.trackBrushHeadInfo(
            user = user,
            refillDate = "",
            connectedBrush = ""
        )
    }

    /**
     * All four checks must hold: a connected V008 brush, a refill reminder not in the Off state,
     * no stored brush head, and no pending app setup request.
     */
    override fun isAutoSetupAvailable(): Boolean {
        return isProtocolV008() && hasActiveRefillReminder() && hasNoStoredBrushHead() && !preferences.isAutoSetupCompleted()
    }

    override fun logAutoSetupStarted() {
        preferences.refillReminderLiveData.value?.also {
            // The start date goes back by the days already used, so 30 days left puts it 60 days
            // before now.
            val date = TimeConstants.currentDateTime().minusDays(CYCLE_LENGTH.toLong() - it.daysLeft)
            logBrushHeadSetupViaAutoSetup(date, it.daysLeft)
        }
    }

    /**
     * Nothing is logged when no refill reminder is stored, and each brush field is null when no
     * brush is connected.
     */
    override fun logBrushHeadAutoSetupDisabled(keepItOff: Boolean) {
        preferences.refillReminderLiveData.value?.also {
            val date = TimeConstants.currentDateTime().minusDays(CYCLE_LENGTH.toLong() - it.daysLeft)
            // Setup method and start date are only reported when the tracker is kept off
            analyticsService.logBrushHeadAutoSetupDisabled(
                deviceInteractor.getConnectedBrush().value?.macAddress,
                deviceInteractor.getConnectedBrush().value?.getConnectedBrushName(deviceInteractor.getSonosMetadata().value),
                deviceInteractor.getConnectedBrush().value?.getModelNumber(),
                BrushHead.Type.UNKNOWN,
                if (keepItOff) "AutoSetup" else null,
                if (keepItOff) date else null,
                BrushHeadTrackerUtils.dateAfterDays(it.daysLeft)
            )
        }
    }

    /**
     * The start date doubles as the hotspot start date, and the refill date is derived from
     * daysLeft through dateAfterDays.
     */
    override fun logBrushHeadSetupViaAutoSetup(startDate: ZonedDateTime, daysLeft: Int) {
        analyticsService.logBrushHeadSetup(
            device = deviceInteractor.getConnectedBrush().value?.macAddress,
            connectedBrush = deviceInteractor.getConnectedBrush().value?.getConnectedBrushName(
                deviceInteractor.getSonosMetadata().value
            ),
            deviceModelNumber = deviceInteractor.getConnectedBrush().value?.getModelNumber(),
            brushHeadType = BrushHead.Type.UNKNOWN,
            setupMethod = "AutoSetup",
            startDate = startDate,
            hotspotStartDate = startDate,
            refillDate = BrushHeadTrackerUtils.dateAfterDays(daysLeft),
        )
    }

    override suspend fun scheduleAutoSetupReminder() {
        // The delay equals the remaining days, so 30 stored days give 30 × 86,400,000 =
        // 2,592,000,000 ms. With nothing stored the full 90-day cycle is used.
        val reminderDaysLeft = preferences.refillReminderLiveData.value?.daysLeft ?: CYCLE_LENGTH
        refillReminderNotificationManager.scheduleRefillReminder(
            daysLeft = reminderDaysLeft,
            initialDelayInMillis = reminderDaysLeft * 86_400_000L,
        )
    }

    fun sendSetupData() {
        val user = platformInteractor.getUserLiveData().value ?: return
        val connectedBrush = deviceInteractor.getConnectedBrush().value?.getConnectedBrushName(
            deviceInteractor.getSonosMetadata().value
        ) ?: ""

        // Adds the stored refill days left to now, or 0 when absent, and renders the UTC
        // instant with ZonedDateTime.toString. With 30 days left that is a timestamp 30 days
        // ahead.
        val refillDateWithOffset = ZonedDateTime
            .now()
            .plusDays(preferences.refillReminderLiveData.value?.daysLeft?.toLong() ?: 0L)
            .withZoneSameInstant(ZoneOffset.UTC)
            .toString()

        consumerDataPlatformService.trackBrushHeadInfo(
            user = user,
            refillDate = refillDateWithOffset,
            connectedBrush = connectedBrush
        )
    }

    private fun isProtocolV008(): Boolean {
        val brush = deviceInteractor.getConnectedBrush().value
        return brush?.protocolVersion == ProtocolVersion.Protocol.V008
    }

    private fun hasActiveRefillReminder(): Boolean {
        // A missing reminder counts as inactive.
        if (preferences.refillReminderLiveData.value != null) {
            return preferences.refillReminderLiveData.value?.state !is RefillStateMinusOne
        }
        return false
    }

    private fun hasNoStoredBrushHead() = preferences.brushHeadTypeLiveData.value == null

    companion object {
        // Brush head lifetime in days
        private const val CYCLE_LENGTH = 90
    }
}
