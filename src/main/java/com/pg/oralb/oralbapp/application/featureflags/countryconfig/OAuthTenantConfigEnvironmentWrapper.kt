package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import unnamed.sna

/**
 * OAuth tenant config for the stage and prod environments.
 */
data class OAuthTenantConfigEnvironmentWrapper(
    @sna("stage")
    private val stage: OAuthTenantConfig?,
    @sna("prod")
    val prod: OAuthTenantConfig?,
)
