package codes.alchemy.oralb.blesdk.client

import codes.alchemy.oralb.blesdk.data.characteristic.model.Advertisement
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdateTime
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
    fun getBrushData(charger: Charger, onComplete: (Result<Any?>) -> Unit = {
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
        onComplete: (Result<Any?>) -> Unit = {
            Timber.i("initializeChargerSettings result: $it")
        })

    /**
     * Get the main firmware version
     * @param onComplete Result containing the firmware version
     */
    fun getFirmwareVersion(charger: Charger, onComplete: (Result<Any?>) -> Unit = {
        Timber.d("getFirmwareVersion result: $it")
    })

    /**
     * Get the charger's unique (aka tag aka id) value
     * @param onComplete Result containing the device id
     */
    fun readDeviceId(charger: Charger, onComplete: (Result<Any?>) -> Unit = {
        Timber.i("readDeviceId result: $it")
    })

    /**
     * End the session and reset the memory timer of the brush
     * @param onComplete Result of the operation
     */
    fun endSessionResetMemoryTimer(brush: Brush, onComplete: (Result<Any?>) -> Unit = {})

    /***********************************************************************************************
    *                                           INSTRUMENT SETUP                                   *
    ***********************************************************************************************/

    /**
     * Request the server mode of a charger
     * @param onComplete Result containing the server mode
     */
    fun getServerMode(charger: Charger, onComplete: (Result<Any?>) -> Unit = {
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
        onComplete: (Result<Any?>) -> Unit = {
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
        onComplete: (Result<Any?>) -> Unit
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
        onComplete: (Result<Any?>) -> Unit = {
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
    fun setBrushColorAndEnable(brush: Brush, color: MyColor, onComplete: (Result<Any?>) -> Unit = {})

    /**
     * Keep the same state of the brush but set the color of the leds
     * @param brush A brush object
     * @param color A MyColor object that represents the desired RGB value that will be written
     * @param onComplete Result of the operation
     */
    fun setBrushColorKeepState(brush: Brush, color: MyColor, onComplete: (Result<Any?>) -> Unit = {})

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
                               onComplete: (Result<Any?>) -> Unit = {})

    /**
     * Get the brushing session data at the specified index
     * @param brush A Brush object containing all brush data required
     * @param index Index of the session
     * @param onComplete Result containing the session data
     */
    fun getSessionDataAtIndex(brush: Brush, index: Int, onComplete: (Result<Any?>) -> Unit)

    /**
     * Fetch the first available brushing session instead of the entire data history
     * @param brush A Brush object containing the characteristics required
     * @param onComplete Result containing the session data
     */
    fun getFirstSessionData(brush: Brush, onComplete: (Result<Any?>) -> Unit){ getSessionDataAtIndex(brush,0) { onComplete(it) } }

    /**
     * Get the current or last known session data (not brush data)
     * @param brush A Brush object containing all brush data required
     * @param onComplete Result containing the current session data
     */
    fun getCurrentSessionData(brush: Brush, onComplete: (Result<Any?>) -> Unit = {})

    /***********************************************************************************************
    *                               Available Brush Modes                                          *
    ***********************************************************************************************/

    /**
     * Get a list of all available brush modes
     * @param brush A Brush object containing all brush data required
     * @param includeOffModes If true off modes are included as well. Default: false
     */
    fun getBrushModes(brush: Brush, includeOffModes: Boolean = false)
}
