/*
 * Maps a charger's model values to drawable ids, platform device types, Wi-Fi encryption sets and
 * version text. Null receivers fall back to defaults: a missing body colour is treated as white,
 * and a missing charger as running supported firmware.
 */
package com.pg.oralb.oralbapp.util.extensions

import androidx.annotation.DrawableRes
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralbplatform.type.DeviceType
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.WifiEncryptionStandard

@get:DrawableRes
val Charger.BodyColor?.bodyColorIcon: Int
    get() = when (this ?: Charger.BodyColor.WHITE) {
        Charger.BodyColor.BLACK -> R.drawable.stg_feedback_base_black
        Charger.BodyColor.WHITE -> R.drawable.stg_feedback_base_white
    }

val Charger?.encryptionStandardsFor: Set<WifiEncryptionStandard>
    get() =
        this?.let {
            // Yields the two WPA3 standards only for a version that isFirmwareSupported rejects; a
            // null charger or a supported version gives an empty set.
            if (!it.isFirmwareSupported) setOf(
                WifiEncryptionStandard.WPA3,
                WifiEncryptionStandard.WPA3_ENTERPRISE
            ) else emptySet()
        } ?: emptySet()

@DrawableRes
fun Charger.BodyColor?.brushHandleIcon(brushColor: SonosMetadata.Color): Int {
    val bodyColor = this ?: Charger.BodyColor.WHITE
    // A white brush gets the plain white handle whatever the body colour. Otherwise only a black
    // body gives speckled black, so a null body falls to speckled white.
    return if (brushColor == SonosMetadata.Color.WHITE) {
        R.drawable.brush_handle_sonos_m10_white
    } else {
        when (bodyColor) {
            Charger.BodyColor.BLACK -> R.drawable.brush_handle_sonos_m10_speckled_black
            else -> R.drawable.brush_handle_sonos_m10_speckled_white
        }
    }
}

val Charger.isBrushPaired: Boolean
    get() = connectionStatus?.isBrushPaired ?: false

val Charger.Type.isStargate: Boolean
    get() = when (this) {
        Charger.Type.EXPERIMENTAL,
        Charger.Type.SEAGATE,
        Charger.Type.BOOMBOX_ALEXA,
        Charger.Type.BOOMBOX_GOOGLE,
        Charger.Type.BETAMAX,
        Charger.Type.UNKNOWN,
        -> false
        Charger.Type.STARGATE -> true
    }

val Charger.isStargateCharger: Boolean
    get() = deviceType.isStargate

/**
 * EXPERIMENTAL, BETAMAX and UNKNOWN have no platform counterpart and map to null; STARGATE is also
 * the only type for which isStargate is true.
 */
val Charger.Type.toDeviceType: DeviceType?
    get() = when (this) {
        Charger.Type.EXPERIMENTAL, Charger.Type.BETAMAX, Charger.Type.UNKNOWN -> null
        Charger.Type.SEAGATE -> DeviceType.SEAGATE
        Charger.Type.BOOMBOX_ALEXA -> DeviceType.BOOMBOX_ALEXA
        Charger.Type.BOOMBOX_GOOGLE -> DeviceType.BOOMBOX_GOOGLE
        Charger.Type.STARGATE -> DeviceType.STARGATE
    }

val Charger.chargerDeviceType: DeviceType?
    get() = deviceType.toDeviceType

/**
 * A null charger renders as three "null" words separated by spaces.
 */
val Charger?.versionSummary: String
    get() = "${this?.protocolVersion} ${this?.softwareVersion} ${this?.serverMode}"

/**
 * A null charger or version becomes "", which reaches else, so only the three listed versions
 * return false.
 */
val Charger?.isFirmwareSupported: Boolean
    get() = when (this?.softwareVersion ?: "") {
        "0.2.8" -> false
        "0.2.9" -> false
        "0.3.0" -> false
        else -> true
    }

/**
 * A charger syncs the sessions of the brush it is paired with, so auto sync is on once a brush is
 * paired (assumed).
 */
fun Charger.isAutoSyncEnabled(): Boolean = isBrushPaired
