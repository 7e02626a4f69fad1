/*
 * Backs a developer settings screen. It reads brush, battery and preference state from
 * DeviceInteractor and OralBPreferences once, when it is built, and its setters write toggles back
 * to preferences and repositories. The onResume and onPause pair adds and removes
 * forever-observers on brush data and battery level, so the two calls must be balanced. Setters
 * for cached fields compare against the cache first, then write and call notifyPropertyChanged
 * with a fixed id. All navigation leaves through one NavigationEvent: back clicks and the finished
 * Comino test.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import android.content.Context
import android.view.View

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork
import codes.alchemy.oralb.blesdk.devices.model.Brush

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.comino.CominoFactory
import com.pg.oralb.oralbapp.comino.CominoTestComplete
import com.pg.oralb.oralbapp.data.model.UserData
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString

import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Most fields are snapshots taken at construction. The plain vals, such as sonosMetadata and
 * hasAutoConnect, never refresh. brush and protocolVersionValue stay current only between onResume
 * and onPause.
 */
class MoreDevViewModel(
    private val oralBPreferences: OralBPreferences,
    private val deviceInteractor: DeviceInteractor,
    private val cominoManager: CominoFactory,
    private val userProgressRepository: UserProgressRepository,
    private val userRepository: UserRepository,
    private val journeyRepository: JourneyRepository,
    private val refillReminderNotificationManager: RefillReminderNotificationManager,
    private val challengeManager: ChallengeManager,
    private val featureFlagsAndValues: FeatureFlagsAndValues,
    private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(),
) : BaseViewModel() {
    /**
     * Both onBackClick and startCominoTest post into this through postValue, so observers get back
     * clicks and test results from one place.
     */
    private val navigationEvent = NavigationEvent<ViewNavigation>()
    /**
     * Created once, so getBackClickListener returns the same instance each time. onBackClick
     * ignores the clicked view.
     */
    private val backClickListener: View.OnClickListener = View.OnClickListener { onBackClick(it) }
    private val brushName: String? = deviceInteractor.brushData.value?.getFirmwareVersionString()
    /**
     * With no brush data the null is interpolated into the template, so the string becomes "Vnull"
     * rather than a version label.
     */
    private val protocolVersionName: String = "V${deviceInteractor.brushData.value?.protocolVersion?.version}"
    /**
     * Model and color fall back to UNDEFINED when nothing is stored, while sonosMetadata below
     * keeps the raw null.
     */
    private val sonosModel: SonosMetadata.Model = oralBPreferences.sonosMetadataLiveData.value?.model ?: SonosMetadata.Model.UNDEFINED
    private val sonosColor: SonosMetadata.Color = oralBPreferences.sonosMetadataLiveData.value?.color ?: SonosMetadata.Color.UNDEFINED
    private val sonosMetadata: SonosMetadata? = oralBPreferences.sonosMetadataLiveData.value
    private val hasAutoConnect = oralBPreferences.isBrushReady
    /**
     * Compose snapshot list seeded from the stored mock networks. Every add or remove writes the
     * whole list back through setMockWifiNetworks, which keeps the list and the stored copy in
     * step.
     */
    private val wifiNetworks = mutableStateListOf<WifiNetwork>().apply {
        addAll(oralBPreferences.dev_getMockWifiNetworks())
    }

    /**
     * Observers are kept as fields so that onPause removes exactly the instances onResume
     * registered.
     */
    private val brushObserver = Observer<Brush?> {
        setBrush(it)
    }
    /**
     * Fed from batteryLevelLiveData, so the number routed into setProtocolVersion is the battery
     * level reading.
     */
    private val versionObserver = Observer<Int> { protocolVersion ->
        setProtocolVersion(protocolVersion)
    }
    /**
     * Seeded from the same LiveData that versionObserver watches, so the first value and later
     * updates share one source.
     */
    private var protocolVersionValue = deviceInteractor.batteryStatus.batteryLevelLiveData.value
    private var brush = deviceInteractor.brushData.value
    /**
     * These three are filled once from the current DeviceInteractor values and are not wired to
     * the observers. They change only if a caller sets them through the getters that expose them.
     */
    private val brushLiveData = MutableLiveData(deviceInteractor.brushData.value)
    private val deviceLiveData = MutableLiveData(deviceInteractor.chargerData.value)
    private val modeLiveData = MutableLiveData(deviceInteractor.batteryStatus)
    /**
     * Cached flags read once. The LiveData-backed ones may start as null, so a first set to false
     * still counts as a change, because null != false.
     */
    private var sharingEnabled = oralBPreferences.force16ZoneLiveData.value
    private var notificationsEnabled = oralBPreferences.cominoLoggingLiveData.value
    private var coachingEnabled = oralBPreferences.isSaveShortSession()
    private val debugEnabled = oralBPreferences.shouldShowProfilingConsentOptIn()
    /**
     * Formats the start date as day, full month name and four-digit year joined by hyphens, using
     * the default locale for the month name. A null challenge or start date yields the fallback
     * text.
     */
    private val activeChallengeStartDate = oralBPreferences.challengeLiveData.map {
        it?.startDate?.format(DateTimeFormatter.ofPattern("dd-MMMM-yyyy")) ?: "no active challenge"
    }

    private fun onBackClick(view: View) {
        navigationEvent.postValue(ViewNavigation.Back)
    }

    /**
     * Removes the first equal entry only. If the network is absent the list is unchanged, but it
     * is still written back.
     */
    fun removeWifiNetwork(network: WifiNetwork) {
        wifiNetworks.remove(network)
        setMockWifiNetworks()
    }

    /**
     * Passes the inverse of isBrushModeSupported to resetBrushHead, then cancels any pending
     * reminder once the preference is reset.
     */
    fun resetRefillReminder() {
        oralBPreferences.resetBrushHead(!deviceInteractor.isBrushModeSupported())
        refillReminderNotificationManager.cancelReminder()
    }

    /**
     * Sets the first-time flag and clears onboarding and tutorial completion, so those flows count
     * as not yet done.
     */
    fun resetDeviceSettings() {
        oralBPreferences.setExtraFirstTime(true)
        oralBPreferences.onboardingCompleted = false
        oralBPreferences.tutorialCompleted = false
        userRepository.isNotificationsEnabled()
    }

    fun setStartDateTime(startDateTime: ZonedDateTime) {
        oralBPreferences.setChallengeStartDate(startDateTime)
    }

    /**
     * Null is accepted. A change from 3 to null notifies with id 16, while repeating the current
     * value does nothing.
     */
    fun setProtocolVersion(value: Int?) {
        if (protocolVersionValue != value) {
            protocolVersionValue = value
            notifyPropertyChanged(16)
        }
    }

    /**
     * Compares using Brush equality, so setting an equal brush skips the notification.
     */
    fun setBrush(value: Brush?) {
        if (brush != value) {
            brush = value
            notifyPropertyChanged(18)
        }
    }

    /**
     * A null argument or any missing field falls back to fixed defaults: model M6, color ICE_BLUE,
     * English, protocol V006 with only the V006 clean mode, position resolution 6 and gum guard
     * ON. The sonosMetadata field is not updated, so getSonosMetadata keeps the construction-time
     * value while getSonosMetadataLiveData shows the new one.
     */
    fun setSonosMetadata(value: SonosMetadata?) {
        oralBPreferences.sonosMetadataLiveData.setValue(
            SonosMetadata(
                value?.model ?: SonosMetadata.Model.M6,
                value?.color ?: SonosMetadata.Color.ICE_BLUE,
                value?.language ?: SonosMetadata.Language.ENGLISH_EN,
                value?.availableBrushModes ?: BrushModes(
                    ProtocolVersion.Protocol.V006,
                    listOf(BrushingMode.Mode.V006_CLEAN),
                ),
                value?.positionResolution ?: 6,
                value?.gumGuardSetting ?: SonosMetadata.GumGuardSetting.ON,
            )
        )
    }

    /**
     * Writes the Comino logging preference and notifies with id 65, but only when the value
     * differs from the cache.
     */
    fun setNotificationsEnabled(value: Boolean) {
        if (notificationsEnabled != value) {
            notificationsEnabled = value
            oralBPreferences.setCominoLoggingEnabled(value)
            notifyPropertyChanged(65)
        }
    }

    /**
     * Follows the same compare-then-write pattern for the force-16-zone preference, with id 124.
     */
    fun setSharingEnabled(value: Boolean) {
        if (sharingEnabled != value) {
            sharingEnabled = value
            oralBPreferences.setForce16Zone(value)
            notifyPropertyChanged(124)
        }
    }

    /**
     * The cache also feeds isSaveShortSessionEnabled, so that getter reflects this change without
     * rereading preferences.
     */
    fun setCoachingEnabled(value: Boolean) {
        if (coachingEnabled != value) {
            coachingEnabled = value
            oralBPreferences.setSaveShortSession(value)
            notifyPropertyChanged(179)
        }
    }

    /**
     * Runs on the IO dispatcher within viewModelScope, so clearing the view model cancels it. If
     * no brush is active, the test runs with type UNKNOWN.
     */
    fun startCominoTest(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val brushType = deviceInteractor.getActiveBrush()?.deviceType ?: Brush.Type.UNKNOWN
            val result = cominoManager.runCominoTest(context, brushType) as CominoTestComplete
            navigationEvent.postValue(
                ViewNavigation.CominoTestComplete(
                    averageCalculationTime = result.averageCalculationTime,
                    errorCount = result.errorCount
                ))
        }
    }

    /**
     * Serialises with pretty-printed Gson and names the file after the current millis, so exports
     * made in different milliseconds get distinct files. It runs on the caller's thread. If the
     * file already exists, createNewFile returns false and writeText overwrites it.
     */
    fun exportUserData(userData: UserData, path: File): File {
        val userDataJson = GsonBuilder().setPrettyPrinting().create().toJson(userData)
        val file = File(path, "userData-${System.currentTimeMillis()}.txt")
        file.createNewFile()
        file.writeText(userDataJson, Charsets.UTF_8)
        return file
    }

    fun addWifiNetwork(network: WifiNetwork) {
        wifiNetworks.add(network)
        setMockWifiNetworks()
    }

    /**
     * Reads each LiveData's current value without observing it, so data that has not loaded yet is
     * captured as whatever value is current, possibly null.
     */
    fun buildUserData(): UserData {
        return UserData(
            unguidedCoachingSessions = userProgressRepository.unguidedCoachingSessions.value,
            guidedSessions = userProgressRepository.guidedCoachingSessions.value,
            trophies = userProgressRepository.getTrophies().value,
            journey = oralBPreferences.journeyLiveData.value
        )
    }

    /**
     * observeForever is not lifecycle-aware, so each onResume needs a matching onPause. On
     * registration each observer receives the current value at once if one is set.
     */
    fun onResume() {
        deviceInteractor.brushData.observeForever(brushObserver)
        deviceInteractor.batteryStatus.batteryLevelLiveData.observeForever(versionObserver)
    }

    fun onPause() {
        deviceInteractor.brushData.removeObserver(brushObserver)
        deviceInteractor.batteryStatus.batteryLevelLiveData.removeObserver(versionObserver)
    }

    /**
     * Exposes the same snapshot list instance, so Compose readers recompose on add and remove.
     * Mutating it directly skips the write to preferences.
     */
    val mockWifiNetworks: SnapshotStateList<WifiNetwork>
        get() = wifiNetworks

    fun getNavigationEvent(): NavigationEvent<ViewNavigation> {
        return navigationEvent
    }

    fun getBackClickListener(): View.OnClickListener {
        return backClickListener
    }

    fun getSonosMetadata(): SonosMetadata? {
        return sonosMetadata
    }

    /**
     * Reads the mock Wi-Fi list flag from preferences on every access.
     */
    val displayOnboardingScreens: Boolean
        get() = oralBPreferences.dev_getUseMockWifiNetworkList()

    /**
     * Reads the thirty-day challenge preference on each access.
     */
    val isDevModeEnabled: Boolean
        get() = oralBPreferences.isThirtyDayChallengeEnabled()

    /**
     * True whenever challengeLiveData holds any challenge.
     */
    fun hasActiveChallenge(): Boolean = oralBPreferences.challengeLiveData.value != null

    val isCustomUser: Boolean
        get() = oralBPreferences.isChinaMarketEnabled()

    val isBrushConnected: Boolean
        get() = deviceInteractor.isAnyDeviceConnected()

    val isSaveShortSessionEnabled: Boolean
        get() = coachingEnabled

    /**
     * Reads the short range mode preference on each access.
     */
    val shouldShowProfilingConsentOptIn: Boolean
        get() = oralBPreferences.isShortRangeModeEnabled()

    /**
     * Stores -1 as the brush head seconds left.
     */
    fun clearSavedPosition() {
        oralBPreferences.setBrushHeadSecondsLeft(-1)
    }

    fun setSelectedFlag(isSelected: Boolean) {
        oralBPreferences.setDevBrushDataSelected(isSelected)
    }

    /**
     * A null locale is stored as an empty string rather than null.
     */
    fun setDevLocale(value: String?) {
        oralBPreferences.setDevSettingLocale(value ?: "")
    }

    fun getCachedLocale(): String? {
        return oralBPreferences.getDevSettingLocale()
    }

    /**
     * Writes the mock Wi-Fi list flag, the same preference that displayOnboardingScreens reads.
     */
    fun toggleThirtyDayChallenge(value: Boolean) {
        oralBPreferences.dev_setUseMockWifiNetworkList(value)
    }

    /**
     * Writes short range mode, the preference that shouldShowProfilingConsentOptIn reads.
     */
    fun setIsDevModeEnabled(isEnabled: Boolean) {
        oralBPreferences.setShortRangeMode(isEnabled)
    }

    /**
     * Writes the thirty-day challenge flag that isDevModeEnabled reads.
     */
    fun muteThirtyDayChallenge(enabled: Boolean) {
        oralBPreferences.setThirtyDayChallengeEnabled(enabled)
    }

    /**
     * True starts a POWER_HABITS challenge. False cancels the active challenge, and does nothing
     * when none is active. Both run on viewModelScope's main dispatcher.
     */
    fun toggleChallenge(shouldStartOnIntro: Boolean) {
        viewModelScope.launch {
            when (shouldStartOnIntro) {
                true -> challengeManager.startChallenge(ChallengeType.POWER_HABITS)
                false -> challengeManager.activeChallenge.value?.let { challengeManager.cancelChallenge(it) }
            }
        }
    }

    /**
     * Marks every trophy as earned in the repository.
     */
    fun clearProgress() {
        userProgressRepository.markAllTrophiesEarned()
    }

    /**
     * Sets the stored Sonos version to 0.
     */
    fun resetProgressCounter() {
        userProgressRepository.setSonosVersion(0)
    }

    /**
     * Sets the lesson completed flag to false.
     */
    fun signOutUser() {
        userRepository.setLessonCompleted(false)
    }

    /**
     * Clears the stored trophy times.
     */
    fun syncProgress() {
        userProgressRepository.clearTrophyTimes()
    }

    /**
     * Writes the China market preference that isCustomUser reads.
     */
    fun setForceSync(doForce: Boolean) {
        oralBPreferences.setChinaMarketEnabled(doForce)
    }

    /**
     * Returns the challenge start date from preferences, the value setStartDateTime writes.
     */
    fun getLastSyncTime(): ZonedDateTime? {
        return oralBPreferences.getChallengeStartDate()
    }

    fun getActiveChallengeStartDate(): LiveData<String> {
        return activeChallengeStartDate
    }

    /**
     * Holds the latest battery level delivered by versionObserver, or the reading taken at
     * construction.
     */
    fun getProtocolVersionValue(): Int? {
        return protocolVersionValue
    }

    fun resetDevice() {
        deviceInteractor.applyBrushSettings()
    }

    /**
     * Returns the MutableLiveData that wraps the battery status object captured at construction.
     */
    fun getBrushMode() = modeLiveData

    fun getBrush(): Brush? {
        return brush
    }

    /**
     * Reads the live preference on every call, unlike getSonosMetadata.
     */
    fun getSonosMetadataLiveData(): SonosMetadata? {
        return oralBPreferences.sonosMetadataLiveData.value
    }

    fun getHasAutoConnect(): Boolean {
        return hasAutoConnect
    }

    fun getFeatureFlags(): FeatureFlagsAndValues {
        return featureFlagsAndValues
    }

    fun getRemoteConfig(): FirebaseRemoteConfig {
        return firebaseRemoteConfig
    }

    fun getSharingEnabled(): Boolean {
        return sharingEnabled
    }

    fun getBrushLiveData(): MutableLiveData<Brush?> {
        return brushLiveData
    }

    fun getDeviceLiveData() = deviceLiveData

    /**
     * Called after every add and remove so the stored list matches wifiNetworks.
     */
    private fun setMockWifiNetworks() {
        oralBPreferences.dev_setMockWifiNetworks(wifiNetworks)
    }

    /**
     * Sealed, so observers of navigationEvent can handle Back and CominoTestComplete exhaustively
     * in a when.
     */
    sealed class ViewNavigation {
        object Back : ViewNavigation()
        data class CominoTestComplete(
            val averageCalculationTime: Long,
            val errorCount: Int,
        ): ViewNavigation()
    }
}
