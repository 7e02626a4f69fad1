/*
 * Maps IoT connection states to byte codes 0 through 3.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class IoTStatus(val value: Byte) {
    NONE(0x00),

    CONNECTING(0x01),

    NOT_CONNECTED(0x02),

    CONNECTED(0x03)
}
