package codes.alchemy.oralb.blesdk.client

import codes.alchemy.oralb.blesdk.data.characteristic.model.Advertisement
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdateTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushConnectionPolicy
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushTimer
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDiscoveryToken
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDiscoveryUrl
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ConfigureDashboard
import codes.alchemy.oralb.blesdk.data.characteristic.model.MqttPort
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.MyColor
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiEncryption
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import timber.log.Timber
import java.util.TimeZone

interface WhiteToothInterface {

    /***********************************************************************************************
    *                                         CONNECTIVITY/INITIALIZATION                          *
    ***********************************************************************************************/

    /**
     * Connect to a specific toothbrush
     * @param brush A toothbrush object
     * @param initialize If true the brush settings are initialized after connecting. Default: false
     * @param useSmartGuide Smart guide flag. Default: false
     * @param v003FirstTime Default: false
     */
    fun connect(brush: Brush, initialize: Boolean = false, useSmartGuide: Boolean = false, v003FirstTime: Boolean = false)

    /**
     * Connect to a specific toothbrush without performing a prescan
     * @param brush A toothbrush object
     * @param initialize If true the brush settings are initialized after connecting. Default: false
     * @param useSmartGuide Smart guide flag. Default: false
     * @param advertisement Optionally provide an advertisement obtained from a separate scan.
     */
    fun connectWithoutPreScan(brush: Brush, initialize : Boolean = false, useSmartGuide: Boolean = false, advertisement: Advertisement? = null)

    /**
     * Read the brush data through a given charger
     * @param charger A Charger object containing all charger data required
     * @param onComplete Result with the brush data. Default: LOG
     */
    fun getBrushData(charger: Charger, onComplete: (Result<Unit>) -> Unit = {
        Timber.i("getBrushData result: $it")
    })

    /**
     * Initialize a connection to a given charger
     * @param charger A charger object
     * @param initialize If true the charger settings are initialized after connecting. Default: true
     */
    fun connect(charger: Charger, initialize: Boolean = true)

    /**
     * Initialize settings and configuration of a smart charger
     * @param charger A Charger object containing all charger data required
     * @param timeZoneId A String representation of a timezone. Default: Current local timezone
     * @param onComplete Result of the operation. Default: LOG
     */
    fun initializeChargerSettings(
        charger: Charger,
        timeZoneId: String = TimeZone.getDefault().id,
        onComplete: (Result<Unit>) -> Unit = {
            Timber.i("initializeChargerSettings result: $it")
        })

    /**
     * Get the main firmware version
     * @param onComplete Result containing the firmware version
     */
    fun getFirmwareVersion(charger: Charger, onComplete: (Result<Unit>) -> Unit = {
        Timber.d("getFirmwareVersion result: $it")
    })

    /**
     * Get the charger's unique (aka tag aka id) value
     * @param onComplete Result containing the device id
     */
    fun readDeviceId(charger: Charger, onComplete: (Result<Unit>) -> Unit = {
        Timber.i("readDeviceId result: $it")
    })

    /**
     * End the session and reset the memory timer of the brush
     * @param onComplete Result of the operation
     */
    fun endSessionResetMemoryTimer(brush: Brush, onComplete: (Result<Unit>) -> Unit = {})

    /***********************************************************************************************
    *                                           INSTRUMENT SETUP                                   *
    ***********************************************************************************************/

    /**
     * Request the server mode of a charger
     * @param onComplete Result containing the server mode
     */
    fun getServerMode(charger: Charger, onComplete: (Result<Unit>) -> Unit = {
        Timber.d("getServerMode result: $it")
    })

    /**
     * Write a custom timezone to a smart charger
     * @param timeZoneId A String representation of a timezone. Default: Current local timezone
     * @param onComplete Result of the operation. Default: LOG
     */
    fun setTimeZoneId(
        charger: Charger,
        timeZoneId: String = TimeZone.getDefault().id,
        onComplete: (Result<Unit>) -> Unit = {
                Timber.i("setTimeZoneId() result: $it")
            }
    )

