/*
 * Defines a private composable lambda that shows the terms screen with the title bar rather than
 * the logo, and with accept, decline and back actions that do nothing.
 */
package com.pg.oralb.oralbapp.ui.onboarding.okta

import androidx.compose.runtime.Composable
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo

/**
 * With showLogo false, the Logo built here is not passed to the app bar.
 */
private val oAuthTermsOfServiceLambda: @Composable () -> Unit = {
    OAuthTermsOfServiceScreen(
        logo = Logo(R.drawable.ic_oralb_io_logo_blue, R.string.accessibility_oralb_io_logo),
        showLogo = false,
        onAccept = {
            // Action on "Accept" button
        },
        onDecline = {
            // Action on "Decline" button
        },
        onBack = {
            // Action when pressing back arrow
        }
    )
}
