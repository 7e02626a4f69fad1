package codes.alchemy.oralb.blesdk.data.characteristic.model

/**
 * Type of device.
 *
 * @property byte_ Byte value of the device type.
 */
enum class DeviceType(private val byte_: Byte) {
    Charger(0),
    Brush(1);

    /**
     * Public read-only view of the private constructor byte.
     */
    val byte: Byte
        get() = byte_
}
