/*
 * Holds a firmware image, compared and hashed by content, and cuts it into equal chunks. split
 * rounds the MTU down to a multiple of 4, slices the image at that step and pads the final chunk
 * with 0xFF.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class OTAFirmware(
    val firmware: ByteArray
) : Characteristic() {
    fun split(mtu: Int): List<ByteArray> {
        // For example, mtu 23 aligns to 20, and a 45-byte image gives chunks at 0, 20 and 40, with
        // the last one padded by 15 bytes. An mtu under 4 aligns to 0, which the loop rejects as a
        // step.
        val alignedMtu = alignMtuDown(mtu)
        val length = firmware.size
        val ret = ArrayList<ByteArray>()
        for (i in 0 until length step alignedMtu) {
            ret += if (i + alignedMtu < length) {
                firmware.sliceArray(i until i + alignedMtu)
            } else {
                // last chunk is padded up to the full chunk size with 0xFF
                val remaining = firmware.sliceArray(i until length)
                remaining.copyInto(ByteArray(alignedMtu) { 0xff.toByte() })
            }
        }
        return ret
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OTAFirmware

        if (!firmware.contentEquals(other.firmware)) return false

        return true
    }

    private fun alignMtuDown(mtu: Int): Int {
        var res = mtu
        while (res % 4 != 0) {
            res--
        }
        return res
    }

    override fun hashCode(): Int {
        return firmware.contentHashCode()
    }
}
