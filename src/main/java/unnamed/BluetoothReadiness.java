/*
 * Lists the readiness states for Bluetooth use, ending with READY.
 */
package unnamed;

public enum BluetoothReadiness {
    BLUETOOTH_NOT_AVAILABLE,
    LOCATION_PERMISSION_NOT_GRANTED,
    BLUETOOTH_NOT_ENABLED,
    LOCATION_SERVICES_NOT_ENABLED,
    READY,
}
