/*
 * Builds the state behind the Devices tab: the rows of the brush system and brushing-session
 * cards, and the brush head tracker shown as plain fields, LiveData and a StateFlow. The init
 * block registers two forever-observers. refreshObserver watches the three brush head preferences
 * and the brush data and recomputes the tracker. itemsObserver watches nine device and preference
 * sources and rebuilds the card rows. Both observers are removed in onCleared. Most click
 * listeners only turn a tap into a ViewNavigation event that the fragment navigates on; the enable
 * listener reactivates reminders here, and the shop listener logs the tap before emitting Shop.
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.Context
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiStatus
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.model.BrushHeadDisplayDays
import com.pg.oralb.oralbapp.data.model.DeviceItemDisplay
import com.pg.oralb.oralbapp.data.model.WifiStrength
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.brushhead.RefillReminderNotificationToggleUseCase
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import com.pg.oralb.oralbapp.util.extensions.displayName
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The Devices tab: the brush system card and the brush head tracker (days left, wear warnings,
 * setup, reactivation and the shop link). The tracker state is rebuilt from the stored brush head
 * expiration, type and reminder choice, and from the saved brush, whenever one of them changes.
 */
class DevicesViewModel(
    private val appContext: Context,
    private val oralBPreferences: OralBPreferences,
    private val deviceInteractor: DeviceInteractor,
    private val userProgressInteractor: UserProgressInteractor,
    private val refillReminderManager: RefillReminderNotificationManager,
    private val stringConstants: StringConstants,
    private val analyticsService: AnalyticsService,
    private val featureFlagsAndValues: FeatureFlagsAndValues
) : BaseViewModel() {

    /** Where a tap on the screen's cards leads; the screen performs the navigation. */
    val deviceEvents = NavigationEvent<ViewNavigation>()

    /** The stored expiration date, without the empty (null) values. */
    val brushHeadExpirationDate = MediatorLiveData<ZonedDateTime>().apply {
        // A MediatorLiveData forwards only while it has active observers. Null dates are skipped,
        // so clearing the stored date leaves the previous value in place.
        addSource(userProgressInteractor.brushHeadExpirationDate) { date -> date?.let { value = it } }
    }

    /**
     * Every refresh replaces the whole BrushHeadUiState, so collectors always see one consistent
     * snapshot.
     */
    private val brushHeadUiStateFlow = MutableStateFlow(BrushHeadUiState())
    val brushHeadUiState: StateFlow<BrushHeadUiState> = brushHeadUiStateFlow

    /**
     * These are written by refresh, except replacementCountLive, which starts from the stored
     * count and is re-read on each refresh.
     */
    val brushHeadStatusLive = MutableLiveData(false)
    val brushHeadWarningLive = MutableLiveData(false)
    val daysLeftLive = MutableLiveData(0)
    val replacementCountLive = MutableLiveData(oralBPreferences.getBrushHeadReplacementCount())
    val displayTextLive = MutableLiveData<String?>()

    var brushHeadDisplayDays: BrushHeadDisplayDays? = null
        private set
    /**
     * This starting value uses a null type, but the refresh at the end of init overwrites it
     * before construction finishes.
     */
    var progressMax: Int = BrushHead.getMaxDays(null, deviceInteractor.isBrushModeSupported)
        private set
    var isHasBrush: Boolean = deviceInteractor.getActiveBrush() != null
        private set
    var isHasBrushHeadDate: Boolean = false
        private set
    /** The user keeps the brush head tracker on (reminders); off shows the reactivate card. */
    var isTrackerAvailable: Boolean = true
        private set
    /** The tracker has been set up, that is a brush head expiration date is stored. */
    var isTrackerEnabled: Boolean = false
        private set

    /**
     * This is true only when daysLeftLive is exactly 1; with no stored date, refresh sets it to 0.
     */
    val isOneDayLeft: Boolean
        get() = daysLeftLive.value == 1

    /**
     * These three read the flag on every access, so they follow flag changes without waiting for a
     * refresh.
     */
    val isShopEnabled: Boolean
        get() = featureFlagsAndValues.isDTCLinkAvailable()

    val isDtcHidden: Boolean
        get() = !featureFlagsAndValues.isDTCLinkAvailable()

    val dtcVisibility: Int
        get() = if (featureFlagsAndValues.isDTCLinkAvailable()) View.VISIBLE else View.GONE

    /**
     * These only emit an event; the fragment decides which screen opens.
     */
    val connectBrushClickListener = View.OnClickListener { deviceEvents.value = ViewNavigation.ConnectBrush }
    val brushHeadInfoClickListener = View.OnClickListener { deviceEvents.value = ViewNavigation.BrushHeadInfo }
    val trackerSetupClickListener = View.OnClickListener { deviceEvents.value = ViewNavigation.TrackerSetup }
    val refillClickListener = View.OnClickListener { deviceEvents.value = ViewNavigation.Refill }
    val removeSystemClickListener = View.OnClickListener { deviceEvents.value = ViewNavigation.RemoveSystem }
    /**
     * Unlike the other listeners, enable emits no event and acts in the view model itself.
     */
    val enableClickListener = View.OnClickListener { reactivateTracker() }
    /**
     * The tap is logged before Shop is emitted, so it is recorded even when the fragment then
     * opens nothing for a blank URL.
     */
    val shopClickListener = View.OnClickListener {
        logDtcLinkTapped()
        deviceEvents.value = ViewNavigation.Shop
    }

    /** The brush system card's rows: the saved brush, then the saved charger. */
    val systemItems = MutableLiveData<List<DeviceItemDisplay>>(emptyList())
    /** The brushing-session card's row: the brushing preferences with the brushing time goal. */
    val sessionItems = MutableLiveData<List<DeviceItemDisplay>>(emptyList())

    val dtcUrl: String?
        get() = featureFlagsAndValues.getDTCUrl()

    /**
     * Typing the observers as Observer<Any?> lets one instance watch LiveData of any type. The
     * delivered value is ignored, because each refresh reads all the current values itself.
     */
    private val refreshObserver = Observer<Any?> { refresh() }
    private val itemsObserver = Observer<Any?> { refreshItems() }
    /**
     * brushData also drives refreshObserver, so a change to the brush reruns both the tracker
     * refresh and the row rebuild.
     */
    private val itemSources = listOf(
        deviceInteractor.brushData, deviceInteractor.chargerData, deviceInteractor.connected,
        deviceInteractor.chargerConnectionStateData, deviceInteractor.liveBrushingActiveData,
        deviceInteractor.batteryStatus.batteryLevelLiveData, deviceInteractor.wifiStatusData,
        deviceInteractor.wifiRssiData, oralBPreferences.brushingTimeLiveData
    )

    /**
     * This block must follow the observer and itemSources properties, because it uses them and
     * initializers run in declaration order. observeForever delivers a source's current value
     * right away, so refresh may run several times here. The final explicit refresh covers the
     * case where no source holds a value yet.
     */
    init {
        oralBPreferences.brushHeadExpirationLiveData.observeForever(refreshObserver)
        oralBPreferences.brushHeadTypeLiveData.observeForever(refreshObserver)
        oralBPreferences.brushHeadReminderLiveData.observeForever(refreshObserver)
        deviceInteractor.brushData.observeForever(refreshObserver)
        itemSources.forEach { it.observeForever(itemsObserver) }
        refresh()
    }

    /**
     * The exact same observer instances are removed. Without this, the forever-observed sources
     * would keep this view model reachable and keep calling it.
     */
    override fun onCleared() {
        oralBPreferences.brushHeadExpirationLiveData.removeObserver(refreshObserver)
        oralBPreferences.brushHeadTypeLiveData.removeObserver(refreshObserver)
        oralBPreferences.brushHeadReminderLiveData.removeObserver(refreshObserver)
        deviceInteractor.brushData.removeObserver(refreshObserver)
        itemSources.forEach { it.removeObserver(itemsObserver) }
        super.onCleared()
    }

    /**
     * A live session locks both devices' rows; the brushing time goal shows as minutes and
     * zero-padded seconds, for example 125 seconds gives "2:05".
     */
    private fun refreshItems() {
        // A null value counts as no live session.
        val sessionInProgress = deviceInteractor.liveBrushingActiveData.value == true
        val brush = deviceInteractor.getActiveBrush()
        val charger = deviceInteractor.chargerData.value
        // listOfNotNull drops a missing device. With no brush and no charger, the card gets an
        // empty list.
        systemItems.value = listOfNotNull(
            brush?.let {
                DeviceItemDisplay.BrushDeviceDisplay(it, deviceInteractor.savedSonosMetadata.value, it.isSonos(),
                    deviceInteractor.isBrushConnected(), sessionInProgress,
                    deviceInteractor.batteryStatus.batteryLevelLiveData.value)
            },
            charger?.let {
                // The charger's Wi-Fi shows as connected only for CONNECTED_WITH_INTERNET.
                DeviceItemDisplay.ChargerDeviceDisplay(it, deviceInteractor.isChargerConnected(), sessionInProgress,
                    deviceInteractor.wifiStatusData.value == WifiStatus.CONNECTED_WITH_INTERNET,
                    WifiStrength.fromRssi(deviceInteractor.wifiRssiData.value))
            }
        )
        // An unset brushing time shows as "0:00". The preferences row's first argument is true
        // when either device is saved.
        val seconds = oralBPreferences.brushingTimeLiveData.value ?: 0
        sessionItems.value = listOf(
            DeviceItemDisplay.PreferencesDisplayItem(brush != null || charger != null,
                String.format("%d:%02d", seconds / 60, seconds % 60), sessionInProgress)
        )
    }

    /**
     * Days left are whole days until the expiration date, never below 0; days used are the rest of
     * the head's life. An expired head recommends a change, one expiring today warns.
     */
    private fun refresh() {
        val expiration: ZonedDateTime? = oralBPreferences.brushHeadExpirationLiveData.value
        val type: BrushHead.Type? = oralBPreferences.brushHeadTypeLiveData.value
        val maxDays = BrushHead.getMaxDays(type, deviceInteractor.isBrushModeSupported)
        isHasBrush = deviceInteractor.getActiveBrush() != null
        isHasBrushHeadDate = expiration != null
        // isHasBrushHeadDate and isTrackerEnabled are set from the same check and always hold the
        // same value after a refresh.
        isTrackerEnabled = expiration != null
        // Not loaded yet counts as on, the stored default.
        val remindMe: Boolean? = oralBPreferences.brushHeadReminderLiveData.value
        isTrackerAvailable = remindMe ?: true
        progressMax = maxDays
        replacementCountLive.value = oralBPreferences.getBrushHeadReplacementCount()
        if (expiration != null) {
            // For example, with maxDays of 90 and expiration in 30 days, daysLeft is 30 and 60
            // days count as used. An expiration 5 days ago gives daysUntil -5, so daysLeft is 0
            // and 90 days are used. A daysLeft above maxDays is clamped to 0 used.
            val daysUntil = TimeConstants.daysUntil(expiration)
            val daysLeft = daysUntil.coerceAtLeast(0)
            brushHeadDisplayDays = BrushHeadDisplayDays(maxDays, (maxDays - daysLeft).coerceIn(0, maxDays),
                BrushHead.getIconResId(type, deviceInteractor.isBrushModeSupported))
            daysLeftLive.value = daysLeft
            brushHeadStatusLive.value = TimeConstants.compareToToday(expiration) < 0
            brushHeadWarningLive.value = TimeConstants.compareToToday(expiration) == 0
            displayTextLive.value = stringConstants.formatDateWithYear(expiration)
        } else {
            brushHeadDisplayDays = null
            daysLeftLive.value = 0
            brushHeadStatusLive.value = false
            brushHeadWarningLive.value = false
            displayTextLive.value = null
        }
        // The link is shown whenever the flag is on, but it is enabled only when a brush head date
        // is also stored.
        brushHeadUiStateFlow.value = BrushHeadUiState(
            brushHeadDisplay = brushHeadDisplayDays,
            brushHeadType = type,
            shouldShowDtcLink = featureFlagsAndValues.isDTCLinkAvailable(),
            dtcLinkEnabled = featureFlagsAndValues.isDTCLinkAvailable() && isTrackerEnabled
        )
        notifyPropertyChanged(0)
    }

    /** Turns the tracker's reminders back on and schedules the refill reminder again. */
    private fun reactivateTracker() {
        oralBPreferences.setBrushHeadReminder(true)
        // Without a stored date, only the preference flips. With one, the reminder is rescheduled
        // in viewModelScope, so the work stops if the view model is cleared.
        if (isHasBrushHeadDate) {
            viewModelScope.launch {
                RefillReminderNotificationToggleUseCase(refillReminderManager, oralBPreferences)
                    .enableRefillNotifications(true)
            }
        }
    }

    private fun logDtcLinkTapped() {
        // With no active brush, the brush fields of the event are sent as null.
        val brush = deviceInteractor.getActiveBrush()
        analyticsService.logDtcLinkTapped(
            handleId = brush?.macAddress,
            handleType = brush?.displayName(deviceInteractor.savedSonosMetadata.value),
            firmwareVersion = brush?.getFirmwareVersionString(),
            brushHeadType = oralBPreferences.brushHeadTypeLiveData.value,
            linkSource = AnalyticsService.DTCLinkSource.BUTTON,
            linkType = AnalyticsService.DTCLinkType.REPLACEMENT_BRUSH_HEAD
        )
    }

    fun logDevicesHelpClick() {
        analyticsService.logEvent("devices_help_tapped")
    }

    /**
     * The user confirmed removing the brush and charger: both are deleted from the signed-in
     * account, forgotten here and disconnected.
     */
    fun onRemoveSystemConfirmed() {
        // The brush and charger are read before any removal, so the analytics event and both
        // account removals get the devices as they were. The account removals come before the
        // local removeSavedSystem.
        val brush: Brush? = deviceInteractor.getActiveBrush()
        val charger = deviceInteractor.chargerData.value
        analyticsService.logRemoveBrushingSystem(
            handleId = brush?.macAddress,
            handleType = brush?.displayName(deviceInteractor.savedSonosMetadata.value),
            chargerId = charger?.macAddress,
            chargerType = charger?.deviceType
        )
        brush?.let { userProgressInteractor.removeBrush(it) }
        charger?.let { userProgressInteractor.removeCharger(it) }
        deviceInteractor.removeSavedSystem()
    }

    sealed class ViewNavigation {
        object ConnectBrush : ViewNavigation()
        object BrushHeadInfo : ViewNavigation()
        object TrackerSetup : ViewNavigation()
        object Refill : ViewNavigation()
        object RemoveSystem : ViewNavigation()
        object Shop : ViewNavigation()
    }
}
