package codes.alchemy.oralb.blesdk.ble

import com.polidea.rxandroidble2.RxBleConnection

/**
 * Data class to hold an instance of the device connection and the command queue that manages all access to the device.
 */
data class ConnectionHolder(val connection: RxBleConnection, val bleCommandQueue: BLECommandQueue)
