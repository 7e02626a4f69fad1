/*
 * Converts a brush device model to and from a Gson-serializable copy. fromBrush copies the brush
 * fields and never sets uuidString, so that field is only filled from deserialized JSON. toBrush
 * rebuilds the Brush and resolves its UUID from deviceUUID first, then from uuidString. It also
 * turns each -1 version value into null and a missing subtype into UNDEFINED.
 */
package com.pg.oralb.oralbapp.data.model

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import java.util.UUID
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol
import unnamed.UuidConstants
import com.google.gson.annotations.SerializedName

data class BrushGson(
    @SerializedName("macAddress")
    val macAddress: String,
    @SerializedName("rssi")
    val rssi: Int,
    @SerializedName("deviceType")
    val deviceType: Brush.Type,
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("protocolVersion")
    val protocolVersion: Protocol,
    @SerializedName("softwareVersion")
    val softwareVersion: Int,
    @SerializedName("uuid")
    val uuidString: String? = null,
    @SerializedName("deviceUUID")
    val deviceUUID: UUID? = null,
    @SerializedName("hardwareVersion")
    val hardwareVersion: Int? = null,
    @SerializedName("bootloaderVersion")
    val bootloaderVersion: Int? = null,
    @SerializedName("mediaContentVersion")
    val mediaContentVersion: Int? = null,
    @SerializedName("hardwareConfiguration")
    val hardwareConfiguration: Int? = null,
    @SerializedName("memoryMapVersion")
    val memoryMapVersion: Int? = null,
    @SerializedName("infoSectorVersion")
    val infoSectorVersion: Int? = null,
    @SerializedName("secondControllerVersion")
    val secondControllerVersion: Int? = null,
    @SerializedName("deviceSubType")
    val deviceSubType: SonosMetadata.Model? = null,
) {
    companion object {
        // The stored copy keeps every field of the brush; the UUID goes into deviceUUID.
        fun fromBrush(brush: Brush): BrushGson = BrushGson(
            macAddress = brush.macAddress,
            rssi = brush.rssi,
            deviceType = brush.deviceType,
            deviceName = brush.deviceName,
            protocolVersion = brush.protocolVersion,
            softwareVersion = brush.softwareVersion,
            deviceUUID = brush.deviceUUID,
            hardwareVersion = brush.hardwareVersion,
            bootloaderVersion = brush.bootloaderVersion,
            mediaContentVersion = brush.mediaContentVersion,
            hardwareConfiguration = brush.hardwareConfiguration,
            memoryMapVersion = brush.memoryMapVersion,
            infoSectorVersion = brush.infoSectorVersion,
            secondControllerVersion = brush.secondControllerVersion,
            deviceSubType = brush.deviceSubType
        )
    }

    fun toBrush(): Brush {
        var uuid = deviceUUID
        // uuidString is used only when deviceUUID is null and the string is non-empty; a non-null
        // deviceUUID always wins.
        if (uuid == null && !uuidString.isNullOrEmpty()) {
            // The placeholder UUID, with or without dashes, counts as no UUID
            if (uuidString != UuidConstants.PLACEHOLDER_UUID.toString().replace("-", "")
                && uuidString != UuidConstants.PLACEHOLDER_UUID.toString()) {
                // Only two lengths are parsed: 36 characters in dashed form and 32 characters
                // without dashes. Any other length leaves the UUID null.
                uuid = when(uuidString.length) {
                    // Dashes at indices 8, 13, 18 and 23 match the 8-4-4-4-12 layout; a
                    // 36-character string without them yields null instead of reaching
                    // UUID.fromString.
                    36 -> if(uuidString[8] == '-' && uuidString[13] == '-' && uuidString[18] == '-' && uuidString[23] == '-') UUID.fromString(uuidString) else null
                    // The inserts run in order, and each one shifts the later characters right.
                    // For example, "0123456789abcdef0123456789abcdef" becomes
                    // "01234567-89ab-cdef-0123-456789abcdef", so the indices used for insertion
                    // are the final dash positions.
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

        // Arguments are positional, so their order must match the Brush constructor's parameter
        // order; a null subtype is replaced with UNDEFINED.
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
            deviceSubType ?: SonosMetadata.Model.UNDEFINED
        )
    }
}
