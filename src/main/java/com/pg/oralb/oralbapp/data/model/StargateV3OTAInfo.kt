/*
 * Carries over-the-air update details that Moshi reads from JSON and that can be passed between
 * Android components as a Parcelable. Every property is nullable and defaults to null. Its one
 * method parses its own version and the device firmware into three integers each and compares them
 * to decide whether an update is offered.
 */
package com.pg.oralb.oralbapp.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import timber.log.Timber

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

    /** Returns true when this OTA version (major.minor.patch) is newer than [currentFirmware]. */
    fun isUpdateAvailable(currentFirmware:String?):Boolean {
        // If either version string is null or empty, the comparison is skipped and control falls
        // through to the final false.
        if (this.version != null && currentFirmware != null && this.version!= "" && currentFirmware != "") {
            try {
                val currentFirstNumber = currentFirmware.substringBefore(".").toInt()
                // The second number is the text between the first and second dots, so "2.13.5"
                // gives 13.
                val currentSecondNumber = currentFirmware.substringAfter(".").substringBefore(".").toInt()
                // The third number is the text after the last dot, so a two-part "2.13" yields 13
                // as both its second and third numbers.
                val currentThirdNumber = currentFirmware.substringAfterLast(".").toInt()

                Timber.d("Current STG Firmware: $currentFirstNumber.$currentSecondNumber.$currentThirdNumber")

                val otaFirstNumber = this.version!!.substringBefore(".").toInt()
                val otaSecondNumber = this.version!!.substringAfter(".").substringBefore(".").toInt()
                val otaThirdNumber = this.version!!.substringAfterLast(".").toInt()

                Timber.d("OTA STG Firmware: $otaFirstNumber.$otaSecondNumber.$otaThirdNumber")

                // The numbers are compared in order. For example, 1.9.9 against 2.0.0 is true,
                // 2.1.0 against 2.0.9 is false, and equal versions are false.
                return if (currentFirstNumber < otaFirstNumber) true else
                    if (currentFirstNumber == otaFirstNumber && currentSecondNumber < otaSecondNumber) true else
                        currentFirstNumber == otaFirstNumber && currentSecondNumber == otaSecondNumber && currentThirdNumber < otaThirdNumber
            } catch (e: Exception) {
                // A non-numeric part makes toInt throw NumberFormatException, which is logged and
                // yields false.
                Timber.d("Stargate OTA Version check: $e")
            }
        }
        return false
    }
}
