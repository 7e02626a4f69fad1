/*
 * Translates a brush connection policy to and from the single byte used on the wire, with the
 * encoding chosen by protocol version. For V001 and V002, build and fromProtocolValue map the same
 * values in opposite directions. V001 has only two codes, so TEMPORARILY_FORBIDDEN cannot be
 * expressed there, while V002 gives each of the three policies its own code. Every other protocol,
 * including UNKNOWN, is rejected in both directions, though with different exception types.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol.*

enum class BrushConnectionPolicy {
    ALLOWED,
    TEMPORARILY_FORBIDDEN,
    FORBIDDEN;

    fun build(protocolVersion: Protocol): Byte {
        return when (protocolVersion) {
            // Under V001, FORBIDDEN encodes as 0x01, the same byte V002 uses for
            // TEMPORARILY_FORBIDDEN, so both sides must agree on the protocol before a byte is
            // read.
            V001 -> when (this) {
                ALLOWED -> 0x00
                TEMPORARILY_FORBIDDEN -> throw ValueNotSupportedInProtocolException("$name is not supported for Protocol ${protocolVersion.name}")
                FORBIDDEN -> 0x01
            }
            V002 -> when(this) {
                ALLOWED -> 0x00
                TEMPORARILY_FORBIDDEN -> 0x01
                FORBIDDEN -> 0x02
            }
            // Encoding throws ProtocolNotSupportedException for these versions, while decoding the
            // same versions throws NotImplementedError.
            UNKNOWN -> throw ProtocolNotSupportedException()
            V003 -> throw ProtocolNotSupportedException()
            V004 -> throw ProtocolNotSupportedException()
            V005 -> throw ProtocolNotSupportedException()
            V006 -> throw ProtocolNotSupportedException()
            V007 -> throw ProtocolNotSupportedException()
            V008 -> throw ProtocolNotSupportedException()
            V009 -> throw ProtocolNotSupportedException()
        }
    }

    companion object {
        /**
         * Decoding example: V002 with byte 0x02 gives FORBIDDEN, while V001 with 0x02 throws,
         * since its table stops at 0x01.
         */
        @Throws(ValueNotSupportedInProtocolException::class)
        fun fromProtocolValue(protocolVersion: Protocol, value: Byte) =
            when (protocolVersion) {
                UNKNOWN -> throw NotImplementedError()
                V001 -> when {
                    value == 0x00.toByte() -> ALLOWED
                    value == 0x01.toByte() -> FORBIDDEN
                    else -> throw ValueNotSupportedInProtocolException("${value.toInt()} is not supported for Protocol ${protocolVersion.name}")
                }
                V002 -> when {
                    value == 0x00.toByte() -> ALLOWED
                    value == 0x01.toByte() -> TEMPORARILY_FORBIDDEN
                    value == 0x02.toByte() -> FORBIDDEN
                    else -> throw ValueNotSupportedInProtocolException("${value.toInt()} is not supported for Protocol ${protocolVersion.name}")
                }
                V003 -> throw NotImplementedError()
                V004 -> throw NotImplementedError()
                V005 -> throw NotImplementedError()
                V006 -> throw NotImplementedError()
                V007 -> throw NotImplementedError()
                V008 -> throw NotImplementedError()
                V009 -> throw NotImplementedError()
            }
    }
}
