/*
 * Holds the result of one read from a device as a `command` tag plus nullable payload fields.
 * Every payload defaults to null, so each instance carries only the fields its producer fills in.
 * Because this is not a data class, `equals`, `hashCode` and `toString` are written by hand and
 * walk every field in declaration order. Any new constructor field has to be added to all three,
 * or two instances that differ only in that field will compare equal and print alike. The byte
 * array is compared by reference in `equals` but hashed and printed by its content.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import codes.alchemy.oralb.blesdk.devices.model.BrushData
import codes.alchemy.oralb.blesdk.devices.model.Charger

/**
 * The class gets no generated `copy` or `componentN` functions, so changing a value means
 * constructing a new instance. Construct it with named arguments and pass only the payloads that
 * apply.
 */
class ReadNotification(
    val command: Command,
    val unsupportedByteArray: ByteArray? = null,
    val wifiRssi: Int? = null,
    val wifiSsid: String? = null,
    val wifiApList: List<WifiNetwork>? = null,
    val wifiTestResult: WifiTestResult? = null,
    val wifiStatus: WifiStatus? = null,
    val iotStatus: IoTStatus? = null,
    val pairingRequired: Boolean? = null,
    val deviceId: String? = null,
    val debugLog: ChargerLogItem? = null,
    val brushStatus: BrushStatus? = null,
    val brushLedFeedbackMode: BrushLedFeedbackMode? = null,
    val clockDisplayMode: ClockDisplayMode? = null,
    val brushConnectionPolicy: BrushConnectionPolicy? = null,
    val brushData: BrushData? = null,
    val sessionStatus: SessionStatus? = null,
    val touchpadPressed: Boolean? = null,
    val serverMode: Charger.ServerMode? = null,
    val firmwareVersion: String? = null,
    val pairStatus: BlePairStatus? = null,
    val timezone: ChargerTimezone? = null,
    val hardwareVersion: ChargerHardwareVersion? = null,
    val demoMode: ChargerDemoMode? = null,
    val internetType: InternetType? = null,
    val clockBrightness: ChargerClockBrightness? = null,
    val clockText: ChargerClockText? = null,
    val dateShowMode: ChargerDateShowMode? = null,
    val ringColor: ChargerRingColor? = null,
    val nightLightMode: ChargerNightLightMode? = null,
    val nightLightSchedule: ChargerNightLightSchedule? = null,
    val touchpadValue: ChargerTouchpadValue? = null,
    val autoUpdate: ChargerAutoUpdate? = null,
    val autoUpdateTimeslot: ChargerAutoUpdateTime? = null,
    val uptime: ChargerUptime? = null,
    val wdataBufferSize: WdataBufferSize? = null,
    val freeHeapMemory: FreeHeapMemory? = null,
    val brushPassthroughResults: List<ChargerBrushPassthroughResult>? = null
) {
    // Tags the kind of read that produced this notification and is the only required constructor
    // argument. As an enum it compares by identity, so its `equals` and `hashCode` are stable
    // across instances.
    enum class Command {
        UNSUPPORTED, WIFI_RSSI, WIFI_SSID, WIFI_AP_LIST, WIFI_TEST, WIFI_STATUS, IOT_STATUS,
        BLE_PAIR_REQUIRED, BLE_PAIR_STATUS, HW_VERSION, DEMO_MODE, DEVICE_ID,
        DEBUG_LOGGING, BRUSH_STATUS, BRUSH_LED_FEEDBACK_MODE,
        CLOCK_DISPLAY_MODE, BRUSH_CONNECTION_POLICY, BRUSH_DATA, SESSION_STATUS,
        TOUCHPAD_STATUS, SERVER_MODE, FW_VERSION, SYS_TIMEZONE,
        INTERNET_TYPE, CLOCK_BRIGHTNESS, CLOCK_TEXT, DATE_SHOW_MODE,
        RING_COLOR, NIGHT_LIGHT_MODE, NIGHT_LIGHT_SCHEDULE,
        TOUCHPAD_VALUE, SYS_OTA_AUTO_UPDATE, SYS_OTA_AUTO_UPDATE_TIMESLOT,
        SYS_UPTIME, SYS_WDATA_SIZE, SYS_FREE_HEAP_MEMORY,
        BRUSH_PASSTHROUGH_RESULTS
    }

    // Returns true only when `other` is a `ReadNotification` whose command and every payload field
    // are equal. Two fields that are both null count as equal. It stops at the first mismatch.
    // Nested payloads use their own `equals`, and lists compare element by element in order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadNotification) return false

        // The command is checked first because it is a cheap enum check, and notifications of
        // different kinds differ there.
        if (command != other.command) return false
        // Arrays are compared by reference, as in a data class
        if (unsupportedByteArray != other.unsupportedByteArray) return false
        if (wifiRssi != other.wifiRssi) return false
        if (wifiSsid != other.wifiSsid) return false
        if (wifiApList != other.wifiApList) return false
        if (wifiTestResult != other.wifiTestResult) return false
        if (wifiStatus != other.wifiStatus) return false
        if (iotStatus != other.iotStatus) return false
        if (pairingRequired != other.pairingRequired) return false
        if (deviceId != other.deviceId) return false
        if (debugLog != other.debugLog) return false
        if (brushStatus != other.brushStatus) return false
        if (brushLedFeedbackMode != other.brushLedFeedbackMode) return false
        if (clockDisplayMode != other.clockDisplayMode) return false
        if (brushConnectionPolicy != other.brushConnectionPolicy) return false
        if (brushData != other.brushData) return false
        if (sessionStatus != other.sessionStatus) return false
        if (touchpadPressed != other.touchpadPressed) return false
        if (serverMode != other.serverMode) return false
        if (firmwareVersion != other.firmwareVersion) return false
        if (pairStatus != other.pairStatus) return false
        if (timezone != other.timezone) return false
        if (hardwareVersion != other.hardwareVersion) return false
        if (demoMode != other.demoMode) return false
        if (internetType != other.internetType) return false
        if (clockBrightness != other.clockBrightness) return false
        if (clockText != other.clockText) return false
        if (dateShowMode != other.dateShowMode) return false
        if (ringColor != other.ringColor) return false
        if (nightLightMode != other.nightLightMode) return false
        if (nightLightSchedule != other.nightLightSchedule) return false
        if (touchpadValue != other.touchpadValue) return false
        if (autoUpdate != other.autoUpdate) return false
        if (autoUpdateTimeslot != other.autoUpdateTimeslot) return false
        if (uptime != other.uptime) return false
        if (wdataBufferSize != other.wdataBufferSize) return false
        if (freeHeapMemory != other.freeHeapMemory) return false
        if (brushPassthroughResults != other.brushPassthroughResults) return false

        return true
    }

    // Folds the fields in the same order as `equals`, multiplying the running value by 31 before
    // adding each field's hash; arithmetic wraps around in `Int`. A null field adds 0 but still
    // takes its multiply step. For example, an instance with only `command` set hashes to
    // `command.hashCode()` times 31 to the 37th power, wrapped.
    override fun hashCode(): Int {
        var result = command.hashCode()
        // Hashing by content still keeps the contract with `equals`: equal instances share one
        // array reference and therefore hash alike. Two separate arrays with the same bytes give
        // the same hash but still compare unequal.
        result = 31 * result + (unsupportedByteArray?.contentHashCode() ?: 0)
        // `wifiRssi` is an `Int`, so its value is added directly; for example, -60 adds -60 and
        // null adds 0.
        result = 31 * result + (wifiRssi ?: 0)
        result = 31 * result + (wifiSsid?.hashCode() ?: 0)
        result = 31 * result + (wifiApList?.hashCode() ?: 0)
        result = 31 * result + (wifiTestResult?.hashCode() ?: 0)
        result = 31 * result + (wifiStatus?.hashCode() ?: 0)
        result = 31 * result + (iotStatus?.hashCode() ?: 0)
        // A Boolean hashes to a fixed value for true and another for false, while null adds 0, so
        // all three states can differ.
        result = 31 * result + (pairingRequired?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (debugLog?.hashCode() ?: 0)
        result = 31 * result + (brushStatus?.hashCode() ?: 0)
        result = 31 * result + (brushLedFeedbackMode?.hashCode() ?: 0)
        result = 31 * result + (clockDisplayMode?.hashCode() ?: 0)
        result = 31 * result + (brushConnectionPolicy?.hashCode() ?: 0)
        result = 31 * result + (brushData?.hashCode() ?: 0)
        result = 31 * result + (sessionStatus?.hashCode() ?: 0)
        result = 31 * result + (touchpadPressed?.hashCode() ?: 0)
        result = 31 * result + (serverMode?.hashCode() ?: 0)
        result = 31 * result + (firmwareVersion?.hashCode() ?: 0)
        result = 31 * result + (pairStatus?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (hardwareVersion?.hashCode() ?: 0)
        result = 31 * result + (demoMode?.hashCode() ?: 0)
        result = 31 * result + (internetType?.hashCode() ?: 0)
        result = 31 * result + (clockBrightness?.hashCode() ?: 0)
        result = 31 * result + (clockText?.hashCode() ?: 0)
        result = 31 * result + (dateShowMode?.hashCode() ?: 0)
        result = 31 * result + (ringColor?.hashCode() ?: 0)
        result = 31 * result + (nightLightMode?.hashCode() ?: 0)
        result = 31 * result + (nightLightSchedule?.hashCode() ?: 0)
        result = 31 * result + (touchpadValue?.hashCode() ?: 0)
        result = 31 * result + (autoUpdate?.hashCode() ?: 0)
        result = 31 * result + (autoUpdateTimeslot?.hashCode() ?: 0)
        result = 31 * result + (uptime?.hashCode() ?: 0)
        result = 31 * result + (wdataBufferSize?.hashCode() ?: 0)
        result = 31 * result + (freeHeapMemory?.hashCode() ?: 0)
        // The last field must stay last here, in `equals` and in `toString` together, so that the
        // three walks stay easy to match when fields are added.
        result = 31 * result + (brushPassthroughResults?.hashCode() ?: 0)
        return result
    }

    // Prints every field as name=value, and null payloads appear as "null". The byte array is
    // rendered with `contentToString`, so its bytes show as a list such as [1, 2] instead of an
    // identity string, and a null array prints "null".
    override fun toString(): String {
        return "ReadNotification(command=$command, unsupportedByteArray=${unsupportedByteArray.contentToString()}, wifiRssi=$wifiRssi, wifiSsid=$wifiSsid, wifiApList=$wifiApList, wifiTestResult=$wifiTestResult, wifiStatus=$wifiStatus, iotStatus=$iotStatus, pairingRequired=$pairingRequired, deviceId=$deviceId, debugLog=$debugLog, brushStatus=$brushStatus, brushLedFeedbackMode=$brushLedFeedbackMode, clockDisplayMode=$clockDisplayMode, brushConnectionPolicy=$brushConnectionPolicy, brushData=$brushData, sessionStatus=$sessionStatus, touchpadPressed=$touchpadPressed, serverMode=$serverMode, firmwareVersion=$firmwareVersion, pairStatus=$pairStatus, timezone=$timezone, hardwareVersion=$hardwareVersion, demoMode=$demoMode, internetType=$internetType, clockBrightness=$clockBrightness, clockText=$clockText, dateShowMode=$dateShowMode, ringColor=$ringColor, nightLightMode=$nightLightMode, nightLightSchedule=$nightLightSchedule, touchpadValue=$touchpadValue, autoUpdate=$autoUpdate, autoUpdateTimeslot=$autoUpdateTimeslot, uptime=$uptime, wdataBufferSize=$wdataBufferSize, freeHeapMemory=$freeHeapMemory, brushPassthroughResults=$brushPassthroughResults)"
    }
}
