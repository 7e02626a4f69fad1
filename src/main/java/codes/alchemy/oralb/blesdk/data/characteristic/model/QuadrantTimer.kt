/*
 * Encodes a chosen brushing-timer setting into a byte payload whose layout depends on the protocol
 * version. toBytes dispatches on the timer, and each helper picks the version's layout: 16 bytes
 * for UNKNOWN through V005, 8 bytes for V006 through V009. Custom timers start from the disabled
 * layout and overwrite its slots with the given intervals.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuadrantTimer(
    private val protocolVersion: Protocol,
    private val timer: Timer,
    private val intervals: List<Int>? = null
) : Characteristic() {

    companion object {
        private val CHARACTERISTIC_UUID: UUID = Characteristic.toBaseUuid("FF26")

        fun characteristicUuid(): UUID = CHARACTERISTIC_UUID
    }

    enum class Timer(val type: Byte) {
        DISABLE(0),
        PROFESSIONAL(1),
        TWO_MINUTE(2),
        CUSTOM(3)
    }

    /**
     * Every call builds a new array; for example, PROFESSIONAL under V007 gives four 30s followed
     * by four -1 bytes.
     */
    fun toBytes() = when(timer) {
        Timer.DISABLE -> disabledBytes()
        Timer.PROFESSIONAL -> professionalBytes()
        Timer.TWO_MINUTE -> twoMinuteBytes()
        Timer.CUSTOM -> buildIntervalBytes()
    }

    /**
     * When intervals is null, the result equals the disabled layout. toBytes keeps only the low
     * byte of each interval, so 200 is written as -56. More than eight intervals throws
     * ArrayIndexOutOfBoundsException in either layout.
     */
    private fun buildIntervalBytes(): ByteArray {
        val bytes = disabledBytes().copyOf()
        when(protocolVersion) {
            Protocol.UNKNOWN, Protocol.V001, Protocol.V002, Protocol.V003, Protocol.V004, Protocol.V005 -> {
                // one interval in every second byte of the 16-byte layout
                intervals?.let { intervals ->
                    intervals.forEachIndexed { i, interval ->
                        bytes[2 * i] = interval.toByte()
                    }
                }
            }
            // For example, intervals [60, 60] give 60, 60 followed by six -1 bytes.
            Protocol.V006, Protocol.V007, Protocol.V008, Protocol.V009 -> {
                // one interval per byte of the 8-byte layout
                intervals?.let { intervals ->
                    intervals.forEachIndexed { i, interval ->
                        bytes[i] = interval.toByte()
                    }
                }
            }
        }
        return bytes
    }

    /**
     * The newer layout marks unused slots with -1, while the older layout uses 0.
     */
    private fun disabledBytes(): ByteArray = when(protocolVersion) {
        Protocol.UNKNOWN, Protocol.V001, Protocol.V002, Protocol.V003, Protocol.V004, Protocol.V005 -> byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        Protocol.V006, Protocol.V007, Protocol.V008, Protocol.V009 -> byteArrayOf(0, -1, -1, -1, -1, -1, -1, -1)
    }

    private fun professionalBytes(): ByteArray = when(protocolVersion) {
        Protocol.UNKNOWN, Protocol.V001, Protocol.V002, Protocol.V003, Protocol.V004, Protocol.V005 -> byteArrayOf(30, 0, 30, 0, 30, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        Protocol.V006, Protocol.V007, Protocol.V008, Protocol.V009 -> byteArrayOf(30, 30, 30, 30, -1, -1, -1, -1)
    }

    private fun twoMinuteBytes(): ByteArray = when(protocolVersion) {
        Protocol.UNKNOWN, Protocol.V001, Protocol.V002, Protocol.V003, Protocol.V004, Protocol.V005 -> byteArrayOf(120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        Protocol.V006, Protocol.V007, Protocol.V008, Protocol.V009 -> byteArrayOf(120, -1, -1, -1, -1, -1, -1, -1)
    }
}
