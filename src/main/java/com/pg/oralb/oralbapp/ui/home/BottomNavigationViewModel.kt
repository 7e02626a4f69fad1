/*
 * Turns brush, charger, user, progress, trophy and firmware update state into bindable flags and
 * one-shot events for a bottom navigation screen. onResume registers a set of observers with
 * observeForever on the interactors' and repository's LiveData, and onPause removes that same set,
 * so the two calls must be paired. Each observer either writes a property whose setter calls
 * notifyPropertyChanged or sends NotificationDisplay, OtaNavigation, ReviewEvent or MedalEvent
 * values through NavigationEvent fields. The public action methods clear those flags and record
 * dismissals through the interactors and repository, and most of them return true.
 */
package com.pg.oralb.oralbapp.ui.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralbplatform.model.user.User

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.HandleBatteryStatus
import com.pg.oralb.oralbapp.data.model.SessionType
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.trophies.Trophy
import com.pg.oralb.oralbapp.data.trophies.TrophyManager
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.InternetAvailability
import com.pg.oralb.oralbapp.util.InternetAvailabilityUtility
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest3
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.extensions.isActive
import com.pg.oralb.oralbapp.util.extensions.isGattConnected
import com.pg.oralb.oralbapp.util.extensions.accelerometerMode

import kotlinx.coroutines.launch

import timber.log.Timber

class BottomNavigationViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val userProgressInteractor: UserProgressInteractor,
    private val userRepository: UserRepository,
    private val otaUpdateInteractor: OTAUpdateInteractor,
    private val analyticsService: AnalyticsService,
    private val embraceService: EmbraceService,
    private val trophyManager: TrophyManager,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase
) : BaseViewModel() {

    /**
     * Only the CHARGE state counts as charging; every other DeviceState.State sets charging back
     * to false.
     */
    private val deviceStateObserver = Observer<DeviceState.State> {
        charging = it == DeviceState.State.CHARGE
    }
    /**
     * On a GATT connection the coroutine refreshes user data only when charger data and a user are
     * both already present, and it checks the saved brush on every connection. A disconnect only
     * clears deviceConnected.
     */
    private val connectionStateObserver = Observer<ConnectionState> {
        deviceConnected = it.isGattConnected()
        if (deviceConnected) {
            viewModelScope.launch {
                if (deviceInteractor.chargerData.value != null && userRepository.getUserLiveData().value != null) {
                    userRepository.fetchUserData()
                }
                deviceInteractor.checkBrushSaved()
            }
        }
    }
    /**
     * Runs the same refresh and brush check as connectionStateObserver, but for the charger link,
     * and leaves deviceConnected untouched.
     */
    private val chargerConnectionStateObserver = Observer<ConnectionState> {
        if (it.isGattConnected()) {
            viewModelScope.launch {
                if (deviceInteractor.chargerData.value != null && userRepository.getUserLiveData().value != null) {
                    userRepository.fetchUserData()
                }
                deviceInteractor.checkBrushSaved()
            }
        }
    }
    private val clockModeObserver = Observer<Boolean> {
        applyClockDisplayMode()
    }
    /**
     * Nothing in this class clears chargeAlertShown, so the low battery alert is raised at most
     * once per view model, and dismissLowBattery hides it without re-arming it. A LOW reading that
     * arrives before deviceInteractor.pressureReceived is ignored, so a later LOW reading can
     * still raise the alert.
     */
    private val batteryStateObserver = Observer<HandleBatteryStatus.BatteryChargeState> {
        if (it == HandleBatteryStatus.BatteryChargeState.LOW) {
            if (!chargeAlertShown && deviceInteractor.pressureReceived) {
                chargeAlertShown = true
                lowBatteryAlert = true
            }
        }
    }
    private val batteryLevelObserver = Observer<Int> {
        batteryLevel = it
    }
    private val syncStatusObserver = Observer<DeviceInteractor.SyncStatus> {
        syncStatus = it
    }
    /**
     * The old status is compared before it is overwritten, because storing it first would make the
     * two always equal. For example, INACTIVE followed by an active status calls refreshSyncState
     * once, and a second active status does not call it again.
     */
    private val sessionStatusObserver = Observer<SessionStatus> {
        if (sessionStatus.isActive != it.isActive) {
            refreshSyncState()
        }
        sessionStatus = it
    }
    /**
     * A false value is ignored, so it never withdraws an event that was already sent.
     */
    private val syncNotificationObserver: Observer<Boolean> = Observer {
        if (it) {
            notificationEvents.value = NotificationDisplay.ShowSync
        }
    }
    // The first-time history progress flag, the one hasProgressHistory reads.
    val progressLiveData = userProgressInteractor.historyPreviewEnabled()

    private val moreNotificationObserver = Observer<Boolean> {
        if (it) {
            notificationEvents.value = NotificationDisplay.ShowMore
        }
    }

    val progressNavigation = NavigationEvent<ViewNavigation>()

    /**
     * Fed by shouldRetryChargerIoTProvision, which is distinctUntilChanged, so provisioning runs
     * on each change from false to true and not on every upstream update.
     */
    private val appScopeObserver = Observer<Boolean> {
        if (it) {
            userRepository.provisionCharger(AppScope)
        }
    }

    /**
     * The prompt needs a pending sync, no smart guide and a true value. resetProgress runs only
     * after the review event has been sent.
     */
    private val reviewObserver = Observer<Boolean> {
        if (userRepository.isSyncPending() &&
            !deviceInteractor.isSmartGuideAvailable() &&
            it
        ) {
            analyticsService.logPromptReview()
            reviewEvents.value = ReviewEvent.ShowReview
            userRepository.resetProgress()
        }
    }

    /**
     * An empty list sends no event and leaves hasEarnedTrophies as it is.
     */
    private val trophyObserver = Observer<List<Trophy>> {
        if (it.isNotEmpty()) {
            notificationEvents.value = NotificationDisplay.ShowEarnedTrophy
        }
    }

    /**
     * The registration reminder flag (UserProgressInteractor.brushDaysLeftLive holds
     * OralBPreferences.registrationReminderLiveData) becomes hasBrushingData, and then prompt
     * eligibility is recomputed.
     */
    private val onlineObserver = Observer<Boolean> {
        hasBrushingData = it
        refreshRegistrationPrompt()
    }

    sealed class ViewNavigation {
        object BrushHeadTrackerSetup : ViewNavigation()
    }

    /**
     * Values sent through notificationEvents by the observers, manualSync and the action methods.
     */
    sealed class NotificationDisplay {
        object ShowSync : NotificationDisplay()
        object ShowMore : NotificationDisplay()
        object ShowConnectForSync : NotificationDisplay()
        object ShowHistoryProgressView : NotificationDisplay()
        object ShowEarnedTrophy : NotificationDisplay()
        object ShowAccountRegistration : NotificationDisplay()
    }

    /**
     * While this is true, otaNotificationObserver ignores ready and storage notifications.
     * setOtaPrompted sets it and onOtaSkipped clears it.
     */
    private var otaPrompted = false
    val notificationEvents = NavigationEvent<NotificationDisplay>()
    val reviewEvents = NavigationEvent<ReviewEvent>()
    sealed class ReviewEvent{
        object ShowReview : ReviewEvent()
    }
    val medalEvents = NavigationEvent<MedalEvent>()
    sealed class MedalEvent{
        object ShowEarnedMedals : MedalEvent()
    }
    
    /**
     * CheckHandleStatus is sent by dismissOtaUpdate, StartOTA by onResume, and NotNow by
     * onOtaNotNow and dismissOtaStorageWarning.
     */
    sealed class OtaNavigation {
        object CheckHandleStatus : OtaNavigation()
        object StartOTA : OtaNavigation()
        object NotNow : OtaNavigation()
        object ShowConnectForOTA : OtaNavigation()
    }

    val otaNavigation = NavigationEvent<OtaNavigation>()

    /**
     * NotChecked clears both flags even when otaPrompted is true. The ready and storage cases only
     * set a flag before a prompt has been shown, and any other notification leaves both flags as
     * they are.
     */
    private val otaNotificationObserver = Observer<OTAUpdateInteractor.AvailabilityNotification> {
        when (it) {
            OTAUpdateInteractor.AvailabilityNotification.NotChecked -> {
                isOtaUpdateReady = false
                isOtaStorageWarning = false
            }

            OTAUpdateInteractor.AvailabilityNotification.NewFirmwareDownloadedAndReady -> {
                if (!otaPrompted) {
                    // The flag follows privacy acceptance and the do-not-remind setting, so an
                    // accepted privacy policy with reminders suspended gives false.
                    isOtaUpdateReady = canSyncAccount()
                }
            }

            OTAUpdateInteractor.AvailabilityNotification.NotEnoughStorageSpaceForFile -> {
                if (!otaPrompted) {
                    isOtaStorageWarning = hasSyncableAccount()
                }
            }

            else -> {}
        }
    }

    // The ids passed to notifyPropertyChanged are the generated data binding property ids.
    var charging = false
        set(value) {
            // Every setter of this shape compares before storing, so assigning the current value
            // sends no binding notification.
            if (field != value) {
                field = value
                notifyPropertyChanged(56)
            }
        }

    var registrationPending = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(330)
            }
        }
    var reviewPending = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(359)
            }
        }
    var lowBatteryAlert = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(337)
            }
        }
    var isOtaUpdateReady = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(357)
            }
        }
    var isOtaStorageWarning = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(343)
            }
        }
    var syncPending = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(315)
            }
        }
    var brushingActive = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(318)
            }
        }
    var hasBrushingData = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(150)
            }
        }

    var internetAvailable = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(69)
            }
        }

    /**
     * A plain field with no notification; only batteryStateObserver sets it in this class.
     */
    var chargeAlertShown = false

    var deviceConnected = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(130)
            }
        }

    /**
     * Stays NOT_SYNCED until syncStatusObserver delivers its first value.
     */
    var syncStatus = DeviceInteractor.SyncStatus.NOT_SYNCED
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(387)
            }
        }

    /**
     * Starts from the battery LiveData's current value, or 0 when it has none, so bindings have a
     * number before batteryLevelObserver runs.
     */
    var batteryLevel = deviceInteractor.batteryStatus.batteryLevelLiveData.value ?: 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(16)
            }
        }
    /**
     * Holds a tab index from 0 to 4, written by selectNavigationItem.
     */
    val selectedTab = MutableLiveData(0)
    /**
     * Starts true, so a sync counts as requested until clearSyncRequest runs.
     */
    val syncRequested = MutableLiveData(true)
    val moreMenuOpen = MutableLiveData(false)
    val updateAvailable = MutableLiveData(false)
    val sessionCounter = MutableLiveData(0)
    /**
     * Starts INACTIVE, so an active status in the first delivery counts as a change and calls
     * refreshSyncState.
     */
    var sessionStatus = SessionStatus.INACTIVE
    /**
     * Computed once at construction, so later changes to onboarding or to the active brush do not
     * update it.
     */
    private val syncEnabled = MutableLiveData(userRepository.isOnboardingComplete() && deviceInteractor.getActiveBrush().accelerometerMode)
    /**
     * The same object as syncEnabled, not a copy, so a write through this property changes
     * syncEnabled.
     */
    val syncEnabledState = syncEnabled

    /**
     * For example, 6 sessions that are all STARGATE_TIMER, with the charger ready, give true. If
     * one of the 6 has another type, 5 remain after filtering, the sizes differ and the result is
     * false. A null session list, or fewer than 5 timer sessions, also gives false.
     */
    private fun hasRepeatedTimerSessions(): Boolean {
        val sessionsData = userProgressInteractor.guidedSessionsLive
        val sessions = sessionsData.value?.filter {
            it.sessionData?.sessionType == SessionType.STARGATE_TIMER
        }
        return sessions != null &&
            sessions.size >= 5 &&
            sessionsData.value?.size == sessions.size &&
            deviceInteractor.isChargerReady()
    }

    // True while a user is signed in, the charger runs in a Wi-Fi capable server mode and no session is active.
    private val shouldRetryChargerIoTProvision = LiveDataCombineLatest3<User, Charger, SessionStatus, Boolean>(
            userRepository.getUserLiveData(),
            deviceInteractor.chargerData,
            deviceInteractor.sessionStatusData
        ) { user, charger, status ->
            (user != null &&
                (charger?.serverMode == Charger.ServerMode.WIFI_ONLY
                        || charger?.serverMode == Charger.ServerMode.FULL)
                && status == SessionStatus.INACTIVE)
        }.distinctUntilChanged()

    /**
     * Holds the user as it was at construction; userObserver keeps it current once onResume has
     * run.
     */
    var currentUser = userRepository.getUserLiveData().value
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(409)
            }
        }

    var hasBrushHistory = userProgressInteractor.hasBrushHistory()
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(331)
            }
        }
    /**
     * Unlike most flags here, this setter notifies on every assignment, even when the value does
     * not change.
     */
    var hasProgressHistory = userProgressInteractor.hasProgressHistory()
        set(value) {
            field = value
            notifyPropertyChanged(317)
        }
    /**
     * Fixed at construction: any display type other than NON_PD selects score mode. The three
     * history resource getters below depend on this choice.
     */
    var isScoreMode = deviceInteractor.getDisplayType() != DisplayType.NON_PD
        private set
    /**
     * Starts from whether the recently unlocked list is non-empty, and, like hasProgressHistory,
     * its setter notifies on every assignment.
     */
    var hasEarnedTrophies = trophyManager.recentlyUnlockedList.isNotEmpty()
        set(value) {
            field = value
            notifyPropertyChanged(339)
        }

    fun setMoreMenuOpen(status: Boolean) {
        moreMenuOpen.value = status
    }

    /**
     * The more menu closes before the bounds check, so even a rejected position closes it. Only
     * positions above 4 throw.
     */
    fun selectNavigationItem(position: Int) {
        setMoreMenuOpen(false)
        if (position > 4) throw IndexOutOfBoundsException(
            "Only 5 bottom navigation items"
        )
        selectedTab.value = position
    }

    /**
     * A null counter counts as 0, so the first call stores 1.
     */
    fun incrementSessionCounter() {
        sessionCounter.value = (sessionCounter.value ?: 0) + 1
    }

    /**
     * fetchUserData runs first in every case. deviceConnected is read only after that call
     * returns, inside the coroutine, so a connection made in the meantime is seen.
     */
    fun manualSync() {
        logOfflineSync()
        viewModelScope.launch {
            userRepository.fetchUserData()
            if (deviceConnected) {
                deviceInteractor.startSessionSync()
            } else {
                notificationEvents.value = NotificationDisplay.ShowConnectForSync
            }
        }
    }

    /**
     * Clears both OTA flags and asks for a handle status check before returning true.
     */
    fun dismissOtaUpdate(): Boolean {
        isOtaUpdateReady = false
        isOtaStorageWarning = false
        otaNavigation.value = OtaNavigation.CheckHandleStatus
        return true
    }

    /**
     * Unlike the other writes in this class, postValue can be called from a background thread. The
     * value is true only when no reminder is set and hasRepeatedTimerSessions holds.
     */
    fun updateBrushHistoryVisibility() {
        updateAvailable.postValue(
            !userRepository.isReminderSet() && hasRepeatedTimerSessions()
        )
    }

    fun dismissOtaReminder() {
        Timber.d("OTA - Don't remind me")
        otaUpdateInteractor.disableFirmwareReminder()
    }

    /**
     * Every condition must hold. For example, a signed-in user makes currentUser non-null and
     * rules the prompt out, as do no internet, no brushing data or no brush data.
     */
    private fun isAccountPromptEligible(): Boolean {
        return authAvailabilityUseCase.isAuthAvailable() &&
            !userProgressInteractor.isTutorialCompleted.value!! &&
            internetAvailable &&
            hasBrushingData &&
            currentUser == null &&
            deviceInteractor.brushData.value != null
    }

    private fun isOtaSuspended(): Boolean = otaUpdateInteractor.isFirmwareDoNotRemind()

    private fun hasSyncableAccount(): Boolean = userRepository.isPrivacyAccepted() && !isOtaSuspended()

    private fun canSyncAccount(): Boolean =
        userRepository.isPrivacyAccepted() && !isOtaSuspended()

    /**
     * Tab 1; the sync notification flag is cleared, so syncNotificationObserver receives false and
     * sends nothing.
     */
    fun selectProgressTab() {
        selectNavigationItem(1)
        userProgressInteractor.syncNotification.value = false
    }

    /**
     * Tab 4 is the highest index that selectNavigationItem accepts.
     */
    fun selectSettingsTab() {
        selectNavigationItem(4)
        userRepository.clearPendingSync()
    }

    private fun logOfflineSync() {
        Timber.d("Offline Sync type: ${AnalyticsService.SyncType.MANUAL}")
        Timber.d("Offline Sync connected: $deviceConnected")
    }

    /**
     * Speckled black and onyx share one image and rose gold has its own. Any other color, or no
     * saved metadata at all, falls back to white.
     */
    @get:DrawableRes
    val firmwareImageRes: Int
        get() = when (deviceInteractor.savedSonosMetadata.value?.color) {
            SonosMetadata.Color.SPECKLED_BLACK,
            SonosMetadata.Color.ONYX -> R.drawable.firmware_onyx

            SonosMetadata.Color.ROSE_GOLD -> R.drawable.firmware_rose_gold
            else -> R.drawable.firmware_white
        }

    /**
     * Recomputed on each read from whether the brush mode is supported.
     */
    val deviceLabelRes: Int
        get() = ResourceConstants.getLogoIconRes(deviceInteractor.isBrushModeSupported())

    @get:StringRes
    val brushScoreDescriptionRes: Int
        get() = if (isScoreMode) {
            R.string.toast_history_brush_score_description
        } else {
            R.string.toast_history_brush_time_description
        }

    @get:DrawableRes
    val historyIconRes: Int
        get() = if (isScoreMode) R.drawable.ic_history_score_io else R.drawable.ic_history_time_avg

    @get:StringRes
    val historyTitleRes: Int
        get() = if (isScoreMode) R.string.toast_history_brush_score_title else R.string.toast_history_brush_time_title

    /**
     * Can only set syncPending to true; nothing in this method clears it.
     */
    private fun refreshSyncState() {
        if (deviceInteractor.isAutoSyncEnabled() && deviceInteractor.isSessionBleLost()) {
            syncPending = true
        }
    }

    /**
     * The opposite of hasActiveSession: both test only whether brushData currently holds a value.
     */
    fun hasNoActiveSession(): Boolean {
        return deviceInteractor.brushData.value == null
    }

    /**
     * Analytics are logged only for an explicit cancel, but otaPrompted is cleared in either case,
     * so later firmware notifications can set the OTA flags again.
     */
    fun onOtaSkipped(cancelled: Boolean = false) {
        if (cancelled) {
            Timber.d("Skip OTA update")
            embraceService.logOtaEvent(EmbraceService.OTAStatus.SKIPPED)
            analyticsService.logOtaUpdate(null, AnalyticsService.OTAStatus.SKIPPED, deviceInteractor.getBrushSerial())
        }
        otaPrompted = false
    }

    /**
     * Returns the battery status's isNormal flag, not a level.
     */
    fun batteryLevel(): Boolean {
        return deviceInteractor.batteryStatus.isNormal
    }

    /**
     * True while any device is connected, whatever the brushing state.
     */
    fun hasActiveBrushing(): Boolean {
        return deviceInteractor.isAnyDeviceConnected()
    }

    fun hasActiveSession(): Boolean {
        return deviceInteractor.brushData.value != null
    }

    fun requestSync() {
        syncRequested.value = true
    }

    fun resumeSync() {
        userProgressInteractor.uploadSessionsAsync()
    }

    fun syncDeviceSettings() {
        deviceInteractor.applyBrushSettings()
    }

    fun clearSyncRequest() {
        syncRequested.value = false
    }

    fun setOtaPrompted() {
        otaPrompted = true
    }

    fun resetOtaPrompts() {
        isOtaUpdateReady = false
        isOtaStorageWarning = false
    }

    /**
     * Called from userObserver, onlineObserver and the online branch in onResume, so a change in
     * any of those inputs re-evaluates the prompt.
     */
    fun refreshRegistrationPrompt() {
        registrationPending = isAccountPromptEligible()
    }

    fun clearOtaUpdatePrompt() {
        userRepository.markCompleted()
        updateAvailable.value = false
    }

    /**
     * Starts session tracking only while brushData has no value.
     */
    fun retryChargerProvision() {
        if (!hasActiveSession()) {
            userProgressInteractor.startSessionTracking()
        }
    }

    /**
     * Writing false back to fullServerModeEnabled makes clockModeObserver run again, but the ==
     * true check then fails, so the cycle ends after one pass. Any value other than true,
     * including null, does nothing.
     */
    fun applyClockDisplayMode() {
        if (deviceInteractor.fullServerModeEnabled.value == true) {
            deviceInteractor.setClockDisplayMode(ClockDisplayMode.MODE_12_HOUR)
            brushingActive = true
            deviceInteractor.fullServerModeEnabled.value = false
        }
    }

    /**
     * Because the hasProgressHistory setter always notifies, this call always refreshes the
     * binding.
     */
    fun onTrophiesDismissed(): Boolean {
        hasProgressHistory = false
        userProgressInteractor.markProgressHistorySeen()
        return true
    }

    /**
     * Turns sync off through syncEnabledState, which is the same LiveData as syncEnabled.
     */
    fun onRegistrationDismissed(): Boolean {
        syncEnabledState.value = false
        // The registration reminder counts again from now.
        userProgressInteractor.onTermsAllowed()
        return true
    }

    fun dismissRegistrationPrompt(): Boolean {
        registrationPending = false
        // The registration reminder counts again from now.
        userProgressInteractor.onTermsAllowed()
        return true
    }

    fun dismissBrushHistoryPrompt(): Boolean {
        hasBrushHistory = false
        userProgressInteractor.dismissBrushHistory()
        return true
    }

    fun onOtaNotNow(): Boolean {
        isOtaUpdateReady = false
        otaNavigation.value = OtaNavigation.NotNow
        return true
    }

    fun dismissLowBattery(): Boolean {
        lowBatteryAlert = false
        return true
    }

    fun dismissEarnedTrophies(): Boolean {
        hasEarnedTrophies = false
        trophyManager.clearRecentlyUnlocked()
        return true
    }

    fun showAccountRegistration(): Boolean {
        registrationPending = false
        notificationEvents.value = NotificationDisplay.ShowAccountRegistration
        return true
    }

    fun openBrushHistory(): Boolean {
        registrationPending = false
        userProgressInteractor.setDoNotRemind(true)
        return true
    }

    fun dismissOtaStorageWarning(): Boolean {
        isOtaStorageWarning = false
        otaNavigation.value = OtaNavigation.NotNow
        return true
    }

    /**
     * Replaces the registration prompt with the review prompt in one step.
     */
    fun triggerReviewPrompt(): Boolean {
        registrationPending = false
        reviewPending = true
        return true
    }

    /**
     * dismissBrushHistoryPrompt runs first, so the history flag is cleared and the dismissal
     * recorded before the progress view event is sent.
     */
    fun showHistoryProgress(): Boolean {
        dismissBrushHistoryPrompt()
        notificationEvents.value = NotificationDisplay.ShowHistoryProgressView
        return true
    }

    /**
     * Hides the trophy flag but, unlike dismissEarnedTrophies, leaves the recently unlocked list
     * in place.
     */
    fun showEarnedMedals(): Boolean {
        hasEarnedTrophies = false
        medalEvents.value = MedalEvent.ShowEarnedMedals
        return true
    }

    /**
     * Removes exactly the observers that onResume adds. observeForever is not bound to a
     * lifecycle, so without these removals the observers would keep receiving updates and keep a
     * reference to this view model.
     */
    fun onPause() {
        deviceInteractor.sessionStatusData.removeObserver(sessionStatusObserver)
        deviceInteractor.syncStatusData.removeObserver(syncStatusObserver)
        deviceInteractor.deviceStateLive.removeObserver(deviceStateObserver)
        deviceInteractor.batteryStatus.chargeStateLiveData.removeObserver(batteryStateObserver)
        deviceInteractor.batteryStatus.batteryLevelLiveData.removeObserver(batteryLevelObserver)
        deviceInteractor.connected.removeObserver(connectionStateObserver)
        deviceInteractor.chargerConnectionStateData.removeObserver(chargerConnectionStateObserver)
        deviceInteractor.fullServerModeEnabled.removeObserver(clockModeObserver)
        userProgressInteractor.syncNotification.removeObserver(syncNotificationObserver)
        userRepository.getStateLiveData().removeObserver(moreNotificationObserver)
        shouldRetryChargerIoTProvision.removeObserver(appScopeObserver)
        userRepository.getUserLiveData().removeObserver(userObserver)
        userProgressInteractor.hasEnoughRecentSessionsLive.removeObserver(reviewObserver)
        userProgressInteractor.brushDaysLeftLive.removeObserver(onlineObserver)
        trophyManager.recentlyUnlocked.removeObserver(trophyObserver)
        otaUpdateInteractor.getAvailabilityLiveData().removeObserver(otaNotificationObserver)
    }

    /**
     * Declared after onPause but initialized with the other properties at construction, so it
     * exists before onResume or onPause uses it.
     */
    private val userObserver = Observer<User?> {
        currentUser = it
        refreshRegistrationPrompt()
    }

    /**
     * observeForever delivers the current value of any LiveData that already has one, so several
     * observers run during these calls. For example, sessionStatusObserver compares the first
     * status it receives against INACTIVE.
     */
    fun onResume() {
        deviceInteractor.requestBrushSensors()
        deviceInteractor.sessionStatusData.observeForever(sessionStatusObserver)
        deviceInteractor.syncStatusData.observeForever(syncStatusObserver)
        deviceInteractor.deviceStateLive.observeForever(deviceStateObserver)
        deviceInteractor.batteryStatus.chargeStateLiveData.observeForever(batteryStateObserver)
        deviceInteractor.batteryStatus.batteryLevelLiveData.observeForever(batteryLevelObserver)
        deviceInteractor.connected.observeForever(connectionStateObserver)
        deviceInteractor.chargerConnectionStateData.observeForever(chargerConnectionStateObserver)
        deviceInteractor.fullServerModeEnabled.observeForever(clockModeObserver)
        userProgressInteractor.syncNotification.observeForever(syncNotificationObserver)
        userRepository.getStateLiveData().observeForever(moreNotificationObserver)
        shouldRetryChargerIoTProvision.observeForever(appScopeObserver)
        userRepository.getUserLiveData().observeForever(userObserver)
        userProgressInteractor.hasEnoughRecentSessionsLive.observeForever(reviewObserver)
        userProgressInteractor.brushDaysLeftLive.observeForever(onlineObserver)
        trophyManager.recentlyUnlocked.observeForever(trophyObserver)
        otaUpdateInteractor.getAvailabilityLiveData().observeForever(otaNotificationObserver)

        // StartOTA is sent only when firmware is ready and progress lies from 1 to 99. Progress 50
        // resumes the update, while 0 or 100 does not.
        if (otaUpdateInteractor.getAvailabilityLiveData().value ==
            OTAUpdateInteractor.AvailabilityNotification.NewFirmwareDownloadedAndReady &&
            otaUpdateInteractor.getProgressLiveData().value!! in 1 until 100) {
            otaNavigation.value = OtaNavigation.StartOTA
        }
        // The Online branch sets internetAvailable before refreshRegistrationPrompt because the
        // prompt check reads it. The true returned afterwards is then assigned again without a
        // notification. An Error result sets false and leaves the prompt as it is.
        viewModelScope.launch {
            internetAvailable = when (InternetAvailabilityUtility.checkInternetAvailability()) {
                is InternetAvailability.Error -> {
                    false
                }
                InternetAvailability.Online -> {
                    internetAvailable = true
                    refreshRegistrationPrompt()
                    true
                }
            }
        }
    }
}
