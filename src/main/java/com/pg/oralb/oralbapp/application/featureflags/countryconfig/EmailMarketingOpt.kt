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
    val optNumber: String,
    @Transient
    val description: String? = null,
) {
    /**
     * A dev-settings placeholder, shown only when remote config has no opt: its text is
     * [description]; the colours ("-1"/"none") ask for none.
     */
    constructor(identifier: String, description: String, color: String, backgroundColor: String) :
        this(identifier, "", "", "", description)


    /**
     * Re-read on each access; falls back to an empty string when the lookup returns null.
     */
    val optText: String
        get() = StringResources.getStringById(optTextStringId) ?: description ?: ""
}
