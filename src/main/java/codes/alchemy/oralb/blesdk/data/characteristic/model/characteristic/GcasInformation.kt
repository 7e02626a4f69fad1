/*
 * Decodes a 25-byte GCAS characteristic payload into four little-endian 32-bit codes, each
 * followed by a 16-bit revision. Byte 0 is never read.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model.characteristic

import codes.alchemy.oralb.blesdk.data.characteristic.model.Characteristic

import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("EqualsOrHashCode")
data class GcasInformation(
    val pcba: Int,
    val pcbaRevision: Int,
    val display: Int,
    val displayRevision: Int,
    val chassis: Int,
    val chassisRevision: Int,
    val finalProduct: Int,
    val finalProductRevision: Int,
) : Characteristic() {
    companion object {

        fun ByteArray.parse(): GcasInformation {
            // The size must be exact, because the last field reads bytes 23 and 24. Any other
            // length is rejected before anything is read.
            if (this.size != 25) {
                throw IllegalArgumentException("Invalid GCAS information byte array size: ${this.size}")
            }

            // After byte 0, the layout is a 4-byte value then a 2-byte revision, repeated, so the
            // offsets run 1, 5, 7, 11, 13, 17, 19, 23.
            return GcasInformation(
                pcba = this.readInt(1),
                pcbaRevision = this.readUnsignedShort(5),
                display = this.readInt(7),
                displayRevision = this.readUnsignedShort(11),
                chassis = this.readInt(13),
                chassisRevision = this.readUnsignedShort(17),
                finalProduct = this.readInt(19),
                finalProductRevision = this.readUnsignedShort(23),
            )
        }

        // Little-endian 16-bit value
        private fun ByteArray.readUnsignedShort(offset: Int): Int {
            val b1 = this[offset].toInt() and 0xFF
            val b2 = this[offset + 1].toInt() and 0xFF
            // Bytes 0x34, 0x12 give 0x1234, and masking each byte with 0xFF stops negative bytes
            // from sign-extending.
            return (b2 shl 8) or b1
        }

        // Little-endian 32-bit value
        private fun ByteArray.readInt(offset: Int): Int {
            val b1 = this[offset].toInt() and 0xFF
            val b2 = this[offset + 1].toInt() and 0xFF
            val b3 = this[offset + 2].toInt() and 0xFF
            val b4 = this[offset + 3].toInt() and 0xFF
            // Bytes 01 00 00 80 give 0x80000001, which is negative as an Int because b4 fills the
            // sign bit.
            return (b4 shl 24) or (b3 shl 16) or (b2 shl 8) or b1
        }
    }
}
