package com.pg.oralb.oralbapp.application.featureflags.countryconfig

/**
 * A named preset of an OAuth tenant config.
 */
data class OAuthTenantConfigPreset(
    val name: String,
    val description: String?,
    val config: OAuthTenantConfig,
)
