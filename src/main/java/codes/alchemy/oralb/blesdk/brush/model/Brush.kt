/*
 * Describes a device found in a BLE scan, built from its address, signal strength and raw scan
 * record. The companion's build reads the protocol version, type and software version from fixed
 * offsets in the scan record and maps the type to a display name. The instance predicates answer
 * feature questions by matching protocolVersion or deviceType against fixed sets, so a new
 * protocol version or Type constant must be added to every predicate that should include it.
 */
package codes.alchemy.oralb.blesdk.brush.model

import codes.alchemy.blesdk.core.peripheral.PgPeripheral
import codes.alchemy.oralb.blesdk.brush.model.Brush.Type.*
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import logging.log.Logger

/**
 * Only macAddress through softwareVersion are filled by build; uuid stays "" and every other
 * version field stays -1 unless a caller passes them.
 */
data class Brush(
    val macAddress: String,
    val rssi: Int,
    val deviceType: Type,
    val deviceName: String,
    val protocolVersion: ProtocolVersion,
    val softwareVersion: Int,
    val uuid: String = "",
    val hardwareVersion: Int = -1,
    val bootloaderVersion: Int = -1,
    val mediaContentVersion: Int = -1,
    val hardwareConfiguration: Int = -1,
    val memoryMapVersion: Int = -1,
    val infoSectorVersion: Int = -1,
    val secondControllerVersion: Int = -1,
) {

    /**
     * No-argument form with rssi 0, softwareVersion -1, and UNKNOWN type and protocol, so every
     * predicate below returns false for it.
     */
    constructor() : this("", 0, Type.UNKNOWN, "", ProtocolVersion.UNKNOWN, -1)

    /**
     * Only V001 and V002 return true; UNKNOWN and all later versions fall to false.
     */
    fun alwaysUsesSmartGuide(): Boolean {
        return when (protocolVersion) {
            ProtocolVersion.V001, ProtocolVersion.V002 -> true
            else -> false
        }
    }

    /**
     * Exactly one version qualifies, so V001, V002 and V004 onward return false.
     */
    fun canAdjustSmartGuide(): Boolean {
        return protocolVersion == ProtocolVersion.V003
    }

    /**
     * Uses the same V005 to V007 set as hasServiceData; the two can diverge only if one set is
     * edited.
     */
    fun canOTAUpdate(): Boolean {
        return when (protocolVersion) {
            ProtocolVersion.V005, ProtocolVersion.V006, ProtocolVersion.V007 -> true
            else -> false
        }
    }

    /**
     * True for V003 through V007, so only V001, V002 and UNKNOWN report no calibration data.
     */
    fun hasCalibrationData(): Boolean {
        return when (protocolVersion) {
            ProtocolVersion.V003, ProtocolVersion.V004, ProtocolVersion.V005,
            ProtocolVersion.V006, ProtocolVersion.V007 -> true
            else -> false
        }
    }

    fun hasServiceData(): Boolean {
        return when (protocolVersion) {
            ProtocolVersion.V005, ProtocolVersion.V006, ProtocolVersion.V007 -> true
            else -> false
        }
    }

    /**
     * Decided by deviceType, not protocol: every SONOS type and the D706, D701 and D700 families.
     * A device whose type byte matched nothing is UNKNOWN and gets false.
     */
    fun hasSmartRing(): Boolean {
        return when (deviceType) {
            D706_X_MODE,
            D706_6_MODE,
            D706_5_MODE,
            D701_X_MODE,
            D701_6_MODE,
            D701_5_MODE,
            D700_5_MODE,
            D700_4_MODE,
            D700_6_MODE,
            SONOS_X_MODE,
            SONOS,
            SONOS_BIG_TI,
            SONOS_M6,
            SONOS_GALAXY,
                -> true
            else -> false
        }
    }

    /**
     * The SONOS types here are a subset of those in hasSmartRing, so isSonos true implies
     * hasSmartRing true.
     */
    fun isSonos(): Boolean {
        return when (deviceType) {
            SONOS_X_MODE,
            SONOS,
            SONOS_BIG_TI,
            SONOS_M6,
            SONOS_GALAXY,
                -> true
            else -> false
        }
    }

    /**
     * Only the three D701 types; D706 and D700 return false even though both also have a smart
     * ring.
     */
    fun usesCameraForDZM(): Boolean {
        return when (deviceType) {
            D701_X_MODE,
            D701_6_MODE,
            D701_5_MODE,
                -> true
            else -> false
        }
    }

    /**
     * Only V004 and V005, unlike most protocol checks here, which extend through V007.
     */
    fun usesDashboardData(): Boolean {
        return when (protocolVersion) {
            ProtocolVersion.V004, ProtocolVersion.V005 -> true
            else -> false
        }
    }

    /**
     * Same set as hasSmartRing minus the three D700 types, so a D700 has a smart ring but no
     * position detection.
     */
    fun usesPositionDetection(): Boolean {
        return when (deviceType) {
            D706_X_MODE,
            D706_6_MODE,
            D706_5_MODE,
            D701_X_MODE,
            D701_6_MODE,
            D701_5_MODE,
            SONOS,
            SONOS_X_MODE,
            SONOS_BIG_TI,
            SONOS_M6,
            SONOS_GALAXY,
                -> true
            else -> false
        }
    }

    /**
     * Same V006 and V007 set as usesSonosMetaData.
     */
    fun usesRefillReminder(): Boolean {
        return when (protocolVersion) {
            ProtocolVersion.V006, ProtocolVersion.V007 -> true
            else -> false
        }
    }

    fun usesSonosMetaData(): Boolean {
        return when (protocolVersion) {
            ProtocolVersion.V006, ProtocolVersion.V007 -> true
            else -> false
        }
    }

    /**
     * Covers V001 to V005, the listed versions that usesRefillReminder excludes; UNKNOWN is false
     * for both.
     */
    fun usesTongueTime(): Boolean {
        return when (protocolVersion) {
            ProtocolVersion.V001,
            ProtocolVersion.V002,
            ProtocolVersion.V003,
            ProtocolVersion.V004,
            ProtocolVersion.V005,
                -> true
            else -> false
        }
    }

    /**
     * value is compared with byte 5 of the scan record. Literals above 0x7F need toByte to fit a
     * signed Byte; for example 0xFF.toByte() is -1. Values must stay unique, since lookup takes
     * the first match.
     */
    enum class Type(val value: Byte) {
        UNKNOWN(0x99.toByte()),
        EXPERIMENTAL(0xFF.toByte()),

        D36_EXPERIMENTAL(0x3F.toByte()),
        D36_X_MODE(0x00.toByte()),
        D36_6_MODE(0x01.toByte()),
        D36_5_MODE(0x02.toByte()),
        D21_EXPERIMENTAL(0x7F.toByte()),
        D21_X_MODE(0x40.toByte()),
        D21_4_MODE(0x41.toByte()),
        D21_3_MODE(0x42.toByte()),
        D21_3_MODE_WHITENING(0x45.toByte()),
        D21_2A_MODE(0x43.toByte()),
        D21_2B_MODE(0x44.toByte()),
        D21_1_MODE(0x46.toByte()),
        D706_X_MODE(0x70.toByte()),
        D706_6_MODE(0x71.toByte()),
        D706_5_MODE(0x72.toByte()),
        D701_X_MODE(0x20.toByte()),
        D701_6_MODE(0x21.toByte()),
        D701_5_MODE(0x22.toByte()),
        D700_5_MODE(0x27.toByte()),
        D700_4_MODE(0x28.toByte()),
        D700_6_MODE(0x29.toByte()),
        D601_X_MODE(0x50.toByte()),
        D601_5_MODE(0x51.toByte()),
        D601_4_MODE(0x52.toByte()),
        D601_3A_MODE(0x53.toByte()),
        D601_2A_MODE(0x54.toByte()),
        D601_2B_MODE(0x55.toByte()),
        D601_3B_MODE(0x56.toByte()),
        D601_1_MODE(0x57.toByte()),
        SONOS_X_MODE(0x30.toByte()),
        SONOS(0x31.toByte()),
        SONOS_BIG_TI(0x32.toByte()),
        SONOS_M6(0x33.toByte()),
        SONOS_GALAXY(0x34.toByte()),
    }

    companion object {
        /**
         * Delegates to the three-argument build with the peripheral's address, scan record and
         * rssi.
         */
        fun build(pgPeripheral: PgPeripheral): Brush {
            return build(
                pgPeripheral.address(),
                pgPeripheral.scanRecord(),
                pgPeripheral.rssi(),
            )
        }

        // Byte 4 of the scan record carries the protocol version
        fun getProtocolFromScanRecord(scanRecord: ByteArray): ProtocolVersion {
            // first throws NoSuchElementException when no version matches, which is mapped to
            // UNKNOWN. A record shorter than 5 bytes throws ArrayIndexOutOfBoundsException, which
            // is not caught here.
            return try {
                ProtocolVersion.values().first { it.version == scanRecord[4] }
            } catch (e: NoSuchElementException) {
                ProtocolVersion.UNKNOWN
            }
        }

        // Byte 6 of the scan record carries the software version
        fun getSoftwareFromScanRecord(scanRecord: ByteArray): Int {
            // Byte.toInt sign-extends, so a raw 0x80 yields -128, not 128.
            return scanRecord[6].toInt()
        }

        // Byte 5 of the scan record carries the brush type
        fun getTypeFromScanRecord(scanRecord: ByteArray): Type {
            return try {
                // Same lookup pattern as the protocol: an unmatched byte gives UNKNOWN, the same
                // result as the byte of the UNKNOWN constant itself.
                Type.values().first { it.value == scanRecord[5] }
            } catch (e: NoSuchElementException) {
                UNKNOWN
            }
        }

        /**
         * All three scan record fields are read before the name lookup, so a short record fails
         * here before any Brush is created.
         */
        fun build(macAddress: String, scanRecord: ByteArray, rssi: Int): Brush {
            val protocolVersion = Brush.getProtocolFromScanRecord(scanRecord)
            val type = Brush.getTypeFromScanRecord(scanRecord)
            val swVersion = getSoftwareFromScanRecord(scanRecord)
            // lateinit allows assignment inside the try. Reading it afterwards without an
            // assignment would throw UninitializedPropertyAccessException.
            lateinit var deviceName: String
            try {
                // UNKNOWN has no branch and reaches else, giving "UNKNOWN". D21_3_MODE and
                // D21_3_MODE_WHITENING display as 3A and 3B rather than by their constant names.
                deviceName = when (type) {
                    Type.EXPERIMENTAL ->
                        "EXPERIMENTAL"

                    Type.D36_EXPERIMENTAL ->
                        "D36 (Experimental)"
                    Type.D36_X_MODE ->
                        "D36 (X Mode)"
                    Type.D36_6_MODE ->
                        "D36 (6 Mode)"
                    Type.D36_5_MODE ->
                        "D36 (5 Mode)"

                    Type.D21_EXPERIMENTAL ->
                        "D21 (Experimental)"
                    Type.D21_X_MODE ->
                        "D21 (X Mode)"
                    Type.D21_4_MODE ->
                        "D21 (4 Mode)"
                    Type.D21_3_MODE ->
                        "D21 (3A Mode)"
                    Type.D21_3_MODE_WHITENING ->
                        "D21 (3B Mode)"
                    Type.D21_2A_MODE ->
                        "D21 (2A Mode)"
                    Type.D21_2B_MODE ->
                        "D21 (2B Mode)"
                    Type.D21_1_MODE ->
                        "D21 (1 Mode)"

                    Type.D706_X_MODE ->
                        "D706 (X Mode)"
                    Type.D706_6_MODE ->
                        "D706 (6 Mode)"
                    Type.D706_5_MODE ->
                        "D706 (5 Mode)"

                    Type.D701_X_MODE ->
                        "D701 (X Mode)"
                    Type.D701_6_MODE ->
                        "D701 (6 Mode)"
                    Type.D701_5_MODE ->
                        "D701 (5 Mode)"
                    Type.D700_5_MODE ->
                        "D700 (5 Mode)"
                    Type.D700_4_MODE ->
                        "D700 (4 Mode)"
                    Type.D700_6_MODE ->
                        "D700 (6 Mode)"

                    Type.D601_X_MODE ->
                        "D601 (X Mode)"
                    Type.D601_5_MODE ->
                        "D601 (5 Mode)"
                    Type.D601_4_MODE ->
                        "D601 (4 Mode)"
                    Type.D601_3A_MODE ->
                        "D601 (3A Mode)"
                    Type.D601_2A_MODE ->
                        "D601 (2A Mode)"
                    Type.D601_2B_MODE ->
                        "D601 (2B Mode)"
                    Type.D601_3B_MODE ->
                        "D601 (3B Mode)"
                    Type.D601_1_MODE ->
                        "D601 (1 Mode)"
                    Type.SONOS_X_MODE ->
                        "SONOS IO (X Mode)"
                    Type.SONOS ->
                        "SONOS IO"
                    Type.SONOS_BIG_TI ->
                        "SONOS IO (BIG TI)"
                    Type.SONOS_M6 ->
                        "SONOS IO (M6)"
                    Type.SONOS_GALAXY ->
                        "SONOS Galaxy"

                    else ->
                        "UNKNOWN"
                }
            } catch (e: NoSuchElementException) {
                Logger.error("Brush Type not found!")
            }
            // Passes through only the six scanned values; uuid and the hardware, bootloader and
            // other version fields take their constructor defaults.
            return Brush(
                macAddress,
                rssi,
                type,
                deviceName,
                protocolVersion,
                swVersion
            )
        }
    }
}
