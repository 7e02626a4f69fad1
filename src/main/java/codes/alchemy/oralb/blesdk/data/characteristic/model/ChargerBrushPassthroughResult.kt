/*
 * Holds a passthrough response: the short UUID, the operation, a success or failure result, and
 * the returned bytes. The operation and result enums each keep their byte code.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

data class ChargerBrushPassthroughResult(
    val shortUUID: ShortUUID,
    val operation: Operation,
    val result: Result,
    val dataBytes: ByteArray
) {

    enum class Operation(val byteCode: Byte) {
        READ(0x01), WRITE(0x02)
    }

    enum class Result(val byteCode: Byte) {
        /**
         * Success is 0x01 and failure is 0x00.
         */
        SUCCESS(0x01), FAILURE(0x00)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChargerBrushPassthroughResult

        if (shortUUID != other.shortUUID) return false
        if (operation != other.operation) return false
        if (result != other.result) return false
        // The bytes are compared by content.
        if (!dataBytes.contentEquals(other.dataBytes)) return false

        return true
    }

    /**
     * Leaving out result still keeps equal objects hashing equal.
     */
    override fun hashCode(): Int {
        var result = shortUUID.hashCode()
        result = 31 * result + operation.hashCode()
        result = 31 * result + dataBytes.contentHashCode()
        return result
    }
}
