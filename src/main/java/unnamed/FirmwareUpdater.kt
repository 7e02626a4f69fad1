package unnamed

import timber.log.Timber

import codes.alchemy.oralb.blesdk.data.characteristic.model.g0
import codes.alchemy.oralb.blesdk.devices.model.Brush
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Downloads brush firmware from the network and uploads it to the connected dental brush via Bluetooth.
 */
class FirmwareUpdater {

    lateinit var bleManager: BrushDeviceManager
    lateinit var flashService: AppPreferenceStore
    lateinit var flashManager: FirmwareUploadManager
    lateinit var eventLogger: OtaEventReporter
    lateinit var serialLogger: OtaLogger
    lateinit var patchMarker: String
    lateinit var firmwareVersion: String
    @JvmField var otaCheckFlag: Int = 0
    @JvmField var chunkChecker: Boolean = false
    @JvmField var existChecker: Boolean = false
    @JvmField var job: Job? = null
    lateinit var pendingFile: LiveValue
    lateinit var uploadInProg: LiveValue
    lateinit var verifiedFlag: LiveValue
    lateinit var downloadCancel: LiveValue
    @JvmField var checkListener: FirmwareCheckListener? = null
    @JvmField var uploadListener: FirmwareUploadListener? = null
    @JvmField var connected: g0? = null
    @JvmField var upgradeBoolean: Boolean = false
    @JvmField var brush: Brush? = null
    @JvmField var downloadInfo: DtoImpl? = null
    lateinit var firmwareFile: ByteArray
    lateinit var filePath: String

    /**
     * After a short wait, reports whether the brush has signalled that the upload is complete.
     */
    suspend fun checkUploadComplete(): Boolean {
        if (!upgradeBoolean) {
            return false
        }
        delay(1000L)
        if (connected?.a == FirmwareUploadStatus.UPLOAD_COMPLETE) {
            uploadInProg.value = UploadStatus.UploadComplete
            return true
        }
        return false
    }

    /**
     * Reset all the download related variables with initial value
     * */
    fun reset() {
        downloadInfo = null
        firmwareFile = ByteArray(0)
        filePath = ""
        firmwareVersion = ""
        otaCheckFlag = 0
        connected = null
        upgradeBoolean = false
        val brush = this.brush
        if (brush != null) {
            GlobalScope.launch {
                bleManager.brushSdk.otaController.cancelUpdate(brush)
            }
        }
    }

    /**
     * When download fail, build and trigger a download error event.
     * */
    fun handleDownloadError(dto: DtoImpl) {
        uploadInProg.value = UploadStatus.Error
        val logger = serialLogger
        logger.log("[OTA] Download Error", null)
        logger.logError(OtaErrorType.TRANSFER_ERROR, "[OTA] Download Error")
        eventLogger.report(dto.version, OtaEvent.DOWNLOAD_ERROR, bleManager.deviceInfo.firmwareVersion())
    }

    /**
     * Downloads the firmware file of the current download info and keeps its bytes for the upload.
     * */
    fun downloadFirmware() {
        // Retrieve the current DTO; if null, the download cannot start
        val info = downloadInfo ?: return

        val url = info.downloadUrl

        // Perform the download logic
        val downloadedData = try {
            val buffer = ArrayList<Byte>()
            val address = URL(url)
            Timber.d("Downloading new Firmware: $url")
            val connection = address.openConnection()
            connection.connect()

            connection.getInputStream().use { input ->
                val fileSizeTemp = ByteArray(512)
                var len = input.read(fileSizeTemp, 0, 512)

                while (len != -1) {
                    for (i in 0 until len) {
                        buffer.add(fileSizeTemp[i])
                    }
                    len = input.read(fileSizeTemp, 0, 512)
                }
            }
            Timber.d("Firmware Downloaded")
            buffer.toByteArray()
        } catch (e: Exception) {
            Timber.d(e.toString())
            // Return empty byte array on failure
            ByteArray(0)
        }

        // Assign the resulting bytes to the main firmware buffer
        firmwareFile = downloadedData

        GlobalScope.launch {
            if (firmwareFile.isEmpty()) {
                handleDownloadError(info)
            } else {
                notifyFirmwareReady()
            }
        }
    }

    /** Starts flashing firmware to the electric toothbrush. */
    fun startUpload() {
        val manager = bleManager

        if (manager.isUploadNeeded()) {
            job = GlobalScope.launch(Dispatchers.IO) {
                writeFirmware()
            }
            return
        }
        verifiedFlag.value = 100
        uploadInProg.value = UploadStatus.UploadComplete

        val brush = manager.connectedBrush.value
        if (brush != null) {
            manager.brushSdk.otaController.finishUpdate(brush)
        }
    }

    /** Fires new firmware version was detected and ready. */
    fun notifyFirmwareReady() {
        pendingFile.value = FirmwareState.NewFirmwareDownloadedAndReady
        val manager = bleManager
        val device = manager.connectedBrush.value
        if (device != null) {
            manager.brushSdk.otaController.prepareUpdate(device)
        }
    }

    /** Stops the firmware flash. */
    fun cancelUpload() {
        upgradeBoolean = false
        job?.cancel()
        val manager = bleManager
        val connectedDevice = manager.connectedBrush.value
        if (connectedDevice != null) {
            manager.brushSdk.otaController.cancelUpdate(connectedDevice)
        }
        verifiedFlag.value = 0
    }

    /** Writes firmware file to the connected brush. */
    fun writeFirmware() {
        val firmware = firmwareFile
        if (firmware.isEmpty()) return

        val manager = bleManager
        val device = manager.connectedBrush.value
        if (device != null) {
            manager.brushSdk.otaController.writeFirmware(device, firmware)
        }
    }
}
