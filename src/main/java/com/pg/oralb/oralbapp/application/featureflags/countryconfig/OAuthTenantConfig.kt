package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import unnamed.sna

/**
 * All five fields are required; enabled has no default.
 */
data class OAuthTenantConfig(
    @sna("enabled") val enabled: Boolean,
    @sna("client_id") val clientId: String,
    @sna("domain") val domain: String,
    @sna("login_callback_url") val loginCallbackUrl: String,
    @sna("logout_callback_url") val logoutCallbackUrl: String,
)
