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

/**
 * True while a link is being set up or is up, by GATT or by advertisement.
 */
fun ConnectionState.isConnectingOrConnected(): Boolean =
    this == ConnectionState.CONNECTING || this == ConnectionState.GATT_CONNECTED ||
        this == ConnectionState.ADVERTISEMENT_CONNECTED
