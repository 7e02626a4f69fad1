/*
 * Describes one OAuth tenant as Gson reads it: an enabled switch, client id, domain, and the login
 * and logout callback URLs.
 */
package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import com.google.gson.annotations.SerializedName

data class OAuthTenantConfig(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("domain") val domain: String,
    @SerializedName("login_callback_url") val loginCallbackUrl: String,
    @SerializedName("logout_callback_url") val logoutCallbackUrl: String,
)