    /**
     * Configure the smart charger's wifi connection
     * @param ssid Name/SSID of the wireless network
     * @param password Password for the wireless network
     * @param encryption  Type of encryption
     * @param timeout How long the connection will be retried. Default: 5
     * @param onComplete Result of the operation
     */
    fun configureWifi(
        charger: Charger, ssid: String, password: String, encryption: WifiEncryption,
        timeout: Int = 5,
        onComplete: (Result<Unit>) -> Unit
    )

    /***********************************************************************************************
    *                                           SMART CHARGER                                      *
    ***********************************************************************************************/

    /**
     * Write the selected time for the automatic update
     * @param autoUpdateTimeslot a ChargerAutoUpdateTime object with the expected time
     * @param onComplete Result of the operation. Default: LOG
     */
    fun setAutoUpdateTimeslot(
        charger: Charger,
        autoUpdateTimeslot: ChargerAutoUpdateTime,
        onComplete: (Result<Unit>) -> Unit = {
            Timber.d("setAutoUpdateTimeslot result $it")
        }
    )

    /***********************************************************************************************
    *                                         BRUSHING SESSION                                     *
    ***********************************************************************************************/

    /**
     * Write a brush color and enable it
     * @param brush A brush object
     * @param color A MyColor object that represents the desired RGB value that will be written
     * @param onComplete Result of the operation
     */
    fun setBrushColorAndEnable(brush: Brush, color: MyColor, onComplete: (Result<Unit>) -> Unit = {})

    /**
     * Keep the same state of the brush but set the color of the leds
     * @param brush A brush object
     * @param color A MyColor object that represents the desired RGB value that will be written
     * @param onComplete Result of the operation
     */
    fun setBrushColorKeepState(brush: Brush, color: MyColor, onComplete: (Result<Unit>) -> Unit = {})

    /**
     * Extend brushing session automatic shutdown
     * @param brush A brush object
     * @param seconds Expected time in seconds to extend the connection of the brush
     * @param onComplete Boolean status value
     */
    fun extendConnectionTime(brush: Brush, seconds: Int, onComplete: (Boolean) -> Unit = {})

    /**
     * Get all brushing session data since the last sync
     * @param brush A Brush object containing all brush data required
     * @param lastSyncTime Time of the last sync
     * @param onComplete Result with the session data
     */
    fun getAllSessionDataSinceLastSync(brush: Brush,
                               lastSyncTime: Long,
                               onComplete: (Result<List<SessionData>>) -> Unit = {})

    /**
     * Get the brushing session data at the specified index
     * @param brush A Brush object containing all brush data required
     * @param index Index of the session
     * @param onComplete Result containing the session data
     */
    fun getSessionDataAtIndex(brush: Brush, index: Int, onComplete: (Result<SessionData>) -> Unit)

    /**
     * Fetch the first available brushing session instead of the entire data history
     * @param brush A Brush object containing the characteristics required
     * @param onComplete Result containing the session data
     */
    fun getFirstSessionData(brush: Brush, onComplete: (Result<SessionData>) -> Unit){ getSessionDataAtIndex(brush,0) { onComplete(it) } }

    /**
     * Get the current or last known session data (not brush data)
     * @param brush A Brush object containing all brush data required
     * @param onComplete Result containing the current session data
     */
    fun getCurrentSessionData(brush: Brush, onComplete: (Result<SessionData>) -> Unit = {})

    /***********************************************************************************************
    *                               Available Brush Modes                                          *
    ***********************************************************************************************/

    /**
     * Get a list of all available brush modes
     * @param brush A Brush object containing all brush data required
     * @param includeOffModes If true off modes are included as well. Default: false
     */
    fun getBrushModes(brush: Brush, includeOffModes: Boolean = false)

    /***********************************************************************************************
    *                    Connection, charger, brush settings and OTA of the client                 *
    ***********************************************************************************************/

