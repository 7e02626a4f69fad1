package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import unnamed.StringResources
import unnamed.sna

data class EmailMarketingOpt(
    @sna("string_id")
    val optTextStringId: String,
    @sna("service_name")
    val serviceName: String,
    @sna("opt_version")
    val optVersion: String,
    @sna("opt_number")
    val optNumber: String
) {
    /**
     * Re-read on each access; falls back to an empty string when the lookup returns null.
     */
    val optText: String
        get() = StringResources.getStringById(optTextStringId) ?: ""
}
