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
    val contactType: String,
    @Transient
    val description: String? = null,
) {
    /**
     * A dev-settings placeholder, shown only when remote config has no opt: its text is
     * [description]; the colours ("-1"/"none") ask for none.
     */
    constructor(
        identifier: String,
        description: String,
        color: String,
        backgroundColor: String,
        linkColor: String,
        underlineColor: String,
    ) : this(identifier, "", identifier, "", "", "", description)


    /**
     * Looked up on each read; if the lookup returns null, this is an empty string rather than
     * null.
     */
    val optText: String
        get() = StringResources.getStringById(optTextStringId) ?: description ?: ""
}
