/*
 * Holds an RGB color plus an identifier, tied to the UUID built from "FF2B".
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyColor(
    val red: Int,
    val green: Int,
    val blue: Int,
    val identifier: Int = 0
) : Characteristic() {
    companion object {
        val uuid = toBaseUuid("FF2B")
    }

    /**
     * Each field keeps only its low byte, so 255 becomes -1 and 256 becomes 0.
     */
    fun toBytes() = byteArrayOf(red.toByte(), green.toByte(), blue.toByte(), identifier.toByte())
}
