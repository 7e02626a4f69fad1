/*
 * Closed set of five singleton states a BLE connection can be in.
 */
package codes.alchemy.oralb.blesdk.ble

sealed class BleConnectionState {
    object CONNECTING : BleConnectionState()
    object GATTCONNECTED : BleConnectionState()
    object ADVCONNECTED : BleConnectionState()
    object DISCONNECTED : BleConnectionState()
    object DISCONNECTING : BleConnectionState()
}
