/*
 * Composes the legal screen as the terms-of-use page, with the blue logo, the terms title and the
 * terms markdown.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import androidx.compose.runtime.Composable

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo

internal object OAuthLegalTermsLambda {
    @Composable
    fun content() {
        oAuthLegalScreen(
            logo = Logo(
                resourceId = R.drawable.ic_oralb_io_logo_blue,
                contentDescriptionId = R.string.accessibility_oralb_io_logo,
            ),
            isSecondaryLayout = false,
            titleRes = R.string.terms_of_use_title,
            markdownRes = R.string.terms_markdown,
            isTermsScreen = true,
            onBackClick = {},
            onPrivacyClick = {},
            onTermsClick = {},
        )
    }
}
