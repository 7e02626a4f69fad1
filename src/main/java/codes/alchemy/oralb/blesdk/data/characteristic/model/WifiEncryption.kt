/*
 * Maps Wi-Fi security modes to and from a single protocol byte, and which byte table applies
 * depends on the protocol version passed in. getValue encodes a constant and fromProtocolValue
 * decodes a byte. Both handle only V001 and V002, and they throw ProtocolNotSupportedException for
 * every other version, including UNKNOWN. The two tables agree on bytes 0 to 5 and on 7, but they
 * differ at 6 and 8. So the same byte can decode to a different constant depending on the version
 * given.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol
import codes.alchemy.oralb.blesdk.utils.toHexByte

public enum class WifiEncryption {
    NONE,
    WEP,
    WPA_PSK,
    WPA2_PSK,
    WPA_WPA2_PSK,
    WPA2_ENTERPRISE,
    WPA3_SAE,
    WPA2_WPA3_PSK,
    WPA3_PSK,
    WAPI_PSK,
    ;

    @Throws(ProtocolNotSupportedException::class, ValueNotSupportedInProtocolException::class)
    public fun getValue(protocolVersion: Protocol): Byte {
        return when (protocolVersion) {
            // Each unsupported version is listed explicitly, so this exhaustive when over Protocol
            // will not compile after a new version is added until that version is mapped here.
            Protocol.UNKNOWN,
            Protocol.V003,
            Protocol.V004,
            Protocol.V005,
            Protocol.V006,
            Protocol.V007,
            Protocol.V008,
            Protocol.V009,
            -> throw ProtocolNotSupportedException()

            // Under V001, byte 6 means WPA3_SAE, and WPA3_PSK and WAPI_PSK have no code, so they
            // throw.
            Protocol.V001 -> when (this) {
                NONE -> 0.toByte()
                WEP -> 1.toByte()
                WPA_PSK -> 2.toByte()
                WPA2_PSK -> 3.toByte()
                WPA_WPA2_PSK -> 4.toByte()
                WPA2_ENTERPRISE -> 5.toByte()
                WPA3_SAE -> 6.toByte()
                WPA2_WPA3_PSK -> 7.toByte()
                WPA3_PSK, WAPI_PSK -> throw ValueNotSupportedInProtocolException("$name is not supported for Protocol ${protocolVersion.name}")
            }

            // Under V002, byte 6 is reused for WPA3_PSK, WAPI_PSK gets 8, and WPA3_SAE has no
            // code, so it throws.
            Protocol.V002 -> {
                when (this) {
                    NONE -> 0.toByte()
                    WEP -> 1.toByte()
                    WPA_PSK -> 2.toByte()
                    WPA2_PSK -> 3.toByte()
                    WPA_WPA2_PSK -> 4.toByte()
                    WPA2_ENTERPRISE -> 5.toByte()
                    WPA2_WPA3_PSK -> 7.toByte()
                    WAPI_PSK -> 8.toByte()
                    WPA3_SAE -> throw ValueNotSupportedInProtocolException("$name is not supported for Protocol ${protocolVersion.name}")
                    WPA3_PSK -> 6.toByte()
                }
            }
        }
    }

    public companion object {
        /**
         * Inverse of getValue for the same version; any byte outside the table throws, with the
         * byte formatted by toHexByte in the message, for example 9 under V002.
         */
        @Throws(ProtocolNotSupportedException::class, ValueNotSupportedInProtocolException::class)
        public fun fromProtocolValue(protocolVersion: Protocol, value: Byte): WifiEncryption {
            return when (protocolVersion) {
                Protocol.UNKNOWN,
                Protocol.V003,
                Protocol.V004,
                Protocol.V005,
                Protocol.V006,
                Protocol.V007,
                Protocol.V008,
                Protocol.V009,
                -> throw ProtocolNotSupportedException()

                Protocol.V001 -> {
                    when (value) {
                        0.toByte() -> NONE
                        1.toByte() -> WEP
                        2.toByte() -> WPA_PSK
                        3.toByte() -> WPA2_PSK
                        4.toByte() -> WPA_WPA2_PSK
                        5.toByte() -> WPA2_ENTERPRISE
                        6.toByte() -> WPA3_SAE
                        7.toByte() -> WPA2_WPA3_PSK
                        else -> throw ValueNotSupportedInProtocolException("${value.toHexByte()} is not supported for Protocol ${protocolVersion.name}")
                    }
                }

                Protocol.V002 -> {
                    when (value) {
                        0.toByte() -> NONE
                        1.toByte() -> WEP
                        2.toByte() -> WPA_PSK
                        3.toByte() -> WPA2_PSK
                        4.toByte() -> WPA_WPA2_PSK
                        5.toByte() -> WPA2_ENTERPRISE
                        // Byte 6 decodes to WPA3_PSK here but to WPA3_SAE under V001, so the
                        // caller must pass the version that the byte was produced under.
                        6.toByte() -> WPA3_PSK
                        7.toByte() -> WPA2_WPA3_PSK
                        8.toByte() -> WAPI_PSK
                        else -> throw ValueNotSupportedInProtocolException("${value.toHexByte()} is not supported for Protocol ${protocolVersion.name}")
                    }
                }
            }
        }
    }
}
