package com.pg.oralb.oralbapp.data.model

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import java.util.UUID
import unnamed.BrushPressure
import unnamed.UuidConstants
import unnamed.sna

data class BrushGson(
    @sna("macAddress")
    val macAddress: String,
    @sna("rssi")
    val rssi: Int,
    @sna("deviceType")
    val deviceType: Brush.Type,
    @sna("deviceName")
    val deviceName: String,
    @sna("protocolVersion")
    val protocolVersion: BrushPressure,
    @sna("softwareVersion")
    val softwareVersion: Int,
    @sna("uuid")
    val uuidString: String? = null,
    @sna("deviceUUID")
    val deviceUUID: UUID? = null,
    @sna("hardwareVersion")
    val hardwareVersion: Int? = null,
    @sna("bootloaderVersion")
    val bootloaderVersion: Int? = null,
    @sna("mediaContentVersion")
    val mediaContentVersion: Int? = null,
    @sna("hardwareConfiguration")
    val hardwareConfiguration: Int? = null,
    @sna("memoryMapVersion")
    val memoryMapVersion: Int? = null,
    @sna("infoSectorVersion")
    val infoSectorVersion: Int? = null,
    @sna("secondControllerVersion")
    val secondControllerVersion: Int? = null,
    @sna("deviceSubType")
    val deviceSubType: SonosMetadata.d? = null,
) {
    fun toBrush(): Brush {
        // An explicit deviceUUID wins, and uuidString is parsed only when deviceUUID is null.
        var uuid = deviceUUID
        if (uuid == null && !uuidString.isNullOrEmpty()) {
            // The placeholder UUID, with or without dashes, counts as no UUID
            if (uuidString != UuidConstants.PLACEHOLDER_UUID.toString().replace("-", "")
                && uuidString != UuidConstants.PLACEHOLDER_UUID.toString()) {
                // Only the dashed 36-character form with dashes at 8, 13, 18 and 23, or the bare
                // 32-digit form, is accepted. Any other length gives null, and non-hex characters
                // make UUID.fromString throw.
                uuid = when(uuidString.length) {
                    36 -> if(uuidString[8] == '-' && uuidString[13] == '-' && uuidString[18] == '-' && uuidString[23] == '-') UUID.fromString(uuidString) else null
                    // The dashes are inserted in ascending order, so each index already counts the
                    // dashes added before it. For example, 13 is 12 digits plus the dash at 8,
                    // which turns 32 digits into 8-4-4-4-12.
                    32 -> UUID.fromString(uuidString.toCharArray().toMutableList().apply {
                        add(8, '-')
                        add(13, '-')
                        add(18, '-')
                        add(23, '-')
                    }.joinToString(""))
                    else -> null
                }
            }
        }

        // A version of -1 is treated as missing
        val checkedHardwareVersion = if (hardwareVersion != -1) hardwareVersion else null
        val checkedBootloaderVersion = if (bootloaderVersion != -1) bootloaderVersion else null
        val checkedMediaContentVersion = if (mediaContentVersion != -1) mediaContentVersion else null
        val checkedHardwareConfiguration = if (hardwareConfiguration != -1) hardwareConfiguration else null
        val checkedMemoryMapVersion = if (memoryMapVersion != -1) memoryMapVersion else null
        val checkedInfoSectorVersion = if (infoSectorVersion != -1) infoSectorVersion else null
        val checkedSecondControllerVersion = if (secondControllerVersion != -1) secondControllerVersion else null

        // A missing sub type becomes UNDEFINED, so Brush never receives a null sub type.
        return Brush(
            macAddress,
            rssi,
            deviceType,
            deviceName,
            protocolVersion,
            softwareVersion,
            uuid,
            checkedHardwareVersion,
            checkedBootloaderVersion,
            checkedMediaContentVersion,
            checkedHardwareConfiguration,
            checkedMemoryMapVersion,
            checkedInfoSectorVersion,
            checkedSecondControllerVersion,
            deviceSubType ?: SonosMetadata.d.UNDEFINED
        )
    }
}
