package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import com.google.gson.annotations.SerializedName

/**
 * OAuth tenant config for the stage and prod environments.
 */
data class OAuthTenantConfigEnvironmentWrapper(
    @SerializedName("stage")
    val stage: OAuthTenantConfig?,
    @SerializedName("prod")
    val prod: OAuthTenantConfig?,
)
