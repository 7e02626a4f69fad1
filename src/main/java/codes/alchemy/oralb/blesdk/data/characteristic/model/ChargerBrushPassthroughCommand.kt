/*
 * Describes a passthrough command as a target short UUID plus an operation, either a Read or a
 * Write carrying at most 21 data bytes. The companion builds unlock commands that write a two-byte
 * payload to FF21.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

/**
 * @see [ChargerBrushPassthroughResult]
 */
data class ChargerBrushPassthroughCommand(
    val shortUUID: ShortUUID,
    val operation: Operation
) {

    sealed class Operation {

        object Read : Operation() {

            private val code: Byte = 0x01
        }

        data class Write(val dataBytes: ByteArray) : Operation() {

            /**
             * Fixed at 0x02, the same code as WRITE in the result's Operation enum.
             */
            val type: Byte = 0x02

            init {
                // Oversized payloads throw IllegalArgumentException at construction.
                require(dataBytes.size <= 21) {
                    "The amount of data bytes needs to be 21 or less, but was ${dataBytes.size}"
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Write

                // ByteArray equality is by identity, so the bytes are compared by content instead.
                if (!dataBytes.contentEquals(other.dataBytes)) return false
                if (type != other.type) return false

                return true
            }

            override fun hashCode(): Int {
                var result = dataBytes.contentHashCode()
                result = 31 * result + type
                return result
            }
        }
    }

    companion object {

        /**
         * For example, unlockByte 0x26 gives the Write payload [0x37, 0x26] for FF21.
         */
        fun unlockCommand(
            unlockByte: Byte
        ) = ChargerBrushPassthroughCommand(
            shortUUID = ShortUUID("FF21"),
            operation = ChargerBrushPassthroughCommand
                .Operation
                .Write(
                    byteArrayOf(
                        0x37,
                        unlockByte
                    )
                )
        )

        /**
         * Each suffix is the decimal value of the byte, for example 0x26 = 38 and 0x31 = 49.
         */
        private val PASSTHROUGH_CMD_38 = unlockCommand(0x26)
        private val PASSTHROUGH_CMD_40 = unlockCommand(0x28)
        private val PASSTHROUGH_CMD_41 = unlockCommand(0x29)
        private val PASSTHROUGH_CMD_49 = unlockCommand(0x31)
        private val PASSTHROUGH_CMD_42 = unlockCommand(0x2A)
        private val PASSTHROUGH_CMD_43 = unlockCommand(0x2B)
        private val PASSTHROUGH_CMD_47 = unlockCommand(0x2F)
        private val PASSTHROUGH_CMD_48 = unlockCommand(0x30)
        private val PASSTHROUGH_CMD_44 = unlockCommand(0x2C)
    }
}
