/*
 * Customer support settings: an optional link, an on/off flag and its locale.
 */
package com.pg.oralb.oralbapp.application.featureflags

data class CustomerSupportConfig(
    val customerSupportUrl: String?,
    val enabled: Boolean,
    val locale: String,
)
