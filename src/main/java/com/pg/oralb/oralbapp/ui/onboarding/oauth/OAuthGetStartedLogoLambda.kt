/*
 * Shows the get-started account screen with the blue logo and no skip button, as a fixed
 * composition with no state.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import androidx.compose.runtime.Composable

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo

internal object OAuthGetStartedLogoLambda {
    @Composable
    fun content() {
        OAuthGetStartedAccountScreen(
            logo = Logo(
                resourceId = R.drawable.ic_oralb_io_logo_blue,
                contentDescriptionId = R.string.accessibility_oralb_io_logo,
            ),
            showSkip = false,
            onNext = {},
            onSkip = {},
        )
    }
}
