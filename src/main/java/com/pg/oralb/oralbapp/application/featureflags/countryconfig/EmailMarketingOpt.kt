package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import unnamed.StringResources
import com.google.gson.annotations.SerializedName

data class EmailMarketingOpt(
    @SerializedName("string_id")
    val optTextStringId: String,
    @SerializedName("service_name")
    val serviceName: String,
    @SerializedName("opt_version")
    val optVersion: String,
    @SerializedName("opt_number")
    val optNumber: String
) {
    /**
     * Re-read on each access; falls back to an empty string when the lookup returns null.
     */
    val optText: String
        get() = StringResources.getStringById(optTextStringId) ?: ""
}
