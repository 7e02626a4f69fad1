/*
 * Runs brush-head auto setup for any connected brush with no stored brush head, using the same
 * collaborators and 90-day cycle as the V008 variant but with its own arithmetic. startAutoSetup
 * seeds the tracker from the refill reminder and reports the current instant as the refill date.
 * completeAutoSetup logs, resets only the tracker and blanks the platform record. The analytics
 * always include setup method and start date, and the scheduled reminder waits for the days
 * already used.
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
import com.pg.oralb.oralbapp.util.extensions.getConnectedBrushName
import com.pg.oralb.oralbapp.util.extensions.getModelNumber
import java.time.ZoneOffset
import java.time.ZonedDateTime

class IOAutoSetup(
    private val preferences: OralBPreferences,
    private val refillReminderNotificationManager: RefillReminderNotificationManager,
    private val brushHeadTrackerRepository: BrushHeadTrackerDataRepository,
    private val platformInteractor: PlatformInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val consumerDataPlatformService: ConsumerDataPlatformService,
    private val analyticsService: AnalyticsService
) : AutoSetup {

    override fun startAutoSetup() {
        deviceInteractor.startBrushHeadAutoSetup()

        brushHeadTrackerRepository.setBrushHeadType(BrushHead.Type.UNKNOWN)
        val brushHeadDaysLeft = preferences.refillReminderLiveData.value?.daysLeft
        // With 30 days left the tracker gets 30 and 60, and with no reminder it starts fresh at 90
        // and 0.
        if (brushHeadDaysLeft != null) {
            brushHeadTrackerRepository.setTrackerData(brushHeadDaysLeft, CYCLE_LENGTH - brushHeadDaysLeft)
        } else {
            brushHeadTrackerRepository.setTrackerData(CYCLE_LENGTH, 0)
        }

        // The completed flag is set even when the platform send is skipped because no user is
        // loaded.
        sendSetupDataNow()
        preferences.setAutoSetupCompleted(true)
    }

    /**
     * Unlike the V008 variant, the device's auto setup state is not reset here, and the platform
     * record is blanked only when a user is loaded.
     */
    override fun completeAutoSetup() {
        logBrushHeadAutoSetupDisabled()
        brushHeadTrackerRepository.resetTracker()
        val user = platformInteractor.getUserLiveData().value ?: return
        consumerDataPlatformService.trackBrushHeadInfo(
            user = user,
            refillDate = "",
            connectedBrush = ""
        )
    }

    override fun isAutoSetupAvailable(): Boolean {
        // Needs only a connected brush and no stored brush head, with no protocol, reminder or app
        // setup check.
        return deviceInteractor.getConnectedBrush().value != null && preferences.brushHeadTypeLiveData.value == null
    }

    override fun logAutoSetupStarted() {
        preferences.refillReminderLiveData.value?.also {
            val date = TimeConstants.currentDateTime().minusDays(CYCLE_LENGTH.toLong() - it.daysLeft)
            logBrushHeadSetupViaAutoSetup(date, it.daysLeft)
        }
    }

    /**
     * Nothing is logged without a stored refill reminder. The keepItOff flag does not change the
     * call, so setup method and start date are always sent.
     */
    override fun logBrushHeadAutoSetupDisabled(keepItOff: Boolean) {
        preferences.refillReminderLiveData.value?.also {
            val date = TimeConstants.currentDateTime().minusDays(CYCLE_LENGTH.toLong() - it.daysLeft)
            analyticsService.logBrushHeadAutoSetupDisabled(
                deviceInteractor.getConnectedBrush().value?.macAddress,
                deviceInteractor.getConnectedBrush().value?.getConnectedBrushName(deviceInteractor.getSonosMetadata().value),
                deviceInteractor.getConnectedBrush().value?.getModelNumber(),
                BrushHead.Type.UNKNOWN,
                "AutoSetup",
                date,
                BrushHeadTrackerUtils.dateAfterDays(it.daysLeft)
            )
        }
    }

    /**
     * Called from logAutoSetupStarted with a start date 90 minus daysLeft days in the past, which
     * also serves as the hotspot start date.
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
        // The delay counts days already used: 30 days left gives (90 − 30) × 86,400,000 =
        // 5,184,000,000 ms. No reminder means 90 days left and zero delay.
        val reminderDaysLeft = preferences.refillReminderLiveData.value?.daysLeft ?: CYCLE_LENGTH
        refillReminderNotificationManager.scheduleRefillReminder(
            daysLeft = reminderDaysLeft,
            initialDelayInMillis = (CYCLE_LENGTH - reminderDaysLeft) * 86_400_000L,
        )
    }

    private fun sendSetupDataNow() {
        val user = platformInteractor.getUserLiveData().value ?: return
        val connectedBrush = deviceInteractor.getConnectedBrush().value?.getConnectedBrushName(
            deviceInteractor.getSonosMetadata().value
        ) ?: ""

        // Subtracting zero days leaves the current moment, so the refill date sent is now,
        // rendered as a UTC string.
        val refillDateWithOffset = ZonedDateTime
            .now()
            .minusDays(0)
            .withZoneSameInstant(ZoneOffset.UTC)
            .toString()

        consumerDataPlatformService.trackBrushHeadInfo(
            user = user,
            refillDate = refillDateWithOffset,
            connectedBrush = connectedBrush
        )
    }

    companion object {
        // Brush head lifetime in days
        private const val CYCLE_LENGTH = 90
    }
}
