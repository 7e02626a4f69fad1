/*
 * Declares the callback contract through which charger data reaches a client. There is one method
 * for each charger setting or status value, plus callbacks for errors, signal strength, Wi-Fi
 * networks and test results, IoT state, brush data and status relayed by the charger, pairing and
 * connection state. WhiteToothBuilder passes an instance of it, possibly null, to WhiteTooth
 * together with a brush listener. None of the methods has a default body, so an implementation
 * must override every one of them.
 */
package codes.alchemy.oralb.blesdk.client

import codes.alchemy.oralb.blesdk.data.characteristic.model.BlePairStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushConnectionPolicy
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdate
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdateTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerClockBrightness
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerClockText
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDateShowMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDemoMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerHardwareVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerLogItem
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerNightLightMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerNightLightSchedule
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerRingColor
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerTimezone
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerTouchpadValue
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerUptime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.FreeHeapMemory
import codes.alchemy.oralb.blesdk.data.characteristic.model.InternetType
import codes.alchemy.oralb.blesdk.data.characteristic.model.IoTStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.WdataBufferSize
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiTestResult
import codes.alchemy.oralb.blesdk.devices.model.BrushData
import codes.alchemy.oralb.blesdk.devices.model.Charger

/**
 * Most callbacks receive parsed model types. The SSID, firmware version and device ID arrive as
 * plain String values, RSSI as an Int, and the pairing flags as Boolean. onResults receives an
 * untyped List<Any>, so implementations must check and cast its elements themselves. Its doc title
 * matches that of onWifiTestResult, but the two differ in type: onResults takes a list of Any,
 * while onWifiTestResult takes a single WifiTestResult. onChargerConnectionState uses the
 * client-side ConnectionState enum, whose isConnectingOrConnected extension counts CONNECTING,
 * GATT_CONNECTED and ADVERTISEMENT_CONNECTED as connected.
 */
interface WhiteToothChargerListener {
    /**
     * onError
     *
     * @param throwable
     */
    fun onError(throwable: Throwable)

    /**
     * onChargerStatus
     *
     * @param status
     */
    fun onChargerStatus(status: ChargerStatus)

    /**
     * onChargerUptime
     *
     * @param uptime
     */
    fun onChargerUptime(uptime: ChargerUptime)

    /**
     * onChargerBrushData
     *
     * @param brush
     */
    fun onBrushData(brush: BrushData)

    /**
     * onRssi
     *
     * @param rssi
     */
    fun onRssi(rssi: Int)

    /**
     * onChargerAutoUpdate
     *
     * @param autoUpdate
     */
    fun onChargerAutoUpdate(autoUpdate: ChargerAutoUpdate)

    /**
     * onChargerAutoUpdateTime
     *
     * @param time
     */
    fun onChargerAutoUpdateTime(time: ChargerAutoUpdateTime)

    /**
     * onServerMode
     *
     * @param serverMode
     */
    fun onServerMode(serverMode: Charger.ServerMode)

    /**
     * onChargerClockBrightness
     *
     * @param clockBrightness
     */
    fun onChargerClockBrightness(clockBrightness: ChargerClockBrightness)

    /**
     * onNightLightMode
     *
     * @param nightLightMode
     */
    fun onNightLightMode(nightLightMode: ChargerNightLightMode)

    /**
     * onChargerClockText
     *
     * @param clockText
     */
    fun onChargerClockText(clockText: ChargerClockText)

    /**
     * onChargerRingColor
     *
     * @param ringColor
     */
    fun onChargerRingColor(ringColor: ChargerRingColor)

    /**
     * onTouchpadValue
     *
     * @param touchpadValue
     */
    fun onTouchpadValue(touchpadValue: ChargerTouchpadValue)

    /**
     * onDateShowMode
     *
     * @param dateShowMode
     */
    fun onDateShowMode(dateShowMode: ChargerDateShowMode)

    /**
     * onTimezone
     *
     * @param timezone
     */
    fun onChargerTimezone(timezone: ChargerTimezone)

    /**
     * onClockDisplayMode
     *
     * @param displayMode
     */
    fun onClockDisplayMode(displayMode: ClockDisplayMode)

    /**
     * onSessionStatus
     *
     * @param sessionStatus
     */
    fun onSessionStatus(sessionStatus: SessionStatus)

    /**
     * onInternetType
     *
     * @param internetType
     */
    fun onInternetType(internetType: InternetType)

    /**
     * onSsid
     *
     * @param ssid
     */
    fun onSsid(ssid: String)

    /**
     * onChargerLogItem
     *
     * @param logItem
     */
    fun onChargerLogItem(logItem: ChargerLogItem)

    /**
     * onFirmwareVersion
     *
     * @param firmware
     */
    fun onFirmwareVersion(firmware: String)

    /**
     * onHardwareVersion
     *
     * @param chargerHardwareVersion
     */
    fun onHardwareVersion(chargerHardwareVersion: ChargerHardwareVersion)

    /**
     * onDeviceId
     *
     * @param deviceId
     */
    fun onDeviceId(deviceId: String)

    /**
     * onChargerDemoMode
     *
     * @param demoMode
     */
    fun onChargerDemoMode(demoMode: ChargerDemoMode)

    /**
     * onNightLightSchedule
     *
     * @param nightLightSchedule
     */
    fun onNightLightSchedule(nightLightSchedule: ChargerNightLightSchedule)

    /**
     * onWifiApList
     *
     * @param wifiAPList
     */
    fun onWifiApList(wifiAPList: List<WifiNetwork>)

    /**
     * onWifiTestResult
     *
     * @param results
     */
    fun onResults(results: List<Any>)

    /**
     * onIoTStatus
     *
     * @param ioTStatus
     */
    fun onIoTStatus(ioTStatus: IoTStatus)

    /**
     * onWifiTestResult
     *
     * @param wifiTestResult
     */
    fun onWifiTestResult(wifiTestResult: WifiTestResult)

    /**
     * onWifiStatus
     *
     * @param wifiStatus
     */
    fun onWifiStatus(wifiStatus: WifiStatus)

    /**
     * onFreeHeapMemory
     *
     * @param freeHeapMemory
     */
    fun onFreeHeapMemory(freeHeapMemory: FreeHeapMemory)

    /**
     * onBrushStatus
     *
     * @param brushStatus
     */
    fun onBrushStatus(brushStatus: BrushStatus)

    /**
     * onWdataBufferSize
     *
     * @param wdataBufferSize
     */
    fun onWdataBufferSize(wdataBufferSize: WdataBufferSize)

    /**
     * onBrushLedFeedbackMode
     *
     * @param feedbackMode
     */
    fun onBrushLedFeedbackMode(feedbackMode: BrushLedFeedbackMode)

    /**
     * onBrushConnectionPolicy
     *
     * @param connectionPolicy
     */
    fun onBrushConnectionPolicy(connectionPolicy: BrushConnectionPolicy)

    /**
     * onBlePairStatus
     *
     * @param blePairStatus
     */
    fun onBlePairStatus(blePairStatus: BlePairStatus)

    /**
     * onPairingRequired
     *
     * @param isPairingRequired
     */
    fun onPairingRequired(isPairingRequired: Boolean)

    /**
     * This method's parameter has the same name and type as the one in onPairingRequired.
     * Implementations must therefore tell the two events apart by which method is called, not by
     * the argument.
     */
    fun onFlagChanged(isPairingRequired: Boolean)

    /**
     * onChargerConnectionState
     *
     * @param connectionState
     */
    fun onChargerConnectionState(connectionState: ConnectionState)
}
