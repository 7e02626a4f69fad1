/*
 * Backs the add-refill-reminder screen by exposing the stored refill reminder, whether refill
 * notifications are enabled, and a brush head calendar link, each as LiveData. The link is fetched
 * once at construction, and only when the DTC feature flag allows it. Allowing notification
 * permissions schedules a notification from the reminder's days left and then re-reads the enabled
 * state. The UI can also refresh that state on demand.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import kotlinx.coroutines.launch

class AddReminderViewModel(
    private val featureFlagsAndValues: FeatureFlagsAndValues,
    private val analyticsService: AnalyticsService,
    private val oralBPreferences: OralBPreferences,
    private val brushHeadInteractor: BrushHeadInteractor,
    private val refillReminderNotificationManager: RefillReminderNotificationManager
) : BaseViewModel() {

    /**
     * Seeded once from preferences at construction, and nothing in this class updates it
     * afterwards.
     */
    private val mutableReminder = MutableLiveData(oralBPreferences.refillReminderLiveData.value)
    val reminder: LiveData<RefillReminder?> = mutableReminder

    val brushHeadLink: MutableLiveData<String> = MutableLiveData()

    /**
     * Read only at construction, so later changes appear only after refreshNotificationsEnabled or
     * allowNotificationPermissions runs.
     */
    private val mutableNotificationsEnabled = MutableLiveData(refillReminderNotificationManager.isNotificationEnabled())
    val notificationsEnabledState: LiveData<Boolean> = mutableNotificationsEnabled

    private val isDtcLinkAvailable: Boolean
        get() = featureFlagsAndValues.isDTCLinkAvailable()

    init {
        getBrushHeadLinks()
    }

    fun allowNotificationPermissions() {
        viewModelScope.launch {
            oralBPreferences.refillReminderLiveData.value?.let {
                // days left converted to milliseconds
                val msDelay = it.daysLeft * 86_400_000L
                // For example, 3 days left gives a delay of 259,200,000 ms. When the reminder
                // LiveData holds null, nothing is scheduled.
                refillReminderNotificationManager.notify(90, msDelay)
            }
            // Re-read on every call, whether or not a notification was scheduled.
            mutableNotificationsEnabled.value = areNotificationsEnabled()
        }
    }

    fun refreshNotificationsEnabled() {
        mutableNotificationsEnabled.value = areNotificationsEnabled()
    }

    fun getBrushHeadLinks() {
        viewModelScope.launch {
            // Returning early leaves brushHeadLink without a value, so observers get nothing when
            // the flag is off.
            if (!isDtcLinkAvailable) return@launch
            // A null result from getLinks also leaves the link unset.
            brushHeadInteractor.getLinks()?.let {
                brushHeadLink.value = it.calendarUrl
            }
        }
    }

    fun areNotificationsEnabled(): Boolean {
        return refillReminderNotificationManager.isNotificationEnabled()
    }

    fun logRefillCalendarEntry() {
        analyticsService.trackRefillCalendarEntry(
            trigger = AnalyticsService.RefillCalendarEntryTrigger.DEVICES
        )
    }

    companion object
}
