/*
 * Maps each Wi-Fi connection status to its one-byte code, zero through five.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class WifiStatus(val value: Byte) {
    NONE(0x0),
    DISABLED(0x1),
    CONNECTING(0x2),
    NOT_CONNECTED(0x3),
    CONNECTED_WITH_INTERNET(0x4),
    CONNECTED_WITHOUT_INTERNET(0x5)
}
