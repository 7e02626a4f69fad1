package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import unnamed.getStringByName
import com.google.gson.annotations.SerializedName

data class ProfilingConsentOpt(
    @SerializedName("string_id")
    private val optTextStringId: String,
    @SerializedName("opt_id")
    val optId: String,
    @SerializedName("opt_number")
    private val optNumber: String,
    @SerializedName("service_name")
    val serviceName: String,
    @Transient
    val description: String? = null,
) {
    /**
     * A dev-settings placeholder, shown only when remote config has no opt: its text is
     * [description]; the colours ("-1"/"none") ask for none.
     */
    constructor(identifier: String, description: String, color: String, backgroundColor: String) :
        this(identifier, identifier, "", "", description)

    /**
     * Falls back to the placeholder text, then to an empty string, when the lookup yields null.
     */
    fun getOptText(): String = optTextStringId.getStringByName() ?: description ?: ""
}
