/*
 * Holds over-the-air update metadata. A Moshi-generated adapter reads it from JSON, and it can be
 * passed between Android components as a Parcelable. Every field is nullable and defaults to null,
 * so JSON with missing keys still produces an object.
 */
package com.pg.oralb.oralbapp.data.ota.stargate

import android.os.Parcelable
import unnamed.JsonClass
import kotlinx.parcelize.Parcelize
import unnamed.SemanticVersion
import unnamed.parseFirmwareVersion

@JsonClass(generateAdapter = true)
@Parcelize
data class StargateV3OTAInfo(
    val apiToken: String? = null,
    val image_size: Int? = null,
    val iv: String? = null,
    val md5sum: String? = null,
    val mqttPort: Int? = null,
    val mqttUrl: String? = null,
    val name: String? = null,
    val rootCaUrl: String? = null,
    val size: String? = null,
    val url: String? = null,
    val version: String? = null
) : Parcelable {

    // Falls back to 0.0.0 when the version is missing or not valid
    fun parseVersion(): SemanticVersion {
        // SemanticVersion.isValid is checked first, so parseFirmwareVersion is only ever given
        // strings that pass that check.
        return version?.takeIf { SemanticVersion.isValid(it) }?.parseFirmwareVersion() ?: SemanticVersion(0, 0, 0)
    }
}
