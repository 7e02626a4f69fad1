package codes.alchemy.oralb.blesdk.client

/**
 * Connection values used by devices.
 */
enum class ConnectionState {
    /**
     * States reported to listeners. This is a different type from the BleConnectionState used in
     * bonding checks.
     */
    CONNECTING, GATT_CONNECTED, ADVERTISEMENT_CONNECTED, DISCONNECTED, DISCONNECTING;
}
