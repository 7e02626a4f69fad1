/*
 * Backs a data-bound screen for over-the-air firmware updates to a brush. It exposes bindable
 * status fields that the layout reads, and rewrites them as the interactor's LiveData report
 * availability, upload progress, errors and version lists. onResume unlocks updates, registers the
 * observers with observeForever and resets the shown state. onPause removes those same observers
 * and locks updates, so the two calls must come in pairs or the observers stay registered after
 * the screen leaves. The check button saves the URL and asks for a check, and progress of 100 or
 * more fires UpdateComplete.
 */
package com.pg.oralb.oralbapp.ui.more

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.Observer
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.home.OTAUpdateInteractor

class MoreOTAUpdateViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val otaUpdateInteractor: OTAUpdateInteractor,
    private val oralBPreferences: OralBPreferences,
    locationUtility: LocationUtility
) : BaseViewModel() {

    // region INPUTS

    @get:Bindable
    var firmwareUrl: String = otaUpdateInteractor.getManifestLocation()
    /**
     * Starts as the interactor's manifest location and changes only through saveFirmwareUrl.
     */
    private set

    // endregion INPUTS
    // region OUTPUTS

    @get:Bindable
    var isCheckEnabled: Boolean = false
    set(value) { if (field != value) { field = value; notifyPropertyChanged(225) } }

    /**
     * Like every output here, the setter compares before writing, so bound views refresh only on a
     * real change. This flag turns true only on the downloaded-and-ready notification; progress at
     * or below zero and both reset methods clear it.
     */
    @get:Bindable
    var isFirmwareReady: Boolean = false
    set(value) { if (field != value) { field = value; notifyPropertyChanged(405) } }

    @get:Bindable
    var uploadProgress: Int = 0
    set(value) { if (field != value) { field = value; notifyPropertyChanged(242) } }

    /**
     * Seeded with whatever brushData holds at construction, which may be null. While resumed,
     * brushObserver replaces it.
     */
    @get:Bindable
    var brush: Brush? = deviceInteractor.brushData.value
    set(value) { if (field != value) { field = value; notifyPropertyChanged(18) } }

    @get:Bindable
    var checking: Boolean = false
    set(value) { if (field != value) { field = value; notifyPropertyChanged(105) } }

    /**
     * Read once at construction and not bindable, so later location changes do not reach the view.
     */
    val regionCode: String = locationUtility.getCountryCode()
    val navigationEvent = NavigationEvent<OTAUpdateNavigation>()

    @get:Bindable
    var firmwareInfo: String = ""
    set(value) { if (field != value) { field = value; notifyPropertyChanged(241) } }

    @get:Bindable
    var downloadStatus: String = ""
    set(value) { if (field != value) { field = value; notifyPropertyChanged(240) } }

    @get:Bindable
    var uploadStatus: String = ""
    set(value) { if (field != value) { field = value; notifyPropertyChanged(243) } }

    /**
     * Falls back to 0 when the preference LiveData has no value yet.
     */
    @get:Bindable
    var lastUpdateTimestamp: Long = oralBPreferences.otaDelayLiveData.value ?: 0L
    set(value) {
        if (field != value) {
            field = value
            // A single assignment persists the delay and also hands it to deviceInteractor as the
            // scan delay, before the view is notified.
            oralBPreferences.setOtaDelay(value)
            deviceInteractor.setScanDelay(value)
            notifyPropertyChanged(239)
        }
    }

    @Bindable("updateMode")
    fun isCustomUpdateMode() = updateMode == "CUSTOM"

    @get:Bindable
    var updateMode: String = ""
    set(value) {
        if (field != value) {
            field = value
            notifyPropertyChanged(381)
        }
    }

    /**
     * Null until the preference LiveData holds a value.
     */
    @get:Bindable
    var firmwareVersions: List<String>? = otaUpdateInteractor.getPreferenceLiveData().value
    set(value) {
        if (field != value) {
            field = value
            notifyPropertyChanged(290)
        }
    }

    /**
     * The two places this screen can send the user, delivered through navigationEvent.
     */
    sealed class OTAUpdateNavigation {
        object UpdateComplete : OTAUpdateNavigation()
        object Error : OTAUpdateNavigation()
    }

    // endregion OUTPUTS

    // region CUSTOM GETTERS SETTERS

    private var storedUrl: String
        get() = otaUpdateInteractor.getFirmwareUrl()
        set(url) {
            // Writes go to the manifest location, but reads come from getFirmwareUrl, so the text
            // shown in firmwareInfo is whatever the interactor reports.
            otaUpdateInteractor.setManifestLocation(url)
        }
    // endregion CUSTOM GETTERS SETTERS

    // region EVENT OBSERVERS

    /**
     * Triggers UI updates based on the currently connected brush.
     */
    private val brushObserver = Observer<Brush?> { brush = it }

    /**
     * Triggers UI updates based on firmware availability.
     */
    private val notificationObserver = Observer<OTAUpdateInteractor.AvailabilityNotification> {
        // Any other availability notification leaves the screen unchanged.
        when (it) {
            OTAUpdateInteractor.AvailabilityNotification.FirmwareUpToDate -> showNoValidFirmware()
            OTAUpdateInteractor.AvailabilityNotification.NewFirmwareAvailable -> showNewFirmwareAvailable()
            OTAUpdateInteractor.AvailabilityNotification.NewFirmwareDownloadedAndReady -> showFirmwareDownloaded()
            else -> {}
        }
    }

    /**
     * Navigates to the error screen when the update process reports an error.
     */
    private val errorObserver = Observer<OTAUpdateInteractor.ProcessNotification> {
        when (it) {
            // Only Error navigates; other process notifications are ignored.
            OTAUpdateInteractor.ProcessNotification.Error -> navigationEvent.value = OTAUpdateNavigation.Error
            else -> {}
        }
    }

    /**
     * Keeps the list of available firmware versions up to date.
     */
    private val firmwareVersionObserver = Observer<List<String>> {
        firmwareVersions = it
    }

    /**
     * Triggers UI updates based on the firmware upload progress.
     */
    private val progressObserver = Observer<Int> {
        // Splits progress into three bands. For example, -1 or 0 gives "Initializing..." at 0 and
        // clears isFirmwareReady, 37 gives "Uploading..." at 37, and 150 is held at 100 and
        // triggers UpdateComplete.
        when (it) {
            in Int.MIN_VALUE..0 -> {
                isFirmwareReady = false
                uploadStatus = "Initializing..."
                uploadProgress = 0
            }
            in 100..Int.MAX_VALUE -> {
                uploadStatus = "Upload Complete."
                uploadProgress = 100
                navigationEvent.value = OTAUpdateNavigation.UpdateComplete
            }
            else -> {
                uploadStatus = "Uploading..."
                uploadProgress = it
            }
        }
    }

    // endregion EVENT OBSERVERS

    // region CHECK & REFRESH

    private fun showFirmwareDownloaded() {
        downloadStatus = "Firmware downloaded and verified."
        isFirmwareReady = true
        uploadStatus = "Press to upload firmware to brush\nOr restart app to go through user flow."
        // In CUSTOM mode the URL typed here is also added to the interactor's manifest list once
        // the firmware is ready.
        if (updateMode == "CUSTOM") otaUpdateInteractor.addManifestUrl(firmwareUrl)
    }

    private fun showNewFirmwareAvailable() {
        // Disables the check button so a second check can't start while new firmware is pending.
        isCheckEnabled = false
        firmwareInfo = "New firmware available at:\n$storedUrl"
    }

    private fun showNoValidFirmware() {
        firmwareInfo = "No valid firmware at:\n$storedUrl"
    }

    /**
     * Clears the same fields as refreshUpdateState, but it does not ask the device for a brush
     * update.
     */
    fun resetUpdateState() {
        isCheckEnabled = true
        firmwareInfo = "Press to check for new firmware and save URL for user flow."
        checking = false
        downloadStatus = ""
        isFirmwareReady = false
        uploadStatus = ""
        uploadProgress = 0
    }

    /**
     * Keeps the bound field and the interactor's manifest location in step.
     */
    fun saveFirmwareUrl(url: String) {
        firmwareUrl = url
        storedUrl = url
    }
    // endregion CHECK & REFRESH

    // region INTERACTIONS

    fun onPause() {
        deviceInteractor.brushData.removeObserver(brushObserver)
        otaUpdateInteractor.getAvailabilityLiveData().removeObserver(notificationObserver)
        otaUpdateInteractor.getProcessLiveData().removeObserver(errorObserver)
        otaUpdateInteractor.getProgressLiveData().removeObserver(progressObserver)
        otaUpdateInteractor.getPreferenceLiveData().removeObserver(firmwareVersionObserver)
        // Updates are locked only after every observer is detached.
        otaUpdateInteractor.lockUpdate()
    }

    fun onResume() {
        otaUpdateInteractor.unlockUpdate()
        deviceInteractor.brushData.observeForever(brushObserver)
        otaUpdateInteractor.getAvailabilityLiveData().observeForever(notificationObserver)
        otaUpdateInteractor.getProcessLiveData().observeForever(errorObserver)
        otaUpdateInteractor.getProgressLiveData().observeForever(progressObserver)
        otaUpdateInteractor.getPreferenceLiveData().observeForever(firmwareVersionObserver)
        // observeForever delivers any value a LiveData already holds at once, so the reset here
        // runs last and overwrites whatever those first deliveries set.
        refreshUpdateState()
    }

    fun refreshUpdateState() {
        // The fresh brush data arrives later through brushObserver.
        deviceInteractor.requestBrushUpdate()
        isCheckEnabled = true

        firmwareInfo = "Press to check for new firmware and save URL for user flow."
        checking = false
        downloadStatus = ""
        isFirmwareReady = false
        uploadStatus = ""
        uploadProgress = 0
    }

    fun uploadFirmware() {
        otaUpdateInteractor.sendFirmware()
    }

    /**
     * The check button, as its prompt says: saves the URL for the user flow, then checks for new
     * firmware.
     */
    fun onPrimaryButtonClicked() {
        // Passing firmwareUrl back through saveFirmwareUrl stores the current field value with the
        // interactor before the check reads it.
        saveFirmwareUrl(firmwareUrl)
        otaUpdateInteractor.checkForNewFirmware()
    }

    fun cancelUpdate() {
        // Any stop in the upload is reported back through the interactor's LiveData, not by a
        // return value.
        otaUpdateInteractor.stopUpgrade()
    }

    /**
     * Needs a Context because the interactor builds the message from it.
     */
    fun getFirmwareStatusText(context: Context) = otaUpdateInteractor.getErrorMessage(context)

    // endregion INTERACTIONS
}
