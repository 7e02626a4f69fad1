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
) {
    /**
     * Returns an empty string when the lookup by name yields null.
     */
    fun getOptText(): String = optTextStringId.getStringByName() ?: ""
}
