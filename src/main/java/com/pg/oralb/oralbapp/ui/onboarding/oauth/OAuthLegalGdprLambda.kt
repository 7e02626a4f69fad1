/*
 * Composes the same legal screen as the terms page but for GDPR, using the GDPR title and the
 * additional legal markdown.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import androidx.compose.runtime.Composable

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo

internal object OAuthLegalGdprLambda {
    @Composable
    fun content() {
        oAuthLegalScreen(
            logo = Logo(
                resourceId = R.drawable.ic_oralb_io_logo_blue,
                contentDescriptionId = R.string.accessibility_oralb_io_logo,
            ),
            isSecondaryLayout = false,
            titleRes = R.string.gdpr_title,
            markdownRes = R.string.registration_additional_legal_markdown_gdpr,
            isTermsScreen = false,
            onBackClick = {},
            onPrivacyClick = {},
            onTermsClick = {},
        )
    }
}