    fun connectBrush(brush: Brush, initialize: Boolean = false, useSmartGuide: Boolean = false, v003FirstTime: Boolean = false)
    fun connectCharger(charger: Charger, initialize: Boolean = true)
    fun disconnectBrush()
    fun disconnectCharger()
    fun getChargerSerial(charger: Charger, onComplete: (Result<Unit>) -> Unit)
    fun getChargerStatusData(charger: Charger, onComplete: (Result<Unit>) -> Unit)
    fun requestChargerInfo(charger: Charger, onComplete: (Result<Unit>) -> Unit)
    fun scanForWifi(charger: Charger, onComplete: (Result<Unit>) -> Unit = {})
    fun rebootCharger(charger: Charger, onComplete: (Result<Unit>) -> Unit = {})
    fun factoryResetCharger(charger: Charger, onComplete: (Result<Unit>) -> Unit = {})
    fun setClockText(charger: Charger, text: String, onComplete: (Result<Unit>) -> Unit = {})
    fun setMqttConfig(charger: Charger, consumerId: String, cert: String, mqttHost: String, mqttPort: MqttPort, key: String, rootCa: String, onComplete: (Result<Unit>) -> Unit)
    fun enableSmartGuide(brush: Brush)
    fun disableSmartGuide(brush: Brush)
    fun setQuadrantTimer(brush: Brush, intervals: List<Int>?)
    fun disableQuadrantTimer(brush: Brush)
    fun disableTimerSignal(brush: Brush)
    fun enableMotionAcquisition(brush: Brush)
    fun enableRainbowIllumination(brush: Brush)
    fun disableRainbowIllumination(brush: Brush)
    fun enableChargeIllumination(brush: Brush)
    fun disableChargeIllumination(brush: Brush)
    fun enableColor(brush: Brush)
    fun disableColor(brush: Brush)
    fun getBatteryLevel(brush: Brush)
    fun getRefillReminder(brush: Brush)
    fun setBrushTimer(brush: Brush, brushTimer: BrushTimer)
    fun factoryReset(brush: Brush)
    fun setDashboardStream(brush: Brush, sessionID: Int, divider: ConfigureDashboard.Divider)
    fun setRefillReminder(brush: Brush, refillReminder: RefillReminder)
    fun getSonosMetadata(brush: Brush)
    fun getCalibration(brush: Brush)
    fun setColor(brush: Brush, color: MyColor, onComplete: (Result<Unit>) -> Unit = {})
    fun setColorKeepState(brush: Brush, color: MyColor, onComplete: (Result<Unit>) -> Unit = {})
    fun fetchColor(brush: Brush)
    fun setBrushModes(brush: Brush, brushModeList: List<BrushingMode.Mode>)
    fun setClockDisplayMode(charger: Charger, displayMode: ClockDisplayMode, onComplete: (Result<Unit>) -> Unit)
    fun setBrushConnectionPolicy(charger: Charger, policy: BrushConnectionPolicy, onComplete: (Result<Unit>) -> Unit)
    fun setBrushLedFeedbackMode(charger: Charger, mode: BrushLedFeedbackMode, onComplete: (Result<Unit>) -> Unit)
    fun setDiscoveryUrl(charger: Charger, discoveryUrl: ChargerDiscoveryUrl, onComplete: (Result<Unit>) -> Unit)
    fun setDiscoveryToken(charger: Charger, token: ChargerDiscoveryToken, onComplete: (Result<Unit>) -> Unit)
    fun observeTongueTime(brush: Brush)
    fun updateRtcTime(brush: Brush)
    fun initializeServiceDataNotification(brush: Brush)
    fun getBrushInfo(brush: Brush)
    fun getCurrentBrushingMode(brush: Brush)
    fun getBrushState(brush: Brush)
    fun hasActiveBrushSubscriptions(): Boolean
    fun hasChargerSubscriptions(): Boolean
    fun uploadFirmware(brush: Brush, firmware: ByteArray)
    fun startOtaUpdate(brush: Brush)
    fun stopOta(brush: Brush)
    fun prepareOta(brush: Brush)
    fun setOtaDelay(delay: Long)
}
