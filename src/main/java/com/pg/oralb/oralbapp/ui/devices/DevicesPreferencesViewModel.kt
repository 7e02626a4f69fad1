/*
 * Backs a brush preferences screen: it holds the current value of each brushing setting, saves
 * changes to OralBPreferences and sends timer, pacer and ring settings to the brush through
 * DeviceInteractor. Switch listeners call the private on...Toggled handlers, which call the public
 * setters. Each setter acts only when the value differs, then saves the value and calls
 * notifyPropertyChanged so bound views refresh. Fields take their first values from the preference
 * LiveData at construction. onResume attaches observers that feed later preference changes through
 * the same setters, and onPause must detach them.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.VibrationSettingOption
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.platform.PlatformDeviceInteractor
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.extensions.isGattConnected
import com.shopify.livedataktx.MutableLiveDataKtx
import com.shopify.livedataktx.map
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import timber.log.Timber

class DevicesPreferencesViewModel(
    private val platformDeviceInteractor: PlatformDeviceInteractor,
    private val oralBPreferences: OralBPreferences,
    private val deviceInteractor: DeviceInteractor
) : BaseViewModel() {

    val navigationEvent = NavigationEvent<ViewNavigation>()

    /**
     * These observers are attached only between onResume and onPause. When a setter saves a value,
     * the preference emits it back to the observer, and the setter's equality check turns that
     * repeat into a no-op.
     */
    private val visualSignalObserver = Observer<Boolean> {
        setVisualSignal(it)
    }
    /**
     * The preference stores an override flag, the inverse of position detection, so a stored true
     * means detection is off.
     */
    private val positionDetectionObserver = Observer<Boolean> {
        setPositionDetection(!it)
    }
    private val automaticEndObserver = Observer<Boolean> {
        setAutomaticallyEndSession(it)
    }
    private val autoSyncObserver = Observer<Boolean> {
        setAutoSyncSessions(it)
    }
    /**
     * Attached to pacerSectionsLiveData in onResume, so despite its name it sends pacer counts
     * into setPacers.
     */
    private val brushTimeObserver = Observer<Int> {
        setPacers(it)
    }
    private val smartRingObserver = Observer<Boolean> {
        setSmartRingEnabled(it)
    }

    /**
     * Posts ConnectBrush only when brush data exists and the new state is not GATT-connected. With
     * no brush data, a disconnect posts nothing.
     */
    private val connectionStateObserver = Observer<ConnectionState> {
        if (deviceInteractor.brushData.value != null && !it.isGattConnected()) {
            navigationEvent.postValue(ViewNavigation.ConnectBrush)
        }
    }

    /**
     * Read once from the preference's current value; later changes reach this field only through
     * setPacers or brushTimeObserver.
     */
    private var pacers: Int = oralBPreferences.pacerSectionsLiveData.value

    /**
     * Negated for the same reason as positionDetectionObserver: the preference holds the override,
     * not the detection state.
     */
    private var positionDetection: Boolean = !oralBPreferences.overridePdLiveData.value

    private var autoSyncSessions: Boolean = oralBPreferences.autoSessionSyncLiveData.value

    private var visualSignal: Boolean = oralBPreferences.visualTimerLiveData.value

    /**
     * A local copy that the handlers post to directly, so the row shows the new option without
     * waiting for the preference to emit.
     */
    private val vibrationOptionData: MutableLiveData<VibrationSettingOption> = MutableLiveData(oralBPreferences.vibrationOptionLiveData.value)

    val vibrationOptions: LiveData<VibrationSettingOption> = vibrationOptionData

    /**
     * A brush with a smart ring that is not Sonos gives true. A Sonos brush gives false, and so
     * does null brush data.
     */
    val canSetBrushVisualSignal: MutableLiveDataKtx<Boolean> = deviceInteractor.brushData.map {
        val hasSmartRing = it?.hasSmartRing() ?: false
        val needsSonosTimers = it?.isSonos() ?: false

        hasSmartRing && !needsSonosTimers
    }

    /**
     * Combines brush data and the stored vibration option. The two Ref holders are shared by both
     * source callbacks, so each callback recomputes with the latest value from the other. The
     * option starts as Off, so the result is false until a brush that is Sonos and uses position
     * detection appears together with an option whose isOn is true.
     */
    val canSetAdditionalBrushVibrationOption = MediatorLiveData<Boolean>().apply {
        val usesPd = Ref.BooleanRef()

        val vibrationOption: Ref.ObjectRef<VibrationSettingOption> = Ref.ObjectRef()
        vibrationOption.element = VibrationSettingOption.Off
        addSource(deviceInteractor.brushData) { newBrush ->
            usesPd.element = newBrush != null && newBrush.isSonos() && newBrush.usesPositionDetection()
            setValue(isAdditionalVibrationAllowed(usesPd, vibrationOption))
        }

        addSource(oralBPreferences.vibrationOptionLiveData) { newOption ->
            vibrationOption.element = newOption
            setValue(isAdditionalVibrationAllowed(usesPd, vibrationOption))
        }
    }

    private var automaticallyEndSession: Boolean = oralBPreferences.automaticallyEndLiveData.value

    var brushTime: Int = oralBPreferences.brushingTimeLiveData.value
        private set

    private var smartGuideEnabled: Boolean = oralBPreferences.useSmartGuideLiveData.value

    private var smartRingEnabled: Boolean = oralBPreferences.rainbowIlluminationLiveData.value

    /**
     * Read once at construction. It is null when no Sonos metadata is stored.
     */
    val sonosPositionResolution = oralBPreferences.sonosMetadataLiveData.value?.positionResolution

    val sessionSyncStatus = MutableLiveData<Boolean>(true)

    val autoSyncListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> onAutoSyncToggled(buttonView, isChecked) }

    val vibrationOptionListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onVibrationOptionToggled(buttonView, isChecked)
    }

    val visualSignalListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onVisualSignalToggled(buttonView, isChecked)
    }

    val automaticEndListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onAutomaticEndToggled(buttonView, isChecked)
    }

    val smartGuideListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onSmartGuideToggled(buttonView, isChecked)
    }

    val positionDetectionListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onPositionDetectionToggled(buttonView, isChecked)
    }

    val smartRingListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onSmartRingListenerChanged(buttonView, isChecked)
    }


    /**
     * Screen destinations posted through navigationEvent.
     */
    sealed class ViewNavigation {
        object SmartGuideModal : ViewNavigation()
        object Back : ViewNavigation()
        object ConnectBrush : ViewNavigation()
    }

    private fun onSmartRingListenerChanged(buttonView: CompoundButton, isChecked: Boolean) {
        setSmartRingEnabled(isChecked)
    }

    /**
     * When brush mode is supported, only the vibrate and visual flags are sent, and sectionsCount
     * and brushTime are ignored. Otherwise the vibrate flag picks the path: vibrate true with 4
     * sections and 120 seconds calls applyPacers(4, 120), and vibrate false resets the brush to
     * its defaults.
     */
    private fun applyBrushSettings(vibrate: Boolean, visual: Boolean, sectionsCount: Int, brushTime: Int) {
        Timber.d("Setting brushVibrate: $vibrate brushVisual: $visual sectionsCount: $sectionsCount brushTime: $brushTime")
        if (deviceInteractor.isBrushModeSupported()) {
            deviceInteractor.setBrushTimers(vibrate = vibrate, visual = visual)
        } else if (vibrate) {
            deviceInteractor.applyPacers(sectionsCount, brushTime)
        } else {
            deviceInteractor.applyBrushDefaults()
        }
    }

    private fun onAutoSyncToggled(buttonView: CompoundButton, isChecked: Boolean) {
        setAutoSyncSessions(isChecked)
    }

    /**
     * The new state is posted to vibrationOptionData, so the row shows it. The vibrate flag comes
     * from isChecked rather than from the stored setting.
     */
    private fun onVibrationOptionToggled(buttonView: CompoundButton, isChecked: Boolean) {
        val setting = if (isChecked) {
            VibrationSettingOption.UnguidedOrTimer
        } else {
            VibrationSettingOption.Off
        }
        vibrationOptionData.postValue(setting)
        oralBPreferences.setVibrationSetting(setting)
        // Visual signal, pacers and brush time come from the fields, so they reflect whatever the
        // setters last accepted.
        applyBrushSettings(isChecked, visualSignal, pacers, brushTime)
    }

    /**
     * Smart guide state is updated first, so onPositionDetectionToggled sees it right away. The
     * choice is saved next, and the brush is told last.
     */
    private fun setSmartGuideEnabled(enable: Boolean) {
        Timber.d("Setting Enable Smart Guide: $enable")
        setSmartGuideState(enable)
        oralBPreferences.setUseSmartGuide(enable)
        if (enable) {
            deviceInteractor.startSmartGuide()
        } else {
            deviceInteractor.adjustSmartGuide()
        }
    }

    private fun onVisualSignalToggled(buttonView: CompoundButton, isChecked: Boolean) {
        setVisualSignal(isChecked)
        // The visualSignal field has just been set, but vibrate is read from the stored preference
        // here. The brush is updated before the visual timer preference is written.
        applyBrushSettings(oralBPreferences.vibrationOptionLiveData.value.isOn, isChecked, pacers, brushTime)
        oralBPreferences.setVisualTimer(isChecked)
    }

    private fun onPositionDetectionToggled(buttonView: CompoundButton, isChecked: Boolean) {
        // While smart guide is enabled, the toggle is dropped: the field and the stored override
        // stay unchanged, and no property change is notified.
        if (!smartGuideEnabled)
            setPositionDetection(isChecked)
    }

    private fun onSmartGuideToggled(buttonView: CompoundButton, isChecked: Boolean) {
        setSmartGuideEnabled(isChecked)
        // The modal is posted for both turning smart guide on and turning it off.
        navigationEvent.postValue(ViewNavigation.SmartGuideModal)
    }

    private fun onAutomaticEndToggled(buttonView: CompoundButton, isChecked: Boolean) {
        setAutomaticallyEndSession(isChecked)
    }

    /**
     * Goes through setPacers, so choosing the count already set does nothing.
     */
    fun selectFourPacers() {
        Timber.d("Setting pacers: 4")
        setPacers(4)
    }

    fun selectSixPacers() {
        Timber.d("Setting pacers: 6")
        setPacers(6)
    }

    /**
     * The preference is always written, but the brush is updated only when the value differs from
     * brushTime.
     */
    fun setBrushTimeSeconds(seconds: Int) {
        Timber.d("Setting brushTime: $seconds")
        oralBPreferences.setBrushingTime(seconds)
        updateBrushTime(seconds)
    }

    /**
     * The value is saved here, and saving makes autoSyncObserver fire again with the same value,
     * which then returns without doing anything.
     */
    fun setAutoSyncSessions(value: Boolean) {
        if (autoSyncSessions != value) {
            autoSyncSessions = value
            Timber.d("Settings autoSyncSessions: $value")
            oralBPreferences.setAutoSessionSync(value)
            notifyPropertyChanged(9)
        }
    }

    /**
     * Does not save anything itself; setBrushTimeSeconds saves the time, and this method applies
     * it to the brush and refreshes views.
     */
    fun updateBrushTime(value: Int) {
        if (brushTime != value) {
            brushTime = value
            applyBrushSettings(oralBPreferences.vibrationOptionLiveData.value.isOn, visualSignal, pacers, value)
            notifyPropertyChanged(37)
        }
    }

    /**
     * An unchecked option is ignored, so only the newly checked option is posted to
     * vibrationOptionData, which the radios show, and stored.
     */
    fun setVibrationOption(isChecked: Boolean, vibrationSettingOption: VibrationSettingOption) {
        if (isChecked) {
            vibrationOptionData.postValue(vibrationSettingOption)
            oralBPreferences.setVibrationSetting(vibrationSettingOption)
        }
    }

    /**
     * Only updates the field and notifies. Saving the value and updating the brush are left to
     * onVisualSignalToggled.
     */
    fun setVisualSignal(value: Boolean) {
        if (visualSignal != value) {
            visualSignal = value
            notifyPropertyChanged(38)
        }
    }

    fun setSmartGuideState(value: Boolean) {
        if (smartGuideEnabled != value) {
            smartGuideEnabled = value
            notifyPropertyChanged(114)
        }
    }

    /**
     * Stored directly; no brush command is sent for this setting.
     */
    fun setAutomaticallyEndSession(value: Boolean) {
        if (automaticallyEndSession != value) {
            automaticallyEndSession = value
            Timber.d("Setting automaticallyEndSession: $value")
            oralBPreferences.setAutomaticallyEnd(value)
            notifyPropertyChanged(115)
        }
    }

    /**
     * The ring command goes to the brush and the preference is saved only when the value actually
     * changes.
     */
    fun setSmartRingEnabled(value: Boolean) {
        if (smartRingEnabled != value) {
            smartRingEnabled = value
            applySmartRing(value)
            notifyPropertyChanged(133)
        }
    }

    /**
     * Enables or disables the colored rings option
     */
    fun applySmartRing(enabled: Boolean) {
        // Enabling requests brush history and disabling calls calibrateBrush. The preference is
        // saved in both cases, after the brush call.
        if (enabled) {
            deviceInteractor.requestBrushHistory()
        } else {
            deviceInteractor.calibrateBrush()
        }
        oralBPreferences.setRainbowIllumination(enabled)
    }

    /**
     * For example, selectSixPacers with pacers at 4 saves 6, then sends the stored vibrate flag,
     * visualSignal, 6 and brushTime to applyBrushSettings.
     */
    fun setPacers(value: Int) {
        if (pacers != value) {
            pacers = value
            oralBPreferences.setPacerSections(value)
            applyBrushSettings(oralBPreferences.vibrationOptionLiveData.value.isOn, visualSignal, value, brushTime)
            notifyPropertyChanged(294)
        }
    }

    /**
     * Saved inverted as the position detection override, matching how the field was seeded.
     */
    fun setPositionDetection(value: Boolean) {
        if (positionDetection != value) {
            positionDetection = value
            Timber.d("Setting Position detection: $value")
            oralBPreferences.setOverridePd(!value)
            notifyPropertyChanged(408)
        }
    }

    /**
     * Removes the same observer instances that onResume added; an observer left attached would
     * keep calling setters after the screen has paused.
     */
    fun onPause() {
        deviceInteractor.connected.removeObserver(connectionStateObserver)
        oralBPreferences.visualTimerLiveData.removeObserver(visualSignalObserver)
        oralBPreferences.overridePdLiveData.removeObserver(positionDetectionObserver)
        oralBPreferences.autoSessionSyncLiveData.removeObserver(autoSyncObserver)
        oralBPreferences.automaticallyEndLiveData.removeObserver(automaticEndObserver)
        oralBPreferences.pacerSectionsLiveData.removeObserver(brushTimeObserver)
        oralBPreferences.rainbowIlluminationLiveData.removeObserver(smartRingObserver)
    }

    /**
     * observeForever delivers a LiveData's current value at once, so resuming brings the fields
     * back in line with the stored preferences. The connection observer may also post ConnectBrush
     * right away if a known brush is already disconnected.
     */
    fun onResume() {
        deviceInteractor.connected.observeForever(connectionStateObserver)
        oralBPreferences.visualTimerLiveData.observeForever(visualSignalObserver)
        oralBPreferences.overridePdLiveData.observeForever(positionDetectionObserver)
        oralBPreferences.autoSessionSyncLiveData.observeForever(autoSyncObserver)
        oralBPreferences.automaticallyEndLiveData.observeForever(automaticEndObserver)
        oralBPreferences.pacerSectionsLiveData.observeForever(brushTimeObserver)
        oralBPreferences.rainbowIlluminationLiveData.observeForever(smartRingObserver)
    }

    /**
     * Only turns auto sync on; it never turns it off.
     */
    fun syncIfStargate() {
        if (isStargateCharger()) {
            setAutoSyncSessions(true)
        }
    }

    /**
     * Reads both shared holders from canSetAdditionalBrushVibrationOption; both must allow it for
     * a true result.
     */
    private fun isAdditionalVibrationAllowed(
        usesPd: Ref.BooleanRef,
        vibrationOption: Ref.ObjectRef<VibrationSettingOption>
    ) = usesPd.element && vibrationOption.element.isOn

    fun getPacers() = pacers
    fun isSmartGuideEnabled() = smartGuideEnabled
    fun isAutomaticallyEndSession() = automaticallyEndSession
    fun isSmartRingEnabled() = smartRingEnabled
    fun isPositionDetection() = positionDetection

    fun isBrushOnboarded() = !deviceInteractor.shouldShowOnboarding()
    fun isBrushSaved() = deviceInteractor.isBrushPaired()
    fun isBrushBleConnected() = deviceInteractor.isBrushConnected()
    /**
     * True for every display type except NON_PD.
     */
    fun isBrushBlocked() = deviceInteractor.getDisplayType() != DisplayType.NON_PD
    /**
     * False when no charger data has been received.
     */
    fun isStargateCharger(): Boolean {
        return deviceInteractor.chargerData.value?.deviceType == Charger.Type.STARGATE
    }

    fun isAutoSyncEnabled() = deviceInteractor.isAutoSyncEnabled()

    fun navigateBack() {
        navigationEvent.postValue(ViewNavigation.Back)
    }

    fun resyncAllSessions() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Session sync
        // is started first, then devices are fetched, and both calls pass true.
        viewModelScope.launch {
            deviceInteractor.startSessionSync(true)
            platformDeviceInteractor.fetchDevices(true)
        }
    }

    /**
     * postValue lets callers on any thread update the status.
     */
    fun setSessionSyncStatus(value: Boolean) = sessionSyncStatus.postValue(value)

    /**
     * Requires a live BLE connection and a charger that is not a Stargate.
     */
    fun isSmartGuideAvailable(): Boolean {
        return isBrushBleConnected() && !isStargateCharger()
    }

    fun getAutoSyncSessions() = autoSyncSessions
    /**
     * The text is built from the current brushTime field on each call.
     */
    fun getBrushTimeText() = StringConstants.formatBrushTime(brushTime)

    fun getVisualSignal() = visualSignal
}
