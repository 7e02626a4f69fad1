/*
 * Holds one scanned BLE peripheral, built directly or from an RxAndroidBle ScanResult; equality
 * and hashing compare manufacturer bytes by content.
 */
package codes.alchemy.oralb.blesdk.ble

import com.polidea.rxandroidble2.scan.ScanResult
import java.util.Arrays

class PGPeripheral(
    val macAddress: String,
    val manufacturerData: ByteArray,
    val rssi: Int,
    val deviceName: String?
) {

    /**
     * The raw scan record is cut to start at its first structure typed 0xFF, with that structure's
     * length and type bytes kept.
     */
    constructor(scanResult: ScanResult) : this(
        macAddress = scanResult.bleDevice.macAddress,
        manufacturerData = scanResult.scanRecord.bytes.extractManufacturerData(),
        rssi = scanResult.rssi,
        deviceName = scanResult.bleDevice.name
    )


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PGPeripheral) return false

        if (macAddress != other.macAddress) return false
        if (!manufacturerData.contentEquals(other.manufacturerData)) return false
        // Rssi takes part in equality, so the same device seen at another signal strength is
        // unequal.
        if (rssi != other.rssi) return false
        if (deviceName != other.deviceName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = macAddress.hashCode()
        // Content hash keeps hashCode consistent with the content-based equals.
        result = 31 * result + manufacturerData.contentHashCode()
        result = 31 * result + rssi
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PGPeripheral(macAddress=$macAddress, manufacturerData=${Arrays.toString(manufacturerData)}, rssi=$rssi, deviceName=$deviceName)"
    }

}
