/*
 * Lists the Bluetooth client's readiness: four blocking conditions, then READY.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class BleClientState {
    BLUETOOTH_NOT_AVAILABLE,
    LOCATION_PERMISSION_NOT_GRANTED,
    BLUETOOTH_NOT_ENABLED,
    LOCATION_SERVICES_NOT_ENABLED,
    READY
}
