/*
 * Exposes the brush state stored in OralBPreferences as LiveData and answers questions about the
 * paired brush and its settings. Most checks read the current value of the brush LiveData or a
 * preferences LiveData at call time, so they follow whatever the setters here last saved. The one
 * value computed here, displayLiveData, is kept current by observers on the force-16-zone and
 * Sonos metadata LiveData that rerun isSixteenZonePd. Reads that cast a value with as Boolean or
 * as Number throw if that value is null.
 */
package com.pg.oralb.oralbapp.data.userprogress

import androidx.lifecycle.Observer
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.CalibrationData
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.VibrationSettingOption
import com.pg.oralb.oralbapp.util.extensions.protocolAtLeastV005
import com.pg.oralb.oralbapp.util.extensions.isSonosG4
import com.pg.oralb.oralbapp.util.extensions.isSonosG4OrG5
import com.pg.oralb.oralbapp.util.extensions.accelerometerMode
import com.pg.oralb.oralbapp.util.extensions.displayName
import com.shopify.livedataktx.MutableLiveDataKtx

class BrushRepository(
    private val preferences: OralBPreferences
) {
    /**
     * Each field keeps the LiveData that preferences returned when the repository was built.
     * brushLiveData is the source for every brush-based check below.
     */
    val brushLiveData = preferences.brushLiveData
    val brushStatusLiveData = preferences.calibrationDataLiveData
    val alertLiveData = preferences.brushModesLiveData
    val sonosMetadataLiveData = preferences.sonosMetadataLiveData
    val stateLiveData = preferences.pacerSectionsLiveData
    val vibrationLiveData = preferences.brushingTimeLiveData
    val smartGuideLiveData = preferences.automaticallyEndLiveData
    val sessionLiveData = preferences.brushHeadReminderLiveData
    /**
     * Derived value, true when the current state gives a 16-zone position display. Only the init
     * block and the two observers set it, each from isSixteenZonePd.
     */
    val displayLiveData = MutableLiveDataKtx<Boolean>()
    val modeLiveData = preferences.useSmartGuideLiveData
    val colorLiveData = preferences.ringColorLiveData

    // region Callback
    private val pdObserver = Observer<Boolean> {
        displayLiveData.setValue(isSixteenZonePd())
    }
    private val sonosObserver = Observer<SonosMetadata?> {
        displayLiveData.setValue(isSixteenZonePd())
    }

    /**
     * Sets the first display value, then observes the two preference inputs of isSixteenZonePd.
     * observeForever and setValue must run on the main thread, so the repository must be built
     * there. observeForever also delivers any current value at once, which sets the same result
     * again.
     */
    init {
        displayLiveData.setValue(isSixteenZonePd())
        preferences.force16ZoneLiveData.observeForever(pdObserver)
        preferences.sonosMetadataLiveData.observeForever(sonosObserver)
    }
    /**
     * When the brush supports smart guide (accelerometerMode), the user override decides, and
     * override false gives true. Otherwise the result falls back to isPositionDetectionBrush,
     * which is true when no brush is stored.
     */
    fun isSmartGuideEnabled(): Boolean {
        val overridePd = preferences.overridePdLiveData.value as Boolean
        return if (isSmartGuideAvailable()) !overridePd else isPositionDetectionBrush()
    }

    /**
     * Clears the stored brush and resets the position-detection override, so the next brush starts
     * without it; storeBrushConnection resets it the same way.
     */
    fun clearBrushSession() {
        preferences.clearBrush()
        preferences.setOverridePd(false)
    }

    fun resetToDefaults() {
        preferences.clearBrushModesDisplayData()
        preferences.setRingColor(R.color.ring_color_default)
        preferences.setVibrationSetting(VibrationSettingOption.UnguidedOrTimer)
        preferences.setVisualTimer(true)
        preferences.setChargeIllumination(true)
        preferences.setRainbowIllumination(true)
    }

    fun saveBrush(brush: Brush) {
        preferences.saveBrush(brush)
    }

    fun saveCalibrationData(calibrationData: List<CalibrationData>) {
        preferences.setCalibrationData(calibrationData)
    }

    fun saveBrushingModes(brushingModes: List<BrushingMode.Mode>) {
        preferences.setBrushModesDisplayData(brushingModes)
    }

    fun storeBrushConnection(brush: Brush?, sonosMetadata: SonosMetadata?) {
        preferences.setBrushAndSonos(brush, sonosMetadata)
        preferences.setOverridePd(false)
    }

    fun clearSonosMetadata() {
        preferences.clearSonosMetadata()
    }

    /**
     * In short range mode, scan results of devices further away count as out of range.
     */
    val isKiloMode: Boolean
        get() = preferences.isShortRangeModeEnabled()

    fun saveSonosMetadata(sonosMetadata: SonosMetadata) {
        preferences.setSonosMetadata(sonosMetadata)
    }

    /**
     * Stores the caller's flag only for brushes with protocol V005 or later; older brushes and the
     * no-brush case store false.
     */
    fun updateGetBrushInfo(getBrushInfo: Boolean) {
        if (isSmartGuideDevice()){
            preferences.setGetBrushInfo(getBrushInfo)
        } else {
            preferences.setGetBrushInfo(false)
        }
    }

    /**
     * Order matters: the 16-zone check already requires a position detection brush, so it must
     * come first or every 16-zone brush would map to PD_SIX_ZONE. With no brush stored, position
     * detection defaults to true, giving PD_SIX_ZONE unless 16 zones are forced.
     */
    fun getDisplayType(): DisplayType{
        return when {
            isSixteenZonePd() -> DisplayType.PD_SIXTEEN_ZONE
            isPositionDetectionBrush() -> DisplayType.PD_SIX_ZONE
            else -> DisplayType.NON_PD
        }
    }

    /**
     * Needs a position detection brush plus either the force flag or sensor tracking with metadata
     * reporting resolution 16. Example: force false, tracking true and resolution 16 give true,
     * while resolution 6 or no metadata give false.
     */
    fun isSixteenZonePd(): Boolean {
        return isPositionDetectionBrush() && (
                preferences.force16ZoneLiveData.value as Boolean ||
                        (isSensorTracking() &&
                                preferences.sonosMetadataLiveData.value
                                    ?.positionResolution == 16
                                )
                )
    }

    fun setLastSyncTime(lastSyncTime: Long) {
        preferences.setLastSyncTime(lastSyncTime)
    }

    fun setRingColor(color: Int) {
        preferences.setRingColor(color)
    }

    fun isSensorBrush(): Boolean = brushLiveData.value.isSonosG4
    fun isGuidedCapable(): Boolean = brushLiveData.value.isSonosG4OrG5()
    fun isUnsupportedFeature(): Boolean = false
    fun isSmartGuideActive(): Boolean = preferences.isSonosReady
    /**
     * Defaults to true with no brush stored, so the display and smart guide checks treat the
     * unpaired state as a position detection brush.
     */
    fun isPositionDetectionBrush(): Boolean = brushLiveData.value?.usesPositionDetection() ?: true
    fun isPairingComplete(): Boolean = isBrushPaired()
    fun isSensorTracking(): Boolean = preferences.isSonosOrForce16Zone
    fun isVibrationEnabled(): Boolean = preferences.isReviewNotRequested()
    fun supportsRainbow(): Boolean = brushLiveData.value?.supportsRainbowIllumination() ?: false
    fun alwaysUsesSmartGuide(): Boolean = brushLiveData.value?.alwaysUsesSmartGuide() ?: false
    fun canAdjustSmartGuide(): Boolean = brushLiveData.value?.canAdjustSmartGuide() ?: false
    fun isSmartGuideDevice(): Boolean = brushLiveData.value?.protocolAtLeastV005 ?: false
    /**
     * Throws if no last sync time is stored, while hasBrushHistory reads the same value and treats
     * null as 0.
     */
    fun getLastSyncTime(): Long = (preferences.lastSyncTimeLiveData.value as Number).toLong()
    fun getMacAddress(): String = brushLiveData.value?.macAddress ?: "00:00:00:00:00:00"
    fun getProtocolVersion(): ProtocolVersion.Protocol? = brushLiveData.value?.protocolVersion
    fun getSonosMetadata(): SonosMetadata? = preferences.sonosMetadataLiveData.value
    fun isSmartGuideDefault(): Boolean = preferences.autoSessionSyncLiveData.value ?: true
    fun isUnguidedDefault(): Boolean = preferences.getBrushInfoLiveData.value ?: false
    fun isVibrationOn(): Boolean = preferences.vibrationOptionLiveData.value?.isOn ?: true
    fun isPdSupported(): Boolean = preferences.visualTimerLiveData.value ?: true
    fun isSmartGuideAvailable(): Boolean =  brushLiveData.value.accelerometerMode
    fun isCalibrationDone(): Boolean = preferences.devBrushDataSelectedLiveData.value as Boolean

    // Read by DeviceInteractor.
    val brushInfo = preferences.getBrushInfoLiveData
    val brushHead = preferences.brushHeadTypeLiveData

    /**
     * Publishes the stored brush, modes and metadata again, so observers registered since get
     * them anew.
     */
    fun reloadAll() {
        // postValue hands each value to the main thread, and observers are notified even though
        // the value is unchanged. Several posts to one LiveData before the main thread runs
        // deliver only the last.
        brushLiveData.postValue(brushLiveData.value)
        alertLiveData.postValue(alertLiveData.value)
        sonosMetadataLiveData.postValue(sonosMetadataLiveData.value)
    }

    fun shouldShowOnboarding(): Boolean = !preferences.onboardingCompleted
    fun isBrushPaired(): Boolean = brushLiveData.value != null
    fun hasChargerHistory(): Boolean = preferences.chargerLiveData.value != null
    /** A brush has history once a sync has stored a last sync time. */
    fun hasBrushHistory(): Boolean = ((preferences.lastSyncTimeLiveData.value as Number?)?.toLong() ?: 0L) > 0L
    fun getBrushName(): String = brushLiveData.value?.displayName(getSonosMetadata()) ?: ""
    fun isDemoMode(): Boolean = preferences.isDevBrushDataSelected()
    fun isSmartGuideAutoStart(): Boolean = preferences.useSmartGuideLiveData.value ?: false
    // The brushing tutorial covers the brush, pressure, modes, smart ring and position; one flag
    // records that it was completed (assumed).
    fun hasSeenBrushTutorial(): Boolean = preferences.tutorialCompleted
    fun hasSeenPressureTutorial(): Boolean = preferences.tutorialCompleted
    fun hasSeenModeTutorial(): Boolean = preferences.tutorialCompleted
    fun hasSeenSmartRingTutorial(): Boolean = preferences.tutorialCompleted
    fun hasSeenPositionTutorial(): Boolean = preferences.tutorialCompleted
    /**
     * Legacy brushes (before V005) end the session and reset the timer before the session is
     * read; later ones are read first (assumed).
     */
    fun isSessionResetFirst(): Boolean = brushLiveData.value?.protocolAtLeastV005 == false

    companion object
}
