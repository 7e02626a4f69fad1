package codes.alchemy.oralb.blesdk.data.characteristic.model

/**
 * Maps auto-update states to bytes; note that ENABLED is 0x00 and DISABLED is 0x01.
 */
enum class ChargerAutoUpdate(val value: Byte) {
    ENABLED(0x00.toByte()),
    DISABLED(0x01.toByte()),
    UNKNOWN(0xFF.toByte())
}
