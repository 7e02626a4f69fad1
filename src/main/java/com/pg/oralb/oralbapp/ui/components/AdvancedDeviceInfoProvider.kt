/*
 * Gathers system, user, brush and charger details into one AdvancedDeviceInfo for the advanced
 * info dialog. createDeviceInfo does the lookups that need a Context or stored preferences, namely
 * a localized charger name and the saved GCAS data. It then hands everything to buildDeviceInfo,
 * which only maps values into fields. Any field tied to a missing brush or charger comes out null,
 * and the dialog hides that row.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.os.Build
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.data.characteristic.model.characteristic.GcasInformation
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.util.extensions.chargerStatusText

/**
 * Helper that centralizes the creation of AdvancedDeviceInfo.
 */
object AdvancedDeviceInfoProvider {

    /**
     * Creates AdvancedDeviceInfo populated with data from all sources
     * including brush, charger, OralBPreferences, and system information.
     *
     * @param context Context used to resolve the charger model name
     * @param oralBPreferences Preferences holding the stored GCAS information
     * @param brush Connected brush device (null if not connected)
     * @param charger Connected charger device (null if not connected)
     * @param sonosModel Current Sonos model for iO brushes
     * @param sonosPositionResolution Current Sonos position resolution
     * @param embraceUserId User ID from Embrace monitoring
     * @return Complete AdvancedDeviceInfo object
     */
    fun createDeviceInfo(
        context: Context,
        oralBPreferences: OralBPreferences,
        brush: Brush?,
        charger: Charger?,
        sonosModel: SonosMetadata.Model,
        sonosPositionResolution: Int,
        embraceUserId: String
    ): AdvancedDeviceInfo {
        // Only a STARGATE charger gets a localized name here. Any other type yields null, which
        // makes buildDeviceInfo fall back to the charger's own deviceName. With no charger this is
        // also null.
        val chargerModel = charger?.let { connectedCharger ->
            when (connectedCharger.deviceType) {
                Charger.Type.STARGATE -> context.getString(R.string.oral_b_sense_device_list_name)
                else -> null
            }
        }

        return buildDeviceInfo(
            embraceUserId = embraceUserId,
            brush = brush,
            charger = charger,
            sonosModel = sonosModel,
            sonosPositionResolution = sonosPositionResolution,
            gcasInformation = oralBPreferences.gcasInformation,
            chargerModelOverride = chargerModel,
        )
    }

    /**
     * Builds AdvancedDeviceInfo from already resolved GCAS information and charger model name.
     * GCAS values are only included for brushes with protocol version V009 or newer.
     */
    internal fun buildDeviceInfo(
        embraceUserId: String,
        brush: Brush?,
        charger: Charger?,
        sonosModel: SonosMetadata.Model,
        sonosPositionResolution: Int,
        gcasInformation: GcasInformation?,
        chargerModelOverride: String?
    ): AdvancedDeviceInfo {
        val protocolVersion = brush?.protocolVersion
        // GCAS rows need a brush that reports V009 or later. A brush with no protocol version, or
        // an older one, leaves both GCAS fields null and hidden. A qualifying brush with no stored
        // GCAS data shows "0" for both product and revision.
        val includeGcasInformation = brush != null && 
            protocolVersion != null && 
            protocolVersion >= ProtocolVersion.Protocol.V009

        return AdvancedDeviceInfo(
            osVersion = "Android ${Build.VERSION.SDK_INT} Build - ${Build.VERSION.RELEASE}",
            deviceManufacturerAndModel = "${Build.MANUFACTURER} ${Build.MODEL}",
            userId = embraceUserId,
            toothbrushModel = brush?.let {
                // Sonos brushes get a name built from sonosModel's string form and the resolution,
                // so a resolution of 16 gives "iO <model> 16 Mode". Other brushes use deviceName,
                // and the Sonos arguments go unused.
                if (it.isSonos()) {
                    "iO $sonosModel $sonosPositionResolution Mode"
                } else {
                    it.deviceName
                }
            },
            handleId = brush?.macAddress,
            handleFirmwareVersion = brush?.completeFirmwareVersion,
            handleUuid = brush?.deviceUUID?.toString(),
            gcasFinalProduct = if (includeGcasInformation)
                (gcasInformation?.finalProduct ?: 0).toString() else null,
            gcasFinalProductRevision = if (includeGcasInformation)
                (gcasInformation?.finalProductRevision ?: 0).toString() else null,
            chargerModel = charger?.let {
                // A non-null override takes precedence. It is only consulted when a charger is
                // present, so an override passed without a charger is dropped.
                chargerModelOverride ?: it.deviceName
            },
            chargerId = charger?.macAddress,
            chargerStatus = charger?.chargerStatusText()
        )
    }
}
