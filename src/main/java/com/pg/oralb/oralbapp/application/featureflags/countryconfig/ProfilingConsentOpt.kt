package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import unnamed.getStringByName
import unnamed.sna

data class ProfilingConsentOpt(
    @sna("string_id")
    private val optTextStringId: String,
    @sna("opt_id")
    val optId: String,
    @sna("opt_number")
    private val optNumber: String,
    @sna("service_name")
    val serviceName: String,
) {
    /**
     * Returns an empty string when the lookup by name yields null.
     */
    fun getOptText(): String = optTextStringId.getStringByName() ?: ""
}
