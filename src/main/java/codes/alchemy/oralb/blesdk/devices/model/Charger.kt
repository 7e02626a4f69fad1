/*
 * Turns a charger's advertising data into an immutable Charger snapshot. The build functions run a
 * fixed set of decoders over fixed positions of the manufacturer data: protocol at byte 4, type at
 * 5, software version at 6 to 8, server mode at 9, advertised MAC at 10 to 15, body color at 16
 * and connection-status bits at 17. Unmatched type, protocol and body-color bytes fall back to
 * defaults. The nested enums and ConnectionStatus map single bytes to typed values.
 */
package codes.alchemy.oralb.blesdk.devices.model

import codes.alchemy.oralb.blesdk.ble.PGPeripheral
import codes.alchemy.oralb.blesdk.utils.ValueNotSupportedException
import codes.alchemy.oralb.blesdk.utils.toHexByte
import timber.log.Timber

import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol

/**
 * Charger for toothbrushes
 *
 * Contains information derived from the scan and about the current states of the charger and the brush that is
 * connected to it (if any)
 */
data class Charger(
    val macAddress: String,
    val deviceType: Type,
    val deviceName: String,
    val protocolVersion: Protocol,
    val advertisedMacAddress: String,
    val bodyColor: BodyColor,
    val serverMode: ServerMode,
    val softwareVersion: String,
    val rssi: Int,
    val connectionStatus: ConnectionStatus
) {
    /**
     * The wire value comes from the value property, not the ordinal: LIMITED is declared first but
     * encodes 0x01, while FULL encodes 0x00.
     */
    enum class ServerMode {
        LIMITED,
        FULL,
        WIFI_ONLY,
        AWS_ONLY;

        val value: Byte
            get() = when (this) {
                FULL -> 0x00
                LIMITED -> 0x01
                WIFI_ONLY -> 0x02
                AWS_ONLY -> 0x03
            }

        companion object {
            /**
             * Inverse of value; any byte outside 0x00..0x03 throws ValueNotSupportedException with
             * the byte shown in hex.
             */
            fun fromValue(value: Byte): ServerMode =
                when (value) {
                    0x00.toByte() -> FULL
                    0x01.toByte() -> LIMITED
                    0x02.toByte() -> WIFI_ONLY
                    0x03.toByte() -> AWS_ONLY
                    else -> throw ValueNotSupportedException(value.toHexByte() + " is not a valid value for ServerMode")
                }
        }
    }

    enum class BodyColor(val value: Byte) {
        WHITE(0x0),
        BLACK(0x1)
    }

    enum class Type(val value: Byte) {
        // EXPERIMENTAL and BETAMAX carry the codes of the platform's ChargerType.
        EXPERIMENTAL(0x00),
        SEAGATE(0xA1.toByte()),
        BOOMBOX_ALEXA(0xB1.toByte()),
        BOOMBOX_GOOGLE(0xB2.toByte()),
        STARGATE(0xA2.toByte()),
        BETAMAX(0xC1.toByte()),
        UNKNOWN((-0x67).toByte());

        companion object {
            /**
             * Linear search by code; any byte with no matching entry yields UNKNOWN rather than
             * throwing.
             */
            fun valueOf(b: Byte): Type = entries.firstOrNull { it.value == b } ?: UNKNOWN
        }
    }

    data class ConnectionStatus(
        private val isConnectedToWifi: Boolean,
        private val isConnectedToInternet: Boolean,
        private val isConnectedToCloud: Boolean,
        private val isConnectedToBrush: Boolean,
        private val isChargingBrush: Boolean,
        private val isTouchPadPressed: Boolean,
        val isBrushPaired: Boolean,
        private val isDemoModeActive: Boolean
    ) {
        companion object {
            /**
             * Bit n of the byte feeds the nth constructor parameter, from bit 0 (Wi-Fi) to bit 7
             * (demo mode); for example 0x41 sets only isConnectedToWifi and isBrushPaired. Sign
             * extension of a negative byte leaves bit 7 correct, because each bit is shifted and
             * then masked.
             */
            fun fromValue(value: Byte) = ConnectionStatus(
                value.toInt().and(0x01).toInt() == 0x01,
                value.toInt().shr(1).and(0x01).toInt() == 0x01,
                value.toInt().shr(2).and(0x01).toInt() == 0x01,
                value.toInt().shr(3).and(0x01).toInt() == 0x01,
                value.toInt().shr(4).and(0x01).toInt() == 0x01,
                value.toInt().shr(5).and(0x01).toInt() == 0x01,
                value.toInt().shr(6).and(0x01).toInt() == 0x01,
                value.toInt().shr(7).and(0x01).toInt() == 0x01,
            )
        }
    }

    companion object {
        /**
         * Bytes 10..15 are rendered as two-digit uppercase hex joined by colons, e.g.
         * A1:B2:03:04:05:06. The slice throws if the array has fewer than 16 bytes.
         */
        private fun getAdvertisedMacAddress(manufacturerData: ByteArray): String =
            manufacturerData.slice(10..15).joinToString(":") { "%02X".format(it) }

        /**
         * Only 0x00 and 0x01 match; any other byte at index 16 falls back to WHITE.
         */
        private fun getBodyColorFromManufacturerData(manufacturerData: ByteArray): BodyColor = try {
            BodyColor.entries.first { it.value == manufacturerData[16] }
        } catch (_: NoSuchElementException) {
            BodyColor.WHITE
        }

        private fun getConnectionStatusFromManufacturerData(manufacturerData: ByteArray): ConnectionStatus =
            ConnectionStatus.fromValue(manufacturerData[17])

        /**
         * Compares the signed value of byte 4 with each Protocol.version; no match yields
         * Protocol.UNKNOWN.
         */
        fun getProtocolFromManufacturerData(manufacturerData: ByteArray): Protocol = try {
            Protocol.values().first { it.version == manufacturerData[4].toInt() }
        } catch (_: NoSuchElementException) {
            Protocol.UNKNOWN
        }

        private fun getServerModeFromManufacturerData(manufacturerData: ByteArray): ServerMode = try {
            ServerMode.fromValue(manufacturerData[9])
        } catch (_: NoSuchElementException) {
            ServerMode.FULL
        }

        /**
         * Each byte is masked to 0..255 so that high values do not print as negative: bytes 0x01,
         * 0x0A and 0xFF give "1.10.255".
         */
        fun getSoftwareFromManufacturerData(manufacturerData: ByteArray): String =
            "${manufacturerData[6].toInt() and 0xff}.${manufacturerData[7].toInt() and 0xff}.${manufacturerData[8].toInt() and 0xff}"

        /**
         * Looks up byte 5; unmatched bytes yield UNKNOWN, the same result as Type.valueOf.
         */
        fun getTypeFromManufacturerData(manufacturerData: ByteArray): Type = try {
            Type.values().first { it.value == manufacturerData[5] }
        } catch (_: NoSuchElementException) {
            Type.UNKNOWN
        }

        /**
         * Delegates with the peripheral's MAC address, manufacturer data, RSSI and name.
         */
        fun build(pgPeripheral: PGPeripheral): Charger =
            build(pgPeripheral.macAddress, pgPeripheral.manufacturerData, pgPeripheral.rssi, pgPeripheral.deviceName)

        /**
         * Decodes every field before constructing anything. A manufacturer-data array shorter than
         * 18 bytes therefore throws during decoding instead of producing a partial Charger.
         */
        fun build(macAddress: String, manufacturerData: ByteArray, rssi: Int, deviceName: String?): Charger {
            val deviceType = getTypeFromManufacturerData(manufacturerData)
            val protocolVersion = getProtocolFromManufacturerData(manufacturerData)
            val softwareVersion = getSoftwareFromManufacturerData(manufacturerData)
            val serverMode = getServerModeFromManufacturerData(manufacturerData)
            val bodyColor = getBodyColorFromManufacturerData(manufacturerData)
            val advertisedMacAddress = getAdvertisedMacAddress(manufacturerData)
            val connectionStatus = getConnectionStatusFromManufacturerData(manufacturerData)
            // An advertised name wins; without one, STARGATE gets "Stargate" and every other type
            // gets "UNKNOWN".
            val resolvedName = deviceName ?: try {
                when (deviceType) {
                    Type.STARGATE -> "Stargate"
                    else -> "UNKNOWN"
                }
            } catch (e: NoSuchElementException) {
                Timber.d("Charger Type not found!")
                ""
            }

            // Arguments are positional and must follow the constructor's order, with resolvedName
            // filling deviceName.
            return Charger(
                macAddress,
                deviceType,
                resolvedName,
                protocolVersion,
                advertisedMacAddress,
                bodyColor,
                serverMode,
                softwareVersion,
                rssi,
                connectionStatus
            )
        }

    }

}
