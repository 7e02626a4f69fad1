/*
 * Wraps a protocol version as a parcelable characteristic.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProtocolVersion(val version: Protocol) : Characteristic() {

    /**
     * Each constant holds its numeric version: 0 for UNKNOWN, and 1 to 9 for V001 to V009.
     */
    enum class Protocol(val version: Int) { UNKNOWN(0), V001(1), V002(2), V003(3), V004(4), V005(5), V006(6), V007(7), V008(8), V009(9) }
}
