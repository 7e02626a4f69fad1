/*
 * Runs an over-the-air firmware update for the connected brush. It checks a manifest for a newer
 * version, takes the firmware from a file cache or downloads it, passes the bytes to the device
 * layer, and then follows the transfer and flash through device LiveData. The constructor
 * registers forever-observers on brush, OTA status and OTA error data, and those observers drive
 * most state changes. Results go out through three LiveData objects (availability, process stage,
 * progress percent). Mutable fields such as firmwareBytes, status and uploadComplete are shared
 * between those observers and coroutines launched in AppScope on the main dispatcher.
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.Context
import androidx.lifecycle.Observer
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAInfo
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import com.pg.oralb.oralbapp.util.OTAUtils
import com.pg.oralb.oralbapp.util.StringConstants
import com.shopify.livedataktx.MutableLiveDataKtx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class OTAUpdateInteractor(
    private val deviceInteractor: DeviceInteractor,
    private val preferences: OralBPreferences,
    private val otaUtils: OTAUtils,
    private val analyticsService: AnalyticsService,
    private val embraceService: EmbraceService
) {
    /**
     * When true, brush changes never trigger a firmware check; only lockUpdate and unlockUpdate
     * change it.
     */
    private var updateLocked = false
    private var brush: Brush? = null
    private var firmwareInfo: OTAUtils.OTAFirmwareInfo? = null
    /**
     * Empty means no firmware is ready: sendFirmware and resumeFlashIfNeeded both do nothing while
     * it is empty.
     */
    private var firmwareBytes = byteArrayOf()
    /**
     * Cache file name built in getFirmware from the device UUID, the formatted software version
     * and the target version; save, validate, load and delete all use it.
     */
    private var firmwareKey: String = ""
    private var firmwareUrl: String = ""
    /**
     * A non-empty errorMessage wins over errorResource in getErrorMessage, and it also turns a
     * later UPLOAD_COMPLETE status into an Error notification.
     */
    private var errorMessage: String = ""
    private var errorResource = 0
    /**
     * Last OTA status seen; the flash retry loop and the mode-button check poll it, and errors and
     * resetState clear it to null.
     */
    private var status: OTAStatus? = null
    private var flashing = false
    /**
     * Decides whether a failure is logged as a transfer or a flash failure, and gates
     * resumeFlashIfNeeded together with non-empty firmwareBytes.
     */
    private var uploadComplete = false
    /**
     * Polling job started by flashOtaAfterDelay; FLASH_CONFIRMED and stopUpgrade cancel it.
     */
    private var uploadJob: Job? = null

    private val availabilityLiveData = MutableLiveDataKtx<AvailabilityNotification>()
    private val processLiveData = MutableLiveDataKtx<ProcessNotification>()
    private val progressLiveData = MutableLiveDataKtx<Int>()
    private val preferenceLiveData = preferences.otaManifestUrlsLiveData

    /**
     * Checks for firmware only when pairing is done, the brush-info preference is false and
     * updates are not locked; in every other case availability drops back to NotChecked. The !!
     * throws if that preference LiveData has no value yet.
     */
    private val brushObserver = Observer<Brush?> {
        setBrush(it)
        if(deviceInteractor.isPairingComplete() && !preferences.getBrushInfoLiveData.value!! && !updateLocked) checkForNewFirmware() else availabilityLiveData.value = AvailabilityNotification.NotChecked
    }

    /**
     * Registered only after FLASH_CONFIRMED, so a true value here means the handle finished
     * installing; false values are ignored. It unregisters itself through observeFlashStatus once
     * it has logged success.
     */
    private val flashObserver = Observer<Boolean> { flashComplete ->
        if(flashComplete) {
            Timber.d("Flash completed")
            processLiveData.value = ProcessNotification.InstallationComplete

            embraceService.logOtaEvent(EmbraceService.OTAStatus.SUCCESS)
            analyticsService.logOtaUpdate(firmwareInfo?.targetVersion,
                AnalyticsService.OTAStatus.FLASH_SUCCESS, deviceInteractor.getBrushSerial())
            embraceService.endEvent("ota_flash", properties = mapOf("message" to "Installation Complete"))
            observeFlashStatus()
        }
    }

    /**
     * Any device error aborts the whole upgrade: flashing and status are cleared, the polling job
     * is stopped and the flash observer is removed.
     */
    private val errorObserver = Observer<OTAInfo.Error> {
        flashing = false
        status = null
        errorMessage = it.name
        processLiveData.value = ProcessNotification.Error
        stopUpgrade()
        observeFlashStatus()
        embraceService.logWarningWithDeviceInfo("OTA error", mapOf("message" to errorMessage))
        // uploadComplete tells which timed event is still open, so only that one is closed.
        if (uploadComplete) {
            embraceService.endEvent("ota_flash", properties = mapOf("message" to errorMessage))
        } else {
            embraceService.endEvent("ota_transfer", properties = mapOf("message" to errorMessage))
        }
        embraceService.logOtaEvent(EmbraceService.OTAStatus.FAILED, errorMessage)
        analyticsService.logOtaUpdate(firmwareInfo?.targetVersion,
            if(uploadComplete) AnalyticsService.OTAStatus.FLASH_FAILED else AnalyticsService.OTAStatus.TRANSFER_FAILED, deviceInteractor.getBrushSerial())
    }

    private val statusObserver = Observer<OTAStatus> {
        // Stored before the switch so the polling loop and checkForModeButtonPress see the newest
        // status.
        status = it

        when(it.status) {
            OTAStatus.Status.INITIALIZING -> {
                progressLiveData.value = 0
                errorMessage = ""
                uploadComplete = false

                embraceService.logOtaEvent(EmbraceService.OTAStatus.ATTEMPT)
                embraceService.startEvent("ota_transfer")

                // An unset delay preference falls back to 0 ms.
                val ms = preferences.otaDelayLiveData.value ?: 0L
                deviceInteractor.setScanDelay(ms)
            }
            OTAStatus.Status.UPLOADING -> {
                uploadComplete = false
                progressLiveData.value = it.progressPercent
            }
            OTAStatus.Status.UPLOAD_COMPLETE -> handleUploadComplete()
            OTAStatus.Status.FLASH_SENT -> {
                Timber.d("Handle sent flash command")
                flashing = true
            }
            OTAStatus.Status.FLASH_CONFIRMED -> {
                Timber.d("User confirmed update on handle")

                // The handle has confirmed, so the loop that keeps requesting brush status to
                // reach FLASH_SENT is no longer needed.
                uploadJob?.cancel()
                if(deviceInteractor.isBrushFeatureEnabled()) {
                    deviceInteractor.setConnectDelay(3000L)
                }

                availabilityLiveData.value = AvailabilityNotification.NotChecked
                processLiveData.value = ProcessNotification.Flashing
                preferences.setFirmwareDoNotRemind(false)

                // Reset to false before observing, because observeForever delivers the current
                // value at once; a leftover true would otherwise be read as an instant flash
                // completion.
                deviceInteractor.firmwareUpdateAvailable.value = false
                deviceInteractor.firmwareUpdateAvailable.observeForever(flashObserver)

                preferences.setGetBrushInfo(true)

                embraceService.startEvent("ota_flash")
            }
            OTAStatus.Status.UPGRADE_CANCELLED -> {
                Timber.d("Upgrade cancelled by user")

                embraceService.endEvent("ota_transfer", properties = mapOf("message" to "Upload success $uploadComplete"))
                processLiveData.value = ProcessNotification.Error
                // Leaves errorMessage untouched, so getErrorMessage shows this cancelled text only
                // if no device error message is set.
                errorResource = R.string.upgrade_cancelled_by_user
                preferences.setFirmwareDoNotRemind(false)
                embraceService.logOtaEvent(EmbraceService.OTAStatus.FAILED, "Upgrade cancelled by user")
                analyticsService.logOtaUpdate(firmwareInfo?.targetVersion,
                    AnalyticsService.OTAStatus.FLASH_CANCELED, deviceInteractor.getBrushSerial())
            }
            else -> {}
        }
    }

    enum class ProcessNotification {
        NotStarted,
        Flashing,
        UploadComplete,
        InstallationComplete,
        Error
    }

    enum class AvailabilityNotification {
        NotChecked,
        FirmwareUpToDate,
        NewFirmwareAvailable,
        NewFirmwareDownloadedAndReady,
        NotEnoughStorageSpaceForFile
    }

    init {
        // Seeds the brush from the current value so a check can run even before the observer
        // fires.
        brush = deviceInteractor.brushData.value
        deviceInteractor.brushData.observeForever(brushObserver)

        deviceInteractor.otaStatusData.observeForever(statusObserver)
        deviceInteractor.otaErrorData.observeForever(errorObserver)

        progressLiveData.postValue(0)
        availabilityLiveData.value = AvailabilityNotification.NotChecked
        processLiveData.value = ProcessNotification.NotStarted
    }

    /**
     * Returns true only while flashing: after one second, if the status is still UPLOAD_COMPLETE,
     * the upload is reported as an Error. When not flashing it returns false at once with no
     * delay.
     */
    private suspend fun checkForModeButtonPress(): Boolean {
        if(flashing) {
            delay(1000)
            if(status?.status == OTAStatus.Status.UPLOAD_COMPLETE) {
                processLiveData.value = ProcessNotification.Error
                return true
            }
            return false
        }
        return false
    }

    private fun onDownloadError(info: OTAUtils.OTAFirmwareInfo) {
        processLiveData.value = ProcessNotification.Error
        embraceService.logWarningWithDeviceInfo("OTA download error")
        embraceService.logOtaEvent(EmbraceService.OTAStatus.FAILED, error = "OTA download error")
        analyticsService.logOtaUpdate(info.targetVersion,
            AnalyticsService.OTAStatus.DOWNLOAD_ERROR, deviceInteractor.getBrushSerial())
    }

    /**
     * Downloads on the IO dispatcher, then requires enough space, a successful save and a valid
     * checksum, in that order. Lack of space gives NotEnoughStorageSpaceForFile instead of Error.
     * Nothing happens while firmwareInfo is null.
     */
    private fun downloadFirmware() {
        firmwareInfo?.let { info ->
            AppScope.launch(Dispatchers.Main) {
                firmwareBytes = withContext(Dispatchers.IO) { otaUtils.downloadFirmware(info) }
                if(otaUtils.fitsInAvailableSpace(firmwareBytes)) {
                    if(otaUtils.saveFile(firmwareBytes, firmwareKey)) {
                        if(otaUtils.isCachedFirmwareValid(firmwareKey, info.fileChecksum, info.fileChecksumType)) {
                            notifyFirmwareReady()
                        } else {
                            onDownloadError(info)
                        }
                    } else {
                        onDownloadError(info)
                    }
                } else {
                    notifyNotEnoughStorage()
                }
            }
        }
    }

    /**
     * With the brush feature enabled, it waits 4 s, shows the upload as finished, then requests
     * brush status every second until the status becomes FLASH_SENT. For example, if FLASH_SENT
     * arrives after 3 polls, the job ends about 7 s after the start. Without the feature it shows
     * the upload as finished and sends a single status request.
     */
    private fun flashOtaAfterDelay() {
        if(deviceInteractor.isBrushFeatureEnabled()) {
            uploadJob = AppScope.launch(Dispatchers.Main) {
                delay(4000)
                finishUpload()
                while (status?.status != OTAStatus.Status.FLASH_SENT) {
                    Timber.tag("OTA").d("trying to flash")
                    deviceInteractor.requestBrushStatus()
                    delay(1000)
                }
                this.cancel()
            }
        } else {
            finishUpload()
            deviceInteractor.requestBrushStatus()
        }
    }

    /**
     * Leaves uploadComplete, uploadJob and firmwareUrl as they are, so a new check does not cancel
     * an upload that is running.
     */
    private fun resetState() {
        firmwareInfo = null
        firmwareBytes = byteArrayOf()
        firmwareKey = ""
        errorMessage = ""
        errorResource = 0
        status = null
        flashing = false
    }

    /**
     * Does nothing without a brush. An empty dev manifest location means the default fetch is
     * used. A missing info or an empty checksum counts as up to date; any other result goes on to
     * getFirmware.
     */
    fun checkForNewFirmware() {
        resetState()

        this.brush?.let { brush ->
            AppScope.launch(Dispatchers.Main) {
                val devServerLocation = preferences.getOtaDevManifestLocation()

                firmwareUrl = otaUtils.buildManifestUrl(brush, devServerLocation).toString()

                firmwareInfo = withContext(Dispatchers.IO) { if(devServerLocation != "") otaUtils.fetchFirmwareInfo(brush, devServerLocation)
                else otaUtils.fetchFirmwareInfo(brush) }

                if(firmwareInfo?.fileChecksum == "" || firmwareInfo == null) notifyFirmwareUpToDate() else notifyNewFirmwareAvailable()
            }
        }
    }

    /**
     * Restarts the flash step only when an upload already finished and its bytes are still in
     * memory.
     */
    fun resumeFlashIfNeeded() {
        if (firmwareBytes.isNotEmpty() && uploadComplete) {
            flashOtaAfterDelay()
        }
    }

    /**
     * Also starts a brush session with the device layer once the bytes are ready.
     */
    private fun notifyFirmwareReady() {
        availabilityLiveData.value = AvailabilityNotification.NewFirmwareDownloadedAndReady
        deviceInteractor.startBrushSession()
    }

    private fun notifyNewFirmwareAvailable() {
        availabilityLiveData.value = AvailabilityNotification.NewFirmwareAvailable
        getFirmware()
    }

    private fun notifyFirmwareUpToDate() {
        availabilityLiveData.value = AvailabilityNotification.FirmwareUpToDate
    }

    private fun notifyNotEnoughStorage() {
        availabilityLiveData.value = AvailabilityNotification.NotEnoughStorageSpaceForFile
    }

    private fun finishUpload() {
        progressLiveData.value = 100
        processLiveData.value = ProcessNotification.UploadComplete
    }

    /**
     * A device error reported before this point keeps the process in Error rather than moving on
     * to flashing.
     */
    private fun handleUploadComplete() {
        if(errorMessage.isNotEmpty()) {
            processLiveData.value = ProcessNotification.Error
        } else {
            onSuccessfulUpload()
        }
    }

    /**
     * Order of precedence: the device error name, then the resource set by a user cancel, then the
     * generic unknown-error string.
     */
    fun getErrorMessage(context: Context): String {
        return when {
            errorMessage != "" -> errorMessage
            errorResource != 0 -> context.getString(errorResource)
            else -> context.getString(R.string.error_unknown)
        }
    }

    /**
     * Uses the cached file only if its checksum is valid; an invalid cache file is deleted and
     * downloaded again. Requires both a brush and firmwareInfo, otherwise it does nothing.
     */
    fun getFirmware() {
        brush?.let {
            firmwareInfo?.let { info ->
                AppScope.launch(Dispatchers.Main) {
                    firmwareKey = otaUtils.buildFirmwareFileName(it.deviceUUID.toString(), StringConstants.formatSoftwareVersion(it.softwareVersion), info.targetVersion)

                    if(otaUtils.hasFile(firmwareKey)) {
                        if(otaUtils.isCachedFirmwareValid(firmwareKey, info.fileChecksum, info.fileChecksumType)) {
                            firmwareBytes = otaUtils.loadCachedFirmware(firmwareKey)
                            notifyFirmwareReady()
                        } else {
                            otaUtils.deleteFile(firmwareKey)
                            downloadFirmware()
                        }
                    } else {
                        downloadFirmware()
                    }
                }
            }
        }
    }

    fun setManifestLocation(url: String) {
        preferences.setOtaDevManifestLocation(url)
    }

    fun addManifestUrl(url: String) {
        preferences.addOtaManifestUrl(url)
    }

    /**
     * Resets the progress to 0 and asks the device for a refresh; status and errorMessage are left
     * as they are.
     */
    fun stopUpgrade() {
        flashing = false

        uploadJob?.cancel()
        deviceInteractor.requestBrushRefresh()
        progressLiveData.value = 0
    }

    /**
     * Does nothing until getFirmware or downloadFirmware has filled firmwareBytes.
     */
    fun sendFirmware() {
        if(firmwareBytes.isNotEmpty()) {
            deviceInteractor.startFirmwareUpdate(firmwareBytes)
        }
    }

    /**
     * Runs in a coroutine because checkForModeButtonPress suspends for a second.
     */
    private fun onSuccessfulUpload(): Job = AppScope.launch(Dispatchers.Main) {
        val modePressed = checkForModeButtonPress()

        // uploadComplete is set before the event is closed, so the logged message reads "Upload
        // success true".
        if(!modePressed) {
            uploadComplete = true
            embraceService.endEvent("ota_transfer", properties = mapOf("message" to "Upload success $uploadComplete"))
            flashOtaAfterDelay()
        }
    }


    /**
     * Removes the flash observer; both flash completion and errors call it.
     */
    private fun observeFlashStatus() {
        deviceInteractor.firmwareUpdateAvailable.removeObserver(flashObserver)
    }

    fun getAvailabilityLiveData(): MutableLiveDataKtx<AvailabilityNotification> {
        return this.availabilityLiveData
    }

    fun getFlashObserver(): Observer<Boolean> {
        return this.flashObserver
    }

    fun getFirmwareUrl(): String {
        return this.firmwareUrl
    }

    fun getManifestLocation(): String {
        return this.preferences.getOtaDevManifestLocation()
    }

    fun isFirmwareDoNotRemind(): Boolean {
        // Throws if the do-not-remind preference has no value yet.
        return this.preferences.firmwareDoNotRemindLiveData.value!!
    }

    fun getProtocolVersion(): ProtocolVersion.Protocol {
        return this.deviceInteractor.getProtocolVersion()
    }

    fun getProcessLiveData(): MutableLiveDataKtx<ProcessNotification> {
        return this.processLiveData
    }

    fun getProgressLiveData(): MutableLiveDataKtx<Int> {
        return this.progressLiveData
    }

    fun getPreferenceLiveData(): MutableLiveDataKtx<List<String>> {
        return this.preferenceLiveData
    }

    fun isUploadComplete(): Boolean {
        return this.uploadComplete
    }

    fun isBrushModeSupported(): Boolean {
        return this.deviceInteractor.isBrushModeSupported()
    }

    fun setBrush(value: Brush?) {
        this.brush = value
    }

    fun disableFirmwareReminder() {
        preferences.setFirmwareDoNotRemind(true)
    }

    fun lockUpdate() {
        // Keeps brushObserver from starting checks until unlockUpdate; calling checkForNewFirmware
        // directly still works.
        updateLocked = true
    }

    fun unlockUpdate() {
        updateLocked = false
    }

    companion object
}
