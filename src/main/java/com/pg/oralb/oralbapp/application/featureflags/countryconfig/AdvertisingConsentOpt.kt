package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import unnamed.StringResources
import com.google.gson.annotations.SerializedName

data class AdvertisingConsentOpt(
    @SerializedName("string_id")
    val optTextStringId: String,
    @SerializedName("service_name")
    val serviceName: String,
    @SerializedName("opt_id")
    val optId: String,
    @SerializedName("opt_number")
    val optNumber: String,
    @SerializedName("contact_category")
    val contactCategory: String,
    @SerializedName("contact_type")
    val contactType: String
) {
    /**
     * Looked up on each read; if the lookup returns null, this is an empty string rather than
     * null.
     */
    val optText: String
        get() = StringResources.getStringById(optTextStringId) ?: ""
}
