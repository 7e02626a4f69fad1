package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import unnamed.StringResources
import unnamed.sna

data class AdvertisingConsentOpt(
    @sna("string_id")
    val optTextStringId: String,
    @sna("service_name")
    val serviceName: String,
    @sna("opt_id")
    val optId: String,
    @sna("opt_number")
    val optNumber: String,
    @sna("contact_category")
    val contactCategory: String,
    @sna("contact_type")
    val contactType: String
) {
    /**
     * Looked up on each read; if the lookup returns null, this is an empty string rather than
     * null.
     */
    val optText: String
        get() = StringResources.getStringById(optTextStringId) ?: ""
}
