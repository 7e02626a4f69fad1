/*
 * Builds a Brush from the manufacturer data a scan reports, then answers feature questions about
 * that brush. The companion's build reads fixed byte positions of that data: protocol from index
 * 4, type from 5, software from 6 and, for two protocols, sub-type from 13. Codes that match no
 * entry become UNKNOWN or UNDEFINED. Each capability method is a pure lookup on protocolVersion,
 * deviceType or both, with softwareVersion also used for notification clearing, so a Brush is
 * immutable and gives the same answer on every call. Type pairs each entry with the one-byte code
 * that build matches against.
 */
package codes.alchemy.oralb.blesdk.devices.model

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata.Model
import codes.alchemy.oralb.blesdk.ble.PGPeripheral
import java.util.UUID
import timber.log.Timber
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol

/**
 * build fills only the address, rssi, type, name, protocol, software and sub-type. The other
 * nullable versions stay null until something supplies them. The capability checks below are
 * exhaustive `when`s, so adding a Protocol or Type entry forces a decision in each one. The
 * checks that use `else` quietly return false for new entries.
 */
data class Brush(
    val macAddress: String,
    val rssi: Int,
    val deviceType: Type,
    val deviceName: String,
    val protocolVersion: Protocol,
    val softwareVersion: Int,
    val deviceUUID: UUID? = null,
    val hardwareVersion: Int? = null,
    val bootloaderVersion: Int? = null,
    val mediaContentVersion: Int? = null,
    val hardwareConfiguration: Int? = null,
    val memoryMapVersion: Int? = null,
    val infoSectorVersion: Int? = null,
    val secondControllerVersion: Int? = null,
    val deviceSubType: Model = Model.UNDEFINED,
) {
    /**
     * True from V005 onward, including V009. UNKNOWN is grouped with the oldest protocols and gets
     * false.
     */
    fun hasServiceData() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            Protocol.V001,
            Protocol.V002,
            Protocol.V003,
            Protocol.V004,
            -> false
            Protocol.V005,
            Protocol.V006,
            Protocol.V007,
            Protocol.V008,
            -> true
            Protocol.V009 -> true
        }

    /**
     * The reverse of the newer-protocol checks: UNKNOWN and V001 through V006 give true, and V007
     * onward give false.
     */
    fun requiresReadParamUpdates() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            Protocol.V001,
            Protocol.V002,
            Protocol.V003,
            Protocol.V004,
            Protocol.V005,
            Protocol.V006,
            -> true
            Protocol.V007,
            Protocol.V008,
            -> false
            Protocol.V009 -> false
        }

    /**
     * Only V001 and V002 give true. UNKNOWN is excluded, unlike in requiresReadParamUpdates.
     */
    fun alwaysUsesSmartGuide() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            -> false
            Protocol.V001,
            Protocol.V002,
            -> true
            Protocol.V003,
            Protocol.V004,
            Protocol.V005,
            Protocol.V006,
            Protocol.V007,
            Protocol.V008,
            -> false
            Protocol.V009 -> false
        }

    /**
     * V003 is the only protocol that answers true, so it never overlaps with alwaysUsesSmartGuide,
     * which is true only for V001 and V002.
     */
    fun canAdjustSmartGuide() =
        when (protocolVersion) {
            Protocol.V003,
            -> true
            else -> false
        }

    /**
     * True for V001 through V005. It turns false from V006, one step before
     * requiresReadParamUpdates does.
     */
    fun usesTongueTime() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            -> false
            Protocol.V001,
            Protocol.V002,
            Protocol.V003,
            Protocol.V004,
            Protocol.V005,
            -> true
            Protocol.V006,
            Protocol.V007,
            Protocol.V008,
            -> false
            Protocol.V009 -> false
        }

    /**
     * Decided by type, not protocol. The false entries are UNKNOWN, EXPERIMENTAL and exactly the
     * three types that isGalaxy accepts: SONOS_G4, SONOS_G5 and HCB_G5. Every other type,
     * including both EPLATFORM types, gets true.
     */
    fun supportsSmiley() =
        when (deviceType) {
            Type.UNKNOWN,
            Type.EXPERIMENTAL,
            -> false
            Type.D36_EXPERIMENTAL,
            Type.D36_X_MODE,
            Type.D36_6_MODE,
            Type.D36_5_MODE,
            Type.D21_EXPERIMENTAL,
            Type.D21_X_MODE,
            Type.D21_4_MODE,
            Type.D21_3_MODE,
            Type.D21_3_MODE_WHITENING,
            Type.D21_2A_MODE,
            Type.D21_2B_MODE,
            Type.D21_1_MODE,
            Type.D706_X_MODE,
            Type.D706_6_MODE,
            Type.D706_5_MODE,
            Type.D706_X_MODE_CHINA,
            Type.D706_6_MODE_CHINA,
            Type.D706_5_MODE_CHINA,
            Type.D701_X_MODE,
            Type.D701_6_MODE,
            Type.D701_5_MODE,
            Type.D700_5_MODE,
            Type.D700_4_MODE,
            Type.D700_6_MODE,
            Type.D601_X_MODE,
            Type.D601_5_MODE,
            Type.D601_4_MODE,
            Type.D601_3A_MODE,
            Type.D601_2A_MODE,
            Type.D601_2B_MODE,
            Type.D601_3B_MODE,
            Type.D601_1_MODE,
            Type.SONOS_X_MODE,
            Type.SONOS,
            Type.SONOS_BIG_TI,
            -> true
            Type.SONOS_G4,
            Type.SONOS_G5,
            -> false
            Type.SONOS_EPLATFORM,
            Type.HCB_EPLATFORM,
            -> true
            Type.HCB_G5 -> false
        }

    /**
     * Reads bit 1 of byte 8. Because the infix `and` binds tighter than `!=`, this is (byte and 2)
     * != 0, so a byte of 0x03 gives true and 0x01 gives false. The array must hold at least nine
     * bytes, or the index throws. The Brush's own fields play no part in the result.
     */
    fun hasNewSessions(scanRecord: ByteArray) = scanRecord[8].toInt() and 0x02 != 0

    /**
     * V004 and V005 give true outright. V006 depends on the type as well, and every other protocol
     * gives false.
     */
    fun usesDashboardData() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            Protocol.V001,
            Protocol.V002,
            Protocol.V003,
            -> false
            Protocol.V004,
            Protocol.V005,
            -> true
            // Only V006 checks deviceType here. A SONOS_BIG_TI on V006 gives true, while a SONOS
            // on V006 gives false.
            Protocol.V006 -> deviceType == Type.SONOS_BIG_TI
            Protocol.V007,
            Protocol.V008,
            -> false
            Protocol.V009 -> false
        }

    /**
     * Needs both the protocol and the type to agree. A SONOS_G5 gives true on V007 or V009, but
     * false on V008, and a SONOS_EPLATFORM on V009 gives false because isGalaxy rejects it.
     */
    fun supportsRainbowIllumination() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            Protocol.V001,
            Protocol.V002,
            Protocol.V003,
            Protocol.V004,
            Protocol.V005,
            Protocol.V006,
            Protocol.V008,
            -> false
            Protocol.V007 -> isGalaxy()
            Protocol.V009 -> isGalaxy()
        }

    /**
     * True only for SONOS_G5, SONOS_EPLATFORM, HCB_EPLATFORM and HCB_G5. SONOS_G4 is left out,
     * although isGalaxy accepts it.
     */
    fun usesDashboardDataStream() =
        when (deviceType) {
            Type.UNKNOWN,
            Type.EXPERIMENTAL,
            Type.D36_EXPERIMENTAL,
            Type.D36_X_MODE,
            Type.D36_6_MODE,
            Type.D36_5_MODE,
            Type.D21_EXPERIMENTAL,
            Type.D21_X_MODE,
            Type.D21_4_MODE,
            Type.D21_3_MODE,
            Type.D21_3_MODE_WHITENING,
            Type.D21_2A_MODE,
            Type.D21_2B_MODE,
            Type.D21_1_MODE,
            Type.D706_X_MODE,
            Type.D706_6_MODE,
            Type.D706_5_MODE,
            Type.D706_X_MODE_CHINA,
            Type.D706_6_MODE_CHINA,
            Type.D706_5_MODE_CHINA,
            Type.D701_X_MODE,
            Type.D701_6_MODE,
            Type.D701_5_MODE,
            Type.D700_5_MODE,
            Type.D700_4_MODE,
            Type.D700_6_MODE,
            Type.D601_X_MODE,
            Type.D601_5_MODE,
            Type.D601_4_MODE,
            Type.D601_3A_MODE,
            Type.D601_2A_MODE,
            Type.D601_2B_MODE,
            Type.D601_3B_MODE,
            Type.D601_1_MODE,
            Type.SONOS_X_MODE,
            Type.SONOS,
            Type.SONOS_BIG_TI,
            Type.SONOS_G4,
            -> false
            Type.SONOS_G5,
            Type.SONOS_EPLATFORM,
            -> true
            Type.HCB_EPLATFORM -> true
            Type.HCB_G5 -> true
        }

    /**
     * True for all six D706 types, the D701 and D700 types, and every SONOS and HCB type. UNKNOWN,
     * EXPERIMENTAL and the D36, D21 and D601 groups give false.
     */
    fun hasSmartRing() =
        when (deviceType) {
            Type.UNKNOWN,
            Type.EXPERIMENTAL,
            Type.D36_EXPERIMENTAL,
            Type.D36_X_MODE,
            Type.D36_6_MODE,
            Type.D36_5_MODE,
            Type.D21_EXPERIMENTAL,
            Type.D21_X_MODE,
            Type.D21_4_MODE,
            Type.D21_3_MODE,
            Type.D21_3_MODE_WHITENING,
            Type.D21_2A_MODE,
            Type.D21_2B_MODE,
            Type.D21_1_MODE,
            -> false
            Type.D706_X_MODE,
            Type.D706_6_MODE,
            Type.D706_5_MODE,
            Type.D706_X_MODE_CHINA,
            Type.D706_6_MODE_CHINA,
            Type.D706_5_MODE_CHINA,
            Type.D701_X_MODE,
            Type.D701_6_MODE,
            Type.D701_5_MODE,
            Type.D700_5_MODE,
            Type.D700_4_MODE,
            Type.D700_6_MODE,
            -> true
            Type.D601_X_MODE,
            Type.D601_5_MODE,
            Type.D601_4_MODE,
            Type.D601_3A_MODE,
            Type.D601_2A_MODE,
            Type.D601_2B_MODE,
            Type.D601_3B_MODE,
            Type.D601_1_MODE,
            -> false
            Type.SONOS_X_MODE,
            Type.SONOS,
            Type.SONOS_BIG_TI,
            Type.SONOS_G4,
            Type.SONOS_G5,
            Type.SONOS_EPLATFORM,
            -> true
            Type.HCB_EPLATFORM -> true
            Type.HCB_G5 -> true
        }

    /**
     * Follows hasSmartRing with two differences: the D700 types and SONOS_G4 give false here,
     * although both have a smart ring.
     */
    fun usesPositionDetection() =
        when (deviceType) {
            Type.UNKNOWN,
            Type.EXPERIMENTAL,
            Type.D36_EXPERIMENTAL,
            Type.D36_X_MODE,
            Type.D36_6_MODE,
            Type.D36_5_MODE,
            Type.D21_EXPERIMENTAL,
            Type.D21_X_MODE,
            Type.D21_4_MODE,
            Type.D21_3_MODE,
            Type.D21_3_MODE_WHITENING,
            Type.D21_2A_MODE,
            Type.D21_2B_MODE,
            Type.D21_1_MODE,
            -> false
            Type.D706_X_MODE,
            Type.D706_6_MODE,
            Type.D706_5_MODE,
            Type.D706_X_MODE_CHINA,
            Type.D706_6_MODE_CHINA,
            Type.D706_5_MODE_CHINA,
            Type.D701_X_MODE,
            Type.D701_6_MODE,
            Type.D701_5_MODE,
            -> true
            Type.D700_5_MODE,
            Type.D700_4_MODE,
            Type.D700_6_MODE,
            Type.D601_X_MODE,
            Type.D601_5_MODE,
            Type.D601_4_MODE,
            Type.D601_3A_MODE,
            Type.D601_2A_MODE,
            Type.D601_2B_MODE,
            Type.D601_3B_MODE,
            Type.D601_1_MODE,
            -> false
            Type.SONOS_X_MODE,
            Type.SONOS,
            Type.SONOS_BIG_TI,
            -> true
            Type.SONOS_G4,
            -> false
            Type.SONOS_G5,
            Type.SONOS_EPLATFORM,
            -> true
            Type.HCB_EPLATFORM -> true
            Type.HCB_G5 -> true
        }

    /**
     * True from V007 onward. It returns the same answer as supportsAccessControl for every
     * protocol.
     */
    fun supportsChargeIllumination() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            Protocol.V001,
            Protocol.V002,
            Protocol.V003,
            Protocol.V004,
            Protocol.V005,
            Protocol.V006,
            -> false
            Protocol.V007,
            Protocol.V008,
            -> true
            Protocol.V009 -> true
        }

    fun supportsAccessControl() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            Protocol.V001,
            Protocol.V002,
            Protocol.V003,
            Protocol.V004,
            Protocol.V005,
            Protocol.V006,
            -> false
            Protocol.V007,
            Protocol.V008,
            -> true
            Protocol.V009 -> true
        }

    /**
     * Gates only on the protocol, from V006 onward, and never looks at the deviceUUID field. A
     * true result does not mean deviceUUID is set, since build leaves it null.
     */
    fun supportsDeviceUUID() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            Protocol.V001,
            Protocol.V002,
            Protocol.V003,
            Protocol.V004,
            Protocol.V005,
            -> false
            Protocol.V006,
            Protocol.V007,
            Protocol.V008,
            -> true
            Protocol.V009 -> true
        }

    /**
     * Shares the V006 cut-off with supportsDeviceUUID and usesRefillReminder.
     */
    fun usesSonosMetaData() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            Protocol.V001,
            Protocol.V002,
            Protocol.V003,
            Protocol.V004,
            Protocol.V005,
            -> false
            Protocol.V006,
            Protocol.V007,
            Protocol.V008,
            -> true
            Protocol.V009 -> true
        }

    /**
     * Protocol-based, so it can differ from supportsRefillReminderNotifications, which goes by
     * type. For example, a SONOS on V006 gives true here but false there.
     */
    fun usesRefillReminder() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            Protocol.V001,
            Protocol.V002,
            Protocol.V003,
            Protocol.V004,
            Protocol.V005,
            -> false
            Protocol.V006,
            Protocol.V007,
            Protocol.V008,
            -> true
            Protocol.V009 -> true
        }

    /**
     * The type-specific thresholds win over the protocol. A D706 with softwareVersion 2 gives
     * false even on V009, and a D701_5_MODE with softwareVersion 12 gives false while 13 gives
     * true. Only types outside these two groups fall through to the protocol check.
     */
    fun supportsNotificationClearing() =
        when (deviceType) {
            Type.D706_X_MODE,
            Type.D706_6_MODE,
            Type.D706_5_MODE,
            Type.D706_X_MODE_CHINA,
            Type.D706_6_MODE_CHINA,
            Type.D706_5_MODE_CHINA,
            -> softwareVersion >= 3
            Type.D701_X_MODE,
            Type.D701_6_MODE,
            Type.D701_5_MODE,
            Type.D700_5_MODE,
            Type.D700_4_MODE,
            Type.D700_6_MODE,
            -> softwareVersion >= 13
            else ->
                when (protocolVersion) {
                    // An unrecognised protocol is treated as supporting clearing, while the three
                    // oldest protocols are not.
                    Protocol.UNKNOWN,
                    -> true
                    Protocol.V001,
                    Protocol.V002,
                    Protocol.V003,
                    -> false
                    Protocol.V004,
                    Protocol.V005,
                    Protocol.V006,
                    Protocol.V007,
                    Protocol.V008,
                    -> true
                    Protocol.V009 -> true
                }
        }

    /**
     * Goes by type alone, with no protocol check. UNKNOWN gives true, as do SONOS_G4, SONOS_G5,
     * both EPLATFORM types and HCB_G5. Every D-series type, EXPERIMENTAL, SONOS_X_MODE, SONOS and
     * SONOS_BIG_TI give false.
     */
    fun supportsRefillReminderNotifications() =
        when (deviceType) {
            Type.UNKNOWN -> true

            Type.EXPERIMENTAL,
            Type.D36_EXPERIMENTAL,
            Type.D36_X_MODE,
            Type.D36_6_MODE,
            Type.D36_5_MODE,
            Type.D21_EXPERIMENTAL,
            Type.D21_X_MODE,
            Type.D21_4_MODE,
            Type.D21_3_MODE,
            Type.D21_3_MODE_WHITENING,
            Type.D21_2A_MODE,
            Type.D21_2B_MODE,
            Type.D21_1_MODE,
            Type.D706_X_MODE,
            Type.D706_6_MODE,
            Type.D706_5_MODE,
            Type.D706_X_MODE_CHINA,
            Type.D706_6_MODE_CHINA,
            Type.D706_5_MODE_CHINA,
            Type.D701_X_MODE,
            Type.D701_6_MODE,
            Type.D701_5_MODE,
            Type.D700_5_MODE,
            Type.D700_4_MODE,
            Type.D700_6_MODE,
            Type.D601_X_MODE,
            Type.D601_5_MODE,
            Type.D601_4_MODE,
            Type.D601_3A_MODE,
            Type.D601_2A_MODE,
            Type.D601_2B_MODE,
            Type.D601_3B_MODE,
            Type.D601_1_MODE,
            Type.SONOS_X_MODE,
            Type.SONOS,
            Type.SONOS_BIG_TI,
            -> false
            Type.SONOS_G4,
            Type.SONOS_G5,
            Type.SONOS_EPLATFORM,
            -> true
            Type.HCB_EPLATFORM -> true
            Type.HCB_G5 -> true
        }

    /**
     * True only for V009, so any protocol added later also gives false through the else branch.
     */
    fun supportsFullFactoryReset() =
        when (protocolVersion) {
            Protocol.V009 -> true
            else -> false
        }

    /**
     * Shares the V005 cut-off with hasServiceData.
     */
    fun supportsBrushInfo() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            Protocol.V001,
            Protocol.V002,
            Protocol.V003,
            Protocol.V004,
            -> false
            Protocol.V005,
            Protocol.V006,
            Protocol.V007,
            Protocol.V008,
            -> true
            Protocol.V009 -> true
        }

    /**
     * Like supportsFullFactoryReset, only V009 gives true.
     */
    fun supportsGCASInformation() =
        when (protocolVersion) {
            Protocol.V009 -> true
            else -> false
        }

    /**
     * V008 gives true for every type. V009 gives true only when isEplatform holds, so a SONOS_G5
     * on V009 gives false.
     */
    fun supportsPostBrushingStatistics() =
        when (protocolVersion) {
            Protocol.UNKNOWN,
            Protocol.V001,
            Protocol.V002,
            Protocol.V003,
            Protocol.V004,
            Protocol.V005,
            Protocol.V006,
            Protocol.V007,
            -> false
            Protocol.V008 -> true
            Protocol.V009 -> isEplatform()
        }

    /**
     * Combines three stored versions into one value, or returns null when either needed part is
     * missing.
     */
    fun getCompleteFirmwareVersion(): CompleteFirmwareVersion? {
        // Both fields are needed. hardwareVersion and the other optional versions play no part, so
        // their being null does not matter here.
        if (
            secondControllerVersion == null ||
            mediaContentVersion == null
        ) {
            return null
        }
        // Both vals are smart-cast to non-null after the check. softwareVersion, which build reads
        // from byte 6, fills the bluetoothControllerVersion slot.
        return CompleteFirmwareVersion(
            motorControllerVersion = secondControllerVersion,
            bluetoothControllerVersion = softwareVersion,
            mediaContentVersion = mediaContentVersion,
        )
    }

    /**
     * True only for SONOS_G4, SONOS_G5 and HCB_G5. The EPLATFORM types and the older SONOS types
     * give false.
     */
    fun isGalaxy() =
        when (deviceType) {
            Type.UNKNOWN,
            Type.EXPERIMENTAL,
            Type.D36_EXPERIMENTAL,
            Type.D36_X_MODE,
            Type.D36_6_MODE,
            Type.D36_5_MODE,
            Type.D21_EXPERIMENTAL,
            Type.D21_X_MODE,
            Type.D21_4_MODE,
            Type.D21_3_MODE,
            Type.D21_3_MODE_WHITENING,
            Type.D21_2A_MODE,
            Type.D21_2B_MODE,
            Type.D21_1_MODE,
            Type.D706_X_MODE,
            Type.D706_6_MODE,
            Type.D706_5_MODE,
            Type.D706_X_MODE_CHINA,
            Type.D706_6_MODE_CHINA,
            Type.D706_5_MODE_CHINA,
            Type.D701_X_MODE,
            Type.D701_6_MODE,
            Type.D701_5_MODE,
            Type.D700_5_MODE,
            Type.D700_4_MODE,
            Type.D700_6_MODE,
            Type.D601_X_MODE,
            Type.D601_5_MODE,
            Type.D601_4_MODE,
            Type.D601_3A_MODE,
            Type.D601_2A_MODE,
            Type.D601_2B_MODE,
            Type.D601_3B_MODE,
            Type.D601_1_MODE,
            -> false
            Type.SONOS_X_MODE,
            Type.SONOS,
            Type.SONOS_BIG_TI,
            -> false
            Type.SONOS_G4,
            Type.SONOS_G5,
            -> true
            Type.SONOS_EPLATFORM,
            Type.HCB_EPLATFORM,
            -> false
            Type.HCB_G5 -> true
        }

    /**
     * True only for the two EPLATFORM types. It uses else, so a new Type entry gives false here
     * without a compile error.
     */
    fun isEplatform() =
        when (deviceType) {
            Type.SONOS_EPLATFORM,
            Type.HCB_EPLATFORM,
            -> true
            else -> false
        }

    /**
     * True for every type declared after D601_1_MODE, so both HCB types count as SONOS here.
     * UNKNOWN and EXPERIMENTAL give false.
     */
    fun isSonos() =
        when (deviceType) {
            Type.UNKNOWN,
            Type.EXPERIMENTAL,
            Type.D36_EXPERIMENTAL,
            Type.D36_X_MODE,
            Type.D36_6_MODE,
            Type.D36_5_MODE,
            Type.D21_EXPERIMENTAL,
            Type.D21_X_MODE,
            Type.D21_4_MODE,
            Type.D21_3_MODE,
            Type.D21_3_MODE_WHITENING,
            Type.D21_2A_MODE,
            Type.D21_2B_MODE,
            Type.D21_1_MODE,
            Type.D706_X_MODE,
            Type.D706_6_MODE,
            Type.D706_5_MODE,
            Type.D706_X_MODE_CHINA,
            Type.D706_6_MODE_CHINA,
            Type.D706_5_MODE_CHINA,
            Type.D701_X_MODE,
            Type.D701_6_MODE,
            Type.D701_5_MODE,
            Type.D700_5_MODE,
            Type.D700_4_MODE,
            Type.D700_6_MODE,
            Type.D601_X_MODE,
            Type.D601_5_MODE,
            Type.D601_4_MODE,
            Type.D601_3A_MODE,
            Type.D601_2A_MODE,
            Type.D601_2B_MODE,
            Type.D601_3B_MODE,
            Type.D601_1_MODE,
            -> false
            Type.SONOS_X_MODE,
            Type.SONOS,
            Type.SONOS_BIG_TI,
            Type.SONOS_G4,
            Type.SONOS_G5,
            Type.SONOS_EPLATFORM,
            Type.HCB_EPLATFORM,
            Type.HCB_G5,
            -> true
        }

    companion object {
        /**
         * Passes the peripheral's address, manufacturer data and rssi straight to the overload
         * below.
         */
        fun build(pgPeripheral: PGPeripheral): Brush =
            build(
                pgPeripheral.macAddress,
                pgPeripheral.manufacturerData,
                pgPeripheral.rssi,
            )

        /**
         * Each parser reads the same array on its own and keeps no shared state, so the order of
         * the four calls does not matter. The data needs at least seven bytes, and fourteen when
         * byte 4 matches V008 or V009. Only NoSuchElementException is caught, so an index past the
         * end throws. For example, byte 5 = 0x35 and byte 6 = 0x0C give SONOS_G5, the name "SONOS
         * GALAXY (IO5)" and softwareVersion 12.
         */
        fun build(
            macAddress: String,
            manufacturerData: ByteArray,
            rssi: Int,
        ): Brush {
            val type = getTypeFromManufacturerData(manufacturerData)
            val protocol = getProtocolFromManufacturerData(manufacturerData)
            val software = getSoftwareFromManufacturerData(manufacturerData)
            // Parses the protocol a second time inside, since the sub-type byte exists only for
            // two protocols.
            val subType = getSubTypeFromManufacturerData(manufacturerData)
            lateinit var deviceName: String
            try {
                // getDeviceName has a branch for every Type, including the UNKNOWN that
                // getTypeFromManufacturerData falls back to, so every parsed type gets a label.
                deviceName = getDeviceName(type)
            } catch (e: NoSuchElementException) {
                Timber.d("Brush Type not found!")
            }
            return Brush(
                macAddress = macAddress,
                rssi = rssi,
                deviceType = type,
                deviceName = deviceName,
                protocolVersion = protocol,
                softwareVersion = software,
                deviceSubType = subType,
            )
        }

        /**
         * Display labels do not always follow the entry names. D21_3_MODE shows as "3A Mode" and
         * D21_3_MODE_WHITENING as "3B Mode", which matches the D601_3A and D601_3B pair.
         */
        fun getDeviceName(type: Type) =
            when (type) {
                Type.UNKNOWN -> "UNKNOWN"
                Type.EXPERIMENTAL -> "EXPERIMENTAL"
                Type.D36_EXPERIMENTAL -> "D36 (Experimental)"
                Type.D36_X_MODE -> "D36 (X Mode)"
                Type.D36_6_MODE -> "D36 (6 Mode)"
                Type.D36_5_MODE -> "D36 (5 Mode)"
                Type.D21_EXPERIMENTAL -> "D21 (Experimental)"
                Type.D21_X_MODE -> "D21 (X Mode)"
                Type.D21_4_MODE -> "D21 (4 Mode)"
                Type.D21_3_MODE -> "D21 (3A Mode)"
                Type.D21_3_MODE_WHITENING -> "D21 (3B Mode)"
                Type.D21_2A_MODE -> "D21 (2A Mode)"
                Type.D21_2B_MODE -> "D21 (2B Mode)"
                Type.D21_1_MODE -> "D21 (1 Mode)"
                Type.D706_X_MODE -> "D706 (X Mode)"
                Type.D706_6_MODE -> "D706 (6 Mode)"
                Type.D706_5_MODE -> "D706 (5 Mode)"
                Type.D706_X_MODE_CHINA -> "D706 (X Mode, China)"
                Type.D706_6_MODE_CHINA -> "D706 (6 Mode, China)"
                Type.D706_5_MODE_CHINA -> "D706 (5 Mode, China)"
                Type.D701_X_MODE -> "D701 (X Mode)"
                Type.D701_6_MODE -> "D701 (6 Mode)"
                Type.D701_5_MODE -> "D701 (5 Mode)"
                Type.D700_5_MODE -> "D700 (5 Mode)"
                Type.D700_4_MODE -> "D700 (4 Mode)"
                Type.D700_6_MODE -> "D700 (6 Mode)"
                Type.D601_X_MODE -> "D601 (X Mode)"
                Type.D601_5_MODE -> "D601 (5 Mode)"
                Type.D601_4_MODE -> "D601 (4 Mode)"
                Type.D601_3A_MODE -> "D601 (3A Mode)"
                Type.D601_2A_MODE -> "D601 (2A Mode)"
                Type.D601_2B_MODE -> "D601 (2B Mode)"
                Type.D601_3B_MODE -> "D601 (3B Mode)"
                Type.D601_1_MODE -> "D601 (1 Mode)"
                Type.SONOS_X_MODE -> "SONOS IO (X Mode)"
                Type.SONOS -> "SONOS IO"
                Type.SONOS_BIG_TI -> "SONOS IO (BIG TI)"
                Type.SONOS_G4 -> "SONOS GALAXY (IO4)"
                Type.SONOS_G5 -> "SONOS GALAXY (IO5)"
                Type.SONOS_EPLATFORM -> "SONOS EPLATFORM"
                Type.HCB_G5 -> "HCB GALAXY (IO5)"
                Type.HCB_EPLATFORM -> "HCB EPLATFORM"
            }

        /**
         * Compares Byte to Byte through Type.byte, so codes above 0x7F still match the signed byte
         * read from the array.
         */
        fun getTypeFromManufacturerData(manufacturerData: ByteArray): Type =
            try {
                // The codes are distinct, so at most one entry matches. A new entry that reuses an
                // existing code would never be returned, because the earlier entry wins. A byte of
                // 0x99 and a byte that matches no entry both end up as UNKNOWN.
                Type.entries.first { it.byte == manufacturerData[5] }
            } catch (e: NoSuchElementException) {
                Type.UNKNOWN
            }

        fun getProtocolFromManufacturerData(manufacturerData: ByteArray): Protocol =
            try {
                // The byte is converted with its sign kept, so only versions from -128 to 127 can
                // ever match. Anything unmatched becomes UNKNOWN.
                Protocol.values().first { it.version == manufacturerData[4].toInt() }
            } catch (e: NoSuchElementException) {
                Protocol.UNKNOWN
            }

        /**
         * Read as unsigned, so the result lies between 0 and 255. A byte of 0xFF gives 255 rather
         * than -1, which keeps the softwareVersion thresholds in supportsNotificationClearing
         * meaningful.
         */
        fun getSoftwareFromManufacturerData(manufacturerData: ByteArray): Int =
            manufacturerData[6].toUByte().toInt()

        /**
         * Exhaustive over Protocol, so a new protocol must say whether it carries a sub-type byte.
         */
        fun getSubTypeFromManufacturerData(manufacturerData: ByteArray): Model =
            when (getProtocolFromManufacturerData(manufacturerData)) {
                Protocol.UNKNOWN,
                Protocol.V001,
                Protocol.V002,
                Protocol.V003,
                Protocol.V004,
                Protocol.V005,
                Protocol.V006,
                Protocol.V007,
                -> Model.UNDEFINED
                Protocol.V008,
                Protocol.V009,
                ->
                    try {
                        // Byte 13 is converted with its sign kept before being compared with each
                        // Model value. A missing match is logged as an error and falls back to
                        // UNDEFINED, but a record shorter than fourteen bytes throws instead.
                        Model.entries.first { it.value == manufacturerData[13].toInt() }
                    } catch (e: NoSuchElementException) {
                        Timber.e(e)
                        Model.UNDEFINED
                    }
            }
    }

    /**
     * value is an Int because literals such as 0xFF and 0xA5 fall outside Byte's range of -128 to
     * 127 and cannot be written as Byte constants. byte is the form that the parser compares
     * against.
     */
    enum class Type(val value: Int) {
        UNKNOWN(0x99),
        EXPERIMENTAL(0xFF),
        D36_EXPERIMENTAL(0x3F),
        D36_X_MODE(0x00),
        D36_6_MODE(0x01),
        D36_5_MODE(0x02),
        D21_EXPERIMENTAL(0x7F),
        D21_X_MODE(0x40),
        D21_4_MODE(0x41),
        D21_3_MODE(0x42),
        D21_3_MODE_WHITENING(0x45),
        D21_2A_MODE(0x43),
        D21_2B_MODE(0x44),
        D21_1_MODE(0x46),
        D706_X_MODE(0x70),
        D706_6_MODE(0x71),
        D706_5_MODE(0x72),
        // The China variants of D706; their codes follow the D706 block (assumed, no source names them).
        D706_X_MODE_CHINA(0x73),
        D706_6_MODE_CHINA(0x74),
        D706_5_MODE_CHINA(0x75),
        D701_X_MODE(0x20),
        D701_6_MODE(0x21),
        D701_5_MODE(0x22),
        D700_5_MODE(0x27),
        D700_4_MODE(0x28),
        D700_6_MODE(0x29),
        D601_X_MODE(0x50),
        D601_5_MODE(0x51),
        D601_4_MODE(0x52),
        D601_3A_MODE(0x53),
        D601_2A_MODE(0x54),
        D601_2B_MODE(0x55),
        D601_3B_MODE(0x56),
        D601_1_MODE(0x57),
        SONOS_X_MODE(0x30),
        SONOS(0x31),
        SONOS_BIG_TI(0x32),
        SONOS_G4(0x34),
        SONOS_G5(0x35),
        SONOS_EPLATFORM(0x36),
        HCB_G5(0xA5),
        HCB_EPLATFORM(0xA6),
        ;

        /**
         * Keeps the low eight bits, so 0xFF becomes -1, 0x99 becomes -103 and 0xA6 becomes -90,
         * matching the signed bytes read from manufacturerData. It is computed once, when each
         * entry is created.
         */
        val byte = value.toByte()
    }
}
