package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

/**
 * Firmware used in a legacy OTA update.
 *
 * @param firmware Byte representation of the firmware.
 */
@Parcelize
class LegacyOTAFirmware(
    private val firmware: ByteArray
) : Characteristic() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LegacyOTAFirmware

        // Compares contents, because ByteArray equality alone is reference identity.
        if (!firmware.contentEquals(other.firmware)) return false

        return true
    }

    override fun hashCode(): Int {
        return firmware.contentHashCode()
    }

    override fun toString(): String {
        return "LegacyOTAFirmware(firmware=${firmware.contentToString()})"
    }

    /**
     * Get a chunk of firmware for OTA update ([location] to [location] + 20)
     *
     * @param location The location of the page.
     */
    @Throws(ArrayIndexOutOfBoundsException::class)
    fun readChunk(location: Int): ByteArray {
        // Always returns 20 bytes and pads past the end with zeros. For example, with size 50 and
        // location 40 it returns bytes 40–49 then ten zeros. A negative location throws.
        val bytes = ByteArray(20) { i ->
            val j = i + location
            if (j < firmware.size) {
                firmware[j]
            } else {
                0
            }
        }
        return bytes
    }

    /**
     * 4 bytes header (firmware size) + 16 x 0x00
     *
     * @return Firmware header in bytes.
     */
    fun getLengthHeader(): ByteArray {
        // Little-endian size followed by 16 zero bytes. For example, size 70000 (0x11170) gives
        // 0x70, 0x11, 0x01, 0x00.
        val lengthHeader = ByteArray(20) { i ->
            when (i) {
                0 -> (firmware.size and 0xFF).toByte()
                1 -> (firmware.size shr 8 and 0xFF).toByte()
                2 -> (firmware.size shr 16 and 0xFF).toByte()
                3 -> (firmware.size shr 24 and 0xFF).toByte()
                else -> 0
            }
        }

        return lengthHeader
    }

    /**
     * Length of [LegacyOTAFirmware].
     */
    fun getLength(): Int = firmware.size

    companion object {
        /**
         * Each access builds a new zero-length instance.
         */
        val empty: LegacyOTAFirmware
            get() {
                return LegacyOTAFirmware(ByteArray(0))
            }
    }
}
