/*
 * Five connection states, separating GATT from advertisement connections and including the
 * connecting and disconnecting transitions.
 */
package codes.alchemy.oralb.blesdk.brush.model

enum class ConnectionState {
    CONNECTING,
    GATT_CONNECTED,
    ADVERTISEMENT_CONNECTED,
    DISCONNECTED,
    DISCONNECTING
}
